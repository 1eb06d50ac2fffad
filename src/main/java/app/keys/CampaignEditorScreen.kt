package app.keys

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import animation.SwitchRow
import animation.automationViewModel
import app.automation.AutomationTemplateTypes
import app.gartelio.viewmodel.ResetTemplateJob
import app.ui.components.UiComponents

/**
 * call_automation_template?templateId=&type=: plain source of ProfileFunctions.campaignEditorScreen (Compose-compiler
 * output, out of the build): the template's name and message, on/off, paused, master (promo templates only),
 * placeholder chips that append to the message, Save (off while the message is blank), and Reset for a stored
 * template. A new template's first Save keeps its id, so a second Save updates it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun campaignEditorScreen(campaignId: Long, campaignType: String, onBack: () -> Unit) {
    val vm = automationViewModel()
    val state by vm.uiState.collectAsState()
    val name = remember { mutableStateOf("") }
    val message = remember { mutableStateOf("") }
    val enabled = remember { mutableStateOf(true) }
    val master = remember { mutableStateOf(campaignType == "promo") }
    val paused = remember { mutableStateOf(false) }
    val id = remember { mutableStateOf(campaignId) }
    val reload = remember { mutableStateOf(0) }
    // The load effect: the stored template (or the type's default text for a new one) seeds the fields.
    LaunchedEffect(campaignId, campaignType, reload.value) {
        val t = vm.repository.getTemplate(id.value)
        val default = AutomationTemplateTypes.defaults[campaignType]
        name.value = t?.name ?: default?.first.orEmpty()
        message.value = t?.body ?: default?.second.orEmpty()
        enabled.value = t?.enabled ?: true
        master.value = t?.isMaster ?: (campaignType == "promo")
        paused.value = t?.paused ?: false
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        UiComponents.TextActionButton("Back", onBack)
        Text(AutomationTemplateTypes.defaults[campaignType]?.first ?: campaignType, style = MaterialTheme.typography.titleLarge)
        UiComponents.StatusMessages(state.message.takeIf { state.messageIsError }, state.message.takeIf { !state.messageIsError })
        UiComponents.LabeledTextField(name.value, { name.value = it }, "Name")
        UiComponents.LabeledTextField(message.value, { message.value = it }, "Message", singleLine = false, minLines = 3)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            val tags = listOf("business_name", "business_phone", "location", "customer_phone", "call_time") +
                if (campaignType == "promo") listOf("product_name", "product_offer") else emptyList()
            tags.forEach { tag -> UiComponents.SelectableChip(tag, { message.value += "{{$tag}}" }) }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Enabled")
            Switch(checked = enabled.value, onCheckedChange = { enabled.value = it })
        }
        SwitchRow("Paused", paused.value) { paused.value = it }
        if (campaignType == "promo") SwitchRow("Master template", master.value) { master.value = it }
        UiComponents.PrimaryButton("Save", {
            vm.saveTemplate(id.value, campaignType, name.value, message.value, enabled.value, master.value, paused.value) { id.value = it }
        }, enabled = message.value.isNotBlank())
        if (id.value > 0) UiComponents.SecondaryButton("Reset", {
            vm.run { ResetTemplateJob(vm, id.value)(it); reload.value++ }
        })
    }
}
