/*
 * Drives the campaign wizard and the campaigns list: each editable input lives in its own
 * MutableStateFlow, and nested combine calls fold them, with the observed contacts and groups,
 * into one CampaignWizardState. Setters and selection methods write the flows directly. Because
 * state is shared with WhileSubscribed, its value follows them only while a collector is active.
 * Most campaign actions launch in viewModelScope and either call the repository and engine or hand
 * this view model to a job object that is invoked at once. The defaults appear both in the field
 * initializers and in the state's initial value, and reset() restores only part of them.
 */
package app.campaign3

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.campaign2.CampaignPreview
import app.contacts2.ContactDraft
import app.contacts2.ContactRepository
import app.contacts2.CreatedContactResult
import app.contacts2.DuplicateContactResult
import app.contacts2.ExistingContactResult
import app.contacts2.InvalidContactResult
import app.entity.CampaignEntity
import app.entity.CampaignRecipientEntity
import app.entity.SuppressionEntity
import java.io.File
import kotlinx.coroutines.launch
import app.entity.ContactEntity
import app.ui.components.UiComponents
import com.tanclick.messages.TanClickMessagesApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import model.ScheduleTime

class CampaignWizardViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Internal members are visible across the module; the job classes below are given this view
     * model and can reach them.
     */
    internal val app = getApplication<TanClickMessagesApp>()
    internal val campaignRepository = app.campaignRepository
    internal val campaignEngine = app.campaignEngine
    internal val preferences = app.smsAccountStore
    private val database = app.database

    /**
     * Campaign list from the repository, shared while collected and kept running five seconds
     * after the last collector leaves; empty until the first emission.
     */
    val campaigns = campaignRepository.getCampaigns()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val step = MutableStateFlow(WizardStep.Recipients)
    val campaignName = MutableStateFlow("")
    /**
     * The default body is repeated in the state's initial value and in reset(); change all three
     * together.
     */
    val body = MutableStateFlow("Habari {{first_name}}, ")
    val selectedContactIds = MutableStateFlow<Set<Long>>(emptySet())
    val selectedGroupId = MutableStateFlow<Long?>(null)
    val excludeSuppressed = MutableStateFlow(true)
    val preview = MutableStateFlow<CampaignPreview?>(null)
    val authorized = MutableStateFlow(false)
    val busy = MutableStateFlow(false)
    /**
     * Message and error flag: a second value of true marks an error, which state exposes as
     * messageIsError.
     */
    val flash = MutableStateFlow<Pair<String, Boolean>?>(null)
    /**
     * Sender id and balance text; while this is null, state shows an empty sender id and a fixed
     * balance text.
     */
    val senderInfo = MutableStateFlow<Pair<String, String>?>(null)
    val scheduleMode = MutableStateFlow(ScheduleTime.Relative)
    val scheduleRelativeMinutes = MutableStateFlow(60)
    val scheduleSpecificAt = MutableStateFlow<Long?>(null)
    val scheduleWeekday = MutableStateFlow(2)
    val scheduleHour = MutableStateFlow(13)
    val scheduleMinute = MutableStateFlow(25)
    val autoRepeatEnabled = MutableStateFlow(false)
    val autoRepeatMode = MutableStateFlow(ScheduleTime.Relative)
    val autoRepeatIntervalMinutes = MutableStateFlow(1440)
    val autoRepeatWeekday = MutableStateFlow(2)
    val autoRepeatHour = MutableStateFlow(13)
    val autoRepeatMinute = MutableStateFlow(25)

    /**
     * Any change to one of these five flows emits a new Core and, through overview, a new state.
     */
    private val core = combine(step, campaignName, body, selectedContactIds, selectedGroupId) { stepEval, nameEval, bodyEval, idsEval, groupIdEval ->
        Core(stepEval, nameEval, bodyEval, idsEval, groupIdEval)
    }

    // combine takes at most five typed flows, so the six values are joined as two triples
    private val scheduleState = combine(
        combine(scheduleMode, scheduleRelativeMinutes, scheduleSpecificAt) { mode, relativeMinutes, specificAt ->
            Triple(mode, relativeMinutes, specificAt)
        },
        combine(scheduleWeekday, scheduleHour, scheduleMinute) { weekday, hour, minute ->
            Triple(weekday, hour, minute)
        },
    ) { (mode, relativeMinutes, specificAt), (weekday, hour, minute) ->
        ScheduleState(
            mode = mode,
            relativeMinutes = relativeMinutes,
            specificAt = specificAt,
            weekday = weekday,
            hour = hour,
            minute = minute,
        )
    }

    /**
     * Built like scheduleState; enabled travels in the first triple with mode and interval.
     */
    private val autoRepeatState = combine(
        combine(autoRepeatEnabled, autoRepeatMode, autoRepeatIntervalMinutes) { enabled, mode, intervalMinutes ->
            Triple(enabled, mode, intervalMinutes)
        },
        combine(autoRepeatWeekday, autoRepeatHour, autoRepeatMinute) { weekday, hour, minute ->
            Triple(weekday, hour, minute)
        },
    ) { (enabled, mode, intervalMinutes), (weekday, hour, minute) ->
        RepeatState(
            enabled = enabled,
            mode = mode,
            intervalMinutes = intervalMinutes,
            weekday = weekday,
            hour = hour,
            minute = minute,
        )
    }

    /**
     * Folds the status flags; flash stays a pair here and is split only when state is built.
     */
    private val flags = combine(excludeSuppressed, preview, authorized, busy, flash) { exclude, previewEval, authorizedEval, busyEval, flashEval ->
        Flags(
            exclude = exclude,
            preview = previewEval,
            authorized = authorizedEval,
            busy = busyEval,
            flash = flashEval,
        )
    }

    /**
     * Runs again whenever either DAO flow emits, calling findByGroupId once per group inside the
     * lambda; with three groups, one emission means three member lookups.
     */
    private val contactsAndGroups = combine(database.contactDao().observeAll(), database.groupDao().observeGroups()) { contacts, groups ->
        contacts to groups.map { GroupWithContacts(it, database.contactDao().findByGroupId(it.id)) }
    }

    /**
     * Bundles the three inner combines into a Triple so the final combine takes four inputs.
     */
    private val overview = combine(core, flags, contactsAndGroups) { coreEval, flagsEval, pools ->
        Triple(coreEval, flagsEval, pools)
    }

    /**
     * scheduledAt is not taken from scheduling but recomputed by computeScheduledAt, which reads
     * the schedule flows' current values; it runs on every emission, including ones caused by
     * unrelated inputs. The initial value below mirrors the field defaults, so the two must change
     * together.
     */
    val state: StateFlow<CampaignWizardState> =
        combine(overview, senderInfo, scheduleState, autoRepeatState) { (coreEval, flagsEval, pools), sender, scheduling, repeating ->
            CampaignWizardState(
                step = coreEval.step,
                name = coreEval.name,
                body = coreEval.body,
                selectedContactIds = coreEval.ids,
                selectedGroupId = coreEval.groupId,
                excludeSuppressed = flagsEval.exclude,
                contacts = pools.first,
                groups = pools.second,
                preview = flagsEval.preview,
                authorized = flagsEval.authorized,
                busy = flagsEval.busy,
                message = flagsEval.flash?.first,
                messageIsError = flagsEval.flash?.second ?: false,
                senderId = sender?.first ?: "",
                balanceText = sender?.second ?: "\u2014",
                scheduledAt = computeScheduledAt(),
                scheduleMode = scheduling.mode,
                scheduleRelativeMinutes = scheduling.relativeMinutes,
                scheduleSpecificAt = scheduling.specificAt,
                scheduleWeekday = scheduling.weekday,
                scheduleHour = scheduling.hour,
                scheduleMinute = scheduling.minute,
                autoRepeatEnabled = repeating.enabled,
                autoRepeatMode = repeating.mode,
                autoRepeatIntervalMinutes = repeating.intervalMinutes,
                autoRepeatWeekday = repeating.weekday,
                autoRepeatHour = repeating.hour,
                autoRepeatMinute = repeating.minute,
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            CampaignWizardState(
                step = WizardStep.Recipients,
                name = "",
                body = "Habari {{first_name}}, ",
                selectedContactIds = emptySet(),
                selectedGroupId = null,
                excludeSuppressed = true,
                contacts = emptyList(),
                groups = emptyList(),
                preview = null,
                authorized = false,
                busy = false,
                message = null,
                messageIsError = false,
                senderId = "",
                balanceText = "\u2014",
                scheduledAt = null,
                scheduleMode = ScheduleTime.Relative,
                scheduleRelativeMinutes = 60,
                scheduleSpecificAt = null,
                scheduleWeekday = 2,
                scheduleHour = 13,
                scheduleMinute = 25,
                autoRepeatEnabled = false,
                autoRepeatMode = ScheduleTime.Relative,
                autoRepeatIntervalMinutes = 1440,
                autoRepeatWeekday = 2,
                autoRepeatHour = 13,
                autoRepeatMinute = 25,
            ),
        )

    fun setStep(s: WizardStep) { step.value = s }

    /**
     * Flips one contact in the selection: add returns false when the id is already present, and
     * the id is then removed. So {1,2} toggled with 2 gives {1}, and toggled with 3 gives {1,2,3}.
     * selectedGroupId is cleared because the selection no longer follows a single group.
     */
    fun toggleGroup(contactId: Long) {
        val next = selectedContactIds.value.toMutableSet()
        if (!next.add(contactId)) next.remove(contactId)
        selectedContactIds.value = next
        selectedGroupId.value = null
    }

    /**
     * Looks ids up in state.value.contacts, so only contacts in the last emitted state count; an
     * id whose contact is not in that list is dropped, and before the first emission the list is
     * empty.
     */
    internal fun filterSelectedContacts(): List<ContactEntity> {
        val ids = selectedContactIds.value
        return state.value.contacts.filter { ids.contains(it.id) }
    }

    internal fun computeScheduledAt(): Long? {
        val mode = scheduleMode.value
        // A specific-time schedule with no chosen time yields null instead of calling
        // computeNextTriggerMillis; the other cases pass all six values.
        if (mode == ScheduleTime.Specific && scheduleSpecificAt.value == null) return null
        return UiComponents.computeNextTriggerMillis(
            mode,
            scheduleRelativeMinutes.value,
            scheduleSpecificAt.value,
            scheduleWeekday.value,
            scheduleHour.value,
            scheduleMinute.value,
        )
    }


    /** The one-off send time the Schedule step chose (ScheduleAction kind 0), read by CreateCampaign. */
    val scheduledAt = MutableStateFlow<Long?>(null)

    /** A group's members join the selection (or leave it when the group was the one chosen). */
    fun selectGroup(groupId: Long) {
        // Looks the group up in the current state; an id not found there is ignored.
        val group = state.value.groups.firstOrNull { it.group.id == groupId } ?: return
        val ids = group.contacts.map { it.id }
        // Choosing the already chosen group again removes all its members, including any picked by
        // hand before: {2} with group {2,3} becomes {2,3}, then {}. Choosing a different group
        // adds its members and leaves the previous group's members selected.
        if (selectedGroupId.value == groupId) {
            selectedContactIds.value = selectedContactIds.value - ids.toSet()
            selectedGroupId.value = null
        } else {
            selectedContactIds.value = selectedContactIds.value + ids
            selectedGroupId.value = groupId
        }
    }

    /** The Recipients step's inline form: the new contact is saved and selected. */
    fun addContact(name: String, phone: String, business: String, location: String) = viewModelScope.launch {
        // Only the name is trimmed; a blank business or location becomes null, and the draft is
        // marked as manual.
        val result = ContactRepository(database).importContact(
            ContactDraft(name.trim(), phone, businessName = business.ifBlank { null },
                location = location.ifBlank { null }, source = "manual"),
            false,
        )
        // Created, existing and duplicate results all select the resulting contact id, so a
        // contact that is already stored is still selected; an invalid draft posts its message as
        // an error flash.
        when (result) {
            is CreatedContactResult -> selectedContactIds.value = selectedContactIds.value + result.contactId
            is ExistingContactResult -> selectedContactIds.value = selectedContactIds.value + result.contactId
            is DuplicateContactResult -> selectedContactIds.value = selectedContactIds.value + result.existingContactId
            is InvalidContactResult -> flash.value = Pair(result.message, true)
        }
    }

    fun preview() = viewModelScope.launch { PreviewCampaign(this@CampaignWizardViewModel)() }

    fun pause() = viewModelScope.launch { campaignEngine.pause() }

    /**
     * Unlike its neighbours, stop calls the engine directly rather than in a coroutine.
     */
    fun stop() = campaignEngine.stop()

    /** Start or Resume (CampaignIdAction 0): a paused send job goes on, else the campaign's job starts. */
    fun startCampaign(campaignId: Long) = viewModelScope.launch {
        // Resumes only when the engine's job is active and its stateFlow holds this campaignId;
        // any other case, including another campaign's active job, calls startCampaign.
        if (campaignEngine.job?.isActive == true && campaignEngine.stateFlow.value == campaignId) campaignEngine.resume()
        else campaignEngine.startCampaign(campaignId)
    }

    /** Retry send failures (CampaignIdAction 1). */
    fun retryFailures(campaignId: Long) = viewModelScope.launch {
        // The engine is started only after requeueFailed returns, in the same coroutine.
        campaignRepository.requeueFailed(campaignId)
        campaignEngine.startCampaign(campaignId)
    }

    fun refreshCampaign(campaignId: Long) = viewModelScope.launch { campaignRepository.refreshCampaignStats(campaignId) }

    fun updateAutoRepeat(
        campaign: CampaignEntity, enabled: Boolean, mode: ScheduleTime, intervalMinutes: Int, weekday: Int, hour: Int, minute: Int,
    ) = viewModelScope.launch {
        // Only Weekday maps to "weekday"; every other mode, Specific included, is stored as
        // "relative".
        campaignRepository.updateSchedule(
            campaign.id, enabled, if (mode == ScheduleTime.Weekday) "weekday" else "relative", intervalMinutes, weekday, hour, minute,
        )
    }

    /** Buy / reject / interested go through the Mark jobs; Block puts the number on the do-not-contact list. */
    fun setRecipientStatus(campaignId: Long, recipient: CampaignRecipientEntity, status: String) = viewModelScope.launch {
        // Any other status string does nothing.
        when (status) {
            "bought" -> MarkBought(this@CampaignWizardViewModel, recipient.id)()
            "not_interested" -> MarkNotInterested(this@CampaignWizardViewModel, recipient.id)()
            "interested" -> MarkInterested(this@CampaignWizardViewModel, recipient.id)()
            "dnd" -> {
                // The four dnd steps run in order: the number joins the suppression store, and a
                // linked contact (contactId not null) is marked do-not-contact. The recipient row
                // then gets status dnd and the current time as its outcome. Stats are refreshed
                // last so that they count the new status.
                campaignRepository.dndStore.insert(SuppressionEntity(phoneE164 = recipient.phoneE164, reason = "Blocked from campaign"))
                recipient.contactId?.let { ContactRepository(database).suppressDoNotContact(it, "Blocked from campaign") }
                campaignRepository.recipientDao.update(recipient.copy(status = "dnd", outcomeAt = System.currentTimeMillis()))
                campaignRepository.refreshCampaignStats(campaignId)
            }
        }
    }

    fun deleteCampaign(campaignId: Long) = viewModelScope.launch { CancelCampaign(this@CampaignWizardViewModel, campaignId)() }

    /** The campaigns tab's bulk delete: the campaigns with their recipients and history, then [onDone]. */
    fun deleteCampaigns(campaignIds: Set<Long>, onDone: () -> Unit = {}) =
        viewModelScope.launch { ClearRecipients(this@CampaignWizardViewModel, campaignIds, onDone)() }

    fun replayCampaign(campaignId: Long, message: String) = viewModelScope.launch {
        // The engine starts only when replayCampaign returns true.
        if (campaignRepository.replayCampaign(campaignId, message)) campaignEngine.startCampaign(campaignId)
    }

    fun markComplete(campaignId: Long) = viewModelScope.launch { CompleteCampaign(this@CampaignWizardViewModel, campaignId)() }

    fun duplicate(campaignId: Long, onResult: (Long) -> Unit) =
        viewModelScope.launch { DuplicateCampaign(this@CampaignWizardViewModel, campaignId, onResult)() }

    /** Refresh status: the callback gets the number of delivery statuses that changed. */
    fun refreshDelivery(campaignId: Long, onResult: (Int) -> Unit) =
        viewModelScope.launch { FetchRecipientCount(this@CampaignWizardViewModel, campaignId, onResult)() }

    fun exportReport(campaignId: Long, onFile: (File?) -> Unit) =
        viewModelScope.launch { ExportReport(this@CampaignWizardViewModel, campaignId, onFile, app.cacheDir)() }

    fun saveAsGroup(campaignId: Long, name: String, onResult: (Long) -> Unit) = viewModelScope.launch {
        // A failure posts the exception message, or a fallback, as an error flash, and onResult is
        // not called.
        try {
            onResult(campaignRepository.saveAsGroup(campaignId, name))
        } catch (e: Exception) {
            flash.value = Pair(e.message ?: "Could not save the group", true)
        }
    }

    /** Back to an empty wizard after a campaign was created (InitialSettingsCoroutine's defaults). */
    fun reset() {
        // Only these fields are restored; busy, senderInfo, the schedule fields and the other
        // auto-repeat settings keep their current values.
        step.value = WizardStep.Recipients
        campaignName.value = ""
        body.value = "Habari {{first_name}}, "
        selectedContactIds.value = emptySet()
        selectedGroupId.value = null
        excludeSuppressed.value = true
        preview.value = null
        authorized.value = false
        flash.value = null
        scheduledAt.value = null
        autoRepeatEnabled.value = false
    }
}
