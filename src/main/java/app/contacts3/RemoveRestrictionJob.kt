/*
 * Deletes what the repository stores under the given contact key, then posts a non-error
 * confirmation.
 */
package app.contacts3

class RemoveRestrictionJob(
    private val viewModel: ContactsViewModel,
    private val contactKey: String,
) {
    suspend fun run() {
        viewModel.repository.deleteByNumber(contactKey)
        viewModel.postMessage("Restriction removed", isError = false)
    }
}
