package app.settings

import theme.ThemeMode
import locale.LanguageManager
import com.tanclick.messages.TanClickMessagesApp
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    val repository = (application as TanClickMessagesApp).secureSettings

    val _state = MutableStateFlow(SettingsUiState())
    val state: StateFlow<SettingsUiState> = _state.asStateFlow()

    /**
     * Seeded from the stored preference, so collectors see the saved theme before init runs.
     */
    val _themeState = MutableStateFlow(repository.getThemePreference())
    val themeState: StateFlow<ThemeMode> = _themeState.asStateFlow()

    init {
        val prefs = repository.prefs
        // Keys and fallbacks must match the ones the setters write. The elvis guards against a
        // null stored value.
        val lang = prefs.getString("language_preference", "system") ?: "system"
        val perf = prefs.getString("performance_mode", "balanced") ?: "balanced"

        _state.value = SettingsUiState(
            theme = repository.getThemePreference(),
            language = lang,
            notifications = repository.isNotificationsEnabled(),
            performance = perf,
        )

        // On a MutableStateFlow tryEmit always succeeds. It re-reads the same preference and
        // changes nothing unless the value differs.
        _themeState.tryEmit(repository.getThemePreference())
    }

    fun setTheme(theme: ThemeMode) {
        // apply() writes asynchronously, so the in-memory state is updated without waiting for
        // disk.
        repository.prefs.edit().putString("theme_preference", theme.name).apply()

        _themeState.value = theme

        _state.update { it.copy(theme = theme) }
    }

    fun setLanguage(lang: String) {
        repository.prefs.edit().putString("language_preference", lang).apply()
        // Applied after persisting, so the stored language and the active locale agree even if
        // this call recreates the activity.
        LanguageManager.applyLanguage(lang)
        _state.update { it.copy(language = lang) }
    }

    fun setNotificationsEnabled(enabled: Boolean) {
        repository.prefs.edit().putBoolean("notifications_enabled", enabled).apply()
        _state.update { it.copy(notifications = enabled) }
    }

    fun setPerformanceMode(mode: String) {
        repository.prefs.edit().putString("performance_mode", mode).apply()
        _state.update { it.copy(performance = mode) }
    }

    /** Stores the settings shown (SwitchAction kind 24's save); each setter above has stored its own already. */
    fun save() {
        val s = _state.value
        repository.prefs.edit().putString("theme_preference", s.theme.name).putString("language_preference", s.language)
            .putBoolean("notifications_enabled", s.notifications).putString("performance_mode", s.performance).apply()
    }
}
