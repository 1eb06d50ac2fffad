/*
 * Starts an SMS job from six state holders. Each value is read as a String at call time, and the
 * provider is lowercased before being passed to SendSmsJob.
 */
package app.sms

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import gateway.SendSmsJob
import app.sms.account.SmsViewModel
import kotlinx.coroutines.launch

class SmsSendAction(
    val repository: SmsViewModel,
    val apiId: MutableState<Any?>,
    val apiPassword: MutableState<Any?>,
    val senderId: MutableState<Any?>,
    val smsType: MutableState<Any?>,
    val encoding: MutableState<Any?>,
    val provider: MutableState<Any?>
) : () -> Any {

    override fun invoke(): Any {
        val job =
            SendSmsJob(
                apiId.value as String,
                senderId.value as String,
                repository,
                apiPassword.value as String,
                smsType.value as String,
                encoding.value as String,
                (provider.value as String).lowercase()
            )
        // The job runs in the view model's scope, so it outlives this call and is cancelled when
        // that view model is cleared.
        repository.viewModelScope.launch { job.run() }
        return Unit
    }
}
