package com.tanclick.messages.automation

import android.Manifest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.entity.CallEventEntity
import app.entity.FollowUpEntity
import app.entity.PromoQueueEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The automation screens from the More menu: toggles, business profile, templates and their editor, a product, follow-ups and promos, recent calls. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AutomationScreensTest : AutomationTest() {
    private fun click(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

    /** A stored template's row: its name stands under the type's header of the same text. */
    private fun openRow(name: String) = compose.onAllNodesWithText(name)[1].performScrollTo().performClick()

    private fun openTemplates() {
        showShell()
        compose.onNodeWithText("More").performClick(); click("Call automation"); click("Templates")
    }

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

        click("Templates"); openRow("Product promotion")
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
    fun newTemplateOfATypeIsSavedFromItsHeader() {
        openTemplates()
        compose.onNodeWithContentDescription("New: Follow-up after an SMS").performScrollTo().performClick()
        val ofType = { runBlocking { app.repo.templates() }.filter { it.type == "sms_followup" } }
        type("Message", "Habari tena"); click("Save")
        waitFor("the new template") { ofType().size == 2 }
        type("Message", "Habari tena, {{business_name}}"); click("Save")
        waitFor("the second save") { ofType().any { it.body == "Habari tena, {{business_name}}" } }
        assertEquals(listOf("Follow-up after an SMS" to "Habari tena, {{business_name}}"), ofType().drop(1).map { it.name to it.body })
    }

    @Test
    fun editorStoresItsSwitchesAndKeepsSaveOffWhileTheMessageIsBlank() {
        openTemplates()
        openRow("Product promotion")
        compose.onNodeWithText("Message").performScrollTo().performTextClearance()
        compose.onNodeWithText("Save").assertIsNotEnabled()
        type("Message", "{{product_name}} leo tu"); click("Paused"); click("Master template"); click("Save")
        waitFor("the save") { runBlocking { app.repo.templates() }.single { it.type == "promo" }.body == "{{product_name}} leo tu" }
        val promo = runBlocking { app.repo.templates() }.single { it.type == "promo" }
        assertTrue(promo.paused && promo.isMaster && promo.enabled)
        assertEquals(null, runBlocking { app.repo.findTemplateForType("promo") })
    }

    @Test
    fun openFollowUpIsMarkedDoneAndScheduledPromoCancelled() {
        val now = System.currentTimeMillis()
        val followUp = runBlocking {
            app.repo.insertPromo(PromoQueueEntity(null, "+255712000011", now, null, "Maize flour", "10% off", null, now + 600_000, now, now))
            app.repo.upsertFollowUp(FollowUpEntity(phoneE164 = "+255712000010", callOccurredAt = now, status = "open", nextDueAt = now + 3_600_000))
            app.repo.observeFollowUps(5).first().single().id
        }
        showShell()
        compose.onNodeWithText("More").performClick(); click("Call automation")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Maize flour").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("+255712000010 \u00b7 in 59 min").performScrollTo()
        compose.onNodeWithContentDescription("Mark done").performScrollTo().performClick()
        waitFor("the follow-up closed") { runBlocking { app.repo.getFollowUp(followUp) }!!.status == "done" }
        compose.onNodeWithContentDescription("Cancel promotion").performScrollTo().performClick()
        waitFor("the promo cancelled") { runBlocking { app.repo.observeScheduledPromoQueue(5).first() }.isEmpty() }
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
