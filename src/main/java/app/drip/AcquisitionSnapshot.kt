package app.drip

import app.db.dao.ContactSourceCount

/** Snapshot of acquisition metrics. */
data class AcquisitionSnapshot(
    val leadsToday: Int,
    val leadsWeek: Int,
    val smsSentToday: Int,
    val couponsRedeemedWeek: Int,
    val scheduledJobs: Int,
    val pipelineLead: Int,
    val pipelineContacted: Int,
    val pipelineVisited: Int,
    val pipelineCustomer: Int,
    val sources: List<ContactSourceCount>,
)
