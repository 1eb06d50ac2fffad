/*
 * Drives the appearance settings through the shell UI by picking Dark and Swahili. It then checks
 * three layers: the activity-scoped SettingsViewModel that AppTheme reads, the stored preferences,
 * and the process default Locale. Picking the second "System" option afterwards must move the
 * locale off Swahili.
 */
package app.settings

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import com.tanclick.messages.ShellTest
import java.util.Locale
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import theme.ThemeMode

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AppearanceSettingsTest : ShellTest() {
    @Test
    fun switchThemeAndLanguage() {
        showShell()
        compose.onNodeWithText("More").performClick()
        compose.onNodeWithText("Appearance").performScrollTo().performClick()
        compose.waitUntilAtLeastOneExists(hasText("Swahili"), 30_000)
        compose.onNodeWithText("Dark").performClick()
        compose.onNodeWithText("Swahili").performClick()
        // The Dark chip must still be selected after the language change.
        compose.onNodeWithText("Dark").assertIsSelected()
        // The theme the app's AppTheme reads, the stored choices and the applied locale.
        val vm = ViewModelProvider(compose.activity)[SettingsViewModel::class.java]
        check(vm.themeState.value == ThemeMode.Dark)
        check(app.secureSettings.getThemePreference() == ThemeMode.Dark)
        check(app.secureSettings.prefs.getString("language_preference", null) == "sw")
        check(Locale.getDefault().language == "sw")
        // Index 1 picks the second "System" node; the next check shows that it resets the
        // language.
        compose.onAllNodesWithText("System")[1].performClick()
        check(Locale.getDefault().language != "sw")
    }
}
