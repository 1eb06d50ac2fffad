package app.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "contacts",
    indices = [Index(value = ["phoneE164"], unique = true)]
)
data class ContactEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val displayName: String,
    val phoneE164: String,
    val businessName: String? = null,
    val location: String? = null,
    val email: String? = null,
    val source: String,
    /** Per-contact override of the global daily SMS limit when set. */
    val dailySmsLimitOverride: Int? = null,
    /** When true, automated SMS is not sent to this number. */
    val suppressed: Boolean = false,
    val birthdayMonth: Int? = null,
    val birthdayDay: Int? = null,
    val anniversaryMonth: Int? = null,
    val anniversaryDay: Int? = null,
    val purchaseAnniversaryIntervalMinutes: Int? = null,
    val lastPurchaseAnniversaryAt: Long? = null,
    val pipelineStage: String = "lead",
    val vipTier: String = "standard",
    val referralCode: String? = null,
    val referredByContactId: Long? = null,
    val lastBirthdaySmsYear: Int? = null,
    val lastAnniversarySmsYear: Int? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)
