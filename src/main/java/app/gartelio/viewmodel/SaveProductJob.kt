/*
 * Saves one automation product through the view model's repository and posts the outcome to its
 * message; being a suspend function type, it can also be passed to run.
 */
package app.gartelio.viewmodel

import kotlinx.coroutines.CoroutineScope

class SaveProductJob(
    private val viewModel: GarteLioViewModel,
    private val profileId: Long?,
    private val name: String,
    private val notes: String,
    private val active: Boolean,
    private val onSaved: () -> Any
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On any exception onSaved is skipped and the error's text, or a fallback, becomes the
        // message.
        try {
            viewModel.repository.saveAutomationProduct(
                profileId,
                name,
                notes,
                active
            )
            viewModel.message.value = Pair("Product saved", false)
            onSaved()
        } catch (e: Exception) {
            val text = e.message ?: "Could not save product"
            viewModel.message.value = Pair(text, true)
        }
    }
}
