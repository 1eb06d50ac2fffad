/*
 * Builds a function that sets one boolean field on a settings entity, chosen by index, and returns
 * the changed copy. Indexes 0 to 12 expect a MarketingSettingsEntity and 13 upward expect an
 * AutomationSettingsEntity; any other input type fails the cast with a ClassCastException. The
 * setter holds no state of its own, so one instance can be applied to any number of entities.
 */
package app.campaign

import app.entity.AutomationSettingsEntity
import app.entity.MarketingSettingsEntity

/**
 * Lambda for boolean settings.
 */
class FlagSetter(
    private val enabled: Boolean,
    private val index: Int
) : (Any?) -> Any {
    /**
     * The entity passed in is not modified; each branch returns a copy with only that one field
     * replaced by enabled.
     */
    override fun invoke(o: Any?): Any = when(index) {
            0 -> (o as MarketingSettingsEntity).copy(anniversaryEnabled = enabled)
            1 -> (o as MarketingSettingsEntity).copy(birthdayEnabled = enabled)
            2 -> (o as MarketingSettingsEntity).copy(reminderNotifyOwnerDefault = enabled)
            3 -> (o as MarketingSettingsEntity).copy(remindersEnabled = enabled)
            4 -> (o as MarketingSettingsEntity).copy(missedCallMagnetEnabled = enabled)
            5 -> (o as MarketingSettingsEntity).copy(dripOwnerReportEnabled = enabled)
            6 -> (o as MarketingSettingsEntity).copy(smsLeadEnabled = enabled)
            7 -> (o as MarketingSettingsEntity).copy(winbackEnabled = enabled)
            8 -> (o as MarketingSettingsEntity).copy(reviewEnabled = enabled)
            9 -> (o as MarketingSettingsEntity).copy(marketDayEnabled = enabled)
            10 -> (o as MarketingSettingsEntity).copy(hotLeadAlertEnabled = enabled)
            11 -> (o as MarketingSettingsEntity).copy(softOptInEnabled = enabled)
            12 -> (o as MarketingSettingsEntity).copy(weeklyLeadsGroupEnabled = enabled)
            // From this index on, the input is cast to AutomationSettingsEntity instead of
            // MarketingSettingsEntity.
            13 -> (o as AutomationSettingsEntity).copy(masterEnabled = enabled)
            14 -> (o as AutomationSettingsEntity).copy(autoReplyEnabled = enabled)
            15 -> (o as AutomationSettingsEntity).copy(followUpEnabled = enabled)
            16 -> (o as AutomationSettingsEntity).copy(promoEnabled = enabled)
            17 -> (o as AutomationSettingsEntity).copy(includeOutgoing = enabled)
            18 -> (o as AutomationSettingsEntity).copy(includeIncomingMissed = enabled)
            19 -> (o as AutomationSettingsEntity).copy(includeIncomingAnswered = enabled)
            // The else branch below takes every index above 20 and also any negative index. For
            // example, 21, 99 and -1 all set smsAutoReplyEnabled.
            20 -> (o as AutomationSettingsEntity).copy(smsMasterEnabled = enabled)
            else -> (o as AutomationSettingsEntity).copy(smsAutoReplyEnabled = enabled)
        }
}
