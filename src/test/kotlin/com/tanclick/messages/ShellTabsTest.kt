/*
 * Composes the shell through ShellTest and checks the parts that need no licence: the bottom tabs
 * with the message threads, the More menu, and the sheet the floating button opens. Threads are
 * inserted straight into the DAO while the screen is up, so the messages list must follow the
 * database as it changes. With NAME_ASCENDING, emptyState… runs before fabOpens… and moreTab…,
 * because e sorts before f and m.
 */
package com.tanclick.messages

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.entity.MessageThreadEntity
import kotlinx.coroutines.runBlocking
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner

/** The shell behind the licence gate, composed through ShellTest: tabs, the more menu, the New sheet. */
@OptIn(ExperimentalTestApi::class)
// Under Robolectric the messages tab of a later test still shows the first test's database (state kept in
// statics across tests), so the test that reads stored threads runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class ShellTabsTest : ShellTest() {
    private fun launch() = showShell()

    @Test
    fun emptyStateThenStoredThreadsNewestFirst() {
        launch()
        listOf("Messages", "Contacts", "Campaigns", "More").forEach { compose.onNodeWithText(it).assertIsDisplayed() }
        // Waiting for the empty-state tag first proves the list starts empty, before any thread
        // exists.
        compose.waitUntilAtLeastOneExists(hasTestTag("threads_empty"), 10_000)
        runBlocking {
            val dao = app.database.messageThreadDao()
            dao.insertThread(MessageThreadEntity(phoneE164 = "+255700000001", title = "Alice", lastMessagePreview = "See you", lastMessageAt = 1_000L))
            // Bob's later lastMessageAt, 2000 against Alice's 1000, should place him above her.
            dao.insertThread(MessageThreadEntity(phoneE164 = "+255700000002", title = "Bob", lastMessagePreview = "Paid", lastMessageAt = 2_000L))
        }
        compose.waitUntilAtLeastOneExists(hasText("Alice"), 10_000)
        compose.onNodeWithText("Bob").assertIsDisplayed()
        compose.onNodeWithText("See you").assertIsDisplayed()
        // Compares top edges in root coordinates. A smaller top means higher on the screen.
        val bobTop = compose.onNodeWithText("Bob").fetchSemanticsNode().boundsInRoot.top
        val aliceTop = compose.onNodeWithText("Alice").fetchSemanticsNode().boundsInRoot.top
        check(bobTop < aliceTop) { "the newest thread comes first" }
    }

    @Test
    fun moreTabShowsItsMenu() {
        launch()
        compose.onNodeWithText("More").performClick()
        compose.onNodeWithTag("more_menu").assertIsDisplayed()
        listOf("SMS account", "Templates", "Call automation", "Backup & restore", "License").forEach {
            // The menu may be longer than the screen, so each item is scrolled into view before it
            // is checked.
            compose.onNodeWithText(it).performScrollTo().assertIsDisplayed()
        }
    }

    @Test
    fun fabOpensTheNewSheet() {
        launch()
        compose.onNodeWithText("Messages").assertIsDisplayed()
        compose.onNode(hasContentDescription("New message")).performClick()
        // The sheet appears after the tap, so its first item is waited for rather than asserted at
        // once.
        compose.waitUntilAtLeastOneExists(hasText("Bulk Campaign"), 5_000)
        compose.onNodeWithText("Single Message").assertIsDisplayed()
    }
}
