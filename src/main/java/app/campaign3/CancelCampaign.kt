/*
 * Deletes one campaign by id through the view model's campaign repository.
 */
package app.campaign3

class CancelCampaign(private val viewModel: CampaignWizardViewModel, private val campaignId: Long) {
    suspend operator fun invoke() {
        viewModel.campaignRepository.deleteCampaign(campaignId)
    }

}
