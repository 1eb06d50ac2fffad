package app.messages.send

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.tanclick.messages.TanClickMessagesApp
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The messages tab: the stored threads, newest first. */
class MessagesViewModel(application: Application) : AndroidViewModel(application) {
    private val database = (application as TanClickMessagesApp).database

    val listState: StateFlow<MessagesListUiState?> = database.messageThreadDao().observeThreads()
        .map { threads ->
            MessagesListUiState(
                query = "",
                threads = threads.map {
                    ThreadItem(it.id, it.title, it.phoneE164, it.lastMessagePreview.orEmpty(), it.lastMessageAt)
                },
                connected = false,
                senderId = "",
                balanceText = "",
                message = null,
                messageIsError = false
            )
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
