package com.tanclick.messages.data.db.dao

import app.entity.FollowUpEntity

/** Follow-ups after calls; implemented by app.db.dao.FollowUpDao_Impl. */
interface FollowUpDao {
    /** Open follow-ups due at [now], earliest first. */
    suspend fun getDue(now: Long, limit: Int): List<FollowUpEntity>
}
