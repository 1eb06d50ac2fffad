/*
 * Keeps the whole automation configuration as one Room row in the automation_settings table.
 * Call-triggered switches, delays and cooldowns sit beside their sms-prefixed counterparts,
 * followed by the setup-pack values. Every property has a default, so a no-argument constructor
 * call yields a complete row whose id is 1. Room maps each property to a column of the same name.
 * Timing fields are counted in minutes: 1440 is one day, 2880 is two days and 10_080 is one week.
 * Counters and the promo sequence index are stored in the same row as the switches.
 */
package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "automation_settings")
data class AutomationSettingsEntity(
    @PrimaryKey @JvmField val id: Int = 1,
    @JvmField val masterEnabled: Boolean = false,
    @JvmField val autoReplyEnabled: Boolean = true,
    @JvmField val followUpEnabled: Boolean = true,
    @JvmField val promoEnabled: Boolean = false,

    @JvmField val includeOutgoing: Boolean = true,
    @JvmField val includeIncomingMissed: Boolean = true,
    @JvmField val includeIncomingAnswered: Boolean = true,

    @JvmField val selectedLineMode: String = "all",
    @JvmField val selectedSubscriptionIdsCsv: String = "",

    @JvmField val ownerNotifyMode: String = "app",

    @JvmField val followUpDelayMinutes: Int = 1440,
    @JvmField val followUpRepeatMinutes: Int = 1440,
    @JvmField val autoReplyDelayMinutes: Int = 0,
    @JvmField val autoReplyCooldownMinutes: Int = 60,
    @JvmField val promoDelayMinutes: Int = 2880,
    @JvmField val promoCooldownMinutes: Int = 10_080,
    @JvmField val promoProductGapMinutes: Int = 1440,
    @JvmField val dailySmsLimit: Int = 0,
    @JvmField val promoPickMode: String = "random",
    @JvmField val promoSequenceIndex: Int = 0,
    @JvmField val callLeadCounter: Int = 0,
    @JvmField val smsLeadCounter: Int = 0,
    @JvmField val customerLeadCounter: Int = 0,

    @JvmField val smsMasterEnabled: Boolean = false,
    @JvmField val smsAutoReplyEnabled: Boolean = true,
    @JvmField val smsFollowUpEnabled: Boolean = true,
    @JvmField val smsPromoEnabled: Boolean = false,
    @JvmField val smsAutoReplyDelayMinutes: Int = 0,
    @JvmField val smsAutoReplyCooldownMinutes: Int = 60,
    @JvmField val smsFollowUpDelayMinutes: Int = 1440,
    @JvmField val smsFollowUpRepeatMinutes: Int = 1440,
    @JvmField val smsPromoDelayMinutes: Int = 2880,
    @JvmField val smsPromoCooldownMinutes: Int = 10_080,

    @JvmField val updatedAt: Long = System.currentTimeMillis(),

    // The settings a setup pack carries (SetupPackApplier copies them; a pack without a key keeps the stored value).
    @JvmField val ownerPhone: String = "",
    @JvmField val autoSmsSendingEnabled: Boolean = false,
    @JvmField val engineSafeMode: Boolean = false,
    @JvmField val invoiceReminderEnabled: Boolean = false,
    @JvmField val invoiceReminderMorning8am: Boolean = false,
    @JvmField val remindComplianceEnabled: Boolean = false,
    @JvmField val remindComplianceMorning8am: Boolean = false,
    @JvmField val oneHourBeforeJobEnabled: Boolean = false,
    @JvmField val winbackEnabled: Boolean = false,
    @JvmField val winbackDaysAfterLastInvoice: Int = 0,
    @JvmField val paymentDaily8amEnabled: Boolean = false,
    @JvmField val aiEngineMode: String = "",
    @JvmField val extractionLevel: String = "",
    @JvmField val dailyAiLimit: Int = 0,
    @JvmField val marketingDripEnabled: Boolean = false,
    @JvmField val marketingDripDryRun: Boolean = false,
    @JvmField val marketingDripMaxPerDay: Int = 0,
    @JvmField val marketingDripCampaignGapDays: Int = 0,
    @JvmField val marketingWinbackEnabled: Boolean = false,
    @JvmField val birthdayAutoSendEnabled: Boolean = false,
    @JvmField val birthdayMonth: Int = 0,
    @JvmField val anniversaryAutoSendEnabled: Boolean = false,
    @JvmField val reviewRequestDelayDays: Int = 0,
    @JvmField val reviewAutoSendEnabled: Boolean = false,
    @JvmField val reviewGoogleLink: String = "",
    @JvmField val reviewPortfolioLink: String = "",
    @JvmField val marketDayReminderEnabled: Boolean = false,
    @JvmField val marketDayOfMonth: Int = 0,
    @JvmField val parentCategoryId: String = ""
)
