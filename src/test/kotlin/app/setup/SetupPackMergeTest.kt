package app.setup

import androidx.test.core.app.ApplicationProvider
import app.entity.MarketingSettingsEntity
import com.tanclick.messages.TanClickMessagesApp
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SetupPackMergeTest {
    private val app: TanClickMessagesApp = ApplicationProvider.getApplicationContext()
    private val helper = SetupPackHelper(app.database, app.garteLioRepository, app.marketingRepository, app.smsAccountStore)

    @Test
    fun mergeTakesNonBlankPackTemplatesAndKeepsTheRest() {
        val current = MarketingSettingsEntity().copy(birthdayTemplate = "old birthday", winbackTemplate = "old winback")
        val pack = JSONObject()
            .put("birthdayTemplate", "Happy birthday {{first_name}}!")
            .put("winbackTemplate", "   ")
        val merged = helper.mergeTemplates(current, pack)
        assertEquals("Happy birthday {{first_name}}!", merged.birthdayTemplate)
        // A blank value cannot clear a template; an absent key keeps the current one.
        assertEquals("old winback", merged.winbackTemplate)
        assertEquals(current.reviewTemplate, merged.reviewTemplate)
        // readString, unlike the templates, lets a pack clear a field with an empty string.
        assertEquals("", helper.readString(JSONObject().put("k", ""), "k", "def"))
        assertEquals("def", helper.readString(JSONObject(), "k", "def"))
    }
}
