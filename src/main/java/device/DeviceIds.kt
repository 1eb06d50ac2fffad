package device

import android.app.Application
import android.provider.Settings
import settings.AppSettings
import java.util.Locale
import java.util.UUID

/** The device id that licences are issued for; made once and kept, since changing it voids every issued licence. */
object DeviceIds {
    private const val KEY = "device_id"

    fun resolve(app: Application, settings: AppSettings): String {
        settings.prefs.getString(KEY, null)?.let { return it }
        val androidId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        val id = (androidId?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString())
            .replace("-", "").uppercase(Locale.ROOT)
        settings.prefs.edit().putString(KEY, id).apply()
        return id
    }
}
