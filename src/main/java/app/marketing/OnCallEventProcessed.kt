/*
 * Reacts to one processed call event by running up to four steps, each gated by its own settings
 * flag: tagging the caller, raising a hot-lead notification, queueing a missed-call message and
 * queueing a review request. Settings, business profile and contact are read once up front and
 * shared by every step. Steps run in order inside one runCatching, so an exception stops the
 * remaining steps and is only logged as a warning, never rethrown.
 */
package app.marketing

import android.util.Log
import app.drip.MarketingRepository
import app.entity.MarketingJobEntity
import app.util.AppNotifications

internal suspend fun MarketingRuntime.processed(
    contactId: Long?,
    phoneE164: String,
    eventType: String,
    answered: Boolean
) {
    runCatching {
        val settings = repository.getMarketingSettings()
        val business = repository.getBusinessProfile()
        // Null when contactId is null or no row is found; later steps then fall back to phoneE164.
        val contact = contactId?.let { repository.contactDao.findById(it) }

        // Tag the calling contact
        if (settings.weeklyLeadsGroupEnabled && contactId != null) {
            val tag = repository.getOrCreateTag(MarketingRepository.callerTagName())
            repository.addContactToTag(tag.id, contactId)
        }

        // Hot-lead alert
        if (settings.hotLeadAlertEnabled && contactId != null) {
            // With a 30-minute window, since is 1,800,000 ms before now.
            val since = System.currentTimeMillis() - (settings.hotLeadWindowMinutes * 60_000L)
            val count = repository.database.callEventDao().countCallsSince(phoneE164, since)
            // The count is looked up by phoneE164, not contactId, and an alert fires once the
            // count reaches hotLeadMinCalls.
            if (count >= settings.hotLeadMinCalls) {
                AppNotifications.showNotification(
                    app,
                    "Hot lead",
                    "${contact?.displayName ?: phoneE164} called $count times — follow up now."
                )
            }
        }

        // Missed-call magnet
        if (settings.missedCallMagnetEnabled && eventType.equals("missed", ignoreCase = true)) {
            val template = settings.missedCallMagnetTemplate
            val rendered = if (contact != null) {
                personalize(template, contact, business)
            } else {
                // Without a contact, only these two placeholders are filled, first name as empty
                // and business name as empty when no profile exists; any other placeholder stays
                // in the text.
                template.replace("{{business_name}}", business?.businessName ?: "")
                    .replace("{{first_name}}", "")
            }
            repository.insertMessageLog(
                MarketingJobEntity(
                    kind = "magnet",
                    contactId = contactId,
                    phoneE164 = phoneE164,
                    body = rendered,
                    dueAt = System.currentTimeMillis() + 15_000L
                )
            )
        }

        // Review request, scheduled after the configured delay
        if (settings.reviewEnabled && answered && contact != null) {
            val rendered = personalize(settings.reviewTemplate, contact, business)
                .replace("{{review_url}}", settings.reviewUrl)
            repository.insertMessageLog(
                MarketingJobEntity(
                    kind = "review",
                    contactId = contact.id,
                    phoneE164 = contact.phoneE164,
                    body = rendered,
                    dueAt = System.currentTimeMillis() + settings.reviewDelayMinutes * 60_000L
                )
            )
        }
    }.onFailure { Log.w("MarketingRuntime", "onCallEventProcessed failed", it) }
}
