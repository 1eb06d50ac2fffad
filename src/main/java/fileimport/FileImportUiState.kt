/*
 * Holds the whole import screen as one immutable value. The view model and its helper coroutines
 * replace it with copy, so the step, table, mapping, preview and message always change together.
 */
package fileimport

import app.contacts2.ImportSummary
import importer.ImportMapping
import importer.ImportResult
import importer.ParsedTable

data class FileImportUiState(
    val step: ImportStep = ImportStep.PickFile,
    val fileName: String = "",
    val table: ParsedTable? = null,
    val mapping: ImportMapping = ImportMapping(-1, -1, -1, -1, -1),
    val preview: ImportResult? = null,
    val groupName: String = "",
    val createGroup: Boolean = true,
    val busy: Boolean = false,
    val message: String? = null,
    val messageIsError: Boolean = false,
    val summary: ImportSummary? = null,
    val groupId: Long? = null,
)
