package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows get a Room-generated id when inserted with id 0. contactId may be null, so a template need
 * not belong to one contact; sortOrder has no default and must always be supplied.
 */
@Entity(tableName = "automation_templates")
data class AutomationTemplateEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val type: String,
    val name: String,
    val body: String,
    val enabled: Boolean = true,
    val isMaster: Boolean = false,
    val paused: Boolean = false,
    val contactId: Long? = null,
    val sortOrder: Int,
    val updatedAt: Long = System.currentTimeMillis()
)
