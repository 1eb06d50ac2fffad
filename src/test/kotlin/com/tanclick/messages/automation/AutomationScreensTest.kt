package com.tanclick.messages.automation

import android.Manifest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The automation screens from the More menu: toggles, business profile, a template, a product. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AutomationScreensTest : AutomationTest() {
    private fun click(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

    private fun type(label: String, text: String) =
        compose.onNodeWithText(label).performScrollTo().apply { performTextClearance(); performTextInput(text) }

    @Test
    fun screensSaveTogglesProfileTemplateAndProduct() {
        showShell()
        compose.onNodeWithText("More").performClick(); click("Call automation")
        click("Automate calls"); click("Follow-ups")
        waitFor("the save") { runBlocking { app.repo.getOrCreateSettings() }.let { it.masterEnabled && !it.followUpEnabled } }

        click("Business profile")
        type("Business name", "Mama Shop"); type("Location", "Arusha"); click("Save profile")
        waitFor("the save") { runBlocking { app.repo.ensureEventRow() }.businessName == "Mama Shop" }
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

        click("Templates"); click("Product promotion")
        // The last of the seven placeholder chips shows and takes the tap.
        type("Message", "Karibu ")
        compose.onNodeWithText("product_offer").performScrollTo().assertIsDisplayed().performClick(); click("Save")
        waitFor("the save") { runBlocking { app.repo.findTemplateForType("promo") }?.body == "Karibu {{product_offer}}" }
        click("Reset")
        waitFor("the save") { runBlocking { app.repo.findTemplateForType("promo") }?.body?.startsWith("{{business_name}}") == true }
        repeat(2) { compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() } }

        click("Products")
        type("Product name", "Maize flour"); type("Offer", "10% off"); click("Save product")
        waitFor("the save") { runBlocking { app.repo.activeProducts() }.isNotEmpty() }
        assertEquals("10% off", runBlocking { app.repo.activeProducts() }.single().offer)
        assertTrue(runBlocking { app.repo.getOrCreateSettings() }.masterEnabled)
    }

    @Test
    fun notificationOpensCallAutomationWhoseGrantAsksForTheMissingPermission() {
        shadowOf(app).denyPermissions(Manifest.permission.RECEIVE_SMS)
        // FollowUpEngine's notification opens the app with this extra.
        compose.activity.intent.putExtra("open_call_automation", true)
        showShell()
        compose.waitUntilAtLeastOneExists(hasText("Missing permissions: Receive SMS", substring = true), 10_000)
        click("Grant permissions")
        assertEquals(listOf(Manifest.permission.RECEIVE_SMS, Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(compose.activity).lastRequestedPermission.requestedPermissions.toList())
    }
}
