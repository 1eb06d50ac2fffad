/*
 * Sales totals with counts, plus lists of invoices that have debt or are overdue.
 */
package app.drip

import app.entity.Invoice

data class SalesReport(
    val totalSales: Double,
    val totalCollected: Double,
    val totalDebt: Double,
    val openCount: Int,
    val overdueCount: Int,
    val debtors: List<Invoice>,
    val overdue: List<Invoice>,
)
