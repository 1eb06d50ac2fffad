/*
 * A job passed to GarteLioViewModel.run that deletes one automation product by id, then posts a
 * non-error confirmation message.
 */
package app.gartelio.viewmodel

import kotlinx.coroutines.CoroutineScope

class DeleteProductJob(
    private val viewModel: GarteLioViewModel,
    private val productId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.deleteAutomationProduct(productId)
        viewModel.message.value = Pair("Product deleted", false)
    }
}
