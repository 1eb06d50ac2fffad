/*
 * Immutable state for the compose screen: input fields, segment and character counts, encoding,
 * sender and balance text, and contact suggestions; message and contactId may be null.
 */
package app.messages.send

data class ComposeUiState(
    val phone: String,
    val titleHint: String,
    val contactId: Long?,
    val body: String,
    val parts: Int,
    val chars: Int,
    val encoding: String,
    val senderId: String,
    val balanceText: String,
    val balanceAfter: String,
    val busy: Boolean,
    val message: String?,
    val messageIsError: Boolean,
    val recentContacts: List<ContactSuggestion>
)
