/*
 * Verifies a license key against the public key and device id, then checks its payload; only when
 * both pass are the token, the payload and the last-seen time stored.
 */
package license

import app.db.dao.LicenseManager
import app.db.dao.LicenseManager.Companion.buildResult

/** Verifies and stores a new license. */
suspend fun LicenseManager.activateLicense(licenseKey: String): LicenseStatus {
    val dev = deviceId
    val result = LicenseVerifier.verifyLicense(licenseKey, readPublicKey(), dev)
    // A result with ok set but no token or payload still fails here.
    if (!result.ok || result.token == null || result.payload == null) {
        return LicenseStatus(active = false, code = result.code, message = result.message ?: "Activation failed.", deviceId = dev)
    }
    val check = LicenseVerifier.checkPayload(result.payload)
    if (!check.ok) {
        return buildResult(false, dev, check.payload, check.code, check.message)
    }
    prefs.edit().putString("license_token", result.token.trim()).apply()
    persistLicense(result.payload!!)
    touchLastSeen()
    return buildResult(true, dev, result.payload, null, null)
}
