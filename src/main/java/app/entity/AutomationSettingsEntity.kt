package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Single-row settings table: the primary key defaults to 1, so every row built with default
 * arguments shares one key and stands for the same record. Durations are in minutes, so 1440 is
 * one day and 10_080 is one week. updatedAt is set from the clock when the object is built, not
 * when it is written. A dailySmsLimit of 0 and an empty selectedSubscriptionIdsCsv are stored as
 * given, with no other meaning attached here.
 */
@Entity(tableName = "automation_settings")
data class AutomationSettingsEntity(
    @PrimaryKey val id: Int = 1,
    val masterEnabled: Boolean = false,
    val autoReplyEnabled: Boolean = true,
    val followUpEnabled: Boolean = true,
    val promoEnabled: Boolean = false,

    val includeOutgoing: Boolean = true,
    val includeIncomingMissed: Boolean = true,
    val includeIncomingAnswered: Boolean = true,

    val selectedLineMode: String = "all",
    val selectedSubscriptionIdsCsv: String = "",

    val ownerNotifyMode: String = "app",

    val followUpDelayMinutes: Int = 1440,
    val followUpRepeatMinutes: Int = 1440,
    val autoReplyDelayMinutes: Int = 0,
    val autoReplyCooldownMinutes: Int = 60,
    val promoDelayMinutes: Int = 2880,
    val promoCooldownMinutes: Int = 10_080,
    val promoProductGapMinutes: Int = 1440,
    val dailySmsLimit: Int = 0,
    val promoPickMode: String = "random",
    val promoSequenceIndex: Int = 0,
    val callLeadCounter: Int = 0,
    val smsLeadCounter: Int = 0,
    val customerLeadCounter: Int = 0,

    val smsMasterEnabled: Boolean = false,
    val smsAutoReplyEnabled: Boolean = true,
    val smsFollowUpEnabled: Boolean = true,
    val smsPromoEnabled: Boolean = false,
    val smsAutoReplyDelayMinutes: Int = 0,
    val smsAutoReplyCooldownMinutes: Int = 60,
    val smsFollowUpDelayMinutes: Int = 1440,
    val smsFollowUpRepeatMinutes: Int = 1440,
    val smsPromoDelayMinutes: Int = 2880,
    val smsPromoCooldownMinutes: Int = 10_080,

    val updatedAt: Long = System.currentTimeMillis()
)
