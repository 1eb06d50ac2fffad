/*
 * Sets one contact's status in a drip, shows a non-dialog confirmation, then reloads that drip.
 */
package app.campaign4

internal suspend fun MarketingViewModel.ContactStatusUpdater(vm: MarketingViewModel, dripId: Long, contactId: Long, status: String) {
    vm.marketingRepository.updateContactStatus(dripId, contactId, status = status)
    vm.showMessage("Updated: $status", showDialog = false)
    vm.loadDrip(dripId)
}
