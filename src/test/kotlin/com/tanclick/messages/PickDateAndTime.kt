package com.tanclick.messages

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import java.util.Calendar
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Answers the app's open date-then-time picker (GroupDao.scheduleAt) with [days] from today at [hour]:[minute]; returns that moment. */
fun pickDateAndTime(days: Int, hour: Int, minute: Int): Long {
    val at = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, days); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }
    (ShadowDialog.getLatestDialog() as DatePickerDialog)
        .apply { updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH)) }
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(hour, minute) }
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    return at.timeInMillis
}
