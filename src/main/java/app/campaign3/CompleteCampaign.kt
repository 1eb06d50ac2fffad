/*
 * Ends a campaign: stops the shared engine's send loop through its flags, then marks the campaign
 * completed, refreshes its stats and schedules it again through the repository.
 */
package app.campaign3

class CompleteCampaign(private val viewModel: CampaignWizardViewModel, private val campaignId: Long) {
    suspend operator fun invoke() {
        // stop the running send loop before marking the campaign as completed
        val campaignEngine = viewModel.campaignEngine
        campaignEngine.cancelled.set(true)
        // paused is cleared as well, so the engine is not left in a paused state once the loop is
        // cancelled.
        campaignEngine.paused.set(false)
        viewModel.campaignRepository.updateCampaignStatus(campaignId, "completed", markCompleted = true)
        viewModel.campaignRepository.refreshCampaignStats(campaignId)
        viewModel.campaignRepository.scheduleCampaign(campaignId)
    }

}
