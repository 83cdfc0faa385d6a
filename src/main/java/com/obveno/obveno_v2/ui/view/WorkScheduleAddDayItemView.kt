/*
 * A row with a single date, start and end times and a delete button. Taps on the date, start, end
 * and delete controls go to a Listener, which receives no values. The picked Date values are kept
 * in public fields. updateLeaveHour fills the row from a LeaveHour's timestamp strings and formats
 * them in the current user's zone. The three single setters format in the formatter's own zone.
 * Call setListener before any tap. Set currentUser before updateLeaveHour for the zone to apply.
 */
package com.obveno.obveno_v2.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.obveno.obveno_v2.data.model.LeaveHour
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ViewWorkscheduleAddDayItemBinding

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class WorkScheduleAddDayItemView : LinearLayout {

    /**
     * These formatters live in the companion, so every instance of the row shares them, and any
     * change to their settings lasts for later calls.
     */
    companion object {
        /**
         * The trailing Z pattern needs a numeric offset after the seconds, such as 09:30:00+0000,
         * or parse throws.
         */
        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT_RAW_SERVER = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)
        private val DATE_FORMAT_RAW = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat("MMMM d, yyyy", Locale.UK)
        private val TIME_FORMAT = SimpleDateFormat("HH:mm:ss", Locale.UK)
        private val TIME_FORMAT_DISPLAY = SimpleDateFormat("hh:mm aa", Locale.UK)
        private val DATE_FORMAT_DAYS_DISPLAY = SimpleDateFormat("EEEE (dd/MM/yyyy)", Locale.UK)
        private val calendar = Calendar.getInstance().clone() as Calendar
        private val startCalendar = Calendar.getInstance().clone() as Calendar
        private val endCalendar = Calendar.getInstance().clone() as Calendar
    }

    constructor(context: Context) : super(context) {
        // inflate with attachToRoot true already adds the root here, so removeAllViews detaches it
        // first and addView then makes it the only child; adding it without removing would fail
        // because it already has a parent.
        binding = ViewWorkscheduleAddDayItemBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
        // listener is lateinit, so a tap before setListener throws
        // UninitializedPropertyAccessException.
        binding.txtSingleDate.setOnClickListener { listener.onSelectDateClick() }
        binding.txtStartTime.setOnClickListener { listener.onStartDateClick() }
        binding.txtEndTime.setOnClickListener { listener.onEndDateClick() }
        binding.btnDelete.setOnClickListener { listener.onDeleteClick() }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewWorkscheduleAddDayItemBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
        binding.txtSingleDate.setOnClickListener { listener.onSelectDateClick() }
        binding.txtStartTime.setOnClickListener { listener.onStartDateClick() }
        binding.txtEndTime.setOnClickListener { listener.onEndDateClick() }
        binding.btnDelete.setOnClickListener { listener.onDeleteClick() }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewWorkscheduleAddDayItemBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
        binding.txtSingleDate.setOnClickListener { listener.onSelectDateClick() }
        binding.txtStartTime.setOnClickListener { listener.onStartDateClick() }
        binding.txtEndTime.setOnClickListener { listener.onEndDateClick() }
        binding.btnDelete.setOnClickListener { listener.onDeleteClick() }
    }



    private lateinit var binding: ViewWorkscheduleAddDayItemBinding
    /**
     * selectDate, startTime and endTime stay null until an update method sets them.
     */
    var selectDate: Date? = null

    var startTime: Date? = null

    var endTime: Date? = null

    private lateinit var listener: Listener

    var currentUser: User? = null

    var leaveHour: LeaveHour? = null

    /**
     * A string that does not match the pattern throws here, and fields assigned before the failure
     * keep their new values.
     */
    @Throws(ParseException::class)
    fun updateLeaveHour(leaveHour: LeaveHour) {
        this.leaveHour = leaveHour

        if (leaveHour.startdatetime != null) {
            // The user's zone stays set on the shared parser afterwards; with no user or no
            // timezone_name, the parser keeps whatever zone it last had.
            currentUser?.timezone_name?.let { DATE_FORMAT_RAW_TZ.timeZone = TimeZone.getTimeZone(it) }
            selectDate = DATE_FORMAT_RAW_TZ.parse(leaveHour.startdatetime!!)
            binding.txtSingleDate.text = formatInUserZone(DATE_FORMAT_DISPLAY, selectDate!!)
            // The same start string is parsed again, so startTime and selectDate hold the same
            // instant, shown once as a date and once as a time.
            startTime = DATE_FORMAT_RAW_TZ.parse(leaveHour.startdatetime!!)
            binding.txtStartTime.text = formatInUserZone(TIME_FORMAT_DISPLAY, startTime!!)
        }
        // When enddatetime is null, endTime and its text keep their earlier values.
        if (leaveHour.enddatetime != null) {
            currentUser?.timezone_name?.let { DATE_FORMAT_RAW_TZ.timeZone = TimeZone.getTimeZone(it) }
            endTime = DATE_FORMAT_RAW_TZ.parse(leaveHour.enddatetime!!)
            binding.txtEndTime.text = formatInUserZone(TIME_FORMAT_DISPLAY, endTime!!)
        }
    }

    private fun formatInUserZone(format: SimpleDateFormat, date: Date): String {
        // Formatting a clone puts the user's zone on the copy only, so the shared display
        // formatter is left unchanged.
        val zoned = format.clone() as SimpleDateFormat
        currentUser?.timezone_name?.let { zoned.timeZone = TimeZone.getTimeZone(it) }
        return zoned.format(date)
    }

    fun updateSelectDate(selectedDate: Date) {
        this.selectDate = selectedDate
        // This uses the shared formatter's own zone rather than the user's zone, unlike
        // updateLeaveHour.
        binding.txtSingleDate.text = DATE_FORMAT_DISPLAY.format(selectedDate)
    }

    fun updateStartTime(startTime: Date) {
        this.startTime = startTime
        // TIME_FORMAT_DISPLAY gives a 12-hour clock: 14:05 is shown as 02:05 with an afternoon
        // marker.
        binding.txtStartTime.text = TIME_FORMAT_DISPLAY.format(startTime)
    }

    fun updateEndTime(endTime: Date) {
        this.endTime = endTime
        binding.txtEndTime.text = TIME_FORMAT_DISPLAY.format(endTime)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * The callbacks carry no data, so the receiver reads this view's fields or pushes new values
     * back through the update methods.
     */
    interface Listener {
        fun onSelectDateClick()
        fun onStartDateClick()
        fun onEndDateClick()
        fun onDeleteClick()
    }

}
