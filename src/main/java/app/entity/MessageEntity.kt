/*
 * Room row for one message within a thread, optionally tied to a campaign, with non-unique indices
 * on thread, campaign, direction, uid, messageId, status and scheduled time.
 */
package app.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "messages",
    indices = [
        Index("threadId"),
        Index("campaignId"),
        Index("direction"),
        Index("uid"),
        Index("messageId"),
        Index("status"),
        Index("scheduledAt")
    ]
)
/**
 * Because messageId and uid are nullable and their indices are not unique, the table does not
 * reject duplicates; parts starts at 0 and createdAt is set at construction.
 */
data class MessageEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @JvmField val threadId: Long,
    @JvmField val campaignId: Long? = null,
    @JvmField val direction: String,
    @JvmField val body: String,
    @JvmField val status: String,
    @JvmField val messageId: String? = null,
    @JvmField val uid: String? = null,
    @JvmField val parts: Int = 0,
    @JvmField val clientCost: Double? = null,
    @JvmField val errorCode: String? = null,
    @JvmField val errorDescription: String? = null,
    @JvmField val sentAt: Long? = null,
    @JvmField val scheduledAt: Long? = null,
    @JvmField val lastCheckedAt: Long? = null,
    @JvmField val createdAt: Long = System.currentTimeMillis()
)
