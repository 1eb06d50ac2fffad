package com.tanclick.messages.data.db.dao

import app.entity.MarketingJobEntity

/** Queued marketing messages; implemented by app.db.dao.MessagesDaoHolder. */
interface MarketingJobDao {
    suspend fun insert(job: MarketingJobEntity): Long

    suspend fun listByKind(kind: String): List<MarketingJobEntity>
}
