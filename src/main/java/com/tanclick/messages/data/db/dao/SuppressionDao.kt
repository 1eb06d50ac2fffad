package com.tanclick.messages.data.db.dao

import app.entity.SuppressionEntity

/** The DND / opt-out list; implemented by app.db.dao.BackendBuilder. */
interface SuppressionDao {
    /** INSERT OR REPLACE: a number already listed gets the new row. */
    suspend fun insert(entry: SuppressionEntity): Long

    suspend fun findSuppression(phoneE164: String): SuppressionEntity?

    suspend fun deleteByPhone(phoneE164: String)

    suspend fun getAllNow(): List<SuppressionEntity>
}
