package app.templates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.activity.ComponentActivity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.templates2.TemplatesViewModel
import kotlinx.coroutines.delay
import theme.LocalAppColors

/**
 * The templates list (route "templates"; the route table names it SheetList, which the tree lacks): newest edits
 * first; a row opens it in template_editor, "New template" opens an empty editor (null id).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TemplatesScreen(onBack: () -> Unit, onOpenTemplate: (Long?) -> Unit) {
    // Scoped to the activity, as the compiled form did, so a save or delete outlives the popped screen.
    val viewModel: TemplatesViewModel = viewModel(LocalContext.current as ComponentActivity)
    val state by viewModel.templatesState.collectAsState()
    // The one-shot status message is cleared after it was shown, so the next action can post its own.
    LaunchedEffect(state.message) {
        if (state.message != null) {
            delay(3000)
            viewModel.uiState.value = null
        }
    }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text("Templates") },
            navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
            actions = { IconButton(onClick = { onOpenTemplate(null) }) { Icon(Icons.Filled.Add, "New template") } }
        )
        state.message?.let {
            Text(it, Modifier.padding(horizontal = 16.dp),
                color = if (state.messageIsError) MaterialTheme.colorScheme.error else LocalAppColors.current.success)
        }
        if (state.templates.isEmpty()) {
            Card(Modifier.fillMaxWidth().padding(16.dp)) { Column(Modifier.padding(16.dp)) { TemplatesEmptyState() } }
        } else {
            LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(state.templates, key = { it.id }) { template ->
                    Card(Modifier.fillMaxWidth().clickable { onOpenTemplate(template.id) }) {
                        Column(Modifier.padding(12.dp)) {
                            Text(template.name, style = MaterialTheme.typography.titleSmall)
                            Text(template.body, maxLines = 2, overflow = TextOverflow.Ellipsis,
                                color = LocalAppColors.current.mutedText, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
        }
    }
}

/** Plain source of TemplatesEmptyState (Compose-compiler output): the card's content while no templates exist. */
@Composable
fun TemplatesEmptyState() {
    Text("No templates yet", style = MaterialTheme.typography.titleMedium)
    // Fixed 6 dp gap between the title and the caption.
    Spacer(Modifier.height(6.dp))
    Text("Create reusable messages with variables like {{first_name}}.",
        color = LocalAppColors.current.mutedText, style = MaterialTheme.typography.bodySmall)
}
