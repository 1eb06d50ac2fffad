/*
 * One coupon in a bulk batch: phone, code, coupon id and a contact id that may be null.
 */
package app.drip

data class BulkCouponItem(
    val contactId: Long?,
    val phone: String,
    val code: String,
    val couponId: Long,
)
