/*
 * Reads the contact fields held in several UI states, saves them through the view model's
 * repository, and publishes the outcome as a message and an error flag.
 */
package app.contacts

import app.contacts2.ExistingContactResult
import app.contacts2.DuplicateContactResult
import app.contacts2.InvalidContactResult
import app.contacts3.ContactsViewModel
import androidx.compose.runtime.MutableState

class SaveContactLambda(
    val repository: ContactsViewModel,
    val messageId: Long,
    val currentNumberState: MutableState<String>,
    val currentNameState: MutableState<String>,
    val currentEmailState: MutableState<String>,
    val currentAddressState: MutableState<String>,
    val currentNotesState: MutableState<String>,
    val saveResultState: MutableState<Pair<String, Boolean>?>,
    val isErrorState: MutableState<Boolean>
) {
    /**
     * Blank optional fields become null, so an email made only of spaces is sent as null. The
     * number and name are passed exactly as typed, even when they are blank.
     */
    suspend fun save() {
        val number = currentNumberState.value
        val name = currentNameState.value
        val emailValue = currentEmailState.value
        val email = if (emailValue.isBlank()) null else emailValue
        val addressValue = currentAddressState.value
        val address = if (addressValue.isBlank()) null else addressValue
        val notesValue = currentNotesState.value
        val notes = if (notesValue.isBlank()) null else notesValue
        val result = repository.repository.saveContact(messageId, number, name, email, address, notes)
        // The result pair holds the message and whether it reports an error.
        when (result) {
            is ExistingContactResult -> {
                // Only the success path clears isErrorState, and the two failure paths leave it as
                // it was. A result of any other type changes no state.
                saveResultState.value = Pair("Saved", false)
                isErrorState.value = false
            }
            is InvalidContactResult -> {
                saveResultState.value = Pair(result.message, true)
            }
            is DuplicateContactResult -> {
                saveResultState.value = Pair("Number already used by another contact", true)
            }
        }
    }
}
