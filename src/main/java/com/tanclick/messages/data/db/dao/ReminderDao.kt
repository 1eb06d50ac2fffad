/*
 * Customer reminder storage: suspend insert, update, delete by id and nullable lookup by id, plus
 * a Flow of all reminders.
 */
package com.tanclick.messages.data.db.dao

import app.entity.Reminder
import kotlinx.coroutines.flow.Flow

/** Customer reminders; implemented by app.db.dao.ReminderDaoImpl. */
interface ReminderDao {
    suspend fun insert(reminder: Reminder): Long

    suspend fun update(reminder: Reminder)

    suspend fun delete(id: Long)

    suspend fun getById(id: Long): Reminder?

    fun observeAll(): Flow<List<Reminder>>
}
