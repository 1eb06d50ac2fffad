/*
 * Activates a key on the IO dispatcher, marking state busy first. Afterwards it stores the status,
 * clears the typed key only when activation succeeded, and shows the result message, flagged as an
 * error when not active.
 */
package app.license2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ActivateLicenseAction(private val viewModel: LicenseViewModel, private val key: String) {
    suspend operator fun invoke() {
        viewModel.state.update { it.copy(busy = true, flash = null) }
        val result = withContext(Dispatchers.IO) {
            viewModel.licenseRepository.activate(key)
        }
        viewModel.state.update {
            it.copy(
                busy = false,
                status = result,
                keyInput = if (result.active) "" else it.keyInput,
                flash = result.message,
                flashIsError = !result.active,
            )
        }
    }

}
