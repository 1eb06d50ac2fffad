/*
 * Shows a campaign's progress and its controls, and shares an exported report.
 * CampaignProgressCard derives every number from CampaignStats alone. CampaignControls reads
 * campaign.status to choose the send controls and calls the view model's callback-style actions.
 * It shows either its own last feedback or the view model's flash. shareReport turns an exported
 * CSV into a share chooser and returns the feedback pair to show.
 */
package app.campaign.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import app.campaign2.CampaignStats
import app.campaign3.CampaignWizardViewModel
import app.entity.CampaignEntity
import app.ui.components.AppCard
import app.ui.components.UiComponents
import java.io.File
import java.util.Locale
import theme.LocalAppColors

/**
 * Plain source of CampaignProgressCard.kt (Compose-compiler output, left out): the campaign's status in its
 * colour, the sent count against the total, a progress bar and the percentage sent.
 */
@Composable
fun CampaignProgressCard(campaign: CampaignEntity, stats: CampaignStats) {
    val colors = LocalAppColors.current
    // Cancelled rows count toward progress, even though the label below shows only the submitted
    // count.
    val processed = (stats.submitted + stats.cancelled).coerceAtLeast(0)
    // The divisor is at least 1, which avoids division by zero. Example: 15 submitted and 5
    // cancelled out of 40 gives 0.5; a total of 0 gives 0.
    val progress = processed.toFloat() / stats.total.coerceAtLeast(1)
    AppCard {
        Text("Campaign progress", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
        // The match on the lowercased status lets "Running" and "running" get the same colour.
        Text(
            campaign.status.replaceFirstChar { it.uppercase(Locale.ROOT) },
            style = MaterialTheme.typography.labelLarge,
            color = when (campaign.status.lowercase(Locale.ROOT)) {
                "completed" -> colors.success
                "paused" -> colors.warning
                "running" -> colors.accent
                else -> colors.mutedText
            }
        )
        Text("${stats.submitted} of ${stats.total} sent · ${stats.queued} queued", color = colors.textSecondary)
        // Clamped so that counts above the total cannot overfill the bar.
        LinearProgressIndicator(progress = { progress.coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth())
        // toInt truncates, so 0.999 shows as 99%.
        Text("${(progress.coerceIn(0f, 1f) * 100).toInt()}% sent", style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * Plain source of CampaignActionsItem.kt (Compose-compiler output, left out) with the click lambdas it bound
 * (CampaignIdAction, CampaignActions/CampaignStateAction, MarkCompleteAction, the save-as-group dialog): the
 * status's send controls, then refresh, export, duplicate, save as group and mark complete, and the last
 * action's result line.
 */
@Composable
fun CampaignControls(viewModel: CampaignWizardViewModel, campaign: CampaignEntity, onOpenCampaign: ((Long) -> Unit)?) {
    val context = LocalContext.current
    // Holds a (text, isError) pair; once set, it takes priority over the view model's flash.
    val feedback = remember { mutableStateOf<Pair<String, Boolean>?>(null) }
    val refreshing = remember { mutableStateOf(false) }
    val saveGroup = remember { mutableStateOf(false) }
    val flash by viewModel.flash.collectAsState()
    val status = campaign.status.lowercase(Locale.ROOT)
    // Finished campaigns hide "Mark complete".
    val finished = status in setOf("completed", "cancelled")
    AppCard {
        Text("Controls", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Any status not listed here leaves this row empty.
            when (status) {
                "running" -> {
                    UiComponents.TextActionButton("Pause", { viewModel.pause() })
                    UiComponents.SelectableChip("Stop", { viewModel.stop() })
                }
                "paused", "ready" -> UiComponents.PrimaryButton(
                    if (status == "paused") "Resume" else "Start", { viewModel.startCampaign(campaign.id) }
                )
                "completed", "cancelled" ->
                    UiComponents.SelectableChip("Retry send failures", { viewModel.retryFailures(campaign.id) })
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Disabled while refreshing and re-enabled only when the callback runs, so refreshes
            // never overlap.
            UiComponents.TextActionButton(if (refreshing.value) "Refreshing\u2026" else "Refresh status", {
                refreshing.value = true
                viewModel.refreshDelivery(campaign.id) { updated ->
                    refreshing.value = false
                    feedback.value = Pair("Updated $updated delivery status(es)", false)
                }
            }, enabled = !refreshing.value)
            UiComponents.TextActionButton("Export CSV", {
                // The export callback may hand back null, which shareReport reports as an error.
                viewModel.exportReport(campaign.id) { feedback.value = shareReport(context, it) }
            })
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            UiComponents.TextActionButton("Duplicate", {
                viewModel.duplicate(campaign.id) { newId ->
                    feedback.value = Pair("Campaign duplicated", false)
                    // With a null onOpenCampaign, the duplicate is made but not opened.
                    onOpenCampaign?.invoke(newId)
                }
            })
            UiComponents.TextActionButton("Save as group", { saveGroup.value = true })
        }
        if (!finished) {
            UiComponents.TextActionButton("Mark complete", {
                // The feedback is set at once, without waiting for the view model.
                viewModel.markComplete(campaign.id)
                feedback.value = Pair("Campaign marked complete", false)
            })
        }
        (feedback.value ?: flash)?.let { (text, isError) ->
            Text(text, color = if (isError) MaterialTheme.colorScheme.error else LocalAppColors.current.success)
        }
    }
    if (saveGroup.value) {
        // Remembered inside the if, so the name goes back to the campaign's name each time the
        // dialog opens.
        val name = remember { mutableStateOf(campaign.name) }
        AlertDialog(
            onDismissRequest = { saveGroup.value = false },
            title = { Text("Save recipients as group") },
            text = { UiComponents.LabeledTextField(name.value, { name.value = it }, "Group name") },
            confirmButton = {
                TextButton(onClick = {
                    saveGroup.value = false
                    viewModel.saveAsGroup(campaign.id, name.value) { feedback.value = Pair("Saved as group", false) }
                }) { Text("Save") }
            },
            dismissButton = { TextButton(onClick = { saveGroup.value = false }) { Text("Cancel") } }
        )
    }
}

/** CampaignCallback case 4: the report goes out through the FileProvider in a share chooser. */
private fun shareReport(context: Context, file: File?): Pair<String, Boolean> {
    if (file == null) return Pair("Export failed", true)
    return try {
        // The authority is the package name plus ".fileprovider"; a file outside the provider's
        // paths throws and reaches the catch below.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/csv"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_SUBJECT, file.name)
            // The read grant lets the receiving app open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(send, "Export campaign report"))
        Pair("Report ready", false)
    } catch (error: Exception) {
        // Every exception, including a path error from FileProvider, is reported with this one
        // message.
        Pair("No app to share the report", true)
    }
}
