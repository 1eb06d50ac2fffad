package com.tanclick.messages.data.db

import app.entity.CampaignEntity
import app.entity.CampaignRecipientEntity
import app.entity.CampaignRun
import app.entity.MessageEntity
import app.entity.MessageThreadEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CampaignsAndMessagesTest : DbTest() {
    /**
     * Inserts a campaign with both count fields set to the number of phones, then one recipient
     * row per phone carrying the new campaign id, and returns that id.
     */
    private suspend fun campaignWith(vararg phones: String): Long {
        val id = db.campaignDao().insert(CampaignEntity("Promo", "ready", "TANCLICK", "P", "GSM", "Hi", phones.size, phones.size))
        db.campaignRecipientDao().insertAll(phones.map { CampaignRecipientEntity(id, null, it, null, null, null, "Hi", 1) })
        return id
    }

    @Test
    fun deletingCampaignsRemovesOnlyTheirRecipientsAndRuns() = runBlocking {
        val keep = campaignWith("+255700000001")
        val gone = campaignWith("+255700000002", "+255700000003")
        val other = campaignWith("+255700000004")
        db.campaignRunDao().insert(CampaignRun(0, gone, 10, 20, 2, 0, 0, 0, 0))
        // Recipients and runs are removed by campaign id before the campaigns themselves. The list
        // may name a campaign, such as other, that has no runs.
        db.campaignRecipientDao().deleteByCampaignIds(listOf(gone, other))
        db.campaignRunDao().deleteByCampaignIds(listOf(gone, other))
        db.campaignDao().deleteByIds(listOf(gone, other))
        assertNull(db.campaignDao().findById(gone))
        assertEquals(emptyList<CampaignRecipientEntity>(), db.campaignRecipientDao().findByCampaignId(other))
        assertEquals(emptyList<CampaignRun>(), db.campaignRunDao().observeForCampaign(gone).first())
        // The untouched campaign keeps its single recipient, so the id-list deletes reach only the
        // listed campaigns.
        assertEquals(listOf("+255700000001"), db.campaignRecipientDao().findByCampaignId(keep).map { it.phoneE164 })
        // The recipients' foreign key cascades, so deleting the campaign alone also drops them.
        db.campaignDao().deleteById(keep)
        assertEquals(0, db.campaignRecipientDao().findByCampaignId(keep).size)
    }

    @Test
    fun recipientUpdatesShowInTheCampaignAndRunsListNewestFirst() = runBlocking {
        val id = campaignWith("+255700000001", "+255700000002")
        val first = db.campaignRecipientDao().findByCampaignId(id).first()
        db.campaignRecipientDao().update(first.copy(status = "delivered", messageId = "m1"))
        // The second recipient still has the status the helper left by default, while the edited
        // first row shows the update.
        assertEquals(listOf("delivered", "queued"), db.campaignRecipientDao().observeForCampaign(id).first().map { it.status })
        db.campaignRunDao().insert(CampaignRun(0, id, 100, 200, 2, 0, 0, 0, 0))
        db.campaignRunDao().insert(CampaignRun(0, id, 300, 400, 1, 1, 0, 0, 0))
        // Runs come back by startedAt descending: the run started at 300 comes before the one at
        // 100, even though it was inserted later.
        assertEquals(listOf(300L, 100L), db.campaignRunDao().observeForCampaign(id).first().map { it.startedAt })
    }

    @Test
    fun outboxQueriesPickDueScheduledAndInFlightMessages() = runBlocking {
        val threads = db.messageThreadDao()
        val messages = db.messageDao()
        val t1 = threads.insertThread(MessageThreadEntity(phoneE164 = "+255700000001", title = "A"))
        val t2 = threads.insertThread(MessageThreadEntity(phoneE164 = "+255700000002", title = "B"))
        // Local builder for outgoing messages; scheduledAt stays null unless it is given.
        fun msg(thread: Long, status: String, at: Long? = null) = MessageEntity(threadId = thread, direction = "out", body = "x", status = status, scheduledAt = at)
        messages.insertMessage(msg(t1, "scheduled", 500))
        val early = messages.insertMessage(msg(t1, "scheduled", 100))
        messages.insertMessage(msg(t1, "scheduled", 2_000))
        messages.insertMessage(msg(t2, "queued", 50))
        val submitted = messages.insertMessage(msg(t2, "submitted"))
        messages.insertMessage(msg(t2, "delivered"))
        // With now at 1000, only the scheduled rows at 100 and 500 are due. The row at 2000 is in
        // the future, and the queued row at 50 is excluded by its status. Results are ascending by
        // time.
        assertEquals(listOf(100L, 500L), messages.dueScheduled(1_000, 10).map { it.scheduledAt })
        // A limit of 1 keeps only the earliest due row.
        assertEquals(listOf(early), messages.dueScheduled(1_000, 1).map { it.id })
        // Only the submitted row counts as in flight; queued and delivered rows are left out.
        assertEquals(listOf(submitted), messages.pendingAndSubmitted(10).map { it.id })
        messages.updateMessage(messages.findById(submitted)!!.copy(status = "delivered"))
        assertEquals(0, messages.pendingAndSubmitted(10).size)
        messages.deleteByThreadId(t1)
        assertEquals(0, messages.dueScheduled(10_000, 10).size)
        // Ids are consecutive, so submitted - 1 is the queued message in the second thread. It
        // survives deleting the first thread's messages.
        assertEquals("queued", messages.findById(submitted - 1)?.status)
    }
}
