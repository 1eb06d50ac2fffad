package com.tanclick.messages.campaign

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import app.campaign2.CreateCampaignInput
import app.entity.CampaignEntity
import app.entity.CampaignRecipientEntity
import app.entity.ContactEntity
import app.entity.ContactGroupEntity
import app.entity.GroupMemberEntity
import app.entity.SuppressionEntity
import com.tanclick.messages.pickDateAndTime
import com.tanclick.messages.sms.GatewayShellTest
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The campaign jobs from the shell, sending through the gateway stand-in, then the rules they rest on. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class CampaignJobsTest : GatewayShellTest() {
    private val repo get() = app.campaignRepository
    private val engine get() = app.campaignEngine
    private val db get() = app.database
    private val contacts = mutableMapOf<String, Long>()

    @Before
    fun seed() = runBlocking {
        app.smsAccountStore.saveApiSettings("acct-1", "s3cret", "TANCLICK")
        listOf("Asha" to "+255712345001", "Baraka" to "+255712345002", "Chausiku" to "+255712345003", "Daudi" to "+255712345004")
            .forEach { (name, phone) -> contacts[name] = db.contactDao().insert(ContactEntity(displayName = name, phoneE164 = phone, source = "manual")) }
        val group = db.groupDao().insert(ContactGroupEntity(name = "Wateja"))
        db.groupMemberDao().insertAll(listOf(GroupMemberEntity(group, contacts["Chausiku"]!!), GroupMemberEntity(group, contacts["Daudi"]!!)))
    }

    private fun click(text: String): SemanticsNodeInteraction {
        compose.waitUntilAtLeastOneExists(hasText(text), 15_000)
        return compose.onNode(hasText(text) and hasClickAction()).performScrollTo().performClick()
    }

    private fun waitFor(what: () -> Boolean) = compose.waitUntil(15_000) { what() }

    /** The newest campaign's id (the one the wizard just made). */
    private fun newestId(): Long = runBlocking { db.campaignDao().observeAll().first() }.firstOrNull()?.id ?: -1L

    private fun campaign(id: Long): CampaignEntity = runBlocking { repo.campaignDao.findById(id)!! }

    private fun statusOf(id: Long): String? = runBlocking { repo.campaignDao.findById(id)?.status }

    private fun rows(id: Long): List<CampaignRecipientEntity> = runBlocking { repo.recipientDao.findByCampaignId(id) }

    /** The wizard from the campaigns tab's FAB to its Preview step: Asha, Baraka and the Wateja group. */
    private fun wizardToPreview() {
        wizardToMessage()
        compose.onNodeWithText("Campaign name").performTextReplacement("Promo")
        compose.onNodeWithText("Message").performTextReplacement("Habari {{first_name}}, ofa leo")
        click("Preview")
        compose.waitUntilAtLeastOneExists(hasText("Est. credits"), 15_000)
    }

    private fun wizardToMessage() {
        showShell()
        compose.onNode(hasText("Campaigns") and hasClickAction()).performClick()
        compose.onNode(hasContentDescription("New message")).performClick()
        click("Asha · +255712345001")
        click("Baraka · +255712345002")
        click("Wateja (2)")
        click("I am authorized to message these recipients")
        click("Next")
    }

    /** A ready campaign to Asha and Baraka, made through the repository as the wizard makes it. */
    private fun readyCampaign(): Long = runBlocking {
        val two = listOf("Asha", "Baraka").map { db.contactDao().findById(contacts[it]!!)!! }
        repo.createCampaign(CreateCampaignInput("Promo", "Habari {{first_name}}", two, true, "TANCLICK", "P", "T", null, false, 0, "relative", 2, 13, 0))
    }

    /** A ready campaign whose send job starts paused (nothing sent yet), with its detail screen open. */
    private fun heldRunOnDetail(): Long {
        val id = readyCampaign()
        engine.paused.set(true)
        engine.stateFlow.value = id
        engine.job = engine.scope.launch { engine.runCampaign(id) }
        openDetail(id)
        return id
    }

    private fun sent(id: Long) = runBlocking { engine.runCampaign(id) }

    private fun openDetail(id: Long) {
        showShell()
        compose.onNode(hasText("Campaigns") and hasClickAction()).performClick()
        click(campaign(id).name)
        compose.waitUntilAtLeastOneExists(hasText("Controls"), 15_000)
    }

    @Test
    fun wizardSendsNowToTwoContactsAndAGroup() {
        wizardToPreview()
        compose.onNodeWithText("Habari Asha, ofa leo", substring = true).assertExists()
        click("Send now")
        compose.waitUntilAtLeastOneExists(hasText("Campaign progress"), 15_000)
        val id = newestId()
        waitFor { statusOf(id) == "completed" }
        val held = gateway.sent()
        assertEquals(setOf("255712345001", "255712345002", "255712345003", "255712345004"), held.map { it.to }.toSet())
        assertTrue(held.any { it.text == "Habari Daudi, ofa leo" && it.senderId == "TANCLICK" })
        assertEquals(List(4) { "submitted" }, rows(id).map { it.status })
        assertEquals(held.map { it.id.toString() }.toSet(), rows(id).map { it.messageId }.toSet())
        assertEquals(4 to 4, campaign(id).totalRecipients to campaign(id).submittedCount)
        assertEquals(96.0, gateway.balance(), 0.0)
    }

    @Test
    fun aPlaceholderChipAppendsToTheWizardsMessage() {
        wizardToMessage()
        compose.onNodeWithText("Message").performTextReplacement("Karibu ")
        click("{{business_name}}")
        compose.waitUntilAtLeastOneExists(hasText("Karibu {{business_name}}"), 15_000)
    }

    @Test
    fun scheduleUnder30sIsRefusedAndTheLoopSendsOnceDue() {
        wizardToPreview()
        click("Schedule")
        compose.onNodeWithText("Minutes from now").performTextReplacement("0")
        click("Schedule campaign")
        compose.waitUntilAtLeastOneExists(hasText("Pick a schedule time at least 30 seconds from now"), 15_000)
        assertEquals(emptyList<CampaignEntity>(), runBlocking { db.campaignDao().findScheduledDue(Long.MAX_VALUE) })
        compose.onNodeWithText("Minutes from now").performTextReplacement("60")
        click("Schedule campaign")
        compose.waitUntilAtLeastOneExists(hasText("Campaign progress"), 15_000)
        val scheduled = campaign(newestId())
        assertEquals("scheduled", scheduled.status)
        assertTrue(scheduled.scheduledAt!! > System.currentTimeMillis() + 59 * 60_000L)
        runBlocking { engine.processScheduled() }
        assertEquals(0, gateway.sent().size)
        runBlocking {
            repo.campaignDao.update(scheduled.copy(scheduledAt = System.currentTimeMillis() - 1000))
            engine.processScheduled()
            engine.job!!.join()
        }
        assertEquals(4, gateway.sent().size)
        assertEquals("completed", campaign(scheduled.id).status)
    }

    @Test
    fun specificScheduleAtAPickedDateAndTime() {
        wizardToPreview()
        click("Schedule")
        click("Specific")
        click("Pick date & time")
        val at = pickDateAndTime(2, 9, 15)
        click("Schedule campaign")
        compose.waitUntilAtLeastOneExists(hasText("Campaign progress"), 15_000)
        val scheduled = campaign(newestId())
        assertEquals("scheduled" to at / 60_000L, scheduled.status to scheduled.scheduledAt!! / 60_000L)
    }

    @Test
    fun autoRepeatRequeuesAndSendsAgain() {
        wizardToPreview()
        click("Schedule")
        click("Enable auto-repeat")
        compose.onNode(hasText("Send now") and hasClickAction()).performScrollTo().performClick()
        compose.waitUntilAtLeastOneExists(hasText("Campaign progress"), 15_000)
        val id = newestId()
        // The next run is set just after the campaign is marked completed.
        waitFor { campaign(id).let { it.status == "completed" && it.nextRepeatAt != null } }
        val done = campaign(id)
        assertTrue(done.autoRepeatEnabled && done.nextRepeatAt!! > System.currentTimeMillis() + 1439 * 60_000L)
        runBlocking {
            repo.campaignDao.update(done.copy(nextRepeatAt = System.currentTimeMillis() - 1000))
            engine.processAutoRepeats()
            engine.job!!.join()
        }
        assertEquals(8, gateway.sent().size)
        assertEquals(2, gateway.sent().count { it.to == "255712345001" })
        assertEquals("completed", campaign(id).status)
    }

    @Test
    fun pauseHoldsTheQueueUntilResume() {
        val id = heldRunOnDetail()
        click("Pause")
        compose.waitUntilAtLeastOneExists(hasText("Resume"), 15_000)
        assertEquals(0, gateway.sent().size)
        click("Resume")
        runBlocking { engine.job!!.join() }
        assertEquals(2, gateway.sent().size)
        assertEquals("completed", campaign(id).status)
    }

    @Test
    fun stopHoldsTheQueue() {
        val id = heldRunOnDetail()
        click("Stop")
        runBlocking { engine.job!!.join() }
        assertEquals(0, gateway.sent().size)
        assertEquals("cancelled", campaign(id).status)
        assertEquals(listOf("queued", "queued"), rows(id).map { it.status })
    }

    @Test
    fun refreshDeliveryMarksDeliveredAndADndAnswerSuppressesTheNumber() {
        gateway.setDeliveryDelayMs(0)
        gateway.failNumber("+255712345002", "DND")
        val id = readyCampaign()
        sent(id)
        openDetail(id)
        click("Refresh status")
        compose.waitUntilAtLeastOneExists(hasText("Updated 2 delivery status(es)"), 15_000)
        assertEquals(listOf("delivered", "dnd"), rows(id).map { it.status })
        runBlocking {
            assertEquals("+255712345002", db.suppressionDao().findSuppression("+255712345002")!!.phoneE164)
            assertTrue(db.contactDao().findById(contacts["Baraka"]!!)!!.suppressed)
        }
    }

    @Test
    fun markBoughtClosesTheRowAndCountsIt() {
        val id = readyCampaign()
        sent(id)
        openDetail(id)
        val list = compose.onNode(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        // The recipients come in after the campaign: scroll once they are listed.
        compose.waitUntil(15_000) { runCatching { list.performScrollToNode(hasContentDescription("Buy")) }.isSuccess }
        compose.onAllNodesWithContentDescription("Buy")[0].performSemanticsAction(SemanticsActions.OnClick)
        // The bought row leaves the "active" filter: one Buy button is left.
        compose.waitUntil(15_000) { compose.onAllNodesWithContentDescription("Buy").fetchSemanticsNodes().size == 1 }
        waitFor { rows(id).count { it.status == "bought" } == 1 }
        assertEquals(1, runBlocking { repo.refreshCampaignStats(id) }.bought)
    }

    @Test
    fun duplicateOpensTheCopy() {
        val id = readyCampaign()
        sent(id)
        openDetail(id)
        click("Duplicate")
        compose.waitUntilAtLeastOneExists(hasText("Promo (copy)"), 15_000)
        val copy = campaign(id + 1)
        assertEquals("ready" to 2, copy.status to copy.totalRecipients)
        assertEquals(listOf("queued", "queued"), rows(copy.id).map { it.status })
    }

    @Test
    fun saveRecipientsAsGroup() {
        val id = readyCampaign()
        openDetail(id)
        click("Save as group")
        compose.onNodeWithText("Group name").performTextReplacement("Promo leads")
        compose.onNode(hasText("Save") and hasClickAction()).performClick()
        compose.waitUntilAtLeastOneExists(hasText("Saved as group"), 15_000)
        runBlocking {
            val group = db.groupDao().findByName("Promo leads")!!
            assertEquals(setOf("Asha", "Baraka"), db.contactDao().findByGroupId(group.id).map { it.displayName }.toSet())
        }
    }

    @Test
    fun exportCsvWritesTheReportAndSharesIt() {
        val id = readyCampaign()
        sent(id)
        openDetail(id)
        click("Export CSV")
        compose.waitUntilAtLeastOneExists(hasText("Report ready"), 15_000)
        val file = File(app.cacheDir, "reports/Parvela-Campaign-Promo-$id.csv")
        val lines = file.readLines()
        assertEquals("business,phone,message_id,uid,parts,status,error,sent_at,message", lines[0])
        assertTrue(lines[1].startsWith("\"Asha\",\"+255712345001\",\"70001\","))
        assertTrue(lines[1].endsWith(",\"Habari Asha\""))
        assertTrue(lines.contains("# campaign,\"Promo\""))
        val chooser = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    }

    @Test
    fun bulkDeleteRemovesTheSelectedCampaigns() {
        val first = readyCampaign()
        val second = readyCampaign()
        showShell()
        compose.onNode(hasText("Campaigns") and hasClickAction()).performClick()
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Promo") and hasClickAction()).fetchSemanticsNodes().size == 2 }
        compose.onAllNodes(hasText("Promo") and hasClickAction())[0].performTouchInput { longClick() }
        compose.waitUntilAtLeastOneExists(hasText("1 selected"), 15_000)
        compose.onAllNodes(hasText("Promo") and hasClickAction())[1].performClick()
        compose.waitUntilAtLeastOneExists(hasText("2 selected"), 15_000)
        compose.onNode(hasContentDescription("Delete selected")).performClick()
        compose.waitUntilAtLeastOneExists(hasText("Delete 2 campaign(s)?"), 15_000)
        compose.onNode(hasText("Delete") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntilAtLeastOneExists(hasText("No campaigns yet"), 15_000)
        waitFor { runBlocking { repo.campaignDao.findById(first) == null && repo.campaignDao.findById(second) == null } }
        assertEquals(emptyList<CampaignRecipientEntity>(), rows(first) + rows(second))
    }

    @Test
    fun previewExcludesSuppressedInvalidAndDuplicateNumbersAndRendersPlaceholders() = runBlocking {
        db.suppressionDao().insert(SuppressionEntity(phoneE164 = "+255712345004", reason = "DND"))
        val list = listOf(
            ContactEntity(displayName = "Asha Juma", phoneE164 = "0712 345 001", businessName = "Duka", source = "manual"),
            ContactEntity(displayName = "Asha again", phoneE164 = "+255712345001", source = "manual"),
            ContactEntity(displayName = "Flagged", phoneE164 = "+255712345003", suppressed = true, source = "manual"),
            ContactEntity(displayName = "Listed", phoneE164 = "+255712345004", source = "manual"),
            ContactEntity(displayName = "Short", phoneE164 = "12", source = "manual"),
        )
        val preview = repo.buildRecipients("Habari {{first_name}} wa {{business_name}}", list, true)
        assertEquals(listOf(1, 1, 2, 1), listOf(preview.validCount, preview.duplicateCount, preview.suppressedCount, preview.invalidCount))
        assertEquals(listOf("Asha Juma" to "Habari Asha wa Duka"), preview.samples)
        assertEquals(3, repo.buildRecipients("x", list, false).validCount)
    }

    @Test
    fun retryRequeuesOnlyFailedRowsWithoutAMessageId() = runBlocking {
        val id = readyCampaign()
        val (a, b) = repo.recipientDao.findByCampaignId(id)
        repo.recipientDao.update(a.copy(status = "failed", errorDescription = "Not connected"))
        repo.recipientDao.update(b.copy(status = "failed", messageId = "70009"))
        repo.requeueFailed(id)
        assertEquals(listOf("queued", "failed"), repo.recipientDao.findByCampaignId(id).map { it.status })
        assertEquals("ready", repo.campaignDao.findById(id)!!.status)
    }
}
