package com.obveno.obveno_v2.ui.work_availability

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.util.SparseArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.WorkScheduleTypes
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.WorkHour
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.databinding.ActivityWorkAvailabilityDetailBinding
import com.obveno.obveno_v2.ui.adapter.WorkHourListAdapter
import com.obveno.obveno_v2.util.gone
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
class WorkScheduleDetailActivity
    : BaseActivity(),
    WorkHourListAdapter.OnWorkHourUpdateListener {

    private lateinit var binding: ActivityWorkAvailabilityDetailBinding
    private lateinit var adapter: WorkHourListAdapter

    private var currentUser: User? = null
    private var cachedWorkSchedule: WorkSchedule? = null
    private var isCreating: Boolean = false
    private var isEditing: Boolean = false


    companion object{
        /**
         * SimpleDateFormat keeps mutable state, so these shared instances must stay on one thread.
         */
        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat("MMMM d, yyyy", Locale.UK)
        private val TIME_FORMAT_DISPLAY = SimpleDateFormat("hh:mm aa", Locale.UK)
        private val calendar: Calendar = Calendar.getInstance()
    }

    private fun showDatePicker(date: Date, textView: AppCompatTextView) {
        val calendar: Calendar = Calendar.getInstance().clone() as Calendar
        calendar.time = date

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Month is zero-based on both sides, as Calendar and DatePickerDialog agree.
        val datePickerDialog = DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, year, month, day ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, day)

            val date = calendar.time
            textView.text = DATE_FORMAT_DISPLAY.format(date)
            computeTotalHours()
        }, year, month, day)

        datePickerDialog.show()
    }

    private fun showTimePicker(date: Date, textView: AppCompatTextView) {
        val calendar: Calendar = Calendar.getInstance().clone() as Calendar
        calendar.time = date

        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // False selects the 12-hour clock, matching the "hh:mm aa" display.
        val timePickerDialog = TimePickerDialog(this, TimePickerDialog.OnTimeSetListener { _, hour, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)

            val time = calendar.time
            textView.text = TIME_FORMAT_DISPLAY.format(time)
            computeTotalHours()
        }, hour, minute, false)

        timePickerDialog.show()
    }

    private fun setupInitialState() {
        val workSchedule = getWorkSchedule()
        val scheduleType = WorkScheduleTypes.fromString(workSchedule?.type)

        hideWorkScheduleBreakdown((scheduleType != WorkScheduleTypes.LEAVE))

        if (isCreating) {
            binding.btnCTA.text = getString(R.string.str_save_changes)
            updateView()
        }

        // CONTRACT schedules cannot be saved from this screen.
        binding.btnCTA.isEnabled = (scheduleType != WorkScheduleTypes.CONTRACT)
    }

    private fun setupLabels() {
        val workSchedule = getWorkSchedule()
        val workScheduleType = if (workSchedule != null)
            WorkScheduleTypes.fromString(workSchedule.type) else getWorkScheduleTypeExtra()

        binding.txtScheduleName.text = workSchedule?.name
        binding.txtScheduleType.text = workScheduleType?.display

        // Local formatters, so setting the client timezone never alters the shared companion
        // formatters the pickers use.
        val timeFormatDisplayClientTz = SimpleDateFormat("hh:mm aa", Locale.UK)
        val dateFormatDisplayClientTz = SimpleDateFormat("MMMM d, yyyy", Locale.UK)

        currentUser?.let {
            it.timezone_name?.let { clientTimezoneName ->
                timeFormatDisplayClientTz.timeZone = TimeZone.getTimeZone(clientTimezoneName)
                dateFormatDisplayClientTz.timeZone = TimeZone.getTimeZone(clientTimezoneName)
            }
        }

        if (!workSchedule?.startdatetime.isNullOrEmpty()) {
            // The raw pattern carries a numeric offset, so the instant is absolute. For example,
            // 09:00:00+0000 shows as 10:00 AM in a +01:00 client zone.
            val startDate = DATE_FORMAT_RAW_TZ.parse(workSchedule?.startdatetime!!)
            if (startDate != null) {
                binding.txtStartDate.text = dateFormatDisplayClientTz.format(startDate)
                binding.txtStartTime.text = timeFormatDisplayClientTz.format(startDate)
            }

            if (workSchedule.leave_request_dates.isNullOrEmpty()) {
                binding.txtSingleDate.text = dateFormatDisplayClientTz.format(startDate)
            }
        }

        if (!workSchedule?.enddatetime.isNullOrEmpty()) {
            val endDate = DATE_FORMAT_RAW_TZ.parse(workSchedule?.enddatetime!!)

            if (endDate != null) {
                binding.txtEndDate.text = dateFormatDisplayClientTz.format(endDate)
                binding.txtEndTime.text = timeFormatDisplayClientTz.format(endDate)
            }
        } else {
            gone(binding.contEndDate)
            gone(binding.contEndTime)
        }

        if (workSchedule?.carer_workhour_schedules.isNullOrEmpty()) {
            // INVISIBLE keeps the list's layout space, unlike the gone() calls above.
            binding.contListHeader.visibility = View.INVISIBLE
            binding.divListHeader.visibility = View.INVISIBLE
            binding.rvWorkSchedule.visibility = View.INVISIBLE
        } else{
            var allChecked = true
            workSchedule?.carer_workhour_schedules?.forEach {
                // Throws if any item's is_checked is null.
                if (!it.is_checked!!) {
                    allChecked = false
                }
            }
            binding.cbSelectAll.isChecked = allChecked
        }

        binding.cbSelectAll.isEnabled = isEditing or isCreating
        // Runs after the labels are set; in create mode it also fills the 14 fortnight days
        // through updateView.
        setupInitialState()
    }

    private fun updateView() {
        val workSchedule = getWorkSchedule() ?: return
        // A cast, not a copy, so the inserts below change the schedule's own list.
        val workHours = workSchedule.carer_workhour_schedules as ArrayList<WorkHour>
        val workHoursDayMap: SparseArray<WorkHour> = SparseArray()
        workHours.forEach { workHourItem ->
            workHoursDayMap.put(workHourItem.fortnight_day.toInt(), workHourItem)
        }

        // Insert placeholder entries for fortnight days (1..14) that have no work hour yet
        (1..14L).forEach { i ->
            val workHour = workHoursDayMap.get(i.toInt())

            if (workHour == null) {
                // Inserting at day minus one keeps the list ordered by fortnight day. This needs
                // existing entries sorted by day, unique, and within 1 to 14. For example, with
                // days 3 and 5 present, days 1 and 2 go in at indexes 0 and 1, and day 3 then sits
                // at index 2.
                workHours.add(i.toInt() - 1, WorkHour(
                    workSchedule.id,
                    i, "", "", isEditing || isCreating, false, "", null))
            } else {
                // Relies on the same ordering: the entry for day i must already sit at index i
                // minus one.
                workHours[i.toInt()-1].is_checked = true
                workHours[i.toInt()-1].is_editing = isEditing or isCreating
            }
        }

        workSchedule.carer_workhour_schedules = workHours

        workSchedule.carer_workhour_schedules?.let { workHour ->
            if (workHour.isNotEmpty()) {
                adapter.setWorkHourList(workSchedule.carer_workhour_schedules!!, DATE_FORMAT_RAW_TZ.format(calendar.time))
            }
        }

        cachedWorkSchedule = workSchedule
        updateLabelVisibility()
        binding.cbSelectAll.isEnabled = isEditing or isCreating
    }


}
