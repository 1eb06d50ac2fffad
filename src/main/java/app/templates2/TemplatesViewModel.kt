package app.templates2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.db.dao.TemplateDao
import app.db.dao.TemplateQueryCallable
import app.work.WorkScheduler
import com.tanclick.messages.TanClickMessagesApp
import com.tanclick.messages.data.db.AppDatabase_Impl
import flow.CombinedFlow
import flow.Flows
import flow.SharingStrategies
import room.RoomCoroutines
import room.SqlQuery

class TemplatesViewModel(application: Application) : AndroidViewModel(application) {
    val repository = WorkScheduler(
        (application as TanClickMessagesApp).database,
    )
    /**
     * Holds a one-shot status message and its error flag; actions set it only while it is null.
     */
    val uiState = Flows.mutableStateFlow<Pair<String, Boolean>?>(null)
    val templatesState = run {
        val templateDao = repository.templateDao as TemplateDao
        // Newest edits first.
        val query = SqlQuery.acquire(0, "SELECT * FROM templates ORDER BY updatedAt DESC")
        val callable = TemplateQueryCallable(templateDao, query, 3)
        // The flow re-queries whenever the templates table changes.
        val templates = RoomCoroutines.createFlow(
            templateDao.db as AppDatabase_Impl,
            arrayOf("templates"),
            callable,
        )
        // Combines rows with the pending message, starting from an empty list and no message until
        // the first query emits.
        Flows.stateIn(
            CombinedFlow(templates, uiState, TemplateDataLoader(0)),
            viewModelScope,
            SharingStrategies.of(2),
            TemplatesUiState(emptyList(), null, false),
        )
    }
}
