package dialogs

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.contacts.ContactsLoader
import app.contacts2.ContactInput
import app.contacts3.ImportContacts
import app.phone.PhoneNumbers
import app.ui.components.UiComponents
import contacts.ContactScreens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The phonebook_import route's screen (RouteContent 28 names it dialogs.ChoiceDialog; it is missing from the tree):
 * READ_CONTACTS at runtime, the phonebook read by ContactsLoader off the main thread, every number selected at
 * first, then ImportContacts of the chosen rows (ActionCallback 4 and 5) and back to the contacts tab.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChoiceDialog(onBack: () -> Unit) {
    val context = LocalContext.current
    val vm = ContactScreens.contactsViewModel()
    val scope = rememberCoroutineScope()
    val contacts = remember { mutableStateOf<List<ContactInput>>(emptyList()) }
    val selected = remember { mutableStateOf<Set<String>>(emptySet()) }
    val denied = remember { mutableStateOf(false) }
    // The phonebook is read off the main thread into states of its own; the screen's states change on the main
    // thread, where the list is measured.
    val load: () -> Unit = {
        scope.launch {
            val read = mutableStateOf<List<ContactInput>>(emptyList())
            val numbers = mutableStateOf<Set<String>>(emptySet())
            withContext(Dispatchers.IO) { ContactsLoader(context, read, numbers) }
            contacts.value = read.value
            selected.value = numbers.value
        }
    }
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) load() else denied.value = true
    }
    LaunchedEffect(Unit) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) load()
        else permission.launch(Manifest.permission.READ_CONTACTS)
    }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text("Phonebook import") },
            navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "Back") }
            }
        )
        Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (denied.value) {
                UiComponents.StatusMessages("Contacts permission is needed to read the phonebook", null)
                UiComponents.SecondaryButton("Allow access", { permission.launch(Manifest.permission.READ_CONTACTS) })
            }
            Text("${selected.value.size} of ${contacts.value.size} selected", style = MaterialTheme.typography.titleMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                UiComponents.TextActionButton("Select all", {
                    selected.value = contacts.value.map { PhoneNumbers.normalize(it.phone) }.toSet()
                })
                UiComponents.TextActionButton("Clear", { selected.value = emptySet() })
            }
            UiComponents.PrimaryButton("Import", {
                // ActionCallback 5: the rows whose normalized number is selected.
                val chosen = contacts.value.filter { PhoneNumbers.normalize(it.phone) in selected.value }
                vm.viewModelScope.launch { ImportContacts(vm, chosen) }
                onBack()
            }, enabled = selected.value.isNotEmpty())
            LazyColumn(Modifier.fillMaxSize()) {
                items(contacts.value, key = { it.phone }) { contact ->
                    val key = PhoneNumbers.normalize(contact.phone)
                    val checked = key in selected.value
                    Row(
                        Modifier.fillMaxWidth().clickable { selected.value = if (checked) selected.value - key else selected.value + key },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Checkbox(checked = checked, onCheckedChange = null)
                        Column {
                            Text(contact.name)
                            Text(contact.phone, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
        }
    }
}
