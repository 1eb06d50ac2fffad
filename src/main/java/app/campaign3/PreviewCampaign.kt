/*
 * Checks the wizard inputs and builds the recipient preview before moving on to the Preview step.
 * busy is raised at the start and lowered before each return, and flash is cleared first so an
 * earlier message does not linger. The recipient selection is checked before the name and body, so
 * an empty selection is reported even when both fields are also blank.
 */
package app.campaign3

import app.campaign2.CampaignPreview

class PreviewCampaign(private val viewModel: CampaignWizardViewModel) {
    suspend operator fun invoke() {
        viewModel.busy.value = true
        viewModel.flash.value = null
        val selected = viewModel.filterSelectedContacts()
        if (selected.isEmpty()) {
            viewModel.busy.value = false
            viewModel.flash.value = Pair("Select at least one recipient", true)
            return
        }

        if ((viewModel.campaignName.value as CharSequence).isBlank()
            || (viewModel.body.value as CharSequence).isBlank()
        ) {
            viewModel.busy.value = false
            viewModel.flash.value = Pair("Campaign name and message are required", true)
            return
        }

        viewModel.preview.value =
            viewModel.campaignRepository.buildRecipients(
                viewModel.body.value as String,
                selected,
                viewModel.excludeSuppressed.value as Boolean,
            )
        viewModel.busy.value = false
        // A null preview counts as zero valid recipients; the preview stays stored even then, but
        // the wizard remains on its current step.
        if (((viewModel.preview.value as CampaignPreview?)?.validCount ?: 0) <= 0) {
            viewModel.flash.value = Pair("No valid recipients after filters", true)
            return
        } else {
            viewModel.step.value = WizardStep.Preview
        }

    }
}
