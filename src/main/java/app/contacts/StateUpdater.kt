/*
 * A no-argument callback that writes a fixed value into a state according to its kind. The values
 * are true, false, null, an empty collection or a fixed string. Any kind outside 0 to 18 toggles
 * the state between two strings.
 */
package app.contacts

import collections.EmptyCollection
import runtime.MutableState

/** One state-setting callback per [kind]; the last kind toggles the value between "P" and "T". */
class `StateUpdater`(val state: MutableState<Any?>, val kind: Int) : Function0<Unit> {
  public override fun invoke(): Unit {
    when (kind) {
      0 -> {
        state.value = true
      }
      1 -> {
        state.value = true
      }
      2 -> {
        state.value = false
      }
      3 -> {
        state.value = false
      }
      4 -> {
        state.value = false
      }
      5 -> {
        // Sets the state to an empty collection, not null.
        state.value = EmptyCollection
      }
      6 -> {
        state.value = "full"
      }
      7 -> {
        state.value = "installment"
      }
      8 -> {
        state.value = true
      }
      9 -> {
        state.value = false
      }
      10 -> {
        state.value = null
      }
      11 -> {
        state.value = false
      }
      12 -> {
        state.value = false
      }
      13 -> {
        state.value = null
      }
      14 -> {
        state.value = true
      }
      15 -> {
        state.value = false
      }
      16 -> {
        state.value = null
      }
      17 -> {
        state.value = true
      }
      18 -> {
        state.value = false
      }
      else -> {
        // Any current value other than "P" becomes "P", including null, so the first call on an
        // unset state gives "P".
        state.value = if (state.value == "P") "T" else "P"
      }
    }
  }
}
