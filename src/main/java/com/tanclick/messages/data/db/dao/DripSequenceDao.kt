/*
 * Suspend insert and one-shot listing of drip sequences, plus observeAll, a Flow of the full list.
 */
package com.tanclick.messages.data.db.dao

import app.entity.DripSequenceEntity
import kotlinx.coroutines.flow.Flow

/** Drip sequences; implemented by app.db.dao.SequenceDao. */
interface DripSequenceDao {
    suspend fun insert(sequence: DripSequenceEntity): Long

    suspend fun getAll(): List<DripSequenceEntity>

    fun observeAll(): Flow<List<DripSequenceEntity>>
}
