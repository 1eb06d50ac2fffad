/*
 * Builds small composable content lambdas for the SMS settings, call log, campaign and file import
 * screens. Each factory takes a Compose State or MutableState that the caller owns and returns a
 * slot lambda (scaffold body, row actions, column card or lazy list item). The lambdas read
 * state.value only when they compose, so a change to the held value recomposes just that slot. The
 * two MutableState factories write to their flag on a user action, and the rest only read. Blank
 * or null values are shown as an em dash, a zero count or a fallback message, so the cards render
 * even before any data has loaded.
 */
package app.screens

import app.ui.widgets.DialogFunctions.ScreenDialog
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.UiComponents
import app.gartelio.viewmodel.GarteLioUiState as CallAutomationState
import app.campaign3.CampaignWizardState
import fileimport.FileImportUiState as FileImportState
import app.sms.account.AccountUiState as SmsAccountState
import theme.LocalAppColors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.tanclick.messages.R

// region Scaffold content

internal fun paddedActionContent(
    dismissed: MutableState<Boolean>
): @Composable (PaddingValues) -> Unit = { padding ->
    Box(Modifier.fillMaxSize().padding(padding)) {
        // The dismiss lambda is remembered so the same instance is passed on every recomposition,
        // and ScreenDialog is not handed a new callback each time.
        ScreenDialog(remember { { dismissed.value = true } })
    }
}

/**
 * Returns the top bar action slot: tapping the overflow icon sets expanded to true, and this
 * lambda only ever sets it to true, so resetting it to false is left to whoever owns the state;
 * the click lambda is remembered so the same instance is passed on each recomposition.
 */
internal fun menuActions(
    expanded: MutableState<Boolean>
): @Composable RowScope.() -> Unit = {
    IconButton(onClick = remember { { expanded.value = true } }) {
        Icon(Icons.Filled.MoreVert, contentDescription = null)
    }
}

// endregion

// region SMS settings

internal fun currentBalanceCard(
    account: State<SmsAccountState>
): @Composable ColumnScope.() -> Unit = {
    Text("Current balance", style = MaterialTheme.typography.titleMedium)
    Spacer(Modifier.height(8.dp))
    val balance = buildString {
        // Currency is appended only when it is not blank, so balanceText "12.50" with currency
        // "USD" shows "12.50 USD", while a blank currency shows "12.50" with no trailing space.
        append(account.value.balanceText)
        if (account.value.currency.isNotBlank()) {
            append(" " + account.value.currency)
        }
    }
    Text(
        balance,
        color = LocalAppColors.current.accent,
        style = MaterialTheme.typography.headlineMedium
    )
    Spacer(Modifier.height(8.dp))
    UiComponents.LabeledValue(
        label = "Last refreshed",
        value = account.value.lastRefreshedLabel
    )
}

/**
 * Shows the account's sender ID, falling back to an em dash when it is empty or only whitespace.
 */
internal fun defaultSenderCard(
    account: State<SmsAccountState>
): @Composable ColumnScope.() -> Unit = {
    Text("Default sender", style = MaterialTheme.typography.titleMedium)
    Spacer(Modifier.height(6.dp))
    UiComponents.LabeledValue(
        label = "Current",
        value = account.value.senderId.ifBlank { "—" }
    )
}

/**
 * Shown when no sender IDs are listed; the connected flag picks the hint, asking a connected user
 * to refresh the list and anyone else to connect an account first.
 */
