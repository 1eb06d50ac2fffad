package settings

import android.content.Context
import android.content.SharedPreferences
import theme.ThemeMode

/**
 * The app's settings store (the App class's `secureSettings`): one private preferences file holding the start
 * flags, the licence token and the device id.
 */
class AppSettings(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("secure_settings", Context.MODE_PRIVATE)

    /** The appearance theme SettingsViewModel.setTheme stores by name; System when unset or unknown. */
    fun getThemePreference(): ThemeMode =
        ThemeMode.entries.firstOrNull { it.name == prefs.getString("theme_preference", null) } ?: ThemeMode.System

    /** Whether notifications are on (SettingsViewModel.setNotificationsEnabled); on by default. */
    fun isNotificationsEnabled(): Boolean = prefs.getBoolean("notifications_enabled", true)
}
