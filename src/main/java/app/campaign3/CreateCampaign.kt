/*
 * Turns the wizard's state into a new campaign record. Two guards, the authorization checkbox and
 * a non-blank Sender ID from the stored credentials, report through flash and return before busy
 * is raised. Otherwise the selected contacts and form values go into a CreateCampaignInput for the
 * repository. With updateBalance set, the campaign is stored without a schedule and started at
 * once on the engine; without it, the chosen scheduledAt is kept and nothing is started. The new
 * id goes to callback, and any exception instead clears busy and shows its message.
 */
package app.campaign3

import app.campaign2.CreateCampaignInput
import model.ScheduleTime

class CreateCampaign(private val viewModel: CampaignWizardViewModel,
    private val updateBalance: Boolean, private val callback: (Long) -> Unit) {
    suspend operator fun invoke() {
        if (!(viewModel.authorized.value as Boolean)) {
            viewModel.flash.value = Pair(
                "Confirm you are authorized to contact these recipients", true
            )
            return
        }

        val p = viewModel.preferences
        val c = p.getCredentials()
        // Missing credentials and a null senderId both fall back to blank, so either one fails the
        // check below.
        val sid = c?.senderId ?: ""
        if (sid.isBlank()) {
            viewModel.flash.value = Pair(
                "Connect Parvela SMS and set a Sender ID first", true
            )
            return
        }

        viewModel.busy.value = true
        try {
            val selected = viewModel.filterSelectedContacts()
            val id =
                viewModel.campaignRepository.createCampaign(
                    CreateCampaignInput(
                        name = viewModel.campaignName.value as String,
                        bodyTemplate = viewModel.body.value as String,
                        contacts = selected,
                        excludeSuppressed = viewModel.excludeSuppressed.value as Boolean,
                        senderId = sid,
                        smsType = p.getSmsType(),
                        encoding = p.getEncoding().ifBlank { "T" },
                        scheduledAt = if (updateBalance) {
                            null
                        } else {
                            viewModel.scheduledAt.value as Long?
                        },
                        autoRepeatEnabled = viewModel.autoRepeatEnabled.value as Boolean,
                        autoRepeatIntervalMinutes = (viewModel.autoRepeatIntervalMinutes.value as Number).toInt(),
                        autoRepeatMode = if (viewModel.autoRepeatMode.value == ScheduleTime.Weekday) "weekday"
                        else "relative",
                        autoRepeatWeekday = (viewModel.autoRepeatWeekday.value as Number).toInt(),
                        autoRepeatHour = (viewModel.autoRepeatHour.value as Number).toInt(),
                        autoRepeatMinute = (viewModel.autoRepeatMinute.value as Number).toInt(),
                    ),
                )
            if (updateBalance) {
                viewModel.campaignEngine.startCampaign(id)
            }
            viewModel.busy.value = false
            // busy is already false when callback runs; an exception thrown by callback is caught
            // below and shown as a flash message.
            callback.invoke(id)
        } catch (e: Exception) {
            viewModel.busy.value = false
            viewModel.flash.value = Pair(e.message ?: "Could not create campaign", true)
        }

    }
}
