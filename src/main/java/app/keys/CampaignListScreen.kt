/*
 * Lists campaigns from a CampaignWizardViewModel scoped to the activity and handles selection and
 * deletion. The screen has two modes. In normal mode a tap opens a campaign and the bar offers
 * Select and New. In selection mode a tap toggles a card and the bar offers Select all or Clear,
 * Delete and Done. A long press enters selection mode from either mode. Delete opens a confirm
 * dialog that passes the selected ids to deleteCampaigns and then resets the selection. A separate
 * counter parameter starts campaign creation once for each increase.
 */
package app.keys

import androidx.activity.ComponentActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.campaign3.CampaignWizardViewModel
import app.entity.CampaignEntity
import app.ui.components.UiComponents
import theme.LocalAppColors

/**
 * Plain source of ProfileFunctions.campaignListScreen (Compose-compiler output, left out) and of the pieces it
 * called: the campaigns tab over CampaignWizardViewModel's list. A tap opens a campaign, or toggles it in
 * selection mode (StatusActionLambda kind 2); a long press starts selection with that campaign
 * (MarkInterestedAction kind 1); the selected campaigns are deleted after a confirm (ResetAction dismisses it).
 * A bump of [createTrigger] (the FAB) opens the wizard (CampaignLoaderCoroutine).
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun campaignListScreen(onOpenCampaign: (Long) -> Unit, onCreateCampaign: () -> Unit, createTrigger: Int) {
    // The cast throws if the context is not a ComponentActivity. Using the activity as owner
    // returns the same view model instance to any screen that asks with that owner.
    val activity = LocalContext.current as ComponentActivity
    val viewModel: CampaignWizardViewModel = viewModel(viewModelStoreOwner = activity)
    val campaigns by viewModel.campaigns.collectAsState()
    // Selection state uses plain remember, so it is lost when this screen leaves composition. Only
    // the trigger below survives.
    val selectionMode = remember { mutableStateOf(false) }
    val selected = remember { mutableStateOf(emptySet<Long>()) }
    val confirmDelete = remember { mutableStateOf(false) }
    // A trigger already handled stays handled when the tab comes back from the back stack.
    val handledTrigger = rememberSaveable { mutableIntStateOf(createTrigger) }
    LaunchedEffect(createTrigger) {
        // Only a strictly larger value counts, so repeated or lower values are ignored.
        if (createTrigger > handledTrigger.intValue) {
            handledTrigger.intValue = createTrigger
            onCreateCampaign()
        }
    }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(if (selectionMode.value) "${selected.value.size} selected" else "Campaigns") },
            actions = {
                if (selectionMode.value) {
                    // Recomputed on each recomposition, so it follows campaigns added or removed
                    // while selecting.
                    val all = campaigns.map { it.id }.toSet()
                    // A partial selection becomes all; a full selection becomes empty. With no
                    // campaigns both sets are empty, so the label stays Select all.
                    TextButton(onClick = { selected.value = if (selected.value == all) emptySet() else all }) {
                        Text(if (selected.value == all && all.isNotEmpty()) "Clear" else "Select all")
                    }
                    // With nothing selected the tap does nothing, so the dialog never opens on an
                    // empty set.
                    IconButton(onClick = { if (selected.value.isNotEmpty()) confirmDelete.value = true }) {
                        Icon(Icons.Outlined.Delete, "Delete selected")
                    }
                    TextButton(onClick = {
                        selectionMode.value = false
                        selected.value = emptySet()
                    }) { Text("Done") }
                } else {
                    // Select is hidden when there is nothing to select.
                    if (campaigns.isNotEmpty()) TextButton(onClick = { selectionMode.value = true }) { Text("Select") }
                    // This button calls creation directly and does not touch the trigger counter.
                    IconButton(onClick = onCreateCampaign) { Icon(Icons.Filled.Add, "New campaign") }
                }
            }
        )
        // The empty card replaces the list even in selection mode; the bar keeps its selection
        // actions.
        if (campaigns.isEmpty()) {
            UiComponents.SoftCard(Modifier.padding(16.dp)) {
                Text("No campaigns yet", fontWeight = FontWeight.SemiBold)
                Text(
                    "Create a bulk campaign to message groups or selected contacts via Acme Messaging.",
                    color = LocalAppColors.current.textSecondary
                )
            }
        } else {
            LazyColumn(
                contentPadding = PaddingValues(16.dp, 0.dp, 16.dp, 88.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Keying by id keeps each card's composition with its campaign when the list
                // reorders.
                items(campaigns, key = { it.id }) { campaign ->
                    val isSelected = campaign.id in selected.value
                    // A long press replaces the whole selection with this one campaign, even when
                    // others were already selected.
                    UiComponents.SoftCard(
                        Modifier.combinedClickable(
                            onClick = {
                                if (selectionMode.value) {
                                    // isSelected is read when the card is composed; a tap removes
                                    // the id if present and adds it otherwise.
                                    selected.value = if (isSelected) selected.value - campaign.id else selected.value + campaign.id
                                } else {
                                    onOpenCampaign(campaign.id)
                                }
                            },
                            onLongClick = {
                                selected.value = setOf(campaign.id)
                                selectionMode.value = true
                            }
                        )
                    ) { CampaignCardContent(campaign, selectionMode.value, isSelected) }
                }
            }
        }
    }
    if (confirmDelete.value) {
        // The floor keeps the title from reading zero.
        val count = selected.value.size.coerceAtLeast(1)
        // Confirm deletes, leaves selection mode and clears the set. Cancel or dismiss only closes
        // the dialog, so the selection stays.
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            title = { Text("Delete $count campaign(s)?") },
            text = { Text("Recipients and send history for the selected campaign(s) will be removed from this device.") },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.deleteCampaigns(selected.value)
                    confirmDelete.value = false
                    selectionMode.value = false
                    selected.value = emptySet()
                }) { Text("Delete") }
            },
            dismissButton = { TextButton(onClick = { confirmDelete.value = false }) { Text("Cancel") } }
        )
    }
}

/** One campaign card: name, status, sent count against the total and its progress bar. */
@Composable
private fun CampaignCardContent(campaign: CampaignEntity, selectionMode: Boolean, selected: Boolean) {
    // Failed sends count as processed for the bar, but the text line shows submitted only. For
    // example, 30 submitted and 5 failed of 100 reads "30/100 sent" with the bar at 0.35.
    val processed = (campaign.submittedCount + campaign.failedCount).coerceAtLeast(0)
    // The divisor is at least 1, so a campaign with zero recipients divides by 1 instead of 0.
    val progress = processed.toFloat() / campaign.totalRecipients.coerceAtLeast(1)
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (selectionMode) Checkbox(checked = selected, onCheckedChange = null)
        Column(Modifier.weight(1f)) {
            Text(campaign.name, style = MaterialTheme.typography.titleMedium)
            Text(
                "${campaign.status} · ${campaign.submittedCount}/${campaign.totalRecipients} sent",
                color = LocalAppColors.current.textSecondary,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
    // Clamping keeps the bar in range when processed exceeds the total. For example, 3 processed
    // of 0 recipients gives 3.0, which is drawn as 1.
    LinearProgressIndicator(progress = { progress.coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth())
}
