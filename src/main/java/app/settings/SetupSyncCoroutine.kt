/*
 * Runs one setup sync for SetupViewModel. It marks the state busy, fetches the pack on the IO
 * dispatcher and, if it loaded, applies it there too. It then writes a single message and error
 * flag back and clears busy, whichever branch ran.
 */
package app.settings

import app.setup.SetupPackError
import app.setup.SetupPackLoaded
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun SetupViewModel.runSetupSync(params: SetupSyncUiState) {
    val machineId = params.machineId
    val claimCode = params.claimCode
    // Clears the previous message and error so an old result is not shown while the new sync runs.
    _state.update { it.copy(busy = true, message = null, error = false) }
    var error = false
    val message = when (val r = withContext(Dispatchers.IO) { apiClient.fetchSetupPack(machineId, claimCode) }) {
        is SetupPackError -> {
            error = true
            r.message
        }
        is SetupPackLoaded -> {
            val apply = withContext(Dispatchers.IO) {
                setupRepository.applySetupPack(r.json)
            }
            // The error flag is the inverse of the apply result, so a loaded pack that fails to
            // apply still shows as an error.
            error = !apply.success
            if (apply.success) {
                // A case-sensitive match on the summary text picks which permission hint follows a
                // successful apply.
                val sms = apply.summary.contains("smsAccount", false)
                val next = if (sms) {
                    "Enable Contacts, SMS, Call log, and Phone permissions to finish."
                } else {
                    "Enable phone permissions, then open SMS Account to enter API credentials."
                }
                "Synced “${r.name}”: ${apply.summary}. $next"
            } else {
                // Used when a failed apply gives no error text.
                apply.error ?: "Apply failed"
            }
        }
    }
    _state.update { it.copy(busy = false, message = message, error = error) }
}
