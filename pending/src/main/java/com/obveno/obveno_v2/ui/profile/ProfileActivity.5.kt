package com.obveno.obveno_v2.ui.profile

import android.view.View
import androidx.fragment.app.DialogFragment
import com.obveno.obveno_v2.data.enums.LeaveStatus
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CaseNote
import com.obveno.obveno_v2.data.model.CaseNoteType
import com.obveno.obveno_v2.data.model.ClientgroupsItem
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.LeaveBalance
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.PayDistribution
import com.obveno.obveno_v2.data.model.Quote
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.ResponseName
import com.obveno.obveno_v2.data.model.TaxFileNumber
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.databinding.ActivityProfileBinding
import com.obveno.obveno_v2.ui.base.Download
import com.obveno.obveno_v2.ui.form.ReportListResult
import com.obveno.obveno_v2.ui.user_profile.client_leave.ClientLeaveListResult
import com.obveno.obveno_v2.ui.user_profile.client_leave.DeleteClientLeaveResult
import com.obveno.obveno_v2.ui.user_profile.client_required_skills.ClientRequiredSkillListResult
import com.obveno.obveno_v2.ui.user_profile.client_required_skills.DeleteClientRequiredSkillResult
import com.obveno.obveno_v2.ui.user_profile.emergency_plan.DeleteEmergencyPlanResult
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows either the signed-in user's own profile or another user's profile given by extraUserId,
 * loading sections according to the derived security role.
 */
@AndroidEntryPoint
class ProfileActivity : BaseActivity<ActivityProfileBinding>() {

    companion object

    private lateinit var binding: ActivityProfileBinding

    var currentUser: User? = null
    
    private var userProfile: UserProfile? = null

    var cachedPatientDetail: PatientDetail? = null
    var cachedModalDialog: DialogFragment? = null

    private var clientgroups: List<ClientgroupsItem>? = null
    
    private var cachedCareOrganization: CareOrganization? = null

    private var cachedPatientCaseNoteType: List<CaseNoteType>? = null

    /**
     * Active report formats are held as a list and indexed by name and by id.
     */
    private var cachedReportFormat: ArrayList<ReportFormat> = arrayListOf()
    private var cachedReportFormatsNameMap: HashMap<String, ReportFormat> = hashMapOf()
    private var cachedReportFormatsMap: HashMap<Long, ReportFormat> = hashMapOf()

    var cachedCancellationReasons: List<ResponseName>? = null
    var cachedCancellationReasonsMap: HashMap<String, ResponseName>? = null

    private var connection: Connection? = null
    private val connectionsMap = hashMapOf<Long, Connection>()

    private val leaveApplications = ArrayList<WorkSchedule>()
    private val futureApprovedLeaves = ArrayList<WorkSchedule>()
    private val leaveBalances = ArrayList<LeaveBalance>()
    private val payDistributions = ArrayList<PayDistribution>()
    private val caseNotes = ArrayList<CaseNote>()

    private val cachedCareOrgUserMap = hashMapOf<Long, ActiveCareOrganizationUser>()

    private var activeQuotes: ArrayList<Quote> = arrayListOf()
    private var archiveQuotes: ArrayList<Quote> = arrayListOf()

    private var taxFileNumber: TaxFileNumber? = null

    private var isNetworkAvailable = false
    private var isShowingOwnProfile = false
    private var hasPayrollMetrics = false

    private var securityRoleId = 0L

    private lateinit var activeQuoteRecyclerViewAdapter: ActiveQuoteRecyclerViewAdapter
    private lateinit var archiveQuoteRecyclerViewAdapter: ArchiveQuoteRecyclerViewAdapter
    private lateinit var emergencyPlansRecyclerViewAdapter: EmergencyPlanRecyclerViewAdapter
    private lateinit var requiredSkillsRecyclerViewAdapter: RequiredSkillsRecyclerViewAdapter
    private lateinit var clientLeavesRecyclerViewAdapter: ClientLeavesRecyclerViewAdapter

