package app.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Indexes match lookups by thread, campaign, direction, status, schedule time and the uid and
 * messageId identifiers.
 */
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
 * uid and messageId are nullable, so a message can be stored before it has either identifier. A
 * parts value of 0 is the default, and clientCost stays null until it is known.
 */
data class MessageEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val threadId: Long,
    val campaignId: Long? = null,
    val direction: String,
    val body: String,
    val status: String,
    val messageId: String? = null,
    val uid: String? = null,
    val parts: Int = 0,
    val clientCost: Double? = null,
    val errorCode: String? = null,
    val errorDescription: String? = null,
    val sentAt: Long? = null,
    val scheduledAt: Long? = null,
    val lastCheckedAt: Long? = null,
    val createdAt: Long = System.currentTimeMillis()
)
