package com.tanclick.messages.data.db.dao

import app.entity.ContactAutomationEntity

/** Per-contact automation overrides; implemented by app.db.dao.ContactAutomationDaoImpl. */
interface ContactAutomationDao {
    /** INSERT OR REPLACE: one row per contact. */
    suspend fun save(settings: ContactAutomationEntity)

    /** The contact's row, or null while the contact follows the global settings. */
    suspend fun findByContactId(contactId: Long): ContactAutomationEntity?
}
