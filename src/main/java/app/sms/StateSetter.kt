/*
 * Acts as an input-change callback that writes its argument into one MutableState. caseIndex
 * chooses the expected type and any filtering applied before the write. Most cases store the value
 * as is, while a few uppercase, clamp or strip to digits. A null or wrongly typed argument makes
 * the cast throw.
 */
package app.sms

import androidx.compose.runtime.MutableState
import model.ScheduleTime

class StateSetter(
    val state: MutableState<Any?>,
    val caseIndex: Int,
) : (Any?) -> Any {

    /**
     * Any caseIndex outside 0 to 28 takes the final branch, which keeps up to four digits, so
     * "9a8765" stores "9876".
     */
    override operator fun invoke(p1: Any?): Any = when (caseIndex) {
        0 -> {
            val newValue = p1 as String
            state.value = newValue
        }

        1 -> {
            val newValue = p1 as String
            state.value = newValue
        }

        2 -> {
            // Stored uppercased, so "abc" becomes "ABC".
            state.value = (p1 as String).uppercase()
        }

        3 -> {
            val newValue = p1 as String
            state.value = newValue
        }

        4 -> {
            val newValue = p1 as String
            state.value = newValue
        }

        5 -> {
            val newValue = p1 as String
            state.value = newValue
        }

        6 -> {
            val newValue = p1 as String
            state.value = newValue
        }

        7 -> {
            // Cases 7, 10 to 12 and 16 expect a Boolean rather than text.
            val newValue = p1 as Boolean
            state.value = newValue
        }

        8 -> {
            val newValue = p1 as String
            state.value = newValue
        }

        9 -> {
            val newValue = p1 as String
            state.value = newValue
        }

        10 -> {
            // The local p1 shadows the parameter, so the assignment stores the cast value.
            val p1 = p1 as Boolean; state.value = p1
        }

        11 -> {
            val p1 = p1 as Boolean; state.value = p1
        }

        12 -> {
            val p1 = p1 as Boolean; state.value = p1
        }

        13 -> {
            val p1 = p1 as String; state.value = p1
        }

        14 -> {
            val p1 = p1 as String; state.value = p1
        }

        15 -> {
            val p1 = p1 as String; state.value = p1
        }

        16 -> {
            val p1 = p1 as Boolean; state.value = p1
        }

        17 -> {
            // Expects a ScheduleTime object and stores it unchanged.
            val p1 = p1 as ScheduleTime; state.value = p1
        }

        18 -> {
            // Clamps to at least 1: an input of 0 or -5 stores 1, while 3 stores 3.
            val p1 = p1 as Int; state.value = if (p1 >= 1) p1 else 1
        }

        19 -> {
            val p1 = p1 as Int; state.value = p1
        }

        20 -> {
            val p1 = p1 as String; state.value = p1
        }

        21 -> {
            val p1 = p1 as String; state.value = p1
        }

        22 -> {
            val p1 = p1 as String; state.value = p1
        }

        23 -> {
            val p1 = p1 as String; state.value = p1
        }

        24 -> {
            val p1 = p1 as String; state.value = p1
        }

        25 -> {
            val p1 = p1 as String; state.value = p1
        }

        // Non-digits are dropped before truncation, so "1a23" becomes "123" and then "12".
        26 -> {
            // keep digits only
            val p1 = p1 as String; state.value = p1.filter { it.isDigit() }.take(2)
        }

        // Same two-digit rule as case 26.
        27 -> {
            // keep digits only
            val p1 = p1 as String; state.value = p1.filter { it.isDigit() }.take(2)
        }

        28 -> {
            val p1 = p1 as Int; state.value = p1
        }

        else -> {
            // keep digits only
            val p1 = p1 as String; state.value = p1.filter { it.isDigit() }.take(4)
        }
    }
}
