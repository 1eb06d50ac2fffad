/*
 * Runs the import from a snapshot of the current table and mapping. It builds deduplicated
 * contacts on Dispatchers.Default, saves them on Dispatchers.IO through SaveContactsCoroutine, and
 * then moves to Done with the importer's counts. Any failure, including an empty result, clears
 * busy and shows an error message instead.
 */
package fileimport

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ImportContactsCoroutine(private val viewModel: FileImportViewModel) {
    suspend fun run() {
        val table =
            viewModel.state.value.table
                ?: return
        val mapping = viewModel.state.value.mapping
        viewModel.state.update { it.copy(busy = true, message = null) }
        try {
            val contacts =
                withContext(Dispatchers.Default) {
                    BuildContactsCoroutine(table, mapping).build()
                }
            if (contacts.isEmpty()) {
                // Throws IllegalStateException, which the catch below turns into this message.
                error("No valid contacts to import")
            }
            // Reads the group toggle after building, so it reflects the screen at that moment;
            // null asks for no group.
            val groupName = if (viewModel.state.value.createGroup) viewModel.state.value.groupName else null
            val result =
                withContext(Dispatchers.IO) {
                    SaveContactsCoroutine(viewModel, contacts, groupName).run()
                }
            viewModel.state.update {
                it.copy(
                    busy = false,
                    step = ImportStep.Done,
                    summary = result.first,
                    groupId = result.second,
                    message =
                        "Imported ${result.first.newCount} new · " +
                            "${result.first.updatedCount} updated",
                    messageIsError = false,
                )
            }
        } catch (e: Exception) {
            // Every failure clears busy so the screen can be used again, and uses a fallback text
            // when the exception has no message.
            viewModel.state.update {
                it.copy(busy = false, message = e.message ?: "Import failed", messageIsError = true)
            }
        }
    }
}
