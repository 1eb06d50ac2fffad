package com.tanclick.messages.data.db.dao

import app.entity.CampaignRecipientEntity
import kotlinx.coroutines.flow.Flow

/** One row per recipient and campaign; implemented by app.db.dao.GroupDaoImpl. */
interface CampaignRecipientDao {
    suspend fun insertAll(recipients: List<CampaignRecipientEntity>): List<Long>

    suspend fun update(recipient: CampaignRecipientEntity)

    suspend fun findById(id: Long): CampaignRecipientEntity?

    /** In insertion order. */
    suspend fun findByCampaignId(campaignId: Long): List<CampaignRecipientEntity>

    /** A-Z by name, for the report export. */
    suspend fun getForCampaign(campaignId: Long): List<CampaignRecipientEntity>

    fun observeForCampaign(campaignId: Long): Flow<List<CampaignRecipientEntity>>

    suspend fun deleteByCampaignId(campaignId: Long)

    suspend fun deleteByCampaignIds(campaignIds: List<Long>)
}
