/*
 * Covers template ordering and deletes, setup-pack resets, single-row settings tables and the
 * filtered queries over calls, follow-ups and drip enrollments. Several tables are filled with raw
 * SQL through the open helper instead of DAOs. The count helper reads row totals directly, so the
 * assertions do not depend on DAO filters.
 */
package com.tanclick.messages.data.db

import app.entity.AutomationProduct
import app.entity.AutomationSettingsEntity
import app.entity.AutomationTemplateEntity
import app.entity.ContactAutomationEntity
import app.entity.ContactEntity
import app.entity.LicenseStateEntity
import app.entity.TemplateEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TemplatesAndAutomationTest : DbTest() {
    /**
     * Returns the row count of the named table. The name is placed directly into the SQL, so
     * callers pass fixed table names.
     */
    private fun count(table: String) =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun templatesListNewestEditFirstAndUpdateOrDeleteByWhatTheyAreCalled() = runBlocking {
        val dao = db.templateDao()
        val old = dao.insert(TemplateEntity(name = "old", body = "a", smsType = "P", updatedAt = 1))
        dao.insert(TemplateEntity(name = "new", body = "b", smsType = "P", updatedAt = 2))
        // Ordered by updatedAt descending: new at 2 comes before old at 1.
        assertEquals(listOf("new", "old"), dao.observeAll().first().map { it.name })
        dao.update(dao.findById(old)!!.copy(name = "edited", updatedAt = 3))
        // Editing raises updatedAt to 3, which moves the renamed row to the front.
        assertEquals(listOf("edited", "new"), dao.getAllNow().map { it.name })
        dao.delete(dao.findById(old)!!)
        assertEquals(listOf("new"), dao.observeAll().first().map { it.name })
        dao.deleteAll()
        assertEquals(0, dao.getAllNow().size)
    }

    @Test
    fun setupPackResetsReplaceGlobalsButKeepPerContactTemplates() = runBlocking {
        val templates = db.automationTemplateDao()
        templates.insertAll(listOf(
            AutomationTemplateEntity(type = "promo", name = "global", body = "x", sortOrder = 0),
            AutomationTemplateEntity(type = "promo", name = "own", body = "y", sortOrder = 1, contactId = 7),
        ))
        templates.deleteAll()
        // deleteAll left the per-contact row with contactId 7 and removed only the global
        // template.
        assertEquals(1, count("automation_templates"))
        db.automationProductDao().insert(AutomationProduct(name = "Soap", offer = "2 for 1"))
        db.automationProductDao().deleteAll()
        // Products have no such split, so every row goes.
        assertEquals(0, count("automation_products"))
    }

    @Test
    fun singleRowSettingsAreReplacedNotDuplicated() = runBlocking {
        val settings = db.automationSettingsDao()
        // Returns null until the single settings row exists.
        assertNull(settings.getSettings())
        settings.upsertSettings(AutomationSettingsEntity(callLeadCounter = 1))
        settings.upsertSettings(settings.getSettings()!!.copy(callLeadCounter = 2))
        // The second upsert overwrote the first instead of adding a row.
        assertEquals(2, settings.getSettings()?.callLeadCounter)
        val overrides = ContactAutomationEntity(5, true, null, null, null, null, null, null, null, null, 1)
        db.contactAutomationDao().save(overrides)
        db.contactAutomationDao().save(overrides.copy(promoEnabled = false))
        db.licenseStateDao().clear(LicenseStateEntity(status = "licensed", plan = "pro", licenseId = "L1", expiresAt = null, machineId = "m"))
        // Both calls write the same table, and the second still leaves it with one row, as the
        // count below asserts.
        db.licenseStateDao().clear(LicenseStateEntity(status = "inactive", plan = null, licenseId = null, expiresAt = null, machineId = "m"))
        assertEquals(listOf(1, 1, 1), listOf(count("automation_settings"), count("contact_automation"), count("license_state")))
    }

    @Test
    fun callCountsDueFollowUpsAndActiveEnrollmentsFollowTheirFilters() = runBlocking {
        val sql = db.openHelper.writableDatabase
        fun call(phone: String, at: Long) = sql.execSQL(
            "INSERT INTO call_events (phoneE164, direction, eventType, occurredAt, processed, createdAt) VALUES (?, 'in', 'missed', ?, 0, 0)",
            arrayOf(phone, at))
        call("+255700000001", 100); call("+255700000001", 200); call("+255700000001", 300); call("+255700000002", 250)
        // The calls at 200 and 300 for that phone match, so the since bound is inclusive. The call
        // at 100 is older, and the one at 250 belongs to another phone.
        assertEquals(2, db.callEventDao().countCallsSince("+255700000001", 200))
        // With a lower bound of 0, the latest of 100, 200 and 300 is returned.
        assertEquals(300L, db.callEventDao().getLatestByPhone("+255700000001", 0)?.occurredAt)

        fun followUp(status: String, due: Long?) = sql.execSQL(
            "INSERT INTO follow_ups (phoneE164, callOccurredAt, status, nextDueAt, sendCount, nextTemplateSort, createdAt, updatedAt) VALUES ('+255700000001', 0, ?, ?, 0, 0, 0, 0)",
            arrayOf(status, due))
        followUp("open", 300); followUp("open", 100); followUp("open", 5_000); followUp("done", 50); followUp("open", null)
        // Open rows due by 1000 come back ascending. The row at 5000 is not yet due, the done row
        // is excluded by its status, and the null due date never matches.
        assertEquals(listOf(100L, 300L), db.followUpDao().getDue(1_000, 10).map { it.nextDueAt })

        val contact = db.contactDao().insert(ContactEntity(displayName = "A", phoneE164 = "+255700000001", source = "manual"))
        // Drip sequence 1 is inserted first so the enrollments below can refer to it.
        sql.execSQL("INSERT INTO drip_sequences (id, name, enabled, createdAt) VALUES (1, 'Welcome', 1, 0)")
        fun enroll(status: String) = sql.execSQL(
            "INSERT INTO drip_enrollments (sequenceId, contactId, phoneE164, nextStepSort, status, createdAt, updatedAt) VALUES (1, ?, '+255700000001', 0, ?, 0, 0)",
            arrayOf(contact, status))
        enroll("done"); enroll("active")
        // Of the done and active enrollments, only one has the given status.
        assertEquals(1, db.dripEnrollmentDao().countActive(1, "active"))
        assertEquals("active", db.dripEnrollmentDao().findActiveEnrollment(1, contact)?.status)
        // A contact id with no enrollment gives null.
        assertNull(db.dripEnrollmentDao().findActiveEnrollment(1, contact + 1))
    }
}
