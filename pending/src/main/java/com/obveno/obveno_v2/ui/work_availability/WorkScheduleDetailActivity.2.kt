package com.obveno.obveno_v2.ui.work_availability

import android.view.View
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.WorkScheduleTypes
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.LeaveType
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityWorkAvailabilityDetailBinding
import com.obveno.obveno_v2.ui.adapter.WorkHourListAdapter
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkScheduleDetailActivity : BaseActivity(), WorkHourListAdapter.OnWorkHourUpdateListener {

    private lateinit var binding: ActivityWorkAvailabilityDetailBinding

    private var cachedCareOrganization: CareOrganization? = null
    private var cachedLeaveTypesMap: HashMap<String, LeaveType> = HashMap()
    private var cachedLeaveTypes: ArrayList<LeaveType> = ArrayList()

    private var hasAccessToEdit = false
    private var isCancellation = false

    private var currentUser: User? = null

    companion object

    // Observers that drive the screen: current user, care organization, loading state,
    // edit state, error messages, leave types and staff pay details.
    private fun setupObservers() {
        viewModel.currentUser.observe(this) { user ->
            this.currentUser = user

            setupWorkSchedule()

            if (isCurrentUserCareOrgAdmin(user.securityrole_id)) {
                binding.btnCTA.show()
            }

            // Load available leave types
            if (currentUser != null) {
                // Emptying the list first makes the leave-types observer clear both caches before
                // the new results arrive.
                viewModel.leaveTypes.value = arrayListOf()
                viewModel.getLeaveTypes(user.token, user.careorganization_id, user.user_id)

                try {
                    // A parent id that is not numeric throws on toLong, so the parent
                    // organization's leave types are then simply not fetched.
                    val parentCareOrgID = user.parentcareorganization_id?.toLong()
                    if (parentCareOrgID != null) {
                        viewModel.getLeaveTypes(user.token, parentCareOrgID, user.user_id)
                    }
                } catch (e: Exception) {
                }
            }

            // Load staffPayDetails if not Admin
            if(!isCurrentUserCareOrgAdmin(user.securityrole_id)) viewModel.getStaffPayDetails(
                    user.token,
                    user.careorganization_id,
                    user.user_id
            )
        }

        viewModel.careOrganization.observe(this) { careOrganization ->
            this.cachedCareOrganization = careOrganization
        }

        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading!!) {
                if (isCancellation) {
                    binding.btnCancel.isEnabled = false
                    binding.btnCancel.text = getString(R.string.str_cancelling)
                } else {
                    binding.btnCTA.isEnabled = false
                    binding.btnCTA.text = getString(R.string.str_saving)
                }
            }
        }

        viewModel.isEdited.observe(this) { isEdited ->
            if (isEdited!! > 0) {
                if (fromLoginExtra) openMenuActivity()
                else {
                    // The save button is disabled only by the loading observer on a save, so an
                    // enabled button here means the change was a cancellation.
                    if (!binding.btnCTA.isEnabled) getString(R.string.str_successful).toast(this)
                    else getString(R.string.str_leave_cancelled_successfully).toast(this)

                    onBackPressed()
                }
            }
        }

        viewModel.errorMsg.observe(this) { error ->
            if (!error.isNullOrEmpty()) {
                error.toast(this)
                // Resetting to empty stops the same error being shown again, because the observer
                // ignores empty values.
                viewModel.errorMsg.value = ""

                binding.btnCTA.isEnabled = true
                binding.btnCTA.text = getString(R.string.str_save_changes)

                binding.btnCancel.isEnabled = true
                binding.btnCancel.text = getString(R.string.str_cancel_leave)
            }
        }

        viewModel.leaveTypes.observe(this) { leaveTypes ->
            cachedLeaveTypesMap.clear()
            cachedLeaveTypes.clear()

            leaveTypes?.forEach { lt ->
                val name = lt.name ?: (lt.code ?: getString(R.string.str_leave_format, lt.id))
                cachedLeaveTypesMap[name] = lt
                cachedLeaveTypes.add(lt)
            }
        }

        viewModel.staffPayDetails.observe(this) { spds ->
            // Validate Permissions
            val type = if (workSchedule != null) {
                WorkScheduleTypes.fromString(workSchedule?.type)
            } else workScheduleTypeExtra

            // Leave schedules skip this check, so the save button keeps its current visibility.
            if (cachedCareOrganization != null && type != WorkScheduleTypes.LEAVE) {
                // Collect permissions from the care organization
                val permissions = cachedCareOrganization!!.work_schedule_permission?.split(", ")
                permissions?.forEach { format ->
                    when {
                        format.equals("full_time", true) -> {
                            // The access flag is only ever set to true here, so one matching pay
                            // detail is enough to grant editing.
                            spds!!.forEach { if (it.work_pattern == "full") hasAccessToEdit = true }
                        }

                        format.equals("part_time", true) -> {
                            spds!!.forEach { if (it.work_pattern == "part") hasAccessToEdit = true }
                        }

                        format.equals("casual", true) -> {
                            spds!!.forEach { if (it.work_pattern == "casual") hasAccessToEdit = true }
                        }

                        format.equals("unknown", true) -> {
                            // The "unknown" permission grants access only when the staff member
                            // has no pay details.
                            if (spds.isNullOrEmpty()) hasAccessToEdit = true
                        }
                    }
                }

                // Show / Hide Save Changes
                binding.btnCTA.visibility = if (hasAccessToEdit) View.VISIBLE else View.GONE
            }
        }
    }

}
