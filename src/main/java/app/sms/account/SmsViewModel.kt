/*
 * Keeps the SMS account screens' state in one public MutableStateFlow, filled from the app's
 * account store. refresh copies the stored credentials, cached balance, refresh time, SMS type and
 * encoding in with copy, so fields it leaves out, such as the message, keep their values.
 * setDefaultSenderId and updateLastRefreshed write to the store first and then call refresh.
 * Balance and sender ID loads run as jobs launched in viewModelScope and handed this view model.
 */
package app.sms.account

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.tanclick.messages.TanClickMessagesApp
import java.text.DateFormat
import java.text.DecimalFormat
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The SMS account screens (account, advanced API settings, sender IDs, test SMS, balance). */
class SmsViewModel(application: Application) : AndroidViewModel(application) {
    private val app = application as TanClickMessagesApp
    val repository = app.smsAccountStore
    val smsApi = app.smsApi
    val messenger = app.smsMessenger
    val uiState = MutableStateFlow(AccountUiState())

    init {
        refresh()
    }

    /** Reads the stored account into the state. */
    fun refresh() {
        val credentials = repository.getCredentials()
        val refreshedAt = repository.getLastRefreshed()
        uiState.update {
            // connected needs both an api id and a password stored non-blank; with no credentials
            // the masked ID shows a dash, and a stored refresh time of 0 shows Never.
            it.copy(
                connected = credentials != null,
                apiIdMasked = credentials?.apiId?.let(::mask) ?: "—",
                senderId = credentials?.senderId.orEmpty(),
                balanceText = repository.getCachedBalance() ?: "—",
                currency = repository.getCachedCurrency(),
                lastRefreshedLabel = if (refreshedAt > 0) DateFormat.getDateTimeInstance().format(Date(refreshedAt)) else "Never",
                smsType = repository.getSmsType(),
                encoding = repository.getEncoding()
            )
        }
    }

    fun showMessage(message: String, isError: Boolean) {
        uiState.update { it.copy(message = message, messageIsError = isError) }
    }

    /** A balance of 1250.5 shows as "1,250.5"; no balance as "—". */
    fun applyBalance(balance: Double?, currency: String?) {
        // A null balance is not cached, so the store keeps the last figure while the state shows a
        // dash until the next refresh.
        val text = balance?.let { DecimalFormat("#,##0.##").format(it) } ?: "—"
        if (balance != null) repository.setCachedBalance(text, currency.orEmpty())
        uiState.update { it.copy(balanceText = text, currency = currency.orEmpty()) }
    }

    fun updateLastRefreshed() {
        repository.setLastRefreshed(System.currentTimeMillis())
        refresh()
    }

    fun refreshBalance() {
        viewModelScope.launch { RefreshBalanceJob(this@SmsViewModel).run() }
    }

    fun loadSenderIds() {
        viewModelScope.launch { LoadSenderIdsJob(this@SmsViewModel).run() }
    }

    fun setDefaultSenderId(senderId: String) {
        repository.setDefaultSenderId(senderId)
        refresh()
        showMessage("Default sender ID: $senderId", isError = false)
    }

    /**
     * Shows only the last four characters, so "12345678" becomes four dots then "5678"; an ID of
     * four or fewer characters shows whole.
     */
    private fun mask(apiId: String): String = if (apiId.length <= 4) apiId else "•".repeat(apiId.length - 4) + apiId.takeLast(4)
}
