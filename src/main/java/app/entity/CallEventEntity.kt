package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per call event, with a generated id. subscriptionId, durationSeconds and autoReplyDueAt
 * may be null. autoReplyStatus starts as "pending", and the other auto-reply fields stay null
 * until they are filled in later.
 */
@Entity(tableName = "call_events")
data class CallEventEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val phoneE164: String,
    val direction: String,
    val eventType: String,
    val subscriptionId: Int?,
    val durationSeconds: Int?,
    val occurredAt: Long,
    val processed: Boolean = false,

    val autoReplyDueAt: Long?,
    val autoReplyStatus: String? = "pending",
    val autoReplyMessageRowId: Long? = null,
    val autoReplyError: String? = null,
    val autoReplyAt: Long? = null,

    val createdAt: Long = System.currentTimeMillis()
)
