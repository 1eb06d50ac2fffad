/*
 * Applies a parsed JSON setup pack to the app's stored data: the business profile, automation
 * settings, the product and template tables, marketing templates and SMS credentials. The class
 * holds the pack and a SetupPackHelper, which supplies the repositories, DAOs, SMS account store
 * and the string and merge helpers. apply walks the sections in order and adds a label for each
 * one it handles. Three flags under "options" decide whether the products, automation templates
 * and compose templates sections clear their table first or add to it. The result carries a
 * success flag, the comma-joined labels and an optional error message.
 */
package app.setup

import app.automation.AutomationTemplateTypes
import app.entity.AutomationProduct
import app.entity.AutomationTemplateEntity
import app.entity.TemplateEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * The pack is read only through opt accessors, so a missing key or a value of the wrong type
 * yields a null, empty or default value rather than an exception.
 */
class SetupPackApplier(
    private val pack: JSONObject,
    private val helper: SetupPackHelper
) {
    /**
     * Applies each section of the pack in a fixed order and returns a summary of the sections that
     * were applied. Each step writes as it goes, so an exception stops the remaining steps but
     * keeps what earlier steps wrote. Any exception other than cancellation becomes a failed
     * result instead of propagating.
     */
    suspend fun apply(scope: CoroutineScope): SetupPackApplyResult {
        return try {
            val opts = pack.optJSONObject("options")
            // With no "options" object, or with a flag absent, products and automation templates
            // are replaced and compose templates are appended; the defaults are the same either
            // way, for example an empty options object gives true, true and false.
            val replaceProducts = opts?.optBoolean("replace_products", true) ?: true
            val replaceAuto = opts?.optBoolean("replace_automation_templates", true) ?: true
            val replaceCompose = opts?.optBoolean("replace_compose_templates", false) ?: false
            // Labels are added in section order, and an empty list at the end is what marks the
            // run as a failure.
            val parts = mutableListOf<String>()

            // 1. Profile
            pack.optJSONObject("profile")?.let { p ->
                helper.profileRepository.saveBusinessProfile(
                    p.optString("businessName"),
                    p.optString("businessPhone"),
                    p.optString("location")
                )
                // The profile counts as applied whenever the object exists, even if all three
                // fields are missing and are saved as empty strings.
                parts.add("profile")
            }

            // 2. Settings
            pack.optJSONObject("automation_settings")?.let { s ->
                helper.profileRepository.updateSettings { current ->
                    current.copy(
                        ownerPhone = helper.readString(s, "ownerPhone", current.ownerPhone),
                        autoSmsSendingEnabled = s.optBoolean("autoSmsSendingEnabled", current.autoSmsSendingEnabled),
                        engineSafeMode = s.optBoolean("engineSafeMode", current.engineSafeMode),
                        invoiceReminderEnabled = s.optBoolean("invoiceReminderEnabled", current.invoiceReminderEnabled),
                        invoiceReminderMorning8am = s.optBoolean("invoiceReminderMorning8am", current.invoiceReminderMorning8am),
                        remindComplianceEnabled = s.optBoolean("remindComplianceEnabled", current.remindComplianceEnabled),
                        remindComplianceMorning8am = s.optBoolean("remindComplianceMorning8am", current.remindComplianceMorning8am),
                        oneHourBeforeJobEnabled = s.optBoolean("oneHourBeforeJobEnabled", current.oneHourBeforeJobEnabled),
                        winbackEnabled = s.optBoolean("winbackEnabled", current.winbackEnabled),
                        winbackDaysAfterLastInvoice = s.optInt("winbackDaysAfterLastInvoice", current.winbackDaysAfterLastInvoice),
                        paymentDaily8amEnabled = s.optBoolean("paymentDaily8amEnabled", current.paymentDaily8amEnabled),
                        aiEngineMode = helper.readString(s, "aiEngineMode", current.aiEngineMode),
                        extractionLevel = helper.readString(s, "extractionLevel", current.extractionLevel),
                        dailyAiLimit = s.optInt("dailyAiLimit", current.dailyAiLimit),
                        marketingDripEnabled = s.optBoolean("marketingDripEnabled", current.marketingDripEnabled),
                        marketingDripDryRun = s.optBoolean("marketingDripDryRun", current.marketingDripDryRun),
                        marketingDripMaxPerDay = s.optInt("marketingDripMaxPerDay", current.marketingDripMaxPerDay),
                        marketingDripCampaignGapDays = s.optInt("marketingDripCampaignGapDays", current.marketingDripCampaignGapDays),
                        marketingWinbackEnabled = s.optBoolean("marketingWinbackEnabled", current.marketingWinbackEnabled),
                        birthdayAutoSendEnabled = s.optBoolean("birthdayAutoSendEnabled", current.birthdayAutoSendEnabled),
                        birthdayMonth = s.optInt("birthdayMonth", current.birthdayMonth),
                        anniversaryAutoSendEnabled = s.optBoolean("anniversaryAutoSendEnabled", current.anniversaryAutoSendEnabled),
                        reviewRequestDelayDays = s.optInt("reviewRequestDelayDays", current.reviewRequestDelayDays),
                        reviewAutoSendEnabled = s.optBoolean("reviewAutoSendEnabled", current.reviewAutoSendEnabled),
                        reviewGoogleLink = helper.readString(s, "reviewGoogleLink", current.reviewGoogleLink),
                        reviewPortfolioLink = helper.readString(s, "reviewPortfolioLink", current.reviewPortfolioLink),
                        marketDayReminderEnabled = s.optBoolean("marketDayReminderEnabled", current.marketDayReminderEnabled),
                        marketDayOfMonth = s.optInt("marketDayOfMonth", current.marketDayOfMonth),
                        parentCategoryId = helper.readString(s, "parentCategoryId", current.parentCategoryId)
                    )
                }
                // Every field read with optBoolean or optInt keeps its current value when the key
                // is absent or not convertible, so a pack only needs the keys it wants to change.
                parts.add("settings")
            }

            // 3. Products
            pack.optJSONArray("automation_products")?.let { arr ->
                if (arr.length() > 0) {
                    // The table is cleared before any entry is checked, so an array whose entries
                    // all lack a name still empties the product table.
                    if (replaceProducts) {
                        helper.database.automationProductDao().deleteAll()
                    }
                    // One timestamp is shared by every product row inserted in this pass.
                    val now = System.currentTimeMillis()
                    for (i in 0 until arr.length()) {
                        // Entries that are not JSON objects, or whose trimmed name is empty, are
                        // skipped without stopping the loop.
                        val o = arr.optJSONObject(i) ?: continue
                        val name = o.optString("name").trim()
                        if (name.isEmpty()) continue
                        helper.database.automationProductDao().insert(
                            AutomationProduct(
                                name = name,
                                offer = o.optString("offer").trim(),
                                active = o.optBoolean("active", true),
                                createdAt = now,
                                updatedAt = now
                            )
                        )
                    }
                    // The label counts array entries, not inserted rows: three entries with one
                    // blank name insert two rows and report products(3).
                    parts.add("products(${arr.length()})")
                }
            }

            // 4. Automation templates
            pack.optJSONArray("automation_templates")?.let { arr ->
                if (arr.length() > 0) {
                    // As with products, deletion is gated on a non-empty array. It runs only
                    // when at least one entry passes validation.
                    val now = System.currentTimeMillis()
                    val entities = buildList {
                        for (i in 0 until arr.length()) {
                            val o = arr.optJSONObject(i) ?: continue
                            val type = o.optString("type").trim()
                            val body = o.optString("body").trim()
                            // An entry must carry a type listed in AutomationTemplateTypes.types
                            // and a non-blank body; a blank name falls back to the type.
                            if (type !in AutomationTemplateTypes.types || body.isEmpty()) continue
                            // sortOrder defaults to the array index, skipped entries included, so
                            // the third entry gets 2 even if the first was invalid.
                            add(
                                AutomationTemplateEntity(
                                    type = type,
                                    name = o.optString("name").ifBlank { type },
                                    body = body,
                                    enabled = o.optBoolean("enabled", true),
                                    isMaster = o.optBoolean("isMaster", false),
                                    paused = o.optBoolean("paused", false),
                                    sortOrder = o.optInt("sortOrder", i),
                                    updatedAt = now
                                )
                            )
                        }
                    }
                    if (entities.isNotEmpty()) {
                        if (replaceAuto) {
                            helper.database.automationTemplateDao().deleteAll()
                        }
                        helper.database.automationTemplateDao().insertAll(entities)
                        // Unlike products and compose templates, this count is the number of rows
                        // actually inserted.
                        parts.add("autoTemplates(${entities.size})")
                    }
                }
            }

            // 5. Compose templates
            pack.optJSONArray("templates")?.let { arr ->
                if (arr.length() > 0) {
                    if (replaceCompose) {
                        helper.database.templateDao().deleteAll()
                    }
                    val now = System.currentTimeMillis()
                    for (i in 0 until arr.length()) {
                        val o = arr.optJSONObject(i) ?: continue
                        // A blank name becomes a 1-based placeholder, so the entry at index 0 is
                        // named Template 1; smsType falls back to P when missing or blank.
                        val name = o.optString("name").trim().ifEmpty { "Template ${i + 1}" }
                        val body = o.optString("body").trim()
                        if (body.isEmpty()) continue
                        helper.database.templateDao().insert(
                            TemplateEntity(
                                name = name,
                                body = body,
                                smsType = o.optString("smsType", "P").ifBlank { "P" },
                                createdAt = now,
                                updatedAt = now
                            )
                        )
                    }
                    // The count is the array length, so entries skipped for an empty body are
                    // still included.
                    parts.add("compose(${arr.length()})")
                }
            }

            // 6. Marketing templates (merge)
            pack.optJSONObject("marketing_settings")?.let { m ->
                val existing = helper.marketingRepository.getMarketingSettings()
                // The stored settings are read first and combined with the pack object by the
                // helper, and the combined value is what gets written back.
                helper.marketingRepository.updateSettings(helper.mergeTemplates(existing, m))
                parts.add("marketing")
            }

            // 7. SMS credentials
            pack.optJSONObject("sms_account")?.let { acc ->
                val apiId = acc.optString("apiId").trim()
                // The password is kept exactly as given, without trimming, while the id and sender
                // are trimmed.
                val pwd = acc.optString("apiPassword")
                val sender = acc.optString("senderId").trim()
                // Credentials are saved only with a non-empty id and a password holding at least
                // one non-whitespace character; the sender may be empty. Otherwise the section is
                // skipped and gets no label.
                if (apiId.isNotEmpty() && pwd.isNotBlank()) {
                    helper.smsAccountStore.saveApiSettings(apiId, pwd, sender)
                    parts.add("smsAccount")
                }
            }

            // Success here means at least one section was handled, not that every section in the
            // pack was.
            if (parts.isEmpty()) {
                SetupPackApplyResult(false, "", "Pack had nothing to apply")
            } else {
                SetupPackApplyResult(true, parts.joinToString(", "), null)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown because it is itself an Exception subclass and the next
            // clause would otherwise turn it into a failed result, stopping the coroutine from
            // being cancelled.
            throw e
        } catch (e: Exception) {
            // Rows written before the exception stay in place; an exception without a message is
            // reported with a fixed fallback text.
            SetupPackApplyResult(false, "", e.message ?: "Apply failed")
        }
    }
}
