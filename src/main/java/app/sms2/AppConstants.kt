package app.sms2

/**
 * Fixed texts of the about screen and the setup server's base URL. The maker's own contact details are not in the
 * source: the about screen shows these placeholders. BASE_URL is a setting, the system property
 * `tanclick.setup.baseUrl` (read at each use), so a run or a test points it at stubs/setup's stand-in.
 */
object AppConstants {
    const val ABOUT_TEXT = "We help small businesses reach their customers by SMS: contacts, templates, campaigns " +
        "and follow-ups from one phone."
    const val WHATSAPP = "+255 700 000 000"
    const val PHONE = "+255 700 000 000"
    const val EMAIL = "info@example.com"
    const val WEBSITE = "https://example.com"

    val BASE_URL: String get() = System.getProperty("tanclick.setup.baseUrl", "http://127.0.0.1:8090")
}
