package app.verify

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** The last onboarding page's Next (ActionCallback case 7): records that onboarding is done. */
class VerifyTask(private val viewModel: VerifyViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { viewModel.prefs.edit().putBoolean("onboarding_done", true).commit() }
        viewModel.onboardingDone.value = true
    }
}
