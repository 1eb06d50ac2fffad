/*
 * One immutable snapshot of the campaign wizard screen; the view model builds a new one whenever
 * any of its input flows changes.
 */
package app.campaign3

import app.campaign2.CampaignPreview
import app.entity.ContactEntity
import model.ScheduleTime

/**
 * message and messageIsError come from one flash pair, senderId and balanceText from one sender
 * pair, and scheduledAt is derived from the schedule fields.
 */
data class CampaignWizardState(
    val step: WizardStep,
    val name: String,
    val body: String,
    val selectedContactIds: Set<Long>,
    val selectedGroupId: Long?,
    val excludeSuppressed: Boolean,
    val contacts: List<ContactEntity>,
    val groups: List<GroupWithContacts>,
    val preview: CampaignPreview?,
    val authorized: Boolean,
    val busy: Boolean,
    val message: String?,
    val messageIsError: Boolean,
    val senderId: String?,
    val balanceText: String?,
    val scheduledAt: Long?,
    val scheduleMode: ScheduleTime,
    val scheduleRelativeMinutes: Int,
    val scheduleSpecificAt: Long?,
    val scheduleWeekday: Int,
    val scheduleHour: Int,
    val scheduleMinute: Int,
    val autoRepeatEnabled: Boolean,
    val autoRepeatMode: ScheduleTime,
    val autoRepeatIntervalMinutes: Int,
    val autoRepeatWeekday: Int,
    val autoRepeatHour: Int,
    val autoRepeatMinute: Int,
)
