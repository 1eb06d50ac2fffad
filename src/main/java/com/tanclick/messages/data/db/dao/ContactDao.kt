package com.tanclick.messages.data.db.dao

import app.entity.ContactEntity
import kotlinx.coroutines.flow.Flow

/** Contacts; implemented by app.db.dao.ContactDao. */
interface ContactDao {
    suspend fun findById(id: Long): ContactEntity?

    suspend fun findByPhoneE164(phoneE164: String): ContactEntity?

    suspend fun insert(contact: ContactEntity): Long

    suspend fun update(contact: ContactEntity)

    suspend fun delete(contact: ContactEntity)

    /** Every contact, for backup export. */
    suspend fun getAllNow(): List<ContactEntity>

    /** All contacts A-Z, live. */
    fun observeAll(): Flow<List<ContactEntity>>

    /** Members of a group A-Z, live. */
    fun observeByGroupId(groupId: Long): Flow<List<ContactEntity>>

    fun observeUnsuppressed(): Flow<List<ContactEntity>>

    /** Unsuppressed members of a group. */
    suspend fun findByGroupId(groupId: Long): List<ContactEntity>

    suspend fun countByPipelineStage(stage: String): Int
}
