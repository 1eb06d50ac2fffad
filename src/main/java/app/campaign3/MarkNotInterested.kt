/*
 * Records the interest value "not_interested" for the given campaign id through the repository.
 */
package app.campaign3

class MarkNotInterested(private val viewModel: CampaignWizardViewModel, private val campaignId: Long) {
    suspend operator fun invoke() {
        viewModel.campaignRepository.markInterest(campaignId, "not_interested")
    }
}
