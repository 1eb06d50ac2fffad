/*
 * Keeps the business name, phone and location as one Room row in business_profile.
 */
package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The key defaults to 1 and the text fields default to empty strings.
 */
@Entity(tableName = "business_profile")
data class BusinessProfileEntity(
    @PrimaryKey @JvmField val id: Int = 1,
    @JvmField val businessName: String = "",
    @JvmField val businessPhone: String = "",
    @JvmField val location: String = "",
    @JvmField val updatedAt: Long = System.currentTimeMillis()
)
