/*
 * Seeds marketing data if needed, then loads settings, stats and revenue totals and copies them
 * into the UI state in one update.
 */
package app.campaign4

import kotlinx.coroutines.flow.update

suspend fun MarketingViewModel.updateDripState() {
    // Seeding runs first so the following reads see seeded data.
    marketingRepository.ensureMarketingSeeded()
    val settings = marketingRepository.getMarketingSettings()
    val stats = marketingRepository.computeStats()
    val revenue = marketingRepository.computeRevenueTotals()
    _uiState.update {
        it.copy(
            settings = settings, stats = stats, revenue = revenue
        )
    }
}
