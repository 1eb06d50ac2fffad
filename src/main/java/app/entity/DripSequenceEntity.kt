/*
 * Room entity for a named drip sequence that can be enabled or disabled. Steps and enrollments
 * reference its id.
 */
package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "drip_sequences")
data class DripSequenceEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @JvmField val name: String,
    @JvmField val enabled: Boolean = true,
    @JvmField val createdAt: Long = System.currentTimeMillis()
) {
    /**
     * Takes only a name and yields an enabled sequence stamped now, with id 0 so Room assigns one.
     */
    constructor(name: String) : this(
        name = name,
        enabled = true,
        createdAt = System.currentTimeMillis()
    )
}
