package app.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Each indexed column is one the follow-up queries filter or sort by; an index here adds write
 * cost on every status or due-time update.
 */
@Entity(
    tableName = "follow_ups",
    indices = [
        Index("callEventId"),
        Index("phoneE164"),
        Index("status"),
        Index("nextDueAt")
    ]
)
/**
 * A row with id 0 is new: Room assigns the key on insert. Timestamps default to the moment the
 * object is built, not when it is stored.
 */
data class FollowUpEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val callEventId: Long? = null,
    val phoneE164: String,
    val callOccurredAt: Long,
    val status: String,
    val nextDueAt: Long? = null,
    val lastSentAt: Long? = null,
    val sendCount: Int = 0,
    val nextTemplateSort: Int = 0,
    val lastCustomerMessageRowId: Long? = null,
    val lastError: String? = null,
    val doneAt: Long? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)
