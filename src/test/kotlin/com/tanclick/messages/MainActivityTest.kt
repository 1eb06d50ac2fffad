package com.tanclick.messages

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.db.dao.LicenseManager
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start from MainActivity: onboarding, the permission prompt, then the licence gate (no key ships). */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule(order = 0)
    val freshApplication = FreshApplicationRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val app: TanClickMessagesApp get() = ApplicationProvider.getApplicationContext()

    private val gateText = "Paste your Brightpost license key to activate."

    private fun waitForText(text: String) = compose.waitUntilAtLeastOneExists(hasText(text), 10_000)

    private fun passOnboardingAndPrompt(onAppearancePage: () -> Unit = {}) {
        waitForText("Welcome to TanClick Messages")
        repeat(4) { if (it == 3) onAppearancePage(); compose.onNodeWithText("Next").performClick(); compose.waitForIdle() }
        compose.onNodeWithText("Get started").performClick()
        waitForText("Continue")
        compose.onNodeWithText("Continue").performClick()
        waitForText(gateText)
    }

    @Test
    fun startRunsOnboardingAndPromptThenStopsAtTheGate() {
        passOnboardingAndPrompt {
            // The appearance page shows the chosen theme.
            compose.onNodeWithText("Dark").performClick()
            compose.onNodeWithText("Dark").assertIsSelected()
        }
        compose.onNodeWithText("License required").assertIsDisplayed()
        compose.onNodeWithText("More").assertDoesNotExist()
        // A second start skips onboarding and the prompt and stops at the gate again.
        compose.activityRule.scenario.close()
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText(gateText)
            compose.onNodeWithText("Welcome to TanClick Messages").assertDoesNotExist()
            compose.onNodeWithText("Continue").assertDoesNotExist()
        }
    }

    @Test
    fun madeUpKeyIsRefusedAndNothingIsStored() {
        passOnboardingAndPrompt()
        // An empty key is refused before verifying: Activate stays disabled.
        compose.onNodeWithText("Activate").performScrollTo().assertIsNotEnabled()
        compose.onNodeWithText("License key").performTextInput("TNC1." + "A".repeat(40) + "." + "A".repeat(86))
        compose.onNodeWithText("Activate").performClick()
        waitForText("Could not load license public key.")
        check(!app.secureSettings.prefs.contains("license_token")) { "a refused key is not stored" }
        val rows = app.database.query("SELECT * FROM license_state", null).use { it.count }
        check(rows == 0) { "no licence state is stored" }
        compose.onNodeWithText("More").assertDoesNotExist()
    }

    @Test
    fun deviceIdIsCopiedAndSentWithTheBuyLink() {
        passOnboardingAndPrompt()
        val deviceId = LicenseManager(app).deviceId
        compose.onNodeWithText(deviceId).assertIsDisplayed()
        compose.onNodeWithText("Copy Device ID").performScrollTo().performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        check(clipboard.primaryClip?.getItemAt(0)?.text == deviceId) { "the device id is on the clipboard" }
        compose.onNode(hasText("Buy license") and hasClickAction()).performScrollTo().performClick()
        val intent = shadowOf(compose.activity).nextStartedActivity
        check(intent?.action == Intent.ACTION_VIEW) { "the buy link opens in the browser" }
        check(intent?.data.toString() == "https://payments.example/license?machineId=$deviceId") { "${intent?.data}" }
    }
}
