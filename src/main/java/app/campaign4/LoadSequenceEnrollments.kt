/*
 * Publishes per-status enrollment counts, then the enrollment list, for one sequence.
 */
package app.campaign4

suspend fun MarketingViewModel.loadSequenceEnrollments(sequenceId: Long) {
    _enrollmentCounts.value = marketingRepository.countEnrollmentsByStatus(sequenceId)
    _enrollments.value = marketingRepository.enrollmentsForSequence(sequenceId)
}
