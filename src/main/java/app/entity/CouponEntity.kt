/*
 * Room entity for the coupons table, with one row per coupon code holding its offer text, optional
 * contact, phone and expiry, status and redemption time.
 */
package app.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Coupon codes must be unique across all rows.
 */
@Entity(
    tableName = "coupons",
    indices = [Index(value = ["code"], unique = true)],
)
data class CouponEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @JvmField val code: String,
    @JvmField val contactId: Long?,
    @JvmField val phoneE164: String?,
    @JvmField val offerText: String,
    @JvmField val expiresAt: Long?,
    @JvmField val status: String = "active",
    @JvmField val redeemedAt: Long? = null,
    @JvmField val messageRowId: Long? = null,
    @JvmField val createdAt: Long = System.currentTimeMillis(),
)
