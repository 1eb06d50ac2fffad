package app.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Per-contact settings for the auto-followup / auto-promo / auto-reply
 * system. Every setting is nullable, so a contact may leave any of them unset.
 */
@Entity(
    tableName = "contact_automation",
    indices = [Index(value = ["contactId"], unique = true)],
)
/**
 * contactId is both the primary key and a unique index, so each contact has at most one settings
 * row. A null setting means the value was left unset.
 */
data class ContactAutomationEntity(
    @PrimaryKey val contactId: Long,
    val followUpEnabled: Boolean?,
    val promoEnabled: Boolean?,
    val autoReplyEnabled: Boolean?,
    val followUpDelayMinutes: Int?,
    val followUpRepeatMinutes: Int?,
    val promoDelayMinutes: Int?,
    val promoCooldownMinutes: Int?,
    val promoTemplateId: Long?,
    val followUpTemplateId: Long?,
    val updatedAt: Long,
)
