package datastore

class InvokeBlockContinuation(private val block: PendingAction) {
    suspend fun invokeBlock(): Any? {
        // Returns whatever the pending action produces, unchanged, as this call's result.
        return block.invoke()
    }
}
