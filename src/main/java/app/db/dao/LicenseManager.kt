/*
 * Holds the Application and the app's secure settings and builds licence operations on them.
 * verifyLicense resolves the device id, checks the key's signature against the bundled public key,
 * then checks the payload. Only after both checks pass does it record the last-seen time and store
 * a licence state row. buildResult turns a payload and any error into a LicenseStatus with
 * remaining days, a status message and the customer note. refresh, activate and remove hand off to
 * functions in the license package.
 */
package app.db.dao

import android.app.Application
import android.content.SharedPreferences

import com.tanclick.messages.TanClickMessagesApp
import device.DeviceIds
import app.entity.LicenseStateEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import license.LicensePayload
import license.LicenseVerifier
import license.activateLicense
import license.clearLicense
import license.verifyStoredLicense
import license.LicenseStatus as Result
import android.content.SharedPreferences.Editor as StoreEditor
import android.content.SharedPreferences as StorePreferences
import settings.AppSettings

import kotlin.math.ceil
import kotlin.math.max

/** The licence repository: verifies and stores the licence, and gives the device id it is bound to. */
class LicenseManager {
    /**
     * primary holds the Application and secondary the AppSettings; each accessor below casts them
     * back.
     */
    @JvmField val primary: Any?
    @JvmField val secondary: Any?

    constructor(application: Application) {
        // The application context must be the TanClickMessagesApp, or this cast throws and no
        // manager is built.
        val settings = (application.applicationContext as TanClickMessagesApp).secureSettings
        primary = application
        secondary = settings
    }

    val application: Application get() = primary as Application

    val prefs: SharedPreferences get() = (secondary as AppSettings).prefs

    /** The stored licence, checked again (the view model calls it on its own scope). */
    suspend fun refresh(): Result = withContext(Dispatchers.IO) { verifyStoredLicense() }

    suspend fun activate(key: String): Result = activateLicense(key)

    suspend fun remove() = clearLicense()

    /**
     * Resolved on each read from the Application and settings. verifyLicense and persistLicense
     * each read it once and reuse the value.
     */
    val deviceId: String get() = DeviceIds.resolve(primary as Application, secondary as AppSettings)

    // No key ships: a missing asset reaches the verifier as an empty key, which it refuses.
    fun readPublicKey(): String = runCatching { (primary as Application).assets.open(PUBLIC_KEY_ASSET)
        .bufferedReader().use { it.readText() } }.getOrDefault("")

    /**
     * A null payload is ignored and nothing is written.
     */
    suspend fun persistLicense(payload: LicensePayload?) {
        if (payload != null) {
            val app   = (primary as Application).applicationContext as TanClickMessagesApp
            val licenseDao = app.database.licenseStateDao()
            // An expiresUnix of 0 means a lifetime license; anything else is stored as
            // "licensed".
            val steel = if (payload.expiresUnix == 0L) "lifetime" else "licensed"
            val deviceId = this.deviceId
            val entity = LicenseStateEntity(status = steel, plan = payload.editionLabel, licenseId = payload.licenseId, expiresAt = payload.expiresAtMillis, machineId = deviceId)
            licenseDao.clear(entity)
        }
    }

    fun touchLastSeen() {
        val now = System.currentTimeMillis()
        val store = secondary as AppSettings
        // Never move the recorded time backwards.
        val lastSeen = max(now, (store.prefs as StorePreferences).getLong("license_last_seen_at", 0L))
        val editor = (store.prefs as StorePreferences).edit() as StoreEditor
        editor.putLong("license_last_seen_at", lastSeen)
        editor.apply()
    }

    companion object {
        private const val PUBLIC_KEY_ASSET = "license-public.pem"

        @JvmStatic
        suspend fun verifyLicense(manager: LicenseManager, licenseKey: String): Result {
            val deviceId     = manager.deviceId

            val cryptoVerifyOut = LicenseVerifier.verifyLicense(licenseKey, manager.readPublicKey(), deviceId)

            val payload = cryptoVerifyOut.payload

            // A failed signature check or a missing payload returns an inactive status with the
            // verifier's code and message. If that message is null, a default message is used.
            if (!cryptoVerifyOut.ok || payload == null) {
                return Result(false, cryptoVerifyOut.code, cryptoVerifyOut.message ?: "License invalid.", deviceId)
            }

            val tamperOut = LicenseVerifier.checkPayload(payload)

            if (!tamperOut.ok) {
                // A payload that fails its own checks returns inactive without touching the
                // last-seen time or the stored state.
                return buildResult(
                    isActive     = false,
                    deviceId     = deviceId,
                    code         = tamperOut.code,
                    errorMessage = tamperOut.message,
                    payload      = tamperOut.payload
                )
            }
            // Both side effects happen only on success: the last-seen time first, then the stored
            // row.
            manager.touchLastSeen()
            manager.persistLicense(payload)

            return buildResult(isActive = true, deviceId = deviceId, payload = payload)
        }

        @JvmStatic
        fun buildResult(
            isActive     : Boolean,
            deviceId     : String,
            payload      : LicensePayload? = null,
            code         : String?         = null,
            errorMessage : String?         = null
        ): Result {

            val remainingDays: Int? = payload?.expiresAtMillis?.let { expiryMillis ->
                val nowMillis = System.currentTimeMillis()
                val diffMillis = expiryMillis - nowMillis
                // Days are rounded up and negatives clamped to 0. With 36 hours left the quotient
                // is 1.5, reported as 2; an expiry that has already passed gives 0.
                val days = ceil(diffMillis / (1000.0 * 60 * 60 * 24)).toInt()
                if (days < 0) 0 else days
            }

            // A non-null errorMessage always wins. Otherwise an expiresUnix of 0 gives the
            // lifetime text, and a payload without expiresAtMillis reports 0 day(s).
            val statusMessage = errorMessage ?: when {
                payload == null               -> null
                payload.expiresUnix == 0L -> "Lifetime license active"
                else -> "License active · ${remainingDays ?: 0} day(s) remaining"
            }

            val note = if (payload != null) {
                // A blank customer name becomes null rather than an empty note.
                if (payload.customerName.isBlank()) null else payload.customerName
            } else {
                null
            }

            // Arguments are positional, so their order must match the LicenseStatus constructor.
            // The last flag is true only for a payload whose expiresUnix is 0.
            return Result(
                isActive,
                code,
                statusMessage,
                deviceId,
                payload?.licenseId,
                note,
                payload?.editionLabel,
                payload?.expiresAtMillis,
                remainingDays,
                payload != null && payload.expiresUnix == 0L
            )
        }
    }
}
