/*
 * Result of adding a payment: the invoice, the amount paid and whether it is now fully paid.
 */
package app.drip

import app.entity.Invoice

data class AddPaymentResult(
    val sale: Invoice,
    val paymentAmount: Double,
    val fullyPaid: Boolean,
)
