/*
 * Holds the values the settings screen shows, with defaults for a fresh state.
 */
package app.settings

import theme.ThemeMode

data class SettingsUiState(
    val theme: ThemeMode = ThemeMode.System,
    val language: String = "system",
    val notifications: Boolean = true,
    val performance: String = "balanced",
    val message: String? = null,
)
