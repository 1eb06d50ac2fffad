/*
 * Deletes a reminder by id and confirms it without a dialog or a reload.
 */
package app.campaign4

internal suspend fun MarketingViewModel.ReminderDeleter(vm: MarketingViewModel, id: Long) {
    vm.marketingRepository.deleteReminder(id)
    vm.showMessage("Reminder deleted", showDialog = false)
}
