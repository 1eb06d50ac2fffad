/*
 * Tests the three ways contacts come in from the Contacts tab: a bulk phonebook import, a single
 * pick through the system picker, and pasted numbers. PhonebookProvider is registered under the
 * contacts authority in @Before, with READ_CONTACTS granted, so the app's phonebook queries read
 * its four fixed rows. Each test ends by reading the contact table back as a map from E.164 number
 * to source. That map shows both which numbers were stored and which path stored them.
 */
package com.tanclick.messages

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.AUTHORITY
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The device's phonebook: Phone rows (id, display_name, data1); data/phones/{id} is one row. */
class PhonebookProvider : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        // With a null projection the cursor carries the id, display name and number columns.
        val columns = projection ?: arrayOf(Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER)
        // For data/phones the last segment is not a number, so id is null and every row matches.
        // For data/phones/3 only the third row matches.
        val id = uri.lastPathSegment?.toLongOrNull()
        return MatrixCursor(columns).apply {
            // Rows are matched by their 1-based position in ROWS. Each requested column is looked
            // up by name, and an unknown column gives a null cell.
            ROWS.filterIndexed { i, _ -> id == null || id == i + 1L }.forEachIndexed { i, (name, number) ->
                addRow(columns.map { mapOf(Phone._ID to i + 1L, Phone.DISPLAY_NAME to name, Phone.NUMBER to number)[it] })
            }
        }
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /**
         * Ann's two entries are one number written two ways, which the import has to merge.
         */
        val ROWS = listOf("Ann" to "0712 000 001", "Ann mobile" to "+255 712 000 001", "Ben" to "0712000002", "Cat" to "0712000003")
    }
}

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class PhonebookImportTest : ShellTest() {
    @Before
    fun phonebook() {
        Robolectric.setupContentProvider(PhonebookProvider::class.java, AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
    }

    private fun openContacts() {
        showShell()
        compose.onNodeWithText("Contacts").performClick()
    }

    /**
     * Blocks on the DAO so the check sees what the import wrote. The map keeps one source per
     * number.
     */
    private fun contacts() = runBlocking { app.database.contactDao().getAllNow().associate { it.phoneE164 to it.source } }

    @Test
    fun phonebookImportOfChosenNumbers() {
        openContacts()
        compose.onNodeWithText("Phonebook import").performClick()
        // Ann's two spellings of one number are one row.
        compose.waitUntilAtLeastOneExists(hasText("3 of 3 selected"), 10_000)
        // Tapping a checked row clears it, so Cat's number is left out of the import.
        compose.onNodeWithText("Cat").performClick()
        compose.onNodeWithText("2 of 3 selected").assertExists()
        compose.onNodeWithText("Import").performClick()
        compose.waitUntilAtLeastOneExists(hasText("Import: 2 new · 0 updated · 0 duplicates · 0 invalid"), 10_000)
        // Ann's local and international forms both became +255712000001.
        assertEquals(mapOf("+255712000001" to "phonebook", "+255712000002" to "phonebook"), contacts())
    }

    @Test
    fun onePickSavedOnceThenReportedAsAlreadySaved() {
        openContacts()
        // The same pick runs twice. The first adds the contact, and the second finds it stored and
        // says so.
        listOf("Added Ben", "Already saved: Ben").forEach { message ->
            compose.onNodeWithText("Pick from phonebook").performClick()
            compose.waitForIdle()
            val shadow = shadowOf(compose.activity)
            // Takes started activities until the pick request, skipping any other activity started
            // first. If none was recorded, first throws and the test fails.
            val request = generateSequence { shadow.nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_PICK }
            // Answers the picker with the phone row at position 3, Ben, whose 0712000002 becomes
            // +255712000002.
            shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(ContentUris.withAppendedId(Phone.CONTENT_URI, 3)))
            compose.waitUntilAtLeastOneExists(hasText(message), 10_000)
        }
        // There is one row only, with picker as its source, so the second pick wrote nothing.
        assertEquals(mapOf("+255712000002" to "picker"), contacts())
    }

    @Test
    fun pastedNumbersWithOneInvalid() {
        openContacts()
        compose.onNodeWithText("Paste numbers").performClick()
        // Newlines, commas and semicolons all separate numbers. 0712000001 and 0712000002 are new,
        // 123 is invalid, and +255712000001 repeats the first.
        compose.onNodeWithText("Numbers").performTextInput("Ann 0712000001\n0712000002, 123; +255712000001")
        compose.onNodeWithText("Import").performClick()
        compose.waitUntilAtLeastOneExists(hasText("Paste import: 2 new · 1 duplicates · 1 invalid"), 10_000)
        assertEquals(setOf("+255712000001", "+255712000002"), contacts().keys)
    }
}
