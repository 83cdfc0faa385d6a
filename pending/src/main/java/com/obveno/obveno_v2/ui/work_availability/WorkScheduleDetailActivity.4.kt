package com.obveno.obveno_v2.ui.work_availability

import android.widget.CheckBox
import android.widget.RadioButton
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.WorkScheduleTypes
import com.obveno.obveno_v2.data.model.LeaveType
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.databinding.ActivityWorkAvailabilityDetailBinding
import com.obveno.obveno_v2.ui.adapter.WorkHourListAdapter
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.show
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class WorkScheduleDetailActivity : BaseActivity(), WorkHourListAdapter.OnWorkHourUpdateListener {

    private lateinit var binding: ActivityWorkAvailabilityDetailBinding
    private lateinit var adapter: WorkHourListAdapter

    /**
     * Holds the payload last built by preparePayload, or the schedule after a select-all change.
     */
    private var cachedWorkSchedule: WorkSchedule? = null
    private var cachedLeaveTypes: ArrayList<LeaveType> = ArrayList()
    private var currentUser: User? = null

    private var isEditing: Boolean = false
    private var isCreating: Boolean = false
    private var isSingleDay: Boolean = false
    private var isCancellation: Boolean = false

    /**
     * Wires every click handler. It reads the current flags at click time, so changing mode later
     * needs no rewiring.
     */
    private fun setupListeners() {
        binding.apply {
            btnBack.setOnClickListener {
                onBackPressed()
            }
            btnCTA.setOnClickListener {
                if (isCreating) {
                    cachedWorkSchedule = preparePayload()
                    // currentUser must be set before the button is tapped, or the !! throws.
                    cachedWorkSchedule?.let { viewModel.postWorkSchedule(currentUser!!.token, it) }
                    // Returning here keeps a create from also running the edit branch below.
                    return@setOnClickListener
                }

                if (isEditing) {
                    //update the schedule
                    cachedWorkSchedule = preparePayload()
                    cachedWorkSchedule?.let {
                        viewModel.updateWorkSchedule(currentUser!!.token, it.id, it)
                    }
                } else {
                    // In view mode the first tap only switches to edit mode. The next tap sends
                    // the update.
                    this@WorkScheduleDetailActivity.isEditing = !isEditing
                    updateView()
                }
            }

            btnCancel.setOnClickListener {
                if (isCreating || isEditing) {
                    // Without a carer_workhour_id there is nothing to cancel, so the tap is
                    // ignored and isCancellation stays unchanged.
                    val leaveId = getWorkSchedule()?.carer_leave_details?.carer_workhour_id ?: return@setOnClickListener
                    // Set only when a cancel request is actually sent.
                    isCancellation = true
                    viewModel.cancelBooking(
                        currentUser!!.token,
                        leaveId,
                        currentUser!!.careorganization_id
                    )
                }
            }

            contScheduleName.setOnClickListener {
                if (isEditing || isCreating) {
                    showUpdateDialog(
                        drawableId = R.drawable.ic_edit_colored,
                        title = "${getString(R.string.str_update)} ${getString(
                            R.string.str_schedule_name
                        )}",
                        textView = txtScheduleName,
                        value = txtScheduleName.text.toString()
                    )
                }
            }

            contNotes.setOnClickListener {
                if (isEditing || isCreating) {
                    showUpdateDialog(
                        drawableId = R.drawable.ic_edit_colored,
                        title = "${getString(R.string.str_update)} ${getString(R.string.str_notes)}",
                        textView = txtNotes,
                        value = txtNotes.text.toString()
                    )
                }
            }

            contScheduleType.setOnClickListener {
                if (isEditing || isCreating) {
                    val list = ArrayList<String>()
                    // A loaded schedule's own type wins over getWorkScheduleTypeExtra.
                    val currentType = if (getWorkSchedule() != null) WorkScheduleTypes.fromString(getWorkSchedule()?.type) else getWorkScheduleTypeExtra()
                    // The spinner offers a single option. A leave stays leave and anything else
                    // can only become ordinary, so the type cannot be switched between leave and
                    // non-leave here.
                    if (currentType == WorkScheduleTypes.LEAVE){
                        list.add(WorkScheduleTypes.LEAVE.display)
                    }else {
                        list.add(WorkScheduleTypes.ORDINARY.display)
                    }
                    showSpinnerDialog(
                        drawableId = R.drawable.ic_edit_colored,
                        title = "${getString(R.string.str_update)} ${getString(R.string.str_schedule_type)}",
                        spinnerLabel = getString(R.string.str_schedule_type),
                        textView = txtScheduleType,
                        value = txtScheduleType.text.toString(),
                        button = getString(R.string.str_ok),
                        items = list
                    )
                }
            }

            contLeaveType.setOnClickListener {
                if (isEditing || isCreating) {
                    val list = ArrayList<String>()

                    cachedLeaveTypes.forEach {
                        // The label falls back from name to code to a formatted id, so a leave
                        // type with neither name nor code still gets an entry.
                        val name = it.name ?: it.code ?: getString(R.string.str_leave_format, it.id)
                        list.add(name)
                    }

                    showSpinnerDialog(
                        drawableId = R.drawable.ic_edit_colored,
                        title = "${getString(R.string.str_update)} ${getString(
                            R.string.str_leave_type
                        )}",
                        spinnerLabel = getString(R.string.str_leave_type),
                        textView = txtLeaveType,
                        value = txtLeaveType.text.toString(),
                        button = getString(R.string.str_ok),
                        items = list
                    )
                }
            }

            contStartDate.setOnClickListener {
                if (isEditing || isCreating) {
                    val schedule = getWorkSchedule()
                    // Used only when the text already in the field cannot be parsed. Without a
                    // stored start it falls back to the current time.
                    val defaultDate = if (schedule?.startdatetime.isNullOrEmpty()) Calendar.getInstance().time
                    else schedule?.startdatetime?.let {
                        parseToDate(it)
                    }
                    
                    showDatePicker(
                        date = try {
                            // Text shown in the field wins, so a value picked earlier in this
                            // session is reopened. Empty or malformed text throws ParseException
                            // and falls back to defaultDate.
                            DATE_FORMAT_DISPLAY.parse(txtStartDate.text.toString())
                        } catch (ex: Exception) {
                            defaultDate!!
                        },
                        textView = txtStartDate
                    )
                }
            }
        
            contEndDate.setOnClickListener {
                if (isEditing || isCreating) {
                    val schedule = getWorkSchedule()
                    val defaultDate = if (schedule?.enddatetime.isNullOrEmpty()) Calendar.getInstance().time
                    else schedule?.startdatetime?.let {
                        parseToDate(it)
                    }
                    
                    showDatePicker(
                        date = try {
                            DATE_FORMAT_DISPLAY.parse(txtEndDate.text.toString())
                        } catch (ex: Exception) {
                            defaultDate!!
                        },
                        textView = txtEndDate
                    )
                }
            }

            contStartTime.setOnClickListener {
                if (isEditing || isCreating) {
                    val schedule = getWorkSchedule()
                    val defaultDate = if (schedule?.startdatetime.isNullOrEmpty()) Calendar.getInstance().time
                    else schedule?.startdatetime?.let {
                        parseToDate(it)
                    }
                    
                    showTimePicker(
                        date = try {
                            DATE_FORMAT_DISPLAY.parse(txtStartDate.text.toString())
                        } catch (ex: Exception) {
                            defaultDate!!
                        },
                        textView = txtStartTime
                    )
                }
            }
        
            contEndTime.setOnClickListener {
                if (isEditing || isCreating) {
                    val schedule = getWorkSchedule()
                    val defaultDate = if (schedule?.enddatetime.isNullOrEmpty()) Calendar.getInstance().time
                    else schedule?.startdatetime?.let {
                        parseToDate(it)
                    }
                    
                    showTimePicker(
                        date = try {
                            DATE_FORMAT_DISPLAY.parse(txtEndDate.text.toString())
                        } catch (ex: Exception) {
                            defaultDate!!
                        },
                        textView = txtEndTime
                    )
                }
            }

            // Select all applies only to ordinary or contract schedules, compared
            // case-insensitively with the display text. Clicks for any other type are ignored.
            cbSelectAll.setOnClickListener {
                val scheduleType = txtScheduleType.text.toString()
                //check if the schedule type selected is valid
                if (!scheduleType.equals(WorkScheduleTypes.ORDINARY.display, true) &&
                        !scheduleType.equals(WorkScheduleTypes.CONTRACT.display, true)) {
                    return@setOnClickListener
                }

                val schedule = getWorkSchedule()
                val hours = adapter.workHourList
                
                hours.forEach { hour ->
                    hour.is_checked = (it as CheckBox).isChecked
                    adapter.notifyItemChanged(hours.indexOf(hour))
                }
                // When no schedule is loaded, schedule is null and the cache is set to null.
                schedule?.carer_workhour_schedules = hours
                cachedWorkSchedule = schedule
            }

            rgDays.setOnCheckedChangeListener { radioGroup, id ->
                val radio = radioGroup.findViewById<RadioButton>(id)
                // The checked button is identified by its label, compared case-insensitively with
                // str_single_day. Any other button means multiple days.
                val isSingle = radio.text.toString().equals(getString(R.string.str_single_day), true)
                if (isSingle) {
                    isSingleDay = true
                    contSelectDays.gone()
                    contDate.gone()
                    contSingleDate.show()
                } else {
                    isSingleDay = false
                    contSelectDays.show()
                    contDate.show()
                    contSingleDate.gone()
                }
            }

            txtSelectDays.setOnClickListener {
                addNewDay()
            }
        
            txtSingleDate.setOnClickListener {
                if (isEditing || isCreating) {
                    val schedule = getWorkSchedule()
                    val defaultDate = if (schedule?.startdatetime.isNullOrEmpty()) Calendar.getInstance().time
                    else schedule?.startdatetime?.let {
                        parseToDate(it)
                    }
                    
                    showDatePicker(
                        date = try {
                            DATE_FORMAT_DISPLAY.parse(txtSingleDate.text.toString())
                        } catch (ex: Exception) {
                            defaultDate!!
                        },
                        textView = txtSingleDate
                    )
                }
            }
        
        }
    }

    companion object {
        /**
         * Locale.UK keeps month names in English whatever the device language. The pattern is full
         * month name, unpadded day and four-digit year, and only text in that shape parses. The
         * instance is shared, so it is used only from click handlers on the main thread.
         */
        private val DATE_FORMAT_DISPLAY: SimpleDateFormat = SimpleDateFormat(
            "MMMM d, yyyy", Locale.UK
        )
    }
}
