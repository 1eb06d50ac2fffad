/*
 * Checks that the API ID and password are filled in, then stores them in the view model's
 * repository with the sender ID, SMS type, encoding and provider. It then reloads the view model
 * and runs a balance check with the saved account.
 */
package gateway

import app.sms.account.RefreshBalanceJob
import app.sms.account.SmsViewModel

/** Advanced API settings: saves the account, then checks it with a balance call. */
class SendSmsJob(
    val apiId: String,
    val senderId: String,
    val viewModel: SmsViewModel,
    val apiPassword: String,
    val smsType: String,
    val encoding: String,
    val provider: String
) {
    suspend fun run() {
        // Only the ID and password are checked, so a blank sender ID is still saved.
        if (apiId.isBlank() || apiPassword.isBlank()) {
            viewModel.showMessage("Enter the API ID and password", isError = true)
            return
        }
        val store = viewModel.repository
        store.saveApiSettings(apiId, apiPassword, senderId)
        store.setSmsType(smsType)
        store.setEncoding(encoding)
        store.setProvider(provider)
        viewModel.refresh()
        RefreshBalanceJob(viewModel).run()
    }
}
