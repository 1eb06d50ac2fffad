/*
 * Draws the licence status card's body. A headline is coloured accent or warning by the licensed
 * flag, followed by labelled ID, customer, edition and expiry values. Any missing value, or a null
 * licence, shows a dash.
 */
package license2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.UiComponents
import license.LicenseStatus
import theme.LocalAppColors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Plain source of LicenseContent's summary (kind 3, Compose-compiler output): the licence status card's body. */
@Composable
fun LicenseSummary(license: LicenseStatus?, licensed: Boolean) {
    val colors = LocalAppColors.current
    Text(
        if (licensed) "Licensed" else "Not licensed",
        style = MaterialTheme.typography.headlineSmall,
        color = if (licensed) colors.accent else colors.warning
    )
    Spacer(Modifier.height(8.dp))
    UiComponents.LabeledValue("License ID", license?.licenseId ?: "\u2014")
    UiComponents.LabeledValue("Customer", license?.customerName ?: "\u2014")
    UiComponents.LabeledValue("Edition", license?.edition ?: "\u2014")
    // Lifetime wins over a stored expiry; a missing expiry shows a dash.
    val expiryLabel = when {
        license?.isLifetime == true -> "Lifetime"
        // A null licence also lands here, because the safe call yields null. Past this test the
        // licence and its expiry are both known, so the else branch can read expiresAtMillis
        // directly.
        license?.expiresAtMillis == null -> "\u2014"
        else -> SimpleDateFormat("d MMM yyyy", Locale.UK).format(Date(license.expiresAtMillis))
    }
    UiComponents.LabeledValue("Expiry", expiryLabel)
    // The row needs all three: a known count, licensed true and not lifetime. For example, an
    // unlicensed status with daysRemaining 3 shows no row.
    if (license?.daysRemaining != null && licensed && !license.isLifetime) {
        UiComponents.LabeledValue("Days left", license.daysRemaining.toString())
    }
}
