/*
 * Sends scheduled SMS follow-ups to customers after a call or SMS event, and can also alert the
 * business owner. processDueFollowUps holds the mutex and checks batch-wide gates: the master
 * switches, the license refresh, the credentials and the network. It then runs processFollowUp on
 * each due row. processFollowUp re-reads the row, checks per-channel and per-contact gates, then
 * picks, renders and sends the next template. It writes the outcome back through nextDueAt: null
 * stops sending, a near time retries, and after a success the contact's delay sets it. After a
 * success, notifyMode decides whether an app notification, an owner SMS, both or neither follow.
 */
package app.autoreply

import android.app.PendingIntent
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.automation.AutomationMode
import app.automation.AutomationRepository
import app.db.dao.LicenseManager
import app.entity.FollowUpEntity
import app.settings.SmsSettingsManager
import app.sms.send.SendFailure
import app.sms.send.SendSuccess
import app.sms.send.SmsMessenger
import app.util.AppNotifications
import com.tanclick.messages.MainActivity
import com.tanclick.messages.R
import com.tanclick.messages.TanClickMessagesApp
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.phone.PhoneNumbers
import model.PromoTemplateRenderer
import theme.ResultUtils

class FollowUpEngine(
    val app: TanClickMessagesApp,
    val repository: AutomationRepository,
    val smsSender: SmsMessenger,
    val settings: SmsSettingsManager
) {
    /**
     * Serializes processDueFollowUps so overlapping passes never walk due rows at the same time;
     * direct processFollowUp calls do not take it.
     */
    val mutex = Mutex()
    val limiter = LicenseManager(app)

    /**
     * Failures from the repository are logged and swallowed, so callers never see an exception
     * from here.
     */
    suspend fun enqueueEvent(callEventId: Long) {
        try {
            repository.processFollowUp(callEventId)
        } catch (e: Exception) {
            Log.w(TAG, "enqueue failed for event $callEventId", e)
        }
    }

    suspend fun processFollowUp(followUp: FollowUpEntity, notifyMode: String) {
        // Re-reads the row by id instead of trusting the passed entity, so a status or due time
        // changed since the batch query is honored; a deleted row is skipped.
        val current = repository.getFollowUp(followUp.id) ?: return
        if (current.status != "open") {
            return
        }
        val dueAt = current.nextDueAt ?: return
        if (dueAt > System.currentTimeMillis()) {
            return
        }

        val channel = repository.resolveCallChannel(current)
        val automation = repository.getOrCreateSettings()
        // The row's channel picks which master switch applies; with it off, nextDueAt is cleared
        // so this method sends nothing more until something reschedules it.
        val channelEnabled = when (channel) {
            AutomationMode.CALL -> automation.masterEnabled
            AutomationMode.SMS -> automation.smsMasterEnabled
        }
        if (!channelEnabled) {
            repository.upsertFollowUp(current.copy(nextDueAt = null, lastError = "Automation off"))
            return
        }

        val rule = repository.resolveSettings(current.phoneE164, channel)
        if (!rule.enabled) {
            repository.upsertFollowUp(current.copy(nextDueAt = null, lastError = "Follow-up off for this contact"))
            return
        }
        // Hitting the send limit pauses rather than stops: retry in one hour (3,600,000 ms).
        if (repository.hasReachedSendLimit(current.phoneE164)) {
            val retryAt = System.currentTimeMillis() + 60L * 60L * 1000L
            repository.upsertFollowUp(
                current.copy(
                    nextDueAt = retryAt,
                    lastError = "Daily SMS limit reached"
                )
            )
            return
        }

        // Offline rows are retried in two minutes (120,000 ms) and keep their template slot.
        if (!NetworkUtils.isOnline(app)) {
            repository.upsertFollowUp(
                current.copy(
                    nextDueAt = System.currentTimeMillis() + 2L * 60L * 1000L,
                    lastError = "Waiting for network"
                )
            )
            return
        }

        // "incoming_sms" (any case) selects the "sms_followup" templates; any other type,
        // including no event id or a missing event (empty string), selects "followup_customer".
        val sourceType = current.callEventId?.let { repository.callEventDao.getById(it) }?.eventType.orEmpty()
        val customerType = if (sourceType.equals("incoming_sms", ignoreCase = true)) {
            "sms_followup"
        } else {
            "followup_customer"
        }
        // The returned sort is stored as nextTemplateSort only after a successful send, so a
        // failed attempt retries from the same slot.
        val pick = repository.findNextTemplateSlot(
            current.nextTemplateSort,
            rule.lastTemplateId,
            customerType
        )
        val template = pick.first
        val sort = pick.second
        val body = template?.body.orEmpty()

        val profile = repository.ensureEventRow()
        val customerBody = PromoTemplateRenderer.render(
            body = body,
            profile = profile,
            customerPhone = current.phoneE164,
            callOccurredAt = current.callOccurredAt
        )
        // No template yields an empty body; a blank rendered text ends the follow-up with
        // nextDueAt cleared.
        if (customerBody.isBlank()) {
            repository.upsertFollowUp(current.copy(nextDueAt = null, lastError = "Empty follow-up template"))
            return
        }

        when (val send = smsSender.sendMessage(current.phoneE164, customerBody)) {
            is SendSuccess -> {
                repository.logAndPruneSms(current.phoneE164, "follow_up")
                val now = System.currentTimeMillis()
                // A delay of zero or less ends the sequence after this send; e.g. 30 minutes gives
                // now + 1,800,000 ms.
                val nextDue = if (rule.delayMinutes > 0) {
                    now + rule.delayMinutes.toLong() * 60L * 1000L
                } else {
                    null
                }
                repository.upsertFollowUp(
                    current.copy(
                        nextDueAt = nextDue,
                        sendCount = current.sendCount + 1,
                        lastSentAt = now,
                        lastError = null,
                        nextTemplateSort = sort,
                        lastCustomerMessageRowId = send.localMessageId
                    )
                )
                postFollowUpNotification(notifyMode, current.phoneE164)
                notifyOwner(notifyMode, repository.ensureEventRow().businessPhone, current)
                // current is the pre-update copy, so the logged number is sendCount + 1 to match
                // the stored count.
                Log.i(TAG, "Follow-up sent to ${current.phoneE164} (#${current.sendCount + 1})")
            }
            is SendFailure -> {
                // Retryable failures come back in two minutes, others in 30 minutes (1,800,000
                // ms); sendCount and nextTemplateSort stay unchanged.
                val retryMs = if (ResultUtils.isRetryable(send.message)) {
                    2L * 60L * 1000L
                } else {
                    30L * 60L * 1000L
                }
                repository.upsertFollowUp(
                    current.copy(
                        lastError = send.message,
                        nextDueAt = System.currentTimeMillis() + retryMs
                    )
                )
                Log.w(TAG, "Follow-up failed for ${current.phoneE164}: ${send.message}")
            }
        }
    }

    private fun postFollowUpNotification(notifyMode: String, customerPhone: String) {
        // Only the "app" and "both" modes post a local notification.
        if (notifyMode != "app" && notifyMode != "both") {
            return
        }
        if (!app.secureSettings.isNotificationsEnabled() || !AppNotifications.canNotify(app)) {
            return
        }
        AppNotifications.ensureChannel(app)
        val title = app.getString(R.string.notification_followup_title)
        val text = app.getString(R.string.notification_followup_body, customerPhone)
        val openIntent = Intent(app, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("open_call_automation", true)
        }
        // The request code is derived from the phone's hash, so each number gets its own
        // PendingIntent; FLAG_UPDATE_CURRENT refreshes the extras of an existing one for that
        // number.
        val contentIntent = PendingIntent.getActivity(
            app,
            customerPhone.hashCode() xor 0x5F75,
            openIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(app, "call_automation")
            .setSmallIcon(R.drawable.ic_stat_tanclick_call)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()
        // Masking with 0x7FFFFFFF clears the sign bit so the remainder is non-negative, keeping
        // ids in 6200..7199; e.g. hash -5 masks to 2147483643, giving 6200 + 643 = 6843. A repeat
        // for the same phone replaces its earlier notification.
        NotificationManagerCompat.from(app).notify(
            6200 + (customerPhone.hashCode() and 0x7FFFFFFF) % 1000,
            notification
        )
    }

    suspend fun notifyOwner(
        notifyMode: String,
        businessPhone: String?,
        followUp: FollowUpEntity
    ) {
        // Only the "sms" and "both" modes text the owner.
        if (notifyMode != "sms" && notifyMode != "both") {
            return
        }
        val normalizedOwner = PhoneNumbers.normalize(businessPhone.orEmpty())
        // Skips an invalid owner number, and also an owner number equal to the customer's, so the
        // owner is never texted about their own number.
        if (!PhoneNumbers.isValid(normalizedOwner) || normalizedOwner == followUp.phoneE164) {
            return
        }
        val profile = repository.ensureEventRow()
        val template = repository.findTemplateForType("followup_owner")
        val ownerBody = PromoTemplateRenderer.render(
            body = template?.body.orEmpty(),
            profile = profile,
            customerPhone = followUp.phoneE164,
            callOccurredAt = followUp.callOccurredAt
        )
        if (ownerBody.isBlank()) {
            return
        }
        // An owner send failure is only logged; it is not retried and does not touch the follow-up
        // row.
        when (val send = smsSender.sendMessage(normalizedOwner, ownerBody)) {
            is SendSuccess -> repository.logAndPruneSms(normalizedOwner, "owner_notify")
            is SendFailure -> Log.w(TAG, "Owner follow-up SMS failed: ${send.message}")
        }
    }

    suspend fun processDueFollowUps(limit: Int) {
        mutex.withLock {
            val settings = repository.getOrCreateSettings()
            // Returns only when both switches are off; a single disabled channel is handled per
            // row in processFollowUp.
            if (!settings.masterEnabled && !settings.smsMasterEnabled) {
                return
            }
            if (!limiter.refresh().active) {
                return
            }
            // Missing credentials or a blank sender ID stop the whole pass before any row is read.
            val creds = this.settings.getCredentials() ?: return
            if (creds.senderId.isBlank()) {
                return
            }
            if (!NetworkUtils.isOnline(app)) {
                Log.i(TAG, "Offline — follow-ups stay pending")
                return
            }
            // limit caps the rows handled per pass; they run one after another inside the lock,
            // all using the ownerNotifyMode read at the start.
            val due = repository.followUpDao.getDue(System.currentTimeMillis(), limit)
            for (followUp in due) {
                processFollowUp(followUp, settings.ownerNotifyMode)
            }
        }
    }

    private companion object {
        const val TAG = "FollowUpEngine"
    }
}
