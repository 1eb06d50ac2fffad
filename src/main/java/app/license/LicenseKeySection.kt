/*
 * Composes the key-entry block of a license screen: a heading and hint, a multi-line field for the
 * key, an activation button and, in some cases, a secondary purchase button. Edits flow to
 * viewModel.setKeyInput and clicks to viewModel.activate. The view model reports back through
 * uiState: keyInput fills the field and enables the button, and busy drives its label and loading
 * indicator.
 */
package app.license

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.license2.LicenseUiState
import app.license2.LicenseViewModel
import theme.LocalAppColors as LocalAppTheme
import app.ui.components.UiComponents.LabeledTextField
import app.ui.components.UiComponents.PrimaryButton
import app.ui.components.UiComponents.SecondaryButton
import license.LicenseStatus

@Composable
internal fun ColumnScope.LicenseKeySection(
    isRenewal: Boolean,
    viewModel: LicenseViewModel,
    showBuyOption: Boolean,
    licenseStatus: LicenseStatus,
    context: Context,
    uiState: State<LicenseUiState>
) {
    val text = if (isRenewal) {
        "Renew / replace key"
    } else {
        "Already have a key?"
    }
    Text(text, style = MaterialTheme.typography.titleMedium)
    Spacer(Modifier.height(6.dp))
    Text(
        "Paste the TNC1 key from Northwind. Works offline.",
        color = LocalAppTheme.current.mutedText,
        style = MaterialTheme.typography.bodySmall
    )
    Spacer(Modifier.height(10.dp))
    val licenseKey = uiState.value.keyInput
    // Bound method references are remembered per viewModel, so the field and button keep stable
    // callbacks across recompositions.
    val onKeyInput = remember(viewModel) { viewModel::setKeyInput }
    LabeledTextField(
        licenseKey,
        onKeyInput,
        "License key",
        singleLine = false,
        placeholder = "TNC1.…",
        maxLines = 4
    )
    Spacer(Modifier.height(10.dp))
    // busy takes precedence, so "Checking…" shows during a check whether or not this is a renewal.
    val buttonLabel = if (uiState.value.busy) {
        "Checking…"
    } else if (isRenewal) {
        "Apply renewed key"
    } else {
        "Activate"
    }
    val busy = uiState.value.busy
    // Activation is disabled while the key is empty or only whitespace, e.g. "  " gives enabled =
    // false.
    val enabled = !uiState.value.keyInput.isBlank()
    val onClick = remember(viewModel) { viewModel::activate }
    PrimaryButton(
        buttonLabel,
        onClick,
        enabled = enabled,
        loading = busy
    )
    // Shown only when showBuyOption is set and this is not a renewal.
    if (showBuyOption && !isRenewal) {
        Spacer(Modifier.height(10.dp))
        val action2 = remember(licenseStatus, context) {
            OpenBuyLicenseAction(licenseStatus, context, 1)
        }
        SecondaryButton("Buy license on website", action2)
    }
}
