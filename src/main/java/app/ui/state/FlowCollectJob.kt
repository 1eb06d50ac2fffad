/*
 * Collects every emitted value into the produce-state scope through a StateValueSetter built with
 * 1.
 */
package app.ui.state

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow

suspend fun FlowCollectJob(flow: Flow<Any?>, source: ProduceStateScope<Any?>) {
    flow.collect(StateValueSetter(source, 1))
}
