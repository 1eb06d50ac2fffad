/*
 * Turns pasted free text into contact drafts and imports them with duplicate merging. It keeps
 * dialogVisible true while it works, then publishes the resulting summary and a counts message.
 */
package app.contacts3

import app.contacts2.ContactDraft

class PasteImportJob(
    private val viewModel: ContactsViewModel,
    private val text: String,
) {
    suspend fun run() {
        viewModel.dialogVisible.value = true
        // Newlines, commas and semicolons each end an entry, so "Ann 0123456789, Bob|987654321"
        // yields two entries; each entry is then split into tokens on whitespace or a pipe.
        val drafts = text.split('\n', ',', ';')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .map { value ->
                val parts = value.split(Regex("\\s+|\\|")).filter { it.isNotBlank() }
                // The phone is the last token with at least nine digits; the name is the first other token with fewer.
                val phone = parts.lastOrNull { part -> part.filter { char -> char.isDigit() }.length >= 9 } ?: value
                // Without a nine-digit token the whole entry becomes the phone, so "Ann 12" gives
                // phone "Ann 12" and name "Ann"; an empty name falls back to the phone.
                val name = parts.firstOrNull { candidate ->
                    candidate != phone && candidate.filter { char -> char.isDigit() }.length < 9
                }.orEmpty()
                ContactDraft(
                    name = name.ifBlank { phone },
                    phone = phone,
                    source = "manual",
                )
            }
            .toList()

        val summary = viewModel.repository.importContacts(drafts, mergeDuplicates = true)
        viewModel.pendingRequest.value = summary
        viewModel.postMessage("Paste import: ${summary.newCount} new · ${summary.duplicateCount} duplicates · ${summary.invalidCount} invalid", isError = false)
        viewModel.dialogVisible.value = false
    }
}
