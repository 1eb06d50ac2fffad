package com.tanclick.messages.data.db.dao

import app.entity.AutomationProduct

/** Products offered in promo SMS; implemented by app.db.dao.EntityDaoImpl. */
interface AutomationProductDao {
    suspend fun insert(product: AutomationProduct): Long

    suspend fun deleteAll()
}
