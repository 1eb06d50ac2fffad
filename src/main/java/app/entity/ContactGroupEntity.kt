/*
 * Room entity for the contact_groups table: a named group with a generated id and creation time.
 */
package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "contact_groups")
data class ContactGroupEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @JvmField val name: String,
    @JvmField val createdAt: Long = System.currentTimeMillis(),
)
