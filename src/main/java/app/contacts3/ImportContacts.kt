/*
 * Bulk-imports contact inputs as phonebook drafts with duplicate merging, sets the dialog flag for
 * the duration and stores the summary in pendingRequest before posting its counts.
 */
package app.contacts3

import app.contacts2.ContactDraft
import app.contacts2.ContactInput

suspend fun ImportContacts(
    viewModel: ContactsViewModel,
    contacts: List<ContactInput>
) {
    viewModel.dialogVisible.value = true
    val summary = viewModel.repository.importContacts(
        contacts.map { contact ->
            ContactDraft(
                name = contact.name,
                phone = contact.phone,
                source = "phonebook"
            )
        },
        mergeDuplicates = true
    )
    viewModel.pendingRequest.value = summary
    // For example, 3 new, 1 updated, 0 duplicates and 2 invalid read "Import: 3 new · 1 updated ·
    // 0 duplicates · 2 invalid".
    viewModel.postMessage(
        "Import: ${summary.newCount} new \u00b7 ${summary.updatedCount} updated \u00b7 ${summary.duplicateCount} duplicates \u00b7 ${summary.invalidCount} invalid"
    )
    viewModel.dialogVisible.value = false
}
