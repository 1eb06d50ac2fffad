package app.campaign3

class FetchRecipientCount(private val viewModel: CampaignWizardViewModel, private val campaignId: Long,
    private val callback: (Int) -> Unit) {


    suspend operator fun invoke() {
        // Polls the delivery reports of at most 40 sent messages; the callback receives the count that changed.
        val sent =
            viewModel.campaignRepository.refreshDeliveryReports(campaignId, 40)
        callback(sent)
    }

}
