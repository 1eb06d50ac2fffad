/*
 * Decides and sends one auto-reply per pending call event, and writes the outcome back onto the
 * event row through the repository. processById and processPending both take the shared mutex
 * before calling processEvent, so passes through these two entry points never overlap.
 * processEvent runs its checks in a fixed order: switches, inclusion, account, delay, cooldown,
 * daily limit and template. The first check that fails ends the event through finish. The one
 * exception is the delay, which only stamps autoReplyDueAt and leaves the event pending for a
 * later processPending pass.
 */
package app.autoreply

import app.automation.AutomationMode
import app.automation.AutomationRepository
import app.entity.CallEventEntity
import app.settings.SmsSettingsManager
import app.sms.send.SendFailure
import app.sms.send.SendSuccess
import app.sms.send.SmsMessenger
import com.tanclick.messages.TanClickMessagesApp
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import model.PromoTemplateRenderer
import theme.ResultUtils

/**
 * Sends the auto-reply SMS after a call or an incoming SMS. The event's autoReplyStatus tells the outcome:
 * pending (waiting for its delay or a retry), sent, disabled, skipped, cooldown, no_account or failed.
 */
class AutoReplyEngine(
    val app: TanClickMessagesApp,
    val repository: AutomationRepository,
    val smsSender: SmsMessenger,
    val settings: SmsSettingsManager
) {
    /**
     * Shared by processById and processPending; a kotlinx Mutex is not reentrant, so processEvent
     * must never call either of them.
     */
    private val mutex = Mutex()

    suspend fun processById(id: Long) = mutex.withLock {
        repository.callEventDao.getById(id)?.let { processEvent(it) }
    }

    suspend fun processPending(limit: Int) = mutex.withLock {
        repository.pendingAutoReplies(System.currentTimeMillis(), limit).forEach { processEvent(it) }
    }

    suspend fun processEvent(event: CallEventEntity) {
        // Any other status means the event is already settled, so a repeated call for the same
        // event sends nothing.
        if (event.autoReplyStatus != "pending") return
        val automation = repository.getOrCreateSettings()
        // The channel picks which settings set, call or SMS, supplies the switches, delay,
        // cooldown and template type below.
        val sms = repository.channelOf(event) == AutomationMode.SMS
        val enabled = if (sms) automation.smsMasterEnabled && automation.smsAutoReplyEnabled
        else automation.masterEnabled && automation.autoReplyEnabled
        if (!enabled) return finish(event, "disabled", null)
        if (!repository.isIncluded(automation, event)) return finish(event, "skipped", "Call type or line not included")
        // The safe call makes missing credentials count the same as a blank sender ID.
        if (settings.getCredentials()?.senderId.isNullOrBlank()) return finish(event, "no_account", "No SMS account or sender ID")

        val now = System.currentTimeMillis()
        // The Long constant keeps the product in Long. Example: an event at 10:00 with a 5-minute
        // delay gives dueAt 10:05.
        val dueAt = event.occurredAt + (if (sms) automation.smsAutoReplyDelayMinutes else automation.autoReplyDelayMinutes) * 60_000L
        // A zero delay makes dueAt equal occurredAt, which is not after now, so the reply goes out
        // in the same pass.
        if (dueAt > now) {
            // Stays pending; processPending picks it up once due.
            repository.updateCallEvent(event.copy(autoReplyDueAt = dueAt))
            return
        }
        val cooldown = if (sms) automation.smsAutoReplyCooldownMinutes else automation.autoReplyCooldownMinutes
        // This check runs only once the delay has passed, so a reply sent to this number while
        // this one waited still counts against it.
        if (repository.sentWithin(event.phoneE164, KIND, cooldown)) return finish(event, "cooldown", null)
        if (repository.hasReachedSendLimit(event.phoneE164)) return finish(event, "skipped", "Daily SMS limit reached")

        val template = repository.findTemplateForType(if (sms) "sms_auto_reply" else "auto_reply")
        // A missing template renders from an empty body, which ends at the blank check below.
        val body = PromoTemplateRenderer.render(template?.body.orEmpty(), repository.ensureEventRow(), event.phoneE164, event.occurredAt)
        if (body.isBlank()) return finish(event, "skipped", "Empty auto-reply template")

        when (val send = smsSender.sendMessage(event.phoneE164, body)) {
            is SendSuccess -> {
                // Logged under the same KIND that the cooldown check reads.
                repository.logAndPruneSms(event.phoneE164, KIND)
                repository.updateCallEvent(
                    event.copy(autoReplyStatus = "sent", autoReplyMessageRowId = send.localMessageId, autoReplyError = null, autoReplyAt = now)
                )
            }
            // A retryable failure stays pending for two minutes; any other ends as failed.
            is SendFailure -> if (ResultUtils.isRetryable(send.message)) {
                // The status stays "pending", and the error is kept on the row until the retry two
                // minutes on.
                repository.updateCallEvent(event.copy(autoReplyDueAt = now + 2 * 60_000L, autoReplyError = send.message))
            } else {
                finish(event, "failed", send.message)
            }
        }
    }

    /**
     * Clearing autoReplyDueAt leaves a finished event with no due time; the Unit result lets the
     * callers write "return finish(...)".
     */
    private suspend fun finish(event: CallEventEntity, status: String, error: String?) =
        repository.updateCallEvent(event.copy(autoReplyStatus = status, autoReplyError = error, autoReplyDueAt = null))

    private companion object {
        const val KIND = "auto_reply"
    }
}
