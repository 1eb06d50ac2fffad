package app.ui.widgets

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** Dialogs of the start (SectionContent case 1). */
object DialogFunctions {
    /** The one-time permission prompt; [onDismiss] records that it was shown (SwitchAction case 0). */
    @Composable
    fun ScreenDialog(onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text("Permissions") },
            text = {
                Text(
                    "TanClick Messages sends SMS, reads contacts you import and shows notifications. " +
                        "Android asks for each permission when a feature first needs it."
                )
            },
            confirmButton = { TextButton(onClick = onDismiss) { Text("Continue") } }
        )
    }
}
