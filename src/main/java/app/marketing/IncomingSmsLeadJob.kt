/*
 * Handles an incoming SMS broadcast: it checks the settings, pulls the messages from the intent,
 * saves each distinct valid sender as a contact and, when the master SMS switch is on, schedules
 * an entry and starts a reply task for it. Every path ends by finishing the broadcast's pending
 * result.
 */
package app.marketing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import android.util.Log
import app.autoreply.ReplyTask
import app.contacts2.ContactRepository
import com.tanclick.messages.TanClickMessagesApp
import kotlinx.coroutines.launch
import app.phone.PhoneNumbers

internal class IncomingSmsLeadJob(
    private val context: Context,
    private val intent: Intent,
    private val pendingResult: BroadcastReceiver.PendingResult
) {
    suspend fun process() {
        try {
            val app = context as? TanClickMessagesApp ?: return
            val repo = app.garteLioRepository
            val settings = repo.getOrCreateSettings()
            val marketing = app.marketingRepository.getMarketingSettings()
            // Processing goes on if either switch is on; with both off it returns early and the
            // finally block still runs.
            if (!settings.smsMasterEnabled && !marketing.smsLeadEnabled) return

            val messages = Telephony.Sms.Intents.getMessagesFromIntent(intent) ?: return
            val contactRepository = ContactRepository(app.database)
            val seen = HashSet<String>()

            for (sms in messages) {
                val sender = sms.originatingAddress.orEmpty().trim()
                if (sender.isBlank()) continue
                if (!PhoneNumbers.isValid(sender)) continue
                // Senders are deduplicated by normalized number, so a three-part message from one
                // sender is saved and scheduled only once.
                if (!seen.add(PhoneNumbers.normalize(sender))) continue
                contactRepository.upsertFromSms(context, sender)
                if (settings.smsMasterEnabled) {
                    // A null entry id skips the reply; otherwise a ReplyTask is launched on the
                    // runtime scope and may still run after this method returns.
                    repo.scheduleIncomingSms(System.currentTimeMillis(), sender)?.let { entryId ->
                        val runtime = app.garteLioRuntime
                        runtime.scope.launch(block = ReplyTask(runtime, entryId))
                    }
                }
            }
        } catch (throwable: Throwable) {
            // Any failure is logged and not rethrown, so senders after the failing one in this
            // batch are skipped.
            Log.w("IncomingSmsLead", "SMS lead / auto-reply failed", throwable)
        } finally {
            // This runs on every path, including the early returns above.
            pendingResult.finish()
        }
    }
}
