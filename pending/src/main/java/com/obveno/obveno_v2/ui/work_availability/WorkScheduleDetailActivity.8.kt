package com.obveno.obveno_v2.ui.work_availability

import android.graphics.Color
import android.widget.RadioButton
import androidx.core.view.children
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.LeaveStatus
import com.obveno.obveno_v2.data.enums.WorkScheduleTypes
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.databinding.ActivityWorkAvailabilityDetailBinding
import com.obveno.obveno_v2.ui.adapter.WorkHourListAdapter
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows one work schedule and switches its form between viewing, editing and creating.
 */
@AndroidEntryPoint
class WorkScheduleDetailActivity :
    BaseActivity<ActivityWorkAvailabilityDetailBinding>(), WorkHourListAdapter.OnWorkHourUpdateListener {
    private lateinit var binding: ActivityWorkAvailabilityDetailBinding

    private var cachedWorkSchedule: WorkSchedule? = null
    private var isEditing: Boolean = false
    private var isCreating: Boolean = false

    /*
    * - Updates the visibility of labels based on the form state.
    * */
    private fun updateLabelVisibility() {
        // Neither flag set means read-only viewing. Labels are dimmed and the single/multi choice
        // is locked.
        if (!isEditing && !isCreating) {
            binding.txtEditMode.gone()
            binding.contEndDate.gone()
            binding.contEndTime.gone()
            binding.btnCTA.text = getString(R.string.str_update_work_schedule)

            // Labels
            binding.txtStartDate.setTextColor(getColor(R.color.colorTertiaryText))
            binding.txtEndDate.setTextColor(getColor(R.color.colorTertiaryText))
            binding.txtStartTime.setTextColor(getColor(R.color.colorTertiaryText))
            binding.txtEndTime.setTextColor(getColor(R.color.colorTertiaryText))
            binding.txtScheduleName.setTextColor(getColor(R.color.colorTertiaryText))
            binding.txtScheduleType.setTextColor(getColor(R.color.colorTertiaryText))
            binding.txtLeaveType.setTextColor(getColor(R.color.colorTertiaryText))
            binding.txtNotes.setTextColor(getColor(R.color.colorTertiaryText))
            binding.txtSingleDate.setTextColor(getColor(R.color.colorTertiaryText))
            binding.txtSelectDays.setTextColor(getColor(R.color.colorTertiaryText))

            // RadioButtons
            binding.rbMulti.setEnabled(false)
            binding.rbSingle.setEnabled(false)
        } else {
            binding.txtEditMode.show()
            binding.contEndDate.show()
            binding.contEndTime.show()
            binding.btnCTA.text = getString(R.string.str_save_changes)

            // Labels
            binding.txtStartDate.setTextColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            binding.txtEndDate.setTextColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            binding.txtStartTime.setTextColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            binding.txtEndTime.setTextColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            binding.txtScheduleName.setTextColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            binding.txtScheduleType.setTextColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            binding.txtLeaveType.setTextColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            binding.txtNotes.setTextColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            binding.txtSingleDate.setTextColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            binding.txtSelectDays.setTextColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))

            // RadioButtons
            binding.rbMulti.setEnabled(true)
            binding.rbSingle.setEnabled(true)
        }


        // This block runs after the mode block and overrides it. For example, contEndTime shown in
        // edit mode is hidden again for ordinary and contract types. When cachedWorkSchedule is
        // null it is skipped, and only the mode-based visibility applies.
        cachedWorkSchedule?.let {
            val scheduleType: WorkScheduleTypes = WorkScheduleTypes.fromString(it.type)
            if (scheduleType == WorkScheduleTypes.ORDINARY || scheduleType == WorkScheduleTypes.CONTRACT) {
                binding.contTime.gone()
                binding.divTime.gone()

                binding.contLeaveType.gone()
                binding.divLeaveType.gone()

                binding.contNotes.gone()
                binding.divNotes.gone()

                binding.divDays.gone()
                binding.contDays.gone()

                binding.contSingleDate.gone()

                binding.divSelectDays.gone()
                binding.contSelectDays.gone()

                binding.contDate.show()

                binding.contEndTime.gone()

                binding.btnCancel.gone()
                binding.contScheduleType.show()

                binding.contTotal.gone()
                binding.divTotal.gone()
            } else {
                binding.contScheduleType.gone()

                binding.contTime.show()
                binding.divTime.show()

                binding.contLeaveType.show()
                binding.divLeaveType.show()

                binding.contNotes.show()
                binding.divNotes.show()

                binding.divDays.show()
                binding.contDays.show()

                binding.contSingleDate.show()

                binding.divSelectDays.show()
                binding.contSelectDays.show()

                // End date and end time are shown for every other schedule type, whatever the
                // editing state.
                binding.contEndDate.show()
                binding.contEndTime.show()
                // If the schedule or its leave status is null, the cancel button is left as it is.
                getWorkSchedule()?.carer_leave_details?.status?.let { status ->
                    val statusEnum = LeaveStatus.fromString(status)
                    if (statusEnum != LeaveStatus.APPROVED && statusEnum != LeaveStatus.CANCELLED) {
                        // Show cancel shift if leave is not approved/cancelled and the form is being edited or created
                        if (isEditing || isCreating) binding.btnCancel.show()
                    }
                }
            }
        }


        // Day radio buttons
        binding.rgDays.children.forEach { view ->
            getWorkSchedule()?.let {
                // forEach is inline, so this return exits updateLabelVisibility itself, not just
                // this child. Ordinary and contract schedules therefore never reach the single-day
                // toggling below.
                if (WorkScheduleTypes.fromString(it.type) == WorkScheduleTypes.ORDINARY ||
                    WorkScheduleTypes.fromString(it.type) == WorkScheduleTypes.CONTRACT) return
            }

            // Every child of rgDays must be a RadioButton; any other view type here throws
            // ClassCastException.
            val cb = view as RadioButton

            // The single-day option is found by its label, compared case-insensitively against the
            // same string resource, so it follows the current locale.
            if (cb.text.toString().equals(getString(R.string.str_single_day), true)) {
                // Date is single day
                if (cb.isChecked) {
                    binding.contSelectDays.gone()
                    binding.contDate.gone()

                    // A checked single day replaces both the date range and the day picker with
                    // the single-date field.
                    binding.contSingleDate.show()
                } else {
                    binding.contSelectDays.show()
                    binding.contDate.show()

                    binding.contSingleDate.gone()
                }
            }
        }

    }

}
