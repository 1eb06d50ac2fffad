package com.tanclick.messages.data.db.dao

import app.entity.Invoice

/** Sales (purchases); implemented by app.db.dao.PurchaseDao. */
interface PurchaseDao {
    suspend fun getById(id: Long): Invoice?
}
