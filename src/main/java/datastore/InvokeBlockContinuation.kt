/*
 * Holds a suspending block and runs it on demand, returning its result.
 */
package datastore

class InvokeBlockContinuation(private val block: suspend () -> Any?) {
    suspend fun invokeBlock(): Any? {
        return block.invoke()
    }
}
