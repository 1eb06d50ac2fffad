package contacts

import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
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
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.contacts3.ContactsViewModel
import app.contacts3.PasteImportJob
import app.contacts3.SaveContactFromPicker
import app.ui.components.UiComponents
import app.util.readPickedContact
import kotlinx.coroutines.launch
import theme.LocalAppColors

/** The contacts tab's imports of pasted numbers and of one picked phonebook number. */
object ImportActions {
    /**
     * Paste numbers (ContactScreenContent 8, ContactScreenContent2 kind 2): Import is enabled while nothing is
     * saving and the text is not blank (SearchFieldLambda), then PasteImportJob runs (CampaignCallback 6).
     */
    @Composable
    fun PasteNumbersDialog(vm: ContactsViewModel, onClose: () -> Unit) {
        val text = remember { mutableStateOf("") }
        val busy by vm.dialogVisible.collectAsState()
        AlertDialog(
            onDismissRequest = onClose,
            title = { Text("Paste numbers") },
            text = {
                Column {
                    Text(
                        "One per line, or comma-separated. Optional: Name 2557\u2026",
                        style = MaterialTheme.typography.bodySmall,
                        color = LocalAppColors.current.textSecondary
                    )
                    Spacer(Modifier.height(8.dp))
                    UiComponents.InputField(text.value, { text.value = it }, "Numbers", singleLine = false, minLines = 5)
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    vm.viewModelScope.launch { PasteImportJob(vm, text.value).run() }
                    onClose()
                }, enabled = !busy && text.value.isNotBlank()) { Text("Import") }
            },
            dismissButton = { TextButton(onClick = onClose) { Text("Cancel") } }
        )
    }

    /**
     * One pick: ACTION_PICK on Phone.CONTENT_URI (SwitchAction's else branch); the result saves the number with
     * source "picker" (MultiActionLambda 3). Returns the action that opens the picker.
     */
    @Composable
    fun rememberPhonebookPick(vm: ContactsViewModel): () -> Unit {
        val context = LocalContext.current
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val contact = result.data?.data?.let { readPickedContact(context, it) }
            if (contact != null) vm.viewModelScope.launch { SaveContactFromPicker(vm, contact) }
        }
        return { launcher.launch(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) }
    }
}
