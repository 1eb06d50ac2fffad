package app.setup

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.entity.AutomationTemplateEntity
import app.sms2.SmsCredentials
import com.tanclick.messages.ShellTest
import device.DeviceIds
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import setup.SetupPackStub

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SetupSyncTest : ShellTest() {
    private val server = SetupPackStub()

    @After
    fun stop() = server.stop()

    private fun waitFor(text: String) = compose.waitUntilAtLeastOneExists(hasText(text, substring = true), 15_000)

    @Test
    fun aCodeOfAnotherDeviceIsRefusedThenThePackIsApplied() {
        val machineId = DeviceIds.resolve(app, app.secureSettings)
        val pack = JSONObject()
            .put("profile", JSONObject().put("businessName", "Mama Lishe Foods").put("businessPhone", "+255711000111").put("location", "Arusha"))
            .put("automation_settings", JSONObject().put("ownerPhone", "+255711000222").put("dailyAiLimit", 7))
            .put("templates", JSONArray().put(JSONObject().put("name", "Welcome").put("body", "Karibu {{first_name}}!"))
                .put(JSONObject().put("body", "Ofa ya leo")))
            .put("sms_account", JSONObject().put("apiId", "acct-9").put("apiPassword", "s3cret").put("senderId", "MAMALISHE"))
            // No entry is valid, so the stored automation templates stay.
            .put("automation_templates", JSONArray().put(JSONObject().put("type", "unknown").put("body", "Hi")))
        runBlocking { app.database.automationTemplateDao().insertAll(listOf(AutomationTemplateEntity(type = "promo", name = "Our promo", body = "Ofa", sortOrder = 0))) }
        server.issue(machineId, "7K2P-9XQD", "Mama Lishe starter", pack.toString())
        server.issue("ANOTHER-DEVICE", "OTHER-CODE", "Other", "{}")
        System.setProperty("tanclick.setup.baseUrl", server.start(0))
        showShell()
        compose.onNodeWithText("More").performClick()
        compose.onNodeWithText("Setup sync").performScrollTo().performClick()
        waitFor(machineId)

        compose.onNode(hasSetTextAction()).performTextInput("OTHER-CODE")
        compose.onNodeWithText("Sync").performScrollTo().performClick()
        waitFor("This claim code was issued for another device")

        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("7K2P-9XQD")
        compose.onNodeWithText("Sync").performScrollTo().performClick()
        waitFor("Synced “Mama Lishe starter”: profile, settings, compose(2), smsAccount.")

        runBlocking {
            assertEquals("Mama Lishe Foods", app.database.businessProfileDao().getBusinessProfile()?.businessName)
            assertEquals(listOf("Template 2", "Welcome"), app.database.templateDao().getAllNow().map { it.name }.sorted())
            // The pack's settings are stored; a setting the pack leaves out keeps its value.
            val settings = app.database.automationSettingsDao().getSettings()!!
            assertEquals(listOf("+255711000222", 7, false), listOf(settings.ownerPhone, settings.dailyAiLimit, settings.masterEnabled))
            assertEquals("Our promo", app.garteLioRepository.templates().single { it.type == "promo" }.name)
        }
        assertEquals(SmsCredentials("acct-9", "s3cret", "MAMALISHE"), app.smsAccountStore.getCredentials())
    }
}
