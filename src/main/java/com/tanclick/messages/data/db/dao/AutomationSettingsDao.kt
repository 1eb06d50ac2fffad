package com.tanclick.messages.data.db.dao

import app.entity.AutomationSettingsEntity

/** The single automation settings row (id 1); implemented by app.db.dao.AutomationSettingsDao. */
interface AutomationSettingsDao {
    suspend fun getSettings(): AutomationSettingsEntity?

    /** INSERT OR REPLACE of the row. */
    suspend fun upsertSettings(settings: AutomationSettingsEntity)
}
