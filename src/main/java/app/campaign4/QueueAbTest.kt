/*
 * Queues an A/B send for a sequence at the current time and reports the per-variant counts from
 * the returned pair.
 */
package app.campaign4

suspend fun MarketingViewModel.queueAbTest(sequenceId: Long, variantA: String, variantB: String) {
    val now = System.currentTimeMillis()
    val counts = marketingRepository.sendFlashBatch(sequenceId, variantA, variantB, now)
    showFlash("A/B queued · A=${counts.first} · B=${counts.second}")
    app.notifier.refresh()
}
