/*
 * Shows one contact group and edits its membership. Four repository flows are remembered so they
 * are not recreated on recomposition: the group, its members, all unsuppressed contacts and a
 * member count. The first three are keyed by group id where they depend on it. The screen shows a
 * summary, an Add dialog whose candidates are unsuppressed contacts not already members, a Delete
 * confirm, and member rows. Every change is launched in the view model's scope, and the observed
 * flows then refresh the lists.
 */
package app.keys

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.contacts3.AddContactToGroup
import app.contacts3.DeleteGroup
import app.contacts3.RemoveFromGroupJob
import app.ui.components.UiComponents
import contacts.ContactScreens
import kotlinx.coroutines.launch
import theme.LocalAppColors

/**
 * group/{groupId}: plain source of ProfileFunctions.groupDetailScreen (Compose-compiler output, out of the build).
 * The group's name, a members summary, Add contacts (a dialog of the active contacts not yet in the group, AddToGroupLambda), Delete group
 * (confirm), and the member rows, each opening the contact, with Remove (CustomerFormContent variant 2).
 */
@Composable
fun groupDetailScreen(groupId: Long, onBack: () -> Unit, onOpenContact: (Long) -> Unit) {
    val vm = ContactScreens.contactsViewModel()
    val repository = vm.repository
    // Keying by groupId keeps one flow per group across recompositions. The group is null until
    // the first emission, so the title reads "Group" meanwhile.
    val group by remember(groupId) { repository.groupDao.observeById(groupId) }.collectAsState(initial = null)
    val members by remember(groupId) { repository.contactDao.observeByGroupId(groupId) }.collectAsState(initial = emptyList())
    // Not keyed, since the contact list does not depend on the group.
    val activeContacts by remember { repository.contactDao.observeUnsuppressed() }.collectAsState(initial = emptyList())
    // The count comes from its own query, so it can briefly differ from the size of the members
    // list.
    val memberCount by remember(groupId) { repository.groupDao.observeMemberCount(groupId) }.collectAsState(initial = 0)
    val state by vm.uiState.collectAsState()
    val showAdd = remember { mutableStateOf(false) }
    val showDelete = remember { mutableStateOf(false) }
    // Both counts come from the members list and add up to its size. For example, 5 members with 2
    // suppressed show "3 contactable · 2 suppressed".
    val active = members.count { !it.suppressed }
    val flagged = members.count { it.suppressed }
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
            Text(group?.name ?: "Group", style = MaterialTheme.typography.titleLarge)
        }
        Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            UiComponents.SoftCard {
                Text("$memberCount members", style = MaterialTheme.typography.titleMedium)
                Text(
                    "$active contactable \u00b7 $flagged suppressed",
                    style = MaterialTheme.typography.bodySmall,
                    color = LocalAppColors.current.mutedText
                )
            }
            Spacer(Modifier.height(12.dp))
            UiComponents.PrimaryButton("Add contacts", { showAdd.value = true })
            Spacer(Modifier.height(8.dp))
            UiComponents.DangerButton("Delete group", { showDelete.value = true })
            // One message field fills either the error or the success slot, chosen by the flag.
            UiComponents.StatusMessages(
                state.message.takeIf { state.messageIsError },
                state.message.takeIf { !state.messageIsError }
            )
            Spacer(Modifier.height(12.dp))
            // Members start as an empty list, so "No members yet" also shows until the first
            // emission.
            if (members.isEmpty()) {
                Text("No members yet", color = LocalAppColors.current.mutedText)
            } else {
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    contentPadding = PaddingValues(bottom = 88.dp)
                ) {
                    // Keyed by contact id so rows keep their state when membership changes.
                    items(members, key = { it.id }) { contact ->
                        UiComponents.SoftCard(Modifier.clickable { onOpenContact(contact.id) }) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Column(Modifier.weight(1f)) {
                                    Text(contact.displayName, style = MaterialTheme.typography.titleMedium)
                                    Text(contact.phoneE164, style = MaterialTheme.typography.bodySmall)
                                }
                                // The button sits inside the clickable card, so it has its own
                                // click apart from opening the contact.
                                UiComponents.SecondaryButton("Remove", {
                                    // The removed row disappears once the members flow emits
                                    // again.
                                    vm.viewModelScope.launch { RemoveFromGroupJob(vm, groupId, contact.id).run() }
                                })
                            }
                        }
                    }
                }
            }
        }
    }
    if (showAdd.value) {
        // Recomputed on each recomposition, so a contact drops out of the candidates as soon as
        // the members flow includes it.
        val memberIds = members.map { it.id }.toSet()
        // Suppressed contacts are never offered, because activeContacts holds unsuppressed ones
        // only.
        val candidates = activeContacts.filter { it.id !in memberIds }
        AlertDialog(
            onDismissRequest = { showAdd.value = false },
            confirmButton = { TextButton(onClick = { showAdd.value = false }) { Text("Done") } },
            title = { Text("Add contacts") },
            text = {
                if (candidates.isEmpty()) {
                    // Also shown when there are no unsuppressed contacts at all.
                    Text("All active contacts are already in this group.")
                } else {
                    // The height cap keeps a long candidate list scrolling inside the dialog.
                    LazyColumn(Modifier.heightIn(max = 360.dp)) {
                        // TemplateRow: "name · phone", a tap adds the contact (LoadContactsAction kind 1).
                        items(candidates, key = { it.id }) { contact ->
                            Text(
                                "${contact.displayName} \u00b7 ${contact.phoneE164}",
                                Modifier.fillMaxWidth().clickable {
                                    // Each tap adds one contact and leaves the dialog open for
                                    // more; Done only closes it.
                                    vm.viewModelScope.launch { AddContactToGroup(vm, groupId, listOf(contact.id)) }
                                }.padding(vertical = 10.dp)
                            )
                        }
                    }
                }
            }
        )
    }
    // Confirm launches the delete and navigates back at once without waiting for it. The view
    // model's scope keeps the delete running after this screen leaves.
    if (showDelete.value) {
        AlertDialog(
            onDismissRequest = { showDelete.value = false },
            title = { Text("Delete group?") },
            text = { Text("Members stay in your contacts. Only the group is removed.") },
            confirmButton = {
                TextButton(onClick = {
                    // SaveAndRunAction branch 1: delete, hide the confirm, go back.
                    vm.viewModelScope.launch { DeleteGroup(vm, groupId) }
                    showDelete.value = false
                    onBack()
                }) { Text("Delete") }
            },
            dismissButton = { TextButton(onClick = { showDelete.value = false }) { Text("Cancel") } }
        )
    }
}
