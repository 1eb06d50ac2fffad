/*
 * Saves one picked contact as a picker-sourced draft without merging duplicates, sets the dialog
 * flag around the repository call and posts one message for each result type.
 */
package app.contacts3

import app.contacts2.ContactDraft
import app.contacts2.ContactInput
import app.contacts2.CreatedContactResult
import app.contacts2.DuplicateContactResult
import app.contacts2.ExistingContactResult
import app.contacts2.InvalidContactResult

suspend fun SaveContactFromPicker(
    viewModel: ContactsViewModel,
    contact: ContactInput
) {
    viewModel.dialogVisible.value = true
    // Messages use the picked input's name; duplicate and invalid results post errors, and the
    // invalid case shows the repository's own message text.
    when (
        val result = viewModel.repository.importContact(
            ContactDraft(
                name = contact.name,
                phone = contact.phone,
                source = "picker"
            ),
            mergeDuplicates = false
        )
    ) {
        is CreatedContactResult -> viewModel.postMessage("Added ${contact.name}")
        is ExistingContactResult -> viewModel.postMessage("Updated ${contact.name}")
        is DuplicateContactResult -> viewModel.postMessage("Already saved: ${contact.name}", isError = true)
        is InvalidContactResult -> viewModel.postMessage(result.message, isError = true)
    }
    viewModel.dialogVisible.value = false
}
