package com.obveno.obveno_v2.ui.work_availability

import androidx.core.view.children
import androidx.core.view.isVisible
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.WorkScheduleTypes
import com.obveno.obveno_v2.data.model.LeaveHour
import com.obveno.obveno_v2.data.model.LeaveType
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.WorkHour
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.databinding.ActivityWorkAvailabilityDetailBinding
import com.obveno.obveno_v2.ui.adapter.WorkHourListAdapter
import com.obveno.obveno_v2.ui.view.WorkScheduleAddDayItemView
import com.obveno.obveno_v2.util.millisToHoursRoundedDown
import com.obveno.obveno_v2.util.toast
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
class WorkScheduleDetailActivity : Hilt_WorkScheduleDetailActivity(),
    WorkHourListAdapter.OnWorkHourUpdateListener
{
    private lateinit var binding: ActivityWorkAvailabilityDetailBinding
    private lateinit var adapter: WorkHourListAdapter
    // Keyed by the leave type's displayed text, so the lookup depends on the text field exactly
    // matching a key.
    private var cachedLeaveTypesMap : HashMap<String, LeaveType> = HashMap()
    private var cachedTotalLeaveHour : Float = 0F
    private var currentUser: User? = null
    private var isSingleDay : Boolean = false

    companion object {
        private val DATE_FORMAT_RAW_TZ = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT_RAW_SERVER = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)
        private val DATE_FORMAT_RAW = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        private val DATE_FORMAT_DISPLAY = java.text.SimpleDateFormat("MMMM d, yyyy", Locale.UK)
        private val TIME_FORMAT_DISPLAY = java.text.SimpleDateFormat("hh:mm aa", Locale.UK)

        /**
         * This is created once, when the class loads. The default payload dates use that moment,
         * not the current time, but a parsed start date overwrites them.
         */
        private val calendar: Calendar = Calendar.getInstance()
    }

    /** Generate Payload **/

    private fun preparePayload() : WorkSchedule? {

        val workSchedule = getWorkSchedule()

        if (binding.txtScheduleName.text.isNullOrEmpty()) {
            getString(R.string.str_schedule_name_empty).toast(this)
            return null
        }

        val workScheduleType = when (binding.txtScheduleType.text.toString()) {
            WorkScheduleTypes.LEAVE.display -> WorkScheduleTypes.LEAVE
            WorkScheduleTypes.ORDINARY.display -> WorkScheduleTypes.ORDINARY
            else -> null
        }

        // workScheduleType!! runs only when neither an existing schedule nor an extra is present.
        // It throws if the type text matches neither display label.
        val payload = workSchedule ?: getWorkScheduleExtra() ?: WorkSchedule(
            name = "",
            startdate = DATE_FORMAT_RAW.format(calendar.time),
            type = workScheduleType!!.raw,
            startdatetime = DATE_FORMAT_RAW_TZ.format(calendar.time),
            carer_workhour_schedules = ArrayList()
        )

        if (workScheduleType == WorkScheduleTypes.LEAVE) {
            if (cachedLeaveTypesMap[binding.txtLeaveType.text.toString()] == null) {
                getString(R.string.str_please_select_leave_type).toast(this)
                return null
            }

            if (!isSingleDay) {
                if (binding.txtEndDate.text.isNullOrEmpty()) {
                    getString(R.string.str_please_indicate_end_date_time_for_leave).toast(this)
                    return null
                }
            } else {
                if (binding.txtSingleDate.text.isNullOrEmpty()) {
                    getString(R.string.str_pls_indicate_date_of_leave).toast(this)
                    return null
                }
            }
        }

        // These calls change the shared companion formatters, so every later format in this and
        // any other call writes UTC. The display formatters keep the device zone.
        DATE_FORMAT_RAW_TZ.timeZone = TimeZone.getTimeZone("UTC")
        DATE_FORMAT_RAW.timeZone = TimeZone.getTimeZone("UTC")
        DATE_FORMAT_RAW_SERVER.timeZone = TimeZone.getTimeZone("UTC")

        val date = if (isSingleDay && workScheduleType == WorkScheduleTypes.LEAVE)
            DATE_FORMAT_DISPLAY.parse(binding.txtSingleDate.text.toString())
        else
            DATE_FORMAT_DISPLAY.parse(binding.txtStartDate.text.toString())

        // An empty start time means midnight. An empty end time means 11:59 PM, so a whole-day
        // single leave spans 12:00 AM to 11:59 PM.
        val time = if (!binding.txtStartTime.text.isNullOrEmpty())
            TIME_FORMAT_DISPLAY.parse(binding.txtStartTime.text.toString())
        else
            TIME_FORMAT_DISPLAY.parse("12:00 AM")

        val startDate = date
        if (startDate != null) {
            // This starts from the current instant in the user's zone. Day and year come from the
            // parsed date, read in the device zone. If the time fails to parse, hour and minute
            // stay at the current time, and milliseconds are never cleared.
            val startCal = Calendar.getInstance().clone() as Calendar
            val startCalTime = Calendar.getInstance().clone() as Calendar
            startCalTime.time = startDate

            startCal.timeZone = TimeZone.getDefault()
            if (currentUser?.timezone_name != null) {
                startCal.timeZone = TimeZone.getTimeZone(currentUser!!.timezone_name!!)
            }

            startCal.set(Calendar.DAY_OF_YEAR, startCalTime.get(Calendar.DAY_OF_YEAR))
            startCal.set(Calendar.YEAR, startCalTime.get(Calendar.YEAR))

            if (time != null) {
                startCalTime.time = time
                startCal.set(Calendar.HOUR_OF_DAY, startCalTime.get(Calendar.HOUR_OF_DAY))
                startCal.set(Calendar.MINUTE, startCalTime.get(Calendar.MINUTE))
                startCal.set(Calendar.SECOND, 0)
            }

            payload.startdatetime = DATE_FORMAT_RAW_TZ.format(startCal.time)
            payload.startdate = DATE_FORMAT_RAW.format(startCal.time)
        }

        // For single-day leave, the end uses the same date as the start, so only the two times
        // differ.
        val endDate = if (isSingleDay && workScheduleType == WorkScheduleTypes.LEAVE) {
            DATE_FORMAT_DISPLAY.parse(binding.txtSingleDate.text.toString())
        } else {
            if (binding.contEndDate.isVisible && binding.txtEndDate.text.isNullOrEmpty().not())
                DATE_FORMAT_DISPLAY.parse(binding.txtEndDate.text.toString())
            else
                null
        }

        val endTime = if (binding.txtEndTime.text.isNullOrEmpty().not())
            TIME_FORMAT_DISPLAY.parse(binding.txtEndTime.text.toString())
        else
            TIME_FORMAT_DISPLAY.parse("11:59 PM")

        if (endDate != null) {
            val endCal = Calendar.getInstance().clone() as Calendar
            val endCalTime = Calendar.getInstance().clone() as Calendar
            endCalTime.time = endDate

            endCal.timeZone = TimeZone.getDefault()
            if (currentUser?.timezone_name != null) {
                endCal.timeZone = TimeZone.getTimeZone(currentUser!!.timezone_name!!)
            }

            endCal.set(Calendar.DAY_OF_YEAR, endCalTime.get(Calendar.DAY_OF_YEAR))
            endCal.set(Calendar.YEAR, endCalTime.get(Calendar.YEAR))

            if (endTime != null) {
                endCalTime.time = endTime
                endCal.set(Calendar.HOUR_OF_DAY, endCalTime.get(Calendar.HOUR_OF_DAY))
                endCal.set(Calendar.MINUTE, endCalTime.get(Calendar.MINUTE))
                endCal.set(Calendar.SECOND, 0)
            }

            payload.enddatetime = DATE_FORMAT_RAW_TZ.format(endCal.time)
            payload.enddate = DATE_FORMAT_RAW.format(endCal.time)
        }

        // A logged-in user is required here. Without one this throws.
        payload.carer_id = currentUser!!.user_id
        payload.name = binding.txtScheduleName.text.toString()
        // This is null when the type text matches neither label, even for an existing schedule.
        payload.type = workScheduleType?.raw
        payload.organisation_id = currentUser!!.careorganization_id.toString()

        if (workScheduleType == WorkScheduleTypes.LEAVE) {
            payload.leave_type_id = cachedLeaveTypesMap[binding.txtLeaveType.text.toString()]!!.id
            payload.notes = binding.txtNotes.text.toString()

            /** Facilitate Date / Time values for single / multidays **/
            val startSource: Date? = if (payload.startdatetime == null) null else {
                // This re-parses the formatted strings so the final server fields come from the
                // same instants used for the duration check.
                DATE_FORMAT_RAW_TZ.parse(payload.startdatetime!!)
            }
            val endSource: Date? = if (payload.enddatetime == null) null else {
                DATE_FORMAT_RAW_TZ.parse(payload.enddatetime!!)
            }

            if (isSingleDay) {
                // A missing start or end becomes -1, so it is rejected the same way as an end
                // before the start. For example, 9:00 AM to 5:00 PM gives 28,800,000 ms.
                val timeDiff = if (startSource == null || endSource == null) -1L
                else (endSource.time - startSource.time)

                if (timeDiff < 0) {
                    getString(R.string.str_datetime_error).toast(this)
                    return null
                }

                payload.total_leave_hours = millisToHoursRoundedDown(timeDiff)
            } else {
                val cal = Calendar.getInstance().clone() as Calendar

                if (currentUser?.timezone_name != null) {
                    cal.timeZone = TimeZone.getTimeZone(currentUser!!.timezone_name!!)
                }

                val leaveHoursList = ArrayList<LeaveHour>()

                val multiDayLL = binding.multidayLl

                multiDayLL.children.forEach { child ->
                    val childView = child as WorkScheduleAddDayItemView
                    // A single incomplete row rejects the whole payload. Rows collected before it
                    // are discarded.
                    if (childView.selectDate == null || childView.startTime == null || childView.endTime == null) {
                        getString(R.string.str_select_datetime_error).toast(this)
                        return null
                    }

                    // One calendar is reused for every row. The end takes this row's date and only
                    // replaces hour and minute, and seconds stay 0 from the start step. Start and
                    // end therefore always fall on the same day.
                    cal.time = childView.selectDate!!

                    val tempCalStart = Calendar.getInstance().clone() as Calendar

                    if (currentUser?.timezone_name != null) {
                        tempCalStart.timeZone = TimeZone.getTimeZone(currentUser!!.timezone_name!!)
                    }

                    tempCalStart.time = childView.startTime!!
                    cal.set(Calendar.HOUR_OF_DAY, tempCalStart.get(Calendar.HOUR_OF_DAY))
                    cal.set(Calendar.MINUTE, tempCalStart.get(Calendar.MINUTE))
                    cal.set(Calendar.SECOND, 0)

                    val startDateTimeISO = DATE_FORMAT_RAW_SERVER.format(cal.time)
                    val startDateRaw = DATE_FORMAT_RAW.format(cal.time)

                    val tempCalEnd = Calendar.getInstance().clone() as Calendar

                    if (currentUser?.timezone_name != null) {
                        tempCalEnd.timeZone = TimeZone.getTimeZone(currentUser!!.timezone_name!!)
                    }

                    tempCalEnd.time = childView.endTime!!
                    cal.set(Calendar.HOUR_OF_DAY, tempCalEnd.get(Calendar.HOUR_OF_DAY))
                    cal.set(Calendar.MINUTE, tempCalEnd.get(Calendar.MINUTE))

                    val endDateTimeISO = DATE_FORMAT_RAW_SERVER.format(cal.time)
                    val endDateRaw = DATE_FORMAT_RAW.format(cal.time)

                    leaveHoursList.add(
                        LeaveHour(
                            startdate = startDateRaw,
                            enddate = endDateRaw,
                            startdatetime = startDateTimeISO,
                            enddatetime = endDateTimeISO
                        )
                    )
                }

                payload.leave_request_dates = leaveHoursList
                // Multi-day total hours come from the cached value and are not computed from the
                // rows here.
                payload.total_leave_hours = cachedTotalLeaveHour
            }

            // This will make it server parsable
            payload.startdatetime = DATE_FORMAT_RAW_SERVER.format(startSource!!)
            // This replaces the offset format with the server's "yyyy-MM-dd HH:mm:ss" format,
            // written in UTC.
            payload.enddatetime = DATE_FORMAT_RAW_SERVER.format(endSource!!)
        }

        // Contract schedules also send work hours. Only checked entries are kept, and a null
        // is_checked throws.
        if ((workScheduleType == WorkScheduleTypes.ORDINARY || workScheduleType == WorkScheduleTypes.CONTRACT)) {
            val currentListOfWeek = adapter.workHourList
            val finalListOfWeek = arrayListOf<WorkHour>()

            currentListOfWeek.forEach {
                if (it.is_checked!!) {
                    finalListOfWeek.add(it)
                }
            }

            payload.carer_workhour_schedules = finalListOfWeek
        }

        return payload
    }
}
