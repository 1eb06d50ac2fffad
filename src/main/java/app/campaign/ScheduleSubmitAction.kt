/*
 * Handles form submission. It reads the shared states, decides the interval, and launches a
 * coroutine in the viewModel's scope that computes the next trigger time and passes everything to
 * ReminderScheduler. Nothing is scheduled when a Specific schedule has no time or when no trigger
 * time can be computed.
 */
package app.campaign

import androidx.lifecycle.viewModelScope
import app.campaign4.MarketingViewModel
import app.campaign4.ReminderScheduler
import kotlinx.coroutines.launch
import app.ui.components.UiComponents
import model.ScheduleTime
import androidx.compose.runtime.MutableState

class ScheduleSubmitAction(
    val viewModel: MarketingViewModel,
    val scheduleType: MutableState<ScheduleTime>,
    val scheduledTime: MutableState<Long?>,
    val intervalMinutes: MutableState<Int>,
    val phone: MutableState<String>,
    val title: MutableState<String>,
    val body: MutableState<String>,
    val hour: MutableState<Int>,
    val minute: MutableState<Int>,
    val dayOfMonth: MutableState<Int>,
    val monthValue: MutableState<Int>,
    val customerName: MutableState<String>,
    val priority: MutableState<Int>,
    val enabled: MutableState<Boolean>,
    val kind: MutableState<String>
) : () -> Unit {
    /**
     * The interval and the early return are decided on the caller's thread. All other values are
     * read inside the coroutine when it starts.
     */
    override fun invoke(): Unit {
        val interval = intervalMinutes.value
        // Weekday schedules without a positive interval fall back to one week in minutes
        val effectiveInterval = if (scheduleType.value == ScheduleTime.Weekday && interval <= 0) 7 * 24 * 60 else interval
        if (scheduleType.value == ScheduleTime.Specific && scheduledTime.value == null) return
        viewModel.viewModelScope.launch {
            // If computeNextTriggerMillis returns null, the coroutine ends before
            // ReminderScheduler is called.
            viewModel.ReminderScheduler(
                viewModel,
                phone.value,
                title.value,
                body.value,
                UiComponents.computeNextTriggerMillis(
                    scheduleType.value,
                    hour.value,
                    scheduledTime.value,
                    minute.value,
                    dayOfMonth.value,
                    monthValue.value
                ) ?: return@launch,
                "once",
                customerName.value,
                effectiveInterval,
                priority.value,
                enabled.value,
                kind.value,
            )
        }
    }
}
