package app.drip

import app.campaign4.MarketingUiState

/** R8-merged state transform of the drip jobs; kind 20 (after enrolling) drops the previous flash. */
class ClickCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        else -> (state as MarketingUiState).copy(flash = null, flashIsError = false)
    }
}
