package app.campaign2

import kotlinx.coroutines.delay

suspend fun sendRetryLoop(service: CampaignScheduler) {
    // Runs until its coroutine is cancelled. A failure in processScheduled skips
    // processAutoRepeats for that pass.
    while (true) {
        try {
            service.processScheduled()
            service.processAutoRepeats()
        } catch (e: Exception) {
            // Errors are ignored; the next pass runs after the delay.
        }
        delay(15_000L)
    }
}
