package dialogs

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.tanclick.messages.ShellTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AboutTest : ShellTest() {
    @Test
    fun aboutShowsItsSections() {
        showShell()
        compose.onNodeWithText("More").performClick()
        compose.onNodeWithText("About us").performScrollTo().performClick()
        compose.waitUntilAtLeastOneExists(hasText("Who we are"), 30_000)
        compose.onNodeWithText("What we offer").performScrollTo()
        compose.onNodeWithText("Contact").performScrollTo()
    }
}
