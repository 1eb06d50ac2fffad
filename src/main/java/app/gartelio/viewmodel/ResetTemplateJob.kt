/*
 * A job passed to GarteLioViewModel.run that calls assignTemplateSlot for one template id, then
 * posts a non-error "reset to default" message.
 */
package app.gartelio.viewmodel

import kotlinx.coroutines.CoroutineScope

class ResetTemplateJob(
    private val viewModel: GarteLioViewModel,
    private val templateId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.assignTemplateSlot(templateId)
        viewModel.message.value = Pair("Template reset to default", false)
    }
}
