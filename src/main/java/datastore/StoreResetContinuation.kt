/*
 * Resets a store through StoreCore.onCollectionEnd, or runs a StoreTask and returns its result.
 */
package datastore

class StoreResetContinuation(private val store: StoreCore) {
    suspend fun resetStore() {
        StoreCore.onCollectionEnd(store)
    }

    suspend fun resetLabel(o: StoreTask): Any? {
        return o.execute()
    }
}
