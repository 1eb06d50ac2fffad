/*
 * Input for recording a purchase: amounts, payment type, an optional next due time, a reminder
 * interval and optional coupon settings.
 */
package app.drip

data class PaymentRecordInput(
    val customerName: String,
    val phoneRaw: String,
    val productName: String,
    val amountTotal: Double,
    val amountPaid: Double,
    val paymentType: String,
    val nextDueAt: Long?,
    val reminderIntervalMinutes: Int,
    val couponEnabled: Boolean,
    val couponPercent: Double,
    val couponExpiresAt: Long?,
)
