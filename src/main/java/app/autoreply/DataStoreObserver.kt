/*
 * Collects the settings flow, reduced to the master and SMS flags, into a controller-bound
 * collector.
 */
package app.autoreply

import collectors.ControllerFlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun dataStoreObserver(owner: GarteLioController) {
    // Repeated flag pairs are dropped, so other settings edits never reach the collector.
    owner.callApi.observeSettings().map { Pair(it.masterEnabled, it.smsMasterEnabled) }.distinctUntilChanged()
        .collect(ControllerFlowCollector(owner, 2))
}
