package app.sms.send

import kotlinx.coroutines.delay

/** Started with the program: every 15 s, sends the scheduled messages that have come due. */
suspend fun scheduledDispatchLoop(messenger: SmsMessenger) {
    while (true) {
        delay(15_000L)
        try {
            messenger.dispatchDueScheduled(20)
        } catch (e: Exception) {
            // A failed pass is retried on the next tick.
        }
    }
}
