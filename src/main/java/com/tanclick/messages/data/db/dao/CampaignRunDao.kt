package com.tanclick.messages.data.db.dao

import app.entity.CampaignRun
import kotlinx.coroutines.flow.Flow

/** Campaign run history; implemented by app.db.dao.CampaignRunDao_Impl. */
interface CampaignRunDao {
    suspend fun insert(run: CampaignRun): Long

    /** Newest run first, live. */
    fun observeForCampaign(campaignId: Long): Flow<List<CampaignRun>>

    suspend fun deleteByCampaignId(campaignId: Long)

    suspend fun deleteByCampaignIds(campaignIds: List<Long>)
}
