/*
 * Applies one stored text to an input chosen by an integer code. Codes 0 to 9 copy a marketing
 * settings entity with one template replaced, 10 builds a WebView showing the text as HTML, 11
 * sets an automation line mode, and any other code tests whether a contact matches the text. The
 * input must have the type its code expects, or the cast throws ClassCastException.
 */
package app.campaign

import android.content.Context
import android.webkit.WebView
import app.entity.AutomationSettingsEntity
import app.entity.ContactEntity
import app.entity.MarketingSettingsEntity
import android.webkit.WebViewClient

class SettingsTransform(
    private val text: String,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * The return type depends on the code: an entity copy, a WebView or a Boolean.
     */
    override fun invoke(v: Any?): Any? = when (kind) {
        0 -> (v as MarketingSettingsEntity).copy(birthdayTemplate = text)
        1 -> (v as MarketingSettingsEntity).copy(anniversaryTemplate = text)
        2 -> (v as MarketingSettingsEntity).copy(marketDayTemplate = text)
        3 -> (v as MarketingSettingsEntity).copy(winbackTemplate = text)
        4 -> (v as MarketingSettingsEntity).copy(businessCardTemplate = text)
        5 -> (v as MarketingSettingsEntity).copy(paymentOverdueTemplate = text)
        6 -> (v as MarketingSettingsEntity).copy(missedCallMagnetTemplate = text)
        7 -> (v as MarketingSettingsEntity).copy(reviewTemplate = text)
        8 -> (v as MarketingSettingsEntity).copy(paymentInstallmentTemplate = text)
        9 -> (v as MarketingSettingsEntity).copy(paymentReminderTemplate = text)
        10 -> {
            val context = v as Context
            // Needs a Context and runs on the UI thread, since WebView must be created there.
            val webView = WebView(context).apply {
                settings.javaScriptEnabled = false
                settings.domStorageEnabled = false
                settings.loadsImagesAutomatically = true
                settings.blockNetworkImage = false
                setBackgroundColor(android.graphics.Color.TRANSPARENT)
                webViewClient = WebViewClient()
                // Relative URLs in the HTML resolve against this base URL.
                loadDataWithBaseURL("https://content.example", text, "text/html", "UTF-8", null)
            }
            webView
        }
        // Only a case-insensitive "sequence" keeps sequence mode, so "Sequence" gives "sequence",
        // while an empty string gives "random".
        11 -> (v as AutomationSettingsEntity).copy(
            selectedLineMode = if (text.equals("sequence", ignoreCase = true)) "sequence" else "random",
        )
        else -> {
            val c = v as ContactEntity
            // The phone match is case-sensitive, and a null business name counts as no match.
            c.displayName.contains(text, ignoreCase = true) ||
                c.phoneE164.contains(text, ignoreCase = false) ||
                (c.businessName?.contains(text, ignoreCase = true) == true)
        }
    }
}
