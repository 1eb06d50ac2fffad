package app.ui.state

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow into the scope under the lifecycle through repeatOnLifecycle, returning early when
 * destroyed.
 */
suspend fun RepeatOnLifecycleJob(scope: ProduceStateScope<Any?>, lifecycle: Lifecycle, flow: Flow<Any?>) {
    // Nothing is collected once the lifecycle is destroyed.
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        return
    }
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { ConditionalCollectJob(flow, scope) }
}
