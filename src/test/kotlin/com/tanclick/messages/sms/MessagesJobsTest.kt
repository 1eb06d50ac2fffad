package com.tanclick.messages.sms

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.entity.ContactEntity
import app.entity.MessageEntity
import app.entity.MessageThreadEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The messages jobs from the shell, sending through the gateway stand-in. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MessagesJobsTest : GatewayShellTest() {
    private val messages get() = app.database.messageDao()
    private val threads get() = app.database.messageThreadDao()

    @Before
    fun connect() = app.smsAccountStore.saveApiSettings("acct-1", "s3cret", "TANCLICK")

    private fun compose(phone: String, body: String) {
        showShell()
        compose.onNode(hasContentDescription("New message")).performClick()
        compose.waitUntilAtLeastOneExists(hasText("Single Message"), 15_000)
        compose.onNodeWithText("Single Message").performClick()
        compose.waitUntilAtLeastOneExists(hasText("Phone number"), 15_000)
        compose.onNodeWithText("Phone number").performTextInput(phone)
        compose.onNodeWithText("Message").performTextInput(body)
    }

    private fun storedMessage(): MessageEntity? = runBlocking {
        threads.findByNormalizedPhone("+255712345678")?.let { messages.findById(1) }
    }

    private fun addThread(status: String, uid: String?, messageId: String? = null): Long = runBlocking {
        val threadId = threads.insertThread(MessageThreadEntity(phoneE164 = "+255712345678", title = "Asha"))
        messages.insertMessage(
            MessageEntity(threadId = threadId, direction = "out", body = "Karibu", status = status, uid = uid, messageId = messageId, parts = 1)
        )
        threadId
    }

    private fun openThread() {
        showShell()
        compose.waitUntilAtLeastOneExists(hasText("Asha"), 10_000)
        compose.onNodeWithText("Asha").performClick()
        compose.waitUntilAtLeastOneExists(hasText("Karibu"), 10_000)
    }

    @Test
    fun sendNowToAPickedContactSubmitsTheRowAndTheGatewayHoldsIt() {
        runBlocking { app.database.contactDao().insert(ContactEntity(displayName = "Asha Juma", phoneE164 = "+255712345678", source = "manual")) }
        // The stored number typed in local form offers its contact.
        compose("0712 345 678", "Habari, mzigo umefika")
        compose.onNodeWithText("Asha Juma").performClick()
        compose.onNodeWithText("Send").performScrollTo().performClick()
        compose.waitUntilAtLeastOneExists(hasText("✓ Submitted · 1 SMS"), 10_000)
        assertEquals("Asha Juma", runBlocking { threads.findByNormalizedPhone("+255712345678") }!!.title)
        val row = storedMessage()!!
        assertEquals("submitted", row.status)
        val held = gateway.sent().single()
        assertEquals(held.id.toString(), row.messageId)
        assertEquals(row.uid, held.uid)
        assertEquals("255712345678" to "Habari, mzigo umefika", held.to to held.text)
        assertEquals(99.0, gateway.balance(), 0.0)
    }

    @Test
    fun aPresetSavedFromTheBodyFillsALaterMessage() {
        compose("+255712345678", "Asante kwa kununua")
        compose.onNodeWithText("Save as preset").performScrollTo().performClick()
        compose.waitUntilAtLeastOneExists(hasText("Quick presets"), 15_000)
        assertEquals(listOf("Asante kwa kununua"), runBlocking { app.database.quickPresetDao().observeAll().first() }.map { it.body })
        compose.onNode(hasSetTextAction() and hasText("Asante kwa kununua")).performTextReplacement("")
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Asante kwa kununua")).fetchSemanticsNodes().size == 1 }
        compose.onNode(hasText("Asante kwa kununua") and hasClickAction()).performScrollTo().performClick()
        compose.waitUntilAtLeastOneExists(hasSetTextAction() and hasText("Asante kwa kununua"), 15_000)
        compose.onNodeWithText("Send").performScrollTo().performClick()
        compose.waitUntilAtLeastOneExists(hasText("✓ Submitted · 1 SMS"), 15_000)
        assertEquals("Asante kwa kununua", gateway.sent().single().text)
    }

    @Test
    fun aDraftIsKeptAfterATabSwitch() {
        compose("+255712345678", "Tutaonana kesho")
        compose.onNode(hasText("Contacts") and hasClickAction()).performClick()
        compose.waitUntilDoesNotExist(hasText("Tutaonana kesho"), 15_000)
        compose.onNode(hasText("Messages") and hasClickAction()).performClick()
        compose.waitUntilAtLeastOneExists(hasSetTextAction() and hasText("Tutaonana kesho"), 15_000)
        compose.onNode(hasSetTextAction() and hasText("+255712345678")).assertExists()
    }

    @Test
    // Text measured as on a phone (Robolectric's own text is far narrower), on a 411 dp wide screen.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun threeQuickPresetsAreEachTappableAndSendStaysOnScreen() {
        val bodies = listOf("Karibu sana dukani kwetu leo", "Ofa maalum ya wiki hii tu hapa", "Asante kwa kununua kwetu tena")
        runBlocking { bodies.forEach { app.marketingRepository.savePreset(it) } }
        compose("+255712345678", "x")
        bodies.forEach { body ->
            compose.waitUntilAtLeastOneExists(hasText(body.take(24).trimEnd() + "\u2026") and hasClickAction(), 15_000)
            compose.onNode(hasText(body.take(24).trimEnd() + "\u2026") and hasClickAction()).performScrollTo().assertIsDisplayed().performClick()
            compose.waitUntilAtLeastOneExists(hasSetTextAction() and hasText(body), 15_000)
        }
        compose.onNodeWithText("Send").performScrollTo().assertIsDisplayed()
    }

    @Test
    fun scheduleStoresTheRowAndTheLoopDispatchesItOnceDue() {
        compose("+255712345678", "Kesho saa tatu")
        compose.onNodeWithText("Schedule").performScrollTo().performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        compose.waitUntilAtLeastOneExists(hasText("Schedule send"), 5_000)
        compose.onNodeWithText("Schedule send").performScrollTo().performClick()
        compose.waitUntilAtLeastOneExists(hasText("○ Scheduled · 1 SMS"), 10_000)
        val scheduled = storedMessage()!!
        check(scheduled.scheduledAt!! > System.currentTimeMillis() + 30 * 60_000L)
        assertEquals(0, gateway.sent().size)
        // The time comes while no account is set: the row stays scheduled; once one is, the dispatch loop
        // started with the program sends it on its next tick.
        app.smsAccountStore.saveApiSettings("", "", "")
        runBlocking { messages.updateMessage(scheduled.copy(scheduledAt = System.currentTimeMillis() - 1_000)) }
        assertEquals(0, runBlocking { app.smsMessenger.dispatchDueScheduled(20) })
        assertEquals("scheduled", storedMessage()!!.status)
        connect()
        compose.waitUntilAtLeastOneExists(hasText("✓ Submitted · 1 SMS"), 25_000)
        assertEquals("submitted", storedMessage()!!.status)
        assertEquals("Kesho saa tatu", gateway.sent().single().text)
    }

    @Test
    fun retryResendsAFailedMessageUnderItsUid() {
        addThread("failed", uid = "TNC-0a1b2c3d-4e5f")
        openThread()
        compose.onNodeWithText("Retry").performClick()
        compose.waitUntilAtLeastOneExists(hasText("✓ Submitted · 1 SMS"), 10_000)
        assertEquals("submitted", storedMessage()!!.status)
        assertEquals("TNC-0a1b2c3d-4e5f", gateway.sent().single().uid)
    }

    @Test
    fun refreshReadsTheDeliveryReport() {
        gateway.setDeliveryDelayMs(0)
        runBlocking { app.smsMessenger.sendMessage("+255712345678", "Karibu", "Asha") }
        openThread()
        compose.onNodeWithContentDescription("Refresh").performClick()
        compose.waitUntilAtLeastOneExists(hasText("✓✓ Delivered · 1 SMS"), 10_000)
        assertEquals("delivered", storedMessage()!!.status)
    }

    @Test
    fun deleteRemovesTheThreadAndItsMessages() {
        val threadId = addThread("delivered", uid = "u1")
        openThread()
        compose.onNodeWithContentDescription("Delete").performClick()
        compose.onNodeWithText("Delete").performClick()
        compose.waitUntilAtLeastOneExists(hasTestTag("threads_empty"), 10_000)
        assertNull(runBlocking { threads.findThreadById(threadId) })
        assertNull(runBlocking { messages.findById(1) })
    }
}
