/*
 * Selects a unit by storing target in targetState and turning a "0" value into "1" when not
 * enabled. It then reports the value and target through ValueUpdates.
 */
package license2

import forms.ValueUpdates
import model.ValueUnit
import runtime.MutableValue

class SaveValueAction(
  private val target: ValueUnit,
  private val enabled: Boolean,
  private val targetState: MutableValue,
  private val valueState: MutableValue,
  private val onChange: (String) -> Unit,
) : () -> Unit {

  override fun invoke() {
    targetState.setValue(target)
    if (valueState.getValue() as String == "0" && !enabled) {
      valueState.setValue("1")
    }
    ValueUpdates.notifyChanged(enabled, onChange, valueState.getValue() as String, target)
  }
}
