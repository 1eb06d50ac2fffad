/*
 * Clears a non-blank flash message from the view model after 2500 milliseconds.
 */
package app.campaign

import app.campaign4.MarketingUiState
import app.campaign4.MarketingViewModel

suspend fun DelayedRetry2500(
    state: androidx.compose.runtime.State<MarketingUiState>,
    emitter: MarketingViewModel,
) {
    val flash = state.value.flash
    // A null, empty or whitespace-only flash returns at once without waiting.
    if (!flash.isNullOrBlank()) {
        kotlinx.coroutines.delay(2500)
        emitter.clearFlash()
    }
}
