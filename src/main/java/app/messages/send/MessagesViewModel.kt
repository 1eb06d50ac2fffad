package app.messages.send

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.entity.MessageEntity
import app.entity.MessageThreadEntity
import app.entity.TemplateEntity
import app.phone.PhoneNumbers
import app.util.SmsUtils
import com.tanclick.messages.TanClickMessagesApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The messages tab, a conversation and the compose screen. */
class MessagesViewModel(application: Application) : AndroidViewModel(application) {
    private val app = application as TanClickMessagesApp
    private val database = app.database
    val store = app.smsAccountStore
    val repository = app.smsMessenger

    val listState: StateFlow<MessagesListUiState?> = database.messageThreadDao().observeThreads()
        .map { threads ->
            val credentials = store.getCredentials()
            MessagesListUiState(
                query = "",
                threads = threads.map {
                    ThreadItem(it.id, it.title, it.phoneE164, it.lastMessagePreview.orEmpty(), it.lastMessageAt)
                },
                connected = credentials != null,
                senderId = credentials?.senderId.orEmpty(),
                balanceText = store.getCachedBalance() ?: "—",
                message = null,
                messageIsError = false
            )
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val contacts = database.contactDao().observeAll().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The last send/schedule/resend/poll outcome: (text, isError); the screen shows it and clears it. */
    val sendResult = MutableStateFlow<Pair<String, Boolean>?>(null)

    val composeState = MutableStateFlow(composeStateOf(ComposeDraft("", "", null, "", false)))

    val templates: StateFlow<List<TemplateEntity>> =
        database.templateDao().observeAll().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun messages(threadId: Long): Flow<List<MessageEntity>> = database.messageDao().observeByThread(threadId)

    suspend fun thread(threadId: Long): MessageThreadEntity? = database.messageThreadDao().findThreadById(threadId)

    /** The draft opened from a contact or the New sheet; a name shows as the recipient's chip. */
    fun prefill(phone: String?, name: String?, contactId: Long?, body: String?) {
        composeState.value = composeStateOf(ComposeDraft(phone.orEmpty(), name.orEmpty(), contactId, body.orEmpty(), false))
    }

    fun setComposePhone(phone: String) = editDraft { it.copy(phone = phone, title = "", contactId = null) }

    fun setComposeBody(body: String) = editDraft { it.copy(body = body) }

    /** A contact suggested under the phone field becomes the recipient (SwitchAction case 21). */
    fun pickContact(contact: ContactSuggestion) = editDraft { it.copy(phone = contact.phone, title = contact.name, contactId = contact.contactId) }

    fun clearSendResult() {
        sendResult.value = null
    }

    /** Asks the gateway for the delivery reports of the messages still on their way. */
    fun pollNow() {
        viewModelScope.launch {
            val changed = repository.refreshDeliveryStatuses(50)
            sendResult.value = Pair(if (changed == 0) "No status changes" else "Updated $changed message(s)", false)
        }
    }

    fun deleteThread(threadId: Long, onDone: () -> Unit) {
        viewModelScope.launch {
            repository.cleanupThread(threadId)
            onDone()
        }
    }

    internal fun editDraft(change: (ComposeDraft) -> ComposeDraft) {
        composeState.update { state ->
            composeStateOf(change(ComposeDraft(state.phone, state.titleHint, state.contactId, state.body, state.busy)))
        }
    }

    /** Segments, cost and the balance left after sending, for a draft. */
    private fun composeStateOf(draft: ComposeDraft): ComposeUiState {
        val estimate = SmsUtils.estimate(draft.body, store.getEncoding())
        val cached = store.getCachedBalance()
        val left = cached?.replace(",", "")?.toDoubleOrNull()?.minus(estimate.parts)
        return ComposeUiState(
            phone = draft.phone,
            titleHint = draft.title,
            contactId = draft.contactId,
            body = draft.body,
            parts = estimate.parts,
            chars = estimate.chars,
            encoding = estimate.encoding,
            senderId = store.getCredentials()?.senderId.orEmpty(),
            balanceText = cached ?: "—",
            // Whole numbers show without a decimal part: 1250 less 3 parts shows "1247".
            balanceAfter = left?.let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() } ?: "—",
            busy = draft.busy,
            message = null,
            messageIsError = false,
            recentContacts = suggestions(draft)
        )
    }

    /** While a number is typed and no contact is picked: up to five contacts whose name or number holds it. */
    private fun suggestions(draft: ComposeDraft): List<ContactSuggestion> {
        val typed = draft.phone.trim()
        if (typed.isEmpty() || draft.contactId != null) return emptyList()
        val digits = PhoneNumbers.normalize(typed).filter { it.isDigit() }
        return contacts.value.asSequence()
            .filter { it.displayName.contains(typed, ignoreCase = true) || (digits.isNotEmpty() && it.phoneE164.contains(digits)) }
            .take(5)
            .map { ContactSuggestion(it.displayName, it.phoneE164, it.id) }
            .toList()
    }
}
