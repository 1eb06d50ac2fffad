package app.campaign4

import java.util.Calendar

/**
 * Teaser and reveal (PromoContent's teaser card, VariantAction kind 2): the teaser is queued now and the reveal for
 * tomorrow at 9:00, the time the default teaser announces, to each contact of the audience group.
 */
suspend fun MarketingViewModel.queueTeaserAndReveal(groupId: Long, teaser: String, reveal: String) {
    val now = System.currentTimeMillis()
    val revealAt = Calendar.getInstance().apply {
        timeInMillis = now
        add(Calendar.DAY_OF_YEAR, 1)
        set(Calendar.HOUR_OF_DAY, 9)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
    val count = marketingRepository.sendTeaserAndReveal(groupId, teaser, reveal, now, revealAt)
    showFlash("Teaser & reveal queued for $count contacts")
    app.notifier.refresh()
}
