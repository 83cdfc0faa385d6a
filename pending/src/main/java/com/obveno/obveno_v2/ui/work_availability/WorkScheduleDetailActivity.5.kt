package com.obveno.obveno_v2.ui.work_availability

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import androidx.appcompat.app.AppCompatActivity
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.LeaveHour
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityWorkAvailabilityDetailBinding
import com.obveno.obveno_v2.ui.adapter.WorkHourListAdapter
import com.obveno.obveno_v2.ui.view.WorkScheduleAddDayItemView
import com.obveno.obveno_v2.util.toast
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class WorkScheduleDetailActivity : AppCompatActivity(),
    WorkHourListAdapter.OnWorkHourUpdateListener {

    private var isEditing: Boolean = false
    private var isCreating = false
    private var isSingleDay = false

    private lateinit var binding: ActivityWorkAvailabilityDetailBinding
    private var currentUser: User? = null

    private fun addNewDay() {
        // Text that does not match DATE_FORMAT_DISPLAY makes parse throw ParseException, which is
        // not caught here.
        val startDate = if (binding.txtStartDate.text.isNullOrEmpty()) null else DATE_FORMAT_DISPLAY.parse(binding.txtStartDate.text.toString())
        val endDate = if (binding.txtEndDate.text.isNullOrEmpty()) null else DATE_FORMAT_DISPLAY.parse(binding.txtEndDate.text.toString())

        // A multi-day range needs both dates, with the end not before the start
        if (!isSingleDay) {
            if ((startDate != null && endDate != null && endDate.time - startDate.time < 0) || startDate == null || endDate == null) {
                getString(R.string.str_datetime_error).toast(this)
                return
            }
        }

        // Single-day mode adds a row without checking the range fields.
        addNewDayView(null)
    }

    @Throws(ParseException::class)
    fun addNewDayView(leaveHour: LeaveHour?) {
        val view = WorkScheduleAddDayItemView(this)
        view.currentUser = currentUser
        // A null leaveHour gives a blank row; otherwise the row is prefilled from it.
        leaveHour?.let {
            view.updateLeaveHour(leaveHour)
        }

        view.setListener(object: WorkScheduleAddDayItemView.Listener {
            override fun onSelectDateClick() {
                // Rows ignore picker clicks unless the screen is editing or creating. An unset
                // value opens the picker at the current moment.
                if (isEditing || isCreating) {
                    showSelectDayDatePicker(if (view.selectDate == null) Calendar.getInstance().time else view.selectDate!!, view)
                }
            }

            override fun onStartDateClick() {
                if (isEditing || isCreating)
                    showStartTimePicker(if (view.startTime == null) Calendar.getInstance().time else view.startTime!!, view)
            }

            override fun onEndDateClick() {
                if (isEditing || isCreating)
                    showEndTimePicker(if (view.endTime == null) Calendar.getInstance().time else view.endTime!!,view)
            }

            override fun onDeleteClick() {
                binding.multidayLl.removeView(view)
                computeTotalHours()
            }
        })

        binding.multidayLl.addView(view)
    }

    private fun showSelectDayDatePicker(date: Date, view: WorkScheduleAddDayItemView) {
        val startDate = if (binding.txtStartDate.text.isNullOrEmpty()) null else DATE_FORMAT_DISPLAY.parse(binding.txtStartDate.text.toString())
        val endDate = if (binding.txtEndDate.text.isNullOrEmpty()) null else DATE_FORMAT_DISPLAY.parse(binding.txtEndDate.text.toString())

        // Each dialog gets its own calendar seeded from the row's value, so the callback replaces
        // only the picked fields and keeps the rest.
        val pickerCalendar: Calendar = Calendar.getInstance().clone() as Calendar
        pickerCalendar.time = date
        val year = pickerCalendar.get(Calendar.YEAR)
        val monthOfYear = pickerCalendar.get(Calendar.MONTH)
        val dayOfMonth = pickerCalendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            this,
            { _, year, monthOfYear, dayOfMonth ->
                pickerCalendar.set(Calendar.YEAR, year)
                // DatePickerDialog reports months zero-based, matching Calendar.MONTH, so no
                // offset is needed.
                pickerCalendar.set(Calendar.MONTH, monthOfYear)
                pickerCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                view.updateSelectDate(pickerCalendar.time)
                computeTotalHours()
            }, // set listener
            year,
            monthOfYear,
            dayOfMonth
        )

        startDate?.let {
            // A filled start date becomes the earliest pickable day; an empty field leaves that
            // side unbounded.
            datePickerDialog.datePicker.minDate = startDate.time
        }
        endDate?.let {
            // The range end caps the pickable day, so a row's date stays within the chosen range.
            datePickerDialog.datePicker.maxDate = endDate.time
        }

        datePickerDialog.show()
    }

    private fun showStartTimePicker(date: Date, view: WorkScheduleAddDayItemView) {
        val pickerCalendar: Calendar = Calendar.getInstance().clone() as Calendar
        pickerCalendar.time = date
        val hour = pickerCalendar.get(Calendar.HOUR_OF_DAY)
        val minute = pickerCalendar.get(Calendar.MINUTE)

        TimePickerDialog(
            this,
            { _, hourOfDay, minute ->
                pickerCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                pickerCalendar.set(Calendar.MINUTE, minute)
                view.updateStartTime(pickerCalendar.time)
                computeTotalHours()
            }, hour, minute, false).show()
    }

    private fun showEndTimePicker(date: Date, view: WorkScheduleAddDayItemView) {
        val pickerCalendar: Calendar = Calendar.getInstance().clone() as Calendar
        pickerCalendar.time = date
        val hour = pickerCalendar.get(Calendar.HOUR_OF_DAY)
        val minute = pickerCalendar.get(Calendar.MINUTE)

        TimePickerDialog(
            this,
            { _, hourOfDay, minute ->
                pickerCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                pickerCalendar.set(Calendar.MINUTE, minute)
                view.updateEndTime(pickerCalendar.time)
                computeTotalHours()
            }, hour, minute, false).show()
    }

    companion object {
        /**
         * Locale.UK keeps month names in English whatever the device language, so parsing matches
         * the displayed text. SimpleDateFormat is not thread-safe, so this shared instance must
         * stay on one thread.
         */
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat("MMMM d, yyyy", Locale.UK)

        private val calendar: Calendar = Calendar.getInstance()
    }
}
