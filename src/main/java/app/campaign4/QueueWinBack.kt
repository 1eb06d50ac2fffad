/*
 * Records the win-back transition, then queues contacts dormant for 80 days and reports how many.
 */
package app.campaign4

suspend fun MarketingViewModel.queueWinBack() {
    applyTransform(CampaignStateTransitions.CAMPAIGN_WINBACK_QUEUE)
    val queued = marketingRepository.runWinbackCampaign(dormantDays = 80)
    showFlash("Win-back queued for $queued contacts")
    app.notifier.refresh()
}
