package com.obveno.obveno_v2.ui.work_availability

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.databinding.ActivityWorkAvailabilityDetailBinding
import com.obveno.obveno_v2.ui.adapter.WorkHourListAdapter
import com.obveno.obveno_v2.ui.view.WorkScheduleAddDayItemView
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.millisToHoursRoundedDown
import com.obveno.obveno_v2.widget.CustomFieldDialog
import com.obveno.obveno_v2.widget.CustomSpinnerDialog
import com.obveno.obveno_v2.widget.CustomTextDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
class WorkScheduleDetailActivity : Hilt_WorkScheduleDetailActivity(), WorkHourListAdapter.OnWorkHourUpdateListener {
    companion object {
        /**
         * The Locale.UK formats must match how the date and time fields are displayed, including
         * English month names and AM/PM markers.
         */
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat("MMMM d, yyyy", Locale.UK)
        private val TIME_FORMAT_DISPLAY = SimpleDateFormat("hh:mm aa", Locale.UK)
        private val calendar: Calendar = Calendar.getInstance()
        private val startCalendar: Calendar = Calendar.getInstance()
        private val endCalendar: Calendar = Calendar.getInstance()
    }

    // view binding object for this ui
    private lateinit var binding: ActivityWorkAvailabilityDetailBinding

    // flag to determine whether is multi-day or single day work schedule
    private var isSingleDay = true
    // cached calculation variable for number of hours
    private var cachedTotalLeaveHour = 0f
    // cached new work schedule object
    private var cachedWorkSchedule: WorkSchedule? = null

    // current login user object
    private var currentUser: User? = null

    /**
     * This function is to calculate total hours from date time.
     */
    private fun computeTotalHours() {
        // The schedule is reset from the extra on every recompute.
        cachedWorkSchedule = workScheduleExtra
        var dateTimeInMillis: Long = 0
        if (isSingleDay) {
            // is single day mode
            if (binding.txtSingleDate.text.isNullOrEmpty() ||
                binding.txtStartTime.text.isNullOrEmpty() ||
                binding.txtEndTime.text.isNullOrEmpty()) {
                // some inputs are empty, nothing to compute
            } else {
                val dateCal = (Calendar.getInstance().clone() as Calendar)
                // DateFormat.parse(String) throws ParseException for text that does not match the
                // pattern, so the null branch of let is never reached.
                DATE_FORMAT_DISPLAY.parse(binding.txtSingleDate.text.toString())?.let {
                    dateCal.time = it
                }
                TIME_FORMAT_DISPLAY.parse(binding.txtStartTime.text.toString())?.let {
                    startCalendar.time = it
                }
                // Parsing "hh:mm aa" yields a time on 1 January 1970, so year and day of year are
                // copied from the chosen date to put both times on that day. For example, 09:00 AM
                // to 05:30 PM gives 30,600,000 ms, which is 8.5 hours.
                startCalendar[Calendar.YEAR] = dateCal[Calendar.YEAR]
                startCalendar[Calendar.DAY_OF_YEAR] = dateCal[Calendar.DAY_OF_YEAR]
                TIME_FORMAT_DISPLAY.parse(binding.txtEndTime.text.toString())?.let {
                    endCalendar.time = it
                }
                endCalendar[Calendar.YEAR] = dateCal[Calendar.YEAR]
                endCalendar[Calendar.DAY_OF_YEAR] = dateCal[Calendar.DAY_OF_YEAR]
                // Seconds and milliseconds need no zeroing here because the "hh:mm" pattern
                // already leaves them at zero. An end time before the start gives a negative span,
                // since no day is added.
                dateTimeInMillis = endCalendar.time.time - startCalendar.time.time
            }
        } else {
            // In multi-day mode the total is the sum of every complete row's span.
            for (child in binding.multidayLl.children) {
                // Every child of multidayLl must be a WorkScheduleAddDayItemView, or this cast
                // throws ClassCastException.
                val addDayItemView = child as WorkScheduleAddDayItemView
                if (addDayItemView.selectDate == null ||
                    addDayItemView.startTime == null ||
                    addDayItemView.endTime == null) {
                    // A row with no date, start or end time adds nothing to the sum.
                    continue
                }
                val dateCal = (Calendar.getInstance().clone() as Calendar)
                // The row's date is read in the user's time zone when one is set. The start and
                // end calendars keep the default zone.
                currentUser?.timezone_name?.let {
                    dateCal.timeZone = TimeZone.getTimeZone(it)
                }
                dateCal.time = addDayItemView.selectDate!!
                val startCal = (Calendar.getInstance().clone() as Calendar)
                startCal.time = addDayItemView.startTime!!
                startCal[Calendar.YEAR] = dateCal[Calendar.YEAR]
                startCal[Calendar.DAY_OF_YEAR] = dateCal[Calendar.DAY_OF_YEAR]
                // Seconds and milliseconds are cleared so that leftovers from the picked times
                // cannot change the total.
                startCal[Calendar.SECOND] = 0
                startCal[Calendar.MILLISECOND] = 0
                val endCal = (Calendar.getInstance().clone() as Calendar)
                endCal.time = addDayItemView.endTime!!
                endCal[Calendar.YEAR] = dateCal[Calendar.YEAR]
                endCal[Calendar.DAY_OF_YEAR] = dateCal[Calendar.DAY_OF_YEAR]
                endCal[Calendar.SECOND] = 0
                endCal[Calendar.MILLISECOND] = 0
                dateTimeInMillis += endCal.time.time - startCal.time.time
            }
        }
        cachedTotalLeaveHour = dateTimeInMillis
            .millisToHoursRoundedDown()
        // A total_leave_hours value already stored on the schedule takes priority. The computed
        // value is shown only when it is null.
        if (cachedWorkSchedule?.carer_leave_details?.total_leave_hours != null) {
            binding.txtTotal.text = getString(
                R.string.str_hours_format,
                cachedWorkSchedule?.carer_leave_details?.total_leave_hours
            )
        } else {
            binding.txtTotal.text = getString(R.string.str_hours_format, cachedTotalLeaveHour)
        }
    }

