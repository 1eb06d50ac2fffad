package contacts

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.contacts.SaveContactLambda
import app.contacts3.AddPromoTemplate
import app.contacts3.ContactSummary
import app.contacts3.ContactsTab
import app.contacts3.ContactsViewModel
import app.contacts3.CreateGroup
import app.contacts3.DeleteContact
import app.contacts3.MarkDoNotContactJob
import app.contacts3.RemoveRestrictionJob
import app.contacts3.SaveLeadAutomationJob
import app.contacts3.SaveManualContact
import app.contacts3.UpdateDailySmsLimitJob
import app.entity.ContactEntity
import app.ui.components.UiComponents
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import theme.LocalAppColors
import app.screens.SwitchAction

/**
 * Plain source of the contacts screens (the compiled-form pieces are in app/contacts: ContactScreenContent,
 * ButtonLabels, ContactsSummary, CustomerFormContent, DoNotContactAction, SettingsSection, SaveSettingsAction,
 * SaveAndRunAction). The view model is the activity's, shared by the contacts tab, a contact and a group.
 */
object ContactScreens {
    @Composable
    fun contactsViewModel(): ContactsViewModel =
        viewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)

    /** The contacts tab; [trigger] is the FAB's counter: each bump opens the add-contact dialog. */
    @Composable
    fun ContactsScreen(onOpenContact: (Long) -> Unit, onOpenGroup: (Long) -> Unit, onImport: () -> Unit, trigger: Int) {
        val vm = contactsViewModel()
        val state by vm.uiState.collectAsState()
        val all by remember { vm.repository.contactDao.observeAll() }.collectAsState(initial = emptyList())
        val showAdd = remember { mutableStateOf(false) }
        val showCreateGroup = remember { mutableStateOf(false) }
        val showPaste = remember { mutableStateOf(false) }
        // ContactSyncCoroutine: a bump of the FAB counter opens the dialog; the bump already seen (kept while the tab
        // is away) does not open it again when the screen comes back.
        val seenTrigger = rememberSaveable { mutableIntStateOf(trigger) }
        LaunchedEffect(trigger) { if (trigger > seenTrigger.intValue) { seenTrigger.intValue = trigger; showAdd.value = true } }
        Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            Text("Contacts", style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(vertical = 8.dp))
            UiComponents.SoftCard {
                // ContactsSummary
                val suppressed = all.count { it.suppressed }
                Text("${all.size} contacts", style = MaterialTheme.typography.titleMedium)
                Text(
                    "${all.size - suppressed} contactable \u00b7 $suppressed suppressed",
                    style = MaterialTheme.typography.bodySmall,
                    color = LocalAppColors.current.mutedText
                )
            }
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                ContactsTab.values().forEach { tab ->
                    UiComponents.SelectableChip(tab.name, SwitchAction(14, vm, tab), selected = state.tab == tab)
                }
            }
            OutlinedTextField(
                value = state.query,
                onValueChange = { vm.searchQuery.value = it },
                placeholder = { Text("Search name or number") },
                leadingIcon = { Icon(Icons.Outlined.Search, "Search") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                UiComponents.TextActionButton("Add contact", { showAdd.value = true })
                UiComponents.TextActionButton("Create group", { showCreateGroup.value = true })
                UiComponents.TextActionButton("Phonebook import", onImport)
            }
            // Imports: pasted numbers and one picked phonebook number.
            val pickOne = ImportActions.rememberPhonebookPick(vm)
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                UiComponents.TextActionButton("Paste numbers", { showPaste.value = true })
                UiComponents.TextActionButton("Pick from phonebook", pickOne)
            }
            if (showAdd.value) AddContactDialog(vm) { showAdd.value = false }
            if (showCreateGroup.value) CreateGroupDialog(vm, onOpenGroup) { showCreateGroup.value = false }
            if (showPaste.value) ImportActions.PasteNumbersDialog(vm) { showPaste.value = false }
            UiComponents.StatusMessages(
                state.message.takeIf { state.messageIsError },
                state.message.takeIf { !state.messageIsError }
            )
            LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                if (state.tab == ContactsTab.Groups) {
                    if (state.groups.isEmpty()) item { Text("No groups yet", color = LocalAppColors.current.mutedText) }
                    items(state.groups, key = { it.groupId }) { group ->
                        Text(
                            group.name,
                            style = MaterialTheme.typography.titleMedium,
                            modifier = Modifier.fillMaxWidth().clickable { onOpenGroup(group.groupId) }.padding(vertical = 10.dp)
                        )
                    }
                } else {
                    // CampaignCallback 7: a header per first letter, then its rows.
                    state.contacts.groupBy { it.name.take(1).uppercase() }.forEach { (letter, rows) ->
                        item(key = "header_$letter") { UiComponents.SectionLabel(letter) }
                        items(rows, key = { it.contactId }) { row ->
                            ContactRow(row, onOpenContact) {
                                vm.viewModelScope.launch { RemoveRestrictionJob(vm, row.phone).run() }
                            }
                        }
                    }
                    // Listed numbers that no contact holds (opt-outs by SMS, restored backups).
                    if (state.tab == ContactsTab.Restricted && state.query.isBlank()) {
                        val held = all.map { it.phoneE164 }.toSet()
                        items(state.suppressions.filter { it.phone !in held }, key = { "dnc_" + it.phone }) { entry ->
                            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                Column(Modifier.weight(1f)) {
                                    Text(entry.phone, style = MaterialTheme.typography.titleMedium)
                                    Text(entry.reason, style = MaterialTheme.typography.bodySmall, color = LocalAppColors.current.mutedText)
                                }
                                UiComponents.TextActionButton("Remove restriction", {
                                    vm.viewModelScope.launch { RemoveRestrictionJob(vm, entry.phone).run() }
                                })
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun ContactRow(row: ContactSummary, onOpen: (Long) -> Unit, onRemoveRestriction: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable { onOpen(row.contactId) }.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(Modifier.weight(1f)) {
                Text(row.name, style = MaterialTheme.typography.titleMedium)
                Text(row.phone, style = MaterialTheme.typography.bodySmall, color = LocalAppColors.current.mutedText)
            }
            if (row.suppressed) UiComponents.TextActionButton("Remove restriction", onRemoveRestriction)
        }
    }

    /** Add contact: Save is enabled while nothing is saving and the name is not blank (ActionButtonLambda). */
    @Composable
    private fun AddContactDialog(vm: ContactsViewModel, onClose: () -> Unit) {
        val name = remember { mutableStateOf("") }
        val phone = remember { mutableStateOf("") }
        val email = remember { mutableStateOf("") }
        val notes = remember { mutableStateOf("") }
        val busy by vm.dialogVisible.collectAsState()
        FormDialog("Add contact", onClose, "Save", !busy && name.value.isNotBlank(), {
            vm.viewModelScope.launch { SaveManualContact(vm, name.value, phone.value, email.value, notes.value) }
            onClose()
        }) {
            UiComponents.LabeledTextField(name.value, { name.value = it }, "Name")
            UiComponents.LabeledTextField(phone.value, { phone.value = it }, "Phone", placeholder = "2557\u2026 or 07\u2026")
            UiComponents.LabeledTextField(email.value, { email.value = it }, "Email")
            UiComponents.LabeledTextField(notes.value, { notes.value = it }, "Notes")
        }
    }

    @Composable
    private fun CreateGroupDialog(vm: ContactsViewModel, onCreated: (Long) -> Unit, onClose: () -> Unit) {
        val name = remember { mutableStateOf("") }
        FormDialog("Create group", onClose, "Create", true, {
            vm.viewModelScope.launch { CreateGroup(vm, name.value, onCreated) }
            onClose()
        }) {
            UiComponents.LabeledTextField(name.value, { name.value = it }, "Group name")
        }
    }

    /**
     * The add, edit and create-group forms: a card shown above the screen's content (title, fields, then
     * Cancel/Close and the confirm button).
     */
    @Composable
    private fun FormDialog(
        title: String,
        onClose: () -> Unit,
        confirmLabel: String,
        confirmEnabled: Boolean,
        onConfirm: () -> Unit,
        dismissLabel: String = "Cancel",
        fields: @Composable () -> Unit
    ) {
        UiComponents.SoftCard {
            Text(title, style = MaterialTheme.typography.titleLarge)
            fields()
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onClose) { Text(dismissLabel) }
                TextButton(onClick = onConfirm, enabled = confirmEnabled) { Text(confirmLabel) }
            }
        }
    }

    /** contact/{contactId}: the contact's card, its actions, the CRM and daily-limit cards and lead automation. */
    @Composable
    fun ContactDetail(contactId: Long, onBack: () -> Unit, onCompose: (String, String, Long) -> Unit) {
        val vm = contactsViewModel()
        val state by vm.uiState.collectAsState()
        val flow = remember(contactId) { vm.repository.contactDao.observeAll().map { all -> all.firstOrNull { it.id == contactId } } }
        val contact by flow.collectAsState(initial = null)
        val showEdit = remember { mutableStateOf(false) }
        val showDelete = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
                Text(contact?.displayName ?: "Contact", style = MaterialTheme.typography.titleLarge)
            }
            UiComponents.StatusMessages(
                state.message.takeIf { state.messageIsError },
                state.message.takeIf { !state.messageIsError }
            )
            val c = contact
            if (c == null) {
                Text("Contact not found")
                return@Column
            }
            UiComponents.SoftCard {
                UiComponents.LabeledValue("Phone", c.phoneE164)
                c.email?.let { UiComponents.LabeledValue("Email", it) }
                c.location?.let { UiComponents.LabeledValue("Location", it) }
                UiComponents.LabeledValue("Source", c.source)
                if (c.suppressed) Text("Do not contact", color = MaterialTheme.colorScheme.error)
            }
            if (showEdit.value) EditContactDialog(vm, c) { showEdit.value = false }
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                UiComponents.TextActionButton("Send message", { onCompose(c.phoneE164, c.displayName, c.id) })
                UiComponents.TextActionButton("Edit", { showEdit.value = true })
            }
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                if (c.suppressed) {
                    UiComponents.TextActionButton("Remove restriction", {
                        vm.viewModelScope.launch { RemoveRestrictionJob(vm, c.phoneE164).run() }
                    })
                } else {
                    // DoNotContactAction branch 0.
                    UiComponents.TextActionButton("Mark do-not-contact", {
                        vm.viewModelScope.launch { MarkDoNotContactJob(vm, c.id, "Manual do-not-contact").run() }
                    })
                }
                UiComponents.TextActionButton("Delete contact", { showDelete.value = true })
            }
            key(c.id) {
                CrmCard(vm, c)
                DailyLimitCard(vm, c)
                LeadAutomationCard(vm, c.id)
            }
            Spacer(Modifier.height(24.dp))
        }
        if (showDelete.value) {
            AlertDialog(
                onDismissRequest = { showDelete.value = false },
                title = { Text("Delete contact?") },
                text = { Text("The contact leaves every group it is in.") },
                confirmButton = {
                    TextButton(onClick = {
                        // SaveAndRunAction branch 0: delete, hide the confirm, go back.
                        scope.launch { DeleteContact(vm, contactId) }
                        showDelete.value = false
                        onBack()
                    }) { Text("Delete") }
                },
                dismissButton = { TextButton(onClick = { showDelete.value = false }) { Text("Cancel") } }
            )
        }
    }

    @Composable
    private fun EditContactDialog(vm: ContactsViewModel, c: ContactEntity, onClose: () -> Unit) {
        val phone = remember { mutableStateOf(c.phoneE164) }
        val name = remember { mutableStateOf(c.displayName) }
        val email = remember { mutableStateOf(c.email ?: "") }
        val address = remember { mutableStateOf(c.location ?: "") }
        val notes = remember { mutableStateOf("") }
        val result = remember { mutableStateOf<Pair<String, Boolean>?>(null) }
        val isError = remember { mutableStateOf(false) }
        FormDialog("Edit contact", onClose, "Save", name.value.isNotBlank(), {
            vm.viewModelScope.launch {
                SaveContactLambda(vm, c.id, phone, name, email, address, notes, result, isError).save()
            }
        }, dismissLabel = "Close") {
            UiComponents.LabeledTextField(name.value, { name.value = it }, "Name")
            UiComponents.LabeledTextField(phone.value, { phone.value = it }, "Phone")
            UiComponents.LabeledTextField(email.value, { email.value = it }, "Email")
            UiComponents.LabeledTextField(address.value, { address.value = it }, "Address")
            UiComponents.LabeledTextField(notes.value, { notes.value = it }, "Notes")
            result.value?.let { (text, error) ->
                Text(text, color = if (error) MaterialTheme.colorScheme.error else LocalAppColors.current.success)
            }
        }
    }

    /** CustomerFormContent variant 0: birthday, purchase reminder, pipeline stage, VIP tier. */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun CrmCard(vm: ContactsViewModel, c: ContactEntity) {
        val month = remember { mutableStateOf(c.birthdayMonth?.toString() ?: "") }
        val day = remember { mutableStateOf(c.birthdayDay?.toString() ?: "") }
        val intervalDays = remember { mutableStateOf((c.purchaseAnniversaryIntervalMinutes ?: 0) / 1440) }
        val stage = remember { mutableStateOf(c.pipelineStage) }
        val tier = remember { mutableStateOf(c.vipTier) }
        UiComponents.SectionLabel("Customer profile")
        UiComponents.SoftCard {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Two-digit fields (StateSetterFunction: digits only, at most two).
                UiComponents.LabeledTextField(month.value, { month.value = it.filter(Char::isDigit).take(2) }, "Birthday month", Modifier.weight(1f))
                UiComponents.LabeledTextField(day.value, { day.value = it.filter(Char::isDigit).take(2) }, "Birthday day", Modifier.weight(1f))
            }
            Text("Purchase reminder", style = MaterialTheme.typography.labelLarge)
            Row(verticalAlignment = Alignment.CenterVertically) {
                UiComponents.TextActionButton("\u2212", { if (intervalDays.value > 0) intervalDays.value -= 1 })
                Text("Every ${intervalDays.value} days")
                UiComponents.TextActionButton("+", { intervalDays.value += 1 })
            }
            Text("Stage", style = MaterialTheme.typography.labelLarge)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                listOf("lead", "contacted", "visited", "customer", "lost").forEach {
                    UiComponents.SelectableChip(it, { stage.value = it }, selected = stage.value == it)
                }
            }
            Text("Tier", style = MaterialTheme.typography.labelLarge)
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                listOf("standard", "vip").forEach {
                    UiComponents.SelectableChip(it, { tier.value = it }, selected = tier.value == it)
                }
            }
            UiComponents.PrimaryButton("Save profile", {
                vm.viewModelScope.launch {
                    vm.repository.saveCrm(
                        c.id, month.value.toIntOrNull(), day.value.toIntOrNull(),
                        intervalDays.value.takeIf { it > 0 }?.let { it * 1440 }, stage.value, tier.value
                    )
                    vm.postMessage("Saved")
                }
            })
        }
    }

    /** CustomerFormContent variant 1 with DoNotContactAction branches 1 and 2. */
    @Composable
    private fun DailyLimitCard(vm: ContactsViewModel, c: ContactEntity) {
        val text = remember { mutableStateOf(c.dailySmsLimitOverride?.toString() ?: "") }
        UiComponents.SectionLabel("Daily SMS limit")
        UiComponents.SoftCard {
            Text(
                "Overrides the global daily limit for this contact.",
                style = MaterialTheme.typography.bodySmall,
                color = LocalAppColors.current.mutedText
            )
            UiComponents.LabeledTextField(text.value, { text.value = it }, "Messages per day", placeholder = "Global default")
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                UiComponents.SecondaryButton("Save limit", {
                    vm.viewModelScope.launch { UpdateDailySmsLimitJob(vm, c.id, text.value.toIntOrNull()).run() }
                })
                UiComponents.TextActionButton("Use global default", {
                    text.value = ""
                    vm.viewModelScope.launch { UpdateDailySmsLimitJob(vm, c.id, null).run() }
                })
            }
        }
    }

    /**
     * Per-contact lead automation (SettingsSection, SettingsLoadCoroutine, SaveSettingsAction, TemplateAddHandler):
     * the contact's row is copied into the form (a null switch inherits the global choice; delays default to
     * 1440/1440/2880 and count only while their override is on); Save stores the form; a promo template can be
     * added for this contact.
     */
    @Composable
    private fun LeadAutomationCard(vm: ContactsViewModel, contactId: Long) {
        val followUp = remember { mutableStateOf<Boolean?>(null) }
        val promo = remember { mutableStateOf<Boolean?>(null) }
        val followUpOverride = remember { mutableStateOf(false) }
        val followUpDelay = remember { mutableStateOf("1440") }
        val followUpRepeat = remember { mutableStateOf("1440") }
        val promoOverride = remember { mutableStateOf(false) }
        val promoDelay = remember { mutableStateOf("2880") }
        val promoTemplateId = remember { mutableStateOf<Long?>(null) }
        val followUpTemplateId = remember { mutableStateOf<Long?>(null) }
        val templateName = remember { mutableStateOf("") }
        val templateBody = remember { mutableStateOf("") }
        val sendNow = remember { mutableStateOf(false) }
        LaunchedEffect(contactId) {
            val row = vm.messageDao.contactAutomationDao.findByContactId(contactId)
            followUp.value = row?.followUpEnabled
            promo.value = row?.promoEnabled
            followUpDelay.value = (row?.followUpDelayMinutes ?: 1440).toString()
            followUpRepeat.value = (row?.followUpRepeatMinutes ?: 1440).toString()
            promoDelay.value = (row?.promoDelayMinutes ?: 2880).toString()
            promoTemplateId.value = row?.promoTemplateId
            followUpTemplateId.value = row?.followUpTemplateId
            followUpOverride.value = row?.followUpDelayMinutes != null
            promoOverride.value = row?.promoDelayMinutes != null
        }
        UiComponents.SectionLabel("Lead automation")
        UiComponents.SoftCard {
            SwitchRow(globalLabel("Follow-up messages", followUp.value), followUp.value == true) { followUp.value = it }
            SwitchRow(globalLabel("Promo messages", promo.value), promo.value == true) { promo.value = it }
            SwitchRow("Custom follow-up timing", followUpOverride.value) { followUpOverride.value = it }
            if (followUpOverride.value) {
                UiComponents.LabeledTextField(followUpDelay.value, { followUpDelay.value = it.filter(Char::isDigit) }, "Follow-up delay (minutes)")
                UiComponents.LabeledTextField(followUpRepeat.value, { followUpRepeat.value = it.filter(Char::isDigit) }, "Follow-up repeat (minutes)")
            }
            SwitchRow("Custom promo delay", promoOverride.value) { promoOverride.value = it }
            if (promoOverride.value) {
                UiComponents.LabeledTextField(promoDelay.value, { promoDelay.value = it.filter(Char::isDigit) }, "Promo delay (minutes)")
            }
            UiComponents.PrimaryButton("Save automation", {
                val fuDelay = followUpDelay.value.toIntOrNull().takeIf { followUpOverride.value }
                val fuRepeat = followUpRepeat.value.toIntOrNull().takeIf { followUpOverride.value }
                val prDelay = promoDelay.value.toIntOrNull().takeIf { promoOverride.value }
                // LeadAutomationAction's argument order.
                vm.viewModelScope.launch {
                    SaveLeadAutomationJob(
                        vm, contactId, promo.value, followUp.value, prDelay, fuDelay, fuRepeat,
                        promoTemplateId.value, followUpTemplateId.value
                    ).run()
                }
            })
            UiComponents.SectionLabel("Add promo template")
            UiComponents.LabeledTextField(templateName.value, { templateName.value = it }, "Template name")
            UiComponents.LabeledTextField(templateBody.value, { templateBody.value = it }, "Message", singleLine = false, minLines = 2)
            SwitchRow("Master template", sendNow.value) { sendNow.value = it }
            UiComponents.SecondaryButton("Add template", {
                val title = templateName.value
                val body = templateBody.value
                vm.viewModelScope.launch { AddPromoTemplate(vm, title, body, sendNow.value, contactId) }
                templateName.value = ""
                templateBody.value = ""
            }, enabled = templateName.value.isNotBlank() && templateBody.value.isNotBlank())
        }
    }

    private fun globalLabel(label: String, value: Boolean?) = if (value == null) "$label (global default)" else label

    @Composable
    private fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
        Row(Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f))
            Switch(checked = checked, onCheckedChange = null)
        }
    }
}
