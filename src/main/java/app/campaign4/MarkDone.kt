/*
 * Processes one enrollment's reminder, then flashes a confirmation.
 */
package app.campaign4

suspend fun MarketingViewModel.markDone(enrollmentId: Long) {
    marketingRepository.processReminder(enrollmentId)
    showFlash("Marked done")
}
