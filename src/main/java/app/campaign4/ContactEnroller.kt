/*
 * Enrolls a group into a drip, reports how many contacts joined, then reloads that drip's data.
 */
package app.campaign4

import app.drip.ClickCallback

internal suspend fun MarketingViewModel.ContactEnroller(vm: MarketingViewModel, dripId: Long, groupId: Long) {
    val enrolled = vm.marketingRepository.enrollInDrip(dripId, groupId)
    vm.updateState(ClickCallback(20))
    vm.showMessage("Enrolled $enrolled contacts in drip", showDialog = false)
    vm.loadDrip(dripId)
}
