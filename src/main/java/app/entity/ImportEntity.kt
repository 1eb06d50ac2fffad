package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Counts are stored as computed at import time; nothing here makes validCount, duplicateCount and
 * invalidCount add up to totalRows.
 */
@Entity(tableName = "imports")
data class ImportEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val fileName: String,
    val source: String = "file",
    val totalRows: Int,
    val validCount: Int,
    val duplicateCount: Int,
    val invalidCount: Int,
    val createdAt: Long = System.currentTimeMillis()
)
