/*
 * Round-trips data through the backup screen. It seeds contacts, a group with one member, a
 * template and a suppression, exports, empties every table, restores from the written file and
 * checks the rows one by one. A second test gives a file whose format field names another format
 * and expects a refusal. It then restores a file of the expected format over a stored contact with
 * the same phone, checking that the name is replaced while the creation time stays. Restore goes
 * through the activity's document picker, which the test answers itself through Robolectric's
 * activity shadow.
 */
package com.tanclick.messages

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.entity.ContactEntity
import app.entity.ContactGroupEntity
import app.entity.GroupMemberEntity
import app.entity.SuppressionEntity
import app.entity.TemplateEntity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest : ShellTest() {
    private fun openScreen() {
        showShell()
        compose.onNodeWithText("More").performClick()
        compose.onNodeWithText("Backup & restore").performScrollTo().performClick()
    }

    /** Clicks restore and answers the document picker with [uri]. */
    private fun restore(uri: Uri) {
        compose.onNodeWithText("Restore from file").performScrollTo().performClick()
        compose.waitForIdle()
        val shadow = shadowOf(compose.activity)
        // Robolectric queues intents started for a result instead of launching them. The sequence
        // drains that queue until the open-document request appears. If it never appears, the
        // sequence ends at null and first throws.
        val request = generateSequence { shadow.nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_OPEN_DOCUMENT }
        // Answers that same request with RESULT_OK and the file URI, as a document picker would.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun exportThenRestoreIntoEmptiedTables() {
        val db = app.database
        runBlocking {
            // insert returns the new row id, which links this contact into the group below.
            val ann = db.contactDao().insert(ContactEntity(displayName = "Ann", phoneE164 = "+255711000001", location = "Arusha", source = "manual"))
            // This contact is suppressed and has a matching suppression row, so the restore must
            // bring back both the flag and the row.
            db.contactDao().insert(ContactEntity(displayName = "Ben", phoneE164 = "+255711000002", source = "imported", suppressed = true))
            val group = db.groupDao().insert(ContactGroupEntity(name = "VIP"))
            db.groupMemberDao().insert(GroupMemberEntity(group, ann))
            db.templateDao().insert(TemplateEntity(name = "Hello", body = "Hi {{first_name}}", smsType = "P"))
            db.suppressionDao().insert(SuppressionEntity(phoneE164 = "+255711000002", reason = "STOP"))
        }
        openScreen()
        compose.onNodeWithText("Export backup").performClick()
        compose.waitUntilAtLeastOneExists(hasText("Backup ready to share"), 10_000)
        // The chooser is started from the application context, so it is read from the
        // application's shadow, not the activity's.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated on newer API levels; the warning is
        // suppressed.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/json", send.type)
        @Suppress("DEPRECATION")
        val shared = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The backup is shared as a content URI from the app's FileProvider.
        assertEquals("com.tanclick.messages.fileprovider", shared.authority)

        // Room refuses clearAllTables on the main thread, so it runs on the IO dispatcher.
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
        // The export must leave exactly one file in the backups cache directory; single fails
        // otherwise.
        val file = File(app.cacheDir, "backups").listFiles()!!.single()
        restore(Uri.fromFile(file))
        // The message counts 2 contacts, 1 group and 1 template; suppressions are restored but not
        // counted.
        compose.waitUntilAtLeastOneExists(hasText("Restored 2 contacts, 1 groups and 1 templates"), 10_000)
        runBlocking {
            val contacts = db.contactDao().getAllNow().associateBy { it.displayName }
            assertEquals("Arusha", contacts.getValue("Ann").location)
            assertEquals(true, contacts.getValue("Ben").suppressed)
            val group = db.groupDao().getAllNow().single()
            assertEquals("VIP", group.name)
            // Membership survives because the restored group and contact rows keep links that
            // still join.
            assertEquals(listOf("Ann"), db.contactDao().findByGroupId(group.id).map { it.displayName })
            assertEquals(listOf("Hello"), db.templateDao().getAllNow().map { it.name })
            assertEquals("STOP", db.suppressionDao().findSuppression("+255711000002")?.reason)
        }
    }

    @Test
    fun restoreRefusesAnotherFormatAndKeepsCreationDates() {
        val db = app.database
        // A creation time of 5 is one the app would not set, so keeping it proves the restore did
        // not overwrite it.
        runBlocking { db.contactDao().insert(ContactEntity(displayName = "Old", phoneE164 = "+255711000009", source = "manual", createdAt = 5L)) }
        val other = File(app.cacheDir, "other.json").apply { writeText("""{"format":"another-app-backup","contacts":[]}""") }
        val own = File(app.cacheDir, "own.json").apply {
            // This file's contact has the stored phone, a new name and an id of 7, and no creation
            // time. The single row found afterwards shows the restore updated the stored row
            // instead of adding one.
            writeText("""{"format":"examplesoft-backup","contacts":[{"id":7,"displayName":"New name","phoneE164":"+255711000009"}]}""")
        }
        openScreen()
        restore(Uri.fromFile(other))
        compose.waitUntilAtLeastOneExists(hasText("Error: Not a Harborline Texts backup"), 10_000)
        restore(Uri.fromFile(own))
        // Sections missing from the file count as zero groups and zero templates.
        compose.waitUntilAtLeastOneExists(hasText("Restored 1 contacts, 0 groups and 0 templates"), 10_000)
        val restored = runBlocking { db.contactDao().getAllNow().single() }
        assertEquals("New name", restored.displayName)
        assertEquals(5L, restored.createdAt)
    }
}
