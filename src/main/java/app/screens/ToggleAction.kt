/*
 * Applies one fixed change to the single state it holds, chosen by caseId. Most cases set true,
 * false or null outright; cases 2, 3, 4 and 11 derive the new value from the current one, and
 * three cases pass the state with a flag to v0.c_2.h or l4.a_2.g. Any caseId other than 0 through
 * 28 takes the last branch, and every branch returns W3.o_2.a.
 */
package app.screens

import S.Y_2
import app.catalog.Catalog

class ToggleAction(
    val state: Y_2,
    val caseId: Int
) : j4.a_2<Any?> {
    override fun e(): Any {
        // Value that cases 2 and 3 write whenever the current value does not match what they
        // expect.
        val fallback = "T"
        val unit = W3.o_2.a
        val state = state
        when (caseId) {
            0 -> {
                state.setValue(false)
                return unit
            }
            1 -> {
                state.setValue(true)
                return unit
            }
            2 -> {
                // "P" becomes "T"; any other value, including null, becomes "P".
                state.setValue(if ((state.getValue() as String?) != "P") "P" else fallback)
                return unit
            }
            3 -> {
                // Only "T" moves to "U"; every other value, including "U" and null, resets to "T".
                state.setValue(if ((state.getValue() as String?) == "T") "U" else fallback)
                return unit
            }
            // An unknown or null value also restarts at "Eco" through the else branch.
            4 -> {
                // Cycles Eco -> Balanced -> Fast -> Eco
                state.setValue(when (state.getValue() as String?) {
                    "Eco" -> "Balanced"
                    "Balanced" -> "Fast"
                    else -> "Eco"
                })
                return unit
            }
            5 -> {
                state.setValue(false)
                return unit
            }
            6 -> {
                state.setValue(false)
                return unit
            }
            7 -> {
                state.setValue(false)
                return unit
            }
            8 -> {
                state.setValue(false)
                return unit
            }
            9 -> {
                val items = Catalog.items
                state.setValue(true)
                return unit
            }
            10 -> {
                val items = Catalog.items
                state.setValue(true)
                return unit
            }
            11 -> {
                // The current value must be a non-null Boolean, otherwise the cast throws before
                // anything is written.
                state.setValue(!(state.getValue() as Boolean))
                return unit
            }
            12 -> {
                v0.c_2.h(state, true)
                return unit
            }
            13 -> {
                state.setValue(true)
                return unit
            }
            14 -> {
                state.setValue(false)
                return unit
            }
            15 -> {
                state.setValue(false)
                return unit
            }
            16 -> {
                state.setValue(true)
                return unit
            }
            17 -> {
                state.setValue(true)
                return unit
            }
            18 -> {
                state.setValue(true)
                return unit
            }
            19 -> {
                state.setValue(true)
                return unit
            }
            20 -> {
                state.setValue(false)
                return unit
            }
            21 -> {
                state.setValue(false)
                return unit
            }
            22 -> {
                state.setValue(null)
                return unit
            }
            23 -> {
                state.setValue(null)
                return unit
            }
            24 -> {
                state.setValue(false)
                return unit
            }
            25 -> {
                state.setValue(true)
                return unit
            }
            26 -> {
                l4.a_2.g(state, false)
                return unit
            }
            27 -> {
                state.setValue(false)
                return unit
            }
            28 -> {
                state.setValue(false)
                return unit
            }
            else -> {
                l4.a_2.g(state, true)
                return unit
            }
        }
    }
}
