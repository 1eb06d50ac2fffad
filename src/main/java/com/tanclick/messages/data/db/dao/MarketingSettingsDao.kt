package com.tanclick.messages.data.db.dao

import app.entity.MarketingSettingsEntity
import kotlinx.coroutines.flow.Flow

/** The single marketing settings row (id 1); implemented by app.db.dao.SettingsDaoImpl. */
interface MarketingSettingsDao {
    suspend fun get(): MarketingSettingsEntity?

    fun observe(): Flow<MarketingSettingsEntity?>

    suspend fun upsert(settings: MarketingSettingsEntity)
}
