/*
 * Room row for license state whose primary key defaults to 1 and is not generated, so instances
 * built without an id all share that one key.
 */
package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "license_state")
data class LicenseStateEntity(
    @PrimaryKey @JvmField val id: Int = 1,
    @JvmField val status: String,
    @JvmField val plan: String?,
    @JvmField val licenseId: String?,
    @JvmField val expiresAt: Long?,
    @JvmField val machineId: String?,
    @JvmField val rawPayload: String? = null,
    @JvmField val updatedAt: Long = System.currentTimeMillis()
)