internal fun emptySenderListCard(
    account: State<SmsAccountState>
): @Composable ColumnScope.() -> Unit = {
    Text(
        if (account.value.connected) "No sender IDs loaded yet. Tap Refresh List."
        else "Connect your TanClick SMS account first.",
        color = LocalAppColors.current.mutedText,
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * Summarises the account in one card: connection status, sender ID, balance with currency, last
 * refresh time and the masked API ID.
 */
internal fun accountStatusCard(
    account: State<SmsAccountState>
): @Composable ColumnScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The dot and the label beside it both read the same connected flag, so they always agree.
        UiComponents.StatusDot(account.value.connected)
        Spacer(Modifier.width(10.dp))
        Text(
            if (account.value.connected) "Connected" else "Not connected",
            style = MaterialTheme.typography.titleMedium
        )
    }
    Spacer(Modifier.height(12.dp))
    UiComponents.LabeledValue(
        label = "Sender ID",
        value = account.value.senderId.ifBlank { "—" }
    )
    UiComponents.LabeledValue(
        label = "Balance",
        value = buildString {
            // Formats the balance the same way as currentBalanceCard does, so a change to one
            // format should be mirrored in the other to keep both cards consistent.
            append(account.value.balanceText)
            if (account.value.currency.isNotBlank()) {
                append(" " + account.value.currency)
            }
        }
    )
    UiComponents.LabeledValue(
        label = "Last refreshed",
        value = account.value.lastRefreshedLabel
    )
    UiComponents.LabeledValue(
        label = "API ID",
        value = account.value.apiIdMasked
    )
}

// endregion

// region Call log

