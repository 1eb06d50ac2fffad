/*
 * Immutable state for the thread list: query, threads, connection flag, sender, balance and
 * optional status message.
 */
package app.messages.send

data class MessagesListUiState(
    val query: String,
    val threads: List<ThreadItem>,
    val connected: Boolean,
    val senderId: String,
    val balanceText: String,
    val message: String?,
    val messageIsError: Boolean
)
