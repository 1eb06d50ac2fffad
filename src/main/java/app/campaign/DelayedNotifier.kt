/*
 * Waits three seconds and then asks the view model to clear the flash message, but only when the
 * UI state holds a non-blank one.
 */
package app.campaign

import S.Y_2
import app.campaign4.MarketingUiState
import app.campaign4.MarketingViewModel
import coroutines.CoroutineLauncher
import text.StringUtils

/**
 * Clears a non-blank flash message after a 3 second delay.
 */
suspend fun DelayedNotifier(offerState: Y_2<*>, callback: MarketingViewModel) {
    val flash = (offerState.value as MarketingUiState).flash
    if(flash != null && !StringUtils.isBlank(flash)) {
        CoroutineLauncher.delay(3000L)
        callback.clearFlash()
    }
}
