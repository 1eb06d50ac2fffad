/*
 * Ensures an Opted-in group exists, confirms it, then reloads so the group is shown.
 */
package app.campaign4

internal suspend fun MarketingViewModel.OptedInGroupReady(vm: MarketingViewModel) {
    vm.marketingRepository.ensureGroup("Opted-in")
    vm.showMessage("Opted-in group ready", showDialog = false)
    vm.reload()
}
