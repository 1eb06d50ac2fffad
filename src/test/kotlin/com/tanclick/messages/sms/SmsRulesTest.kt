package com.tanclick.messages.sms

import app.entity.SuppressionEntity
import androidx.compose.runtime.mutableStateOf
import app.messages.send.MessagesViewModel
import app.sms.ActionRunner
import app.sms.send.SendFailure
import app.sms.send.SendSuccess
import app.sms2.SmsStatuses
import app.util.SmsUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the sending jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class SmsRulesTest : GatewayShellTest() {
    private val messenger get() = app.smsMessenger

    @Before
    fun connect() = app.smsAccountStore.saveApiSettings("acct-1", "s3cret", "TANCLICK")

    @Test
    fun suppressedAndInvalidNumbersAreNotSent() = runBlocking {
        app.database.suppressionDao().insert(SuppressionEntity(phoneE164 = "+255712345678", reason = "opt-out"))
        assertEquals("This number is on the Do Not Contact list", (messenger.sendMessage("0712345678", "Hi") as SendFailure).message)
        assertEquals("Invalid phone number", (messenger.sendMessage("12345", "Hi") as SendFailure).message)
        assertEquals(0, gateway.sent().size)
    }

    @Test
    fun aScheduleLessThan30SecondsAheadIsRefused() {
        val vm = MessagesViewModel(app)
        vm.setComposePhone("+255712345678")
        vm.setComposeBody("Soon")
        ActionRunner(vm, { _: Any? -> }, mutableStateOf<Any?>(System.currentTimeMillis() + 20_000), 4)()
        assertEquals("Pick a time at least 30 seconds from now" to true, vm.sendResult.value)
        assertEquals(null, runBlocking { app.database.messageThreadDao().findByNormalizedPhone("+255712345678") })
    }

    @Test
    fun segmentsOfGsm7AndUcs2Text() {
        fun parts(text: String, encoding: String? = "T") = SmsUtils.estimate(text, encoding).let { it.parts to it.encoding }
        assertEquals(1 to "T", parts("a".repeat(160)))
        assertEquals(2 to "T", parts("a".repeat(306)))
        assertEquals(3 to "T", parts("a".repeat(307)))
        // An extended GSM character takes two places.
        assertEquals(2 to "T", parts("€".repeat(81)))
        // Text outside GSM-7 goes as UCS-2, and "U" forces it.
        assertEquals(1 to "U", parts("ş".repeat(70)))
        assertEquals(3 to "U", parts("ş".repeat(135)))
        assertEquals(2 to "U", parts("a".repeat(71), "U"))
    }

    @Test
    fun deliveryStatusNormalization() {
        val cases = mapOf(
            "Delivered" to "delivered", "DLVRD" to "delivered", "ENROUTE" to "pending", "Undelivered" to "failed",
            "DND" to "dnd", "barred" to "dnd", "Rejected" to "rejected", "accepted" to "submitted",
            "Not delivered" to "failed", "delivery failed" to "failed"
        )
        cases.forEach { (raw, status) -> assertEquals(raw, status, SmsStatuses.normalizeStatus(raw, "submitted")) }
        assertEquals("submitted", SmsStatuses.normalizeStatus("null", ""))
        assertEquals("pending", SmsStatuses.normalizeStatus("queued-at-smsc", ""))
    }

    @Test
    fun aDndReportMarksTheRowWithTheGatewaysRemarks() = runBlocking {
        gateway.setDeliveryDelayMs(0)
        gateway.failNumber("255712345678", "DND")
        val sent = messenger.sendMessage("+255712345678", "Offer") as SendSuccess
        assertEquals(1, messenger.refreshDeliveryStatuses(10))
        val row = app.database.messageDao().findById(sent.localMessageId)!!
        assertEquals("dnd" to "Number is on the Do Not Disturb register", row.status to row.errorDescription)
    }

    @Test
    fun aGatewayErrorMarksTheRowFailedWithItsText() = runBlocking {
        app.smsAccountStore.setDefaultSenderId("NOPE")
        val failure = messenger.sendMessage("+255712345678", "Hello") as SendFailure
        val row = app.database.messageDao().findById(failure.localMessageId!!)!!
        assertEquals("failed" to "Sender ID NOPE is not approved", row.status to row.errorDescription)
        assertEquals(100.0, gateway.balance(), 0.0)
    }
}
