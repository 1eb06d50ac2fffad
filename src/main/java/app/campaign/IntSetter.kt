/*
 * Builds a function that writes one integer field on a settings entity, chosen by index, and
 * returns the changed copy. Indexes 0 to 2 cast the input to MarketingSettingsEntity and the rest
 * cast it to AutomationSettingsEntity. Many branches clamp the value to a floor first, so an
 * out-of-range number from the caller is raised to that floor rather than rejected.
 */
package app.campaign

import app.entity.AutomationSettingsEntity
import app.entity.MarketingSettingsEntity

/**
 * Lambda for integer settings.
 */
class IntSetter(
    private val value: Int,
    private val index: Int
) : (Any?) -> Any {
    /**
     * Each branch returns a copy and leaves the entity passed in unchanged; a wrong entity type
     * throws ClassCastException.
     */
    override fun invoke(o: Any?): Any = when(index) {
            0 -> (o as MarketingSettingsEntity).copy(birthdaySendHour = value)
            // Values under 60 are raised to 60, so 30 is stored as 60 and 90 stays 90.
            1 -> (o as MarketingSettingsEntity).copy(reminderRepeatMinutesDefault = if(value < 60) 60 else value)
            2 -> (o as MarketingSettingsEntity).copy(winbackDays = value)
            3 -> (o as AutomationSettingsEntity).copy(followUpDelayMinutes = value + 1)
            4 -> (o as AutomationSettingsEntity).copy(followUpRepeatMinutes = if(value < 0) 0 else value)
            5 -> (o as AutomationSettingsEntity).copy(autoReplyDelayMinutes = if(value < 0) 0 else value)
            6 -> (o as AutomationSettingsEntity).copy(autoReplyCooldownMinutes = if(value < 0) 0 else value)
            // Values under 1 are raised to 1, so 0 or -5 become 1; the smsAutoReplyDelay and
            // smsFollowUpRepeat branches use the same floor.
            7 -> (o as AutomationSettingsEntity).copy(promoDelayMinutes = if(value < 1) 1 else value)
            8 -> (o as AutomationSettingsEntity).copy(promoCooldownMinutes = if(value < 0) 0 else value)
            9 -> (o as AutomationSettingsEntity).copy(promoProductGapMinutes = if(value < 0) 0 else value)
            10 -> (o as AutomationSettingsEntity).copy(dailySmsLimit = if(value < 0) 0 else value)
            11 -> (o as AutomationSettingsEntity).copy(smsAutoReplyDelayMinutes = if(value < 1) 1 else value)
            12 -> (o as AutomationSettingsEntity).copy(smsAutoReplyCooldownMinutes = if(value < 0) 0 else value)
            13 -> (o as AutomationSettingsEntity).copy(smsFollowUpDelayMinutes = if(value < 0) 0 else value)
            14 -> (o as AutomationSettingsEntity).copy(smsFollowUpRepeatMinutes = if(value < 1) 1 else value)
            15 -> (o as AutomationSettingsEntity).copy(smsPromoDelayMinutes = if(value < 0) 0 else value)
            // The else branch below handles every index above 16 and any negative index, all
            // writing promoSequenceIndex.
            16 -> (o as AutomationSettingsEntity).copy(smsPromoCooldownMinutes = if(value < 0) 0 else value)
            else -> (o as AutomationSettingsEntity).copy(promoSequenceIndex = if(value < 0) 0 else value)
        }
}
