package app.db.dao

import android.app.Application

import com.tanclick.messages.TanClickMessagesApp
import com.tanclick.messages.data.db.AppDatabase_Impl
import dbquery.QueryRunner
import device.DeviceIds
import app.entity.LicenseStateEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import licensing.LicenseIoTask
import license.LicensePayload
import license.LicenseVerifier
import licensing.Result
import securestore.StoreEditor
import securestore.StorePreferences
import settings.AppSettings
import tree.NodeTreeSet
import tree.TreeNode

import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.math.ceil
import kotlin.math.max

class LicenseManager {
    @JvmField val primary: Any?
    @JvmField val secondary: Any?

    constructor(application: Application) {
        val settings = (application.applicationContext as TanClickMessagesApp).settings
        primary = application
        secondary = settings
    }

    constructor(database: AppDatabase_Impl) {
        primary = database
        secondary = EntityAdapter(database, 14)
        // This updater is built but not kept in a field.
        EntityUpdater(database, 11)
    }

    /**
     * Mode 2 holds two LinkedHashMaps, and any other mode holds two NodeSets. Only the NodeSet
     * form works with track, contains and isNotEmpty.
     */
    constructor(mode: Int) {
        when (mode) {
            2 -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                primary = NodeSet(1)
                secondary = NodeSet(1)
            }
        }
    }

    /**
     * colors and stops must be the same length or longer than colors; the i-th color pairs with
     * the i-th stop.
     */
    constructor(colors: ArrayList<*>, stops: ArrayList<*>) {
        val size = colors.size
        primary = IntArray(size)
        secondary = FloatArray(size)
        for (i in 0 until size) {
            (primary as IntArray)[i] = colors[i] as Int
            (secondary as FloatArray)[i] = stops[i] as Float
        }
    }

    /**
     * Two colors spread evenly, at 0 and 1.
     */
    constructor(start: Int, end: Int) {
        primary = intArrayOf(start, end)
        secondary = floatArrayOf(0.0f, 1.0f)
    }

    constructor(start: Int, middle: Int, end: Int) {
        primary = intArrayOf(start, middle, end)
        secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    fun track(node: TreeNode, intoBoth: Boolean) {
        val second = secondary as NodeSet
        val first = primary as NodeSet
        if (intoBoth) {
            first.add(node)
            second.add(node)
            return
        }
        // When not adding to both, a node already in primary is not also put in secondary.
        if (!(first.items as NodeTreeSet).contains(node)) {
            second.add(node)
        }
    }

    fun contains(node: TreeNode, onlyFirst: Boolean): Boolean {
        val contains = ((primary as NodeSet).items as NodeTreeSet).contains(node)
        if (onlyFirst) {
            return contains
        }
        return contains || ((secondary as NodeSet).items as NodeTreeSet).contains(node)
    }

    suspend fun runInBackground(): Any? = withContext(Dispatchers.IO, LicenseIoTask(this, null))

    fun getDeviceId(): String = DeviceIds.resolve(primary as Application, secondary as AppSettings)

    /**
     * True if either set holds a node.
     */
    fun isNotEmpty(): Boolean =
        !(((secondary as NodeSet).items as NodeTreeSet).isEmpty() && ((primary as NodeSet).items as NodeTreeSet).isEmpty())

    fun readPublicKey(): String = (primary as Application).assets.open(PUBLIC_KEY_ASSET)
        .bufferedReader().use { it.readText() }

    suspend fun persistLicense(payload: LicensePayload?) {
        if (payload != null) {
            val app   = (primary as Application).applicationContext as TanClickMessagesApp
            val licenseDao = app.database.licenseStateDao()
            // An expEpochSeconds of 0 means a lifetime license; anything else is stored as
            // "licensed".
            val steel = if (payload.expEpochSeconds == 0L) "lifetime" else "licensed"
            val deviceId = getDeviceId()
            val entity = LicenseStateEntity(status = steel, plan = payload.editionLabel, licenseId = payload.vat, expiresAt = payload.expiryEpochMillis, machineId = deviceId)
            QueryRunner.runInTransaction(licenseDao.value as AppDatabase_Impl, TransactionBlock(20, licenseDao, entity))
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
            val deviceId     = manager.getDeviceId()

            val cryptoVerifyOut = LicenseVerifier.verifyLicense(licenseKey, manager.readPublicKey(), deviceId)

            val payload = cryptoVerifyOut.payload

            // Signature or device check failure comes first, and nothing is persisted in that
            // case.
            if (!cryptoVerifyOut.ok || payload == null) {
                return Result(false, cryptoVerifyOut.code, cryptoVerifyOut.message ?: "License invalid.", deviceId)
            }

            // A payload is only persisted after it passes the second check too.
            val tamperOut = LicenseVerifier.checkPayload(payload)

            if (!tamperOut.ok) {
                return buildResult(
                    isActive     = false,
                    deviceId     = deviceId,
                    code         = tamperOut.code,
                    errorMessage = tamperOut.message,
                    payload      = tamperOut.payload
                )
            }
            // The last-seen time is updated before persisting, so it is refreshed on every
            // successful check.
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

            val remainingDays: Int? = payload?.expiryEpochMillis?.let { expiryMillis ->
                val nowMillis = System.currentTimeMillis()
                val diffMillis = expiryMillis - nowMillis
                // Rounds up, so any part of a day left counts as a day. 36 hours left gives 1.5,
                // which becomes 2. A past expiry is set to 0.
                val days = ceil(diffMillis / (1000.0 * 60 * 60 * 24)).toInt()
                if (days < 0) 0 else days
            }

            // An error message takes priority over the status text; with no payload and no error
            // the message is null.
            val statusMessage = errorMessage ?: when {
                payload == null               -> null
                payload.expEpochSeconds == 0L -> "Lifetime license active"
                else -> "License active · ${remainingDays ?: 0} day(s) remaining"
            }

            val note = if (payload != null) {
                // A blank note is reported as null.
                if (payload.note.isBlank()) null else payload.note
            } else {
                null
            }

            return Result(
                isActive,
                code,
                statusMessage,
                deviceId,
                payload?.vat,
                note,
                payload?.editionLabel,
                payload?.expiryEpochMillis,
                remainingDays,
                payload != null && payload.expEpochSeconds == 0L
            )
        }
    }
}
