/*
 * Shows an Android time picker in 24-hour mode each time it is invoked, and passes the chosen hour
 * and minute to onTimeSet.
 */
package license2

import android.app.TimePickerDialog
import android.content.Context

class TimePickerAction(
  private val context: Context,
  private val hour: Int,
  private val minute: Int,
  private val onTimeSet: (Int, Int) -> Unit,
) : () -> Unit {

  override fun invoke() {
    val callback = onTimeSet
    // Starting values are clamped to valid ranges, so an hour of 25 opens at 23 and a minute of -5
    // opens at 0.
    TimePickerDialog(
        context,
        { _, h, m -> callback(h, m) },
        hour.coerceIn(0, 23),
        minute.coerceIn(0, 59),
        true,
      ).show()
  }
}
