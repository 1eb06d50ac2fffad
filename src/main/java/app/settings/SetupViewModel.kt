/*
 * Builds an HTTP API client with fixed timeouts and a setup-pack helper from the app's shared
 * stores. It holds the sync screen state, which starts with the resolved machine id and an empty
 * claim code. setClaimCode edits that state, and sync passes the current snapshot to runSetupSync,
 * so the sync uses whatever claim code was set before it started. _state and the two helpers are
 * public because the runSetupSync extension reads and updates them.
 */
package app.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.setup.SetupPackHelper
import com.tanclick.messages.TanClickMessagesApp
import app.sms2.AppConstants
import network.ApiClient
import okhttp3.OkHttpClient
import device.DeviceIds
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SetupViewModel(app: Application) : AndroidViewModel(app) {

    private val appState = app as TanClickMessagesApp
    /**
     * Connect waits up to 30 seconds; read and write wait up to 45 seconds each.
     */
    val apiClient = ApiClient(
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(45, TimeUnit.SECONDS)
            .writeTimeout(45, TimeUnit.SECONDS)
            .build(),
        AppConstants.BASE_URL,
    )
    val setupRepository = SetupPackHelper(
        database = appState.database,
        profileRepository = appState.garteLioRepository,
        marketingRepository = appState.marketingRepository,
        smsAccountStore = appState.smsAccountStore,
    )

    val _state = MutableStateFlow(
        SetupSyncUiState(
            machineId = DeviceIds.resolve(appState, appState.secureSettings),
            claimCode = "",
            busy = false,
            message = null,
            error = false,
        )
    )
    val state: StateFlow<SetupSyncUiState> = _state.asStateFlow()

    fun setClaimCode(value: String) = _state.update { it.copy(claimCode = value) }

    /** The Sync button: fetches and applies the pack for the current machine id and claim code. */
    fun sync() {
        // Launched in viewModelScope, so the sync is cancelled if the view model is cleared.
        viewModelScope.launch { runSetupSync(_state.value) }
    }
}
