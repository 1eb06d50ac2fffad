package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A quick-reply text preset, listed by sortOrder. */
@Entity(tableName = "quick_presets")
data class QuickPreset(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @JvmField val name: String,
    @JvmField val body: String,
    @JvmField val sortOrder: Int = 0,
    @JvmField val createdAt: Long = System.currentTimeMillis()
)
