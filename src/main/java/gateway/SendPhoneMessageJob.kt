/*
 * Sends one message to one phone through the view model's messenger. It marks the UI busy for the
 * call, then clears busy and reports success or the failure's own text.
 */
package gateway

import app.sms.account.SmsViewModel
import app.sms.send.SendFailure
import app.sms.send.SendSuccess
import kotlinx.coroutines.flow.update

/** Send Test SMS: one message to the given phone through the messenger. */
class SendPhoneMessageJob(val viewModel: SmsViewModel, val phone: String, val text: String) {
    suspend fun run() {
        // Clearing message first hides any earlier result while this send runs.
        viewModel.uiState.update { it.copy(busy = true, message = null) }
        val result = viewModel.messenger.sendMessage(phone, text)
        viewModel.uiState.update { it.copy(busy = false) }
        when (result) {
            is SendSuccess -> viewModel.showMessage("Test SMS sent", isError = false)
            is SendFailure -> viewModel.showMessage(result.message, isError = true)
        }
    }
}
