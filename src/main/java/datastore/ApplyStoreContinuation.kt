/*
 * Waits for the store initializer job to complete, then feeds buffered update notifications into
 * an UpdateHandler.
 */
package datastore

import coroutines.Awaitable
import flow.Flows
import handlers.UpdateHandler

class ApplyStoreContinuation(private val store: StoreCore) {
  suspend fun apply() {
    (store.initializer.job as Awaitable).awaitCompletion()
    (Flows.withBuffer(store.coordinator().updateNotifications, -1))
      .collect(UpdateHandler(store, 4))
  }
}
