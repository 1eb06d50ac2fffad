package app.ui4

import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.compositionContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Waits until [runner] has shut down and then clears the composition context tag of [view],
 * if that tag still holds [runner].
 */
fun tagResetCoroutine(runner: Recomposer, view: View): suspend CoroutineScope.() -> Unit = {
    try {
        runner.currentState.first { it <= Recomposer.State.ShutDown }
    } finally {
        // finally also runs when the wait is cancelled. The identity check leaves alone a tag that
        // now holds another runner.
        if (view.compositionContext === runner) {
            view.setTag(2131230783, null)
        }
    }
}