internal fun activeSenderCard(
    account: State<SmsAccountState>
): @Composable ColumnScope.() -> Unit = {
    Text(
        "Sender: ${account.value.senderId.ifBlank { "—" }}",
        style = MaterialTheme.typography.titleMedium
    )
    Spacer(Modifier.height(6.dp))
    Text(
        "Uses your TanClick SMS account. No SIM airtime is used.",
        color = LocalAppColors.current.mutedText,
        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * Lists recent call events with their auto-reply SMS outcome; every label comes from string
 * resources except codes that have no mapping.
 */
internal fun recentCallsCard(
    automation: State<CallAutomationState>
): @Composable ColumnScope.() -> Unit = {
    Text(stringResource(R.string.recent_calls_title), style = MaterialTheme.typography.titleMedium)
    Spacer(Modifier.height(8.dp))
    if (automation.value.recentEvents.isEmpty()) {
        // Placeholder text shown when recentEvents holds no entries.
        Text(
            stringResource(R.string.recent_calls_empty),
            color = LocalAppColors.current.mutedText,
            style = MaterialTheme.typography.bodyMedium
        )
    } else {
        // Only the 12 most recent entries are shown
        for (entry in automation.value.recentEvents.take(12)) {
            // A new formatter is built for each entry, using the device locale and default time
            // zone; occurredAt is read as epoch milliseconds by Date(long), so an event at 14:05
            // on 3 March renders as "03 Mar 14:05" in an English locale.
            val time = SimpleDateFormat("dd MMM HH:mm", Locale.getDefault()).format(Date(entry.occurredAt))
            // Known event type codes map to localized labels; any other code is shown as its raw
            // string, so a new code still appears instead of failing.
            val callType = when (entry.eventType) {
                "incoming_answered" -> stringResource(R.string.call_type_incoming_answered)
                "missed" -> stringResource(R.string.call_type_missed)
                "rejected" -> stringResource(R.string.call_type_rejected)
                "outgoing_unanswered" -> stringResource(R.string.call_type_outgoing_unanswered)
                "outgoing" -> stringResource(R.string.call_type_outgoing)
                "outgoing_answered" -> stringResource(R.string.call_type_outgoing_answered)
                else -> entry.eventType
            }
            // A null auto-reply status is shown the same as "pending"; any unrecognised status is
            // shown as its raw text.
            val smsStatus = when (val status = entry.autoReplyStatus) {
                "no_account" -> stringResource(R.string.sms_status_no_account)
                "failed" -> stringResource(R.string.sms_status_failed)
                "pending", null -> stringResource(R.string.sms_status_pending)
                "cooldown" -> stringResource(R.string.sms_status_cooldown)
                "sent" -> stringResource(R.string.sms_status_sent)
                "disabled" -> stringResource(R.string.sms_status_disabled)
                "skipped" -> stringResource(R.string.sms_status_skipped)
                else -> status
            }
            // Joins the fields with middle dots, for example "03 Mar 14:05 · Missed · +15551234567
            // · Sent".
            Text(
                "$time · $callType · ${entry.phoneE164} · $smsStatus",
                color = LocalAppColors.current.textSecondary,
                style = MaterialTheme.typography.bodySmall
            )
            // The spacer follows every entry, the last one included, so the list ends with 6 dp of
            // trailing space.
            Spacer(Modifier.height(6.dp))
        }
    }
}

/**
 * A null pair gives a null message and isRetryable false; comparing second with == true makes the
 * nullable Boolean collapse to false.
 */
internal fun statusMessageItem(
    status: State<Pair<String, Boolean>?>
): @Composable LazyItemScope.() -> Unit = {
    UiComponents.FieldError(
        message = status.value?.first,
        isRetryable = status.value?.second == true
    )
}

// endregion

// region Campaign

internal fun recipientsCard(
    wizard: State<CampaignWizardState>
): @Composable ColumnScope.() -> Unit = {
    Text("Recipients", style = MaterialTheme.typography.titleMedium)
    Spacer(Modifier.height(6.dp))
    Text(
        "${wizard.value.selectedContactIds.size} selected · exclude suppressed: " +
            (if (wizard.value.excludeSuppressed) "yes" else "no"),
        color = LocalAppColors.current.mutedText,
        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * The label names the action, not the current setting: while suppressed contacts are excluded, the
 * button reads "Include suppressed", and the other way round.
 */
internal fun suppressedToggleLabel(
    wizard: State<CampaignWizardState>
): @Composable RowScope.() -> Unit = {
    Text(if (wizard.value.excludeSuppressed) "Include suppressed" else "Exclude suppressed")
}

/**
 * senderId is nullable here, so orEmpty followed by ifBlank turns both null and blank into an em
 * dash; the SMS type row is fixed text that does not depend on the wizard state.
 */
internal fun senderSelectedCard(
    wizard: State<CampaignWizardState>
): @Composable ColumnScope.() -> Unit = {
    UiComponents.LabeledValue(
        label = "Sender ID",
        value = wizard.value.senderId.orEmpty().ifBlank { "—" }
    )
    UiComponents.LabeledValue(
        label = "SMS type",
        value = "Promotional / account default"
    )
}

// endregion

// region File import

internal fun importCompleteCard(
    importState: State<FileImportState>
): @Composable ColumnScope.() -> Unit = {
    Text("Import complete", style = MaterialTheme.typography.titleMedium)
    Spacer(Modifier.height(8.dp))
    val summary = importState.value.summary
    UiComponents.LabeledValue(label = "Created", value = (summary?.newCount ?: 0).toString())
    UiComponents.LabeledValue(label = "Updated", value = (summary?.updatedCount ?: 0).toString())
    UiComponents.LabeledValue(label = "Duplicates skipped", value = (summary?.duplicateCount ?: 0).toString())
    UiComponents.LabeledValue(label = "Invalid", value = (summary?.invalidCount ?: 0).toString())
}

/**
 * Row and column counts come from the parsed table; a null table shows "0 data rows · 0 columns"
 * under the file name.
 */
internal fun loadedFileCard(
    importState: State<FileImportState>
): @Composable ColumnScope.() -> Unit = {
    Text(importState.value.fileName, style = MaterialTheme.typography.titleMedium)
    Spacer(Modifier.height(4.dp))
    val rows = importState.value.table?.rows?.size ?: 0
    Text(
        "$rows data rows · ${importState.value.table?.headers?.size ?: 0} columns",
        color = LocalAppColors.current.mutedText,
        style = MaterialTheme.typography.bodySmall
    )
}

// endregion