    /**
     * This function is to show update dialog in the middle of screen.
     *
     * @param iconForDialog initial icon when calling the dialog
     * @param titleForDialog title for dialog
     * @param fieldToBeUpdated text ui view to be updated
     * @param initValueForDialog initial value for dialog
     */
    private fun showUpdateDialog(
        iconForDialog: Int,
        titleForDialog: String,
        fieldToBeUpdated: AppCompatTextView,
        initValueForDialog: String
    ) {
        val dialog = CustomFieldDialog()
        dialog.updateFields(
            ContextCompat.getDrawable(this, iconForDialog),
            titleForDialog,
            titleForDialog,
            initValueForDialog,
            getString(R.string.str_ok)
        )
        // puts the confirmed value into the field
        val listener = object : CustomFieldDialog.Listener {
            override fun onConfirm(content: String?) {
                content?.let {
                    // An empty or null result leaves the field unchanged.
                    if (it.isNotEmpty()) {
                        fieldToBeUpdated.text = it
                        fieldToBeUpdated.setTextColor(ContextCompat.getColor(this@WorkScheduleDetailActivity, R.color.black))
                    }
                }
            }
        }
        dialog.listener = listener
        dialog.show(supportFragmentManager, null)
    }

    /**
     * This function is to show spinner dialog in the middle of screen.
     *
     * @param iconForDialog initial icon when calling the dialog
     * @param titleForDialog title for dialog
     * @param msgForSpinner: msg describe about spinner
     * @param fieldToBeUpdated text ui view to be updated
     * @param initValueForDialog initial value for spinner dialog
     * @param confirmBtnForDialog confirm button label for dialog
     * @param items object data list for spinner initial
     */
    private fun showSpinnerDialog(
        iconForDialog: Int,
        titleForDialog: String,
        msgForSpinner: String,
        fieldToBeUpdated: AppCompatTextView,
        initValueForDialog: String,
        confirmBtnForDialog: String,
        items: ArrayList<String>
    ) {
        val dialog = CustomSpinnerDialog()
        dialog.updateFields(
            ContextCompat.getDrawable(this, iconForDialog),
            titleForDialog,
            msgForSpinner,
            initValueForDialog,
            confirmBtnForDialog,
            ColorUtil.PRIMARY_COLOR,
            items
        )
        // puts the selected item into the field and recalculates the total
        val listener = object : CustomSpinnerDialog.Listener {
            override fun onConfirm(selected: String?) {
                selected?.let {
                    if (it.isNotEmpty()) {
                        fieldToBeUpdated.text = it
                        // The total is recomputed because the selected value may feed the hour
                        // calculation.
                        computeTotalHours()
                    }
                }
            }
        }
        dialog.listener = listener
        dialog.show(supportFragmentManager, null)
    }

    /**
     * This function is to show error message dialog in the middle of screen.
     *
     * @param contents content message for error
     */
    private fun showErrorMessage(contents: String?) {
        val dialog = CustomTextDialog()
        // contents must not be null, or this throws NullPointerException.
        dialog.updateFields(
            ContextCompat.getDrawable(this, R.drawable.ic_icon_warning),
            getString(R.string.str_error_title),
            contents!!,
            getString(R.string.str_ok)
        )
        // only closes the dialog
        val listener = object : CustomTextDialog.Listener {
            override fun onConfirm() {}
        }
        dialog.listener = listener
        dialog.show(supportFragmentManager, null)
    }
}
