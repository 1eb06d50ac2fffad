/*
 * Merges the repository's flows with controller snapshots into one GarteLioUiState and runs the
 * screen's actions as coroutines on viewModelScope. Repository flows meet in two combines,
 * settingsFlow and runtimeStatusFlow, which uiState joins with refreshTrigger, the cached SIM
 * lines and message. Each refreshTrigger increment both reloads SIM lines and re-runs that final
 * combine. Saves report back through message.
 */
package app.gartelio.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.automation.AutomationRepository
import app.autoreply.GarteLioController
import com.tanclick.messages.TanClickMessagesApp
import app.entity.AutomationSettingsEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class GarteLioViewModel(
    application: Application
) : AndroidViewModel(application) {

    /**
     * Casting to TanClickMessagesApp throws ClassCastException under any other Application class.
     */
    val repository: AutomationRepository = (application as TanClickMessagesApp).garteLioRepository
    val runtime: GarteLioController = (application as TanClickMessagesApp).garteLioRuntime

    /**
     * A counter because MutableStateFlow drops a value equal to the current one; each refresh()
     * increment is a new value, so collectors always see it.
     */
    private val refreshTrigger = MutableStateFlow(0)
    /**
     * Text plus an is-error flag; null means no message.
     */
    val message = MutableStateFlow<Pair<String, Boolean>?>(null)
    private val defaults = MutableStateFlow<List<SimLine>>(emptyList())

    /**
     * The collector gets refreshTrigger's initial 0 at once, so SIM lines load at creation and
     * again on each refresh().
     */
    init {
        viewModelScope.launch {
            repository.runQueueCycle()
        }

        viewModelScope.launch {
            refreshTrigger.collect {
                defaults.value = runtime.loadSimLines()
            }
        }
    }

    /**
     * startOfDayMillis is read once at construction, so eventsToday counts from that day's start
     * for the ViewModel's whole life. uiState destructures the result in this order.
     */
    private val settingsFlow = combine(
        repository.observeSettings(),
        repository.observeProfile(),
        repository.observeTemplates(),
        repository.observeEventsSince(AutomationRepository.startOfDayMillis()),
        repository.observeRecentEvents(limit = 20)
    ) { settings, profile, templates, eventsToday, recentEvents ->
        SettingsCombined6(settings, profile, templates, eventsToday, recentEvents)
    }

    private val followUpsFlow = repository.observeFollowUps(limit = 20)
    private val productsFlow = repository.observeAutomationProducts()
    private val promoQueueFlow = repository.observeScheduledPromoQueue(limit = 20)
    private val promosSentTodayFlow = repository.observePromoSentCountSince(AutomationRepository.startOfDayMillis())

    /**
     * List-form combine yields untyped values, cast by position; the indices must match this
     * list's order.
     */
    private val runtimeStatusFlow = combine(
        listOf(
            followUpsFlow,
            productsFlow,
            promoQueueFlow,
            promosSentTodayFlow
        )
    ) { values ->
        val followUps = values[0] as List<app.entity.FollowUpEntity>
        val products = values[1] as List<app.entity.AutomationProduct>
        val promos = values[2] as List<app.entity.PromoQueueEntity>
        val promosSent = values[3] as Int
        RuntimeStatus(
            followUps = followUps,
            products = products,
            promos = promos,
            promosSentToday = promosSent
        )
    }

    /**
     * Until every source has emitted once, subscribers see the default GarteLioUiState.
     * WhileSubscribed(5_000) keeps upstream alive five seconds after the last subscriber leaves.
     */
    val uiState: StateFlow<GarteLioUiState> =
        combine(
            settingsFlow,
            runtimeStatusFlow,
            combine(
                refreshTrigger,
                defaults,
                message
            ) { _, defaultValue, messageValue ->
                defaultValue to messageValue
            }
        ) { settingsState, runtimeStatus, summary ->
            val (settings, profile, templates, eventsToday, recentEvents) = settingsState
            val (simLines, messageValue) = summary
            // These controller values are read, not observed, so their changes show only when a
            // combined input emits, such as after refresh().
            val permissions = runtime.permissions.value
            GarteLioUiState(
                settings = settings,
                profile = profile,
                templates = templates,
                permissionsGranted = permissions.isGranted,
                missingPermissions = permissions.missing,
                eventsToday = eventsToday,
                recentEvents = recentEvents,
                openFollowUps = runtimeStatus.followUps,
                products = runtimeStatus.products,
                scheduledPromos = runtimeStatus.promos,
                promosSentToday = runtimeStatus.promosSentToday,
                simLines = simLines,
                monitoring = runtime.monitoring.value,
                batteryUnrestricted = runtime.batteryUnrestricted.value,
                message = messageValue?.first,
                messageIsError = messageValue?.second ?: false
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = GarteLioUiState()
        )

    fun refresh() {
        refreshTrigger.value += 1
    }

    /** Runs one of the screen's jobs (CancelPromoJob, DeleteProductJob, MarkFollowUpDoneJob, ...) on this scope. */
    fun run(job: suspend (CoroutineScope) -> Unit) {
        // The job receives the launched coroutine's own scope.
        viewModelScope.launch { job(this) }
    }

    /** A settings card's change (switch, number, choice), saved at once. */
    fun updateSettings(transform: (AutomationSettingsEntity) -> AutomationSettingsEntity) {
        viewModelScope.launch { repository.updateSettings(transform) }
    }

    /** The template editor's save (its on, master and paused switches); a blank message is refused. [onSaved] gets the id. */
    fun saveTemplate(id: Long, type: String, name: String, body: String, enabled: Boolean, master: Boolean, paused: Boolean, onSaved: (Long) -> Unit) {
        viewModelScope.launch {
            // A blank body sets an error and returns; nothing is saved and onSaved is not called.
            if (body.isBlank()) {
                message.value = Pair("Message is required", true)
                return@launch
            }
            // An unknown id inserts a template, named by its type when the name is blank; a known
            // one is updated with trimmed text, keeping its old name if the new one is blank.
            val existing = repository.getTemplate(id)
            val savedId = if (existing == null) {
                repository.upsertTemplate(null, type, name.ifBlank { type }, body, enabled, master, paused, null)
            } else {
                repository.updateTemplate(existing.copy(name = name.trim().ifBlank { existing.name }, body = body.trim(), enabled = enabled,
                    isMaster = master, paused = paused))
                existing.id
            }
            message.value = Pair("Template saved", false)
            onSaved(savedId)
        }
    }

    /** The product form's save (SaveProductJob): an error becomes the message. */
    fun saveProduct(id: Long?, name: String, offer: String, active: Boolean, onSaved: () -> Unit) {
        // id becomes the job's profileId and offer its notes; the job catches its own exceptions
        // into message.
        viewModelScope.launch { SaveProductJob(this@GarteLioViewModel, id, name, offer, active, onSaved)(this) }
    }
}
