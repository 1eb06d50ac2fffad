package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A product and its offer text, picked for promo SMS after calls while active. */
@Entity(tableName = "automation_products")
data class AutomationProduct(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @JvmField val name: String,
    @JvmField val offer: String,
    @JvmField val active: Boolean = true,
    @JvmField val createdAt: Long = System.currentTimeMillis(),
    @JvmField val updatedAt: Long = System.currentTimeMillis()
)
