package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One payment (instalment) against a sale in `purchases` (saleId). */
@Entity(tableName = "sale_payments")
data class Payment(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @JvmField val saleId: Long,
    @JvmField val contactId: Long?,
    @JvmField val phoneE164: String,
    @JvmField val amount: Double,
    @JvmField val note: String,
    @JvmField val paidAt: Long,
    @JvmField val createdAt: Long = System.currentTimeMillis()
)
