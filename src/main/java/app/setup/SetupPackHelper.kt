/*
 * Bundles the database, repositories and SMS settings store that SetupPackApplier writes to, along
 * with the rules it uses to read pack values. applySetupPack opens a coroutine scope and passes
 * the pack and this helper to a new applier. mergeTemplates and readString decide when a pack
 * value replaces a stored one.
 */
package app.setup

import app.automation.AutomationRepository
import app.drip.MarketingRepository
import app.entity.MarketingSettingsEntity
import app.settings.SmsSettingsManager
import com.tanclick.messages.data.db.AppDatabase
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

/**
 * The stores are public so that the applier can reach them directly.
 */
class SetupPackHelper(
    val database: AppDatabase,
    val profileRepository: AutomationRepository,
    val marketingRepository: MarketingRepository,
    val smsAccountStore: SmsSettingsManager
) {
    /** Applies a fetched pack to the stores (SetupPackApplier). */
    suspend fun applySetupPack(json: JSONObject): SetupPackApplyResult = coroutineScope { SetupPackApplier(json, this@SetupPackHelper).apply(this) }

    /**
     * Copies the current settings and replaces each of the fourteen template fields only when the
     * pack has that key with a non-blank value. For example, {"birthdayTemplate": "  "} keeps the
     * stored birthday template.
     */
    fun mergeTemplates(
        current: MarketingSettingsEntity,
        pack: JSONObject
    ): MarketingSettingsEntity {
        // Local shorthand that applies readTemplate's fallback rule to one field.
        fun t(key: String, def: String) = readTemplate(pack, key, def)
        return current.copy(
            paymentConfirmTemplate = t("paymentConfirmTemplate", current.paymentConfirmTemplate),
            paymentThankYouTemplate = t("paymentThankYouTemplate", current.paymentThankYouTemplate),
            paymentInstallmentTemplate = t("paymentInstallmentTemplate", current.paymentInstallmentTemplate),
            paymentReminderTemplate = t("paymentReminderTemplate", current.paymentReminderTemplate),
            paymentDebtUpdateTemplate = t("paymentDebtUpdateTemplate", current.paymentDebtUpdateTemplate),
            paymentFullyPaidTemplate = t("paymentFullyPaidTemplate", current.paymentFullyPaidTemplate),
            paymentOverdueTemplate = t("paymentOverdueTemplate", current.paymentOverdueTemplate),
            birthdayTemplate = t("birthdayTemplate", current.birthdayTemplate),
            anniversaryTemplate = t("anniversaryTemplate", current.anniversaryTemplate),
            winbackTemplate = t("winbackTemplate", current.winbackTemplate),
            reviewTemplate = t("reviewTemplate", current.reviewTemplate),
            marketDayTemplate = t("marketDayTemplate", current.marketDayTemplate),
            businessCardTemplate = t("businessCardTemplate", current.businessCardTemplate),
            missedCallMagnetTemplate = t("missedCallMagnetTemplate", current.missedCallMagnetTemplate)
        )
    }

    /**
     * Both a missing key and a blank value keep the default, so a pack cannot clear a template.
     */
    private fun readTemplate(pack: JSONObject, key: String, def: String): String =
        if (pack.has(key)) pack.optString(key).ifBlank { def } else def

    /**
     * Unlike readTemplate, a present key with an empty string returns that empty string. So
     * "ownerPhone": "" clears the stored phone instead of keeping it.
     */
    fun readString(pack: JSONObject, key: String, def: String): String =
        if (pack.has(key)) pack.optString(key, def) else def
}
