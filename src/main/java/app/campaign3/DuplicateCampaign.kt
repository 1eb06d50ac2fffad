/*
 * Copies a campaign through the repository and hands the new id to onResult; a failure, including
 * one thrown by onResult, shows a flash error instead.
 */
package app.campaign3

class DuplicateCampaign(private val viewModel: CampaignWizardViewModel, private val campaignId: Long,
    private val onResult: (Long) -> Unit) {
    suspend operator fun invoke() {
        try {
            val newId = viewModel.campaignRepository.duplicateCampaign(campaignId)
            onResult.invoke(newId)
        } catch (e: Exception) {
            viewModel.flash.value = Pair(e.message ?: "Duplicate failed", true)
        }

    }
}
