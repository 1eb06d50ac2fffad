package app.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** A do-not-contact (DND / opt-out) number; one row per phone, so REPLACE overwrites it. */
@Entity(tableName = "suppression_entries", indices = [Index(value = ["phoneE164"], unique = true)])
data class SuppressionEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @JvmField val phoneE164: String,
    @JvmField val reason: String,
    @JvmField val createdAt: Long = System.currentTimeMillis()
)
