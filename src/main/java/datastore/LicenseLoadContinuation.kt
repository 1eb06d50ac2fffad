/*
 * Loads store data for a receiver by running the initial read on the store scope's context and
 * emitting any data it already holds. It then builds a chained flow over the store's state source
 * and collects it into the receiver, resetting the store when that flow completes.
 */
package datastore

import coroutines.Dispatch
import flow.Collector
import flow.CompletionFlow
import flow.FailingCollector
import flow.StateSource
import mapping.MappedFlow
import ops.FlowOperator

class LicenseLoadContinuation(private val model: StoreCore) {
    suspend fun load(receiver: Collector) {
        val result = Dispatch.switchTo(model.scope.context(), InitialReadBlock(model, null))
        // Only a DataState gets past this when, after its value is emitted; uninitialized and
        // read-error states throw, and a final state returns without collecting anything.
        when (result) {
            is DataState -> {
                val error = result.value
                receiver.emit(error)
            }

            is UninitializedState ->
                throw IllegalStateException(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542",
                )

            is ReadErrorState -> throw result.error
            is FinalState -> return
        }

        val stateFlow = model.stateHolder.state as StateSource
        val startBlock = StartCollectingBlock(model, null)
        val started = FlowOperator(1, startBlock, stateFlow)
        val predicate = StatePredicate(2, null)
        val untilFinal = FlowOperator(3, started, predicate)
        val filter = StartStateFilter(result, null)
        val filtered = FlowOperator(untilFinal, filter)
        val mapped = MappedFlow(filtered, 1)
        val reset = StoreResetContinuation(model)
        // The callback ignores both of its arguments and always calls resetStore.
        val completion = CompletionFlow(mapped) { _, _ -> reset.resetStore() }

        // A collector that already failed rethrows its error instead of collecting.
        if (receiver is FailingCollector) {
            throw receiver.error
        }
        completion.collect(receiver)
    }
}
