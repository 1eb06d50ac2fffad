/*
 * Builds a callable that writes one fixed change into a shared Compose MutableState, chosen by
 * caseId, then returns Unit. The caller supplies the state and the case number when constructing
 * it, and each invoke() applies that one case. Only cases 2, 3, 4 and 11 read the current value.
 * Every other case overwrites it with true, false or null. Because the state holds Any?, those
 * reading cases need the stored value to already be a String, or for case 11 a non-null Boolean.
 */
package app.screens

import androidx.compose.runtime.MutableState

class ToggleAction(
    val state: MutableState<Any?>,
    val caseId: Int
) : () -> Any {
    /**
     * Returns Unit typed as Any so the object satisfies () -> Any; each branch returns that same
     * value.
     */
    override fun invoke(): Any {
        // Shared by cases 2 and 3 as the value written when their test fails.
        val fallback = "T"
        val unit = Unit
        val state = state
        when (caseId) {
            0 -> {
                state.value = false
                return unit
            }
            1 -> {
                state.value = true
                return unit
            }
            2 -> {
                // Any value except "P", null included, becomes "P", and "P" becomes "T", so calls
                // from null go "P", "T", "P".
                state.value = if ((state.value as String?) != "P") "P" else fallback
                return unit
            }
            3 -> {
                // Only "T" becomes "U"; "U", null or any other string becomes "T", so repeated
                // calls alternate "T" and "U".
                state.value = if ((state.value as String?) == "T") "U" else fallback
                return unit
            }
            // Null or any string other than "Eco" and "Balanced" restarts the cycle at "Eco".
            4 -> {
                // Cycles Eco -> Balanced -> Fast -> Eco
                state.value = when (state.value as String?) {
                    "Eco" -> "Balanced"
                    "Balanced" -> "Fast"
                    else -> "Eco"
                }
                return unit
            }
            5 -> {
                state.value = false
                return unit
            }
            6 -> {
                state.value = false
                return unit
            }
            7 -> {
                state.value = false
                return unit
            }
            8 -> {
                state.value = false
                return unit
            }
            9 -> {
                // The compiled form read `Catalog.items` here (a class in no file) and dropped the value.
                state.value = true
                return unit
            }
            10 -> {
                state.value = true
                return unit
            }
            11 -> {
                // Flips a Boolean; the non-null cast throws if the state holds null or a
                // non-Boolean.
                state.value = !(state.value as Boolean)
                return unit
            }
            12 -> {
                state.value = true
                return unit
            }
            13 -> {
                state.value = true
                return unit
            }
            14 -> {
                state.value = false
                return unit
            }
            15 -> {
                state.value = false
                return unit
            }
            16 -> {
                state.value = true
                return unit
            }
            17 -> {
                state.value = true
                return unit
            }
            18 -> {
                state.value = true
                return unit
            }
            19 -> {
                state.value = true
                return unit
            }
            20 -> {
                state.value = false
                return unit
            }
            21 -> {
                state.value = false
                return unit
            }
            22 -> {
                // Cases 22 and 23 clear the state to null rather than to a Boolean.
                state.value = null
                return unit
            }
            23 -> {
                state.value = null
                return unit
            }
            24 -> {
                state.value = false
                return unit
            }
            25 -> {
                state.value = true
                return unit
            }
            26 -> {
                state.value = false
                return unit
            }
            27 -> {
                state.value = false
                return unit
            }
            28 -> {
                state.value = false
                return unit
            }
            else -> {
                // Any caseId not matched above, negative or above 28, sets true.
                state.value = true
                return unit
            }
        }
    }
}
