/*
 * Turns a callback value into a write on one shared state, with an integer kind picking the cast
 * or conversion. Each call returns Unit.
 */
package app.contacts

import callback.ClickCallback
import runtime.MutableState
import text.StringUtils

// Writes the callback value into the state; the kind picks the value's type and any conversion
class StateSetterFunction(val state: MutableState<Any?>, val kind: Int) : ClickCallback {

    /**
     * A value of the wrong type makes the cast throw before anything is written. Only kinds 0 and
     * 7 accept null, since they cast to Boolean?.
     */
    override fun invoke(v: Any?): Any {
        when (kind) {
            0 -> state.value = v as Boolean?
            1 -> state.value = v as Int
            2 -> state.value = v as Boolean
            3 -> state.value = v as Int
            4 -> state.value = v as String
            5 -> state.value = v as String
            6 -> state.value = v as Boolean
            7 -> state.value = v as Boolean?
            8 -> state.value = v as Boolean
            9 -> state.value = v as Int
            10 -> state.value = v as String
            11 -> state.value = v as String
            12 -> state.value = v as String
            13 -> state.value = v as String
            14 -> state.value = v as String
            15 -> state.value = v as String
            16 -> state.value = v as String
            // Non-digits are dropped first, so "a1b23c4" becomes "1234", which goes to
            // StringUtils.truncate with 3.
            17 -> state.value = StringUtils.truncate(3, (v as String).filter { it.isDigit() })
            18 -> state.value = v as Boolean
            19 -> state.value = v as String
            20 -> state.value = v as String
            // A lowercase "ab" is stored as "AB".
            21 -> state.value = (v as String).uppercase()
            22 -> state.value = v as String
            23 -> state.value = v as Int
            24 -> state.value = v as String
            25 -> state.value = v as Int
            26 -> state.value = v as String
            27 -> state.value = v as Int
            28 -> state.value = v as String
            else -> state.value = v as String
        }
        return kotlin.Unit
    }
}
