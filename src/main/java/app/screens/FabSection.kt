package app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.tanclick.messages.R
import theme.LocalAppColors

/**
 * Plain source of ConditionalSection.java and IconContent.java (Compose-compiler output, left out): the shell's
 * FAB, shown only when [visible]. Its click is ActionCallback case 0: on "contacts" or "campaigns" it bumps that
 * tab's trigger (the tab reacts to it), elsewhere it opens the New sheet.
 */
@Composable
fun ConditionalSection(
    visible: Boolean,
    currentRoute: String?,
    contactsTrigger: MutableIntState,
    campaignsTrigger: MutableIntState,
    showNewSheet: MutableState<Boolean>
) {
    if (!visible) return
    FloatingActionButton(
        onClick = {
            when (currentRoute) {
                "contacts" -> contactsTrigger.intValue += 1
                "campaigns" -> campaignsTrigger.intValue += 1
                else -> showNewSheet.value = true
            }
        },
        containerColor = LocalAppColors.current.accent,
        contentColor = LocalAppColors.current.onAccent
    ) {
        Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.fab_new))
    }
}
