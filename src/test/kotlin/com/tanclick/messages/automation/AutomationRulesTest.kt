/*
 * Checks, one rule per test, the limits and choices the automation applies before sending: the
 * reply cooldown, the daily SMS cap, rotation through follow-up templates with placeholder
 * filling, and parking a follow-up when automation is off. Each test sets the settings it needs,
 * builds a call event through a helper and calls the handlers directly. It then reads the stored
 * status and the test gateway's sent list.
 */
package com.tanclick.messages.automation

import app.entity.AutomationTemplateEntity
import app.entity.CallEventEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the automation jobs rest on: cooldown, daily limit, template rotation, placeholders, automation off. */
@RunWith(RobolectricTestRunner::class)
class AutomationRulesTest : AutomationTest() {
    /**
     * Runs the call-log handler on a fresh missed call and returns the event as stored afterwards,
     * carrying its auto-reply status.
     */
    private suspend fun autoReply(phone: String): CallEventEntity {
        val id = app.repo.insertCallEvent(CallEventEntity(phoneE164 = phone, direction = "in", eventType = "missed", subscriptionId = 1,
            durationSeconds = 0, occurredAt = System.currentTimeMillis() - 1_000, processed = true, autoReplyDueAt = null))
        app.garteLioRuntime.callLogHandler.processById(id)
        return app.repo.callEventDao.getById(id)!!
    }

    private suspend fun openDueFollowUp(phone: String): Long {
        val id = app.repo.insertCallEvent(CallEventEntity(phoneE164 = phone, direction = "in", eventType = "missed", subscriptionId = 1,
            durationSeconds = 0, occurredAt = System.currentTimeMillis() - 60_000, processed = true, autoReplyDueAt = null))
        // Opens the follow-up for the call, then backdates it so the next processFollowUp sends.
        app.repo.processFollowUp(id)
        val open = app.repo.observeFollowUps(5).first().single()
        app.repo.upsertFollowUp(open.copy(nextDueAt = System.currentTimeMillis() - 1))
        return open.id
    }

    @Test
    fun secondCallWithinTheCooldownGetsNoReply() = runBlocking {
        // With a 60-minute cooldown, the second call, made a moment later, falls inside it.
        settings { it.copy(masterEnabled = true, autoReplyCooldownMinutes = 60) }
        assertEquals("sent", autoReply("+255712100001").autoReplyStatus)
        assertEquals("cooldown", autoReply("+255712100001").autoReplyStatus)
        assertEquals(1, sentTo("712100001").size)
    }

    @Test
    fun dailyLimitStopsFurtherReplies() = runBlocking {
        // A zero cooldown keeps the cooldown from answering first, so the second reply runs into
        // the limit of 1.
        settings { it.copy(masterEnabled = true, autoReplyCooldownMinutes = 0, dailySmsLimit = 1) }
        assertEquals("sent", autoReply("+255712100002").autoReplyStatus)
        val second = autoReply("+255712100002")
        assertEquals("skipped" to "Daily SMS limit reached", second.autoReplyStatus to second.autoReplyError)
    }

    @Test
    fun followUpsRotateTheirTemplatesAndFillPlaceholders() = runBlocking {
        settings { it.copy(masterEnabled = true) }
        app.repo.saveBusinessProfile("Mama Shop", "+255755000111", "Arusha")
        // The seeded follow-up template is rewritten to the A body and a second one is added with
        // sortOrder 1, so rotation has two bodies.
        val first = app.repo.templates().single { it.type == "followup_customer" }
        app.repo.updateTemplate(first.copy(body = "A {{business_name}} in {{location}}"))
        app.database.automationTemplateDao().insertAll(listOf(
            AutomationTemplateEntity(type = "followup_customer", name = "Second", body = "B call {{business_phone}}", sortOrder = 1)))
        val id = openDueFollowUp("+255712100003")
        // Each pass sends once, then backdates the follow-up again so the next pass finds it due.
        repeat(3) {
            app.garteLioRuntime.syncHandler.processFollowUp(app.repo.getFollowUp(id)!!, "none")
            app.repo.upsertFollowUp(app.repo.getFollowUp(id)!!.copy(nextDueAt = System.currentTimeMillis() - 1))
        }
        // Three sends over two templates wrap round to A, B, A. Name, location and phone are
        // filled from the saved profile.
        assertEquals(listOf("A Mama Shop in Arusha", "B call +255755000111", "A Mama Shop in Arusha"), sentTo("712100003").map { it.text })
    }

    @Test
    fun automationOffParksTheFollowUp() = runBlocking {
        settings { it.copy(masterEnabled = true) }
        val id = openDueFollowUp("+255712100004")
        // Automation is turned off after the follow-up is already due.
        settings { it.copy(masterEnabled = false) }
        app.garteLioRuntime.syncHandler.processFollowUp(app.repo.getFollowUp(id)!!, "none")
        val parked = app.repo.getFollowUp(id)!!
        // A null due time parks the follow-up, and lastError records why.
        assertNull(parked.nextDueAt)
        assertEquals("Automation off", parked.lastError)
        assertEquals(0, sentTo("712100004").size)
    }
}
