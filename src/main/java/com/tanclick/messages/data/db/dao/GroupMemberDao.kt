/*
 * Group membership links: suspend single and bulk insert, an existence check for a group and
 * contact pair, a one-shot list, and deletes by group, by contact or by pair.
 */
package com.tanclick.messages.data.db.dao

import app.entity.GroupMemberEntity

/** Group memberships; implemented by app.db.dao.GroupMemberDao. */
interface GroupMemberDao {
    suspend fun insert(member: GroupMemberEntity)

    suspend fun insertAll(members: List<GroupMemberEntity>)

    suspend fun exists(groupId: Long, contactId: Long): Boolean

    suspend fun getAllNow(): List<GroupMemberEntity>

    suspend fun deleteByGroupId(groupId: Long)

    suspend fun deleteByContactId(contactId: Long)

    suspend fun removeMember(groupId: Long, contactId: Long)
}
