/*
 * Waits 1.5 seconds, then asks the view model's repository to retry the message by its local id.
 */
package app.messages.send

import app.sms.send.SendSuccess
import kotlinx.coroutines.delay

private suspend fun delayedRetryCoroutine(scope: MessagesViewModel, result: SendSuccess) {
    delay(1500)
    scope.repository.retryMessage(result.localMessageId)
}
