package app.campaign3

import app.campaign.actions.StateUpdater

class ClearRecipients(private val viewModel: CampaignWizardViewModel, private val recipients: Set<String>,
    private val onDone: StateUpdater) {
    suspend operator fun invoke() {
        // onDone runs only after the delete returns; if it throws, onDone is skipped.
        viewModel.campaignRepository.deleteRecipients(recipients)
        onDone.update()
    }

}
