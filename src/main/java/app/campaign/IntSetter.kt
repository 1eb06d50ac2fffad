package app.campaign

import app.entity.AutomationSettingsEntity
import app.entity.MarketingSettingsEntity
import callback.ClickCallback

/**
 * Lambda for integer settings.
 */
class IntSetter(
    private val value: Int,
    private val index: Int
) : ClickCallback {
    /**
     * Index 0 to 2 need a MarketingSettingsEntity and 3 and up need an AutomationSettingsEntity.
     * Any index above 16, and any negative one, sets onePhoneBootRetryCount.
     */
    override fun invoke(o: Any?): Any = when(index) {
            // Indexes 0 and 2 store the value unclamped, so a negative value is kept.
            0 -> (o as MarketingSettingsEntity).copy(maxMessagesPerCustomerPerCampaign = value)
            // Values below 60 are raised to 60, so 10 is stored as 60.
            1 -> (o as MarketingSettingsEntity).copy(maxReminderAttempts = if(value < 60) 60 else value)
            2 -> (o as MarketingSettingsEntity).copy(marketingAiConcurrency = value)
            // The stored value is one more than the value given, so 99 is stored as 100. An input
            // of Int.MAX_VALUE overflows to Int.MIN_VALUE.
            3 -> (o as AutomationSettingsEntity).copy(offlineStorageMaxItems = value + 1)
            // Negative counts are clamped to 0. Indexes 7, 11 and 14 clamp to a floor of 1
            // instead.
            4 -> (o as AutomationSettingsEntity).copy(backupRetentionDays = if(value < 0) 0 else value)
            5 -> (o as AutomationSettingsEntity).copy(retentionLeadImportsDays = if(value < 0) 0 else value)
            6 -> (o as AutomationSettingsEntity).copy(retentionAnalyticsDays = if(value < 0) 0 else value)
            7 -> (o as AutomationSettingsEntity).copy(trialDays = if(value < 1) 1 else value)
            8 -> (o as AutomationSettingsEntity).copy(failedPasswordAttempts = if(value < 0) 0 else value)
            9 -> (o as AutomationSettingsEntity).copy(lockoutMinutes = if(value < 0) 0 else value)
            10 -> (o as AutomationSettingsEntity).copy(inactivityLockSeconds = if(value < 0) 0 else value)
            11 -> (o as AutomationSettingsEntity).copy(onboardingReminderDuringTrialHour = if(value < 1) 1 else value)
            12 -> (o as AutomationSettingsEntity).copy(onePhoneLowAlertPercent = if(value < 0) 0 else value)
            13 -> (o as AutomationSettingsEntity).copy(onePhoneMaxAdditives = if(value < 0) 0 else value)
            14 -> (o as AutomationSettingsEntity).copy(onePhoneCreditWarningPercent = if(value < 1) 1 else value)
            15 -> (o as AutomationSettingsEntity).copy(onePhoneMaxDeviceRestarts = if(value < 0) 0 else value)
            16 -> (o as AutomationSettingsEntity).copy(onePhoneMaxLineRegistrations = if(value < 0) 0 else value)
            else -> (o as AutomationSettingsEntity).copy(onePhoneBootRetryCount = if(value < 0) 0 else value)
        }
}
