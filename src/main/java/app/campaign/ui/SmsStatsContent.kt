/*
 * Renders a campaign summary inside a column. Kind 0 lists the preview counts, estimated credits
 * and balance, and adds a note when duplicates were removed. Any other kind shows a start
 * confirmation with sender, recipient count, credits and, when set, the schedule time. A null
 * preview shows every count as 0.
 */
package app.campaign.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.campaign2.CampaignPreview
import app.campaign3.CampaignWizardState
import app.ui.components.LabeledValue
import P.K2_2
import S.Y_2
import theme.LocalAppTheme
import util.ComposableUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SmsStatsContent(
    private val stats: CampaignPreview?,
    private val uiState: Y_2<CampaignWizardState>,
    private val kind: Int,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        when (kind) {
            0 -> {
                Text(uiState.value.name, style = K2_2.a.current.h)
                Spacer(c_2.d(Modifier, 8))
                LabeledValue("Valid", (stats?.validCount ?: 0).toString())
                LabeledValue("Duplicates removed", (stats?.duplicateCount ?: 0).toString())
                LabeledValue("Suppressed", (stats?.suppressedCount ?: 0).toString())
                LabeledValue("Invalid", (stats?.invalidCount ?: 0).toString())
                LabeledValue("Max parts", (stats?.maxParts ?: 0).toString())
                LabeledValue("Est. credits", (stats?.estimatedCredits ?: 0).toString())
                LabeledValue("Balance", uiState.value.balanceText)
                // The note appears only when at least one duplicate was removed, and a null
                // preview counts as zero.
                if ((stats?.duplicateCount ?: 0) > 0) {
                    val note = ComposableUtils.spacedStringResource(Modifier, 6, 2131558647)
                    val noteStyle = K2_2.a.current.l
                    Text(note, color = LocalAppTheme.current.noteColor, style = noteStyle)
                }
            }
            else -> {
                Text("Start ${uiState.value.name}?", style = K2_2.a.current.h)
                Spacer(c_2.d(Modifier, 8))
                LabeledValue("Sender", uiState.value.senderId)
                // Recipients shows only the preview's valid count, not a sum of all the
                // categories.
                LabeledValue("Recipients", (stats?.validCount ?: 0).toString())
                LabeledValue("Credits ~", (stats?.estimatedCredits ?: 0).toString())
                val scheduledAt = uiState.value.scheduledAt
                // The schedule row is left out entirely while no time is stored.
                if (scheduledAt != null) {
                    // Formats epoch milliseconds as day, short month, year and 24-hour time in the
                    // default locale, building a new formatter on each composition.
                    val sdf = SimpleDateFormat("dd MMM yyyy · HH:mm", Locale.getDefault())
                    LabeledValue("Schedule", sdf.format(Date(scheduledAt)))
                }
            }
        }
    }
}
