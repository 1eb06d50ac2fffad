package fileimport

import app.contacts2.ImportSummary
import importer.ColumnMapping
import importer.ImportPreview
import importer.ImportTable

/**
 * Single immutable snapshot of the import screen; every coroutine replaces it through copy, and a
 * mapping index of -1 marks a field with no column chosen.
 */
data class FileImportUiState(
    val step: ImportStep = ImportStep.PickFile,
    val fileName: String = "",
    val table: ImportTable? = null,
    val mapping: ColumnMapping = ColumnMapping(-1, -1, -1, -1, -1),
    val preview: ImportPreview? = null,
    val groupName: String = "",
    val createGroup: Boolean = true,
    val busy: Boolean = false,
    val message: String? = null,
    val messageIsError: Boolean = false,
    val summary: ImportSummary? = null,
    val groupId: Long? = null,
)
