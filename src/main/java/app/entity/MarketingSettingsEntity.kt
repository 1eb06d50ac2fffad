package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Single-row settings table: id defaults to 1 and every field has a default, so constructing with
 * no arguments yields the full default configuration. Templates use {{name}} placeholders; payment
 * templates are written in Swahili with amounts in TZS. The last* scan fields record the most
 * recent run so a periodic job can skip work already done that period. Hour fields look like 0–23
 * values; quietStartHour 21 with quietEndHour 7 means the quiet window crosses midnight, so the
 * end hour is smaller than the start hour. Interval and repeat fields are in minutes, where 1440
 * is one day. acquisitionDailyLimit defaults to 0, and lowBalanceThreshold is a Double with a
 * default of 5.0. updatedAt is taken from System.currentTimeMillis() when the object is built, so
 * a copy() keeps the old timestamp unless updatedAt is passed explicitly.
 */
@Entity(tableName = "marketing_settings")
data class MarketingSettingsEntity(
    @PrimaryKey val id: Int = 1,
    val birthdayEnabled: Boolean = false,
    val anniversaryEnabled: Boolean = false,
    val birthdayTemplate: String = "Happy Birthday {{first_name}}! From all of us at {{business_name}} — enjoy your special day.",
    val anniversaryTemplate: String = "Hi {{first_name}}! It has been a while since you bought {{product_name}} ({{product_price}}) on {{purchase_date}}. We would love to see you again at {{business_name}}!",
    val birthdaySendHour: Int = 9,
    val remindersEnabled: Boolean = true,
    val reminderNotifyOwnerDefault: Boolean = false,
    val reminderRepeatMinutesDefault: Int = 1440,
    val dripEnabled: Boolean = false,
    val dripOwnerReportEnabled: Boolean = false,
    val dripOwnerReportIntervalMinutes: Int = 1440,
    val lastDripReportAt: Long? = null,
    /** Win-back campaign settings. */
    val winbackEnabled: Boolean = false,
    val winbackDays: Int = 60,
    val winbackTemplate: String = "Hi {{first_name}}, we miss you at {{business_name}}. Reply or visit us for a special offer.",
    /** Review request settings. */
    val reviewEnabled: Boolean = false,
    val reviewDelayMinutes: Int = 60,
    val reviewTemplate: String = "Hi {{first_name}}, thanks for choosing {{business_name}}! Please leave a quick review: {{review_url}}",
    val reviewUrl: String = "",
    /** Auto-reply to inbound calls with offer + opt-in instructions. */
    val missedCallMagnetEnabled: Boolean = false,
    val missedCallMagnetTemplate: String = "Thanks for calling {{business_name}}! Here is today's offer — reply YES to join our deals list.",
    val smsLeadEnabled: Boolean = true,
    val softOptInEnabled: Boolean = false,
    val hotLeadAlertEnabled: Boolean = true,
    val hotLeadMinCalls: Int = 2,
    val hotLeadWindowMinutes: Int = 1440,
    val weeklyLeadsGroupEnabled: Boolean = true,
    /** Weekly market-day broadcast. */
    val marketDayEnabled: Boolean = false,
    val marketDayOfWeek: Int = 7,
    val marketDayHour: Int = 8,
    val marketDayGroupId: Long? = null,
    val marketDayTemplate: String = "Good morning! {{business_name}} market day specials are live — visit us or reply for today's list.",
    val acquisitionDailyLimit: Int = 0,
    val lowBalanceAlertEnabled: Boolean = true,
    val lowBalanceThreshold: Double = 5.0,
    val ownerDigestEnabled: Boolean = false,
    val ownerDigestHour: Int = 18,
    val quietHoursEnabled: Boolean = false,
    val quietStartHour: Int = 21,
    val quietEndHour: Int = 7,
    val businessCardTemplate: String = "Hi! I'm {{business_name}}. Call/SMS {{business_phone}} · {{location}}. Reply for today's offer.",
    val paymentConfirmTemplate: String = "Habari {{first_name}}, tumepokea malipo yako ya TZS {{amount_paid}} kwa {{product_name}} (jumla TZS {{amount_total}}). Asante! — {{business_name}}",
    val paymentThankYouTemplate: String = "Asante {{first_name}} kwa kununua {{product_name}} (TZS {{amount_total}}) kutoka {{business_name}}! Karibu tena.",
    /** Installment: customer paid this deposit; balance still due. */
    val paymentInstallmentTemplate: String = "Habari {{first_name}}, tumepokea TZS {{amount_paid_now}} kwa {{product_name}}. Salio TZS {{amount_remaining}} / jumla TZS {{amount_total}}. Lipa kabla ya {{due_date}}. — {{business_name}}",
    val paymentReminderTemplate: String = "Kumbusho: {{first_name}}, salio TZS {{amount_remaining}} kwa {{product_name}} (jumla TZS {{amount_total}}) linadaiwa kabla ya {{due_date}}. — {{business_name}}",
    val paymentDebtUpdateTemplate: String = "Habari {{first_name}}, tumepokea TZS {{amount_paid_now}}. Salio lako sasa TZS {{amount_remaining}} kwa {{product_name}} (jumla TZS {{amount_total}}). — {{business_name}}",
    val paymentFullyPaidTemplate: String = "Hongera {{first_name}}! Umelipa deni lote la {{product_name}} (TZS {{amount_total}}). Asante — {{business_name}}",
    val paymentOverdueTemplate: String = "OVERDUE: {{first_name}}, salio TZS {{amount_remaining}} kwa {{product_name}} limepita tarehe {{due_date}}. Tafadhali lipa. — {{business_name}}",
    val paymentReminderMinutesDefault: Int = 1440,
    val lastBirthdayScanDay: String? = null,
    val lastAnniversaryScanDay: String? = null,
    val lastWinbackScanDay: String? = null,
    val lastMarketDayKey: String? = null,
    val lastDigestDay: String? = null,
    val lastLowBalanceAlertAt: Long? = null,
    val updatedAt: Long = System.currentTimeMillis()
)
