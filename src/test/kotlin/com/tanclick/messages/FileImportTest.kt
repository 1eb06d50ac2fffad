package com.tanclick.messages

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.ss.usermodel.Workbook
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class FileImportTest : ShellTest() {
    /**
     * The picked file's display name comes from the app's FileProvider; its bytes are registered with Robolectric's
     * resolver (a provider's file descriptor needs reflection that Java 17 refuses).
     */
    private fun pick(file: File) {
        compose.onNodeWithText("Choose file").performClick()
        compose.waitForIdle()
        val shadow = shadowOf(compose.activity)
        val request = generateSequence { shadow.nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_GET_CONTENT }
        val uri = FileProvider.getUriForFile(app, "com.tanclick.messages.fileprovider", file)
        shadowOf(app.contentResolver).registerInputStream(uri, file.inputStream())
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    private fun importFile(file: File, counts: String, valid: Int) {
        pick(file)
        compose.waitUntilAtLeastOneExists(hasText("Preview import"), 10_000)
        compose.onNodeWithText("Preview import").performScrollTo().performClick()
        compose.onNodeWithText(counts).assertExists()
        compose.onNodeWithText("Import $valid contacts").performScrollTo().performClick()
        compose.waitUntilAtLeastOneExists(hasText("Open group"), 10_000)
    }

    private fun workbook(book: Workbook, name: String): File {
        val sheet = book.createSheet("Contacts")
        listOf(listOf("Customer", "Phone", "Company"), listOf("Cid", "0712000010", "Duka"), listOf("Dee", "", "")).forEachIndexed { i, cells ->
            val row = sheet.createRow(i)
            cells.forEachIndexed { j, v -> row.createCell(j).setCellValue(v) }
        }
        // A numeric cell: DataFormatter gives its digits, which the default country completes.
        sheet.createRow(3).apply { createCell(0).setCellValue("Eve"); createCell(1).setCellValue(712000011.0) }
        return File(dir, name).apply { outputStream().use { book.write(it) }; book.close() }
    }

    private val dir get() = File(app.cacheDir, "reports").apply { mkdirs() }

    @Test
    fun csvXlsxAndXlsMappedPreviewedAndImportedIntoGroups() {
        val empty = File(dir, "empty.csv").apply { writeText("") }
        val csv = File(dir, "people.csv").apply {
            writeText("\uFEFFName;Mobile;City\nAnn;0712 000 001;Arusha\n\"Ben \"\"B\"\"\";255712000002;Moshi\nAnn again;+255712000001;X\nBad;12;Y\n")
        }
        showShell()
        compose.onNode(hasContentDescription("New message")).performClick()
        compose.waitUntilAtLeastOneExists(hasText("Import Numbers"), 5_000)
        compose.onNodeWithText("Import Numbers").performClick()
        pick(empty)
        compose.waitUntilAtLeastOneExists(hasText("No columns found in file"), 10_000)
        importFile(csv, "4 rows · 2 valid · 1 duplicates · 1 invalid · 0 skipped", 2)
        compose.onNodeWithText("Open group").performClick()
        compose.waitUntilAtLeastOneExists(hasText("2 members"), 10_000)

        val xlsx = workbook(XSSFWorkbook(), "shop.xlsx")
        val xls = workbook(HSSFWorkbook(), "old shop.xls")
        compose.onNodeWithText("More").performClick()
        compose.onNodeWithText("Import from file").performScrollTo().performClick()
        // Dee has a name but no phone: invalid, not skipped.
        importFile(xlsx, "3 rows · 2 valid · 0 duplicates · 1 invalid · 0 skipped", 2)
        compose.onNodeWithText("Done").performClick()
        compose.onNodeWithText("Import from file").performScrollTo().performClick()
        importFile(xls, "3 rows · 2 valid · 0 duplicates · 1 invalid · 0 skipped", 2)
        // The group opens with the finished import popped: back leads to More.
        compose.onNodeWithText("Open group").performClick()
        compose.waitUntilAtLeastOneExists(hasText("2 members"), 10_000)
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntilAtLeastOneExists(hasText("Import from file"), 10_000)
        compose.onNodeWithText("Open group").assertDoesNotExist()

        runBlocking {
            val db = app.database
            val byPhone = db.contactDao().getAllNow().associateBy { it.phoneE164 }
            assertEquals(setOf("+255712000001", "+255712000002", "+255712000010", "+255712000011"), byPhone.keys)
            assertEquals("Duka", byPhone.getValue("+255712000010").businessName)
            assertEquals("Arusha", byPhone.getValue("+255712000001").location)
            assertEquals("Ben \"B\"", byPhone.getValue("+255712000002").displayName)
            assertEquals(setOf("people", "shop", "old shop"), db.groupDao().getAllNow().map { it.name }.toSet())
            val shop = db.groupDao().findByName("old shop")!!
            assertEquals(listOf("Cid", "Eve"), db.contactDao().findByGroupId(shop.id).map { it.displayName }.sorted())
        }
    }
}
