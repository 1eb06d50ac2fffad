package app.ui.state

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Collects the flow into the source, choosing between in-place collection and a context switch.
 */
suspend fun ConditionalCollectJob(flow: Flow<Any?>, source: ProduceStateScope<Any?>) {
    val context = EmptyCoroutineContext
    // The context is always the empty one, so the flow is collected in place.
    if (context == context) {
        // Mode 0 here, unlike the mode 1 used by FlowCollectJob on the other branch.
        flow.collect(StateValueSetter(source, 0))
    } else {
        withContext(context) { FlowCollectJob(flow, source) }
    }
}
