package com.tanclick.messages

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.entity.ContactEntity
import app.entity.ContactGroupEntity
import app.entity.GroupMemberEntity
import app.entity.SuppressionEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The contacts jobs from the shell: the tab, add, edit, CRM, daily limit, do-not-contact, delete, groups, lead automation. */
@OptIn(ExperimentalTestApi::class)
// A tall screen, so the contacts list shows every stored row without scrolling.
@Config(qualifiers = "w400dp-h1200dp")
@RunWith(RobolectricTestRunner::class)
class ContactsTest : ShellTest() {
    private val contacts get() = app.database.contactDao()
    private val groups get() = app.database.groupDao()

    private fun stored(name: String, phone: String, source: String = "manual", suppressed: Boolean = false) =
        runBlocking { contacts.insert(ContactEntity(displayName = name, phoneE164 = phone, source = source, suppressed = suppressed)) }

    private fun waitFor(text: String) = compose.waitUntilAtLeastOneExists(hasText(text), 10_000)
    private fun gone(text: String) = compose.waitUntilDoesNotExist(hasText(text), 10_000)
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))
    private fun button(label: String) = compose.onNode(hasClickAction() and hasText(label))
    private fun toggle(label: String) = compose.onNode(SemanticsMatcher.keyIsDefined(androidx.compose.ui.semantics.SemanticsProperties.ToggleableState) and hasText(label))

    /** Polls the database until [check] holds for what [read] returns. */
    private fun <T> until(read: suspend () -> T, check: (T) -> Boolean): T {
        var value: T? = null
        compose.waitUntil(10_000) {
            // The view model's jobs resume on the main looper, which the compose rule leaves queued.
            ShadowLooper.idleMainLooper()
            value = runBlocking { read() }
            check(value as T)
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    private fun openContactsTab() {
        showShell()
        compose.onNodeWithText("Contacts").performClick()
        waitFor("Search name or number")
    }

    private fun openContact(name: String) {
        openContactsTab()
        waitFor(name)
        compose.onNodeWithText(name).performClick()
        waitFor("Send message")
    }

    @Test
    fun sendMessageOpensComposeWithTheContactsNumber() {
        stored("Amina & Co", "+255711000009")
        openContact("Amina & Co")
        button("Send message").performScrollTo().performClick()
        // The number travels URL-encoded in the route and is decoded once: its "+" stays.
        compose.waitUntilAtLeastOneExists(hasSetTextAction() and hasText("Phone number") and hasText("+255711000009"), 10_000)
    }

    @Test
    fun tabListsStoredContactsByTabAndSearch() {
        stored("Amina Tab", "+255711000001")
        stored("Baraka Tab", "+255711000002", source = "phonebook")
        stored("Chausiku Tab", "+255711000003", suppressed = true)
        openContactsTab()
        waitFor("Amina Tab")
        waitFor("Baraka Tab")
        compose.onNode(hasText("Chausiku Tab")).assertDoesNotExist()
        button("Imported").performClick()
        gone("Amina Tab")
        waitFor("Baraka Tab")
        button("Restricted").performClick()
        waitFor("Chausiku Tab")
        gone("Baraka Tab")
        button("All").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("bara")
        gone("Amina Tab")
        waitFor("Baraka Tab")
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("11000001")
        waitFor("Amina Tab")
        gone("Baraka Tab")
    }

    @Test
    fun addContactNeedsANameAndReportsInvalidOrDuplicatePhones() {
        stored("Existing Dup", "+255722000001")
        openContactsTab()
        // The FAB on this tab bumps contactsTrigger, which opens the add-contact form.
        compose.onNode(hasContentDescription("New message")).performClick()
        field("Name").assertExists()
        button("Save").assertIsNotEnabled()
        field("Name").performTextInput("Neema New")
        field("Phone").performTextInput("0722 000 002")
        button("Save").performClick()
        assertEquals("Neema New", until({ contacts.findByPhoneE164("+255722000002") }) { it != null }!!.displayName)
        button("Add contact").performClick()
        field("Name").performTextInput("Bad Number")
        field("Phone").performTextInput("12")
        button("Save").performClick()
        waitFor("Invalid phone number")
        button("Add contact").performClick()
        field("Name").performTextInput("Second Dup")
        field("Phone").performTextInput("255722000001")
        button("Save").performClick()
        waitFor("Already saved: Existing Dup")
        assertEquals("Existing Dup", runBlocking { contacts.findByPhoneE164("+255722000001") }!!.displayName)
        // Back on the tab from a contact's card, the form stays closed: one press of the FAB opens it once.
        compose.onNodeWithText("Existing Dup").performClick()
        compose.onNode(hasContentDescription("Back")).performClick()
        waitFor("Search name or number")
        field("Name").assertDoesNotExist()
    }

    @Test
    fun editSavesNameAndAddress() {
        val id = stored("Edit Me", "+255733000001")
        openContact("Edit Me")
        button("Edit").performClick()
        field("Name").performTextClearance()
        field("Name").performTextInput("Edited Name")
        field("Address").performTextInput("Arusha")
        button("Save").performClick()
        waitFor("Saved")
        assertEquals("Arusha", until({ contacts.findById(id) }) { it?.displayName == "Edited Name" }!!.location)
        button("Send message").performClick()
        compose.waitUntilAtLeastOneExists(hasSetTextAction() and hasText("+255733000001"), 10_000)
    }

    @Test
    // Robolectric's text is narrower than a phone's: on this screen the stage chips need more than a row, as at 411 dp.
    @Config(qualifiers = "w260dp-h1200dp")
    fun crmCardAndDailyLimitAreSaved() {
        val id = stored("Crm Person", "+255744000001")
        openContact("Crm Person")
        field("Birthday month").performScrollTo().performTextInput("05")
        field("Birthday day").performScrollTo().performTextInput("17")
        button("+").performScrollTo().performClick()
        button("+").performClick()
        // The last stage chip shows and takes the tap.
        button("lost").performScrollTo().assertIsDisplayed().performClick()
        button("vip").performScrollTo().performClick()
        button("Save profile").performScrollTo().performClick()
        val saved = until({ contacts.findById(id)!! }) { it.pipelineStage == "lost" }
        assertEquals(listOf<Any?>(5, 17, 2 * 1440, "vip"), listOf(saved.birthdayMonth, saved.birthdayDay, saved.purchaseAnniversaryIntervalMinutes, saved.vipTier))
        field("Messages per day").performScrollTo().performTextInput("7")
        button("Save limit").performScrollTo().performClick()
        until({ contacts.findById(id)!! }) { it.dailySmsLimitOverride == 7 }
        button("Use global default").performScrollTo().performClick()
        until({ contacts.findById(id)!! }) { it.dailySmsLimitOverride == null }
    }

    @Test
    fun doNotContactMovesToRestrictedAndRemovingBringsItBack() {
        val id = stored("Dnc Person", "+255755000001")
        runBlocking { app.database.suppressionDao().insert(SuppressionEntity(phoneE164 = "+255755000009", reason = "STOP")) }
        openContact("Dnc Person")
        button("Mark do-not-contact").performClick()
        until({ contacts.findById(id)!! }) { it.suppressed }
        until({ app.database.suppressionDao().findSuppression("+255755000001") }) { it?.reason == "Manual do-not-contact" }
        compose.onNode(hasContentDescription("Back")).performClick()
        gone("Dnc Person")
        button("Restricted").performClick()
        waitFor("Dnc Person")
        // A listed number that no contact holds shows under the restricted contacts.
        waitFor("+255755000009")
        compose.onAllNodes(hasClickAction() and hasText("Remove restriction"))[0].performClick()
        until({ contacts.findById(id)!! }) { !it.suppressed }
        assertNull(runBlocking { app.database.suppressionDao().findSuppression("+255755000001") })
        button("All").performClick()
        waitFor("Dnc Person")
    }

    @Test
    fun deletingAContactLeavesGroupsAlone() {
        val gone = stored("Gone Person", "+255766000001")
        val stays = stored("Stays Person", "+255766000002")
        // The group may share the contact's id: deleting the contact must not delete it.
        val group = runBlocking { groups.insert(ContactGroupEntity(name = "Keep Group")) }
        runBlocking { app.database.groupMemberDao().insertAll(listOf(GroupMemberEntity(group, gone), GroupMemberEntity(group, stays))) }
        openContact("Gone Person")
        button("Delete contact").performScrollTo().performClick()
        button("Delete").performClick()
        until({ contacts.findById(gone) }) { it == null }
        assertNotNull(runBlocking { groups.findById(group) })
        assertEquals(listOf(stays), runBlocking { contacts.findByGroupId(group) }.map { it.id })
    }

    @Test
    fun groupCreateAddTwoMembersRemoveOneDelete() {
        stored("Grp One", "+255777000001")
        stored("Grp Two", "+255777000002")
        openContactsTab()
        button("Create group").performClick()
        field("Group name").performTextInput("Weekend buyers")
        button("Create").performClick()
        waitFor("Add contacts")
        val groupId = until({ groups.findByName("Weekend buyers") }) { it != null }!!.id
        button("Add contacts").performClick()
        compose.onNodeWithText("Grp One \u00b7 +255777000001").performClick()
        compose.onNodeWithText("Grp Two \u00b7 +255777000002").performClick()
        button("Done").performClick()
        until({ contacts.findByGroupId(groupId) }) { it.size == 2 }
        waitFor("2 members")
        compose.onAllNodes(hasClickAction() and hasText("Remove"))[0].performClick()
        assertEquals(listOf("Grp Two"), until({ contacts.findByGroupId(groupId) }) { it.size == 1 }.map { it.displayName })
        button("Delete group").performClick()
        button("Delete").performClick()
        until({ groups.findById(groupId) }) { it == null }
        assertNotNull(runBlocking { contacts.findByPhoneE164("+255777000001") })
    }

    @Test
    fun leadAutomationAndPromoTemplateAreSaved() {
        val id = stored("Lead Auto", "+255788000001")
        openContact("Lead Auto")
        // Both switches start inheriting the global choice; each tap sets the contact's own value.
        toggle("Follow-up messages (global default)").performScrollTo().performClick()
        toggle("Promo messages (global default)").performScrollTo().performClick()
        toggle("Promo messages").performClick()
        toggle("Custom promo delay").performScrollTo().performClick()
        field("Promo delay (minutes)").performScrollTo().performTextClearance()
        field("Promo delay (minutes)").performTextInput("60")
        button("Save automation").performScrollTo().performClick()
        val row = until({ automationRow(id) }) { it != null }
        // followUpEnabled, promoEnabled, followUpDelayMinutes, promoDelayMinutes: each in its own column.
        assertEquals(listOf<Any?>(1L, 0L, null, 60L), row)
        field("Template name").performScrollTo().performTextInput("Lead promo")
        field("Message").performScrollTo().performTextInput("Karibu tena")
        button("Add template").performScrollTo().performClick()
        until({ templateFor(id) }) { it == listOf("promo", "Lead promo", "Karibu tena") }
        // Opened again, the form starts from the saved row.
        compose.onNode(hasContentDescription("Back")).performClick()
        compose.onNodeWithText("Lead Auto").performClick()
        compose.waitUntilAtLeastOneExists(hasSetTextAction() and hasText("Promo delay (minutes)") and hasText("60"), 10_000)
        toggle("Promo messages").assertExists()
    }

    private fun automationRow(contactId: Long): List<Any?>? =
        app.database.openHelper.readableDatabase.query(
            "SELECT followUpEnabled, promoEnabled, followUpDelayMinutes, promoDelayMinutes FROM contact_automation WHERE contactId = ?",
            arrayOf<Any?>(contactId)
        ).use { c -> if (!c.moveToFirst()) null else (0..3).map { if (c.isNull(it)) null else c.getLong(it) } }

    private fun templateFor(contactId: Long): List<String>? =
        app.database.openHelper.readableDatabase.query(
            "SELECT type, name, body FROM automation_templates WHERE contactId = ?", arrayOf<Any?>(contactId)
        ).use { c -> if (!c.moveToFirst()) null else (0..2).map { c.getString(it) } }
}
