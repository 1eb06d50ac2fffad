/*
 * Saves a promo template tied to one contact through the message DAO, then posts either a
 * confirmation or the failure's message to the view model as an error.
 */
package app.contacts3

suspend fun AddPromoTemplate(
    viewModel: ContactsViewModel,
    templateTitle: String,
    templateBody: String,
    sendNow: Boolean,
    contactId: Long
) {
    try {
        viewModel.messageDao.upsertTemplate(
            null,
            "promo",
            title = templateTitle,
            body = templateBody,
            isPromo = true,
            sendNow = sendNow,
            waitOnly = false,
            leadId = contactId
        )
        viewModel.postMessage("Promo template added for this lead")
    } catch (e: Exception) {
        // Uses fixed text when the exception carries no message.
        viewModel.postMessage(e.message ?: "Could not add template", isError = true)
    }
}
