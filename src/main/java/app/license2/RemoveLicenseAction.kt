/*
 * Removes the stored license on the IO dispatcher, then starts a status refresh and sets a success
 * flash.
 */
package app.license2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class RemoveLicenseAction(private val viewModel: LicenseViewModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            viewModel.licenseRepository.remove()
        }
        // refreshLicense only launches its own coroutine and returns without waiting for the
        // refresh.
        viewModel.refreshLicense()
        viewModel.state.update {
            it.copy(flash = "License removed from this device.", flashIsError = false)
        }
    }

}
