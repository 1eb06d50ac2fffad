package app.messages.send

import app.sms.send.SendFailure
import app.sms.send.SendSuccess

/** Sends the compose draft now, or stores it for [scheduledAt]; on success the draft clears and onSent gets the thread id. */
class SendMessageJob(val viewModel: MessagesViewModel, val scheduledAt: Long?, val onSent: (Any?) -> Any?) {
    suspend fun run() {
        val draft = viewModel.composeState.value
        viewModel.editDraft { it.copy(busy = true) }
        val result = viewModel.repository.sendMessage(draft.phone, draft.body, draft.titleHint, draft.contactId, scheduledAt)
        viewModel.editDraft { it.copy(busy = false) }
        when (result) {
            is SendSuccess -> {
                viewModel.editDraft { it.copy(phone = "", title = "", contactId = null, body = "") }
                viewModel.sendResult.value = Pair(if (scheduledAt != null) "Message scheduled" else "Message sent", false)
                onSent(result.threadId)
            }
            is SendFailure -> viewModel.sendResult.value = Pair(result.message, true)
        }
    }
}
