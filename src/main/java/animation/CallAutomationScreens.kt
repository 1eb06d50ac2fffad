package animation

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.entity.AutomationSettingsEntity
import app.entity.FollowUpEntity
import app.entity.PromoQueueEntity
import app.gartelio.viewmodel.DeleteProductJob
import app.gartelio.viewmodel.GarteLioUiState
import app.gartelio.viewmodel.GarteLioViewModel
import app.gartelio.viewmodel.SaveBusinessProfileJob
import app.screens.activeSenderCard
import app.screens.recentCallsCard
import app.sms.account.SmsViewModel
import app.ui.components.UiComponents
import com.tanclick.messages.TanClickMessagesApp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import theme.LocalAppColors
import app.screens.SwitchAction

/**
 * Plain source of the call/SMS automation screens: AppScreens.SettingsScreen (call_automation, Compose-compiler
 * output in AppScreens.kt, out of the build) and the sms_automation, call_automation_profile,
 * call_automation_templates and call_automation_products screens, whose compiled forms are missing. The view model
 * is the activity's GarteLioViewModel (the "SettingsViewModel" the compiled screen names).
 */
@Composable
fun automationViewModel(): GarteLioViewModel = viewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)

@Composable
internal fun AutomationPage(title: String, onBack: () -> Unit, state: GarteLioUiState, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
            Text(title, style = MaterialTheme.typography.titleLarge)
        }
        UiComponents.StatusMessages(state.message.takeIf { state.messageIsError }, state.message.takeIf { !state.messageIsError })
        content()
    }
}

@Composable
internal fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().toggleable(value = checked, onValueChange = onChange), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = null)
    }
}

/** A minutes or count setting: digits only, saved as typed. */
@Composable
internal fun NumberRow(label: String, value: Int, onChange: (Int) -> Unit) {
    UiComponents.LabeledTextField(value.toString(), { text -> onChange(text.filter(Char::isDigit).take(6).toIntOrNull() ?: 0) }, label)
}

/** call_automation: warnings, the permission request, the setting cards and the rows to profile, templates and products. */
@Composable
fun SettingsScreen(onBack: () -> Unit, onOpenProfile: () -> Unit, onOpenTemplates: () -> Unit, onOpenProducts: () -> Unit) {
    val vm = automationViewModel()
    val automation = vm.uiState.collectAsState()
    val state by automation
    val app = LocalContext.current.applicationContext as TanClickMessagesApp
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        vm.runtime.syncState()
        vm.refresh()
    }
    // SettingsLoadEffect: the state of the runtime is read again when the screen opens.
    LaunchedEffect(Unit) { vm.runtime.syncState(); vm.refresh() }
    val s = state.settings
    val activeProducts = state.products.filter { it.active }
    val warnings = buildList {
        if (state.missingPermissions.isNotEmpty()) add("Missing permissions: " + state.missingPermissions.joinToString { it.label })
        if (state.profile.businessName.isBlank()) add("Add your business name to the profile")
        if (s.promoEnabled && activeProducts.isEmpty()) add("Product promotion is on but no product is active")
        if (s.autoReplyEnabled && app.smsAccountStore.getCredentials()?.senderId.isNullOrBlank()) add("Set a default Sender ID to send auto-replies")
    }
    AutomationPage("Call automation", onBack, state) {
        UiComponents.SoftCard {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                UiComponents.StatusDot(state.monitoring)
                Text(if (state.monitoring) "Watching new calls" else "Not watching calls")
            }
            Text("${state.eventsToday} calls today \u00b7 ${state.promosSentToday} promos sent today", color = LocalAppColors.current.mutedText)
        }
        UiComponents.SoftCard { SwitchRow("Automate calls", s.masterEnabled) { on -> vm.updateSettings { it.copy(masterEnabled = on) } } }
        if (warnings.isNotEmpty()) UiComponents.SoftCard { warnings.forEach { Text("\u2022 $it", color = MaterialTheme.colorScheme.error) } }
        if (!state.permissionsGranted) UiComponents.SoftCard {
            Text(state.missingPermissions.joinToString { it.label }.ifEmpty { "Permissions needed" })
            UiComponents.PrimaryButton("Grant permissions", {
                launcher.launch((state.missingPermissions.map { it.permission } + Manifest.permission.POST_NOTIFICATIONS).toTypedArray())
            })
        }
        SetupRows(state, onOpenProfile, onOpenTemplates, onOpenProducts)
        UiComponents.SectionLabel("Messages")
        UiComponents.SoftCard {
            SwitchRow("Auto-reply after calls", s.autoReplyEnabled) { on -> vm.updateSettings { it.copy(autoReplyEnabled = on) } }
            SwitchRow("Follow-ups", s.followUpEnabled) { on -> vm.updateSettings { it.copy(followUpEnabled = on) } }
            SwitchRow("Product promotion", s.promoEnabled) { on -> vm.updateSettings { it.copy(promoEnabled = on) } }
        }
        UiComponents.SectionLabel("Calls")
        UiComponents.SoftCard {
            SwitchRow("Outgoing calls", s.includeOutgoing) { on -> vm.updateSettings { it.copy(includeOutgoing = on) } }
            SwitchRow("Missed calls", s.includeIncomingMissed) { on -> vm.updateSettings { it.copy(includeIncomingMissed = on) } }
            SwitchRow("Answered calls", s.includeIncomingAnswered) { on -> vm.updateSettings { it.copy(includeIncomingAnswered = on) } }
        }
        UiComponents.SectionLabel("Timing and limits")
        UiComponents.SoftCard {
            TimingRows(vm, s, sms = false)
            Text("Notify the owner", style = MaterialTheme.typography.titleSmall)
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                listOf("app", "sms", "both", "none").forEach { mode ->
                    UiComponents.SelectableChip(mode, { vm.updateSettings { it.copy(ownerNotifyMode = mode) } }, selected = s.ownerNotifyMode == mode)
                }
            }
        }
        UiComponents.SectionLabel("Activity")
        FollowUpsCard(vm, state)
        PromoQueueCard(vm, state)
        // SmsSettingsContent's call-log cards: the sender that auto-replies use, then the recent calls and their SMS.
        UiComponents.SoftCard(content = activeSenderCard(viewModel<SmsViewModel>().uiState.collectAsState()))
        UiComponents.SoftCard(content = recentCallsCard(automation))
    }
}

