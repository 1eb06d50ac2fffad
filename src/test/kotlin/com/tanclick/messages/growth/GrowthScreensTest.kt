package com.tanclick.messages.growth

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import app.campaign4.MarketingViewModel
import app.entity.ContactEntity
import app.entity.CouponEntity
import app.entity.ContactGroupEntity
import app.entity.GroupMemberEntity
import app.drip.IndustryPacks
import com.tanclick.messages.pickDateAndTime
import com.tanclick.messages.sms.GatewayShellTest
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The growth jobs from the shell: More → Growth hub → each tool. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class GrowthScreensTest : GatewayShellTest() {
    // The shell's view model may outlive the test's Application under Robolectric, so the data is read where it works.
    private val db get() = ViewModelProvider(compose.activity)[MarketingViewModel::class.java].marketingRepository.database

    @Before
    fun account() = app.smsAccountStore.saveApiSettings("acct-1", "s3cret", "TANCLICK")

    private fun waitText(text: String) = compose.waitUntilAtLeastOneExists(hasText(text), 15_000)

    /** Waits on data that a view-model job writes: the main looper is run between checks, so its coroutines go on. */
    private fun waitFor(what: () -> Boolean) = compose.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idle(); what() }

    private fun openHub() {
        waitText("More")
        compose.onNodeWithText("More").performClick()
        waitText("Growth hub")
        compose.onNodeWithText("Growth hub").performScrollTo().performClick()
        waitText("Grow your business")
    }

    private fun open(row: String) = click(row)

    private fun field(label: String, text: String) {
        compose.waitUntilAtLeastOneExists(hasSetTextAction() and hasText(label), 15_000)
        compose.onNode(hasSetTextAction() and hasText(label)).performScrollTo().performTextReplacement(text)
    }

    private fun click(label: String) {
        compose.waitUntilAtLeastOneExists(hasText(label) and hasClickAction(), 15_000)
        compose.onNode(hasText(label) and hasClickAction()).performScrollTo().performClick()
    }

    /** A touch on a chip inside the horizontally scrolling row does not reach it under Robolectric: its click action. */
    private fun pickAudience(group: String, enables: String) {
        compose.waitUntilAtLeastOneExists(hasText(group) and hasClickAction(), 15_000)
        compose.onNode(hasText(group) and hasClickAction()).performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntilAtLeastOneExists(hasText(enables) and isEnabled(), 15_000)
    }

    private fun texts() = gateway.sent().map { it.to to it.text }

    private fun reminders() = runBlocking { db.reminderDao().observeAll().first() }

    private fun back() = compose.onNodeWithContentDescription("Back").performClick()

    @Test
    fun hubOpensEachScreen() {
        showShell()
        openHub()
        listOf(
            "Birthday & automations" to "Birthday SMS",
            "Reminders" to "Schedule reminder",
            "Walk-in welcome" to "Save & send welcome",
            "Payments & invoices" to "Save sale",
            "Coupons & promotions" to "Create coupons",
            "Drip sequences" to "Create sequence",
        ).forEach { (row, marker) ->
            open(row)
            waitText(marker)
            compose.onNodeWithText(marker).performScrollTo().assertIsDisplayed()
            back()
            waitText("Grow your business")
        }
    }

    @Test
    fun reminderScheduledListedDoneDeleted() {
        showShell()
        runBlocking { db.reminderDao().observeAll().first().forEach { db.reminderDao().delete(it.id) } }
        openHub()
        open("Reminders")
        field("Customer phone", "+255712000111")
        field("Title", "Fitting")
        field("Message", "Karibu kesho")
        field("Customer name", "Asha")
        click("Schedule reminder")
        compose.waitUntilAtLeastOneExists(hasText("Asha · +255712000111"), 15_000)
        val stored = reminders().single()
        assertEquals("+255712000111", stored.phoneE164)
        assertEquals("Asha", stored.customerName)
        assertEquals("scheduled", stored.status)
        assertTrue(stored.dueAt > System.currentTimeMillis() + 50 * 60_000L)
        compose.onNodeWithText("Asha · +255712000111").performScrollTo().assertIsDisplayed()
        click("Mark done")
        compose.waitUntilAtLeastOneExists(hasText("done", substring = true) and hasText("Mark done").not(), 15_000)
        assertEquals("done", runBlocking { db.reminderDao().getById(stored.id) }!!.status)
        click("Delete")
        waitFor { runBlocking { db.reminderDao().getById(stored.id) } == null }
        compose.waitUntilDoesNotExist(hasText("Asha · +255712000111"), 15_000)
    }

    @Test
    fun reminderAtAPickedDateAndTime() {
        showShell()
        openHub()
        open("Reminders")
        field("Customer phone", "+255712000111")
        field("Message", "Karibu kwa fitting")
        click("Date & time")
        click("Pick date & time")
        val at = pickDateAndTime(3, 10, 30)
        waitText("Change date & time")
        click("Schedule reminder")
        waitFor { reminders().isNotEmpty() }
        assertEquals(at / 60_000L, reminders().single().dueAt / 60_000L)
    }

    @Test
    fun acquisitionSnapshotCountsStoredContactsAndRefreshes() {
        // Stored before the view model exists: its first load (the figures) must not run between these inserts.
        runBlocking {
            app.database.contactDao().insert(ContactEntity(displayName = "Asha", phoneE164 = "+255712345001", source = "stall"))
            app.database.contactDao().insert(ContactEntity(displayName = "Baraka", phoneE164 = "+255712345002", source = "stall", pipelineStage = "customer"))
            app.database.contactDao().insert(ContactEntity(displayName = "Old", phoneE164 = "+255712345003", source = "import", createdAt = 0L))
        }
        showShell()
        openHub()
        listOf("Leads today: 2", "Leads this week: 2", "Pipeline: 2 leads · 1 customers", "· stall: 2", "· import: 1").forEach { waitText(it) }
        runBlocking { db.contactDao().insert(ContactEntity(displayName = "Chausiku", phoneE164 = "+255712345004", source = "stall")) }
        click("Refresh")
        waitText("Leads today: 3")
        waitText("· stall: 3")
    }

    @Test
    fun industryPackAppliedOnceGivesItsTemplatesTwiceAddsNone() {
        showShell()
        val pack = IndustryPacks.findPack("salon")!!
        openHub()
        click(pack.label)
        waitText("Salon / Beauty: 3 templates added")
        val stored = runBlocking { db.templateDao().getAllNow() }
        assertEquals(pack.templates.toSet(), stored.map { it.name to it.body }.toSet())
        click(pack.label)
        waitText("Salon / Beauty: 0 templates added")
        assertEquals(stored.size, runBlocking { db.templateDao().getAllNow() }.size)
    }

    @Test
    fun marketDayGroupStoredAndTheBroadcastGoesToItOnly() {
        showShell()
        val group = runBlocking {
            val group = db.groupDao().insert(ContactGroupEntity(name = "Market fans"))
            db.groupMemberDao().insert(GroupMemberEntity(group, db.contactDao().insert(ContactEntity(displayName = "Asha", phoneE164 = "+255712345001", source = "manual"))))
            db.contactDao().insert(ContactEntity(displayName = "Other", phoneE164 = "+255712345002", source = "manual"))
            group
        }
        openHub()
        open("Birthday & automations")
        compose.waitUntilAtLeastOneExists(hasText("Market fans") and hasClickAction(), 15_000)
        compose.onNode(hasText("Market fans") and hasClickAction()).performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        val vm = ViewModelProvider(compose.activity)[MarketingViewModel::class.java]
        val repository = vm.marketingRepository
        waitFor { runBlocking { repository.getMarketingSettings() }.marketDayGroupId == group }
        runBlocking {
            val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
            repository.updateSettings(repository.getMarketingSettings().copy(marketDayEnabled = true, marketDayOfWeek = today, marketDayHour = 0))
            vm.app.marketingRuntime.sendMarketDay()
        }
        assertEquals(listOf("255712345001"), gateway.sent().map { it.to })
    }

    @Test
    fun twoQuickSettingsChangesAreBothStored() {
        showShell()
        openHub()
        open("Birthday & automations")
        waitText("Drip sequences")
        // The rows' switches are siblings: Birthday SMS is the first, Drip sequences the fifth. Both flipped at once, as two quick taps.
        val switches = compose.onAllNodes(isToggleable()).fetchSemanticsNodes()
        compose.runOnUiThread { listOf(0, 4).forEach { switches[it].config[SemanticsActions.OnClick].action!!() } }
        val repository = ViewModelProvider(compose.activity)[MarketingViewModel::class.java].marketingRepository
        waitFor { runBlocking { repository.getMarketingSettings() }.run { birthdayEnabled && dripEnabled } }
    }

    @Test
    fun dripSequenceCreatedAndGroupEnrolled() {
        showShell()
        val before = runBlocking {
            val group = db.groupDao().insert(ContactGroupEntity(name = "Drip VIP"))
            val contact = db.contactDao().insert(ContactEntity(displayName = "Baraka", phoneE164 = "+255713000222", source = "manual"))
            db.groupMemberDao().insert(GroupMemberEntity(group, contact))
            db.dripSequenceDao().getAll().size
        }
        openHub()
        open("Drip sequences")
        click("Create sequence")
        waitFor { runBlocking { db.dripSequenceDao().getAll() }.size == before + 1 }
        val sequence = runBlocking { db.dripSequenceDao().getAll() }.last()
        waitFor { runBlocking { db.dripStepDao().listForSequence(sequence.id) }.size == 3 }
        assertEquals("Custom nurture", sequence.name)
        assertEquals(listOf(0, 4320, 10080), runBlocking { db.dripStepDao().listForSequence(sequence.id) }.map { it.delayMinutes })
        pickAudience("Drip VIP", "Enrol group")
        click("Enrol group")
        compose.waitUntilAtLeastOneExists(hasText("+255713000222 · active"), 15_000)
        click("Bought")
        compose.waitUntilAtLeastOneExists(hasText("+255713000222 · customer"), 15_000)
        assertEquals("customer", runBlocking { db.dripEnrollmentDao().listForSequence(sequence.id) }.single().status)
    }

    @Test
    fun installmentSaleRecordedPaymentAndMarkPaidEachTextTheCustomer() {
        showShell()
        openHub()
        open("Payments & invoices")
        field("Customer name", "Asha Juma")
        field("Customer phone", "0712 345 001")
        field("Product", "Sofa")
        field("Total price", "100000")
        field("Paid now (blank = full price)", "40000")
        click("Installment")
        click("Save sale")
        waitFor { gateway.sent().size == 2 }
        val sale = runBlocking { db.purchaseDao().getAllNow() }.single()
        assertEquals("+255712345001" to "open", sale.phoneE164 to sale.status)
        assertEquals(60_000.0, sale.getOutstandingAmount(), 0.001)
        assertTrue(texts()[0].first == "255712345001" && texts()[0].second.contains("Salio TZS 60,000"))
        click("Record payment…")
        field("Amount received", "10000")
        click("Record payment")
        waitFor { gateway.sent().size == 3 }
        assertTrue(texts()[2].second, texts()[2].second.contains("Salio lako sasa TZS 50,000"))
        assertEquals(50_000.0, runBlocking { db.purchaseDao().getById(sale.id) }!!.getOutstandingAmount(), 0.001)
        click("Mark paid")
        waitFor { gateway.sent().size == 4 }
        val paid = runBlocking { db.purchaseDao().getById(sale.id) }!!
        assertEquals("paid" to 100_000.0, paid.status to paid.amountPaid)
        assertEquals(100_000.0, runBlocking { db.salePaymentDao().listForSale(sale.id) }.sumOf { it.amount }, 0.001)
        assertTrue(texts()[3].second, texts()[3].second.startsWith("Hongera Asha!"))
        // The invoices card lists the sale with its three payments.
        waitText("Total 100,000 · Paid 100,000 · Balance 0 · 1 invoices")
        listOf("40,000 · installment", "10,000 · —", "50,000 · paid").forEach {
            compose.waitUntilAtLeastOneExists(hasText(it, substring = true), 15_000)
        }
    }

    @Test
    fun bulkCouponsTextedAndOneRedeemedOnce() {
        showShell()
        runBlocking {
            db.contactDao().insert(ContactEntity(displayName = "Asha", phoneE164 = "+255712345001", source = "manual"))
            db.contactDao().insert(ContactEntity(displayName = "Baraka", phoneE164 = "+255712345002", source = "manual"))
            db.contactDao().insert(ContactEntity(displayName = "Listed", phoneE164 = "+255712345003", suppressed = true, source = "manual"))
        }
        openHub()
        open("Coupons & promotions")
        click("Create coupons")
        waitFor { gateway.sent().size == 2 }
        assertEquals(setOf("255712345001", "255712345002"), gateway.sent().map { it.to }.toSet())
        val code = gateway.sent().first { it.to == "255712345001" }.text.substringAfter("Your code ").substringBefore(": 10% off")
        assertEquals("+255712345001", runBlocking { db.couponDao().findByCode(code) }!!.phoneE164)
        field("Coupon code", code.lowercase())
        click("Redeem")
        waitText("Redeemed ${code.lowercase()}")
        assertEquals("redeemed", runBlocking { db.couponDao().findByCode(code) }!!.status)
        click("Redeem")
        waitText("Could not redeem ${code.lowercase()}")
    }

    @Test
    fun aRedeemedCouponCountsInTheWeeksSnapshot() {
        showShell()
        runBlocking { db.couponDao().insert(CouponEntity(code = "ASHA10", contactId = null, phoneE164 = null, offerText = "10% off", expiresAt = null)) }
        openHub()
        waitText("Coupons redeemed this week: 0")
        open("Coupons & promotions")
        field("Coupon code", "asha10")
        click("Redeem")
        waitText("Redeemed asha10")
        back()
        waitText("Coupons redeemed this week: 1")
    }

    @Test
    fun aCouponsSendReminderTextsItsCodeToItsPhone() {
        showShell()
        runBlocking { db.couponDao().insert(CouponEntity(code = "ASHA10", contactId = null, phoneE164 = "+255712345001", offerText = "10% off", expiresAt = null)) }
        openHub()
        open("Coupons & promotions")
        waitText("active · +255712345001")
        click("Send reminder")
        waitFor { gateway.sent().size == 1 }
        assertEquals("255712345001", texts().single().first)
        assertTrue(texts().single().second, texts().single().second.startsWith("Your code ASHA10: 10% off."))
    }

    @Test
    fun oneCouponCreatedAndListedAndItsCodeRefusedTwice() {
        showShell()
        openHub()
        open("Coupons & promotions")
        field("Code", "vip5")
        click("Create coupon")
        waitText("Coupon VIP5 created")
        waitText("VIP5")
        compose.onNodeWithText("VIP5").performScrollTo().assertIsDisplayed()
        val coupon = runBlocking { db.couponDao().findByCode("VIP5") }!!
        assertEquals("10% off your next visit" to "active", coupon.offerText to coupon.status)
        assertEquals(7 * 24L, Math.round((coupon.expiresAt!! - coupon.createdAt) / 3_600_000.0))
        click("Create coupon")
        waitText("Coupon VIP5 already exists")
        assertEquals(1, runBlocking { db.couponDao().listNewestFirst() }.size)
    }

    @Test
    fun walkInLeadGetsTheWelcomeSms() {
        showShell()
        openHub()
        open("Walk-in welcome")
        field("Customer name", "Juma Ali")
        field("Customer phone", "0713 000 333")
        click("Save & send welcome")
        waitFor { gateway.sent().size == 1 }
        assertEquals("255713000333", texts().single().first)
        assertTrue(texts().single().second, texts().single().second.run { startsWith("Karibu Juma! Asante kwa kutembelea") && endsWith(". Ofahii yetu ya leo inakungoja.") })
        val lead = runBlocking { db.contactDao().findByPhoneE164("+255713000333") }!!
        assertEquals("Juma Ali" to "stall", lead.displayName to lead.source)
        val optedIn = runBlocking { db.groupDao().findByName("Opted-in") }!!
        assertEquals(listOf(lead.id), runBlocking { db.contactDao().findByGroupId(optedIn.id) }.map { it.id })
    }

    @Test
    fun flashSaleTextsTheAudienceGroup() {
        showShell()
        runBlocking {
            val group = db.groupDao().insert(ContactGroupEntity(name = "Flash fans"))
            listOf(ContactEntity(displayName = "Asha", phoneE164 = "+255712345001", source = "manual"),
                ContactEntity(displayName = "Baraka", phoneE164 = "+255712345002", source = "manual"),
                ContactEntity(displayName = "Listed", phoneE164 = "+255712345003", suppressed = true, source = "manual"))
                .forEach { db.groupMemberDao().insert(GroupMemberEntity(group, db.contactDao().insert(it))) }
            db.contactDao().insert(ContactEntity(displayName = "Other", phoneE164 = "+255712345004", source = "manual"))
        }
        openHub()
        open("Coupons & promotions")
        pickAudience("Flash fans", "Send flash")
        click("Send flash")
        waitFor { gateway.sent().size == 2 }
        waitText("Flash sent to 2 of 2")
        assertEquals(setOf("255712345001", "255712345002"), gateway.sent().map { it.to }.toSet())
        assertTrue(texts().first().second, texts().any { it.second.startsWith("FLASH: ofa maalum leo tu! Asha,") })
    }

    @Test
    fun teaserAndRevealQueuedForTheAudience() {
        showShell()
        openHub()
        open("Coupons & promotions")
        click("Waitlist group")
        waitText("Waitlist group ready — add contacts, then flash/teaser")
        runBlocking {
            val group = db.groupDao().findByName("Waitlist")!!.id
            listOf(ContactEntity(displayName = "Asha", phoneE164 = "+255712345001", source = "manual"),
                ContactEntity(displayName = "Listed", phoneE164 = "+255712345003", suppressed = true, source = "manual"))
                .forEach { db.groupMemberDao().insert(GroupMemberEntity(group, db.contactDao().insert(it))) }
        }
        pickAudience("Waitlist", "Queue teaser & reveal")
        click("Queue teaser & reveal")
        waitText("Teaser & reveal queued for 1 contacts")
        // The marketing runtime's early pass sends the teaser, which is due now; the reveal waits for tomorrow 9:00.
        waitFor { runBlocking { db.marketingJobDao().listByKind("teaser") }.single().status == "sent" }
        assertEquals(listOf("255712345001"), gateway.sent().map { it.to })
        assertTrue(gateway.sent().single().text.startsWith("Kesho asubuhi 9:00 \u2014 ofa kubwa"))
        val reveal = runBlocking { db.marketingJobDao().listByKind("reveal") }.single()
        assertEquals(listOf("+255712345001", "Asha, ofa iko live sasa! Tembelea  leo.", "scheduled"), listOf(reveal.phoneE164, reveal.body, reveal.status))
        assertTrue(reveal.dueAt > System.currentTimeMillis())
        assertEquals(9, java.util.Calendar.getInstance().apply { timeInMillis = reveal.dueAt }.get(java.util.Calendar.HOUR_OF_DAY))
        compose.waitUntilAtLeastOneExists(hasText("Reveal · ", substring = true), 15_000)
        compose.onNode(hasText("Reveal · ", substring = true)).performScrollTo().assertIsDisplayed()
    }

    @Test
    fun promoOptionsTurnOnTheMissedCallOfferWithItsText() {
        showShell()
        openHub()
        open("Coupons & promotions")
        waitText("Missed-call offer")
        assertEquals(0, compose.onAllNodes(hasText("Offer text")).fetchSemanticsNodes().size)
        // The card's switches are siblings of both labels: the offer's is the second.
        compose.onAllNodes(isToggleable() and hasAnySibling(hasText("Missed-call offer")))[1].performScrollTo().performClick()
        field("Offer text", "Leo tu: punguzo 15% {{business_name}}")
        val repository = ViewModelProvider(compose.activity)[MarketingViewModel::class.java].marketingRepository
        waitFor { runBlocking { repository.getMarketingSettings() }.missedCallMagnetTemplate == "Leo tu: punguzo 15% {{business_name}}" }
        assertTrue(runBlocking { repository.getMarketingSettings() }.missedCallMagnetEnabled)
    }
}
