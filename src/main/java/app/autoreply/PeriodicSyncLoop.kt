package app.autoreply

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Loop periódico — a cada 90 s processa follow-ups, fila de eventos e chamadas pendentes
 * enquanto o escopo estiver ativo.
 */
internal suspend fun CoroutineScope.periodicSyncLoop(owner: GarteLioController) {
    while (isActive) {
        // The delay comes first, so the first cycle runs 90 s after start, and cancellation during
        // the wait ends the loop.
        delay(90_000)
        // Each handler takes at most 10 items per cycle. An exception skips the remaining handlers
        // until the next cycle.
        try {
            owner.syncHandler.processDueFollowUps(limit = 10)
            owner.eventHandler.processQueue(limit = 10)
            owner.callLogHandler.processPending(limit = 10)
        } catch (e: Exception) {
            // uma falha num ciclo não interrompe o loop
        }
    }
}
