/*
 * Saves a hand-entered contact, including email and notes, as a manual draft without merging
 * duplicates, sets the dialog flag around the repository call and posts one message for each
 * result type.
 */
package app.contacts3

import app.contacts2.ContactDraft
import app.contacts2.CreatedContactResult
import app.contacts2.DuplicateContactResult
import app.contacts2.ExistingContactResult
import app.contacts2.InvalidContactResult

suspend fun SaveManualContact(
    viewModel: ContactsViewModel,
    name: String,
    phone: String,
    email: String,
    notes: String
) {
    viewModel.dialogVisible.value = true
    // Messages take the name from the result, not the input. The draft's first four arguments are
    // positional, so they depend on ContactDraft's parameter order: name, phone, email, notes.
    when (
        val result = viewModel.repository.importContact(
            ContactDraft(
                name,
                phone,
                email,
                notes,
                source = "manual"
            ),
            mergeDuplicates = false
        )
    ) {
        is CreatedContactResult -> viewModel.postMessage("Contact saved (${result.name})")
        is ExistingContactResult -> viewModel.postMessage("Contact updated (${result.name})")
        is DuplicateContactResult -> viewModel.postMessage("Already saved: ${result.name}", isError = true)
        is InvalidContactResult -> viewModel.postMessage(result.message, isError = true)
    }
    viewModel.dialogVisible.value = false
}
