/*
 * Stores all marketing-automation settings as a single Room row in the marketing_settings table:
 * on/off switches, message templates with {{placeholder}} tokens, scheduling hours and intervals,
 * and last-run markers. The primary key defaults to 1, so code that always writes with the default
 * id replaces the same row instead of adding new ones. Callers read the row, change fields through
 * the data class copy, and write it back. The nullable last-run fields, such as
 * lastBirthdayScanDay and lastLowBalanceAlertAt, stay null until something records a run.
 */
package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "marketing_settings")
data class MarketingSettingsEntity(
    @PrimaryKey @JvmField val id: Int = 1,
    @JvmField val birthdayEnabled: Boolean = false,
    @JvmField val anniversaryEnabled: Boolean = false,
    @JvmField val birthdayTemplate: String = "Happy Birthday {{first_name}}! From all of us at {{business_name}} — enjoy your special day.",
    @JvmField val anniversaryTemplate: String = "Hi {{first_name}}! It has been a while since you bought {{product_name}} ({{product_price}}) on {{purchase_date}}. We would love to see you again at {{business_name}}!",
    @JvmField val birthdaySendHour: Int = 9,
    @JvmField val remindersEnabled: Boolean = true,
    @JvmField val reminderNotifyOwnerDefault: Boolean = false,
    @JvmField val reminderRepeatMinutesDefault: Int = 1440,
    @JvmField val dripEnabled: Boolean = false,
    @JvmField val dripOwnerReportEnabled: Boolean = false,
    @JvmField val dripOwnerReportIntervalMinutes: Int = 1440,
    @JvmField val lastDripReportAt: Long? = null,
    /** Win-back campaign settings. */
    @JvmField val winbackEnabled: Boolean = false,
    @JvmField val winbackDays: Int = 60,
    @JvmField val winbackTemplate: String = "Hi {{first_name}}, we miss you at {{business_name}}. Reply or visit us for a special offer.",
    /** Review request settings. */
    @JvmField val reviewEnabled: Boolean = false,
    @JvmField val reviewDelayMinutes: Int = 60,
    @JvmField val reviewTemplate: String = "Hi {{first_name}}, thanks for choosing {{business_name}}! Please leave a quick review: {{review_url}}",
    @JvmField val reviewUrl: String = "",
    /** Auto-reply to inbound calls with offer + opt-in instructions. */
    @JvmField val missedCallMagnetEnabled: Boolean = false,
    @JvmField val missedCallMagnetTemplate: String = "Thanks for calling {{business_name}}! Here is today's offer — reply YES to join our deals list.",
    @JvmField val smsLeadEnabled: Boolean = true,
    @JvmField val softOptInEnabled: Boolean = false,
    @JvmField val hotLeadAlertEnabled: Boolean = true,
    @JvmField val hotLeadMinCalls: Int = 2,
    @JvmField val hotLeadWindowMinutes: Int = 1440,
    @JvmField val weeklyLeadsGroupEnabled: Boolean = true,
    /** Weekly market-day broadcast. */
    @JvmField val marketDayEnabled: Boolean = false,
    @JvmField val marketDayOfWeek: Int = 7,
    @JvmField val marketDayHour: Int = 8,
    @JvmField val marketDayGroupId: Long? = null,
    @JvmField val marketDayTemplate: String = "Good morning! {{business_name}} market day specials are live — visit us or reply for today's list.",
    @JvmField val acquisitionDailyLimit: Int = 0,
    @JvmField val lowBalanceAlertEnabled: Boolean = true,
    @JvmField val lowBalanceThreshold: Double = 5.0,
    @JvmField val ownerDigestEnabled: Boolean = false,
    @JvmField val ownerDigestHour: Int = 18,
    @JvmField val quietHoursEnabled: Boolean = false,
    @JvmField val quietStartHour: Int = 21,
    @JvmField val quietEndHour: Int = 7,
    @JvmField val businessCardTemplate: String = "Hi! I'm {{business_name}}. Call/SMS {{business_phone}} · {{location}}. Reply for today's offer.",
    @JvmField val paymentConfirmTemplate: String = "Habari {{first_name}}, tumepokea malipo yako ya TZS {{amount_paid}} kwa {{product_name}} (jumla TZS {{amount_total}}). Asante! — {{business_name}}",
    @JvmField val paymentThankYouTemplate: String = "Asante {{first_name}} kwa kununua {{product_name}} (TZS {{amount_total}}) kutoka {{business_name}}! Karibu tena.",
    /** Installment: customer paid this deposit; balance still due. */
    @JvmField val paymentInstallmentTemplate: String = "Habari {{first_name}}, tumepokea TZS {{amount_paid_now}} kwa {{product_name}}. Salio TZS {{amount_remaining}} / jumla TZS {{amount_total}}. Lipa kabla ya {{due_date}}. — {{business_name}}",
    @JvmField val paymentReminderTemplate: String = "Kumbusho: {{first_name}}, salio TZS {{amount_remaining}} kwa {{product_name}} (jumla TZS {{amount_total}}) linadaiwa kabla ya {{due_date}}. — {{business_name}}",
    @JvmField val paymentDebtUpdateTemplate: String = "Habari {{first_name}}, tumepokea TZS {{amount_paid_now}}. Salio lako sasa TZS {{amount_remaining}} kwa {{product_name}} (jumla TZS {{amount_total}}). — {{business_name}}",
    @JvmField val paymentFullyPaidTemplate: String = "Hongera {{first_name}}! Umelipa deni lote la {{product_name}} (TZS {{amount_total}}). Asante — {{business_name}}",
    @JvmField val paymentOverdueTemplate: String = "OVERDUE: {{first_name}}, salio TZS {{amount_remaining}} kwa {{product_name}} limepita tarehe {{due_date}}. Tafadhali lipa. — {{business_name}}",
    @JvmField val paymentReminderMinutesDefault: Int = 1440,
    @JvmField val lastBirthdayScanDay: String? = null,
    @JvmField val lastAnniversaryScanDay: String? = null,
    @JvmField val lastWinbackScanDay: String? = null,
    @JvmField val lastMarketDayKey: String? = null,
    @JvmField val lastDigestDay: String? = null,
    @JvmField val lastLowBalanceAlertAt: Long? = null,
    @JvmField val updatedAt: Long = System.currentTimeMillis()
)
