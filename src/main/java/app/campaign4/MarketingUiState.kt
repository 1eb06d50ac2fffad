package app.campaign4

import app.drip.AcquisitionSnapshot
import app.drip.SalesReport
import app.entity.MarketingSettingsEntity

/**
 * The growth screens' state: marketing settings, lead stats and sales totals as last loaded, and
 * the flash line (an error when [flashIsError]) that the screens clear a few seconds after it shows.
 */
data class MarketingUiState(
    val settings: MarketingSettingsEntity = MarketingSettingsEntity(),
    val stats: AcquisitionSnapshot? = null,
    val revenue: SalesReport? = null,
    val flash: String? = null,
    val flashIsError: Boolean = false,
    val lastTransition: String? = null,
)

/** The named state changes that drip creation and win-back record on the state. */
object CampaignStateTransitions {
    val CAMPAIGN_DRIP_CREATED: (MarketingUiState) -> MarketingUiState = { it.copy(lastTransition = "drip_created") }
    val CAMPAIGN_WINBACK_QUEUE: (MarketingUiState) -> MarketingUiState = { it.copy(lastTransition = "winback_queued") }
}
