/*
 * Schedules a reminder job from the event, contact, date, time, timezone and SMS options, shows a
 * confirmation, then calls drip sync.
 */
package app.campaign4

internal suspend fun MarketingViewModel.ReminderScheduler(vm: MarketingViewModel, eventName: String, phone: String, email: String, date: Long, time: String, phoneNumber: String, timezone: Int, smsBefore: Int, sms1Hr: Boolean, instant: String) {
    vm.marketingRepository.scheduleJob(
        null, eventName, phone, email, date, time,
        phoneNumber, timezone, smsBefore,
        sms1Hr, instant,
    )
    vm.showMessage("Reminder scheduled", showDialog = false)
    vm.app.drip.sync()
}
