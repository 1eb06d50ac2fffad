/*
 * Composes the purchase block of a license screen inside a column: a heading, a muted hint line
 * and a primary button, with the heading and button label chosen by isRenewal. The button's click
 * handler is an OpenBuyLicenseAction, which opens the purchase page for the given license status
 * and context.
 */
package app.license

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalAppColors as LocalAppTheme
import app.ui.components.UiComponents.PrimaryButton
import license.LicenseStatus

@Composable
internal fun ColumnScope.LicenseBuySection(
    isRenewal: Boolean,
    licenseStatus: LicenseStatus,
    context: Context
) {
    val text = if (isRenewal) {
        "Renew license"
    } else {
        "Buy license"
    }
    Text(text, style = MaterialTheme.typography.titleMedium)
    Spacer(Modifier.height(6.dp))
    Text(
        "Pay on payments.example. Your Device ID is sent with the link.",
        color = LocalAppTheme.current.mutedText,
        style = MaterialTheme.typography.bodySmall
    )
    Spacer(Modifier.height(10.dp))
    val label = if (isRenewal) {
        "Renew on website"
    } else {
        "Buy license"
    }
    // Remembered per licenseStatus and context, so recompositions reuse one handler object until
    // either input changes.
    val action = remember(licenseStatus, context) {
        OpenBuyLicenseAction(licenseStatus, context, 0)
    }
    PrimaryButton(label, action)
}
