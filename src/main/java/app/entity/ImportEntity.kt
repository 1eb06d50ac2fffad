/*
 * Room row summarising one import of a named file, with its total rows split into valid, duplicate
 * and invalid counts; source defaults to file.
 */
package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "imports")
data class ImportEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @JvmField val fileName: String,
    @JvmField val source: String = "file",
    @JvmField val totalRows: Int,
    @JvmField val validCount: Int,
    @JvmField val duplicateCount: Int,
    @JvmField val invalidCount: Int,
    @JvmField val createdAt: Long = System.currentTimeMillis()
)
