/*
 * Renders one campaign's detail page, reading the campaign, its recipients and its run history as
 * flows from the repository held by the activity-scoped CampaignWizardViewModel. Local UI state
 * (filters, search text, dialog flags and the auto-repeat settings) lives in remembered state. The
 * auto-repeat fields are re-seeded whenever the stored campaign's matching value changes. The
 * recipient list is narrowed first by status chip and then by search text. Every write (auto
 * repeat, recipient status, replay, delete) goes through the view model, and the new data comes
 * back through the observed flows. The smaller composables below draw run lines, stat groups,
 * recipient rows and stat tiles.
 */
package app.campaign.ui

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Block
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.ThumbDown
import androidx.compose.material.icons.rounded.ThumbUp
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.campaign2.CampaignRepository
import app.campaign2.CampaignStats
import app.entity.CampaignRecipientEntity
import app.entity.CampaignRun
import model.ScheduleTime
import app.ui.components.AppCard
import app.ui.dialogs.DangerConfirmDialog
import app.ui.dialogs.ReplayBottomSheet
import theme.LocalAppColors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.campaign3.CampaignWizardViewModel
import com.tanclick.messages.R

// ──────────────────────────────────────────────────────────────────────────────
// CAMPAIGN DETAIL SCREEN
// ──────────────────────────────────────────────────────────────────────────────

