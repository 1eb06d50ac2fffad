package sheets

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.campaign.ui.ScheduleAction
import app.campaign3.CampaignWizardState
import app.campaign3.CampaignWizardViewModel
import app.campaign3.WizardStep
import app.screens.recipientsCard
import app.screens.senderSelectedCard
import app.screens.suppressedToggleLabel
import app.ui.components.UiComponents
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import model.ScheduleTime
import theme.LocalAppColors
import app.screens.SwitchAction

/**
 * The campaign_wizard route (RouteContent calls it SheetContent; its compiled body is not in the tree): the
 * steps Recipients, Message, Preview and Schedule over CampaignWizardViewModel, ending in Send now or a
 * schedule. The created campaign opens through [onOpenCampaign]; the wizard then starts empty again.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetContent(onClose: () -> Unit, onOpenCampaign: (Long) -> Unit) {
    val activity = LocalContext.current as ComponentActivity
    val vm: CampaignWizardViewModel = viewModel(viewModelStoreOwner = activity)
    val wizard = vm.state.collectAsState()
    val state by wizard
    // The sender ID and balance text that the wizard's state carries, read from the SMS account when it opens.
    LaunchedEffect(Unit) { vm.senderInfo.value = vm.preferences.getCredentials()?.senderId.orEmpty() to (vm.preferences.getCachedBalance() ?: "\u2014") }
    val created: (Long) -> Unit = { id ->
        vm.reset()
        onOpenCampaign(id)
    }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text("New campaign") },
            navigationIcon = {
                IconButton(onClick = onClose) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, "Back") }
            }
        )
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            state.message?.let {
                Text(it, color = if (state.messageIsError) MaterialTheme.colorScheme.error else LocalAppColors.current.success)
            }
            when (state.step) {
                WizardStep.Recipients -> RecipientsStep(vm, wizard)
                WizardStep.Message -> MessageStep(vm, state)
                WizardStep.Preview -> PreviewStep(vm, state, created)
                WizardStep.Schedule -> ScheduleStep(vm, wizard, created)
            }
        }
    }
}

@Composable
private fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = null)
    }
}

@Composable
private fun CheckRow(label: String, checked: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = null)
        Text(label)
    }
}

/**
 * The recipients card (SmsSettingsContent), the authorization switch and the suppressed toggle (ToggleAction's two
 * clicks), the groups and contacts to pick and the inline add-contact form.
 */
@Composable
private fun RecipientsStep(vm: CampaignWizardViewModel, wizard: State<CampaignWizardState>) {
    val state = wizard.value
    UiComponents.SoftCard(content = recipientsCard(wizard))
    SwitchRow("I am authorized to message these recipients", state.authorized) { vm.authorized.value = it }
    OutlinedButton({ vm.excludeSuppressed.value = !state.excludeSuppressed }, content = suppressedToggleLabel(wizard))
    if (state.groups.isNotEmpty()) UiComponents.SectionLabel("Groups")
    state.groups.forEach { g ->
        CheckRow("${g.group.name} (${g.contacts.size})", state.selectedGroupId == g.group.id, SwitchAction(9, vm, g.group))
    }
    UiComponents.SectionLabel("Contacts")
    state.contacts.forEach { c ->
        CheckRow("${c.displayName} · ${c.phoneE164}", c.id in state.selectedContactIds, SwitchAction(10, vm, c))
    }
    // ContactFormContent: name, phone, business and location, then save.
    val name = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    val business = remember { mutableStateOf("") }
    val location = remember { mutableStateOf("") }
    UiComponents.SoftCard {
        Text("Add a contact", style = MaterialTheme.typography.titleSmall)
        UiComponents.LabeledTextField(name.value, { name.value = it }, "Name")
        UiComponents.LabeledTextField(phone.value, { phone.value = it }, "Phone", placeholder = "2557\u2026 or 07\u2026")
        UiComponents.LabeledTextField(business.value, { business.value = it }, "Business (optional)")
        UiComponents.LabeledTextField(location.value, { location.value = it }, "Location (optional)")
        UiComponents.SecondaryButton("Save contact", {
            vm.addContact(name.value, phone.value, business.value, location.value)
            name.value = ""; phone.value = ""; business.value = ""; location.value = ""
        }, enabled = phone.value.isNotBlank())
    }
    UiComponents.PrimaryButton("Next", { vm.setStep(WizardStep.Message) }, enabled = state.selectedContactIds.isNotEmpty())
}

/** Name and body, a saved template to start from, and the placeholder card (TemplateEditor). */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun MessageStep(vm: CampaignWizardViewModel, state: CampaignWizardState) {
    val templates by vm.app.database.templateDao().observeAll().collectAsState(initial = emptyList())
    UiComponents.LabeledTextField(state.name, { vm.campaignName.value = it }, "Campaign name")
    UiComponents.LabeledTextField(state.body, { vm.body.value = it }, "Message", singleLine = false, minLines = 4)
    if (templates.isNotEmpty()) {
        UiComponents.SectionLabel("Templates")
        templates.forEach { t -> UiComponents.TextActionButton(t.name, SwitchAction(11, vm, t)) }
    }
    UiComponents.SoftCard {
        Text("Placeholders", style = MaterialTheme.typography.titleSmall)
        // Each chip appends its placeholder to the message (SwitchAction kind 12).
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (token in listOf("{{first_name}}", "{{name}}", "{{business_name}}", "{{location}}", "{{phone}}")) {
                AssistChip(onClick = SwitchAction(12, vm, token), label = { Text(token) })
            }
        }
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        UiComponents.SecondaryButton("Back", { vm.setStep(WizardStep.Recipients) })
        UiComponents.PrimaryButton("Preview", { vm.preview() }, Modifier.weight(1f), enabled = !state.busy)
    }
}

