package com.tanclick.messages.sms

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SMS account screens from the "more" tab, against the gateway stand-in. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SmsAccountJobsTest : GatewayShellTest() {
    private fun open(row: String) {
        showShell()
        compose.onNodeWithText("More").performClick()
        compose.onNodeWithText("SMS account").performScrollTo().performClick()
        compose.waitUntilAtLeastOneExists(hasText(row), 5_000)
        compose.onNodeWithText(row).performScrollTo().performClick()
    }

    @Test
    fun savingApiSettingsChecksThemWithABalanceCall() {
        open("Advanced API Settings")
        compose.onNodeWithText("API ID").performTextInput("acct-1")
        compose.onNodeWithText("API password").performTextInput("s3cret")
        compose.onNodeWithText("Sender ID").performTextInput("tanclick")
        compose.onNodeWithText("Transactional").performScrollTo().performClick()
        compose.onNodeWithText("Save").performScrollTo().performClick()
        compose.waitUntilAtLeastOneExists(hasText("Balance updated"), 10_000)
        val store = app.smsAccountStore
        assertEquals("TANCLICK", store.getCredentials()!!.senderId)
        assertEquals("T", store.getSmsType())
        assertEquals("100" to "TZS", store.getCachedBalance() to store.getCachedCurrency())
    }

    @Test
    fun wrongCredentialsShowTheGatewaysRefusal() {
        open("Advanced API Settings")
        compose.onNodeWithText("API ID").performTextInput("acct-1")
        compose.onNodeWithText("API password").performTextInput("guess")
        compose.onNodeWithText("Save").performScrollTo().performClick()
        compose.waitUntilAtLeastOneExists(hasText("Invalid API ID or password"), 10_000)
        assertEquals(null, app.smsAccountStore.getCachedBalance())
    }

    @Test
    fun senderIdsLoadAndOneBecomesTheDefault() {
        app.smsAccountStore.saveApiSettings("acct-1", "s3cret", "TANCLICK")
        gateway.addSenderId("DUKA", "Active")
        open("Sender IDs")
        compose.onNodeWithText("Refresh List").performClick()
        compose.waitUntilAtLeastOneExists(hasText("Loaded 2 sender ID(s)"), 10_000)
        compose.onNodeWithText("Use DUKA").performScrollTo().performClick()
        compose.waitUntilAtLeastOneExists(hasText("Default sender ID: DUKA"), 5_000)
        assertEquals("DUKA", app.smsAccountStore.getCredentials()!!.senderId)
    }

    @Test
    fun testSmsGoesThroughTheGateway() {
        app.smsAccountStore.saveApiSettings("acct-1", "s3cret", "TANCLICK")
        open("Send Test SMS")
        compose.onNodeWithText("Test phone").performTextInput("255754000111")
        compose.onNode(hasText("Send Test SMS") and hasClickAction()).performScrollTo().performClick()
        compose.waitUntilAtLeastOneExists(hasText("Test SMS sent"), 10_000)
        val held = gateway.sent().single()
        assertEquals("255754000111" to "TanClick SMS test from TanClick Messages", held.to to held.text)
    }
}
