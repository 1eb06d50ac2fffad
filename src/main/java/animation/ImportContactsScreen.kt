package animation

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.screens.importCompleteCard
import app.screens.loadedFileCard
import app.ui.components.UiComponents
import fileimport.FileImportViewModel
import fileimport.ImportStep
import importer.MappedImportRow

/**
 * Plain source of AppScreens.ImportContactsScreen (Compose-compiler output in AppScreens.kt, out of the build): pick
 * a file, map its columns, preview, import, then open the group. The intro card is CsvImportHintComposable's text.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImportContactsScreen(onBack: () -> Unit, onOpenGroup: (Long) -> Unit) {
    val activity = LocalContext.current as ComponentActivity
    val context: Context = LocalContext.current
    val viewModel: FileImportViewModel = viewModel(activity)
    val importState = viewModel.uiState.collectAsStateWithLifecycle()
    val state by importState
    LaunchedEffect(viewModel) { viewModel.reset() }
    // CampaignCallback kind 9: the picked document's display name comes from OpenableColumns.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            val name = context.contentResolver.query(uri, null, null, null, null)?.use { c ->
                val col = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (c.moveToFirst() && col >= 0) c.getString(col) else null
            }
            viewModel.pickFile(uri, name)
        }
    }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text("Import contacts") },
            navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "Back") }
            }
        )
        Column(
            Modifier.verticalScroll(rememberScrollState()).padding(start = 16.dp, end = 16.dp, bottom = 28.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            UiComponents.StatusMessages(state.message.takeIf { state.messageIsError }, state.message.takeIf { !state.messageIsError })
            when (state.step) {
                ImportStep.PickFile -> {
                    ImportCard {
                        Text("CSV or Excel", style = MaterialTheme.typography.titleMedium)
                        Text("Import numbers from .csv / .xlsx. Map columns, preview, then save locally.")
                    }
                    UiComponents.PrimaryButton(if (state.busy) "Reading\u2026" else "Choose file", { launcher.launch("*/*") }, loading = state.busy)
                }
                ImportStep.MapColumns -> {
                    UiComponents.SoftCard(content = loadedFileCard(importState))
                    val columns = state.table?.headers ?: emptyList()
                    val m = state.mapping
                    ColumnPicker("Phone (required)", columns, m.phoneIndex) { viewModel.setColumn(0, it) }
                    ColumnPicker("Name", columns, m.nameIndex) { viewModel.setColumn(1, it) }
                    ColumnPicker("Business", columns, m.businessIndex) { viewModel.setColumn(2, it) }
                    ColumnPicker("Location", columns, m.locationIndex) { viewModel.setColumn(3, it) }
                    ColumnPicker("Email", columns, m.emailIndex) { viewModel.setColumn(4, it) }
                    UiComponents.PrimaryButton("Preview import", viewModel::buildPreview)
                }
                ImportStep.Preview -> {
                    val preview = state.preview
                    ImportCard {
                        Text("Preview", style = MaterialTheme.typography.titleMedium)
                        Text(
                            "${preview?.totalRows ?: 0} rows · ${preview?.validRows ?: 0} valid · " +
                                "${preview?.duplicateRows ?: 0} duplicates · ${preview?.invalidRows ?: 0} invalid · " +
                                "${preview?.skippedRows ?: 0} skipped"
                        )
                    }
                    preview?.previewRows?.forEach { PreviewRowCard(it) }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked = state.createGroup, onCheckedChange = viewModel::setCreateGroup)
                        Text("Also create/save into a group")
                    }
                    if (state.createGroup) {
                        UiComponents.LabeledTextField(state.groupName, viewModel::setGroupName, "Group name")
                    }
                    val count = preview?.validRows ?: 0
                    Row(Modifier.fillMaxWidth()) {
                        UiComponents.SecondaryButton("Back", viewModel::backToMap, Modifier.weight(1f))
                        Spacer(Modifier.width(6.dp))
                        UiComponents.PrimaryButton("Import $count contacts", viewModel::runImport, Modifier.weight(1f), count > 0, state.busy)
                    }
                }
                ImportStep.Done -> {
                    UiComponents.SoftCard(content = importCompleteCard(importState))
                    state.groupId?.let { id -> UiComponents.PrimaryButton("Open group", { onOpenGroup(id) }) }
                    UiComponents.SecondaryButton("Done", onBack)
                }
            }
        }
    }
}

@Composable
private fun ImportCard(content: @Composable () -> Unit) = UiComponents.SoftCard { content() }

/** One field's column: a chip per column of the file, "None" for no column. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ColumnPicker(label: String, columns: List<String>, selectedIndex: Int, onSelect: (Int) -> Unit) {
    ImportCard {
        Text(label, style = MaterialTheme.typography.labelLarge)
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            FilterChip(selected = selectedIndex < 0, onClick = { onSelect(-1) }, label = { Text("None") })
            columns.forEachIndexed { index, column ->
                FilterChip(selected = index == selectedIndex, onClick = { onSelect(index) }, label = { Text(column) })
            }
        }
    }
}

@Composable
private fun PreviewRowCard(row: MappedImportRow) {
    ImportCard {
        Text(row.name, style = MaterialTheme.typography.titleSmall)
        Text(listOfNotNull(row.phone, row.business, row.location, row.email).joinToString(" · "))
    }
}
