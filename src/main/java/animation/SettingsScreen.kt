package animation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import app.settings.SettingsViewModel
import app.settings2.SettingsSelectionAction
import app.ui.components.UiComponents
import com.tanclick.messages.R
import theme.ThemeMode

/**
 * The appearance_settings screen (RouteContent 15 calls it SettingsScreen; the tree lacks it): the cards of
 * SettingsCardContent (theme, language, performance; their chips as SettingsOptionsContent binds them to
 * SettingsSelectionAction 5-13) and the notifications switch (MultiActionLambda branch 7).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(onBack: () -> Unit) {
    val activity = LocalContext.current as ComponentActivity
    val vm: SettingsViewModel = viewModel(activity)
    val state by vm.state.collectAsState()
    // From API 33 turning notifications on asks for POST_NOTIFICATIONS first; the answer is the setting.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { vm.setNotificationsEnabled(it) }
    UiComponents.BackScreen("Appearance", onBack) {
        OptionsCard(stringResource(R.string.settings_theme), listOf(
            Triple("System", state.theme == ThemeMode.System, 5), Triple("Light", state.theme == ThemeMode.Light, 6),
            Triple("Dark", state.theme == ThemeMode.Dark, 7)), vm)
        OptionsCard(stringResource(R.string.settings_language), listOf(
            Triple("System", state.language == "system", 8), Triple("English", state.language == "en", 9),
            Triple("Swahili", state.language == "sw", 10)), vm)
        OptionsCard(stringResource(R.string.settings_performance), listOf(
            Triple("Eco", state.performance == "eco", 11), Triple("Balanced", state.performance == "balanced", 12),
            Triple("Fast", state.performance == "fast", 13)), vm)
        Card(Modifier.fillMaxWidth()) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("Notifications", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                Switch(state.notifications, onCheckedChange = { on ->
                    if (!on || Build.VERSION.SDK_INT < 33 ||
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                    ) vm.setNotificationsEnabled(on)
                    else permission.launch(Manifest.permission.POST_NOTIFICATIONS)
                })
            }
        }
    }
}

/** One SettingsCardContent card: the title, a 10 dp gap, then the chips; a chip is selected on exact equality. */
@Composable
private fun OptionsCard(title: String, options: List<Triple<String, Boolean, Int>>, vm: SettingsViewModel) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(10.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for ((label, selected, index) in options) {
                    FilterChip(selected, onClick = { SettingsSelectionAction(vm, index).invoke() }, label = { Text(label) })
                }
            }
        }
    }
}
