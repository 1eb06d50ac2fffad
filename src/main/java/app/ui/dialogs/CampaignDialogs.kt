/*
 * Holds two campaign dialogs built from the component kit. The first is a confirm dialog whose
 * confirm button is the error-coloured DangerButton. The second is a bottom sheet that collects an
 * optional replacement message for a replay. Neither closes itself; the caller decides when to
 * stop showing them.
 */
package app.ui.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.UiComponents

/** A confirm dialog for a destructive action: the confirm button is in the error colour. */
@Composable
fun DangerConfirmDialog(title: String, body: String, confirmLabel: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Tapping outside the dialog and tapping Cancel both call onDismiss, so the caller can't tell
    // the two apart.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(body) },
        confirmButton = { UiComponents.DangerButton(confirmLabel, onConfirm) },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } }
    )
}

/** The campaign's Replay sheet: the message to send again (blank keeps the campaign's own text). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReplayBottomSheet(onDismiss: () -> Unit, onReplay: (String) -> Unit) {
    // The text lives only while the sheet is composed, so closing and reopening the sheet starts
    // blank again.
    val message = remember { mutableStateOf("") }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Replay campaign", style = MaterialTheme.typography.titleMedium)
            UiComponents.LabeledTextField(
                message.value, { message.value = it }, "Message", singleLine = false,
                placeholder = "Leave blank to send the same message", minLines = 3
            )
            // The text is passed exactly as typed, including blank or whitespace-only text,
            // because nothing here trims it.
            UiComponents.PrimaryButton("Send again", { onReplay(message.value) })
        }
    }
}
