/*
 * Draws one of three fixed text sections inside a Compose column, chosen by the kind passed at
 * construction. The companion keeps one shared instance for each section. Every section starts
 * with a titleMedium heading and a spacer. The first two sections follow with secondary-coloured
 * body text, and the contact section follows with four plain lines built from AppConstants.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sms2.AppConstants
import theme.LocalAppColors

class SectionContent(
    val kind: Int
) {
    /**
     * This must run within a composition, because it emits Text and Spacer nodes into the calling
     * layout.
     */
    @Composable
    fun invoke(scope: ColumnScope) {
        // Only kinds 0 and 1 are matched directly, so every other kind, including 2, shows the
        // contact block.
        when (kind) {
            0 -> {
                Text(
                    "Who we are",
                    style = MaterialTheme.typography.titleMedium
                )
                // A 6dp gap separates the heading from the body here, while the contact block uses
                // 8dp.
                Spacer(Modifier.height(6.dp))
                Text(
                    AppConstants.ABOUT_TEXT,
                    color = LocalAppColors.current.textSecondary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            1 -> {
                Text(
                    "What we offer",
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(Modifier.height(6.dp))
                // The colour is read from LocalAppColors, so it follows whatever colours the
                // nearest provider supplies.
                Text(
                    "Digital marketing strategy, online branding, " +
                            "customer outreach campaigns, and technology " +
                            "platforms that help businesses grow visibility " +
                            "and win more customers — simply, reliably, and " +
                            "at scale.",
                    color = LocalAppColors.current.textSecondary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            else -> {
                Text(
                    "Contact",
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(Modifier.height(8.dp))
                // The contact lines use the default text style and colour, unlike the body text in
                // the other sections.
                Text("WhatsApp: ${AppConstants.WHATSAPP}")
                Text("Call: ${AppConstants.PHONE}")
                Text("Email: ${AppConstants.EMAIL}")
                Text("Website: ${AppConstants.WEBSITE}")
            }
        }
    }

    companion object {
        val WHO_WE_ARE = SectionContent(0)

        val WHAT_WE_OFFER = SectionContent(1)

        /**
         * Kind 2 reaches the else branch, which is how this instance draws the contact section.
         */
        val CONTACT = SectionContent(2)
    }
}
