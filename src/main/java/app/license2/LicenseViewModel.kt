/*
 * Holds the license screen state in a MutableStateFlow and exposes it read-only as uiState.
 * Activation and removal are delegated to action objects, which update state directly. A refresh
 * starts on construction.
 */
package app.license2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.db.dao.LicenseManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LicenseViewModel(application: Application) : AndroidViewModel(application) {
    val licenseRepository: LicenseManager = LicenseManager(application)
    /**
     * busy starts true because init immediately launches a refresh, which clears it when done.
     */
    val state = MutableStateFlow(
        LicenseUiState(
            busy = true,
            status = null,
            keyInput = "",
            flash = null,
            flashIsError = false,
        )
    )
    val uiState: StateFlow<LicenseUiState> = state.asStateFlow()

    init {
        refreshLicense()
    }

    fun refreshLicense() {
        viewModelScope.launch {
            state.update { it.copy(busy = true, flash = null) }
            val status = licenseRepository.refresh()
            state.update { it.copy(busy = false, status = status) }
        }
    }

    fun setKeyInput(value: String) = state.update { it.copy(keyInput = value) }

    fun activate() {
        // The key is read before launching, so edits made after activation starts do not change
        // the key being activated.
        val key = state.value.keyInput
        viewModelScope.launch { ActivateLicenseAction(this@LicenseViewModel, key)() }
    }

    fun clearLicense() {
        viewModelScope.launch { RemoveLicenseAction(this@LicenseViewModel)() }
    }

}
