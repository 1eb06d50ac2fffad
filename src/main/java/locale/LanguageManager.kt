package locale

import java.util.Locale

/**
 * Applies the app language of appearance settings: "system" gives back the device's locale, any other code ("en",
 * "sw") becomes the process's default locale, which new screens and formatting read.
 */
object LanguageManager {
    private val systemLocale: Locale = Locale.getDefault()

    fun applyLanguage(code: String) {
        Locale.setDefault(if (code == "system") systemLocale else Locale.forLanguageTag(code))
    }
}
