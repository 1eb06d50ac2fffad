package messaging

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.entity.MessageEntity
import app.messages.send.MessagesViewModel
import app.sms2.SmsStatuses
import app.ui.components.UiComponents
import java.text.DateFormat
import java.util.Date
import theme.LocalAppColors

/**
 * Plain source of MessagingScreens.ThreadDetail (route conversation/{threadId}): the thread's messages with
 * their status, Retry for failed or queued ones, delivery refresh and Delete in the top bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationScreen(threadId: Long, onBack: () -> Unit, viewModel: MessagesViewModel = viewModel()) {
    val messages by remember(threadId) { viewModel.messages(threadId) }.collectAsStateWithLifecycle(emptyList())
    val thread by produceState<String?>(null, threadId) { value = viewModel.thread(threadId)?.let { it.title.ifBlank { it.phoneE164 } } }
    val result by viewModel.sendResult.collectAsStateWithLifecycle()
    val confirmDelete = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(thread.orEmpty()) },
            navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "Back") }
            },
            actions = {
                IconButton(onClick = viewModel::pollNow) { Icon(Icons.Rounded.Refresh, contentDescription = "Refresh") }
                IconButton(onClick = { confirmDelete.value = true }) { Icon(Icons.Rounded.Delete, contentDescription = "Delete") }
            }
        )
        result?.let { (text, isError) ->
            Text(
                text,
                color = if (isError) MaterialTheme.colorScheme.error else LocalAppColors.current.success,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
        LazyColumn(
            Modifier.fillMaxSize().testTag("conversation"),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp)
        ) {
            items(messages, key = { it.id }) { message -> MessageRow(message) { viewModel.resend(message) } }
        }
    }
    if (confirmDelete.value) {
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            title = { Text("Delete conversation?") },
            text = { Text("All messages of this conversation are removed from this phone.") },
            confirmButton = {
                TextButton({
                    confirmDelete.value = false
                    viewModel.deleteThread(threadId, onBack)
                }) { Text("Delete") }
            },
            dismissButton = { TextButton({ confirmDelete.value = false }) { Text("Cancel") } }
        )
    }
}

@Composable
private fun MessageRow(message: MessageEntity, onRetry: () -> Unit) {
    UiComponents.SoftCard {
        Text(message.body, style = MaterialTheme.typography.bodyLarge)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(
                SmsStatuses.statusIcon(message.status) + " " + SmsStatuses.toDisplayStatus(message.status) +
                    " · " + message.parts + " SMS",
                color = LocalAppColors.current.mutedText,
                style = MaterialTheme.typography.bodySmall
            )
            Text(
                DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
                    .format(Date(message.scheduledAt ?: message.sentAt ?: message.createdAt)),
                color = LocalAppColors.current.mutedText,
                style = MaterialTheme.typography.bodySmall
            )
        }
        message.errorDescription?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
        if (message.status in setOf("failed", "rejected", "queued")) UiComponents.TextActionButton("Retry", onRetry)
    }
}
