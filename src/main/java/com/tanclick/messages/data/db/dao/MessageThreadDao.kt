package com.tanclick.messages.data.db.dao

import app.entity.MessageThreadEntity
import kotlinx.coroutines.flow.Flow

/** SMS conversation threads; implemented by app.db.dao.MessageThreadDao. */
interface MessageThreadDao {
    suspend fun findThreadById(id: Long): MessageThreadEntity?

    suspend fun findByNormalizedPhone(phoneE164: String): MessageThreadEntity?

    suspend fun insertThread(thread: MessageThreadEntity): Long

    suspend fun updateThread(thread: MessageThreadEntity)

    suspend fun deleteById(id: Long)

    /** All threads, the most recently active first. */
    fun observeThreads(): Flow<List<MessageThreadEntity>>
}
