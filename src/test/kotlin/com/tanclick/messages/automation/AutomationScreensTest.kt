package com.tanclick.messages.automation

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.entity.CallEventEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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

        click("Templates"); click("Auto-reply after a call")
        type("Message", "Karibu {{business_name}}"); click("Save")
        waitFor("the save") { runBlocking { app.repo.findTemplateForType("auto_reply") }?.body == "Karibu {{business_name}}" }
        click("Reset")
        waitFor("the save") { runBlocking { app.repo.findTemplateForType("auto_reply") }?.body?.startsWith("Hello") == true }
        repeat(2) { compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() } }

        click("Products")
        type("Product name", "Maize flour"); type("Offer", "10% off"); click("Save product")
        waitFor("the save") { runBlocking { app.repo.activeProducts() }.isNotEmpty() }
        assertEquals("10% off", runBlocking { app.repo.activeProducts() }.single().offer)
        assertTrue(runBlocking { app.repo.getOrCreateSettings() }.masterEnabled)
    }

    /** call_automation's call-log cards: the sender that auto-replies use, then each call's type and its SMS's outcome. */
    @Test
    fun recentCallsShowTypeAndSmsOutcome() {
        fun call(phone: String, type: String, status: String) = runBlocking {
            app.repo.insertCallEvent(CallEventEntity(phoneE164 = phone, direction = "in", eventType = type, subscriptionId = null,
                durationSeconds = 0, occurredAt = System.currentTimeMillis(), autoReplyDueAt = null, autoReplyStatus = status))
        }
        call("+255711000001", "missed", "sent")
        call("+255711000002", "outgoing_unanswered", "no_account")
        showShell()
        compose.onNodeWithText("More").performClick(); click("Call automation")
        compose.waitUntilAtLeastOneExists(hasText(" · Missed · +255711000001 · SMS sent", substring = true), 10_000)
        compose.onNode(hasText(" · Outgoing unanswered · +255711000002 · No SMS account", substring = true)).assertExists()
        compose.onNodeWithText("Sender: TANCLICK").assertExists()
    }
}
