package app.campaign4

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.drip.DripStats
import app.drip.MarketingRepository
import app.entity.ContactGroupEntity
import app.entity.DripEnrollmentEntity
import app.entity.DripSequenceEntity
import app.entity.Invoice
import app.entity.MarketingSettingsEntity
import app.entity.QuickPreset
import app.entity.Reminder
import app.sms.send.SmsMessenger
import com.tanclick.messages.TanClickMessagesApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The growth hub's view model (payments, coupons, reminders, drips, promotions, walk-in welcome):
 * the campaign4 functions are its jobs; the screens read [uiState] and the live lists.
 */
class MarketingViewModel(application: Application) : AndroidViewModel(application) {
    val app = application as TanClickMessagesApp
    val marketingRepository: MarketingRepository = app.marketingRepository
    val smsMessenger: SmsMessenger = app.smsMessenger

    internal val _uiState = MutableStateFlow(MarketingUiState())
    val uiState: StateFlow<MarketingUiState> = _uiState

    /** The stored settings, kept current by MarketingSettingsObserver. */
    var settings: MarketingSettingsEntity? by mutableStateOf(null)

    /** The contact groups, kept current by GroupFlowCollector. */
    var groups: List<ContactGroupEntity> by mutableStateOf(emptyList())

    internal val _enrollments = MutableStateFlow<List<DripEnrollmentEntity>>(emptyList())
    val enrollments: StateFlow<List<DripEnrollmentEntity>> = _enrollments

    internal val _enrollmentCounts = MutableStateFlow(DripStats(0, 0, 0, 0, 0, 0))
    val enrollmentCounts: StateFlow<DripStats> = _enrollmentCounts

    val invoices: StateFlow<List<Invoice>> =
        marketingRepository.recentInvoices().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val reminders: StateFlow<List<Reminder>> =
        marketingRepository.remindersFlow().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val sequences: StateFlow<List<DripSequenceEntity>> =
        marketingRepository.sequencesFlow().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The compose screen's quick presets. */
    val presets: StateFlow<List<QuickPreset>> =
        marketingRepository.presetsFlow().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The industry template packs (IndustryPacks) and their apply. */
    val packs = IndustryPackApplier(this)

    init {
        viewModelScope.launch { MarketingSettingsObserver(this@MarketingViewModel) }
        viewModelScope.launch { GroupFlowCollector(this@MarketingViewModel) }
    }

    /** Keeps the compose screen's message text as a quick preset. */
    fun savePreset(body: String) {
        viewModelScope.launch { marketingRepository.savePreset(body) }
    }

    private val settingsLock = Mutex()

    /** Applies [transform] to the stored settings and saves the result; one change at a time, so none is lost. */
    fun updateSettings(transform: (Any?) -> Any?) {
        viewModelScope.launch {
            settingsLock.withLock {
                val current = marketingRepository.getMarketingSettings()
                val updated = transform(current) as MarketingSettingsEntity
                marketingRepository.updateSettings(updated)
                _uiState.update { it.copy(settings = updated) }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun updateState(transform: (Any?) -> Any?) {
        _uiState.update { transform(it) as MarketingUiState }
    }

    fun applyTransform(transition: (MarketingUiState) -> MarketingUiState) {
        _uiState.update(transition)
    }

    fun showFlash(message: String, isError: Boolean = false) {
        _uiState.update { it.copy(flash = message, flashIsError = isError) }
    }

    /** The second argument marks the message as an error. */
    fun showMessage(message: String, showDialog: Boolean) = showFlash(message, showDialog)

    fun clearFlash() {
        _uiState.update { it.copy(flash = null, flashIsError = false) }
    }

    /** Reloads settings, lead stats and sales totals. */
    suspend fun reload() = updateDripState()

    suspend fun loadDrip(sequenceId: Long) = loadSequenceEnrollments(sequenceId)

}
