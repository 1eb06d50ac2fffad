/*
 * These Compose cards make up sections of the SMS send screen: a group filter with an all-groups
 * chip, a select-all label, a contact's details, a count of found and selected numbers, and
 * message statistics with an optional schedule. Each section reads its inputs from State objects
 * passed in by the caller, so it recomposes when those change. The mutable states are handed to
 * remembered StateUpdater and StateAction objects, which serve as click handlers.
 */
package app.campaign.actions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.entity.ContactEntity
import app.messages.send.ScreenItem
import app.ui.actions.StateAction
import app.ui.common.LabelFormatter
import app.ui.components.SelectableChip
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import theme.LocalAppTheme

@Composable
private fun GroupFilterSection(primaryState: MutableState<List<String>>, secondaryState: MutableState<Set<String>>) {
    SoftCard {
        Text(stringResource(R.string.sms_filter_by_group), style = MaterialTheme.typography.bodyMedium, color = LocalAppTheme.current.textSecondary)
        Spacer(Modifier.height(12.dp))
        SelectableChip(
            text = stringResource(R.string.sms_filter_all_groups),
            onClick = remember { StateUpdater(primaryState, secondaryState, 0) },
        )
    }
}

@Composable
private fun SelectAllButtonLabel(selectedState: State<Set<*>>, numbersState: State<List<*>>) {
    // The label compares sizes only: 3 selected of 3 numbers shows Clear, and 2 of 3 shows Select
    // all. Two empty collections (0 == 0) also show Clear.
    Text(if (selectedState.value.size == numbersState.value.size) "Clear" else "Select all")
}

@Composable
private fun ContactDetailsSection(contactState: State<ContactEntity?>, groupsState: State<List<*>>) {
    SoftCard {
        // The !! throws if the contact is null, so callers must compose this section only once a
        // contact is loaded.
        val contact = contactState.value!!
        Text(contact.name, style = MaterialTheme.typography.headlineMedium, color = LocalAppTheme.current.accent)
        Spacer(Modifier.height(8.dp))
        Text("Source: ${contact.source}", style = MaterialTheme.typography.bodySmall, color = LocalAppTheme.current.textSecondary)
        Text(
            "Status: " + if (contact.doNotContact) "Do not contact" else "Contactable",
            style = MaterialTheme.typography.bodySmall,
            color = if (contact.doNotContact) LocalAppTheme.current.error else LocalAppTheme.current.success,
        )
        if (groupsState.value.isNotEmpty()) {
            Spacer(Modifier.height(8.dp))
            // The formatter is kept across recompositions and used as joinToString's transform,
            // which joins the formatted groups with the default comma-and-space separator.
            val formatter = remember { LabelFormatter(22) }
            Text("Groups: " + groupsState.value.joinToString(transform = formatter), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

@Composable
private fun SmsPreviewSection(numbersState: State<List<*>>, selectedState: State<Set<*>>) {
    SoftCard {
        Text("${numbersState.value.size} unique numbers found \u00b7 ${selectedState.value.size} selected", style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(6.dp))
        Text(
            "Full phonebook access requires READ_CONTACTS. Numbers stay on this phone.",
            style = MaterialTheme.typography.bodySmall,
            color = LocalAppTheme.current.textSecondary,
        )
    }
}

@Composable
private fun SmsTemplateStatsSection(primaryState: MutableState<ScreenItem>, secondaryState: MutableState<Long?>) {
    SoftCard {
        val stats = primaryState.value
        Text(
            "${stats.characterCount} characters · ${stats.smsCount} SMS · ${stats.encoding}",
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            "Balance: ${stats.balance} · After send: ${stats.balanceAfterSend}",
            style = MaterialTheme.typography.bodySmall,
            color = LocalAppTheme.current.textSecondary,
        )
        // The scheduling line and its Clear button appear only while secondaryState holds a value,
        // which Date reads as epoch milliseconds.
        secondaryState.value?.let { plannedAt ->
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = "Scheduled: ${SimpleDateFormat("dd MMM yyyy · HH:mm", Locale.getDefault()).format(Date(plannedAt))}",
                style = MaterialTheme.typography.bodyMedium,
                color = LocalAppTheme.current.accent,
            )
            // Like the chip handler above, this StateAction is created once and keeps the first
            // secondaryState it received.
            TextButton(onClick = remember { StateAction(secondaryState, 10) }) {
                Text("Clear")
            }
        }
    }
}
