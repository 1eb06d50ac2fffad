package app.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Indexes cover the columns used to pick due, scheduled jobs by kind, contact or phone; dropping
 * one slows those lookups.
 */
@Entity(
    tableName = "marketing_jobs",
    indices = [Index("kind"), Index("status"), Index("phoneE164"), Index("dueAt"), Index("contactId")]
)
/**
 * New jobs start as "scheduled". sentAt, messageRowId and lastError stay null until a send attempt
 * fills them.
 */
data class MarketingJobEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val kind: String,
    val contactId: Long? = null,
    val phoneE164: String,
    val body: String,
    val status: String = "scheduled",
    val dueAt: Long,
    val sentAt: Long? = null,
    val messageRowId: Long? = null,
    val lastError: String? = null,
    val meta: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)
