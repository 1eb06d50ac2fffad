/*
 * A job passed to GarteLioViewModel.run that cancels one scheduled promo by id, then posts a
 * non-error confirmation message.
 */
package app.gartelio.viewmodel

import kotlinx.coroutines.CoroutineScope

class CancelPromoJob(
    private val viewModel: GarteLioViewModel,
    private val promoId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.cancelScheduledPromo(promoId)
        viewModel.message.value = Pair("Promo cancelled", false)
    }
}
