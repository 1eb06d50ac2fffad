package app.ui.state

import S.j0_2
import androidx.lifecycle.K_2
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow into the scope under the lifecycle through K_2, returning early when
 * destroyed.
 */
suspend fun RepeatOnLifecycleJob(scope: j0_2, lifecycle: Lifecycle, flow: Flow<Any?>) {
    // Nothing is collected once the lifecycle is destroyed.
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        return
    }
    coroutineScope(K_2(lifecycle, { ConditionalCollectJob(flow, scope) }, null))
}
