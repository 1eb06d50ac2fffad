package app.keys

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.settings.SetupViewModel
import app.setup.SetupTexts
import app.ui.components.AppCard
import app.ui.components.UiComponents
import com.tanclick.messages.R
import theme.LocalAppColors

/**
 * Plain source of ProfileFunctions.syncScreen (the setup_sync route): the intro, the card with this machine's id and
 * the claim code field (SectionContent's setup case), the result of the last sync, Sync (SetupViewModel.sync, busy
 * while it runs) and the footnote.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun syncScreen(onBack: () -> Unit) {
    val viewModel: SetupViewModel = viewModel(LocalContext.current as ComponentActivity)
    val state by viewModel.state.collectAsState()
    UiComponents.BackScreen("Setup sync", onBack) {
        Text(stringResource(R.string.sync_intro), color = LocalAppColors.current.mutedText, style = MaterialTheme.typography.bodyMedium)
        AppCard {
            Text(stringResource(R.string.setup_section_title), style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(6.dp))
            Text(state.machineId.ifBlank { "\u2014" }, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyLarge)
            Spacer(Modifier.height(12.dp))
            // The claim code field is locked while a sync is running.
            OutlinedTextField(
                value = state.claimCode,
                onValueChange = viewModel::setClaimCode,
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.busy,
                label = { Text(SetupTexts.claimCodeLabel) },
                placeholder = { Text(SetupTexts.claimCodePlaceholder) },
                singleLine = true
            )
        }
        UiComponents.StatusMessages(state.message.takeIf { state.error }, state.message.takeIf { !state.error })
        UiComponents.PrimaryButton(stringResource(R.string.sync_button), viewModel::sync, enabled = !state.busy, loading = state.busy)
        Text(stringResource(R.string.sync_footnote), color = LocalAppColors.current.mutedText, style = MaterialTheme.typography.bodySmall)
    }
}
