package com.tanclick.messages.data.db.dao

import app.entity.CallEventEntity

/** Logged calls; implemented by app.db.dao.CallEventDao. */
interface CallEventDao {
    suspend fun getById(id: Long): CallEventEntity?

    /** The newest call from [phoneE164] at or after [sinceMs]. */
    suspend fun getLatestByPhone(phoneE164: String, sinceMs: Long): CallEventEntity?

    /** Calls logged for [phoneE164] at or after [since] (hot-lead detection). */
    suspend fun countCallsSince(phoneE164: String, since: Long): Int
}
