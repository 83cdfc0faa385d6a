/*
 * Shows one client-leave calendar event: its name, the first schedule's start as a formatted date
 * and time, the first invited user as assignee, and Cancel and Delete buttons that pass the stored
 * event back to the host. The host supplies a Listener, which both receives button taps and
 * resolves invite ids to users, and then calls setEvent with an Event. setListener must be called
 * before setEvent, because rendering reads the lateinit listener to look up the assignee. The
 * Cancel button is made invisible when a non-deleted cancellation falls on the schedule's date.
 */
package com.obveno.obveno_v2.ui.view.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.databinding.ViewCalendarEventClientLeaveBinding
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.formatTo
import com.obveno.obveno_v2.util.invisible
import com.obveno.obveno_v2.util.parseToDate
import java.text.SimpleDateFormat
import java.util.Locale

class CalendarEventClientLeaveView : ConstraintLayout {

    companion object {

        private val DATE_FORMAT_RAW_T = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK)
        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
        /**
         * Display pattern with two-digit day, month and four-digit year, a 12-hour clock and an
         * AM/PM marker, fixed to the UK locale.
         */
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat("dd-MM-yyyy h:mm aa", Locale.UK)

    }

    interface Listener {

        /**
         * Resolves an invite id to a user; a null result leaves the assignee text unchanged.
         */
        fun getUser (id: Long) : ActiveCareOrganizationUser?
        fun onCancel (event: Event)
        fun onDelete (event: Event)

    }

    private val binding = ViewCalendarEventClientLeaveBinding
        .inflate(LayoutInflater.from(context), this, true)

    private lateinit var listener: Listener
    private var event: Event? = null

    constructor (context: Context) : super(context)

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Clearing the children and adding the root again leaves the inflated root as this layout's
     * only child.
     */
    init {
        removeAllViews()
        addView(binding.root)
    }

    fun setListener (listener: Listener) {
        this.listener = listener
        updateListeners()
    }

    private fun updateListeners () {
        // A tap before setEvent does nothing, because no event is stored yet.
        this.binding.btnCancel.setOnClickListener {
            if (this.event != null) {
                this.listener.onCancel(this.event!!)
            }
        }
        this.binding.btnDelete.setOnClickListener {
            if (this.event != null) {
                this.listener.onDelete(this.event!!)
            }
        }
    }

    fun setEvent (event: Event) {
        this.event = event
        updateView()
    }

    private fun updateView () {

        this.binding.txtName.text = this.event?.name

        // Only the first schedule is read, so any later schedules are not shown.
        val schedule = this.event?.schedules?.get(0)

        val timeStringBuilder = StringBuilder()

        if (schedule?.start_time.isNullOrEmpty().not()) {
            // Joins the date and the start time with a literal T into one string for parseToDate;
            // if parsing returns null, the builder stays empty and the date text is blank.
            val newStartDateString = String.format("%sT%s", schedule?.date, schedule?.start_time)
            val date = newStartDateString.parseToDate()

            if (date != null) {
                timeStringBuilder.append(DATE_FORMAT_DISPLAY.format(date))
            }

            this.binding.txtDateTime.text = timeStringBuilder


            var isCancelled = false

            // The occurrence is cancelled if a non-deleted cancellation falls on the schedule's date
            schedule?.cancellations?.forEach {
                // Each cancellation date is normalised to the year-month-day format so that it can
                // be compared with the schedule's date string.
                val cancellationDate = it.calendar_occurrence_date?.parseToDate()?.formatTo(DateUtil.DATE_FORMAT_YYYY_MM_DD)

                // The comparison ignores letter case, and an is_deleted value of 0 marks a
                // cancellation that is still in force.
                if (cancellationDate.equals(schedule?.date, true) && it.is_deleted == 0) {
                    isCancelled = true
                }
            }

            if (isCancelled) {
                this.binding.btnCancel.invisible()
            }
        }

        if (this.event?.invites.isNullOrEmpty().not()) {
            // Only the first invite id is treated as the assignee.
            this.listener.getUser(this.event?.invites!![0])?.run {
                this@CalendarEventClientLeaveView.binding.txtAssignTo.text =
                    "${this.staff_information?.users?.first_name} ${this.staff_information?.users?.last_name}"
            }
        } else {
            this.binding.txtAssignTo.text = "No Assignee"
        }

    }

}