/** SettingsSectionRenderer 3: the open follow-ups (the first 12), each closed by its done icon (SwitchAction 7: MarkFollowUpDoneJob). */
@Composable
internal fun FollowUpsCard(vm: GarteLioViewModel, state: GarteLioUiState) {
    val app = LocalContext.current.applicationContext as TanClickMessagesApp
    // A follow-up's name is the contact stored under its number, else the number.
    val names by produceState(emptyMap<String, String>(), state.openFollowUps) {
        value = state.openFollowUps.mapNotNull { f -> app.database.contactDao().findByPhoneE164(f.phoneE164)?.let { f.phoneE164 to it.displayName } }.toMap()
    }
    UiComponents.SoftCard {
        Text("Open follow-ups", style = MaterialTheme.typography.titleMedium)
        if (state.openFollowUps.isEmpty()) Text("No open follow-ups", color = LocalAppColors.current.mutedText)
        state.openFollowUps.take(12).forEach { f -> FollowUpRow(f, names[f.phoneE164] ?: f.phoneE164, SwitchAction(7, vm, f)) }
    }
}

/** SettingsSectionRenderer 4: the scheduled promotions (the first 12), each cancelled by its icon (SwitchAction 8: CancelPromoJob). */
@Composable
internal fun PromoQueueCard(vm: GarteLioViewModel, state: GarteLioUiState) {
    UiComponents.SoftCard {
        Text("Scheduled promotions", style = MaterialTheme.typography.titleMedium)
        if (state.scheduledPromos.isEmpty()) Text("No promotions scheduled", color = LocalAppColors.current.mutedText)
        state.scheduledPromos.take(12).forEach { p -> OfferRow(p, SwitchAction(8, vm, p)) }
    }
}

/** AppScreens.FollowUpRow: the name, "phone · due", the note (the last send error) where there is one, the done icon. */
@Composable
fun FollowUpRow(followUp: FollowUpEntity, name: String, onClick: () -> Unit) =
    QueueRow(name, "${followUp.phoneE164} \u00b7 ${followUp.nextDueAt?.let(::timeRemaining) ?: "no due time"}", followUp.lastError,
        Icons.Filled.Check, "Mark done", onClick)

/** AppScreens.OfferRow: the product, "code · expiry" (the number it goes to, when it is due), the note, the cancel icon. */
@Composable
fun OfferRow(promo: PromoQueueEntity, onClick: () -> Unit) =
    QueueRow(promo.productNameSnapshot, "${promo.phoneE164.ifBlank { "\u2014" }} \u00b7 ${timeRemaining(promo.dueAt)}", promo.lastError,
        Icons.Filled.Close, "Cancel promotion", onClick)

