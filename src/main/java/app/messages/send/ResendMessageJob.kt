/*
 * Retries one stored message through the view model's repository and posts the outcome to
 * sendResult as text, flagged as an error on failure.
 */
package app.messages.send

import app.sms.send.SendFailure
import app.sms.send.SendSuccess

class ResendMessageJob(val viewModel: MessagesViewModel, val localMessageId: Long) {
    suspend fun run() {
        when (val result = viewModel.repository.retryMessage(localMessageId)) {
            is SendSuccess -> viewModel.sendResult.value = Pair("Message resent", false)
            is SendFailure -> viewModel.sendResult.value = Pair(result.message, true)
        }
    }
}
