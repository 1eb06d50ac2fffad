package app.verify

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.tanclick.messages.TanClickMessagesApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The start state of onboarding: null while it loads, then whether the pager was finished. */
class VerifyViewModel(application: Application) : AndroidViewModel(application) {
    val prefs = (application as TanClickMessagesApp).secureSettings.prefs

    val onboardingDone = MutableStateFlow<Boolean?>(null)

    init {
        viewModelScope.launch {
            onboardingDone.value = withContext(Dispatchers.IO) { prefs.getBoolean("onboarding_done", false) }
        }
    }
}