    private fun setupObservers() {

        viewModel.currentUser.observe(this) { user ->
            currentUser = user
            val patientUserId: Long? = extraUserId
            var forPatientOnly = false
            connection?.patient_relationships?.forEach {
                // Any relationship on the current connection with role 4 is enough to set the
                // flag. A null connection leaves it false.
                if (it.securityrole_id == 4L) {
                    forPatientOnly = true
                }
            }
            // This branch applies only when viewing another user with a positive id. Requests go
            // out only when the network is available, but the own-profile flag is cleared either
            // way.
            if (user != null && patientUserId != null && patientUserId > 0) {
                if (isNetworkAvailable) {
                    if (forPatientOnly) {
                        // A careOrgId of 0 counts as unset and falls back to the signed-in user's
                        // organisation before any patient request is made.
                        if (careOrgId == 0L) {
                            careOrgId = user.careorganization_id
                        }
                        viewModel.getPatientDetails(user.token, patientUserId)
                        // isShowingOwnProfile is only reassigned further down, so this check sees
                        // the value left by the previous emission, which starts as false.
                        if (isCurrentUserCareOrgAdmin(currentUser?.securityrole_id) || isShowingOwnProfile) {
                            quoteViewModel.getActiveQuotes(user.token, patientUserId, careOrgId)
                            quoteViewModel.getArchiveQuotes(user.token, patientUserId, careOrgId)
                        } else if (currentUser?.user_id == extraUserId) {
                            quoteViewModel.getActiveQuotes(user.token, patientUserId, careOrgId)
                            quoteViewModel.getArchiveQuotes(user.token, patientUserId, careOrgId)
                        }
                    } else {
                        viewModel.getUserProfile(user.token, patientUserId)
                    }
                }
                isShowingOwnProfile = false
            } else {
                isShowingOwnProfile = true
            }
            if (patientUserId != null && patientUserId > 0) {
                // A staff connection wins over a patient relationship. With neither, the viewer is
                // treated as family. With no connection at all, is_staff is not 1 and
                // forPatientOnly stays false, so the role is FAMILY.
                securityRoleId = if (connection?.is_staff == 1) {
                    SecurityRoles.CARE_ORG_STAFF.id
                } else if (forPatientOnly) {
                    SecurityRoles.PATIENT.id
                } else {
                    SecurityRoles.FAMILY.id
                }
            } else {
                // With no positive extra user id this is the viewer's own profile, so the role
                // comes from the user itself.
                securityRoleId = user.securityrole_id
            }
            // This and the profile observer below form a join: sections are built only once both
            // the user and the profile have loaded, by whichever observer finishes second. A later
            // emission from either one builds them again.
            currentUserLoadDone = true
            if (currentUserProfileLoadDone) {
                initializeDisplayedSections(securityRoleId)
            }

        }

        viewModel.careOrganization.observe(this) {
            cachedCareOrganization = it
        }

        viewModel.currentUserProfile.observe(this) { user ->
            if (user != null && (extraUserId == null || extraUserId!! < 0)) {
                userProfile = user
                setupPersonalDetails(user)
            }
            hasPayrollMetrics =
                !user.careorganization_users?.payroll_metrics_employee_id.isNullOrEmpty()
            currentUserProfileLoadDone = true
            if (currentUserLoadDone) {
                initializeDisplayedSections(securityRoleId)
            }
        }

        viewModel.reportFormats.observe(this) { reportFormatList ->
            cachedReportFormat.clear()
            reportFormatList?.forEach { reportFormat ->
                if (reportFormat.status.equals("active", true) && reportFormat.is_overridden == false) {
                    cachedReportFormat.add(reportFormat)
                    // Formats without a name stay out of the name map but still enter the id map.
                    // Under a duplicate name or id, the later format replaces the earlier one.
                    if (reportFormat.name != null) {
                        cachedReportFormatsNameMap[reportFormat.name] = reportFormat
                    }
                    cachedReportFormatsMap[reportFormat.id] = reportFormat
                }
            }
        }

        viewModel.connections.observe(this) { connections ->
            if (!connections.isNullOrEmpty()) {
                for (connection in connections) {
                    connectionsMap[connection.user_id] = connection
                }
            }
        }

        viewModel.allActiveCareOrganizationUsers.observe(this) { users ->
            if (!users.isNullOrEmpty()) {
                // Users are ordered case-insensitively by account_id, while the lookup map is
                // keyed by user_id.
                val sortedUsers = users.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { user ->
                    user.account_id
                })
                careOrgUsers = sortedUsers
                sortedUsers.forEach { user ->
                    cachedCareOrgUserMap[user.user_id] = user
                }
            }
        }

