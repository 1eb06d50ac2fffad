package app.keys

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.campaign4.MarketingViewModel
import app.messages.send.MessagesViewModel
import app.sms.ActionRunner
import app.ui.components.UiComponents
import java.text.DateFormat
import java.util.Date
import theme.LocalAppColors
import app.screens.SwitchAction

/**
 * Plain source of ProfileFunctions.composeMessageScreen (route compose_message): recipient, body with its
 * segment count, quick presets (MarketingViewModel's; Save as preset keeps the body as one), template picker,
 * schedule picker and Send / Schedule send (ActionRunner's default case and case 4); onSent gets the thread id. The route's
 * name (compiled parameter initialBody) names the recipient's chip.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun composeMessageScreen(
    onBack: () -> Unit,
    onSent: (Any?) -> Any?,
    initialRecipient: String?,
    initialName: String?,
    initialTargetId: Long?,
    viewModel: MessagesViewModel = viewModel(),
    presetsViewModel: MarketingViewModel = viewModel()
) {
    val context = LocalContext.current
    val state by viewModel.composeState.collectAsStateWithLifecycle()
    val templates by viewModel.templates.collectAsStateWithLifecycle()
    val presets by presetsViewModel.presets.collectAsStateWithLifecycle()
    val result by viewModel.sendResult.collectAsStateWithLifecycle()
    val showTemplates = remember { mutableStateOf(false) }
    val scheduledAt = remember { mutableStateOf<Any?>(null) }
    // Once for each entry of the route: a screen the tabs restore keeps what was typed.
    val prefilled = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(initialRecipient, initialTargetId) {
        if (prefilled.value) return@LaunchedEffect
        viewModel.clearSendResult()
        viewModel.prefill(initialRecipient, initialName, initialTargetId, null)
        prefilled.value = true
    }
    UiComponents.BackScreen("New message", onBack) {
        Text("To", color = LocalAppColors.current.mutedText, style = MaterialTheme.typography.bodySmall)
        UiComponents.InputField(state.phone, viewModel::setComposePhone, "Phone number", placeholder = "2557… or pick a contact")
        Text("Sender: " + state.senderId.ifBlank { "—" }, style = MaterialTheme.typography.bodyMedium)
        if (state.recentContacts.isNotEmpty()) {
            Text("Contacts", color = LocalAppColors.current.mutedText, style = MaterialTheme.typography.bodySmall)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                state.recentContacts.forEach { contact ->
                    AssistChip(onClick = SwitchAction(21, viewModel, contact), label = { Text(contact.name) })
                }
            }
        }
        UiComponents.InputField(state.body, viewModel::setComposeBody, "Message", singleLine = false, placeholder = "Type your message…", minLines = 5)
        Text(
            "${state.chars} chars · ${state.parts} SMS · " + (if (state.encoding == "U") "Unicode" else "GSM") +
                " · balance ${state.balanceText} → ${state.balanceAfter}",
            color = LocalAppColors.current.mutedText,
            style = MaterialTheme.typography.bodySmall
        )
        if (presets.isNotEmpty()) {
            Text("Quick presets", color = LocalAppColors.current.mutedText, style = MaterialTheme.typography.bodySmall)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                presets.forEach { preset ->
                    AssistChip(onClick = SwitchAction(22, viewModel, preset), label = { Text(preset.name) })
                }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            UiComponents.TextActionButton("Use template", { showTemplates.value = true }, enabled = templates.isNotEmpty())
            UiComponents.TextActionButton("Save as preset", { presetsViewModel.savePreset(state.body) }, enabled = state.body.isNotBlank())
        }
        (scheduledAt.value as Long?)?.let { at ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text("Scheduled: " + DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(at)))
                UiComponents.TextActionButton("Clear schedule", { scheduledAt.value = null })
            }
        }
        result?.let { (text, isError) ->
            Text(text, color = if (isError) MaterialTheme.colorScheme.error else LocalAppColors.current.success)
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            UiComponents.SecondaryButton(
                if (scheduledAt.value == null) "Schedule" else "Change time",
                ActionRunner(context, scheduledAt.value, { picked: Any? -> scheduledAt.value = picked }, 7)::invoke,
                Modifier.weight(1f),
                enabled = state.phone.isNotBlank() && state.body.isNotBlank() && !state.busy
            )
            UiComponents.PrimaryButton(
                if (scheduledAt.value != null) "Schedule send" else "Send",
                {
                    viewModel.clearSendResult()
                    ActionRunner(viewModel, onSent, scheduledAt, 4)()
                },
                Modifier.weight(1f),
                enabled = state.phone.isNotBlank() && state.body.isNotBlank(),
                loading = state.busy
            )
        }
        Text(
            "Schedule stores the SMS locally and sends via TanClick SMS at the chosen time.",
            color = LocalAppColors.current.mutedText,
            style = MaterialTheme.typography.bodySmall
        )
    }
    if (showTemplates.value) {
        AlertDialog(
            onDismissRequest = { showTemplates.value = false },
            confirmButton = { TextButton({ showTemplates.value = false }) { Text("Close") } },
            title = { Text("Templates") },
            text = {
                androidx.compose.foundation.layout.Column {
                    templates.forEach { template ->
                        Text(
                            template.name,
                            Modifier.fillMaxWidth().clickable {
                                viewModel.setComposeBody(template.body)
                                showTemplates.value = false
                            }.padding(vertical = 10.dp)
                        )
                    }
                }
            }
        )
    }
}
