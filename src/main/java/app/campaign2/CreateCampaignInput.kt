/*
 * Carries everything needed to create a campaign: name, body template, target contacts, sending
 * options, an optional schedule time and the auto-repeat settings.
 */
package app.campaign2

import app.entity.ContactEntity

data class CreateCampaignInput(
    val name: String,
    val bodyTemplate: String,
    val contacts: List<ContactEntity>,
    val excludeSuppressed: Boolean,
    val senderId: String,
    val smsType: String,
    val encoding: String,
    val scheduledAt: Long?,
    val autoRepeatEnabled: Boolean,
    val autoRepeatIntervalMinutes: Int,
    val autoRepeatMode: String,
    val autoRepeatWeekday: Int,
    val autoRepeatHour: Int,
    val autoRepeatMinute: Int
)
