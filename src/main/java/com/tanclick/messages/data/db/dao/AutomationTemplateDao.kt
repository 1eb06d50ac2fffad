package com.tanclick.messages.data.db.dao

import app.entity.AutomationTemplateEntity

/** Auto-reply / follow-up / promo texts; implemented by app.db.dao.RuleDaoHolder. */
interface AutomationTemplateDao {
    suspend fun insertAll(templates: List<AutomationTemplateEntity>): List<Long>

    /** Deletes the global templates (no contactId); per-contact ones stay. */
    suspend fun deleteAll()
}