/** SmsStatsContent kind 0: the counts after the filters, the samples, and the two ways on. */
@Composable
private fun PreviewStep(vm: CampaignWizardViewModel, state: CampaignWizardState, created: (Long) -> Unit) {
    val stats = state.preview
    UiComponents.SoftCard {
        Text(state.name, style = MaterialTheme.typography.titleMedium)
        UiComponents.LabeledValue("Valid", (stats?.validCount ?: 0).toString())
        UiComponents.LabeledValue("Duplicates removed", (stats?.duplicateCount ?: 0).toString())
        UiComponents.LabeledValue("Suppressed", (stats?.suppressedCount ?: 0).toString())
        UiComponents.LabeledValue("Invalid", (stats?.invalidCount ?: 0).toString())
        UiComponents.LabeledValue("Max parts", (stats?.maxParts ?: 0).toString())
        UiComponents.LabeledValue("Est. credits", (stats?.estimatedCredits ?: 0).toString())
        stats?.samples?.forEach { (who, text) -> Text("$who: $text", style = MaterialTheme.typography.bodySmall) }
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        UiComponents.SecondaryButton("Back", { vm.setStep(WizardStep.Message) })
        UiComponents.SecondaryButton("Schedule", { vm.setStep(WizardStep.Schedule) })
        UiComponents.PrimaryButton("Send now", ScheduleAction(vm, { created(it as Long) }, 1), Modifier.weight(1f), enabled = !state.busy)
    }
}

/** ScheduleContent: the one-off time (mode 0) and auto-repeat (mode 1), then SmsStatsContent kind 1. */
@Composable
private fun ScheduleStep(vm: CampaignWizardViewModel, wizard: State<CampaignWizardState>, created: (Long) -> Unit) {
    val state = wizard.value
    UiComponents.SoftCard {
        Text("Schedule", style = MaterialTheme.typography.titleSmall)
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            ScheduleTime.entries.forEach { mode ->
                UiComponents.SelectableChip(mode.name, { vm.scheduleMode.value = mode }, selected = state.scheduleMode == mode)
            }
        }
        when (state.scheduleMode) {
            ScheduleTime.Relative -> NumberField("Minutes from now", state.scheduleRelativeMinutes) { vm.scheduleRelativeMinutes.value = it }
            ScheduleTime.Specific -> dialogs.PickedTime(state.scheduleSpecificAt) { vm.scheduleSpecificAt.value = it }
            ScheduleTime.Weekday -> WeekdayFields(state.scheduleWeekday, state.scheduleHour, state.scheduleMinute,
                { vm.scheduleWeekday.value = it }, { vm.scheduleHour.value = it }, { vm.scheduleMinute.value = it })
        }
    }
    UiComponents.SoftCard {
        SwitchRow("Enable auto-repeat", state.autoRepeatEnabled) { vm.autoRepeatEnabled.value = it }
        if (state.autoRepeatEnabled) {
            Text("Repeats every interval after the scheduled run", color = LocalAppColors.current.textSecondary)
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                listOf(ScheduleTime.Relative, ScheduleTime.Weekday).forEach { mode ->
                    UiComponents.SelectableChip(mode.name, { vm.autoRepeatMode.value = mode }, selected = state.autoRepeatMode == mode)
                }
            }
            if (state.autoRepeatMode == ScheduleTime.Weekday) {
                WeekdayFields(state.autoRepeatWeekday, state.autoRepeatHour, state.autoRepeatMinute,
                    { vm.autoRepeatWeekday.value = it }, { vm.autoRepeatHour.value = it }, { vm.autoRepeatMinute.value = it })
            } else {
                NumberField("Repeat every (minutes)", state.autoRepeatIntervalMinutes) { vm.autoRepeatIntervalMinutes.value = it }
            }
        }
    }
    UiComponents.SoftCard {
        Text("Start ${state.name}?", style = MaterialTheme.typography.titleMedium)
        senderSelectedCard(wizard)()
        UiComponents.LabeledValue("Recipients", (state.preview?.validCount ?: 0).toString())
        UiComponents.LabeledValue("Credits ~", (state.preview?.estimatedCredits ?: 0).toString())
        state.scheduledAt?.let {
            UiComponents.LabeledValue("Schedule", SimpleDateFormat("dd MMM yyyy · HH:mm", Locale.getDefault()).format(Date(it)))
        }
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        UiComponents.SecondaryButton("Back", { vm.setStep(WizardStep.Preview) })
        UiComponents.SecondaryButton("Send now", ScheduleAction(vm, { created(it as Long) }, 1), enabled = !state.busy)
        UiComponents.PrimaryButton("Schedule campaign", ScheduleAction(vm, { created(it as Long) }, 0), Modifier.weight(1f), enabled = !state.busy)
    }
}

@Composable
private fun NumberField(label: String, value: Int, onValue: (Int) -> Unit) {
    val text = remember { mutableStateOf(value.toString()) }
    UiComponents.LabeledTextField(text.value, {
        text.value = it.filter { c -> c.isDigit() }.take(6)
        onValue(text.value.toIntOrNull() ?: 0)
    }, label)
}

/** Weekday (Calendar numbering, Sunday 1 .. Saturday 7), hour and minute. */
@Composable
private fun WeekdayFields(weekday: Int, hour: Int, minute: Int, onWeekday: (Int) -> Unit, onHour: (Int) -> Unit, onMinute: (Int) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat").forEachIndexed { i, day ->
            UiComponents.SelectableChip(day, { onWeekday(i + 1) }, selected = weekday == i + 1)
        }
    }
    NumberField("Hour (0-23)", hour) { onHour(it.coerceIn(0, 23)) }
    NumberField("Minute (0-59)", minute) { onMinute(it.coerceIn(0, 59)) }
}
