/*
 * Builds the content of the New sheet. messageTypeOptions lays out a heading, a divider and five
 * tappable rows, and optionItem draws each row as an accent-tinted icon next to a label. Every row
 * sends its own label text back through onSelect, so the caller must match on these exact strings,
 * and renaming a row's text changes what the caller receives. Neither composable keeps any state.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Campaign
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Group
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.UploadFile
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import theme.LocalAppColors

// Plain source of messageTypeOptions/optionItem in MessageScreen.kt (Compose-compiler output, left out).

/** The New sheet: a title and one row per kind of message; [onSelect] gets the row's label. */
@Composable
fun messageTypeOptions(onSelect: (String) -> Unit) {
    // The 20 dp horizontal padding frames the whole sheet. The rows add only vertical padding, so
    // they line up under the title.
    Column(Modifier.padding(horizontal = 20.dp, vertical = 8.dp)) {
        Text("New Message", style = MaterialTheme.typography.titleLarge)
        Spacer(Modifier.height(12.dp))
        HorizontalDivider(color = LocalAppColors.current.outline)
        // The label shown and the string sent to onSelect are written separately. They must stay
        // identical for any caller that maps labels back to options.
        optionItem("Single Message", Icons.Outlined.Person) { onSelect("Single Message") }
        optionItem("Group Message", Icons.Outlined.Group) { onSelect("Group Message") }
        optionItem("Bulk Campaign", Icons.Outlined.Campaign) { onSelect("Bulk Campaign") }
        optionItem("Import Numbers", Icons.Outlined.UploadFile) { onSelect("Import Numbers") }
        optionItem("Use Template", Icons.Outlined.Description) { onSelect("Use Template") }
    }
}

@Composable
fun optionItem(text: String, icon: ImageVector, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row takes taps and shows the ripple, not
    // just the text.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has a null content description because the label beside it already names the
        // row.
        Icon(icon, contentDescription = null, tint = LocalAppColors.current.accent)
        Spacer(Modifier.width(16.dp))
        Text(text, style = MaterialTheme.typography.bodyLarge)
    }
}
