package com.tanclick.messages.growth

import androidx.compose.ui.test.assertIsDisplayed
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
import app.entity.ContactGroupEntity
import app.entity.GroupMemberEntity
import com.tanclick.messages.sms.GatewayShellTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The growth jobs from the shell: More → Growth hub → each tool. */
@RunWith(RobolectricTestRunner::class)
class GrowthScreensTest : GatewayShellTest() {
    // The shell's view model may outlive the test's Application under Robolectric, so the data is read where it works.
    private val db get() = ViewModelProvider(compose.activity)[MarketingViewModel::class.java].marketingRepository.database

    private fun openHub() {
        compose.onNodeWithText("More").performClick()
        compose.onNodeWithText("Growth hub").performScrollTo().performClick()
        compose.onNodeWithText("Grow your business").assertIsDisplayed()
    }

    private fun open(row: String) = compose.onNodeWithText(row).performScrollTo().performClick()

    private fun field(label: String, text: String) =
        compose.onNode(hasSetTextAction() and hasText(label)).performScrollTo().performTextReplacement(text)

    private fun click(label: String) = compose.onNodeWithText(label).performScrollTo().performClick()

    private fun reminders() = runBlocking { db.reminderDao().observeAll().first() }

    private fun back() = compose.onNodeWithContentDescription("Back").performClick()

    @Test
    fun hubOpensEachScreen() {
        showShell()
        openHub()
        listOf(
            "Birthday & automations" to "Birthday SMS",
            "Reminders" to "Schedule reminder",
            "Drip sequences" to "Create sequence",
        ).forEach { (row, marker) ->
            open(row)
            compose.onNodeWithText(marker).performScrollTo().assertIsDisplayed()
            back()
            compose.onNodeWithText("Grow your business").assertIsDisplayed()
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
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Asha · +255712000111")).fetchSemanticsNodes().isNotEmpty() }
        val stored = reminders().single()
        assertEquals("+255712000111", stored.phoneE164)
        assertEquals("Asha", stored.customerName)
        assertEquals("scheduled", stored.status)
        assertTrue(stored.dueAt > System.currentTimeMillis() + 50 * 60_000L)
        compose.onNodeWithText("Asha · +255712000111").performScrollTo().assertIsDisplayed()
        click("Mark done")
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("done", substring = true) and hasText("Mark done").not()).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("done", runBlocking { db.reminderDao().getById(stored.id) }!!.status)
        click("Delete")
        compose.waitUntil(5_000) { runBlocking { db.reminderDao().getById(stored.id) } == null }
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
        compose.waitUntil(5_000) { runBlocking { db.dripSequenceDao().getAll() }.size == before + 1 }
        val sequence = runBlocking { db.dripSequenceDao().getAll() }.last()
        compose.waitUntil(5_000) { runBlocking { db.dripStepDao().listForSequence(sequence.id) }.size == 3 }
        assertEquals("Custom nurture", sequence.name)
        assertEquals(listOf(0, 4320, 10080), runBlocking { db.dripStepDao().listForSequence(sequence.id) }.map { it.delayMinutes })
        compose.onNodeWithText("Drip VIP").performScrollTo().performClick()
        click("Enrol group")
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("+255713000222 · active")).fetchSemanticsNodes().isNotEmpty() }
        click("Bought")
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("+255713000222 · customer")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("customer", runBlocking { db.dripEnrollmentDao().listForSequence(sequence.id) }.single().status)
    }
}
