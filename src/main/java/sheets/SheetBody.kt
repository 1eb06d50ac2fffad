package sheets

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.backup.BackupExporter
import app.backup.DatabaseProvider
import app.settings.ui.LoadStatsJob
import app.settings.ui.ShareOrSendAction
import kotlinx.coroutines.launch

/**
 * The backup_restore route's screen (RouteContent 16 names it sheets.SheetBody; it is missing from the tree): export
 * shares a JSON backup through ShareJsonFileJob, restore reads a picked backup through LoadStatsJob.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetBody(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val exporter = remember(context) { BackupExporter(DatabaseProvider(context)) }
    val busy = remember { mutableStateOf(false) }
    val shareResult = remember { mutableStateOf<String?>(null) }
    val shareFailed = remember { mutableStateOf(false) }
    val statsBusy = remember { mutableStateOf(false) }
    val statsText = remember { mutableStateOf<String?>(null) }
    val statsError = remember { mutableStateOf(false) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        if (uri != null) scope.launch { LoadStatsJob(exporter, uri, context, statsBusy, statsText, statsError)(this) }
    }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text("Backup & restore") },
            navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "Back") }
            }
        )
        Column(Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Backup", style = MaterialTheme.typography.titleMedium)
                    Text("Contacts, groups, members, templates and suppressions go into one JSON file to share.")
                    Button(
                        onClick = ShareOrSendAction(scope, exporter, context, busy, shareResult, shareFailed)::invoke,
                        enabled = !busy.value
                    ) { Text("Export backup") }
                    StatusLine(shareResult, shareFailed)
                }
            }
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Restore", style = MaterialTheme.typography.titleMedium)
                    Text("Contacts are matched by phone number; groups by name.")
                    OutlinedButton(
                        onClick = { picker.launch(arrayOf("application/json", "text/plain", "*/*")) },
                        enabled = !statsBusy.value
                    ) { Text("Restore from file") }
                    StatusLine(statsText, statsError)
                }
            }
        }
    }
}

@Composable
private fun StatusLine(text: MutableState<String?>, isError: MutableState<Boolean>) {
    text.value?.let {
        Text(it, color = if (isError.value) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary)
    }
}
