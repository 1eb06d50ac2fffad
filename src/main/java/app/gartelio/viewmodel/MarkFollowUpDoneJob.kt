/*
 * A job passed to GarteLioViewModel.run that closes one open follow-up by id, then posts a
 * non-error confirmation message.
 */
package app.gartelio.viewmodel

import kotlinx.coroutines.CoroutineScope

class MarkFollowUpDoneJob(
    private val viewModel: GarteLioViewModel,
    private val followUpId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.closeOpenFollowUp(followUpId)
        viewModel.message.value = Pair("Follow-up marked done", false)
    }
}
