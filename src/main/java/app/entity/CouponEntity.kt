package app.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Coupon codes are unique across the table. Contact and phone are both nullable, so a coupon can
 * exist without being tied to either.
 */
@Entity(
    tableName = "coupons",
    indices = [Index(value = ["code"], unique = true)],
)
data class CouponEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val code: String,
    val contactId: Long?,
    val phoneE164: String?,
    val offerText: String,
    val expiresAt: Long?,
    val status: String = "active",
    val redeemedAt: Long? = null,
    val messageRowId: Long? = null,
    val createdAt: Long = System.currentTimeMillis(),
)
