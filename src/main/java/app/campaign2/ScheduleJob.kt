/*
 * Launches a single scheduled-send coroutine on the scheduler's scope, guarded by the scheduler's
 * mutex.
 */
package app.campaign2

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

suspend fun scheduleJob(service: CampaignScheduler, delayMillis: Long) {
    service.mutex.withLock {
        // If a job is still active, it is left running, and the call returns without launching
        // another job or resetting the flags.
        if (service.job?.isActive == true) return
        service.paused.set(false)
        service.cancelled.set(false)
        service.stateFlow.value = delayMillis
        service.job = service.scope.launch { runScheduledSend(service, delayMillis) }
    }
}
