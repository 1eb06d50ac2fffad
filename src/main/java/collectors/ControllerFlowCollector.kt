package collectors

import app.autoreply.GarteLioController
import kotlinx.coroutines.flow.FlowCollector

/** Hands each (call automation on, SMS automation on) pair of the settings flow to the controller; kind 2 is that job. */
class ControllerFlowCollector(private val owner: GarteLioController, private val kind: Int) : FlowCollector<Pair<Boolean, Boolean>> {
    override suspend fun emit(value: Pair<Boolean, Boolean>) {
        if (kind == 2) {
            owner.applyPermissions(value.first, value.second)
            owner.syncState()
        }
    }
}
