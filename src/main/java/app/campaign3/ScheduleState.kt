/*
 * One-off schedule settings gathered from six flows into one value.
 */
package app.campaign3

import model.ScheduleTime

data class ScheduleState(
    val mode: ScheduleTime,
    val relativeMinutes: Int,
    val specificAt: Long?,
    val weekday: Int,
    val hour: Int,
    val minute: Int,
)
