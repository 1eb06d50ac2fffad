/*
 * Records one phone call event per row in call_events, together with the due time, status and
 * outcome of its auto reply.
 */
package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign the key. subscriptionId, durationSeconds and autoReplyDueAt are
 * nullable but have no default, so every constructor call must pass them, even as null.
 * autoReplyStatus starts as pending.
 */
@Entity(tableName = "call_events")
data class CallEventEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @JvmField val phoneE164: String,
    @JvmField val direction: String,
    @JvmField val eventType: String,
    @JvmField val subscriptionId: Int?,
    @JvmField val durationSeconds: Int?,
    @JvmField val occurredAt: Long,
    @JvmField val processed: Boolean = false,

    @JvmField val autoReplyDueAt: Long?,
    @JvmField val autoReplyStatus: String? = "pending",
    @JvmField val autoReplyMessageRowId: Long? = null,
    @JvmField val autoReplyError: String? = null,
    @JvmField val autoReplyAt: Long? = null,

    @JvmField val createdAt: Long = System.currentTimeMillis()
)