val statusFilters = listOf(
    "active", "all", "bought", "not_interested", "interested",
    "delivered", "failed", "queued", "pending"
)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CampaignDetail(campaignId: Long, onBack: () -> Unit, onAction: ((Long) -> Unit)?) {
    // The cast requires the composition's context to be a ComponentActivity itself, since it is
    // used as the view-model store owner. A wrapped context would throw here.
    val activity = LocalContext.current as ComponentActivity
    val context = LocalContext.current
    // Scoping the view model to the activity rather than to this composable means any other screen
    // using the same owner gets the same instance and repository.
    val viewModel: CampaignWizardViewModel = viewModel(viewModelStoreOwner = activity)
    val repository = viewModel.campaignRepository
    // The campaign starts as null until the flow emits, which drives the loading branch further
    // down. Recipients and runs start as empty lists instead.
    val campaign by repository.campaignDao.observeById(campaignId).collectAsState(initial = null)
    val recipients by repository.recipientDao.observeForCampaign(campaignId).collectAsState(initial = emptyList())
    val runs by repository.statsDao.observeForCampaign(campaignId).collectAsState(initial = emptyList())

    val showDeletePopup = remember { mutableStateOf(false) }
    val showReplaySheet = remember { mutableStateOf(false) }
    val recipientFilter = remember { mutableStateOf("active") }
    val recipientSearch = remember { mutableStateOf("") }
    val replayMessage = remember { mutableStateOf<String?>(null) }
    val showRunHistory = remember { mutableStateOf(false) }

    // Keying remember on the campaign id and the stored flag discards any local toggle state
    // whenever the database value changes, so the switch always follows the last persisted value.
    val isAutoRepeatEnabled = remember(campaign?.id, campaign?.autoRepeatEnabled) {
        mutableStateOf(campaign?.autoRepeatEnabled == true)
    }

    // Only a mode equal to "weekday", ignoring case, selects Weekday. A null or any other mode
    // falls back to Relative.
    val scheduleType = remember(campaign?.id, campaign?.autoRepeatMode) {
        mutableStateOf(
            if (campaign?.autoRepeatMode?.equals("weekday", ignoreCase = true) == true)
                ScheduleTime.Weekday
            else
                ScheduleTime.Relative
        )
    }
    // The interval never goes below 60. For example, a stored 15 shows 60, and a null becomes 0
    // and then 60.
    val intervalMinutes = remember(campaign?.id, campaign?.autoRepeatIntervalMinutes) {
        mutableStateOf((campaign?.autoRepeatIntervalMinutes ?: 0).coerceAtLeast(60))
    }
    // Null fields, or a campaign that has not loaded yet, fall back to these fixed defaults. With
    // all three defaults, the summary line reads "Day 2 at 13:25".
    val weekday = remember(campaign?.id, campaign?.autoRepeatWeekday) {
        mutableStateOf(campaign?.autoRepeatWeekday ?: 2)
    }

    val hours = remember(campaign?.id, campaign?.autoRepeatHour) {
        mutableStateOf(campaign?.autoRepeatHour ?: 13)
    }

    val minutes = remember(campaign?.id, campaign?.autoRepeatMinute) {
        mutableStateOf(campaign?.autoRepeatMinute ?: 25)
    }

    // Stats are recomputed only when a new recipients list arrives, not on every recomposition.
    val stats = remember(recipients) { CampaignRepository.summarize(recipients) }
    val current = campaign
    // The pattern gives day, short month name, year, a middle dot, then 24-hour time, in the
    // device's default locale.
    val dateFormat = remember { SimpleDateFormat("dd MMM yyyy \u00b7 HH:mm", Locale.getDefault()) }

    // Runs once per campaignId and again only if the id changes, not on recomposition.
    LaunchedEffect(campaignId) {
        viewModel.refreshCampaign(campaignId)
    }

    // Recomputed when the list, the chosen chip or the search text changes. "active" keeps
    // everything except bought and not_interested. "pending" also takes submitted and sending. Any
    // filter without a branch, such as "all", keeps the whole list. All status comparisons ignore
    // case.
    val filteredRecipients = remember(recipients, recipientFilter.value, recipientSearch.value) {
        val base = when (recipientFilter.value) {
            "active"         -> recipients.filter { !it.status.equals("bought", true) && !it.status.equals("not_interested", true) }
            "bought"         -> recipients.filter { it.status.equals("bought", true) }
            "not_interested" -> recipients.filter { it.status.equals("not_interested", true) }
            "interested"     -> recipients.filter { it.status.equals("interested", true) }
            "delivered"      -> recipients.filter { it.status.equals("delivered", true) }
            "failed"         -> recipients.filter { it.status.equals("failed", true) }
            "rejected"       -> recipients.filter { it.status.equals("rejected", true) }
            "dnd"            -> recipients.filter { it.status.equals("dnd", true) }
            "expired"        -> recipients.filter { it.status.equals("expired", true) }
            "submitted"      -> recipients.filter { it.status.equals("submitted", true) || it.status.equals("sending", true) }
            "queued"         -> recipients.filter { it.status.equals("queued", true) }
            "pending"        -> recipients.filter { it.status.lowercase() in setOf("pending", "submitted", "sending") }
            else             -> recipients
        }
        // The query is trimmed and lower-cased, so "  Ann " and "ann" behave alike. A blank query
        // returns the status-filtered list unchanged.
        val q = recipientSearch.value.trim().lowercase()
        if (q.isEmpty()) base else ArrayList<CampaignRecipientEntity>().apply {
            // A recipient matches on its name first, then on its address
            for (r in base) {
                // A recipient without a display name can still match, but only through its phone
                // number.
                val matchesName = r.displayName?.lowercase()?.contains(q) == true
                val matchesPhone = r.phoneE164.lowercase().contains(q)
                if (matchesName || matchesPhone) add(r)
            }
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = {
                Text(current?.name ?: "", maxLines = 1, overflow = TextOverflow.Ellipsis)
            },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "Back")
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.background,
                titleContentColor = LocalAppColors.current.textPrimary
            )
        )

        // While the campaign is null, only the app bar and a loading card are shown. The return
        // leaves the whole composable, so the delete dialog and replay sheet further down are not
        // composed in this state either.
        if (current == null) {
            AppCard(modifier = Modifier.padding(16.dp)) {
                Text("Loading campaign…")
            }
            return
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
            contentPadding = PaddingValues(28.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Every change is saved with the full set of current values. The state is read when
            // the lambda runs, so callers must assign the new value first. The toast is shown
            // right after the call returns.
            val saveAutoRepeat = {
                viewModel.updateAutoRepeat(
                    current,
                    isAutoRepeatEnabled.value,
                    scheduleType.value,
                    intervalMinutes.value,
                    weekday.value,
                    hours.value,
                    minutes.value
                )
                Toast.makeText(context, "Auto repeat saved", Toast.LENGTH_SHORT).show()
            }

            // These rows are fixed and always appear in this order, above the auto-repeat card.
            item { CampaignProgressCard(current, stats) }
            item { CampaignControls(viewModel, current, onAction) }
            // The index passed here selects which stats group each card shows. See
            // SectionHeaderContent.
            item { SectionHeaderContent(stats, 0, "Delivery") }
            item { SectionHeaderContent(stats, 1, "Responses") }
            item { SectionHeaderContent(stats, 2, "Problems") }

            item {
                AppCard {
                    Column {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                "Auto repeat",
                                style = MaterialTheme.typography.titleSmall,
                                modifier = Modifier.weight(1f)
                            )
                            // The new checked value is stored before saving so that saveAutoRepeat
                            // persists it rather than the old one.
                            Switch(
                                checked = isAutoRepeatEnabled.value,
                                onCheckedChange = {
                                    isAutoRepeatEnabled.value = it
                                    saveAutoRepeat()
                                }
                            )
                        }
                        // Schedule chips and the summary appear only while auto repeat is on.
                        // Turning it off hides them but keeps their values in state.
                        if (isAutoRepeatEnabled.value) {
                            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                                // One chip is drawn per ScheduleTime entry. Picking one saves
                                // straight away, just as the switch does.
                                ScheduleTime.entries.forEach { type ->
                                    FilterChip(
                                        selected = scheduleType.value == type,
                                        onClick = {
                                            scheduleType.value = type
                                            saveAutoRepeat()
                                        },
                                        label = { Text(type.name) }
                                    )
                                }
                            }
                            // Minutes and hours are zero-padded, so hour 9 and minute 5 show as
                            // 09:05. The interval is shown in minutes as stored.
                            Text(
                                if (scheduleType.value == ScheduleTime.Weekday)
                                    "Day ${weekday.value} at %02d:%02d".format(hours.value, minutes.value)
                                else
                                    "Every ${intervalMinutes.value} min",
                                style = MaterialTheme.typography.bodySmall,
                                color = LocalAppColors.current.textSecondary
                            )
                        }
                    }
                }
            }

            // The history toggle exists only when runs are present. When collapsed, the run rows
            // are not added to the list at all.
            if (runs.isNotEmpty()) {
                item {
                    TextButton(onClick = { showRunHistory.value = !showRunHistory.value }) {
                        Text(if (showRunHistory.value) "Hide run history" else "Run history (${runs.size})")
                    }
                }
                if (showRunHistory.value) {
                    items(runs) { run -> RunDateText(run, dateFormat) }
                }
            }

            // These buttons only open the delete dialog or the replay sheet. The work happens in
            // those dialogs' callbacks at the end of the composable.
            item {
                Column {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedButton(onClick = { showReplaySheet.value = true }) { Text("Replay") }
                        OutlinedButton(onClick = { showDeletePopup.value = true }) { Text("Delete") }
                    }
                    // Shows the last message sent through the replay sheet. It is kept only for
                    // this composition and is not read back from storage.
                    replayMessage.value?.let {
                        Text(
                            it,
                            style = MaterialTheme.typography.bodySmall,
                            color = LocalAppColors.current.textSecondary
                        )
                    }
                }
            }

            // Recipients list
            item {
                // Every keystroke updates recipientSearch, which is a key of filteredRecipients,
                // so the list re-filters as the user types.
                OutlinedTextField(
                    value = recipientSearch.value,
                    onValueChange = { recipientSearch.value = it },
                    placeholder = { Text("Search name or number…") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // Filter chips
            item {
                // Chip labels turn underscores into spaces, so "not_interested" reads "not
                // interested". The selected value is still the raw key.
                LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    items(statusFilters) { filter ->
                        FilterChip(
                            selected = recipientFilter.value == filter,
                            onClick = { recipientFilter.value = filter },
                            label = { Text(filter.replace('_', ' ')) }
                        )
                    }
                }
            }
            // Covers both an empty campaign and a filter or search that matches nobody.
            if (filteredRecipients.isEmpty()) {
                item {
                    Text(
                        "No recipients found",
                        style = MaterialTheme.typography.bodySmall,
                        color = LocalAppColors.current.textSecondary
                    )
                }
            } else {
                // Status changes are written through the view model and come back through the
                // recipients flow. Marking someone "bought" under the "active" filter therefore
                // makes their row drop out of the list.
                items(filteredRecipients) { rec ->
                    Box {
                        RecipientRow(
                            rec,
                            onBuy = { viewModel.setRecipientStatus(campaignId, rec, "bought") },
                            onReject = { viewModel.setRecipientStatus(campaignId, rec, "not_interested") },
                            onBlock = { viewModel.setRecipientStatus(campaignId, rec, "dnd") },
                            onInterested = { viewModel.setRecipientStatus(campaignId, rec, "interested") }
                        )
                    }
                }
            }
        }
    }

    // On confirm, the dialog is closed, the delete is requested for this id, and the screen
    // navigates back at once without waiting for the deletion.
    if (showDeletePopup.value) {
        DangerConfirmDialog(
            title = "Delete campaign?",
            body = "Recipients and send history for this campaign will be removed.",
            confirmLabel = "Delete",
            onDismiss = { showDeletePopup.value = false },
            onConfirm = {
                showDeletePopup.value = false
                viewModel.deleteCampaign(campaignId)
                onBack()
            }
        )
    }

    // The chosen message is stored for display and then handed to replayCampaign together with
    // this campaign's id.
    if (showReplaySheet.value) {
        ReplayBottomSheet(
            onDismiss = { showReplaySheet.value = false },
            onReplay = { message ->
                showReplaySheet.value = false
                replayMessage.value = message
                viewModel.replayCampaign(campaignId, message)
            }
        )
    }
}

