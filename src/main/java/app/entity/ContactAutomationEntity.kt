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
    @PrimaryKey @JvmField val contactId: Long,
    @JvmField val followUpEnabled: Boolean?,
    @JvmField val promoEnabled: Boolean?,
    @JvmField val autoReplyEnabled: Boolean?,
    @JvmField val followUpDelayMinutes: Int?,
    @JvmField val followUpRepeatMinutes: Int?,
    @JvmField val promoDelayMinutes: Int?,
    @JvmField val promoCooldownMinutes: Int?,
    @JvmField val promoTemplateId: Long?,
    @JvmField val followUpTemplateId: Long?,
    @JvmField val updatedAt: Long,
)
