/*
 * Records the interest value "interested" for the given campaign id through the repository.
 */
package app.campaign3

class MarkInterested(private val viewModel: CampaignWizardViewModel, private val campaignId: Long) {
    suspend operator fun invoke() {
        viewModel.campaignRepository.markInterest(campaignId, "interested")
    }
}
