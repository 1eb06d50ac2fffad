package app.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on phoneE164 allows at most one contact per phone string, so inserting a second
 * row with the same number violates the constraint.
 */
@Entity(
    tableName = "contacts",
    indices = [Index(value = ["phoneE164"], unique = true)]
)
/**
 * id defaults to 0 so Room assigns a new key on insert. createdAt and updatedAt default to the
 * clock when the object is constructed, not when the row is inserted.
 */
data class ContactEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @JvmField val displayName: String,
    @JvmField val phoneE164: String,
    @JvmField val businessName: String? = null,
    @JvmField val location: String? = null,
    @JvmField val email: String? = null,
    @JvmField val source: String,
    /** Per-contact override of the global daily SMS limit when set. */
    @JvmField val dailySmsLimitOverride: Int? = null,
    /** When true, automated SMS is not sent to this number. */
    @JvmField val suppressed: Boolean = false,
    @JvmField val birthdayMonth: Int? = null,
    @JvmField val birthdayDay: Int? = null,
    @JvmField val anniversaryMonth: Int? = null,
    @JvmField val anniversaryDay: Int? = null,
    @JvmField val purchaseAnniversaryIntervalMinutes: Int? = null,
    @JvmField val lastPurchaseAnniversaryAt: Long? = null,
    @JvmField val pipelineStage: String = "lead",
    @JvmField val vipTier: String = "standard",
    @JvmField val referralCode: String? = null,
    @JvmField val referredByContactId: Long? = null,
    @JvmField val lastBirthdaySmsYear: Int? = null,
    @JvmField val lastAnniversarySmsYear: Int? = null,
    @JvmField val createdAt: Long = System.currentTimeMillis(),
    @JvmField val updatedAt: Long = System.currentTimeMillis()
)
