package com.tanclick.messages.data.db.dao

import app.entity.QuickPreset
import kotlinx.coroutines.flow.Flow

/** The compose screen's quick presets; implemented by app.db.dao.ReplyTemplateDao. */
interface QuickPresetDao {
    fun observeAll(): Flow<List<QuickPreset>>

    suspend fun count(): Int

    suspend fun insertAll(presets: List<QuickPreset>): List<Long>
}
