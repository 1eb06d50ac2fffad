/*
 * Fetches the account's sender IDs and puts them into the view model's shared uiState, reporting
 * the result through showMessage. Stored credentials are required. The busy flag is set only after
 * credentials are found, and it is cleared on both success and error.
 */
package app.sms.account

import app.sms2.ErrorResult
import app.sms2.Outcome
import app.sms2.getSenderIds
import kotlinx.coroutines.flow.update

class LoadSenderIdsJob(private val viewModel: SmsViewModel) {

    suspend fun run() {
        val credentials = viewModel.repository.loadCredentials()
        // Returns before busy is touched, so the error message is the only change to the state.
        if (credentials == null) {
            viewModel.showMessage("Connect TanClick SMS account first", isError = true)
            return
        }
        viewModel.uiState.update { it.copy(busy = true, message = null) }
        when (val senderIdResult = viewModel.smsApi.getSenderIds(credentials)) {
            is Outcome -> {
                val senderIds = senderIdResult.value
                // An empty result still replaces any list that was loaded before.
                viewModel.uiState.update { it.copy(busy = false, senderIds = senderIds) }
                if (senderIds.isEmpty()) {
                    viewModel.showMessage("No sender IDs returned", isError = false)
                } else {
                    viewModel.showMessage("Loaded ${senderIds.size} sender ID(s)", isError = false)
                }
            }

            is ErrorResult -> {
                viewModel.uiState.update { it.copy(busy = false) }
                viewModel.showMessage(senderIdResult.message, isError = true)
            }
        }
    }
}
