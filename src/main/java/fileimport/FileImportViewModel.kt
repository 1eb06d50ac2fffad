package fileimport

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tanclick.messages.TanClickMessagesApp
import importer.ContactImporter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class FileImportViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The cast assumes the manifest declares this application class; another class makes
     * construction throw.
     */
    val app = application as TanClickMessagesApp
    val importService = ContactImporter(app.database)

    /**
     * Mutable state stays exposed so the coroutine classes can update it; the UI reads the
     * read-only view.
     */
    val state = MutableStateFlow(FileImportUiState())
    val uiState = state.asStateFlow()
}
