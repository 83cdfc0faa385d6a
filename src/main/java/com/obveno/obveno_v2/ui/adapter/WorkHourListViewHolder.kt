/*
 * Shows one WorkHour as a row with a checkable day label, start, end and break-start times and a
 * break duration, and lets the user edit them while the item's is_editing flag is set. bind builds
 * each time from the date and zone offset in startDate plus the item's stored HH:mm strings, which
 * are read as UTC and shown in the device zone. Tapping a time opens a TimePickerDialog, and the
 * result is written back as a UTC HH:mm:ss string by convert12HourTimeToTimeZone. Each edit
 * updates both the WorkHour and a per-bind copy of the adapter's list, and the adapter hears of it
 * through OnWorkHourUpdateListener. Click handlers read the workHour and cached list that bind
 * sets, so bind must run first.
 */
package com.obveno.obveno_v2.ui.adapter

import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.WorkHour
import com.obveno.obveno_v2.databinding.ViewholderWorkHourItemBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.widget.CustomFieldDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * startDate is expected in the DATE_FORMAT_RAW_TZ layout; activity is needed only by the
 * break-duration dialog, which dereferences it with !!.
 */
class WorkHourListViewHolder(
    private val workHourItemBinding: ViewholderWorkHourItemBinding,
    private val context: Context,
    private val startDate: String?,
    private val workHourList: ArrayList<WorkHour>,
    private val onWorkHourUpdateListener: WorkHourListAdapter.OnWorkHourUpdateListener,
    private val activity: AppCompatActivity?
) : RecyclerView.ViewHolder(workHourItemBinding.root) {

    /**
     * Item from the last bind; the dialog and picker callbacks read it, so it is null until bind
     * runs.
     */
    private var workHour: WorkHour? = null

    /**
     * Copy of workHourList taken on each bind; it is the list handed back to the listener, with
     * the edited item's fields updated in it.
     */
    private var cachedWorkHourList: ArrayList<WorkHour> = arrayListOf()

    fun bind(workHour: WorkHour) {
        this.workHour = workHour
        cachedWorkHourList.clear()
        cachedWorkHourList.addAll(workHourList)

        // With no startDate there is no date or offset to build times from, so the time views keep
        // whatever text and listeners a previous bind gave this recycled holder.
        if (startDate != null) {
            val calendar = Calendar.getInstance().clone() as Calendar
            // startDate is cut at fixed positions of the yyyy-MM-dd'T'HH:mm:ssZ layout: the first
            // ten characters are the date and everything from index 19 is the zone offset, so a
            // shorter string throws here.
            val date = startDate.substring(0, 10)
            val timeZone = startDate.substring(19)
            // Both weeks map onto the same Monday-first days array: day 3 gives index 2
            // (Wednesday), day 9 gives 9 - 8 = 1 (Tuesday).
            val dayOfWeek = if (workHour.fortnight_day > 7) {
                (workHour.fortnight_day - 8).toInt()
            } else {
                (workHour.fortnight_day - 1).toInt()
            }
            if (!workHour.start_hour.isNullOrEmpty()) {
                // The start time reuses startDate's own date and zone and then overwrites hour and
                // minute, while the end and break branches build a fresh string from date, the
                // stored time and the offset.
                val newStartDate = DATE_FORMAT_RAW_TZ.parse(startDate)
                if (newStartDate != null) {
                    calendar.time = newStartDate
                    // The stored time is split on colons, so it needs at least HH:mm; any seconds
                    // part is dropped and the second is zeroed.
                    workHour.start_hour?.let { time ->
                        val timeArr = time.split(":")
                        calendar.set(Calendar.HOUR_OF_DAY, timeArr[0].toInt())
                        calendar.set(Calendar.MINUTE, timeArr[1].toInt())
                        calendar.set(Calendar.SECOND, 0)
                        // Switching the zone after setting the fields makes the calendar read them
                        // as UTC when calendar.time is taken, so a stored 08:30 shows as 9:30 in
                        // the morning on a device one hour ahead of UTC, because
                        // TIME_FORMAT_DISPLAY formats in the device zone.
                        calendar.timeZone = TimeZone.getTimeZone("UTC")
                    }
                    workHourItemBinding.txtDay.text =
                        String.format("Day %d: %s", workHour.fortnight_day, days[dayOfWeek])
                    workHourItemBinding.txtStartTime.text =
                        TIME_FORMAT_DISPLAY.format(calendar.time)
                }

                // The picker is seeded by appending a fixed +0000 offset to date and start_hour,
                // so start_hour must carry seconds to match the pattern; is_editing is read with
                // !!, so a null flag throws on tap.
                workHourItemBinding.txtStartTime.setOnClickListener {
                    if (workHour.is_editing!!) {
                        showTimePicker(
                            DATE_FORMAT_RAW_TZ.parse(
                                String.format(
                                    "%sT%s%s",
                                    date,
                                    workHour.start_hour,
                                    "+0000"
                                )
                            )!!, workHourItemBinding.txtStartTime
                        )
                    }
                }

                // The end, break-start and duration steps all keep reusing the same calendar
                // object.
                if (!workHour.end_hour.isNullOrEmpty()) {
                    val newEndDateString =
                        String.format("%sT%s%s", date, workHour.end_hour, timeZone)
                    // The end string is parsed with startDate's offset, but its hour and minute
                    // are then replaced and the zone switched to UTC as for the start, so only the
                    // date part of this parse is kept.
                    val newEndDate = DATE_FORMAT_RAW_TZ.parse(newEndDateString)
                    if (newEndDate != null) {
                        calendar.time = newEndDate
                        workHour.end_hour?.let { time ->
                            val timeArr = time.split(":")
                            calendar.set(Calendar.HOUR_OF_DAY, timeArr[0].toInt())
                            calendar.set(Calendar.MINUTE, timeArr[1].toInt())
                            calendar.set(Calendar.SECOND, 0)
                            calendar.timeZone = TimeZone.getTimeZone("UTC")
                        }
                        workHourItemBinding.txtEndTime.text =
                            TIME_FORMAT_DISPLAY.format(calendar.time)

                        // This listener is registered only when the end string parses; with an
                        // empty end_hour the else branch registers its own.
                        workHourItemBinding.txtEndTime.setOnClickListener {
                            if (workHour.is_editing!!) {
                                showTimePicker(
                                    DATE_FORMAT_RAW_TZ.parse(
                                        String.format(
                                            "%sT%s%s",
                                            date,
                                            workHour.end_hour,
                                            "+0000"
                                        )
                                    )!!, workHourItemBinding.txtEndTime
                                )
                            }
                        }
                    }
                } else {
                    // Calendar.HOUR 0 with AM_PM 0 means midnight on the calendar's current date,
                    // in whatever zone the earlier steps left on it.
                    calendar.set(Calendar.HOUR, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.AM_PM, 0)
                    workHourItemBinding.txtEndTime.text = "--:--:--"
                    // The lambda reads calendar.time only when tapped, so it sees the calendar as
                    // the later break-start and duration steps leave it, not as it stands here.
                    workHourItemBinding.txtEndTime.setOnClickListener {
                        if (workHour.is_editing!!) {
                            showTimePicker(
                                calendar.time,
                                workHourItemBinding.txtEndTime
                            )
                        }
                    }
                }

                // Same build as the end time; the local names say end but hold the break start.
                if (!workHour.break_start_hour.isNullOrEmpty()) {
                    val newEndDateString =
                        String.format("%sT%s%s", date, workHour.break_start_hour, timeZone)
                    val newEndDate = DATE_FORMAT_RAW_TZ.parse(newEndDateString)
                    if (newEndDate != null) {
                        calendar.time = newEndDate
                        workHour.break_start_hour?.let { time ->
                            val timeArr = time.split(":")
                            calendar.set(Calendar.HOUR_OF_DAY, timeArr[0].toInt())
                            calendar.set(Calendar.MINUTE, timeArr[1].toInt())
                            calendar.set(Calendar.SECOND, 0)
                            calendar.timeZone = TimeZone.getTimeZone("UTC")
                        }
                        workHourItemBinding.txtBreakStartTime.text =
                            TIME_FORMAT_DISPLAY.format(calendar.time)

                        workHourItemBinding.txtBreakStartTime.setOnClickListener {
                            if (workHour.is_editing!!) {
                                showTimePicker(
                                    DATE_FORMAT_RAW_TZ.parse(
                                        String.format(
                                            "%sT%s%s",
                                            date,
                                            workHour.break_start_hour,
                                            "+0000"
                                        )
                                    )!!, workHourItemBinding.txtBreakStartTime
                                )
                            }
                        }
                    }
                } else {
                    calendar.set(Calendar.HOUR, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.AM_PM, 0)
                    // An empty break start is shown blank rather than as the --:--:-- placeholder
                    // used in the no-start branch; the picker's save step skips both, the blank by
                    // isNotBlank and the placeholder by its dashes.
                    workHourItemBinding.txtBreakStartTime.text = ""
                    workHourItemBinding.txtBreakStartTime.setOnClickListener {
                        if (workHour.is_editing!!) {
                            showTimePicker(
                                calendar.time,
                                workHourItemBinding.txtBreakStartTime
                            )
                        }
                    }
                }

                // The duration is shown as its plain number and edited as text through
                // showEditText, not through a time picker.
                workHour.break_duration?.let {
                    workHourItemBinding.txtBreakDuration.text = workHour.break_duration.toString()
                    workHourItemBinding.txtBreakDuration.setOnClickListener {
                        if (workHour.is_editing!!) {
                            showEditText(
                                workHour.break_duration.toString(),
                                workHourItemBinding.txtBreakDuration
                            )
                        }
                    }
                } ?: run {
                    // Resetting the calendar here changes the time that the placeholder pickers
                    // registered above will open at.
                    calendar.set(Calendar.HOUR, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.AM_PM, 0)
                    workHourItemBinding.txtBreakDuration.text = ""
                    workHourItemBinding.txtBreakDuration.setOnClickListener {
                        if (workHour.is_editing!!) {
                            showEditText("", workHourItemBinding.txtBreakDuration)
                        }
                    }
                }
            } else {
                // Without a start hour the calendar is moved to the item's own day, the startDate
                // date plus fortnight_day - 1 days, so day 1 is the start date itself and day 9 is
                // eight days later.
                val dates = date.split("-")
                // The second set call fixes year, 0-based month (hence the - 1) and day together,
                // while hour and minute still come from the current time until reset below.
                calendar.set(Calendar.YEAR, dates[0].toInt())
                calendar.set(dates[0].toInt(), dates[1].toInt() - 1, dates[2].toInt())
                calendar.add(Calendar.DAY_OF_YEAR, (workHour.fortnight_day - 1).toInt())
                // The zone is built from the raw offset suffix, such as GMT+0100, after the date
                // arithmetic, so the fields just set are then read in that zone.
                calendar.timeZone = TimeZone.getTimeZone("GMT$timeZone")

                workHourItemBinding.txtDay.text =
                    String.format("Day %d: %s", workHour.fortnight_day, days[dayOfWeek])
                // Midnight of that day becomes the opening time of all three pickers below.
                calendar.set(Calendar.HOUR, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.AM_PM, 0)
                workHourItemBinding.txtStartTime.text = "--:--:--"
                workHourItemBinding.txtStartTime.setOnClickListener {
                    if (workHour.is_editing!!) {
                        showTimePicker(
                            calendar.time,
                            workHourItemBinding.txtStartTime
                        )
                    }
                }
                workHourItemBinding.txtEndTime.text = "--:--:--"
                workHourItemBinding.txtEndTime.setOnClickListener {
                    if (workHour.is_editing!!) {
                        showTimePicker(calendar.time, workHourItemBinding.txtEndTime)
                    }
                }
                workHourItemBinding.txtBreakStartTime.text = "--:--:--"
                workHourItemBinding.txtBreakStartTime.setOnClickListener {
                    if (workHour.is_editing!!) {
                        showTimePicker(calendar.time, workHourItemBinding.txtBreakStartTime)
                    }
                }
                workHourItemBinding.txtBreakDuration.text = ""
                workHourItemBinding.txtBreakDuration.setOnClickListener {
                    if (workHour.is_editing!!) {
                        showEditText("", workHourItemBinding.txtBreakDuration)
                    }
                }
            }
        }
        (if (workHour.is_editing != null) workHour.is_editing else false)?.let { it ->

            if (it) {
                // Editable rows show times in ColorUtil.PRIMARY_COLOR, parsed as a colour string
                // on each bind; read-only rows use colorPrimaryText, and a null is_editing counts
                // as read-only here.
                workHourItemBinding.txtStartTime.setTextColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
                workHourItemBinding.txtEndTime.setTextColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
                workHourItemBinding.txtBreakStartTime.setTextColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
                workHourItemBinding.txtBreakDuration.setTextColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            } else {
                workHourItemBinding.txtStartTime.setTextColor(context.getColor(R.color.colorPrimaryText))
                workHourItemBinding.txtEndTime.setTextColor(context.getColor(R.color.colorPrimaryText))
                workHourItemBinding.txtBreakStartTime.setTextColor(context.getColor(R.color.colorPrimaryText))
                workHourItemBinding.txtBreakDuration.setTextColor(context.getColor(R.color.colorPrimaryText))
            }
        }
        // is_checked and is_editing are read with !!, so bind throws for an item where either is
        // null, unlike the colour step above.
        workHourItemBinding.txtDay.setChecked(workHour.is_checked!!)
        toggleTimeDisplay(workHour.is_checked!!)
        // Only an editable row lets the user toggle the day.
        workHourItemBinding.txtDay.setEnabled(workHour.is_editing!!)

        // Toggling flips is_checked on the bound item and on the cached copy at the adapter
        // position, hides or shows the time views to match, and passes the cached list with the
        // new state to onChecked.
        workHourItemBinding.txtDay.setOnClickListener {
            val isChecked = workHour.is_checked!!
            toggleTimeDisplay(!isChecked)
            workHour.is_checked = !isChecked
            workHourItemBinding.txtDay.setChecked(workHour.is_checked!!)
            cachedWorkHourList[position].is_checked = !isChecked
            onWorkHourUpdateListener.onChecked(position, cachedWorkHourList, !isChecked)
        }
    }

    /**
     * GONE lets unchecked days take no space; the day label itself always stays visible.
     */
    private fun toggleTimeDisplay(show: Boolean) {
        if (show) {
            workHourItemBinding.txtStartTime.visibility = View.VISIBLE
            workHourItemBinding.txtEndTime.visibility = View.VISIBLE
            workHourItemBinding.txtBreakStartTime.visibility = View.VISIBLE
            workHourItemBinding.txtBreakDuration.visibility = View.VISIBLE
        } else {
            workHourItemBinding.txtStartTime.visibility = View.GONE
            workHourItemBinding.txtEndTime.visibility = View.GONE
            workHourItemBinding.txtBreakStartTime.visibility = View.GONE
            workHourItemBinding.txtBreakDuration.visibility = View.GONE
        }
    }

    /**
     * Opens the break-duration dialog prefilled with text; both the dialog's activity and its
     * fragment manager need a non-null activity.
     */
    private fun showEditText(text: String, et: AppCompatTextView) {
        val customFieldDialog = CustomFieldDialog()
        customFieldDialog.updateFields(
            ContextCompat.getDrawable(context, R.drawable.ic_icon_time),
            "Add Break Duration ", "Break Duration",
            text, "Save"
        )
        customFieldDialog.setListener(object : CustomFieldDialog.Listener {
            override fun onButtonClick(dialog: CustomFieldDialog, value: String) {
                et.text = value
                // The item is found by fortnight_day rather than adapter position; with several
                // matches the last index wins, and position stays -1 when none matches.
                var position = -1
                for (item in cachedWorkHourList) {
                    if (item.fortnight_day == workHour?.fortnight_day) {
                        position = cachedWorkHourList.indexOf(item)
                    }
                }
                // The typed value is always shown, but it reaches the model and cache only when it
                // parses as an Int, so text such as 30m is displayed yet not saved; this path does
                // not call the update listener.
                if (workHourItemBinding.txtBreakDuration.text.toString().toIntOrNull() != null) {
                    workHour?.break_duration =
                        workHourItemBinding.txtBreakDuration.text.toString().toIntOrNull()!!
                    cachedWorkHourList[position].break_duration = workHour?.break_duration
                }
                // dismissAllowingStateLoss lets the dialog close even after the activity has saved
                // its state.
                dialog.dismissAllowingStateLoss()
            }

            override fun onClose(dialog: CustomFieldDialog) {
                dialog.dismissAllowingStateLoss()
            }

            override val activity: AppCompatActivity get() {
                return this@WorkHourListViewHolder.activity!!

            }
        })
        customFieldDialog.show(activity?.supportFragmentManager!!, null)
    }

    /**
     * Opens a 12-hour picker seeded from date as seen in the device zone; on confirmation it
     * rewrites every stored time from the on-screen text, not just the tapped one.
     */
    private fun showTimePicker(date: Date, textView: AppCompatTextView) {
        val calendar = Calendar.getInstance().clone() as Calendar
        calendar.time = date
        val rawHourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
        val rawMinute = calendar.get(Calendar.MINUTE)

        // Same fortnight_day lookup as in showEditText, done once before the dialog opens.
        var position = -1
        for (item in cachedWorkHourList) {
            if (item.fortnight_day == workHour?.fortnight_day) {
                position = cachedWorkHourList.indexOf(item)
            }
        }

        // calendar keeps date's day, so only the picked hour and minute change before the new text
        // is formatted into the tapped view.
        val listener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            calendar.set(Calendar.MINUTE, minute)
            textView.text = TIME_FORMAT_DISPLAY.format(calendar.time)
            // Each time view is converted back from its display text; the --:--:-- placeholder
            // contains a dash and is skipped, so untouched empty fields stay unset.
            val startTimeString = workHourItemBinding.txtStartTime.text.toString()
            if (!startTimeString.contains("-")) {
                // startDate!! holds here because pickers are only wired up inside bind's non-null
                // startDate branch, and startDate never changes for a holder.
                workHour?.start_hour = convert12HourTimeToTimeZone(startTimeString, startDate!!)
                cachedWorkHourList[position].start_hour = workHour?.start_hour
            }
            val endTimeString = workHourItemBinding.txtEndTime.text.toString()
            if (!endTimeString.contains("-")) {
                workHour?.end_hour = convert12HourTimeToTimeZone(endTimeString, startDate!!)
                cachedWorkHourList[position].end_hour = workHour?.end_hour
            }
            val breakStartTime = workHourItemBinding.txtBreakStartTime.text.toString()
            if (!breakStartTime.contains("-") && breakStartTime.isNotBlank()) {
                workHour?.break_start_hour =
                    convert12HourTimeToTimeZone(breakStartTime, startDate!!)
                cachedWorkHourList[position].break_start_hour = workHour?.break_start_hour
            }

            // Only the index is passed; the updated values live in the WorkHour and the cached
            // list.
            onWorkHourUpdateListener.onDateSet(position)
        }
        // false selects the 12-hour view, matching the h:mm aa text the results are written as.
        val timePicker = TimePickerDialog(
            context, listener, rawHourOfDay, rawMinute, false
        )

        timePicker.show()
    }

    /**
     * Reflects the view's current check state, which the day-label click may have changed since
     * bind.
     */
    fun isChecked(): Boolean {
        return workHourItemBinding.txtDay.isChecked
    }

    /**
     * Returns the displayed h:mm text or the --:--:-- placeholder, not the stored UTC value.
     */
    fun getStartTime(): String {
        return workHourItemBinding.txtStartTime.text.toString()
    }

    /**
     * Same display-text form as getStartTime.
     */
    fun getEndTime(): String {
        return workHourItemBinding.txtEndTime.text.toString()
    }

    /**
     * Every holder shares these formatters; convert12HourTimeToTimeZone sets TIME_FORMAT's zone in
     * place.
     */
    companion object {
        /**
         * Z matches an offset written as +hhmm, such as the +0100 and +0000 suffixes used
         * throughout bind.
         */
        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
        /**
         * No zone is set on it, so it formats in the device's default zone.
         */
        private val TIME_FORMAT_DISPLAY = SimpleDateFormat("h:mm aa", Locale.UK)
        private val TIME_FORMAT = SimpleDateFormat("HH:mm:ss", Locale.UK)
        /**
         * Monday-first, so index 0 serves fortnight days 1 and 8.
         */
        private val days = arrayOf(
            "Monday",
            "Tuesday",
            "Wednesday",
            "Thursday",
            "Friday",
            "Saturday",
            "Sunday"
        )
    }

    /**
     * Turns displayed h:mm aa text into an HH:mm:ss UTC string, taking the wall-clock time as the
     * device zone's; two hours ahead of UTC, 12:15 pm gives hour 0, minute 15, PM, which is 12:15
     * local and returns 10:15:00.
     */
    private fun convert12HourTimeToTimeZone(time: String, referenceTime: String): String {
        val colonIndexTime = time.indexOf(":")
        // Any text whose last two letters are not am, in any case, counts as PM.
        val isPM = if (time.substring(time.length - 2)
                .equals("am", true)
        ) {
            Calendar.AM
        } else Calendar.PM
        // The date stays today's, so the offset applied is the device zone's offset today, not on
        // the schedule's date.
        val calendar = Calendar.getInstance().clone() as Calendar
        TIME_FORMAT.timeZone = TimeZone.getTimeZone("UTC")
        calendar.timeZone = TimeZone.getDefault()
        // Calendar.HOUR runs 0-11, so 12 o'clock is hour 0 of its half-day
        calendar[Calendar.HOUR] = time.substring(0, colonIndexTime).toInt() % 12
        // The minute is the two characters after the colon, so minutes must be zero-padded as h:mm
        // produces them.
        calendar[Calendar.MINUTE] = time.substring(colonIndexTime + 1, colonIndexTime + 3).toInt()
        calendar[Calendar.AM_PM] = isPM
        calendar[Calendar.SECOND] = 0
        // Formatting in UTC yields the form that bind reads back as UTC.
        return TIME_FORMAT.format(calendar.time)
    }
}
