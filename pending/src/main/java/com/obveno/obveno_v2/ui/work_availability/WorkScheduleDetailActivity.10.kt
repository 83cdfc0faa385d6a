package com.obveno.obveno_v2.ui.work_availability

import android.content.Intent
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.model.WorkHour
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.databinding.ActivityWorkAvailabilityDetailBinding
import com.obveno.obveno_v2.ui.adapter.WorkHourListAdapter
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkScheduleDetailActivity : BaseObveNoActivity(),
    WorkHourListAdapter.OnWorkHourUpdateListener {

    private lateinit var binding: ActivityWorkAvailabilityDetailBinding

    private lateinit var adapter: WorkHourListAdapter

    private var cachedWorkSchedule: WorkSchedule? = null

    /**
     * True shows the per-hour list and hides the leave type, time and notes rows; false does the
     * reverse, so exactly one group is visible.
     */
    fun hideWorkScheduleBreakdown(show: Boolean) {
        if(show) {
            binding.contListHeader.show()
            binding.divListHeader.show()
            binding.rvWorkSchedule.show()

            binding.contLeaveType.gone()
            binding.divLeaveType.gone()
            binding.contTime.gone()
            binding.divTime.gone()
            binding.contNotes.gone()
            binding.divNotes.gone()
        } else {
            binding.contListHeader.gone()
            binding.divListHeader.gone()
            binding.rvWorkSchedule.gone()

            binding.contLeaveType.show()
            binding.divLeaveType.show()
            binding.contTime.show()
            binding.divTime.show()
            binding.contNotes.show()
            binding.divNotes.show()
        }
    }

    override fun onChecked(
        adapterPosition: Int,
        workHourList: MutableList<WorkHour>,
        isChecked: Boolean
    ) {
        var countCheck = 0

        for (workHour in workHourList) {
            // Every item must have is_checked set, or the non-null assertion throws.
            if (workHour.is_checked!!) countCheck++
        }

        val workSchedule = getWorkSchedule()
        workSchedule?.carer_workhour_schedules = workHourList

        // Select-all is ticked only when every row is checked; an empty list also ticks it, since
        // 0 equals 0.
        binding.cbSelectAll.isChecked = countCheck == workHourList.size

        // Overwrites the cache even when getWorkSchedule returned null, leaving nothing cached.
        cachedWorkSchedule = workSchedule

        // Only the toggled row is redrawn; other rows keep their bound state.
        adapter.notifyItemChanged(adapterPosition)
    }

    override fun onClick(adapterPosition: Int) {
        adapter.notifyItemChanged(adapterPosition)
    }

    override fun onDateSet(adapterPosition: Int) {
        adapter.notifyItemChanged(adapterPosition)
    }

    private fun openMenuActivity() {
        val intent = Intent(this, MenuActivity::class.java)
        // The menu screen reads this flag as onboarding; finish() drops this screen so Back does
        // not return to it.
        intent.putExtra("EXTRA_IS_ON_BOARDING", true)

        startActivity(intent)
        finish()
    }

    private fun isCurrentUserCareOrgAdmin(currentUserSecurityRoleId: Long?): Boolean {
        // A missing role id never counts as admin.
        if(currentUserSecurityRoleId == null)
            return false

        // Any role id not listed here, including unknown ones, is treated as non-admin.
        return when(currentUserSecurityRoleId) {
            SecurityRoles.CARE_ORG_ADMIN.id -> true
            SecurityRoles.HOME_CARE_COORDINATOR.id -> true
            SecurityRoles.BUSINESS_DEVELOPMENT_MANAGER.id -> true
            SecurityRoles.CENTRAL_ADMINISTRATION_MANAGER.id -> true
            SecurityRoles.CENTRAL_ADMINISTRATION_SUPPORT.id -> true
            SecurityRoles.HOME_ADMINISTRATION_SUPPORT.id -> true
            SecurityRoles.HUB_MANAGER.id -> true
            SecurityRoles.REGISTERED_NURSE.id -> true
            SecurityRoles.SUPER_ADMIN.id -> true
            SecurityRoles.CARE_ORG_ADMIN_FILTERED.id -> true
            SecurityRoles.CARE_CO_ORDINATOR.id -> true
            SecurityRoles.SUPERADMIN.id -> true
            SecurityRoles.SUPERADMIN_CIRLCE.id -> true
            SecurityRoles.MANAGER.id -> true
            SecurityRoles.CLINICAL.id -> true
            SecurityRoles.FINANCIAL_ADMIN.id -> true
            SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id -> true
            SecurityRoles.CORPORATE.id -> true
            SecurityRoles.SETTINGS_ADMIN.id -> true
            SecurityRoles.HS_COORDINATOR.id -> true
            SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id -> true
            SecurityRoles.HOUSE_LEAD_MANAGER.id -> true
            SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id -> true
            SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id -> true
            else -> false
        }
    }

    companion object {

    }
}
