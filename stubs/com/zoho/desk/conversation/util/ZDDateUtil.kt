// Stand-in for the Zoho desk conversation SDK's date and time helpers (not served by any registry).
package com.zoho.desk.conversation.util

import android.app.AlertDialog
import android.content.Context
import com.zoho.desk.ui.datetimepicker.date.ZDDatePickerDialog
import com.zoho.desk.ui.datetimepicker.time.TimePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object ZDDateUtil {
    private val time12 get() = SimpleDateFormat("hh:mm a", Locale.US)

    @JvmStatic val currentTime: String get() = time12.format(Date())

    @JvmStatic fun getDatePickerDialog(context: Context, calendar: Calendar, listener: ZDDatePickerDialog.DatePickerListener) =
        ZDDatePickerDialog(context, calendar, listener)

    @JvmStatic fun getTimePickerDialog(context: Context, calendar: Calendar, listener: TimePickerDialog.OnTimeSetListener) =
        TimePickerDialog(context, calendar, listener)

    /** "yyyy-MM-dd" from the server as the date shown. */
    @JvmStatic fun getFormattedDate(date: String): String = try {
        SimpleDateFormat("dd/MM/yyyy", Locale.US).format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!!)
    } catch (e: Exception) { date }

    /** "HH:mm" as "hh:mm a". */
    @JvmStatic fun convertTimeString(time: String): String = try {
        time12.format(SimpleDateFormat("HH:mm", Locale.US).parse(time)!!)
    } catch (e: Exception) { time }

    @JvmStatic fun getAlertDialog(context: Context) = AlertDialog.Builder(context)
}
