package app.sms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.sms.account.AccountUiState
import app.sms.account.SmsViewModel
import app.screens.accountStatusCard
import app.screens.currentBalanceCard
import app.screens.defaultSenderCard
import app.screens.emptySenderListCard
import app.ui.components.UiComponents
import theme.LocalAppColors
import app.screens.SwitchAction

/**
 * Plain source of the SMS account screens (routes sms_account, sms_advanced, sms_senders, sms_balance), whose
 * compiled form is SettingsScreenLambda, the *Composables singletons and TanClickInfoCard (left out).
 */

@Composable
private fun AccountMessage(state: AccountUiState) {
    state.message?.let {
        Text(it, color = if (state.messageIsError) MaterialTheme.colorScheme.error else LocalAppColors.current.success)
    }
}

/** sms_account: the account's status card and its four rows. */
@Composable
fun SmsAccountScreen(
    onBack: () -> Unit,
    onAdvanced: () -> Unit,
    onSenders: () -> Unit,
    onTest: () -> Unit,
    onBalance: () -> Unit,
    viewModel: SmsViewModel = viewModel()
) {
    val account = viewModel.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(Unit) { viewModel.refresh() }
    UiComponents.BackScreen("TanClick SMS Account", onBack) {
        UiComponents.SoftCard(content = accountStatusCard(account))
        UiComponents.NavigationRow("Advanced API Settings", "API ID, password, default sender, SMS type", onAdvanced)
        UiComponents.NavigationRow("Sender IDs", "Load approved sender IDs and pick the default", onSenders)
        UiComponents.NavigationRow("Send Test SMS", "Check the connection with one message", onTest)
        UiComponents.NavigationRow("Balance & Recharge", "Current balance and packages", onBalance)
    }
}

/** sms_advanced: credentials, sender ID, SMS type and encoding; Save checks them with a balance call. */
@Composable
fun AdvancedApiScreen(onBack: () -> Unit, viewModel: SmsViewModel = viewModel()) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val stored = remember { viewModel.repository.getCredentials() }
    val apiId = remember { mutableStateOf<Any?>(stored?.apiId.orEmpty()) }
    val apiPassword = remember { mutableStateOf<Any?>(stored?.apiPassword.orEmpty()) }
    val senderId = remember { mutableStateOf<Any?>(stored?.senderId.orEmpty()) }
    val smsType = remember { mutableStateOf<Any?>(state.smsType) }
    val encoding = remember { mutableStateOf<Any?>(state.encoding) }
    val provider = remember { mutableStateOf<Any?>("TanClick") }
    UiComponents.BackScreen("Advanced API Settings", onBack) {
        UiComponents.SoftCard {
            Text("TanClick SMS connection", style = MaterialTheme.typography.titleMedium)
            Text(
                "Credentials stay encrypted on this phone. Password is never shown in logs.",
                color = LocalAppColors.current.mutedText,
                style = MaterialTheme.typography.bodySmall
            )
        }
        UiComponents.LabeledTextField(apiId.value as String, { StateSetter(apiId, 0)(it) }, "API ID")
        UiComponents.LabeledTextField(apiPassword.value as String, { StateSetter(apiPassword, 1)(it) }, "API password")
        UiComponents.LabeledTextField(senderId.value as String, { StateSetter(senderId, 2)(it) }, "Sender ID")
        Text("SMS type", style = MaterialTheme.typography.labelLarge)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            UiComponents.SelectableChip("Promotional", { smsType.value = "P" }, selected = smsType.value == "P")
            UiComponents.SelectableChip("Transactional", { smsType.value = "T" }, selected = smsType.value == "T")
        }
        Text("Encoding", style = MaterialTheme.typography.labelLarge)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            UiComponents.SelectableChip("Text", { encoding.value = "T" }, selected = encoding.value == "T")
            UiComponents.SelectableChip("Unicode", { encoding.value = "U" }, selected = encoding.value == "U")
        }
        UiComponents.PrimaryButton(
            "Save",
            SmsSendAction(viewModel, apiId, apiPassword, senderId, smsType, encoding, provider)::invoke,
            loading = state.busy
        )
        AccountMessage(state)
    }
}

/** sms_senders: the account's sender IDs; Refresh List loads them, a row's button makes it the default. */
@Composable
fun SenderIdsScreen(onBack: () -> Unit, viewModel: SmsViewModel = viewModel()) {
    val account = viewModel.uiState.collectAsStateWithLifecycle()
    val state by account
    UiComponents.BackScreen("Sender IDs", onBack) {
        UiComponents.SoftCard(content = defaultSenderCard(account))
        UiComponents.PrimaryButton("Refresh List", viewModel::loadSenderIds, loading = state.busy)
        AccountMessage(state)
        if (state.senderIds.isEmpty()) UiComponents.SoftCard(content = emptySenderListCard(account))
        state.senderIds.forEach { item ->
            UiComponents.SoftCard {
                Text(item.senderId, style = MaterialTheme.typography.titleMedium)
                Text(
                    listOfNotNull(item.status, item.remarks).joinToString(" · "),
                    color = LocalAppColors.current.mutedText,
                    style = MaterialTheme.typography.bodySmall
                )
                if (item.senderId == state.senderId) Text("Default", color = LocalAppColors.current.success)
                else UiComponents.SecondaryButton("Use ${item.senderId}", SwitchAction(2, viewModel, item))
            }
        }
    }
}

/** sms_balance: the balance card with Refresh, and where packages are bought. */
@Composable
fun BalanceScreen(onBack: () -> Unit, viewModel: SmsViewModel = viewModel()) {
    val account = viewModel.uiState.collectAsStateWithLifecycle()
    val state by account
    UiComponents.BackScreen("Balance & Recharge", onBack) {
        UiComponents.SoftCard(content = currentBalanceCard(account))
        UiComponents.PrimaryButton("Refresh", viewModel::refreshBalance, loading = state.busy)
        AccountMessage(state)
        UiComponents.SoftCard {
            Text("Choose package online", style = MaterialTheme.typography.titleMedium)
            Text(
                "Packages and prices are on the TanClick payments website. After payment, return here and refresh balance.",
                color = LocalAppColors.current.mutedText,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
