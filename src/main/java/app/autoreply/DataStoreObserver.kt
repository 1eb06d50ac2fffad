package app.autoreply

import collectors.ControllerFlowCollector
import kotlinx.coroutines.flow.map

private suspend fun dataStoreObserver(owner: GarteLioController) {
    // This emits (master, sms) pairs, and each one is handled by controller collector type 2.
    w4.H_2.h(owner.callApi.observeSettings().map { Pair(it.masterEnabled, it.smsMasterEnabled) })
        .collect(ControllerFlowCollector(owner, 2))
}
