/*
 * Checks the contact, group membership and suppression DAOs: uniqueness by phone, sort order,
 * membership links and filtering of suppressed contacts. Contacts are inserted first so that their
 * ids can serve as group member keys.
 */
package com.tanclick.messages.data.db

import android.database.sqlite.SQLiteConstraintException
import app.entity.ContactEntity
import app.entity.ContactGroupEntity
import app.entity.GroupMemberEntity
import app.entity.SuppressionEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactsAndGroupsTest : DbTest() {
    /**
     * Builds a manual contact; only the name, phone and suppressed flag vary between tests.
     */
    private fun contact(name: String, phone: String, suppressed: Boolean = false) =
        ContactEntity(displayName = name, phoneE164 = phone, source = "manual", suppressed = suppressed)

    @Test
    fun contactWritesKeepOneRowPerPhoneAndUpdateOrDeleteByWhatTheyAreCalled() = runBlocking {
        val dao = db.contactDao()
        val id = dao.insert(contact("Asha", "+255700000001"))
        // Importing the same number twice must fail rather than create a duplicate contact.
        assertThrows(SQLiteConstraintException::class.java) { runBlocking { dao.insert(contact("Other", "+255700000001")) } }
        dao.update(dao.findById(id)!!.copy(displayName = "Asha M"))
        assertEquals("Asha M", dao.findByPhoneE164("+255700000001")?.displayName)
        dao.delete(dao.findById(id)!!)
        assertNull(dao.findById(id))
    }

    @Test
    fun contactListsAreAlphabeticalAndGroupViewsFollowMembership() = runBlocking {
        val contacts = db.contactDao()
        val members = db.groupMemberDao()
        val bob = contacts.insert(contact("bob", "+255700000002"))
        val ann = contacts.insert(contact("Ann", "+255700000003", suppressed = true))
        contacts.insert(contact("Carl", "+255700000004"))
        // Sorting ignores case: a case-sensitive order would place lowercase bob after Carl.
        assertEquals(listOf("Ann", "bob", "Carl"), contacts.observeAll().first().map { it.displayName })

        val groupId = db.groupDao().insert(ContactGroupEntity(name = "Call Lead"))
        assertEquals(groupId, db.groupDao().findByName("Call Lead")?.id)
        // Both links go in with one call, and they include the suppressed Ann.
        members.insertAll(listOf(GroupMemberEntity(groupId, bob), GroupMemberEntity(groupId, ann)))
        // A repeated link is ignored (INSERT OR IGNORE), not an error.
        members.insert(GroupMemberEntity(groupId, bob))
        assertEquals(2, db.groupDao().observeMemberCount(groupId).first())
        // The observed group view keeps suppressed members and uses the same alphabetical order as
        // the full list.
        assertEquals(listOf("Ann", "bob"), contacts.observeByGroupId(groupId).first().map { it.displayName })
        // Campaign targeting skips suppressed members.
        assertEquals(listOf("bob"), contacts.findByGroupId(groupId).map { it.displayName })

        members.removeMember(groupId, ann)
        // removeMember drops only the named pair, so bob's link stays.
        assertFalse(members.exists(groupId, ann))
        assertTrue(members.exists(groupId, bob))
        // Deleting by contact id removes bob's links. Ann is already gone, so the group count
        // drops to zero.
        members.deleteByContactId(bob)
        assertEquals(0, db.groupDao().observeMemberCount(groupId).first())
    }

    @Test
    fun suppressionKeepsOneEntryPerPhone() = runBlocking {
        val dao = db.suppressionDao()
        dao.insert(SuppressionEntity(phoneE164 = "+255700000005", reason = "manual"))
        dao.insert(SuppressionEntity(phoneE164 = "+255700000005", reason = "DND from delivery report"))
        // Unlike contacts, a second insert for the same phone replaces the row instead of failing,
        // so only the later reason remains.
        assertEquals(listOf("DND from delivery report"), dao.getAllNow().map { it.reason })
        dao.deleteByPhone("+255700000005")
        // After deleting by phone, the lookup returns null instead of an empty entry.
        assertNull(dao.findSuppression("+255700000005"))
    }
}
