/*
 * Compose template storage: suspend nullable lookup by id, insert, update, deletion of one row or
 * of all rows, and a one-shot list, plus Flows of all templates and of one template by id.
 */
package com.tanclick.messages.data.db.dao

import app.entity.TemplateEntity
import kotlinx.coroutines.flow.Flow

/** Compose templates; implemented by app.db.dao.TemplateDao. */
interface TemplateDao {
    suspend fun findById(id: Long): TemplateEntity?

    suspend fun insert(template: TemplateEntity): Long

    suspend fun update(template: TemplateEntity)

    suspend fun delete(template: TemplateEntity)

    suspend fun deleteAll()

    suspend fun getAllNow(): List<TemplateEntity>

    /** Newest edits first, live. */
    fun observeAll(): Flow<List<TemplateEntity>>

    fun observeById(id: Long): Flow<TemplateEntity?>
}
