/*
 * Contact group storage: suspend insert and delete, nullable lookups by id or name, and a one-shot
 * list, plus Flows of all groups, of one group by id, and of a group's member count.
 */
package com.tanclick.messages.data.db.dao

import app.entity.ContactGroupEntity
import kotlinx.coroutines.flow.Flow

/** Contact groups; implemented by app.db.dao.GroupDao. */
interface GroupDao {
    suspend fun insert(group: ContactGroupEntity): Long

    suspend fun delete(group: ContactGroupEntity)

    suspend fun findById(id: Long): ContactGroupEntity?

    suspend fun findByName(name: String): ContactGroupEntity?

    suspend fun getAllNow(): List<ContactGroupEntity>

    /** All groups A-Z, live. */
    fun observeGroups(): Flow<List<ContactGroupEntity>>

    fun observeById(id: Long): Flow<ContactGroupEntity?>

    fun observeMemberCount(groupId: Long): Flow<Int>
}
