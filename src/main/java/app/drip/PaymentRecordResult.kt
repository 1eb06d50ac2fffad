/*
 * Ids of the purchase and contact that were saved, plus a coupon code that may be null.
 */
package app.drip

data class PaymentRecordResult(
    val purchaseId: Long,
    val contactId: Long,
    val couponCode: String?,
)
