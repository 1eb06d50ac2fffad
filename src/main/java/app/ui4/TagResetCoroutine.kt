package app.ui4

import android.view.View
import app.runtime.CompositionRunner
import app.runtime.ShutdownWait
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Waits until [runner] has shut down and then clears the composition context tag of [view],
 * if that tag still holds [runner].
 */
fun tagResetCoroutine(runner: CompositionRunner, view: View): suspend CoroutineScope.() -> Unit = {
    try {
        runner.state.first(ShutdownWait(2, null))
    } finally {
        // finally also runs when the wait is cancelled. The identity check leaves alone a tag that
        // now holds another runner.
        if (findCompositionContext(view) === runner) {
            view.setTag(2131230783, null)
        }
    }
}
