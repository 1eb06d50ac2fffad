/*
 * Ensures a Waitlist group exists, shows a hint about next steps, then reloads the view-model
 * data.
 */
package app.campaign4

internal suspend fun MarketingViewModel.WaitlistGroupReady(vm: MarketingViewModel) {
    vm.marketingRepository.ensureGroup("Waitlist")
    vm.showMessage("Waitlist group ready — add contacts, then flash/teaser", showDialog = false)
    vm.reload()
}
