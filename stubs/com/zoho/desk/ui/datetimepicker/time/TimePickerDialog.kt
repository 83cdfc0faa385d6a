// Stand-in for the Zoho desk time picker dialog (not served by any registry).
package com.zoho.desk.ui.datetimepicker.time

import android.content.Context
import android.content.DialogInterface
import android.widget.TimePicker
import java.util.Calendar

class TimePickerDialog(context: Context, calendar: Calendar, private val listener: OnTimeSetListener) :
    android.app.TimePickerDialog(context, null, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false) {
    fun interface OnTimeSetListener {
        fun onTimeSet(dialog: TimePickerDialog?, hourOfDay: Int, minute: Int)
    }

    private var hour = calendar.get(Calendar.HOUR_OF_DAY)
    private var minute = calendar.get(Calendar.MINUTE)

    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
        hour = hourOfDay
        this.minute = minute
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        super.onClick(dialog, which)
        if (which == DialogInterface.BUTTON_POSITIVE) listener.onTimeSet(this, hour, minute)
    }
}
