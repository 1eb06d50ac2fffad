/*
 * Deactivates the license by removing the saved token from preferences, then hands the license
 * state store an inactive entry for this device with no plan, license id or expiry.
 */
package license

import app.db.dao.LicenseManager
import app.entity.LicenseStateEntity
import com.tanclick.messages.TanClickMessagesApp

/** Removes the stored license and records the inactive state. */
suspend fun LicenseManager.clearLicense() {
    prefs.edit().remove("license_token").apply()
    (application.applicationContext as TanClickMessagesApp).database.licenseStateDao()
        .clear(LicenseStateEntity(status = "inactive", plan = null, licenseId = null, expiresAt = null, machineId = deviceId))
}
