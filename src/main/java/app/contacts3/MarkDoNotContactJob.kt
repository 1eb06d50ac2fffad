/*
 * Suppresses one contact as do-not-contact with a reason, then posts a non-error confirmation
 * through the view model.
 */
package app.contacts3

class MarkDoNotContactJob(
    private val viewModel: ContactsViewModel,
    private val contactId: Long,
    private val reason: String,
) {
    suspend fun run() {
        viewModel.repository.suppressDoNotContact(contactId, reason)
        viewModel.postMessage("Marked do-not-contact", isError = false)
    }
}
