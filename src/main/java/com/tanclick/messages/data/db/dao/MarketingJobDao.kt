package com.tanclick.messages.data.db.dao

import app.entity.MarketingJobEntity

/** Queued marketing messages; implemented by app.db.dao.MessagesDaoHolder. */
interface MarketingJobDao {
    suspend fun insert(job: MarketingJobEntity): Long

    suspend fun listByKind(kind: String): List<MarketingJobEntity>

    suspend fun update(job: MarketingJobEntity)

    /** Scheduled jobs due at [now], oldest first. */
    suspend fun listDue(now: Long, limit: Int): List<MarketingJobEntity>

    /** Jobs sent at or after [since] (the daily limit). */
    suspend fun countSentSince(since: Long): Int
}
