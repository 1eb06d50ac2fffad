package com.tanclick.messages.data.db.dao

import app.entity.LicenseStateEntity

/** The single licence state row (id 1); implemented by app.db.dao.LicenseStateDao_Impl. */
interface LicenseStateDao {
    /** INSERT OR REPLACE of the row, e.g. with status "inactive". */
    suspend fun clear(state: LicenseStateEntity)
}
