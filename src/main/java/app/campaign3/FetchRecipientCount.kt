package app.campaign3

class FetchRecipientCount(private val viewModel: CampaignWizardViewModel, private val campaignId: Long,
    private val callback: (Int) -> Unit) {


    suspend operator fun invoke() {
        // Sends one batch of at most 40 pending messages; the callback receives the count sent.
        val sent =
            viewModel.campaignRepository.sendPendingMessages(campaignId, batchSize = 40)
        callback(sent)
    }

}
