/*
 * Fetches the current balance with the stored credentials and writes it into the view model's
 * shared uiState. Without credentials it only shows an error. Otherwise busy is raised and the old
 * message cleared before the call, and busy is lowered on either outcome.
 */
package app.sms.account

import app.sms2.ErrorResult
import app.sms2.Outcome
import app.sms2.checkBalance
import kotlinx.coroutines.flow.update

class RefreshBalanceJob(private val viewModel: SmsViewModel) {

    suspend fun run() {
        val credentials = viewModel.repository.loadCredentials()
        if (credentials == null) {
            viewModel.showMessage("Connect TanClick SMS account first", isError = true)
            return
        }
        viewModel.uiState.update { it.copy(busy = true, message = null) }
        when (val balanceResult = viewModel.smsApi.checkBalance(credentials)) {
            is Outcome -> {
                val balanceValue = balanceResult.value
                // Balance and refresh time are applied before busy is cleared.
                viewModel.applyBalance(balanceValue.balance, balanceValue.currency)
                viewModel.updateLastRefreshed()
                viewModel.uiState.update { it.copy(busy = false) }
                viewModel.showMessage("Balance updated", isError = false)
            }

            is ErrorResult -> {
                viewModel.uiState.update { it.copy(busy = false) }
                viewModel.showMessage(balanceResult.message, isError = true)
            }
        }
    }
}
