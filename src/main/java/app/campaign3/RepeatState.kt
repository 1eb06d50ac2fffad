/*
 * Auto-repeat settings gathered from six flows into one value.
 */
package app.campaign3

import model.ScheduleTime

data class RepeatState(
    val enabled: Boolean,
    val mode: ScheduleTime,
    val intervalMinutes: Int,
    val weekday: Int,
    val hour: Int,
    val minute: Int,
)
