package animation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.activity.ComponentActivity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.screens.ToggleAction
import app.settings.ui.ShareOrSendAction
import app.templates2.DeleteTemplateAction
import app.templates2.DuplicateTemplateAction
import app.templates2.TemplatesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import theme.LocalAppColors

/**
 * Plain source of AppScreens.TemplateEditScreen (Compose-compiler output in AppScreens.kt). A positive
 * templateId loads that row and shows Duplicate and Delete; null or non-positive means a new template.
 */
@OptIn(ExperimentalMaterial3Api::class, androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
fun TemplateEditScreen(templateId: Long?, onBack: () -> Unit) {
    // Scoped to the activity, as the compiled form did, so a save or delete outlives the popped screen.
    val viewModel: TemplatesViewModel = viewModel(LocalContext.current as ComponentActivity)
    // The flow is rebuilt only when templateId changes; a new template gets a flow holding null.
    val templateFlow = remember(templateId) {
        if (templateId != null && templateId > 0L) viewModel.repository.templateDao.observeById(templateId)
        else flowOf(null)
    }
    val template = templateFlow.collectAsState(null)
    val nameText = remember { mutableStateOf("") }
    val messageText = remember { mutableStateOf("Habari {{first_name}}, ") }
    val categoryText = remember { mutableStateOf("P") }
    val showDeleteConfirm = remember { mutableStateOf(false) }
    val loaded = template.value
    // Keyed on the loaded id, so the fields are refilled only when a different template arrives.
    LaunchedEffect(loaded?.id) {
        if (loaded != null) {
            nameText.value = loaded.name
            messageText.value = loaded.body
            categoryText.value = loaded.smsType
        }
    }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(if (templateId != null && templateId > 0L) "Edit template" else "New template") },
            navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            }
        )
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(start = 16.dp, end = 16.dp, bottom = 28.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            OutlinedTextField(nameText.value, { nameText.value = it }, label = { Text("Template name") }, modifier = Modifier.fillMaxWidth())
            Card(Modifier.fillMaxWidth()) {
                Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("Category", Modifier.weight(1f))
                    // ToggleAction kind 2: any value other than "P" becomes "P", "P" becomes "T".
                    OutlinedButton(onClick = { ToggleAction(categoryText as MutableState<Any?>, 2)() }) {
                        Text(categoryText.value)
                    }
                }
            }
            OutlinedTextField(messageText.value, { messageText.value = it }, label = { Text("Message") }, minLines = 5, modifier = Modifier.fillMaxWidth())
            Text("Variables", color = LocalAppColors.current.textSecondary, style = MaterialTheme.typography.labelLarge)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each chip inserts its placeholder at the end of the message.
                for (placeholder in listOf("{{first_name}}", "{{full_name}}", "{{business_name}}", "{{location}}", "{{phone}}")) {
                    AssistChip(onClick = { messageText.value = messageText.value + placeholder }, label = { Text(placeholder) })
                }
            }
            Button(onClick = {
                // The fields are read at the click, so the latest typed values are saved; onBack runs once saved.
                ShareOrSendAction(viewModel, templateId, nameText, messageText, categoryText, onBack)()
            }, modifier = Modifier.fillMaxWidth()) { Text("Save") }
            if (templateId != null && templateId > 0L) {
                OutlinedButton(onClick = {
                    viewModel.viewModelScope.launch(block = DuplicateTemplateAction(viewModel, templateId) as suspend CoroutineScope.() -> Unit)
                    onBack()
                }, modifier = Modifier.fillMaxWidth()) { Text("Duplicate") }
                Button(
                    onClick = { showDeleteConfirm.value = true },
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                    modifier = Modifier.fillMaxWidth()
                ) { Text("Delete") }
            }
        }
    }
    // The confirm dialog needs both the flag and an id.
    if (showDeleteConfirm.value && templateId != null) {
        AlertDialog(
            onDismissRequest = { showDeleteConfirm.value = false },
            title = { Text("Delete template?") },
            text = { Text("This cannot be undone.") },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.viewModelScope.launch(block = DeleteTemplateAction(viewModel, templateId) as suspend CoroutineScope.() -> Unit)
                    showDeleteConfirm.value = false
                    onBack()
                }) { Text("Delete") }
            },
            dismissButton = { TextButton(onClick = { showDeleteConfirm.value = false }) { Text("Cancel") } }
        )
    }
}
