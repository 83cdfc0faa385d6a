/*
 * Renders one scheduled-break event as a calendar row. The constructors inflate the item layout
 * and make its root the only child. setScheduledBreak fills the title, time range, break-type line
 * and details from the event's first schedule, then tints the circle, icon and type bar with the
 * fixed scheduled-break colour. setDate only stores a value on the view. Each bound of the time
 * range is joined into one string, parsed and reformatted with the shared companion formatter.
 */
package com.obveno.obveno_v2.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.databinding.ViewCalendarScheduledBreakItemBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.parseToDate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Calendar Scheduled Break Layout
 */
class CalendarScheduledBreakView : ConstraintLayout {

    private lateinit var binding: ViewCalendarScheduledBreakItemBinding
    private var scheduledBreak: Event? = null
    private var date: Date? = null

    constructor(context: Context) : super(context) {
        binding = ViewCalendarScheduledBreakItemBinding.inflate(LayoutInflater.from(context), this, true)
        // Inflating with attachToParent true already adds the root to this view, so clearing and
        // adding it again leaves binding.root as the single child.
        removeAllViews()
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCalendarScheduledBreakItemBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewCalendarScheduledBreakItemBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)
    }

    /**
     * Sets date for event
     */
    fun setDate(date: Date) {
        this.date = date
    }

    /**
     * Sets scheduled break
     */
    @SuppressLint("SetTextI18n")
    fun setScheduledBreak(event: Event) {
        // The event is kept on the view, but the rest of this method writes straight into the
        // bound child views, so calling it again overwrites every field.
        this.scheduledBreak = event

        // Set title
        binding.txtTitle.text = event.name

        // Set initial icon
        binding.imgIcon.setImageResource(R.drawable.ic_scheduled_break)

        // Set time
        val schedule = event.schedules?.get(0)
        val timeStringBuilder = StringBuilder()

        // Each bound joins the schedule date and time with a literal T, parses that through
        // parseToDate and reformats it. If the time is null or empty, or the parse returns null,
        // that part is left out.
        if (!schedule?.start_time.isNullOrEmpty()) {
            val newStartDateString = String.format("%sT%s", schedule?.date, schedule?.start_time)
            newStartDateString?.let {
                val date = it.parseToDate()
                if (date != null) {
                    timeStringBuilder.append(TIME_FORMAT_DISPLAY.format(date))
                }
            }
        }
        // The end part brings its own separator: with both times the text reads start - end, with
        // only an end it begins with the separator, and with neither it stays empty.
        if (!schedule?.end_time.isNullOrEmpty()) {
            val newEndDateString = String.format("%sT%s", schedule?.date, schedule?.end_time)
            newEndDateString?.let {
                val date = it.parseToDate()
                if (date != null) {
                    timeStringBuilder.append(" - ").append(TIME_FORMAT_DISPLAY.format(date))
                }
            }
        }
        binding.txtTime.text = timeStringBuilder.toString()

        // Set break type
        binding.txtBreakType.text = "${schedule?.duration_minutes}  Minutes - ${event.scheduled_break?.break_type?.capitalize()}  Break"

        // Set details
        binding.txtDetails.text = event.details

        // Customize event type views
        customizeEventTypeViews(ColorUtil.SCHEDULED_BREAK_COLOR)
    }

    /**
     * Customizes event type views
     */
    private fun customizeEventTypeViews(color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read. SRC_IN
        // keeps each drawable's shape and alpha while replacing its colour.
        binding.imgCircle.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        binding.imgIcon.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        binding.bgEventType.setBackgroundColor(Color.parseColor(color))
    }

    companion object {
        private val DATE_FORMAT_RAW = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)

        private val TIME_FORMAT = SimpleDateFormat("h:mm aa", Locale.UK)
        /**
         * Shared by every instance; h:mm aa prints the hour without padding, then the minutes and
         * the AM/PM marker.
         */
        private val TIME_FORMAT_DISPLAY = SimpleDateFormat("h:mm aa", Locale.UK)
    }
}
