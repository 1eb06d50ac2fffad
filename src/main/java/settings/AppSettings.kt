package settings

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings store (the App class's `secureSettings`): one private preferences file holding the start
 * flags, the licence token and the device id.
 */
class AppSettings(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("secure_settings", Context.MODE_PRIVATE)

    /** Whether notifications are on (SettingsViewModel.setNotificationsEnabled); on by default. */
    fun isNotificationsEnabled(): Boolean = prefs.getBoolean("notifications_enabled", true)
}