/**
 * startedAt is passed to Date(long), so it is read as epoch milliseconds. The six format arguments
 * must match the placeholders of campaign_run_line in this order: date, sent, failed, bought,
 * interested, not interested.
 */
@Composable
fun RunDateText(run: CampaignRun, dateFormat: SimpleDateFormat) {
    val text = stringResource(
        R.string.campaign_run_line,
        dateFormat.format(Date(run.startedAt)),
        run.sentCount,
        run.failedCount,
        run.boughtCount,
        run.interestedCount,
        run.notInterestedCount
    )
    Text(text, color = LocalAppColors.current.textSecondary, style = MaterialTheme.typography.bodySmall)
    Spacer(modifier = Modifier.height(4.dp))
}

/**
 * Draws one stats group picked by index: 0 gives delivery counts, 1 gives response counts, and any
 * other value gives the problem counts.
 */
@Composable
fun SectionHeaderContent(
    stats: CampaignStats,
    index: Int,
    title: String
) {
    AppCard {
        Column {
            Text(
                title,
                style = MaterialTheme.typography.titleSmall,
                color = LocalAppColors.current.textSecondary
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Every tile gets weight 1f, so the tiles split the row evenly: quarters for the four
            // delivery tiles and thirds for the three-tile groups.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                when (index) {
                    0 -> {
                        StatTile("Total", stats.total.toString(), Modifier.weight(1f))
                        StatTile("Pending", stats.pending.toString(), Modifier.weight(1f))
                        // The "Sent" tile shows the submitted count.
                        StatTile("Sent", stats.submitted.toString(), Modifier.weight(1f))
                        StatTile("Delivered", stats.delivered.toString(), Modifier.weight(1f))
                    }

                    1 -> {
                        StatTile("Interested", stats.interested.toString(), Modifier.weight(1f))
                        StatTile("Bought", stats.bought.toString(), Modifier.weight(1f))
                        StatTile("Not interested", stats.notInterested.toString(), Modifier.weight(1f))
                    }

                    else -> {
                        StatTile("Failed", stats.failed.toString(), Modifier.weight(1f))
                        StatTile("Rejected", stats.rejected.toString(), Modifier.weight(1f))
                        StatTile("DND", stats.dnd.toString(), Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

@Composable
fun RecipientRow(
    recipient: CampaignRecipientEntity,
    onBuy: () -> Unit,
    onReject: () -> Unit,
    onBlock: () -> Unit,
    onInterested: () -> Unit = {}
) {
    // Bought and not-interested recipients are closed and offer no actions
    val isClosed = recipient.status.equals("bought", ignoreCase = true) ||
        recipient.status.equals("not_interested", ignoreCase = true)
    // The status is shown raw as stored, above the name and number.
    AppCard {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    recipient.status,
                    style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold),
                    color = LocalAppColors.current.textSecondary
                )
                Spacer(modifier = Modifier.height(5.dp))
                // A missing display name falls back to the phone number, which then takes the main
                // line.
                Text(
                    recipient.displayName ?: recipient.phoneE164,
                    style = MaterialTheme.typography.bodyMedium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // The monospace number line is added only when a name exists, so the number is
                // never shown twice.
                if (recipient.displayName != null) Text(
                    recipient.phoneE164,
                    style = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace),
                    color = LocalAppColors.current.textSecondary
                )
            }
            // Open recipients get four action buttons in the order block, reject, interested, buy,
            // and each simply calls its callback.
            if (!isClosed) {
                IconButton(onClick = onBlock) {
                    Icon(Icons.Rounded.Block, "Block", modifier = Modifier.size(15.dp))
                }
                IconButton(onClick = onReject) {
                    Icon(Icons.Rounded.ThumbDown, "Reject", modifier = Modifier.size(15.dp))
                }
                IconButton(onClick = onInterested) {
                    Icon(Icons.Rounded.ThumbUp, "Interested", modifier = Modifier.size(15.dp))
                }
                IconButton(onClick = onBuy) {
                    Icon(Icons.Rounded.Favorite, "Buy", modifier = Modifier.size(15.dp))
                }
            } else Text(
                if (recipient.status.equals("bought", true)) "Purchased" else "Rejected",
                style = MaterialTheme.typography.labelSmall,
                color = LocalAppColors.current.textSecondary
            )
        }
    }
}

/**
 * Stacks a bold value over a small label inside a rounded, translucent panel. Width comes from the
 * caller's modifier, which the detail screen sets to an equal weight per tile.
 */
@Composable
fun StatTile(
    label: String,
    value: String,
    modifier: Modifier,
    color: Color = LocalAppColors.current.textPrimary
) {
    // The clip comes before the background so the fill takes the rounded shape, and the padding
    // after it keeps the text inside the fill.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(LocalAppColors.current.cardBackground.copy(alpha = 0.35f))
            .padding(horizontal = 8.dp, vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the value uses the color parameter. The label always uses the theme's secondary
        // text color.
        Text(
            value,
            color = color,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            label,
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
