/*
 * Runs the app shell against PostsFeedStub to check the Tips list. The feed first answers with a
 * server error, and Retry must then load the list. Only category-2 posts are served, and the app
 * drops any post tagged 9 even when it carries another tag. Post 12, for instance, is tagged 3 and
 * 9 and is still shown because the list keeps it. The list is ordered newest first, excerpts are
 * shown without HTML tags, and tapping a post opens its body.
 */
package app.posts

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.tanclick.messages.ShellTest
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import posts.PostsFeedStub

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class TipsTest : ShellTest() {
    /**
     * A fresh stub per test instance, shut down in stop after each test.
     */
    private val feed = PostsFeedStub()

    @After
    fun stop() = feed.stop()

    @Test
    fun retryAfterTheFeedWasDownThenTheFilteredListAndOneTip() {
        // Served (category 2) and kept (tag 6 or 3); served but dropped by the app's filter (tag 9); not served (category 5).
        feed.add(PostsFeedStub.Post(11, "2026-03-02T09:00:00", "Greet by name", "Use <b>first names</b>", "<p>Customers answer messages that greet them by name.</p>", intArrayOf(2), intArrayOf(6), null))
        feed.add(PostsFeedStub.Post(12, "2026-03-03T09:00:00", "Send in the morning", "Timing", "<p>Morning messages are read first.</p>", intArrayOf(2), intArrayOf(3, 9), null))
        feed.add(PostsFeedStub.Post(13, "2026-03-04T09:00:00", "Internal note", "x", "x", intArrayOf(2), intArrayOf(9), null))
        feed.add(PostsFeedStub.Post(14, "2026-03-05T09:00:00", "Other blog", "x", "x", intArrayOf(5), intArrayOf(6), null))
        // The URL returned by start is stored in the system property before the shell is shown.
        System.setProperty("tanclick.posts.baseUrl", feed.start(0))
        // While down, the feed answers 503, which the screen reports as "Server error (503)".
        feed.setDown(true)
        showShell()
        compose.onNodeWithText("More").performClick()
        compose.onNodeWithText("Tips").performScrollTo().performClick()
        compose.waitUntilAtLeastOneExists(hasText("Server error (503)"), 30_000)
        feed.setDown(false)
        compose.onNodeWithText("Retry").performClick()
        compose.waitUntilAtLeastOneExists(hasText("Greet by name"), 30_000)
        compose.onNodeWithText("Send in the morning").assertExists()
        // The excerpt's bold tags are stripped, so "Use <b>first names</b>" is displayed as "Use
        // first names".
        compose.onNodeWithText("Use first names").assertExists()
        check(compose.onAllNodes(hasText("Internal note")).fetchSemanticsNodes().isEmpty())
        check(compose.onAllNodes(hasText("Other blog")).fetchSemanticsNodes().isEmpty())
        // Newest first.
        check(compose.onNodeWithText("Send in the morning").fetchSemanticsNode().boundsInRoot.top <
            compose.onNodeWithText("Greet by name").fetchSemanticsNode().boundsInRoot.top)

        compose.onNodeWithText("Greet by name").performClick()
        compose.waitUntilAtLeastOneExists(hasText("Customers answer messages that greet them by name."), 30_000)
    }
}
