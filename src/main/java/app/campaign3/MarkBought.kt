/*
 * Records the interest value "bought" for the given campaign id through the repository.
 */
package app.campaign3

class MarkBought(private val viewModel: CampaignWizardViewModel, private val campaignId: Long) {
    suspend operator fun invoke() {
        viewModel.campaignRepository.markInterest(campaignId, "bought")
    }
}
