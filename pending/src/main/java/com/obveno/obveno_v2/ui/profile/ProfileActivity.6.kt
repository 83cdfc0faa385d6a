package com.obveno.obveno_v2.ui.profile

import android.graphics.Color
import android.view.View
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.model.ClientgroupsItem
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.responses.ClientLeave
import com.obveno.obveno_v2.data.remote.responses.ClientRequiredSkill
import com.obveno.obveno_v2.databinding.ActivityProfileBinding
import com.obveno.obveno_v2.ui.user_profile.ClientgroupHeaderRecyclerViewAdapter
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint

// Handles the client group header, client leaves, required skills and forms
// sections of the profile screen.
@AndroidEntryPoint
class ProfileActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityProfileBinding
    private var clientgroups: MutableList<ClientgroupsItem>? = null
    private lateinit var formRecyclerViewAdapter: FormRecyclerViewAdapter
    private lateinit var clientLeavesRecyclerViewAdapter: ClientLeavesRecyclerViewAdapter
    private lateinit var requiredSkillsRecyclerViewAdapter: RequiredSkillsRecyclerViewAdapter
    private lateinit var clientgroupHeaderRecyclerViewAdapter: ClientgroupHeaderRecyclerViewAdapter

    private var cachedPatientDetail: PatientDetail? = null
    private var currentUser: User? = null
    private var cachedCompletedReports = HashMap<Long, Report>()

    /**
     * The header is hidden when clientgroups is null or empty. Otherwise it gets the primary
     * colour and shows only the filtered groups.
     */
    private fun updateClientgroupHeader() {
        clientgroups?.let { list ->
            if (list.isNotEmpty()) {
                setupClientgroupHeaderRVAdapter()
                show(binding.clientgroupListLl)
                binding.clientgroupListLl.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
                // Only groups that are displayed and that the client has not left
                val filterList = mutableListOf<ClientgroupsItem>()
                list.forEach {
                    // A group is kept only when its display flag is exactly 1 and its left value
                    // is null or empty.
                    if (it.clientgroups?.display == 1 && (it.left.isNullOrEmpty())) {
                        filterList.add(it)
                    }
                }
                // The section is hidden when no group passes the filter, but the empty list is
                // still handed on so the adapter drops any groups from an earlier call.
                if (filterList.isEmpty()) gone(binding.clientgroupListLl)
                updateClientgroupHeaderRV(filterList)
                return
            }
        }
        gone(binding.clientgroupListLl)
    }

    private fun setupClientgroupHeaderRVAdapter() {
        // The adapter and its wrapping row flexbox layout are built only once. Later calls reuse
        // them and only swap the list.
        if (!this::clientgroupHeaderRecyclerViewAdapter.isInitialized) {
            clientgroupHeaderRecyclerViewAdapter = ClientgroupHeaderRecyclerViewAdapter()
            val layoutManager = FlexboxLayoutManager(this)
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.flexDirection = FlexDirection.ROW
            binding.clientgroupListRv.layoutManager = layoutManager
            binding.clientgroupListRv.adapter = clientgroupHeaderRecyclerViewAdapter
        }
    }

    /**
     * Relies on setupClientgroupHeaderRVAdapter having run first, or reading the lateinit adapter
     * throws UninitializedPropertyAccessException.
     */
    private fun updateClientgroupHeaderRV(list: List<ClientgroupsItem>) {
        clientgroupHeaderRecyclerViewAdapter.setList(list.toMutableList())
    }

    /**
     * Expects clientLeavesRecyclerViewAdapter to be initialised before the first call.
     */
    private fun updateClientLeaveList(data: MutableList<ClientLeave>?) {
        currentUser?.let {
            // The same role set is repeated for leaves, skills and forms, so a role added or
            // removed here must be changed in all three. With no currentUser, the adapter keeps
            // its earlier admin flag.
            clientLeavesRecyclerViewAdapter.updateIsAdmin(
                isAdmin = it.securityrole_id == SecurityRoles.CARE_ORG_ADMIN.id
                        || it.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED.id
                        || it.securityrole_id == SecurityRoles.CARE_CO_ORDINATOR.id
                        || it.securityrole_id == SecurityRoles.SUPERADMIN.id
                        || it.securityrole_id == SecurityRoles.SUPERADMIN_CIRLCE.id
                        || it.securityrole_id == SecurityRoles.MANAGER.id
                        || it.securityrole_id == SecurityRoles.CLINICAL.id
                        || it.securityrole_id == SecurityRoles.FINANCIAL_ADMIN.id
                        || it.securityrole_id == SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id
                        || it.securityrole_id == SecurityRoles.CORPORATE.id
                        || it.securityrole_id == SecurityRoles.SETTINGS_ADMIN.id
                        || it.securityrole_id == SecurityRoles.HS_COORDINATOR.id
                        || it.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id
                        || it.securityrole_id == SecurityRoles.HOUSE_LEAD_MANAGER.id
                        || it.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id
                        || it.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id
            )
        }
        // With null data the adapter keeps its previous items, while the placeholder text below is
        // still shown. toMutableList hands the adapter its own new list.
        data?.let { clientLeavesRecyclerViewAdapter.setList(it.toMutableList()) }
        // Both null and empty data show the "no information yet" text.
        if (data.isNullOrEmpty()) {
            binding.txtClientLeaves.text = getString(R.string.str_no_information_yet)
            binding.txtClientLeaves.visibility = View.VISIBLE
        } else {
            binding.txtClientLeaves.visibility = View.GONE
        }
    }

    /**
     * Expects requiredSkillsRecyclerViewAdapter to be initialised before the first call.
     */
    private fun updateRequiredSkillList(data: MutableList<ClientRequiredSkill>?) {
        currentUser?.let {
            requiredSkillsRecyclerViewAdapter.updateIsAdmin(
                isAdmin = it.securityrole_id == SecurityRoles.CARE_ORG_ADMIN.id
                        || it.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED.id
                        || it.securityrole_id == SecurityRoles.CARE_CO_ORDINATOR.id
                        || it.securityrole_id == SecurityRoles.SUPERADMIN.id
                        || it.securityrole_id == SecurityRoles.SUPERADMIN_CIRLCE.id
                        || it.securityrole_id == SecurityRoles.MANAGER.id
                        || it.securityrole_id == SecurityRoles.CLINICAL.id
                        || it.securityrole_id == SecurityRoles.FINANCIAL_ADMIN.id
                        || it.securityrole_id == SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id
                        || it.securityrole_id == SecurityRoles.CORPORATE.id
                        || it.securityrole_id == SecurityRoles.SETTINGS_ADMIN.id
                        || it.securityrole_id == SecurityRoles.HS_COORDINATOR.id
                        || it.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id
                        || it.securityrole_id == SecurityRoles.HOUSE_LEAD_MANAGER.id
                        || it.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id
                        || it.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id
            )
        }
        data?.let { requiredSkillsRecyclerViewAdapter.setList(it.toMutableList()) }
        if (data.isNullOrEmpty()) {
            binding.txtRequiredSkills.text = getString(R.string.str_no_information_yet)
            binding.txtRequiredSkills.visibility = View.VISIBLE
        } else {
            binding.txtRequiredSkills.visibility = View.GONE
        }
    }

    /**
     * Expects formRecyclerViewAdapter to be initialised before the first call.
     */
    private fun updateFormsList(data: MutableList<Report>?) {
        // Newest id first. For example, ids 3, 7, 5 become 7, 5, 3. The incoming list itself is
        // not reordered.
        val sortedForms = data?.sortedByDescending { it.id }
        currentUser?.let {
            formRecyclerViewAdapter.updateIsAdmin(
                isAdmin = it.securityrole_id == SecurityRoles.CARE_ORG_ADMIN.id
                        || it.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED.id
                        || it.securityrole_id == SecurityRoles.CARE_CO_ORDINATOR.id
                        || it.securityrole_id == SecurityRoles.SUPERADMIN.id
                        || it.securityrole_id == SecurityRoles.SUPERADMIN_CIRLCE.id
                        || it.securityrole_id == SecurityRoles.MANAGER.id
                        || it.securityrole_id == SecurityRoles.CLINICAL.id
                        || it.securityrole_id == SecurityRoles.FINANCIAL_ADMIN.id
                        || it.securityrole_id == SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id
                        || it.securityrole_id == SecurityRoles.CORPORATE.id
                        || it.securityrole_id == SecurityRoles.SETTINGS_ADMIN.id
                        || it.securityrole_id == SecurityRoles.HS_COORDINATOR.id
                        || it.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id
                        || it.securityrole_id == SecurityRoles.HOUSE_LEAD_MANAGER.id
                        || it.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id
                        || it.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id
            )
        }
        // A null personal_details or name part is interpolated as the text "null".
        cachedPatientDetail?.let { user ->
            formRecyclerViewAdapter.setUserFullName("${user.personal_details?.first_name} ${user.personal_details?.last_name}")
        }
        sortedForms?.let { formRecyclerViewAdapter.setForms(it.toMutableList()) }
        // The cache is emptied and refilled so it holds only the forms from this call, keyed by
        // id. If two forms share an id, the one visited last wins.
        cachedCompletedReports.clear()
        sortedForms?.forEach {
            cachedCompletedReports[it.id] = it
        }
        if (sortedForms.isNullOrEmpty()) {
            binding.txtForms.text = getString(R.string.str_no_information_yet)
            binding.txtForms.visibility = View.VISIBLE
        } else {
            binding.txtForms.visibility = View.GONE
        }
    }
}