        viewModel.workSchedule.observe(this) { workSchedules ->
            leaveApplications.clear()
            futureApprovedLeaves.clear()
            if (!workSchedules.isNullOrEmpty()) {
                for (workSchedule in workSchedules) {
                    // Schedules without leave details are skipped. REQUESTED and APPROVED leaves
                    // are sorted into their own lists and every other status is dropped.
                    workSchedule.carer_leave_details?.let { leave ->
                        when (LeaveStatus.fromString(leave.status)) {
                            LeaveStatus.REQUESTED -> {
                                leaveApplications.add(workSchedule)
                            }
                            LeaveStatus.APPROVED -> {
                                futureApprovedLeaves.add(workSchedule)
                            }
                            else -> {
                                //no-op
                            }
                        }
                    }
                }
            }
            initLeaveApplications()
            initFutureApprovedLeaves()
        }

        viewModel.leaveBalances.observe(this) { balances ->
            leaveBalances.clear()
            if (!balances.isNullOrEmpty()) {
                leaveBalances.addAll(balances)
            }
            initLeaveBalances()
        }

        viewModel.patientDetail.observe(this) {
            viewModel.isLoading.value = false
            if (currentUser != null && it != null) {
                if (it.personal_details != null) {
                    // Follow-up requests are sent only when personal_details is present. Otherwise
                    // the detail is neither cached nor shown.
                    viewModel.getCaseNotesType(currentUser!!.token, careOrgId)
                    quoteViewModel.getOrgPrintFormat(currentUser!!.token, careOrgId, "agreement")
                    // Client groups, leaves, skills and forms are fetched only when is_staff is
                    // exactly 0. A null connection or a null is_staff skips them and falls through
                    // to the non-staff details below.
                    if (connection?.is_staff == 0) {
                        viewModel.getPatientClientgroups(
                            currentUser!!.token, it.personal_details.user_id
                        )
                        viewModel.getClientLeaves(
                            currentUser!!.token,
                            it.personal_details.user_id,
                            careOrgId
                        )
                        viewModel.getRequiredSkills(
                            currentUser!!.token, it.personal_details.user_id
                        )
                        viewModel.getClientForms(
                            currentUser!!.token,
                            it.personal_details.user_id,
                            careOrgId
                        )
                    }
                    if (connection?.is_staff == 1) {
                        setupPersonalDetailsForStaff(it.personal_details)
                    } else {
                        setupPersonalDetails(it.personal_details)
                    }
                    cachedPatientDetail = it
                    setupPatientDetail(it)
                }
            }
        }

        viewModel.userProfile.observe(this) {
            viewModel.isLoading.value = false
            if (currentUser != null && it != null) {
                userProfile = it
                setupPersonalDetails(it)
            }
        }

        viewModel.payDistributions.observe(this) { distributions ->
            payDistributions.clear()
            if (!distributions.isNullOrEmpty()) {
                payDistributions.addAll(distributions)
            }
            initPayDistributions()
            // dismissAllowingStateLoss avoids an IllegalStateException if the result arrives after
            // the activity state was saved.
            cachedModalDialog?.dismissAllowingStateLoss()
        }

        viewModel.taxFileNumber.observe(this) { taxFileNumber ->
            initTaxFileNumber(taxFileNumber)
            cachedModalDialog?.dismissAllowingStateLoss()
        }

        viewModel.startDownloadPayslip.observe(this) {
            if (it!!) {
                // The flag is reset before downloading because LiveData replays its last value to
                // new observers. Left true, a recreated activity would start the download again.
                viewModel.startDownloadPayslip.value = false
                downloadPayslip()
            }
        }

        viewModel.patientCaseNotes.observe(this) {
            caseNotes.clear()
            if (!it.isNullOrEmpty()) {
                caseNotes.addAll(it)
            }
            if (currentUser != null) {
                // Notes are stored regardless, but the section is built only once a user is known.
                initCaseNotes()
            }
            cachedModalDialog?.dismissAllowingStateLoss()
        }

        viewModel.cachedSelectedReportFormat.observe(this) {
            if (it != null) {
                openReportFormatActivity(it, ColorUtil.PRIMARY_COLOR)
                binding.contProgressBar.gone()
            }
        }

