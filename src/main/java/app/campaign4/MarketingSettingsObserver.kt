/*
 * Seeds marketing data and reloads first, then keeps vm.settings in step with each settings
 * emission.
 */
package app.campaign4

internal suspend fun MarketingViewModel.MarketingSettingsObserver(vm: MarketingViewModel) {
    vm.marketingRepository.seedMarketingData()
    vm.reload()
    vm.marketingRepository.settingsFlow().collect { s -> vm.settings = s }
}
