/*
 * Defines one Room row per campaign recipient, linked to campaigns.id with CASCADE, so deleting a
 * campaign also deletes its recipient rows. The indices on campaignId, status and uid make lookups
 * by those columns cheaper. The secondary constructor creates a fresh row, and its later delivery
 * results replace it through new instances.
 */
package app.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One row per recipient × campaign, holding the personalised message text.
 * New rows start with status "queued".
 */
@Entity(
    tableName = "campaign_recipients",
    foreignKeys = [
        ForeignKey(
            CampaignEntity::class,
            ["id"],
            ["campaignId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [
        Index("campaignId"),
        Index("status"),
        Index("uid"),
    ],
)
/**
 * contactId is nullable and has no foreign key here, so a recipient row need not point to a stored
 * contact.
 */
data class CampaignRecipientEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @JvmField val campaignId: Long,
    @JvmField val contactId: Long?,
    @JvmField val phoneE164: String,
    @JvmField val displayName: String?,
    @JvmField val businessName: String?,
    @JvmField val location: String?,
    @JvmField val personalizedBody: String,
    @JvmField val parts: Int,
    @JvmField val status: String,
    @JvmField val messageId: String?,
    @JvmField val uid: String?,
    @JvmField val errorDescription: String?,
    @JvmField val sentAt: Long?,
    @JvmField val outcomeAt: Long?,
) {
    /**
     * Sets every delivery-result field to null and the status to "queued". The id stays 0 so Room
     * assigns it. parts is stored as passed and is not computed from personalizedBody.
     */
    constructor(
        campaignId: Long,
        contactId: Long?,
        phoneE164: String,
        displayName: String?,
        businessName: String?,
        location: String?,
        personalizedBody: String,
        parts: Int,
    ) : this(
        campaignId = campaignId,
        contactId = contactId,
        phoneE164 = phoneE164,
        displayName = displayName,
        businessName = businessName,
        location = location,
        personalizedBody = personalizedBody,
        parts = parts,
        status = "queued",
        messageId = null,
        uid = null,
        errorDescription = null,
        sentAt = null,
        outcomeAt = null,
    )
}
