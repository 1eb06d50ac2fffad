/*
 * Gathers the contacts screen into one uiState flow. The tab filter, search text, feedback
 * message, dialog flag and last import summary are mutable state flows that the job classes write.
 * They are combined with the repository's observed contacts, groups and suppression entries
 * through three mapper functions. Collectors read uiState, while jobs call repository methods and
 * update the mutable flows.
 */
package app.contacts3

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.automation.AutomationRepository
import app.contacts2.ContactRepository
import app.contacts2.ImportSummary
import com.tanclick.messages.TanClickMessagesApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class ContactsViewModel(application: Application) : AndroidViewModel(application) {

    val repository = ContactRepository(
        (application as TanClickMessagesApp).database,
    )

    val messageDao: AutomationRepository = (application as TanClickMessagesApp).garteLioRepository

    val filterState = MutableStateFlow(ContactsTab.All)
    val searchQuery = MutableStateFlow("")

    // Latest status message paired with its error flag.
    val feedbackState = MutableStateFlow<Pair<String, Boolean>?>(null)
    val dialogVisible = MutableStateFlow(false)
    /**
     * Holds the latest import summary from a paste import; null until one completes.
     */
    val pendingRequest = MutableStateFlow<ImportSummary?>(null)

    private val contactsFlow = repository.observeContacts()
    private val importedContactsFlow = repository.observeImportedContacts()
    private val restrictedContactsFlow = repository.observeRestrictedContacts()

    /**
     * combine emits only once each of the five sources has emitted, then recomputes through
     * ContactFilterMapper whenever any one of them changes.
     */
    private val filteredContactsFlow = combine(
        filterState,
        contactsFlow,
        importedContactsFlow,
        restrictedContactsFlow,
        searchQuery,
        ::ContactFilterMapper,
    )

    private val groupManagementState = combine(
        repository.observeGroups(),
        repository.observeSuppressionEntries(),
        feedbackState,
        dialogVisible,
        pendingRequest,
        ::SuppressionStateMapper,
    )

    /**
     * The initial value is shown until the combined upstream first emits; WhileSubscribed(5_000)
     * keeps upstream collection running for five seconds after the last collector leaves.
     */
    val uiState: StateFlow<ContactsUiState> = combine(
        filterState,
        searchQuery,
        filteredContactsFlow,
        groupManagementState,
        ::ContactStateMapper,
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        ContactsUiState(ContactsTab.All, "", emptyList(), emptyList(), emptyList(), null, false, false, null),
    )

    /**
     * StateFlow drops a value equal to the current one, so posting the same text and flag twice in
     * a row emits only once.
     */
    fun postMessage(message: String, isError: Boolean = false) {
        feedbackState.value = Pair(message, isError)
    }
}
