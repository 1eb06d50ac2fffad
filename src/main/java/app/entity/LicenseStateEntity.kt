package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The primary key defaults to 1, so inserting with REPLACE keeps a single license row.
 */
@Entity(tableName = "license_state")
data class LicenseStateEntity(
    @PrimaryKey val id: Int = 1,
    val status: String,
    val plan: String?,
    val licenseId: String?,
    val expiresAt: Long?,
    val machineId: String?,
    val rawPayload: String? = null,
    val updatedAt: Long = System.currentTimeMillis()
)
