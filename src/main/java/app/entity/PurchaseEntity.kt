/*
 * Room entity for the purchases table that stores totals, payments, schedule and coupon settings.
 * Overdue checks build on the outstanding balance.
 */
package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A sale (invoice) row of `purchases`; callers and the generated code name it Invoice. */
@Entity(tableName = "purchases")
data class Invoice(
  @PrimaryKey(autoGenerate = true) @JvmField val id: Long,
  @JvmField val contactId: Long?,
  @JvmField val phoneE164: String,
  @JvmField val customerName: String,
  @JvmField val productName: String,
  @JvmField val amountTotal: Double,
  @JvmField val amountPaid: Double,
  @JvmField val paymentType: String,
  @JvmField val nextDueAt: Long?,
  @JvmField val reminderIntervalMinutes: Int,
  @JvmField val couponEnabled: Boolean,
  @JvmField val couponPercent: Double,
  @JvmField val couponExpiresAt: Long?,
  @JvmField val couponCode: String?,
  @JvmField val status: String,
  @JvmField val purchasedAt: Long,
  @JvmField val createdAt: Long,
  @JvmField val updatedAt: Long,
) {
  /**
   * Clamped at zero, so overpayment gives no negative balance; for example, total 100 and paid 120
   * yield 0.0.
   */
  fun getOutstandingAmount(): Double = (amountTotal - amountPaid).coerceAtLeast(0.0)

  fun isOverdue(): Boolean {
    // Any status other than "open" is never overdue.
    if (status != "open") return false
    // A row without a due date cannot be overdue.
    val dueAt = nextDueAt ?: return false
    // The due time must be in the past and more than 0.01 must still be owed, so a balance of
    // 0.005 is not overdue.
    return dueAt < System.currentTimeMillis() && getOutstandingAmount() > 0.01
  }
}
