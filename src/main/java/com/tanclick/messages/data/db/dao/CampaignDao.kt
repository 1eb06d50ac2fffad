package com.tanclick.messages.data.db.dao

import app.entity.CampaignEntity
import kotlinx.coroutines.flow.Flow

/** Bulk SMS campaigns; implemented by app.db.dao.CallDaoImpl. */
interface CampaignDao {
    suspend fun insert(campaign: CampaignEntity): Long

    suspend fun update(campaign: CampaignEntity)

    suspend fun findById(id: Long): CampaignEntity?

    fun observeById(id: Long): Flow<CampaignEntity?>

    suspend fun deleteById(id: Long)

    suspend fun deleteByIds(ids: List<Long>)

    /** Newest first, live: the campaigns tab. */
    fun observeAll(): Flow<List<CampaignEntity>>

    /** Scheduled campaigns whose time has come. */
    suspend fun findScheduledDue(now: Long): List<CampaignEntity>

    /** Auto-repeat campaigns whose next run has come. */
    suspend fun findRepeatDue(now: Long): List<CampaignEntity>
}
