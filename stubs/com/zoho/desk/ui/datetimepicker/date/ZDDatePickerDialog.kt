// Stand-in for the Zoho desk date picker dialog (not served by any registry).
package com.zoho.desk.ui.datetimepicker.date

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar

class ZDDatePickerDialog(context: Context, calendar: Calendar, listener: DatePickerListener) : DatePickerDialog(context) {
    fun interface DatePickerListener {
        fun onDateSet(dialog: ZDDatePickerDialog, year: Int, month: Int, dayOfMonth: Int)
    }

    init {
        updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        setOnDateSetListener { _, y, m, d -> listener.onDateSet(this, y, m, d) }
    }
}
