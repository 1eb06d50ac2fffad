/*
 * Turns raw text input into a digits-only value, stores it in digitsState, then reports it with
 * the current unit through ValueUpdates.
 */
package license2

import forms.ValueUpdates
import model.ValueUnit
import runtime.MutableValue
import strings.TextLimits

class DigitsOnlyAction(
  private val digitsState: MutableValue,
  private val valueState: MutableValue,
  private val enabled: Boolean,
  private val onChange: (String) -> Unit,
) : (Any?) -> Unit {

  override fun invoke(raw: Any?) {
    val input = raw as String
    // Every character failing isDigit is dropped, so "1a2-3" becomes "123"; a non-String argument
    // fails the cast above with ClassCastException.
    val digitsOnly = buildString {
      for (char in input) {
        if (char.isDigit()) {
          append(char)
        }
      }
    }
    // Keep at most five digits.
    val nextValue = TextLimits.limit(5, digitsOnly)
    digitsState.setValue(nextValue)
    // The value is read back from digitsState rather than taken from nextValue, so listeners get
    // what the state holds.
    ValueUpdates.notifyChanged(
      enabled,
      onChange,
      digitsState.getValue() as String,
      valueState.getValue() as ValueUnit,
    )
  }
}
