package com.tanclick.messages.data.db.dao

import app.entity.MessageEntity
import kotlinx.coroutines.flow.Flow

/** SMS messages of the threads; implemented by app.db.dao.MessageDaoImpl. */
interface MessageDao {
    suspend fun findById(id: Long): MessageEntity?

    suspend fun insertMessage(message: MessageEntity): Long

    suspend fun updateMessage(message: MessageEntity)

    /** Sent messages still waiting for a delivery report, oldest first. */
    suspend fun pendingAndSubmitted(limit: Int): List<MessageEntity>

    /** Scheduled messages due at [now], earliest first. */
    suspend fun dueScheduled(now: Long, limit: Int): List<MessageEntity>

    suspend fun deleteById(id: Long)

    suspend fun deleteByThreadId(threadId: Long)

    /** The messages of one thread, oldest first, live. */
    fun observeByThread(threadId: Long): Flow<List<MessageEntity>>
}
