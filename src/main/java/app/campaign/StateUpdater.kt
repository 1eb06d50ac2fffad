/*
 * Writes an incoming value into a shared MutableState after casting it to the type its kind
 * expects, so a mismatched value throws ClassCastException.
 */
package app.campaign

class StateUpdater(
    private val state: androidx.compose.runtime.MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> state.value = v as String
            1 -> state.value = v as String
            2 -> state.value = v as Boolean
            3 -> state.value = v as String
            4 -> state.value = v as Long
            5 -> state.value = v as String
            6 -> {
                // Any incoming map only bumps the counter
                v as Map<*, *>
                // The state must already hold an Int, and a null starting value fails the cast.
                state.value = (state.value as Int) + 1
            }
            7 -> state.value = v as String
            else -> state.value = v as String
        }
    }
}
