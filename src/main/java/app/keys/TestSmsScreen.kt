package app.keys

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.sms.ActionRunner
import app.sms.account.SmsViewModel
import app.ui.components.UiComponents
import theme.LocalAppColors

/** Plain source of ProfileFunctions.testSmsScreen (route sms_test): one message to a test phone. */
@Composable
fun testSmsScreen(onBack: () -> Unit, viewModel: SmsViewModel = viewModel()) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val phone = remember { mutableStateOf<Any?>("") }
    val message = remember { mutableStateOf<Any?>("TanClick SMS test from TanClick Messages") }
    UiComponents.BackScreen("Send Test SMS", onBack) {
        UiComponents.LabeledTextField(phone.value as String, { phone.value = it }, "Test phone", placeholder = "2557XXXXXXXX")
        UiComponents.LabeledTextField(message.value as String, { message.value = it }, "Message", singleLine = false, minLines = 3)
        // ActionRunner case 0: the job gets the fields' values at the time of the tap.
        UiComponents.PrimaryButton(
            "Send Test SMS",
            ActionRunner(viewModel, phone, message, 0)::invoke,
            enabled = (phone.value as String).isNotBlank() && (message.value as String).isNotBlank(),
            loading = state.busy
        )
        state.message?.let {
            Text(it, color = if (state.messageIsError) MaterialTheme.colorScheme.error else LocalAppColors.current.success)
        }
    }
}
