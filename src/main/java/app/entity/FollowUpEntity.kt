/*
 * Room row for a follow-up tied to a phone call, with non-unique indices on call event, phone,
 * status and next due time so rows can be queried by each.
 */
package app.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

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
 * An id of 0 lets Room assign the key on insert; createdAt and updatedAt default to construction
 * time, and copy() keeps the old updatedAt unless a new one is passed.
 */
data class FollowUpEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @JvmField val callEventId: Long? = null,
    @JvmField val phoneE164: String,
    @JvmField val callOccurredAt: Long,
    @JvmField val status: String,
    @JvmField val nextDueAt: Long? = null,
    @JvmField val lastSentAt: Long? = null,
    @JvmField val sendCount: Int = 0,
    @JvmField val nextTemplateSort: Int = 0,
    @JvmField val lastCustomerMessageRowId: Long? = null,
    @JvmField val lastError: String? = null,
    @JvmField val doneAt: Long? = null,
    @JvmField val createdAt: Long = System.currentTimeMillis(),
    @JvmField val updatedAt: Long = System.currentTimeMillis()
)
