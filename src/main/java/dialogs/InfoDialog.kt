/*
 * Shows a back-navigable "About us" screen whose body is three full-width cards, one per
 * SectionContent value, in a fixed order.
 */
package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.SectionContent
import app.ui.components.UiComponents

/** The about_us screen (RouteContent 13 calls it InfoDialog; the tree lacks it): one card per SectionContent. */
@Composable
fun InfoDialog(onBack: () -> Unit) {
    UiComponents.BackScreen("About us", onBack) {
        for (section in listOf(SectionContent.WHO_WE_ARE, SectionContent.WHAT_WE_OFFER, SectionContent.CONTACT)) {
            // Each section draws into the padded Column passed as this, so its items stack inside
            // its own card.
            Card(Modifier.fillMaxWidth()) { Column(Modifier.padding(16.dp)) { section.invoke(this) } }
        }
    }
}
