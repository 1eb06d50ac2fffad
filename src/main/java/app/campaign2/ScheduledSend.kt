/*
 * Hands a scheduled send and its delay to the scheduler's scheduledSend.
 */
package app.campaign2

suspend fun runScheduledSend(service: CampaignScheduler, delayMillis: Long) {
    service.scheduledSend(delayMillis)
}
