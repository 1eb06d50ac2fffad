package com.tanclick.messages

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's `drip` and `notifier`: growth jobs call `sync()`/`refresh()` after they change sales,
 * coupons, reminders or queued messages; the background marketing work collects [requests] to run
 * a pass early instead of waiting for its next tick.
 */
class WakeSignal {
    private val pending = MutableStateFlow(0L)
    val requests: StateFlow<Long> = pending

    fun sync() {
        pending.value++
    }

    fun refresh() = sync()
}
