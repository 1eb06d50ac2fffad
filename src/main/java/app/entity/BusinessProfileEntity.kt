package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Single-row profile keyed by 1; text fields default to empty strings rather than null.
 */
@Entity(tableName = "business_profile")
data class BusinessProfileEntity(
    @PrimaryKey val id: Int = 1,
    val businessName: String = "",
    val businessPhone: String = "",
    val location: String = "",
    val updatedAt: Long = System.currentTimeMillis()
)
