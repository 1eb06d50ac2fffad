package com.tanclick.messages.data.db.dao

import app.entity.Invoice
import kotlinx.coroutines.flow.Flow

/** Sales (purchases); implemented by app.db.dao.PurchaseDao. */
interface PurchaseDao {
    suspend fun getById(id: Long): Invoice?

    suspend fun insert(purchase: Invoice): Long

    suspend fun update(purchase: Invoice)

    suspend fun getAllNow(): List<Invoice>

    /** The 30 newest sales, live. */
    fun observeRecent(): Flow<List<Invoice>>
}
