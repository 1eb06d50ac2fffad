/*
 * Schedules and sends promo SMS for call events. enqueueEvent applies the switches, the inclusion
 * rule, the per-number promo cooldown and the product choice up front, then inserts one queue row
 * holding a snapshot of the product's name and offer. processQueue runs under the mutex, loads
 * settings once and hands each due row to processEvent. processEvent rechecks the switches,
 * postpones for the daily limit or a missing network, then renders and sends. Each outcome is one
 * updatePromo on the row: sent, failed, cancelled, or a new dueAt with a lastError.
 */
package app.autoreply

import app.automation.AutomationMode
import app.automation.AutomationRepository
import app.entity.AutomationSettingsEntity
import app.entity.PromoQueueEntity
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
 * Product promotions after a call or SMS: enqueueEvent schedules one promo_queue row (product picked at random or
 * in sequence, due after the promo delay, none while the number is in its cooldown); processQueue sends the due rows.
 */
class PromoEngine(
    val app: TanClickMessagesApp,
    val repository: AutomationRepository,
    val smsSender: SmsMessenger,
    val settings: SmsSettingsManager
) {
    /**
     * Only processQueue takes it; enqueueEvent runs without it.
     */
    private val mutex = Mutex()

    /**
     * Each early return records nothing, so a skipped event leaves no queue row.
     */
    suspend fun enqueueEvent(callEventId: Long) {
        val event = repository.callEventDao.getById(callEventId) ?: return
        val automation = repository.getOrCreateSettings()
        val sms = repository.channelOf(event) == AutomationMode.SMS
        val on = if (sms) automation.smsMasterEnabled && automation.smsPromoEnabled else automation.masterEnabled && automation.promoEnabled
        if (!on || !repository.isIncluded(automation, event)) return
        val cooldown = if (sms) automation.smsPromoCooldownMinutes else automation.promoCooldownMinutes
        if (repository.hasRecentPromo(event.phoneE164, cooldown)) return
        val products = repository.activeProducts()
        if (products.isEmpty()) return
        // Picks with the index read before the increment, so the first pick uses index 0. Example:
        // index 7 with 3 products picks products[1]; floorMod keeps a negative index in range.
        val product = if (automation.promoPickMode == "sequence") {
            repository.updateSettings { it.copy(promoSequenceIndex = it.promoSequenceIndex + 1) }
            products[Math.floorMod(automation.promoSequenceIndex, products.size)]
        } else {
            // Any pick mode other than "sequence" chooses at random.
            products.random()
        }
        val now = System.currentTimeMillis()
        val delay = if (sms) automation.smsPromoDelayMinutes else automation.promoDelayMinutes
        // The due time is measured from the call, not from now, so a late enqueue can be due at
        // once.
        repository.insertPromo(
            PromoQueueEntity(event.id, event.phoneE164, event.occurredAt, product.id, product.name, product.offer,
                repository.findTemplateForType("promo")?.id, event.occurredAt + delay * 60_000L, now, now)
        )
    }

    /**
     * Settings are read once per pass, so a change made during the pass applies from the next one.
     */
    suspend fun processQueue(limit: Int) = mutex.withLock {
        val automation = repository.getOrCreateSettings()
        repository.duePromos(System.currentTimeMillis(), limit).forEach { processEvent(it, automation) }
    }

    suspend fun processEvent(item: PromoQueueEntity, automation: AutomationSettingsEntity) {
        val now = System.currentTimeMillis()
        // channelOf receives null when the row has no call event ID or that event is gone.
        val sms = repository.channelOf(item.callEventId?.let { repository.callEventDao.getById(it) }) == AutomationMode.SMS
        val on = if (sms) automation.smsMasterEnabled && automation.smsPromoEnabled else automation.masterEnabled && automation.promoEnabled
        // Turned-off automation cancels the row for good instead of postponing it.
        if (!on) return repository.updatePromo(item.copy(status = "cancelled", dueAt = null, lastError = "Automation off"))
        if (repository.hasReachedSendLimit(item.phoneE164)) {
            // The daily limit postpones the row by an hour and keeps its status.
            return repository.updatePromo(item.copy(dueAt = now + 60 * 60_000L, lastError = "Daily SMS limit reached"))
        }
        // The network check exists only here; the auto-reply engine sends without one.
        if (!NetworkUtils.isOnline(app)) return repository.updatePromo(item.copy(dueAt = now + 2 * 60_000L, lastError = "Waiting for network"))
        // The template stored on the row comes first; otherwise the current promo template is
        // used.
        val template = item.templateId?.let { repository.getTemplate(it) } ?: repository.findTemplateForType("promo")
        // Product placeholders are filled after rendering, from the snapshots taken at enqueue, so
        // later product edits do not change queued text.
        val body = PromoTemplateRenderer.render(template?.body.orEmpty(), repository.ensureEventRow(), item.phoneE164, item.callOccurredAt)
            .replace("{{product_name}}", item.productNameSnapshot)
            .replace("{{product_offer}}", item.productOfferSnapshot)
        // A blank body marks the row failed for good.
        if (body.isBlank()) return repository.updatePromo(item.copy(status = "failed", dueAt = null, lastError = "Empty promo template"))
        when (val send = smsSender.sendMessage(item.phoneE164, body)) {
            is SendSuccess -> {
                // Logged under the "promo" kind.
                repository.logAndPruneSms(item.phoneE164, "promo")
                repository.updatePromo(item.copy(status = "sent", sentAt = now, dueAt = null, messageRowId = send.localMessageId, lastError = null))
            }
            is SendFailure -> repository.updatePromo(
                if (ResultUtils.isRetryable(send.message)) item.copy(dueAt = now + 2 * 60_000L, lastError = send.message)
                else item.copy(status = "failed", dueAt = null, lastError = send.message)
            )
        }
    }
}
