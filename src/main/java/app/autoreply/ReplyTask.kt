package app.autoreply

import kotlinx.coroutines.CoroutineScope

/** Runs the auto-reply of one event (an incoming SMS), then hands the new events to the other engines. */
class ReplyTask(private val controller: GarteLioController, private val eventId: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.callLogHandler.processById(eventId)
        controller.syncCalls()
    }
}
