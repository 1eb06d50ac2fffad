package dialogs

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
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
import androidx.compose.material.icons.filled.Add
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.automation.AutomationTemplateTypes
import app.entity.AutomationSettingsEntity
import app.gartelio.viewmodel.DeleteProductJob
import app.gartelio.viewmodel.GarteLioUiState
import app.gartelio.viewmodel.GarteLioViewModel
import app.gartelio.viewmodel.SaveBusinessProfileJob
import animation.AutomationPage
import animation.NumberRow
import animation.SetupRows
import animation.SwitchRow
import animation.TimingRows
import animation.automationViewModel
import app.ui.components.UiComponents
import com.tanclick.messages.TanClickMessagesApp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import theme.LocalAppColors
import app.screens.SwitchAction

/** Plain source of a call/SMS automation screen whose compiled form is missing (RouteContent names it). */
/** call_automation_profile: the business name, phone and location the templates' placeholders use. */
@Composable
fun FormatRange(onBack: () -> Unit) {
    val vm = automationViewModel()
    val state by vm.uiState.collectAsState()
    val name = remember { mutableStateOf<String?>(null) }
    val phone = remember { mutableStateOf<String?>(null) }
    val location = remember { mutableStateOf<String?>(null) }
    AutomationPage("Business profile", onBack, state) {
        UiComponents.LabeledTextField(name.value ?: state.profile.businessName, { name.value = it }, "Business name")
        UiComponents.LabeledTextField(phone.value ?: state.profile.businessPhone, { phone.value = it }, "Business phone")
        UiComponents.LabeledTextField(location.value ?: state.profile.location, { location.value = it }, "Location")
        UiComponents.PrimaryButton("Save profile", {
            vm.run(SaveBusinessProfileJob(vm, name.value ?: state.profile.businessName, phone.value ?: state.profile.businessPhone,
                location.value ?: state.profile.location))
        })
    }
}

/**
 * call_automation_templates: the templates by type (MultiActionLambda 1); each type's header (SectionContent 2) has an
 * add icon that opens the editor on a new template of that type (SwitchAction 5: onOpen(0L, type)); a row opens it.
 */
@Composable
fun PickerDialog(onBack: () -> Unit, onOpen: (Long, String) -> Unit) {
    val vm = automationViewModel()
    val state by vm.uiState.collectAsState()
    AutomationPage("Templates", onBack, state) {
        AutomationTemplateTypes.types.forEach { type ->
            TemplateTypeHeader(type, SwitchAction(5, onOpen, type))
            state.templates.filter { it.type == type }.forEach { t ->
                UiComponents.SoftCard(Modifier.clickable { onOpen(t.id, t.type) }) {
                    // StatusTextContent's label: a star marks the type's master template.
                    Text(t.name + if (t.isMaster) " \u2605" else "", style = MaterialTheme.typography.titleMedium)
                    Text("${t.type}${if (t.enabled) "" else " \u00b7 off"}", style = MaterialTheme.typography.bodySmall, color = LocalAppColors.current.mutedText)
                    Text(t.body, maxLines = 2)
                }
            }
        }
    }
}

/** SectionContent case 2: a template type's label and its add icon. */
@Composable
private fun TemplateTypeHeader(type: String, onAdd: () -> Unit) {
    val label = AutomationTemplateTypes.defaults[type]?.first ?: type
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(label, style = MaterialTheme.typography.titleSmall)
        IconButton(onClick = onAdd) { Icon(Icons.Filled.Add, "New: $label") }
    }
}

