package com.tanclick.messages

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.entity.MessageThreadEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val app get() = compose.activity.application as TanClickMessagesApp

    // The database file outlives a test under Robolectric: each test starts from empty tables.
    @After
    fun clearTables() = app.database.clearAllTables()

    @Test
    fun startsOnMessagesWithTabsAndListsStoredThreadsNewestFirst() {
        runBlocking {
            val dao = app.database.messageThreadDao()
            dao.insertThread(MessageThreadEntity(phoneE164 = "+255700000001", title = "Alice", lastMessagePreview = "See you", lastMessageAt = 1_000L))
            dao.insertThread(MessageThreadEntity(phoneE164 = "+255700000002", title = "Bob", lastMessagePreview = "Paid", lastMessageAt = 2_000L))
        }
        listOf("Messages", "Contacts", "Campaigns", "More").forEach { compose.onNodeWithText(it).assertIsDisplayed() }
        compose.waitUntilAtLeastOneExists(hasText("Alice"), 10_000)
        compose.onNodeWithText("Bob").assertIsDisplayed()
        compose.onNodeWithText("See you").assertIsDisplayed()
        val bobTop = compose.onNodeWithText("Bob").fetchSemanticsNode().boundsInRoot.top
        val aliceTop = compose.onNodeWithText("Alice").fetchSemanticsNode().boundsInRoot.top
        check(bobTop < aliceTop) { "the newest thread comes first" }
    }

    @Test
    fun showsTheEmptyStateWithoutThreads() {
        compose.waitUntilAtLeastOneExists(hasTestTag("threads_empty"), 10_000)
    }

    @Test
    fun moreTabShowsItsMenu() {
        compose.onNodeWithText("More").performClick()
        compose.onNodeWithTag("more_menu").assertIsDisplayed()
        listOf("SMS account", "Templates", "Call automation", "Backup & restore", "License").forEach {
            compose.onNodeWithText(it).performScrollTo().assertIsDisplayed()
        }
    }

    @Test
    fun fabOpensTheNewSheet() {
        compose.onNodeWithText("Messages").assertIsDisplayed()
        compose.onNode(hasContentDescription("New message")).performClick()
        compose.waitUntilAtLeastOneExists(hasText("Bulk Campaign"), 5_000)
        compose.onNodeWithText("Single Message").assertIsDisplayed()
    }
}
