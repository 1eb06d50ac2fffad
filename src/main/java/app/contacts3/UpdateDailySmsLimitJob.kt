/*
 * Passes one contact's nullable daily SMS limit to the repository unchanged, then posts a
 * non-error confirmation.
 */
package app.contacts3

class UpdateDailySmsLimitJob(
    private val viewModel: ContactsViewModel,
    private val contactId: Long,
    private val dailyLimit: Int?,
) {
    suspend fun run() {
        viewModel.repository.setDailySmsLimit(contactId, dailyLimit)
        viewModel.postMessage("Daily SMS limit updated", isError = false)
    }
}
