/*
 * Loads a picked document into a ParsedTable on Dispatchers.IO and rejects it when no headers are
 * found. It pre-fills the column mapping with TableParser.detectMapping and proposes a group name
 * from the file name, then moves the screen to MapColumns. Errors clear busy and show a message.
 */
package fileimport

import android.net.Uri
import importer.TableParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ImportFileCoroutine(
    private val viewModel: FileImportViewModel,
    private val path: String?,
    private val uri: Uri,
) {
    suspend fun run() {
        viewModel.state.update { it.copy(busy = true, message = null) }
        try {
            // Keeps only the part after the last '/', e.g. "docs/list.xlsx" becomes "list.xlsx",
            // and a null name becomes "import.csv".
            val displayName = path?.substringAfterLast('/') ?: "import.csv"
            val table = withContext(Dispatchers.IO) {
                readTable(uri, displayName, viewModel.app)
            }
            if (table.headers.isEmpty()) {
                error("No columns found in file")
            }
            val suggested = TableParser.detectMapping(table.headers)
            // The proposed group name drops the last extension and is cut to 40 characters, e.g.
            // "list.xlsx" becomes "list".
            viewModel.state.update {
                it.copy(
                    busy = false,
                    step = ImportStep.MapColumns,
                    fileName = displayName,
                    table = table,
                    mapping = suggested,
                    groupName = displayName.substringBeforeLast('.').take(40),
                )
            }
        } catch (e: Exception) {
            viewModel.state.update {
                it.copy(busy = false, message = e.message ?: "Import failed", messageIsError = true)
            }
        }
    }
}
