/*
 * Room row for a conversation with one phone number, optionally linked to a contact and indexed by
 * contactId, holding a title and a preview of its latest message.
 */
package app.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "message_threads",
    indices = [Index("contactId")]
)
data class MessageThreadEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @JvmField val contactId: Long? = null,
    @JvmField val phoneE164: String,
    @JvmField val title: String,
    @JvmField val lastMessagePreview: String? = null,
    @JvmField val lastMessageAt: Long? = null,
    @JvmField val updatedAt: Long = System.currentTimeMillis()
)
