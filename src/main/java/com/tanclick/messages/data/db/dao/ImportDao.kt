package com.tanclick.messages.data.db.dao

import app.entity.ImportEntity

/** CSV/vCard import log; implemented by app.db.dao.ContextBoundProvider. */
interface ImportDao {
    suspend fun insert(entity: ImportEntity): Long
}
