package app.ui.state

import S.j0_2
import kotlinx.coroutines.flow.Flow

/**
 * Collects every value of the flow into the source through a setter built with mode 1.
 */
suspend fun FlowCollectJob(flow: Flow<Any?>, source: j0_2) {
    flow.collect(StateValueSetter(source, 1))
}
