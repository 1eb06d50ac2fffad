/*
 * Exposes a shared lambda that builds an AppSettings for a given View.
 */
package app.text.input

import android.view.View

class LegacyTextInputFactory {
    companion object {
        val factory = { view: View ->
            AppSettings(view)
        }
    }
}
