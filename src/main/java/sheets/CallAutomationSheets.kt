package sheets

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
import app.entity.AutomationSettingsEntity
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
/** sms_automation: the SMS side of the same settings, with the rows to templates, products and profile. */
@Composable
fun SheetFooter(onBack: () -> Unit, onTemplates: () -> Unit, onProducts: () -> Unit, onProfile: () -> Unit) {
    val vm = automationViewModel()
    val state by vm.uiState.collectAsState()
    val s = state.settings
    AutomationPage("SMS automation", onBack, state) {
        UiComponents.SoftCard {
            SwitchRow("Automate incoming SMS", s.smsMasterEnabled) { on -> vm.updateSettings { it.copy(smsMasterEnabled = on) } }
            SwitchRow("Auto-reply to incoming SMS", s.smsAutoReplyEnabled) { on -> vm.updateSettings { it.copy(smsAutoReplyEnabled = on) } }
            SwitchRow("Follow-ups", s.smsFollowUpEnabled) { on -> vm.updateSettings { it.copy(smsFollowUpEnabled = on) } }
            SwitchRow("Product promotion", s.smsPromoEnabled) { on -> vm.updateSettings { it.copy(smsPromoEnabled = on) } }
        }
        UiComponents.SoftCard { TimingRows(vm, s, sms = true) }
        SetupRows(state, onProfile, onTemplates, onProducts)
    }
}

/** call_automation_products: the products promotions offer; add, edit and delete. */
@Composable
fun SheetHeader(onBack: () -> Unit) {
    val vm = automationViewModel()
    val state by vm.uiState.collectAsState()
    val editing = remember { mutableStateOf<Long?>(null) }
    val name = remember { mutableStateOf("") }
    val offer = remember { mutableStateOf("") }
    val active = remember { mutableStateOf(true) }
    AutomationPage("Products", onBack, state) {
        UiComponents.SoftCard {
            Text(if (editing.value == null) "Add product" else "Edit product", style = MaterialTheme.typography.titleMedium)
            UiComponents.LabeledTextField(name.value, { name.value = it }, "Product name")
            UiComponents.LabeledTextField(offer.value, { offer.value = it }, "Offer")
            SwitchRow("Active", active.value) { active.value = it }
            UiComponents.PrimaryButton("Save product", {
                vm.saveProduct(editing.value, name.value, offer.value, active.value) {
                    editing.value = null; name.value = ""; offer.value = ""; active.value = true
                }
            })
        }
        state.products.forEach { p ->
            UiComponents.SoftCard {
                Text(p.name, style = MaterialTheme.typography.titleMedium)
                Text("${p.offer}${if (p.active) "" else " \u00b7 inactive"}", color = LocalAppColors.current.mutedText)
                Row {
                    UiComponents.TextActionButton("Edit", {
                        editing.value = p.id; name.value = p.name; offer.value = p.offer; active.value = p.active
                    })
                    UiComponents.DeleteButton("Delete", SwitchAction(3, vm, p))
                }
            }
        }
    }
}
