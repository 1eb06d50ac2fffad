/*
 * Copies every value the group flow emits into vm.groups, suspending while it collects.
 */
package app.campaign4

internal suspend fun MarketingViewModel.GroupFlowCollector(vm: MarketingViewModel) {
    vm.marketingRepository.groupFlow().collect { g -> vm.groups = g }
}