@Composable
private fun QueueRow(title: String, subtitle: String, note: String?, icon: ImageVector, action: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            Text(subtitle, style = MaterialTheme.typography.bodySmall, color = LocalAppColors.current.mutedText)
            if (!note.isNullOrBlank()) Text(note, style = MaterialTheme.typography.bodySmall, color = LocalAppColors.current.accent)
        }
        IconButton(onClick = onClick) { Icon(icon, action) }
    }
}

/** AppScreens.formatTimeRemaining: "due now" once past, then minutes under an hour, hours under a day, else the date. */
internal fun timeRemaining(at: Long?): String {
    if (at == null) return "\u2014"
    val left = at - System.currentTimeMillis()
    return when {
        left <= 0L -> "due now"
        left < TimeUnit.HOURS.toMillis(1) -> "in ${maxOf(1L, TimeUnit.MILLISECONDS.toMinutes(left))} min"
        left < TimeUnit.DAYS.toMillis(1) -> "in ${maxOf(1L, TimeUnit.MILLISECONDS.toHours(left))} h"
        else -> SimpleDateFormat("dd MMM HH:mm", Locale.getDefault()).format(Date(at))
    }
}

@Composable
internal fun TimingRows(vm: GarteLioViewModel, s: AutomationSettingsEntity, sms: Boolean) {
    if (sms) {
        NumberRow("Auto-reply delay (minutes)", s.smsAutoReplyDelayMinutes) { v -> vm.updateSettings { it.copy(smsAutoReplyDelayMinutes = v) } }
        NumberRow("Auto-reply cooldown (minutes)", s.smsAutoReplyCooldownMinutes) { v -> vm.updateSettings { it.copy(smsAutoReplyCooldownMinutes = v) } }
        NumberRow("First follow-up after (minutes)", s.smsFollowUpDelayMinutes) { v -> vm.updateSettings { it.copy(smsFollowUpDelayMinutes = v) } }
        NumberRow("Follow-up repeat (minutes)", s.smsFollowUpRepeatMinutes) { v -> vm.updateSettings { it.copy(smsFollowUpRepeatMinutes = v) } }
        NumberRow("Promotion delay (minutes)", s.smsPromoDelayMinutes) { v -> vm.updateSettings { it.copy(smsPromoDelayMinutes = v) } }
    } else {
        NumberRow("Auto-reply delay (minutes)", s.autoReplyDelayMinutes) { v -> vm.updateSettings { it.copy(autoReplyDelayMinutes = v) } }
        NumberRow("Auto-reply cooldown (minutes)", s.autoReplyCooldownMinutes) { v -> vm.updateSettings { it.copy(autoReplyCooldownMinutes = v) } }
        NumberRow("First follow-up after (minutes)", s.followUpDelayMinutes) { v -> vm.updateSettings { it.copy(followUpDelayMinutes = v) } }
        NumberRow("Follow-up repeat (minutes)", s.followUpRepeatMinutes) { v -> vm.updateSettings { it.copy(followUpRepeatMinutes = v) } }
        NumberRow("Promotion delay (minutes)", s.promoDelayMinutes) { v -> vm.updateSettings { it.copy(promoDelayMinutes = v) } }
    }
    NumberRow("Daily SMS limit per number (0 = none)", s.dailySmsLimit) { v -> vm.updateSettings { it.copy(dailySmsLimit = v) } }
}

@Composable
internal fun SetupRows(state: GarteLioUiState, onOpenProfile: () -> Unit, onOpenTemplates: () -> Unit, onOpenProducts: () -> Unit) {
    UiComponents.SectionLabel("Setup")
    val p = state.profile
    val profileSummary = if (p.businessName.isBlank()) "Not set" else listOf(p.businessName, p.location, p.businessPhone).filter { it.isNotBlank() }.joinToString(" \u00b7 ")
    UiComponents.NavigationRow("Business profile", profileSummary, onOpenProfile)
    // The count shown is never below 4, the template types every install starts with.
    UiComponents.NavigationRow("Templates", "${maxOf(4, state.templates.size)} templates", onOpenTemplates)
    val active = state.products.count { it.active }
    UiComponents.NavigationRow("Products", when {
        state.products.isEmpty() -> "No products yet"
        active > 0 -> "$active active"
        else -> "${state.products.size} products, none active"
    }, onOpenProducts)
}

