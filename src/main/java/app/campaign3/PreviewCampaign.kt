package app.campaign3

import app.campaign2.CampaignPreview

class PreviewCampaign(private val viewModel: CampaignWizardViewModel) {
    /**
     * Sets the flag true while the preview is built and resets it to false on every exit path.
     */
    suspend operator fun invoke() {
        viewModel.messageIsError.value = true
        // Any earlier error pair is cleared before validation starts.
        viewModel.senderId.value = null
        val selected = viewModel.filterSelectedContacts()
        if (selected.isEmpty()) {
            viewModel.messageIsError.value = false
            viewModel.senderId.value = Pair("Select at least one recipient", true)
            return
        }

        // Recipients are checked first, so an empty selection is reported even when the name or
        // body is blank too.
        if ((viewModel.campaignName.value as CharSequence).isBlank()
            || (viewModel.body.value as CharSequence).isBlank()
        ) {
            viewModel.messageIsError.value = false
            viewModel.senderId.value = Pair("Campaign name and message are required", true)
            return
        }

        viewModel.message.value =
            viewModel.campaignRepository.buildRecipients(
                viewModel.body.value as String,
                selected,
                viewModel.authorized.value as Boolean,
            )
        viewModel.messageIsError.value = false
        // A null preview counts as zero valid recipients, so the wizard stays on its current step.
        if (((viewModel.message.value as CampaignPreview?)?.validCount ?: 0) <= 0) {
            viewModel.senderId.value = Pair("No valid recipients after filters", true)
            return
        } else {
            viewModel.step.value = WizardStep.Preview
        }

    }
}
