package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A compose template (name, body, SMS type "P"/"T"), newest edits first in the list. */
@Entity(tableName = "templates")
data class TemplateEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @JvmField val name: String,
    @JvmField val body: String,
    @JvmField val smsType: String,
    @JvmField val createdAt: Long = System.currentTimeMillis(),
    @JvmField val updatedAt: Long = System.currentTimeMillis()
)
