package com.tanclick.messages.automation

import android.content.Intent
import android.provider.CallLog
import android.provider.Telephony
import app.entity.CallEventEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The automation jobs from the program's start and the phone's events: calls, incoming SMS, follow-ups, promos. */
@RunWith(RobolectricTestRunner::class)
class AutomationJobsTest : AutomationTest() {
    private fun event(phone: String, type: String = "missed", processed: Boolean = true) = runBlocking {
        app.repo.insertCallEvent(CallEventEntity(phoneE164 = phone, direction = "in", eventType = type, subscriptionId = 1,
            durationSeconds = 0, occurredAt = System.currentTimeMillis() - 60_000, processed = processed, autoReplyDueAt = null))
    }

    @Test
    fun newMissedCallIsPickedUpAndAutoReplied() {
        settings { it.copy(masterEnabled = true) }
        waitFor("the call-log monitor") { app.garteLioRuntime.monitoring.value }
        logCall("0712345678", CallLog.Calls.MISSED_TYPE)
        waitFor("the auto-reply") { sentTo("712345678").isNotEmpty() }
        assertEquals("Hello, thank you for calling . We will get back to you shortly.", sentTo("712345678").single().text)
        val stored = runBlocking { app.repo.observeRecentEvents(5).first() }
        waitFor("the event's status") { runBlocking { app.repo.callEventDao.getById(stored.single().id)!!.autoReplyStatus } == "sent" }
    }

    @Test
    fun dueFollowUpIsSentAfterTheLicenceCheck() = runBlocking {
        settings { it.copy(masterEnabled = true, followUpRepeatMinutes = 30) }
        val id = event("+255712000001")
        app.garteLioRuntime.syncHandler.enqueueEvent(id)
        val open = app.repo.observeFollowUps(5).first().single()
        assertTrue(open.nextDueAt!! > System.currentTimeMillis())
        app.repo.upsertFollowUp(open.copy(nextDueAt = System.currentTimeMillis() - 1))
        app.garteLioRuntime.syncHandler.processFollowUp(app.repo.getFollowUp(open.id)!!, "none")
        assertEquals(1, sentTo("712000001").size)
        val after = app.repo.getFollowUp(open.id)!!
        assertEquals(1, after.sendCount)
        assertTrue(after.nextDueAt!! - System.currentTimeMillis() in 29 * 60_000L..30 * 60_000L)
    }

    @Test
    fun licenceCheckRefusesDueFollowUps() = runBlocking {
        settings { it.copy(masterEnabled = true) }
        app.garteLioRuntime.syncHandler.enqueueEvent(event("+255712000002"))
        val open = app.repo.observeFollowUps(5).first().single()
        app.repo.upsertFollowUp(open.copy(nextDueAt = System.currentTimeMillis() - 1))
        app.garteLioRuntime.syncHandler.processDueFollowUps(10)
        assertTrue(sentTo("712000002").isEmpty())
        assertEquals(0, app.repo.getFollowUp(open.id)!!.sendCount)
    }

    @Test
    fun promoQueuedAfterACallIsSentOnce() = runBlocking {
        settings { it.copy(masterEnabled = true, autoReplyEnabled = false, promoEnabled = true, promoDelayMinutes = 0) }
        app.repo.saveAutomationProduct(null, "Maize flour", "10% off this week", true)
        event("+255712000003", processed = false)
        // Two call-log changes close together: the two syncs process the new call once.
        List(2) { launch(Dispatchers.IO) { app.garteLioRuntime.syncCalls() } }.joinAll()
        assertEquals(": Maize flour - 10% off this week", sentTo("712000003").single().text)
        assertEquals(1, app.repo.observePromoSentCountSince(0).first())
    }

    @Test
    fun incomingSmsCreatesTheLeadAndItsReply() {
        settings { it.copy(smsMasterEnabled = true) }
        app.sendBroadcast(Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION).apply {
            putExtra("pdus", arrayOf<Any>(smsPdu("255712000004", "Hello")))
            putExtra("format", "3gpp")
        })
        waitFor("the SMS auto-reply") { sentTo("712000004").isNotEmpty() }
        assertEquals("Thank you for your message to . We will reply soon.", sentTo("712000004").single().text)
        val lead = runBlocking { app.database.contactDao().findByPhoneE164("+255712000004") }!!
        assertEquals("incoming_sms", lead.source)
    }

    /** A GSM SMS-DELIVER PDU from an international number, 7-bit text. */
    private fun smsPdu(from: String, text: String): ByteArray {
        val bcd = (if (from.length % 2 == 1) from + "F" else from).chunked(2).map { "${it[1]}${it[0]}".toInt(16).toByte() }
        val packed = ByteArray((text.length * 7 + 7) / 8)
        text.forEachIndexed { i, ch ->
            val bit = i * 7
            packed[bit / 8] = (packed[bit / 8].toInt() or (ch.code shl (bit % 8))).toByte()
            if (bit % 8 > 1 && bit / 8 + 1 < packed.size) packed[bit / 8 + 1] = (packed[bit / 8 + 1].toInt() or (ch.code shr (8 - bit % 8))).toByte()
        }
        return byteArrayOf(0, 4, from.length.toByte(), 0x91.toByte()) + bcd +
            byteArrayOf(0, 0, 0x42, 0x21, 0x41, 0x21, 0x43, 0, 0, text.length.toByte()) + packed
    }
}
