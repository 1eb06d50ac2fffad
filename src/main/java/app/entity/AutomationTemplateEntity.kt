/*
 * Stores one message template per row in automation_templates, with an optional contact link and
 * an explicit sort position.
 */
package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign the key on insert, while type, name, body and sortOrder have no
 * default and must be supplied.
 */
@Entity(tableName = "automation_templates")
data class AutomationTemplateEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @JvmField val type: String,
    @JvmField val name: String,
    @JvmField val body: String,
    @JvmField val enabled: Boolean = true,
    @JvmField val isMaster: Boolean = false,
    @JvmField val paused: Boolean = false,
    @JvmField val contactId: Long? = null,
    @JvmField val sortOrder: Int,
    @JvmField val updatedAt: Long = System.currentTimeMillis()
)
