package app.ui

import P.K2_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.d
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.sms2.AppConstants
import callback.ComposableFunction3
import theme.AppTheme

class SectionContent(
    val kind: Int
) : ComposableFunction3 {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Kind 0 shows the about section, kind 1 the offer section, and any other value the
        // contact section.
        when (kind) {
            0 -> {
                Text(
                    "Who we are",
                    style = K2_2.a.current.h
                )
                Spacer(Modifier.d(6))
                Text(
                    AppConstants.ABOUT_TEXT,
                    color = AppTheme.localColors.current.bodyText,
                    style = K2_2.a.current.k
                )
            }
            1 -> {
                Text(
                    "What we offer",
                    style = K2_2.a.current.h
                )
                // Same spacing as the about section, so both text sections line up.
                Spacer(Modifier.d(6))
                Text(
                    "Digital marketing strategy, online branding, " +
                            "customer outreach campaigns, and technology " +
                            "platforms that help businesses grow visibility " +
                            "and win more customers — simply, reliably, and " +
                            "at scale.",
                    color = AppTheme.localColors.current.bodyText,
                    style = K2_2.a.current.k
                )
            }
            else -> {
                Text(
                    "Contact",
                    style = K2_2.a.current.h
                )
                // The contact heading gets a wider gap because plain contact lines follow it.
                Spacer(Modifier.d(8))
                // These lines use the default text style and color, unlike the body text of the
                // other sections.
                Text("WhatsApp: ${AppConstants.WHATSAPP}")
                Text("Call: ${AppConstants.PHONE}")
                Text("Email: ${AppConstants.EMAIL}")
                Text("Website: ${AppConstants.WEBSITE}")
            }
        }
    }

    /**
     * Shared instances, so callers can reuse one content object per section.
     */
    companion object {
        val WHO_WE_ARE = SectionContent(0)

        val WHAT_WE_OFFER = SectionContent(1)

        val CONTACT = SectionContent(2)
    }
}
