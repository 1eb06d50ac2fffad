/*
 * Checks that the schema creates each expected table. It also checks that threads are listed by
 * latest activity, falling back to updatedAt when a thread has no message.
 */
package com.tanclick.messages.data.db

import app.entity.MessageThreadEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SchemaAndThreadsTest : DbTest() {
    @Test
    fun everyEntityTableExists() {
        // Reads table names directly from sqlite_master; the sequence ends once the cursor has no
        // next row.
        val tables = db.openHelper.readableDatabase
            .query("SELECT name FROM sqlite_master WHERE type = 'table'")
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet() }
        val expected = setOf(
            "automation_products", "automation_send_log", "automation_settings", "automation_templates",
            "business_profile", "call_events", "campaign_recipients", "campaign_runs", "campaigns",
            "contact_automation", "contact_groups", "contacts", "coupons", "drip_enrollments",
            "drip_sequences", "drip_steps", "follow_ups", "group_members", "imports", "license_state",
            "marketing_jobs", "marketing_settings", "message_threads", "messages", "promo_queue",
            "purchases", "quick_presets", "reminders", "sale_payments", "suppression_entries", "templates",
        )
        // Filtering to the expected names ignores SQLite's and Room's own bookkeeping tables.
        // Extra tables pass, and only a missing one fails.
        assertEquals(expected, tables.filter { it in expected }.toSet())
    }

    @Test
    fun threadsAreListedByLastActivityNewestFirst() = runBlocking {
        val dao = db.messageThreadDao()
        // No message yet: its updatedAt (300) is what counts.
        dao.insertThread(MessageThreadEntity(phoneE164 = "+255700000001", title = "quiet", updatedAt = 300))
        dao.insertThread(MessageThreadEntity(phoneE164 = "+255700000002", title = "old", lastMessageAt = 100, updatedAt = 900))
        val newId = dao.insertThread(MessageThreadEntity(phoneE164 = "+255700000003", title = "new", lastMessageAt = 500, updatedAt = 1))
        // The effective times are 500 for new, 300 for quiet and 100 for old. Old's updatedAt of
        // 900 is ignored because it has a lastMessageAt.
        assertEquals(listOf("new", "quiet", "old"), dao.observeThreads().first().map { it.title })
        // A lookup by the stored phone finds the thread inserted with it.
        assertEquals("new", dao.findByNormalizedPhone("+255700000003")?.title)
        dao.deleteById(newId)
        assertEquals(null, dao.findThreadById(newId))
    }
}
