/*
 * A coroutine scope over a given context whose close() cancels that context's Job; if the context
 * has no Job, close does nothing.
 */
package app.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class CloseableCoroutineScope(coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    override fun close() {
        coroutineContext[Job]?.cancel()
    }

    override val coroutineContext: CoroutineContext = coroutineContext
}
