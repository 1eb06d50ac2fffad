/*
 * Holds the message-side screens. The thread list reads listState and shows a spinner, an empty
 * hint, or one clickable row per thread. The "more" menu lays out grouped text rows, each bound to
 * one navigation callback. Private helpers draw rows and headings with shared padding and colours
 * from LocalAppColors. ThreadDetail hands off to ConversationScreen with the default view model.
 */
package messaging

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.messages.send.MessagesViewModel
import app.messages.send.ThreadItem
import java.text.DateFormat
import java.util.Date
import theme.LocalAppColors

/** Screens of the messages side: the thread list (messages tab) and the "more" tab's menu. */
object MessagingScreens {

    /**
     * Tapping a row passes that thread's id to onOpenThread; where it leads is up to the caller.
     */
    @Composable
    fun ThreadList(onOpenThread: (Long) -> Unit, viewModel: MessagesViewModel = viewModel()) {
        val state by viewModel.listState.collectAsStateWithLifecycle()
        val threads = state?.threads
        // A null state or null thread list means not loaded yet and shows the spinner. An empty
        // list shows the hint instead, so loading and having no conversations look different.
        when {
            threads == null -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
            threads.isEmpty() -> Box(Modifier.fillMaxSize().padding(24.dp), Alignment.Center) {
                Text(
                    "No conversations yet. Tap + to send your first message.",
                    color = LocalAppColors.current.mutedText,
                    modifier = Modifier.testTag("threads_empty")
                )
            }
            else -> LazyColumn(Modifier.fillMaxSize().testTag("threads")) {
                // Rows are keyed by threadId so each keeps its identity when threads are added or
                // reordered. A divider follows every row, the last one included.
                items(threads, key = { it.threadId }) { thread ->
                    ThreadRow(thread) { onOpenThread(thread.threadId) }
                    HorizontalDivider(color = LocalAppColors.current.outline)
                }
            }
        }
    }

    /**
     * The name falls back to the phone number when the title is blank. The date appears only when
     * a last message time is known, and the preview is cut to one line with an ellipsis.
     */
    @Composable
    private fun ThreadRow(thread: ThreadItem, onClick: () -> Unit) {
        // clickable comes before padding, so the whole padded area takes the tap, not just the
        // text.
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(thread.title.ifBlank { thread.phone }, style = MaterialTheme.typography.titleMedium)
                thread.lastMessageAt?.let {
                    Text(
                        DateFormat.getDateInstance(DateFormat.SHORT).format(Date(it)),
                        color = LocalAppColors.current.mutedText,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            Text(
                thread.preview,
                color = LocalAppColors.current.textSecondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

    /** The "more" tab: one row per section; each callback opens that section's route. */
    @Composable
    fun SettingsSections(
        onSmsAccount: () -> Unit,
        onSmsBalance: () -> Unit,
        onTemplates: () -> Unit,
        onFileImport: () -> Unit,
        onBackupRestore: () -> Unit,
        onSetupSync: () -> Unit,
        onAppearance: () -> Unit,
        onLicense: () -> Unit,
        onAboutUs: () -> Unit,
        onTips: () -> Unit,
        onCallAutomation: () -> Unit,
        onSmsAutomation: () -> Unit,
        onGrowthHub: () -> Unit
    ) {
        // Thirteen rows under four headings may not fit the screen, hence the vertical scroll. The
        // display order differs from the parameter order; for example, Tips comes before About us.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).testTag("more_menu")) {
            MenuSection("SMS")
            MenuRow("SMS account", onSmsAccount)
            MenuRow("SMS balance", onSmsBalance)
            MenuRow("Templates", onTemplates)
            MenuSection("Automation")
            MenuRow("Call automation", onCallAutomation)
            MenuRow("SMS automation", onSmsAutomation)
            MenuRow("Growth hub", onGrowthHub)
            MenuSection("Data")
            MenuRow("Import from file", onFileImport)
            MenuRow("Backup & restore", onBackupRestore)
            MenuRow("Setup sync", onSetupSync)
            MenuSection("App")
            MenuRow("Appearance", onAppearance)
            MenuRow("License", onLicense)
            MenuRow("Tips", onTips)
            MenuRow("About us", onAboutUs)
        }
    }

    /**
     * Accent-coloured heading with extra top padding to set the groups apart.
     */
    @Composable
    private fun MenuSection(title: String) {
        Text(
            title,
            color = LocalAppColors.current.accent,
            style = MaterialTheme.typography.labelLarge,
            modifier = Modifier.padding(start = 16.dp, top = 20.dp, bottom = 4.dp)
        )
    }

    /**
     * The click area spans the full width and includes the padding, since padding is applied
     * inside clickable.
     */
    @Composable
    private fun MenuRow(title: String, onClick: () -> Unit) {
        Text(
            title,
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp)
        )
    }

    /** One onboarding page's text (ComposableRouteLambda case 8): title over body. */
    @Composable
    fun SettingsFooter(title: String, body: String) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(title, style = MaterialTheme.typography.headlineSmall)
            Text(body, style = MaterialTheme.typography.bodyLarge, color = LocalAppColors.current.textSecondary)
        }
    }
    /** A conversation (route conversation/{threadId}); its body is ConversationScreen. */
    @Composable
    fun ThreadDetail(threadId: Long, onBack: () -> Unit) = ConversationScreen(threadId, onBack)
}
