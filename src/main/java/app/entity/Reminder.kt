package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A payment or appointment reminder for a customer, optionally tied to a purchase. */
@Entity(tableName = "reminders")
data class Reminder(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @JvmField val contactId: Long?,
    @JvmField val phoneE164: String,
    @JvmField val customerName: String,
    @JvmField val title: String,
    @JvmField val body: String,
    @JvmField val dueAt: Long,
    @JvmField val repeatMode: String,
    @JvmField val repeatIntervalMinutes: Int,
    @JvmField val remindBeforeMinutes: Int,
    @JvmField val notifyOwner: Boolean,
    @JvmField val kind: String,
    @JvmField val purchaseId: Long?,
    @JvmField val status: String,
    @JvmField val lastSentAt: Long? = null,
    @JvmField val createdAt: Long = System.currentTimeMillis()
)
