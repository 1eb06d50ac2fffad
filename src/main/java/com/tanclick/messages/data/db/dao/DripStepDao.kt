package com.tanclick.messages.data.db.dao

import app.entity.DripStepEntity

/** Steps of drip sequences; implemented by app.db.dao.BackendRegistry. */
interface DripStepDao {
    suspend fun insertAll(steps: List<DripStepEntity>): List<Long>

    suspend fun listForSequence(sequenceId: Long): List<DripStepEntity>
}
