/*
 * Turns call and SMS automation on or off from the two settings switches and the granted
 * permissions, and runs sync passes that pass new calls to the reply, follow-up and promo engines.
 * The pieces it switches are the call-log observer, a foreground service, a launched loop, a
 * network callback and a repeating alarm. applyPermissions holds a mutex so its start and stop
 * steps never interleave. It records what is running in keepAliveJob, networkCallback and
 * alarmScheduled, so repeated calls do not start anything twice. syncState and loadSimLines read
 * current grants and system services for the automation screen.
 */
package app.autoreply

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.PowerManager
import android.os.SystemClock
import android.telephony.SubscriptionManager
import androidx.core.content.ContextCompat
import app.gartelio.viewmodel.PermissionInfo
import app.gartelio.viewmodel.SimLine
import app.automation.AutomationMode
import app.automation.AutomationRepository
import app.marketing.MarketingRuntime
import app.marketing.processed
import app.settings.SmsSettingsManager
import app.sms.send.SmsMessenger
import com.tanclick.messages.TanClickMessagesApp
import com.tanclick.messages.automation.GarteLioKeepAliveReceiver
import com.tanclick.messages.automation.GarteLioService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import model.NetworkCallback
import theme.ResultUtils

class GarteLioController(
    private val app: TanClickMessagesApp,
    val callApi: AutomationRepository,
    db: SmsSettingsManager,
    sms: SmsMessenger,
    private val callStore: MarketingRuntime
) {
    /**
     * SupervisorJob keeps one failing launch (a sync, the loop or the settings observer) from
     * cancelling the others in this scope; all of them run on the IO dispatcher.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val callLogHandler = AutoReplyEngine(app, callApi, sms, db)
    val syncHandler = FollowUpEngine(app, callApi, sms, db)
    val eventHandler = PromoEngine(app, callApi, sms, db)
    /**
     * The lambda handed to the monitor runs syncCalls, so anything it reports goes through the
     * same serialised pass as every other sync.
     */
    private val callLogObserver = CallLogMonitor(app, callApi, db) {
        syncCalls()
    }

    private val mutex = Mutex()
    private var active = false
    private var keepAliveJob: Job? = null
    private var networkCallback: NetworkCallback? = null
    private var alarmScheduled = false

    suspend fun applyPermissions(callPermissions: Boolean, smsPermission: Boolean) {
        // Locked by hand and released in the finally block, so an exception still frees it;
        // overlapping calls are therefore applied one after the other.
        mutex.lock()
        try {
            // Call handling needs the call switch plus all three phone grants; if any grant is
            // missing, the else branch stops the observer and the service.
            val hasCall = callPermissions &&
                mutableListOf(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_CALL_LOG
                ).apply {
                    add(Manifest.permission.READ_PHONE_NUMBERS)
                }.all { ContextCompat.checkSelfPermission(app, it) == PackageManager.PERMISSION_GRANTED }
            val hasSms = smsPermission &&
                ContextCompat.checkSelfPermission(
                    app,
                    Manifest.permission.RECEIVE_SMS
                ) == PackageManager.PERMISSION_GRANTED
            // The keep-alive work follows the switches alone, not the grants: with the SMS switch
            // on but RECEIVE_SMS denied, the loop, callback and alarm still start.
            val isActive = callPermissions || smsPermission

            if (hasCall) {
                val foregroundStarted = GarteLioService.running.get()
                if (!foregroundStarted) {
                    ResultUtils.startGarteLioService(app)
                }

                if (!callLogObserver.isObserving) {
                    // Each fresh start of observation stores the current time under the watermark
                    // key before the observer begins.
                    val now = System.currentTimeMillis()
                    callLogObserver.db.prefs.edit()
                        .putLong("call_log_watermark_ms", now)
                        .apply()
                    callLogObserver.startObserving()
                }
            } else {
                callLogObserver.stopObserving()
                if (GarteLioService.running.get()) {
                    ResultUtils.stopGarteLioService(app)
                }
            }

            if (isActive) {
                // Launches only when there is no loop or the old one has completed or been
                // cancelled, so repeated calls never run two loops.
                if ((keepAliveJob == null) || !keepAliveJob!!.isActive) {
                    keepAliveJob = scope.launch { periodicSyncLoop(this@GarteLioController) }
                }
                registerNetworkCallback()
                if (!alarmScheduled) {
                    val alarmManager = app.getSystemService(AlarmManager::class.java)
                    if (alarmManager != null) {
                        // Built the same way in both branches, with the same receiver and request
                        // code, so cancel matches the alarm that was set. Cancelling first
                        // replaces any alarm left from an earlier run.
                        val pending = PendingIntent.getBroadcast(
                            app,
                            8810,
                            Intent(app, GarteLioKeepAliveReceiver::class.java),
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        alarmManager.cancel(pending)
                        // Elapsed-realtime wakeup alarm: the first fire comes 15 minutes (900,000
                        // ms) from now, then about every 15 minutes. Being inexact, the system may
                        // shift each fire.
                        alarmManager.setInexactRepeating(
                            AlarmManager.ELAPSED_REALTIME_WAKEUP,
                            SystemClock.elapsedRealtime() + (15 * 60 * 1000L),
                            15 * 60 * 1000L,
                            pending
                        )
                    }
                    alarmScheduled = true
                }
            } else {
                keepAliveJob?.cancel()
                keepAliveJob = null
                val callback = networkCallback
                if (callback != null) {
                    val cm = app.getSystemService("connectivity") as? ConnectivityManager
                    if (cm != null) {
                        // Unregister failures are ignored; the field is cleared anyway, so a later
                        // activation registers afresh.
                        try {
                            cm.unregisterNetworkCallback(callback)
                        } catch (e: Exception) {
                        }
                    }
                }
                networkCallback = null
                if (alarmScheduled) {
                    val alarmManager = app.getSystemService(AlarmManager::class.java)
                    if (alarmManager != null) {
                        val pending = PendingIntent.getBroadcast(
                            app,
                            8810,
                            Intent(app, GarteLioKeepAliveReceiver::class.java),
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        alarmManager.cancel(pending)
                    }
                    alarmScheduled = false
                }
                if (GarteLioService.running.get()) {
                    ResultUtils.stopGarteLioService(app)
                }
            }
        } finally {
            mutex.unlock()
        }
    }

    fun registerNetworkCallback() {
        // Returns early when a callback is already held, so each applyPermissions call does not
        // add a duplicate registration.
        if (networkCallback != null) return
        
        val onAvailable = { scheduleSync() }
        
        val cm = app.getSystemService("connectivity") as? ConnectivityManager
        if (cm != null) {
            val callback = NetworkCallback(onAvailable)
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            try {
                cm.registerNetworkCallback(request, callback)
                // Stored only after registration succeeds, so a failure leaves it null and the
                // next call tries again.
                networkCallback = callback
            } catch (e: Exception) {
            }
        }
    }

    fun scheduleSync() {
        // Fire-and-forget: the caller does not wait, and each network availability launches its
        // own job.
        scope.launch { syncOnceJob(this@GarteLioController) }
    }

    // One pass at a time: two call-log changes close together must not both take the same unprocessed calls.
    private val syncMutex = Mutex()

    suspend fun syncCalls(): Unit = syncMutex.withLock {
        // Takes at most 20 unprocessed calls per pass. Each call gets a reply, is queued for
        // follow-up and promo, and is reported; only then are the two queues drained, up to 10
        // items each.
        val events = callApi.loadUnprocessedCalls(20)
        events.forEach { event ->
            callLogHandler.processById(event.id)
            syncHandler.enqueueEvent(event.id)
            eventHandler.enqueueEvent(event.id)
            reportCall(event.id)
        }
        syncHandler.processDueFollowUps(10)
        eventHandler.processQueue(10)
    }

    private suspend fun reportCall(eventId: Long) {
        val event = callApi.callEventDao.getById(eventId) ?: return
        // Either signal counts as answered, and a null duration counts as 0. For example, type
        // "missed" with 12 seconds gives true, while "missed" with null gives false.
        val isAnswered = event.eventType.equals("answered", ignoreCase = true) ||
            (event.durationSeconds ?: 0) > 0
        // Only the contact id from the resolved CALL settings is passed on.
        val payload = callApi.resolveSettings(event.phoneE164, AutomationMode.CALL)
        callStore.processed(
            contactId = payload.contactId,
            phoneE164 = event.phoneE164,
            eventType = event.eventType,
            answered = isAnswered
        )
    }

    /** The grants call automation needs and which are missing. */
    data class PermissionState(val isGranted: Boolean = false, val missing: List<PermissionInfo> = emptyList())

    /**
     * These start as not granted, not monitoring and unrestricted until syncState first fills
     * them.
     */
    val permissions = MutableStateFlow(PermissionState())
    val monitoring = MutableStateFlow(false)
    val batteryUnrestricted = MutableStateFlow(true)

    /** From the program's start: each distinct (call, SMS) switch pair of the settings applies the permissions. */
    fun start() {
        scope.launch { dataStoreObserver(this@GarteLioController) }
    }

    /** Refreshes the state the automation screen shows: missing grants, monitoring, battery optimisation. */
    fun syncState() {
        // The same four grants that applyPermissions checks, each paired with a label for display.
        val missing = listOf(
            Manifest.permission.READ_CALL_LOG to "Call log",
            Manifest.permission.READ_PHONE_STATE to "Phone state",
            Manifest.permission.READ_PHONE_NUMBERS to "Phone numbers",
            Manifest.permission.RECEIVE_SMS to "Receive SMS"
        ).filter { ContextCompat.checkSelfPermission(app, it.first) != PackageManager.PERMISSION_GRANTED }
            .map { PermissionInfo(it.first, it.second) }
        // isGranted is true only when no grant is missing.
        permissions.value = PermissionState(missing.isEmpty(), missing)
        monitoring.value = callLogObserver.isObserving
        // Reports unrestricted when no PowerManager is available.
        batteryUnrestricted.value = app.getSystemService(PowerManager::class.java)?.isIgnoringBatteryOptimizations(app.packageName) ?: true
    }

    /** The phone's active SIM lines (empty without the phone-state grant). */
    fun loadSimLines(): List<SimLine> {
        if (ContextCompat.checkSelfPermission(app, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) return emptyList()
        return try {
            app.getSystemService(SubscriptionManager::class.java)?.activeSubscriptionInfoList.orEmpty()
                .map { SimLine(it.subscriptionId, it.displayName?.toString() ?: "SIM ${it.simSlotIndex + 1}") }
        } catch (e: SecurityException) {
            // If the subscription query throws despite the grant check, the screen shows no lines
            // instead of failing.
            emptyList()
        }
    }
}
