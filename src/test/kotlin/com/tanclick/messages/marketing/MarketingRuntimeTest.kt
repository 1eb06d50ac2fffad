package com.tanclick.messages.marketing

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import app.drip.MarketingRepository
import app.drip.PaymentRecordInput
import app.entity.CallEventEntity
import app.entity.ContactEntity
import app.entity.DripEnrollmentEntity
import app.entity.MarketingJobEntity
import app.entity.MarketingSettingsEntity
import app.entity.Reminder
import app.marketing.MarketingRuntime
import com.tanclick.messages.sms.GatewayShellTest
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each step of the marketing runtime's pass on rows the test stores, sent through the gateway stand-in. */
@RunWith(RobolectricTestRunner::class)
class MarketingRuntimeTest : GatewayShellTest() {
    private val runtime get() = app.marketingRuntime
    private val repo get() = app.marketingRepository
    private val db get() = app.database
    private val now = System.currentTimeMillis()

    @Before
    fun connect() {
        // The test drives the passes itself: the program's own loop (started with the App) is stopped first.
        runBlocking { runtime.scope.coroutineContext.job.children.forEach { it.cancelAndJoin() } }
        app.smsAccountStore.saveApiSettings("acct-1", "s3cret", "TANCLICK")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun settings(change: (MarketingSettingsEntity) -> MarketingSettingsEntity) =
        runBlocking { repo.seedMarketingData(); repo.updateSettings(change(repo.getMarketingSettings())) }

    private fun contact(name: String, phone: String, change: (ContactEntity) -> ContactEntity = { it }) = runBlocking {
        db.contactDao().insert(change(ContactEntity(displayName = name, phoneE164 = phone, source = "test")))
    }

    private fun ticks(n: Int = 2) = runBlocking { repeat(n) { runtime.tick() } }

    private fun texts() = gateway.sent().map { it.text }

    private fun job(body: String, dueAt: Long = now - 1_000L) =
        runBlocking { repo.insertMessageLog(MarketingJobEntity(kind = "flash", phoneE164 = "+255712000111", body = body, dueAt = dueAt)) }

    private fun notifications(title: String) = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .filter { it.extras.getString(Notification.EXTRA_TITLE) == title }

    @Test
    fun dueJobsSentOnceWithinTheDailyLimitEvenWhenTwoPassesRunAtOnce() {
        settings { it.copy(acquisitionDailyLimit = 2) }
        val first = job("Offer A", now - 3_000L)
        job("Offer B", now - 2_000L)
        job("Offer C")
        job("Later", dueAt = now + 3_600_000L)
        runBlocking { List(2) { async(Dispatchers.IO) { runtime.tick() } }.awaitAll() }
        ticks()
        assertEquals(listOf("Offer A", "Offer B"), texts())
        val jobs = runBlocking { repo.jobsOfKind("flash") }.associateBy { it.body }
        assertEquals("sent", jobs["Offer A"]!!.status)
        assertTrue(jobs["Offer A"]!!.messageRowId != null && jobs["Offer A"]!!.id == first)
        assertEquals("scheduled", jobs["Offer C"]!!.status)
        assertEquals("scheduled", jobs["Later"]!!.status)
    }

    @Test
    fun quietHoursHoldCustomerMessages() {
        val window = MarketingSettingsEntity(quietHoursEnabled = true, quietStartHour = 21, quietEndHour = 7)
        assertEquals(listOf(false, true, true, false), listOf(20, 22, 6, 7).map { MarketingRuntime.inQuietHours(window, it) })
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        settings { it.copy(quietHoursEnabled = true, quietStartHour = hour, quietEndHour = (hour + 2) % 24) }
        job("Hello")
        ticks(1)
        assertTrue(texts().isEmpty())
    }

    @Test
    fun dripStepSentAndTheEnrolmentAdvancesThenCompletes() {
        settings { it.copy(dripEnabled = true) }
        val sequence = runBlocking { repo.createDripSequence("Welcome", listOf("0" to "Karibu {{first_name}}", "60" to "Offer for {{first_name}}")) }
        val asha = contact("Asha Juma", "+255712000111")
        val enrolment = runBlocking {
            db.dripEnrollmentDao().insert(DripEnrollmentEntity(sequenceId = sequence, contactId = asha, phoneE164 = "+255712000111",
                nextStepSort = 0, nextDueAt = now - 1_000L, status = "active", createdAt = now, updatedAt = now))
        }
        ticks()
        assertEquals(listOf("Karibu Asha"), texts())
        val moved = runBlocking { repo.enrollmentsForSequence(sequence) }.single { it.id == enrolment }
        assertEquals(1, moved.nextStepSort)
        assertEquals("active", moved.status)
        assertTrue(moved.nextDueAt!! >= now + 59 * 60_000L)
        runBlocking { db.dripEnrollmentDao().update(moved.copy(nextDueAt = now - 1_000L)) }
        ticks()
        assertEquals(listOf("Karibu Asha", "Offer for Asha"), texts())
        assertEquals("completed", runBlocking { repo.enrollmentsForSequence(sequence) }.single().status)
    }

    @Test
    fun birthdayGreetingOnTheDayOnly() {
        settings { it.copy(birthdayEnabled = true, birthdaySendHour = 0) }
        val today = Calendar.getInstance()
        val asha = contact("Asha Juma", "+255712000111") {
            it.copy(birthdayMonth = today.get(Calendar.MONTH) + 1, birthdayDay = today.get(Calendar.DAY_OF_MONTH))
        }
        contact("Baraka", "+255712000222") { it.copy(birthdayMonth = today.get(Calendar.MONTH) % 12 + 2, birthdayDay = 1) }
        ticks()
        assertEquals(1, gateway.sent().size)
        assertTrue(texts().single().startsWith("Happy Birthday Asha!"))
        assertEquals(today.get(Calendar.YEAR), runBlocking { db.contactDao().findById(asha) }!!.lastBirthdaySmsYear)
    }

    @Test
    fun dueRemindersSentThenClosedOrMovedOnByTheirInterval() {
        fun reminder(body: String, interval: Int, dueAt: Long = now - 1_000L) = runBlocking {
            repo.scheduleReminder(Reminder(contactId = null, phoneE164 = "+255712000111", customerName = "Asha Juma", title = "Fitting",
                body = body, dueAt = dueAt, repeatMode = "once", repeatIntervalMinutes = interval, remindBeforeMinutes = 0,
                notifyOwner = interval == 0, kind = "appointment", purchaseId = null, status = "scheduled"))
        }
        val once = reminder("Fitting today, {{first_name}}", 0)
        // The form stores mode "once" with the interval typed in "Repeat every".
        val daily = reminder("Daily check", 1440)
        val later = reminder("Not yet", 0, dueAt = now + 3_600_000L)
        ticks()
        assertEquals(listOf("Daily check", "Fitting today, Asha"), texts().sorted())
        val stored = runBlocking { db.reminderDao().observeAll().first() }.associateBy { it.id }
        assertEquals("sent", stored[once]!!.status)
        assertEquals("scheduled", stored[daily]!!.status)
        assertEquals(now - 1_000L + 86_400_000L, stored[daily]!!.dueAt)
        assertNull(stored[later]!!.lastSentAt)
        assertEquals(1, notifications("Reminder: Fitting").size)
    }

    @Test
    fun purchaseReminderForTheBalanceThenTheNextDueDate() {
        val due = now - 1_000L
        val sale = runBlocking {
            repo.processPurchase(PaymentRecordInput("Asha Juma", "+255712000111", "Sofa", 100_000.0, 40_000.0, "installment", due, 1440, false, 0.0, null))
        }!!.purchaseId
        ticks()
        val text = texts().single()
        assertTrue(text, text.startsWith("Kumbusho: Asha, salio TZS 60,000 kwa Sofa"))
        assertEquals(due + 86_400_000L, runBlocking { repo.findInvoice(sale) }!!.nextDueAt)
    }

    @Test
    fun lowBalanceAlertsTheOwnerOnceBelowTheThreshold() {
        settings { it.copy(lowBalanceThreshold = 50.0) }
        ticks(1)
        assertTrue(notifications("Low SMS balance").isEmpty())
        settings { it.copy(lowBalanceThreshold = 500.0) }
        ticks()
        assertEquals(1, notifications("Low SMS balance").size)
        assertTrue(runBlocking { repo.getMarketingSettings() }.lastLowBalanceAlertAt != null)
    }

    @Test
    fun missedCallQueuesTheMagnetAndTagsTheCallerAnAnsweredOneTheReview() {
        settings { it.copy(missedCallMagnetEnabled = true, reviewEnabled = true, reviewUrl = "https://review.example/duka") }
        val asha = contact("Asha Juma", "+255712000111")
        // The calls come in as the automation runtime logs them; its sync reports each to the marketing runtime.
        fun call(type: String, seconds: Int) = runBlocking {
            app.garteLioRepository.insertCallEvent(CallEventEntity(phoneE164 = "+255712000111", direction = "in", eventType = type,
                subscriptionId = 1, durationSeconds = seconds, occurredAt = now - 60_000L, processed = false, autoReplyDueAt = null))
            app.garteLioRuntime.syncCalls()
        }
        call("missed", 0)
        val magnet = runBlocking { repo.jobsOfKind("magnet") }.single()
        assertEquals("+255712000111", magnet.phoneE164)
        assertTrue(magnet.body.startsWith("Thanks for calling"))
        assertTrue(magnet.dueAt > now)
        assertTrue(runBlocking { repo.jobsOfKind("review") }.isEmpty())
        val tag = runBlocking { db.groupDao().findByName(MarketingRepository.callerTagName()) }!!
        assertTrue(runBlocking { db.groupMemberDao().exists(tag.id, asha) })
        call("incoming", 40)
        val review = runBlocking { repo.jobsOfKind("review") }.single()
        assertTrue(review.body.endsWith("https://review.example/duka"))
        assertFalse(review.dueAt < now + 59 * 60_000L)
        assertEquals(1, runBlocking { repo.jobsOfKind("magnet") }.size)
    }
}
