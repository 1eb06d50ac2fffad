/*
 * Drives the file import screen through its steps: pickFile leads to MapColumns, buildPreview to
 * Preview, and runImport to Done. All screen data lives in the single state flow, which
 * ImportFileCoroutine and ImportContactsCoroutine read and update directly, and uiState is its
 * read-only view. Slow work runs in viewModelScope, and the busy flag marks it.
 */
package fileimport

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.tanclick.messages.TanClickMessagesApp
import importer.ContactImporter
import importer.TableParser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FileImportViewModel(application: Application) : AndroidViewModel(application) {
    val app = application as TanClickMessagesApp
    val importService = ContactImporter(app.database)

    val state = MutableStateFlow(FileImportUiState())
    val uiState = state.asStateFlow()

    /** The screen's load effect: a new visit starts at the file pick. */
    fun reset() {
        // While busy the state is left alone, so a file read or import in flight keeps its busy
        // flag until it finishes.
        if (!state.value.busy) state.value = FileImportUiState()
    }

    /** The document picker's result (CampaignCallback kind 9): the file is read and its columns detected. */
    fun pickFile(uri: Uri, displayName: String?) {
        viewModelScope.launch { ImportFileCoroutine(this@FileImportViewModel, displayName, uri).run() }
    }

    /** Column pickers in the screen's order: 0 phone, 1 name, 2 business, 3 location, 4 email. */
    fun setColumn(field: Int, index: Int) = state.update {
        val m = it.mapping
        // Any field other than 0 to 3 sets the email column, e.g. setColumn(7, 2) sets emailIndex
        // to 2.
        val mapping = when (field) {
            0 -> m.copy(phoneIndex = index)
            1 -> m.copy(nameIndex = index)
            2 -> m.copy(businessIndex = index)
            3 -> m.copy(locationIndex = index)
            else -> m.copy(emailIndex = index)
        }
        // The preview is cleared because it was built from the previous mapping.
        it.copy(mapping = mapping, preview = null)
    }

    fun buildPreview() {
        val current = state.value
        // Does nothing until a file has produced a table.
        val table = current.table ?: return
        try {
            val preview = TableParser.buildImportResult(table, current.mapping)
            state.update { it.copy(step = ImportStep.Preview, preview = preview, message = null) }
        } catch (e: IllegalArgumentException) {
            state.update { it.copy(message = e.message, messageIsError = true) }
        }
    }

    fun backToMap() = state.update { it.copy(step = ImportStep.MapColumns) }

    fun setCreateGroup(value: Boolean) = state.update { it.copy(createGroup = value) }

    fun setGroupName(value: String) = state.update { it.copy(groupName = value) }

    fun runImport() {
        viewModelScope.launch { ImportContactsCoroutine(this@FileImportViewModel).run() }
    }
}
