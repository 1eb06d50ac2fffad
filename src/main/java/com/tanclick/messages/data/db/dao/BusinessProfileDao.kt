package com.tanclick.messages.data.db.dao

import app.entity.BusinessProfileEntity

/** The single business profile row (id 1); implemented by app.db.dao.BusinessProfileDao. */
interface BusinessProfileDao {
    suspend fun getBusinessProfile(): BusinessProfileEntity?
}
