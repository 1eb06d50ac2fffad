package app.autoreply

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

/** Flow que repassa a coleta de [source] conforme [transformType]. */
class DelegatingFlow(val source: Any, val transformType: Int) : Flow<Any?> {

    /**
     * This builder constructor uses type 3, so any type outside 0–2 runs the block as the flow
     * body.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(block, 3)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (transformType) {
            0 -> {
                // Converte cada settings emitido num Pair (master, sms)
                (source as Flow<*>).collect(TransformingCollector(collector, 0))
            }
            // Type 1 unwraps DataStore State emissions through collector type 3.
            1 -> {
                (source as Flow<*>).collect(TransformingCollector(collector, 3))
            }
            // Type 2 emits the source itself once as the only value.
            2 -> collector.emit(source)
            else -> {
                // Executa o bloco do builder com um coletor seguro, liberado ao final
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (source as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // This runs in finally so the collector is released even when the block throws
                    // or is cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