        viewModel.visibleCaseNoteTypes.observe(this) {
            // Only types with is_visible equal to 1 are kept.
            cachedPatientCaseNoteType = it!!.filter { caseNoteType ->
                caseNoteType.is_visible == 1
            }
        }

        viewModel.reloadCaseNotes.observe(this) {
            if (currentUser != null) {
                // Case notes reload for the viewed user when one was given, otherwise for the
                // signed-in user.
                viewModel.getPatientCaseNotes(currentUser!!.token,
                    if (extraUserId != null) extraUserId!! else currentUser!!.user_id)
            }
        }

        viewModel.errorMsg.observe(this) {
            if (!it.isNullOrEmpty()) {
                it.toast(this)
            }
            // Loading dialogs are reset even when the message is null or empty.
            resetLoadingDialogs()
        }

        viewModel.isLoading.observe(this) {
            binding.contLoading.visibility = if (it!!) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        viewModel.clientLeavesResultLiveData.observe(this) { result ->
            setupClientLeavesRecyclerviewAdapter()

            when (result) {
                is ClientLeaveListResult.Loading -> {
                    binding.txtClientLeaves.visibility = View.GONE
                    binding.contClientLeavesLoading.setToShow(true)
                }
                is ClientLeaveListResult.Success -> {
                    binding.contClientLeavesLoading.setToShow(false)
                    updateClientLeaveList(result.data)
                }
                is ClientLeaveListResult.Error -> {
                    binding.contClientLeavesLoading.setToShow(false)
                    binding.txtClientLeaves.visibility = View.VISIBLE
                    binding.txtClientLeaves.text = result.errorMsg
                }
            }
        }

        viewModel.deleteEmergencyPlanResult.observe(this) { result ->
            when (result) {
                is DeleteEmergencyPlanResult.Loading -> {
                    // Loading marks the row as busy and Error clears that mark. Success reloads
                    // the whole patient detail instead of removing the row locally.
                    emergencyPlansRecyclerViewAdapter.updateItem(result.itemPos, true)
                }
                is DeleteEmergencyPlanResult.Success -> {
                    result.successMsg.toast(this)
                    refreshPatientDetails()
                }
                is DeleteEmergencyPlanResult.Error -> {
                    result.errorMsg.toast(this)
                    emergencyPlansRecyclerViewAdapter.updateItem(result.itemPos, false)
                }
            }
        }

        viewModel.deleteClientLeaveResult.observe(this) { result ->
            when (result) {
                is DeleteClientLeaveResult.Loading -> {
                    // This follows the same pattern as the emergency plans: mark busy, revert on
                    // error, reload on success.
                    clientLeavesRecyclerViewAdapter.updateItem(result.itemPos, true)
                }
                is DeleteClientLeaveResult.Success -> {
                    result.successMsg.toast(this)
                    refreshPatientDetails()
                }
                is DeleteClientLeaveResult.Error -> {
                    result.errorMsg.toast(this)
                    clientLeavesRecyclerViewAdapter.updateItem(result.itemPos, false)
                }
            }
        }

        viewModel.requiredSkillsResultLiveData.observe(this) { result ->
            setupRequiredSkillsRecyclerviewAdapter()

            when (result) {
                is ClientRequiredSkillListResult.Loading -> {
                    binding.txtRequiredSkills.visibility = View.GONE
                    binding.contRequiredSkillsLoading.setToShow(true)
                }
                is ClientRequiredSkillListResult.Success -> {
                    binding.contRequiredSkillsLoading.setToShow(false)
                    updateRequiredSkillList(result.data)
                }
                is ClientRequiredSkillListResult.Error -> {
                    binding.contRequiredSkillsLoading.setToShow(false)
                    binding.txtRequiredSkills.visibility = View.VISIBLE
                    binding.txtRequiredSkills.text = result.errorMsg
                }
            }
        }

        viewModel.deleteRequiredSkillResultLiveData.observe(this) { result ->
            when (result) {
                is DeleteClientRequiredSkillResult.Loading -> {
                    // This follows the same pattern: mark busy, revert on error, reload on
                    // success.
                    requiredSkillsRecyclerViewAdapter.updateItem(result.itemPos, true)
                }
                is DeleteClientRequiredSkillResult.Success -> {
                    result.successMsg.toast(this)
                    refreshPatientDetails()
                }
                is DeleteClientRequiredSkillResult.Error -> {
                    result.errorMsg.toast(this)
                    requiredSkillsRecyclerViewAdapter.updateItem(result.itemPos, false)
                }
            }
        }

        viewModel.formsResultLiveData.observe(this) { result ->
            setupFormsRecylcerAdapter()

            when(result) {
                is ReportListResult.Loading -> {
                    binding.txtForms.visibility = View.GONE
                    binding.contFormsLoading.setToShow(true)
                }
                is ReportListResult.Success -> {
                    binding.contFormsLoading.setToShow(false)
                    updateFormsList(result.data)
                }
                is ReportListResult.Error -> {
                    binding.contFormsLoading.setToShow(false)
                    binding.txtForms.visibility = View.VISIBLE
                    binding.txtForms.text = result.errorMsg
                }
            }
        }

        formViewModel.cachedSelectedReportFormat.observe(this) {
            if (it != null) {
                openDetaledReportFormatActivity(it, ColorUtil.PRIMARY_COLOR, true)
                binding.contProgressBar.gone()
            }
        }

        viewModel.clientgroups.observe(this) { clientgroups ->
            this.clientgroups = clientgroups
            updateClientgroupHeader()
        }

        quoteViewModel.activeQuoteList.observe(this) { activeQuotes ->
            setupActiveQuoteRecyclerAdapater()

            this.activeQuotes = activeQuotes as ArrayList<Quote>
            // The empty-state text is only hidden here, once quotes exist. An empty list leaves it
            // as it was.
            if (this.activeQuotes.size > 0) {
                binding.txtActiveQuotes.visibility = View.GONE
            }
            activeQuoteRecyclerViewAdapter.setList(activeQuotes)
            activeQuoteRecyclerViewAdapter.notifyDataSetChanged()
        }

        quoteViewModel.archiveQuoteList.observe(this) { archiveQuotes ->
            setupArchiveQuoteRecyclerAdapater()

            this.archiveQuotes = archiveQuotes as ArrayList<Quote>
            // As with active quotes, the empty-state text is only hidden, never shown again here.
            if (this.archiveQuotes.size > 0) {
                binding.txtArchiveQuotes.visibility = View.GONE
            }
            archiveQuoteRecyclerViewAdapter.setList(archiveQuotes)
            archiveQuoteRecyclerViewAdapter.notifyDataSetChanged()
        }

        quoteViewModel.downloadLiveData.observe(this) { downloadingFile ->
            when (downloadingFile) {
                is Download.Started, is Download.Progress -> {
                }
                is Download.Finished -> {
                    binding.contProgressBar.gone()
                    "Download Complete. Please check your device's Downloads folder.".toast(this)
                }
                is Download.Error -> {
                    binding.contProgressBar.gone()
                    if (downloadingFile.errorMsg != null) {
                        downloadingFile.errorMsg.toast(this)
                    }
                }
            }
        }

        quoteViewModel.didSave.observe(this) {
            if (it!!) {
                // After a save, both quote lists are reloaded for the viewed user. Nothing is
                // reloaded without a user or an extra user id.
                if (currentUser != null && extraUserId != null) {
                    quoteViewModel.getActiveQuotes(
                        currentUser!!.token,
                        extraUserId!!,
                        careOrgId
                    )
                    quoteViewModel.getArchiveQuotes(
                        currentUser!!.token,
                        extraUserId!!,
                        careOrgId
                    )
                }
            }
        }

        quoteViewModel.printFormats.observe(this) { printFormats ->
            agreementPrintFormat.clear()
            agreementPrintFormat.addAll(printFormats)
        }

        viewModel.cancellationReasons.observe(this) {

            cachedCancellationReasons = it
            // The map is rebuilt from scratch on every emission.
            cachedCancellationReasonsMap = hashMapOf()

            // Reasons are keyed by name. An unnamed reason gets "Item" plus its index, so an
            // unnamed third entry becomes "Item2". A later duplicate name replaces the earlier
            // one.
            for ((cnt, reason) in it!!.withIndex()) {
                cachedCancellationReasonsMap!![reason.name ?: ("Item$cnt")] = reason
            }

        }
    }

}
