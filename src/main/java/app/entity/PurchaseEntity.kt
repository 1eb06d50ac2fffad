package app.entity

data class PurchaseEntity(
  val id: Long,
  val contactId: Long?,
  val phoneE164: String,
  val customerName: String,
  val productName: String,
  val amountTotal: Double,
  val amountPaid: Double,
  val paymentType: String,
  val nextDueAt: Long?,
  val reminderIntervalMinutes: Int,
  val couponEnabled: Boolean,
  val couponPercent: Double,
  val couponExpiresAt: Long?,
  val couponCode: String?,
  val status: String,
  val purchasedAt: Long,
  val createdAt: Long,
  val updatedAt: Long,
) {
  /**
   * Clamped at zero, so an overpayment (paid 12.0 of 10.0) reads as nothing owed.
   */
  fun getOutstandingAmount(): Double = (amountTotal - amountPaid).coerceAtLeast(0.0)

  fun isOverdue(): Boolean {
    if (status != "open") return false
    val dueAt = nextDueAt ?: return false
    // Balances of 0.01 or less count as settled, e.g. 10.00 total with 9.995 paid.
    return dueAt < System.currentTimeMillis() && getOutstandingAmount() > 0.01
  }
}
