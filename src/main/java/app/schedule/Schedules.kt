package app.schedule

import java.util.Calendar
import model.ScheduleTime

/**
 * The next time after [fromMillis] that falls on [weekday] (Calendar.SUNDAY 1 .. SATURDAY 7) at
 * [hour]:[minute]; today counts when that time is still ahead.
 */
fun nextWeekdayOccurrence(weekday: Int, hour: Int, minute: Int, fromMillis: Long): Long {
    val cal = Calendar.getInstance().apply {
        timeInMillis = fromMillis
        set(Calendar.HOUR_OF_DAY, hour.coerceIn(0, 23))
        set(Calendar.MINUTE, minute.coerceIn(0, 59))
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    val target = if (weekday in 1..7) weekday else Calendar.MONDAY
    var days = (target - cal.get(Calendar.DAY_OF_WEEK) + 7) % 7
    if (days == 0 && cal.timeInMillis <= fromMillis) days = 7
    cal.add(Calendar.DAY_OF_YEAR, days)
    return cal.timeInMillis
}

/** The trigger time for a schedule chosen as [mode]; a Specific mode without an instant gives null. */
fun nextTriggerMillis(
    mode: ScheduleTime,
    relativeMinutes: Int,
    specificAt: Long?,
    weekday: Int,
    hour: Int,
    minute: Int,
    now: Long = System.currentTimeMillis(),
): Long? = when (mode) {
    ScheduleTime.Relative -> now + relativeMinutes.coerceAtLeast(0) * 60_000L
    ScheduleTime.Specific -> specificAt
    ScheduleTime.Weekday -> nextWeekdayOccurrence(weekday, hour, minute, now)
}
