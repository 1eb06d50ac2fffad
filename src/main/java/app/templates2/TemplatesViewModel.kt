/*
 * Owns a template repository over the application database. Exposes one screen state that joins
 * the stored templates with a transient message. The action classes write messages into uiState,
 * and templatesState is recombined on each change of either source.
 */
package app.templates2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.support.TemplateRepository
import com.tanclick.messages.TanClickMessagesApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class TemplatesViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Throws ClassCastException unless the application is a TanClickMessagesApp.
     */
    val repository = TemplateRepository(
        (application as TanClickMessagesApp).database,
    )
    /**
     * Null means no pending message, and the actions post a new one only while it is null.
     */
    val uiState = MutableStateFlow<Pair<String, Boolean>?>(null)
    val templatesState = run {
        // Newest edits first; the flow re-queries whenever the templates table changes.
        val templates = repository.templateDao.observeAll()
        // Collection stops five seconds after the last subscriber leaves. Until the first rows
        // arrive, subscribers see an empty list with no message.
        combine(templates, uiState) { rows, transient ->
            TemplatesUiState(
                templates = rows,
                message = transient?.first,
                messageIsError = transient != null && transient.second,
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            TemplatesUiState(emptyList(), null, false),
        )
    }
}
