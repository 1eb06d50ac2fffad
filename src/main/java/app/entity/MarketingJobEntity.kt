/*
 * Room row for a scheduled marketing message to one phone number, optionally linked to a contact,
 * indexed on kind, status, phone, due time and contact.
 */
package app.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "marketing_jobs",
    indices = [Index("kind"), Index("status"), Index("phoneE164"), Index("dueAt"), Index("contactId")]
)
/**
 * Status starts as scheduled, while sentAt and messageRowId stay null until a copy supplies them.
 */
data class MarketingJobEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @JvmField val kind: String,
    @JvmField val contactId: Long? = null,
    @JvmField val phoneE164: String,
    @JvmField val body: String,
    @JvmField val status: String = "scheduled",
    @JvmField val dueAt: Long,
    @JvmField val sentAt: Long? = null,
    @JvmField val messageRowId: Long? = null,
    @JvmField val lastError: String? = null,
    @JvmField val meta: String? = null,
    @JvmField val createdAt: Long = System.currentTimeMillis(),
    @JvmField val updatedAt: Long = System.currentTimeMillis()
)
