package license

import app.db.dao.LicenseManager

/** Verifies the stored license token. */
suspend fun LicenseManager.verifyStoredLicense(): LicenseStatus {
    val now = System.currentTimeMillis()
    val last = prefs.getLong("license_last_seen_at", 0L)
    // A current time more than two hours before the last recorded one means the clock was set back.
    if (last > 0L && now + 7_200_000L < last) {
        return LicenseStatus(
            active = false,
            code = "clock_rollback",
            message = "System clock appears to have been changed. Correct the date/time, then reopen the app.",
            deviceId = deviceId,
        )
    }
    val token = prefs.getString("license_token", null)
    // A blank stored token counts the same as no token.
    if (!token.isNullOrBlank()) return LicenseManager.verifyLicense(this, token)
    return LicenseStatus(active = false, code = "inactive", message = "Paste your Brightpost license key to activate.", deviceId = deviceId)
}
