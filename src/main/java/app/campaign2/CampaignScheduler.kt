package app.campaign2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The campaign sending engine: one send job at a time (started under [mutex] by scheduleJob), which sends a
 * campaign's queued rows in batches while honouring [paused] and [cancelled], and the loop (sendRetryLoop, every
 * 15 s) that starts scheduled campaigns once due and requeues auto-repeat campaigns. [stateFlow] holds the id of
 * the campaign being sent, null when idle.
 */
class CampaignScheduler(val repository: CampaignRepository, val scope: CoroutineScope) {
    val mutex = Mutex()
    var job: Job? = null
    val paused = AtomicBoolean(false)
    val cancelled = AtomicBoolean(false)
    val stateFlow = MutableStateFlow<Long?>(null)

    /** Starts the 15 s loop; the App class calls this once at the program's start. */
    fun start(): Job = scope.launch { sendRetryLoop(this@CampaignScheduler) }

    suspend fun startCampaign(campaignId: Long) = scheduleJob(this, campaignId)

    suspend fun scheduledSend(campaignId: Long) = runCampaign(campaignId)

    suspend fun runCampaign(campaignId: Long) {
        try {
            repository.updateCampaignStatus(campaignId, "running", markStarted = true)
            while (!cancelled.get()) {
                if (paused.get()) {
                    delay(250L)
                    continue
                }
                if (repository.sendPendingMessages(campaignId, BATCH_SIZE) == 0) break
            }
            repository.refreshCampaignStats(campaignId)
            val status = repository.campaignDao.findById(campaignId)?.status
            if (!cancelled.get()) {
                repository.updateCampaignStatus(campaignId, "completed", markCompleted = true)
                repository.scheduleCampaign(campaignId)
            } else if (status != "completed") {
                repository.updateCampaignStatus(campaignId, "cancelled")
            }
        } finally {
            stateFlow.value = null
        }
    }

    /** Campaigns whose one-off time has come; the one job sends one of them per pass. */
    suspend fun processScheduled() {
        repository.campaignDao.findScheduledDue(System.currentTimeMillis()).forEach { startCampaign(it.id) }
    }

    /** Auto-repeat campaigns whose next run has come: their rows are requeued and the campaign is sent again. */
    suspend fun processAutoRepeats() {
        for (campaign in repository.campaignDao.findRepeatDue(System.currentTimeMillis())) {
            if (job?.isActive == true) return
            if (repository.advanceCampaign(campaign.id)) startCampaign(campaign.id)
        }
    }

    suspend fun pause() {
        paused.set(true)
        stateFlow.value?.let { repository.updateCampaignStatus(it, "paused") }
    }

    suspend fun resume() {
        paused.set(false)
        stateFlow.value?.let { repository.updateCampaignStatus(it, "running") }
    }

    /** The send job ends after its current batch; the rows not sent stay queued. */
    fun stop() {
        cancelled.set(true)
        paused.set(false)
    }

    companion object {
        const val BATCH_SIZE = 20
    }
}
