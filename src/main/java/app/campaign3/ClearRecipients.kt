/*
 * Passes the id set to deleteCampaigns in one call and runs onDone only after that call returns
 * without throwing.
 */
package app.campaign3

class ClearRecipients(private val viewModel: CampaignWizardViewModel, private val recipients: Set<Long>,
    private val onDone: () -> Unit) {
    suspend operator fun invoke() {
        viewModel.campaignRepository.deleteCampaigns(recipients)
        onDone()
    }

}
