/*
 * Walks a template through its lifecycle from the new-message sheet. An empty name is refused,
 * then a template is built from a typed name, an inserted placeholder and a chosen type. It is
 * then renamed, duplicated, and the copy is deleted through a confirm dialog. After each UI step
 * the template table is read directly. Those reads go through waitRows, because the view model's
 * writes complete only while compose idles. The table is emptied first, so the sheet shows its
 * empty state and every count starts from zero.
 */
package app.templates

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.tanclick.messages.ShellTest
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class TemplatesTest : ShellTest() {
    /**
     * Blocks on the DAO to read every template row at that moment.
     */
    private fun rows() = runBlocking { app.database.templateDao().getAllNow() }

    // Room resumes the view model's coroutines on the main looper, which runs only while the test idles.
    private fun waitRows(cond: (List<app.entity.TemplateEntity>) -> Boolean) {
        // Makes up to 300 tries, 100 ms apart, about 30 seconds in all. Each try idles compose
        // first, so queued main-looper work runs before the rows are read.
        repeat(300) { compose.waitForIdle(); if (cond(rows())) return; Thread.sleep(100) }
        // On timeout, the failure message carries the rows actually stored.
        throw AssertionError(rows().toString())
    }

    /**
     * This is an exact text match, unlike the substring wait in the setup test.
     */
    private fun waitFor(text: String) = compose.waitUntilAtLeastOneExists(hasText(text), 30_000)

    @Test
    fun createEditDuplicateAndDeleteFromTheNewSheet() {
        runBlocking { app.database.templateDao().deleteAll() }
        showShell()
        compose.onNodeWithContentDescription("New message").performClick()
        waitFor("Use Template")
        compose.onNodeWithText("Use Template").performClick()
        waitFor("No templates yet")
        compose.onNodeWithContentDescription("New template").performClick()
        waitFor("Template name")
        // Save is refused on an empty name: nothing is stored and the editor stays.
        compose.onNodeWithText("Save").performScrollTo().performClick()
        compose.waitForIdle()
        // This is checked after a single idle rather than with waitRows, because the point is that
        // no row ever arrives.
        check(rows().isEmpty())
        compose.onNodeWithText("Template name").performTextInput("Welcome")
        // Nothing is typed into the body. The expected body therefore shows that the editor starts
        // with a greeting and this chip appends the business placeholder.
        compose.onNodeWithText("{{business_name}}").performScrollTo().performClick()
        compose.onNodeWithText("P").performClick()
        compose.onNodeWithText("Save").performScrollTo().performClick()
        waitRows { it.size == 1 }
        waitFor("Templates")
        val saved = rows().single()
        check(saved.body == "Habari {{first_name}}, {{business_name}}" && saved.smsType == "T") { saved.toString() }

        compose.onNodeWithText("Welcome").performClick()
        waitFor("Edit template")
        // The matcher requires both the value and a set-text action. That picks the name field and
        // not list text with the same words, and it waits until the stored name has loaded into
        // the field.
        compose.waitUntilAtLeastOneExists(hasText("Welcome") and hasSetTextAction(), 30_000)
        compose.onNode(hasText("Welcome") and hasSetTextAction()).performTextClearance()
        compose.onNodeWithText("Template name").performTextInput("Karibu")
        compose.onNodeWithText("Save").performScrollTo().performClick()
        waitRows { it.single().name == "Karibu" }

        compose.onNodeWithText("Karibu").performClick()
        waitFor("Duplicate")
        compose.onNodeWithText("Duplicate").performScrollTo().performClick()
        // The copy is named after its source with " (copy)" added.
        waitFor("Karibu (copy)")
        check(rows().map { it.name }.toSet() == setOf("Karibu", "Karibu (copy)"))
        compose.onNodeWithText("Karibu (copy)").performClick()
        waitFor("Delete")
        compose.onNodeWithText("Delete").performScrollTo().performClick()
        waitFor("Delete template?")
        // Two "Delete" nodes exist at this point, the sheet's button and the dialog's confirm; the
        // ancestor matcher picks the dialog's.
        compose.onNode(hasText("Delete") and hasAnyAncestor(isDialog())).performClick()
        waitRows { it.size == 1 }
        // Only the copy is removed; the renamed original stays.
        check(rows().single().name == "Karibu")
    }
}
