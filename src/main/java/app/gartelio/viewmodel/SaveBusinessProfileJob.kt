/*
 * A job passed to GarteLioViewModel.run that saves the business name, phone and address through
 * the repository, then posts a non-error confirmation. No input is checked before the save.
 */
package app.gartelio.viewmodel

import kotlinx.coroutines.CoroutineScope

class SaveBusinessProfileJob(
    private val viewModel: GarteLioViewModel,
    private val businessName: String,
    private val phone: String,
    private val address: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.saveBusinessProfile(
            businessName,
            phone,
            address
        )
        viewModel.message.value = Pair("Business profile saved", false)
    }
}
