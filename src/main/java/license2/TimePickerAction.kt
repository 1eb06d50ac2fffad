/*
 * Opens a 24-hour TimePickerDialog at the given hour and minute, clamped to 0–23 and 0–59, and
 * passes the chosen time back through onTimeSet.
 */
package license2

import android.app.TimePickerDialog
import android.content.Context
import callbacks.PairCallback
import common.Numbers

class TimePickerAction(
  private val context: Context,
  private val hour: Int,
  private val minute: Int,
  private val onTimeSet: (Int, Int) -> Unit,
) : () -> Unit {

  override fun invoke() {
    val callback = PairCallback(onTimeSet, 4)
    TimePickerDialog(
        context,
        TimeSetListener(callback),
        Numbers.clamp(hour, 0, 23),
        Numbers.clamp(minute, 0, 59),
        true,
      ).show()
  }
}
