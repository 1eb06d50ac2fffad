/*
 * Turns new call log rows into call events and contact updates. A ContentObserver on the call log
 * URI, registered with descendants by startObserving, launches processEvents and then onChange on
 * an IO scope for each change notice. processEvents holds a mutex, so overlapping notices run one
 * after another. Each pass reads only rows dated after the stored watermark and then moves the
 * watermark to the newest date seen. With no watermark stored yet, the current time is the
 * default, so the first pass skips the existing history.
 */
package app.autoreply

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.CallLog
import app.automation.AutomationRepository
import app.contacts2.ContactRepository
import app.entity.CallEventEntity
import app.phone.PhoneNumbers
import app.settings.SmsSettingsManager
import com.tanclick.messages.TanClickMessagesApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Watches the phone's call log. Each change reads the calls logged after the watermark (prefs
 * call_log_watermark_ms), stores them as call events, files the caller as a call lead, moves the watermark on and
 * then runs [onChange].
 */
class CallLogMonitor(
    val context: TanClickMessagesApp,
    private val repository: AutomationRepository,
    val db: SmsSettingsManager,
    private val onChange: suspend () -> Unit
) {
    /**
     * SupervisorJob keeps one failing pass from cancelling the scope for the notices after it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mutex = Mutex()
    /**
     * Lazy, so the ContactRepository is built on the first pass that has calls.
     */
    private val contacts by lazy { ContactRepository(context.database) }
    /**
     * The main-looper handler delivers onChange on the main thread; the work itself is moved to
     * the IO scope.
     */
    private val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            scope.launch {
                processEvents()
                onChange()
            }
        }
    }

    /**
     * Tracks registration, so a repeated start does not register twice and a stop without a start
     * does not unregister.
     */
    var isObserving = false
        private set

    fun startObserving() {
        if (isObserving) return
        context.contentResolver.registerContentObserver(CallLog.Calls.CONTENT_URI, true, observer)
        isObserving = true
    }

    fun stopObserving() {
        if (!isObserving) return
        context.contentResolver.unregisterContentObserver(observer)
        isObserving = false
    }

    suspend fun processEvents() = mutex.withLock {
        val watermark = db.prefs.getLong(WATERMARK, System.currentTimeMillis())
        val calls = ArrayList<CallEventEntity>()
        // Starting from the watermark means a pass with no rows writes back the same value.
        var newest = watermark
        context.contentResolver.query(
            CallLog.Calls.CONTENT_URI,
            arrayOf(CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.PHONE_ACCOUNT_ID),
            "${CallLog.Calls.DATE} > ?", arrayOf(watermark.toString()), "${CallLog.Calls.DATE} ASC"
        )?.use { c ->
            while (c.moveToNext()) {
                // Column indexes follow the projection order: 0 number, 1 type, 2 date, 3
                // duration, 4 account ID.
                val date = c.getLong(2)
                // Updated before the validity check, so skipped private numbers still move the
                // watermark past them.
                newest = maxOf(newest, date)
                val phone = PhoneNumbers.normalize(c.getString(0).orEmpty())
                // Private and unknown numbers have nothing to reply to.
                if (!PhoneNumbers.isValid(phone)) continue
                val duration = c.getInt(3)
                // Example: an incoming call of 30 s gives in/incoming_answered, one of 0 s gives
                // in/missed, and an outgoing call of 0 s gives out/outgoing_unanswered.
                val (direction, type) = when (c.getInt(1)) {
                    CallLog.Calls.OUTGOING_TYPE -> "out" to if (duration > 0) "outgoing_answered" else "outgoing_unanswered"
                    CallLog.Calls.MISSED_TYPE -> "in" to "missed"
                    CallLog.Calls.REJECTED_TYPE, CallLog.Calls.BLOCKED_TYPE -> "in" to "rejected"
                    else -> "in" to if (duration > 0) "incoming_answered" else "missed"
                }
                // A non-numeric PHONE_ACCOUNT_ID becomes a null subscriptionId.
                calls += CallEventEntity(phoneE164 = phone, direction = direction, eventType = type,
                    subscriptionId = c.getString(4)?.toIntOrNull(), durationSeconds = duration, occurredAt = date, autoReplyDueAt = null)
            }
        }
        // Runs after the cursor is closed. If an insert throws, the watermark is not moved, and
        // the next pass reads these rows again.
        for (call in calls) {
            repository.insertCallEvent(call)
            contacts.upsertFromCallEvent(context, call.phoneE164, call.eventType)
        }
        // The in-memory prefs change at once, so the next pass, held back by the mutex, reads the
        // new value.
        db.prefs.edit().putLong(WATERMARK, newest).apply()
    }

    private companion object {
        const val WATERMARK = "call_log_watermark_ms"
    }
}
