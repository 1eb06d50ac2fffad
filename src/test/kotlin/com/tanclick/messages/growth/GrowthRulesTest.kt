/*
 * Checks MarketingRepository's sale and installment handling, the schedule helpers, payment
 * message rendering and coupon redemption. The repository wraps the test database, so each test
 * writes purchases, payments and coupons through it and reads them back. The schedule and
 * rendering checks call plain functions with a fixed now.
 */
package com.tanclick.messages.growth

import app.drip.MarketingRepository
import app.drip.PaymentRecordInput
import app.schedule.nextTriggerMillis
import app.schedule.nextWeekdayOccurrence
import com.tanclick.messages.data.db.DbTest
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import model.MessageFormats
import model.ScheduleTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the growth jobs rest on: installments and balances, schedule math, payment messages, coupon expiry. */
@RunWith(RobolectricTestRunner::class)
class GrowthRulesTest : DbTest() {
    /**
     * Lazy because db is assigned only in the Before hook, after this test object is created.
     */
    private val repo by lazy { MarketingRepository(db) }

    /**
     * Sale input in which only the total, amount paid and coupon percent vary; the coupon flag is
     * on whenever the percent is positive.
     */
    private fun sale(total: Double, paid: Double, couponPercent: Double = 0.0) = PaymentRecordInput(
        "Asha Juma", "+255712000111", "Sofa", total, paid, "installment", 1_000L, 0, couponPercent > 0, couponPercent, null,
    )

    @Test
    fun installmentsSettleTheBalanceOnceAndRejectBadInput() = runBlocking {
        // A zero total or a negative payment is rejected with null instead of a purchase.
        assertNull(repo.processPurchase(sale(0.0, 0.0)))
        assertNull(repo.processPurchase(sale(100.0, -1.0)))
        val id = repo.processPurchase(sale(100.0, 40.0))!!.purchaseId
        // Outstanding is the total minus the amount paid: 100 - 40 = 60.
        assertEquals(60.0, repo.findInvoice(id)!!.getOutstandingAmount(), 0.001)
        val partial = repo.addPaymentToInvoice(id, 30.0, "cash")!!
        assertFalse(partial.fullyPaid)
        // Paying 30 more raises the amount paid to 70, which leaves 30 open.
        assertEquals(70.0, partial.sale.amountPaid, 0.001)
        // An overpayment is capped at what is due and closes the sale; a closed sale takes no more.
        val last = repo.addPaymentToInvoice(id, 100.0, "cash")!!
        assertTrue(last.fullyPaid)
        // Only the 30 still owed is recorded, not the 100 offered.
        assertEquals(30.0, last.paymentAmount, 0.001)
        assertEquals("paid", repo.findInvoice(id)!!.status)
        assertNull(repo.addPaymentToInvoice(id, 5.0, "cash"))
        assertNull(repo.addPaymentToInvoice(999L, 5.0, "cash"))
        // The 40 paid at the time of sale is stored as a payment too, alongside the two later
        // payments of 30.
        assertEquals(listOf(30.0, 30.0, 40.0), repo.paymentsForSale(id).map { it.amount }.sorted())
        // A sale paid within a cent counts as paid from the start; mark-paid settles an open one.
        assertEquals("paid", repo.findInvoice(repo.processPurchase(sale(50.0, 49.995))!!.purchaseId)!!.status)
        val open = repo.processPurchase(sale(80.0, 0.0))!!.purchaseId
        repo.processDueInstallments(open)
        assertEquals(0.0, repo.findInvoice(open)!!.getOutstandingAmount(), 0.001)
        val report = repo.computeRevenueTotals()
        // The total covers all three sales, 100 + 50 + 80 = 230, and every one of them is now
        // paid.
        assertEquals(230.0, report.totalSales, 0.001)
        assertEquals(0, report.openCount)
    }

    @Test
    fun scheduleMath() {
        val cal = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 14, 10, 0, 0); set(Calendar.MILLISECOND, 0) } // a Monday
        val monday10 = cal.timeInMillis
        val day = 86_400_000L
        // Later the same weekday is today; earlier or the same minute is next week; another weekday is ahead.
        assertEquals(monday10 + 2 * 3_600_000L, nextWeekdayOccurrence(Calendar.MONDAY, 12, 0, monday10))
        assertEquals(monday10 + 7 * day - 3_600_000L, nextWeekdayOccurrence(Calendar.MONDAY, 9, 0, monday10))
        assertEquals(monday10 + 7 * day, nextWeekdayOccurrence(Calendar.MONDAY, 10, 0, monday10))
        // Thursday is three days ahead, and 9:30 is half an hour before the 10:00 start.
        assertEquals(monday10 + 3 * day - 30 * 60_000L, nextWeekdayOccurrence(Calendar.THURSDAY, 9, 30, monday10))
        // Relative mode adds the minutes to now, here 90 minutes later.
        assertEquals(monday10 + 90 * 60_000L, nextTriggerMillis(ScheduleTime.Relative, 90, null, 0, 0, 0, monday10))
        // Specific mode returns the given timestamp unchanged, even one before now, and null when
        // none is given.
        assertEquals(42L, nextTriggerMillis(ScheduleTime.Specific, 0, 42L, 0, 0, 0, monday10))
        assertNull(nextTriggerMillis(ScheduleTime.Specific, 0, null, 0, 0, 0, monday10))
    }

    @Test
    fun paymentMessageRendering() {
        val text = MessageFormats.buildMessage(
            "Habari {{first_name}}, TZS {{amount_paid_now}} kwa {{product_name}}. Salio TZS {{amount_remaining}} / TZS {{amount_total}}. — {{business_name}}",
            "Asha Juma", "Duka", null, "+255712000111", "Sofa", 40_000.0, 60_000.5, 100_000.0, 40_000.0, null, null,
        )
        // The first name is the first word of the full name. Whole amounts get thousand separators
        // and no decimals, while 60,000.5 shows two decimals.
        assertEquals("Habari Asha, TZS 40,000 kwa Sofa. Salio TZS 60,000.50 / TZS 100,000. — Duka", text)
    }

    @Test
    fun couponsRedeemOnceAndNotAfterExpiry() = runBlocking {
        val live = repo.createCoupon("abc123", null, "-10%", System.currentTimeMillis() + 60_000L)
        // The code was created in lowercase, yet redeeming it with spaces and uppercase still
        // matches.
        assertTrue(repo.redeemCoupon(" ABC123 "))
        // A second redemption of the same code fails.
        assertFalse(repo.redeemCoupon(live.code))
        val old = repo.createCoupon("OLD1", null, "-10%", System.currentTimeMillis() - 1L)
        assertFalse(repo.redeemCoupon(old.code))
        // A failed redemption of a coupon past its expiry also stores the expired status.
        assertEquals("expired", db.couponDao().findByCode("OLD1")!!.status)
        assertFalse(repo.redeemCoupon("NOPE"))
    }
}
