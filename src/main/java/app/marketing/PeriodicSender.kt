/*
 * Ticks the runtime once a minute until the calling coroutine scope is cancelled.
 */
package app.marketing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.runPeriodic(manager: MarketingRuntime) {
    while (isActive) {
        manager.tick()
        delay(60_000L)
    }
}
