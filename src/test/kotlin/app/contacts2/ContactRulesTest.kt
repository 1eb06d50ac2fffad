package app.contacts2

import app.entity.SuppressionEntity
import app.phone.PhoneNumbers
import com.tanclick.messages.data.db.DbTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the contacts jobs rest on: phone normalization and validity, duplicates, suppression. */
@RunWith(RobolectricTestRunner::class)
class ContactRulesTest : DbTest() {
    private val repo by lazy { ContactRepository(db) }

    @Test
    fun phoneNumbersNormalizeLocalAndInternationalFormsAndRejectTheRest() {
        listOf("0712 345 678", "712345678", "255712345678", "+255 712-345-678", "00255712345678").forEach {
            assertEquals(it, "+255712345678", PhoneNumbers.normalize(it))
        }
        assertEquals("+15551234567", PhoneNumbers.normalize("+1 (555) 123-4567"))
        assertTrue(PhoneNumbers.isValid("+255712345678"))
        listOf("12", "abc", "+0712345678", "+1234567890123456").forEach { assertFalse(it, PhoneNumbers.isValid(PhoneNumbers.normalize(it))) }
        assertTrue(PhoneNumbers.looksLikePhoneNumber("+255 712 345 678"))
        assertFalse(PhoneNumbers.looksLikePhoneNumber("M-PESA"))
        assertFalse(PhoneNumbers.looksLikePhoneNumber("15500"))
    }

    @Test
    fun aNumberInAnotherFormIsADuplicateAndMergingUpdatesOnlyGivenFields() = runBlocking {
        val first = repo.importContact(ContactDraft("Asha", "0712000001", location = "Moshi", source = "manual"), mergeDuplicates = false)
        val id = (first as CreatedContactResult).contactId
        val dup = repo.importContact(ContactDraft("Other", "+255 712 000 001", source = "manual"), mergeDuplicates = false)
        assertEquals(DuplicateContactResult(id, "+255712000001", "Asha"), dup)
        assertEquals("Asha", db.contactDao().findById(id)!!.displayName)
        val merged = repo.importContact(ContactDraft("Asha K", "255712000001", source = "phonebook"), mergeDuplicates = true)
        assertTrue(merged is ExistingContactResult)
        val row = db.contactDao().findById(id)!!
        assertEquals(listOf("Asha K", "Moshi", "phonebook"), listOf(row.displayName, row.location, row.source))
        // A merged draft without a name keeps the stored one.
        assertEquals("Asha K", (repo.importContact(ContactDraft(" ", "0712000001", source = "phonebook"), true) as ExistingContactResult).name)
        assertEquals("Asha K", db.contactDao().findById(id)!!.displayName)
        // An edit may not take another contact's number; keeping its own is fine.
        val other = (repo.importContact(ContactDraft("Baraka", "0712000002", source = "manual"), false) as CreatedContactResult).contactId
        assertTrue(repo.updateContact(other, "Baraka", "0712000001", null, null, null) is DuplicateContactResult)
        assertTrue(repo.updateContact(other, "Baraka B", "0712000002", null, null, null) is ExistingContactResult)
        assertEquals(InvalidContactResult("Invalid phone number"), repo.updateContact(other, "Baraka", "12", null, null, null))
    }

    @Test
    fun bulkImportCountsNewDuplicateInvalidAndSuppressedNumbers() = runBlocking {
        db.suppressionDao().insert(SuppressionEntity(phoneE164 = "+255712000009", reason = "STOP"))
        val summary = repo.importContacts(
            listOf(
                ContactDraft("A", "0712000001", source = "phonebook"),
                ContactDraft("A again", "+255712000001", source = "phonebook"),
                ContactDraft("Bad", "123", source = "phonebook"),
                ContactDraft("Opted out", "0712000009", source = "phonebook")
            ),
            mergeDuplicates = true
        )
        assertEquals(ImportSummary(newCount = 2, updatedCount = 0, duplicateCount = 1, invalidCount = 1, suppressed = 1), summary)
        assertEquals("A", db.contactDao().findByPhoneE164("+255712000001")!!.displayName)
        assertTrue(db.contactDao().findByPhoneE164("+255712000009")!!.suppressed)
    }

    @Test
    fun doNotContactFlagsAndListsTheNumberAndRemovalByAnyFormClearsBoth() = runBlocking {
        val id = (repo.importContact(ContactDraft("Neema", "0713000001", source = "manual"), false) as CreatedContactResult).contactId
        repo.suppressDoNotContact(id, "  ")
        assertTrue(db.contactDao().findById(id)!!.suppressed)
        assertEquals("Do not contact", db.suppressionDao().findSuppression("+255713000001")!!.reason)
        repo.deleteByNumber("0713 000 001")
        assertFalse(db.contactDao().findById(id)!!.suppressed)
        assertNull(db.suppressionDao().findSuppression("+255713000001"))
    }
}
