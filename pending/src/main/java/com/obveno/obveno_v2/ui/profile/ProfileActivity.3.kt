package com.obveno.obveno_v2.ui.profile

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.AddClientDetailsMenu
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.Allergy
import com.obveno.obveno_v2.data.model.CaseNote
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.DownloadOption
import com.obveno.obveno_v2.data.model.EmergencyPlan
import com.obveno.obveno_v2.data.model.Goal
import com.obveno.obveno_v2.data.model.LeaveBalance
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.PayDistribution
import com.obveno.obveno_v2.data.model.PrintFormat
import com.obveno.obveno_v2.data.model.Quote
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.data.remote.responses.ClientLeave
import com.obveno.obveno_v2.data.remote.responses.ClientRequiredSkill
import com.obveno.obveno_v2.databinding.ActivityProfileBinding
import com.obveno.obveno_v2.ui.calendar.OnCommonItemClickListener
import com.obveno.obveno_v2.ui.form.FormViewHolder
import com.obveno.obveno_v2.ui.goal.GoalsRecyclerViewAdapter
import com.obveno.obveno_v2.ui.quote.QuoteViewModel
import com.obveno.obveno_v2.ui.user_profile.allergy.AllergyViewModel
import com.obveno.obveno_v2.util.BaseData
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileActivity : AppCompatActivity() {
    private lateinit var binding: ActivityProfileBinding

    private val viewModel: ProfileViewModel by viewModels()
    private val allergyViewModel:AllergyViewModel by viewModels()
    private val formViewModel: FormViewHolder by viewModels()
    private val quoteViewModel: QuoteViewModel by viewModels()
    companion object{
        // One formatter is shared by every instance of this activity, and the init block sets its
        // time zone to UTC.
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
    }

    var currentUser: User? = null
    var cachedPatientDetail: PatientDetail? = null
    var cachedCompletedReports = HashMap<Long, Report>()
    var cachedReportFormat = ArrayList<ReportFormat>()
    var cachedReportFormatsNameMap = HashMap<String, ReportFormat>()
    var cachedReportFormatsMap = HashMap<Long, ReportFormat >()
    val connectionsMap = HashMap<Long, Connection >()
    private val leaveApplications: ArrayList<WorkSchedule> = ArrayList()
    private val futureApprovedLeaves: ArrayList<WorkSchedule> = ArrayList()
    private val leaveBalances: ArrayList<LeaveBalance> = ArrayList()
    private val payDistributions: ArrayList<PayDistribution> = ArrayList()
    private val caseNotes : ArrayList<CaseNote> = ArrayList()
    var securityRoleId: Long = -1L
    private val cachedCareOrgUserMap = HashMap<Long, ActiveCareOrganizationUser>()
    private var activeQuotes:ArrayList<Quote> = ArrayList()
    private var archiveQuotes:ArrayList<Quote> = ArrayList()
    var availableDownloadQuoteOptions = ArrayList<DownloadOption>()
    var availableDownloadAgreementOptions = ArrayList<DownloadOption>()
    var agreementPrintFormat = ArrayList<PrintFormat>()
    private var isNetworkAvailable = true

    /**
     * This is read once, when the activity object is built. It is 0 when no organisation is
     * selected, and later changes to BaseData.currentSelectedOrgId do not reach it.
     */
    var careOrgId = BaseData.currentSelectedOrgId ?: 0L
    /**
     * This marks a finished download by restoring the payslip icon and hiding its progress bar. It
     * uses binding, so it must not fire before binding is assigned.
     */
    private val onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            Toast.makeText(ctxt,getString(R.string.str_download_complete_msg),Toast.LENGTH_SHORT).show()
            binding.pbDownloadPayslip.gone()
            binding.iconDownloadPayslip.show()
        }
    }

    /**
     * This is registered during field initialisation because the Activity Result API requires
     * registration before the activity reaches STARTED.
     */
    val startActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val resultData: Intent? = it.data
            // A result with no data triggers a full reload of the patient details.
            if(resultData == null){
                refreshPatientDetails()
            }else{
                // A missing extra gives null. The nullable equals checks below then return false,
                // so an unknown or missing code falls through to a full refresh.
                val reqCode = resultData.getStringExtra("requestCode")

                if(reqCode.equals("REFRESH_CASE_NOTE")){
                    // If extraUserId is null, the case notes of the signed-in user's own user_id
                    // are loaded instead.
                    currentUser?.run { viewModel.getPatientCaseNotes(token, extraUserId ?: this.user_id) }
                }else if(reqCode.equals("INTENT_UPDATE_QUOTE")){
                    // Quotes are reloaded only when extraUserId is set. Otherwise this result
                    // refreshes nothing.
                    currentUser?.let { user ->
                        extraUserId?.let { patientUserId ->
                            quoteViewModel.getActiveQuotes(user.token,patientUserId,careOrgId)
                            quoteViewModel.getArchiveQuotes(user.token,patientUserId,careOrgId)
                        }
                    }
                } else{
                    refreshPatientDetails()
                }
            }
        }
    }

    /**
     * An item_id that matches none of these menu entries is ignored.
     */
    private var onAddClientDetailMenuItemSelected = object : OnCommonItemClickListener{
        override fun onCommonItemClick(commonItem: CommonItem) {
            if(commonItem.item_id == AddClientDetailsMenu.EDIT_DETAILED_PROFILE.id){
                openEditProfileActivity()
            }else if(commonItem.item_id == AddClientDetailsMenu.ADD_LIKES_DISLIKES.id){
                openEditLikesDislikesActivity()
            }else if(commonItem.item_id == AddClientDetailsMenu.ADD_ALLERGY.id){
                openAddAllergyActivity()
            }else if(commonItem.item_id == AddClientDetailsMenu.ADD_EMERGENCY_PLAN.id){
                openAddEmergencyPlanActivity()
            }else if(commonItem.item_id == AddClientDetailsMenu.ADD_CLIENT_LEAVE.id){
                openAddClientLeaveActivity()
            }else if(commonItem.item_id == AddClientDetailsMenu.ADD_REQUIRED_SKILL.id){
                openAddRequiredSkillActivity()
            }
        }
    }

    private var onEditAllergyListener = object : OnEditAllergyListener{
        override fun onEditAllergy(allergy: Allergy) {
            openEditAllergyActivity(allergy)
        }
    }

    private var onEditEmergencyPlanListener = object : OnEditEmergencyPlanListener{
        override fun onEditEmergencyPlan(emergencyPlan: EmergencyPlan) {
            openEditEmergencyPlanActivity(emergencyPlan)
        }
    }

    private var onEditClientLeaveListener = object : OnEditClientLeaveListener{
        override fun onEditClientLeave(clientLeave: ClientLeave) {
            openEditClientLeaveActivity(clientLeave)
        }

        override fun onDeleteClientLeave(clientLeave: ClientLeave) {
            currentUser?.let { user->
                viewModel.deleteClientLeave(user.token,clientLeave.id,clientLeave.patient_user_id,clientLeave.itemPos)
            }
        }
    }

    private var onEditRequiredSkillListener = object : OnEditRequiredSkillListener{
        override fun onDeleteClientLeave(requiredSkill: ClientRequiredSkill) {
            currentUser?.let { user->
                extraUserId?.let { clientUserId->
                    viewModel.deleteRequiredSkill(user.token,clientUserId,listOf(requiredSkill.skill_id),requiredSkill.itemPos)
                }
            }
        }
    }

    private var onEditActiveQuoteClick = object : OnEditActiveQuoteListener{
        override fun onEditActiveQuote(quote: Quote) {
            openQuoteActivity(quote)
        }

        override fun getStaffUser(userId: Long): ActiveCareOrganizationUser? {
            return cachedCareOrgUserMap[userId]
        }

        override fun generateAggrement(quote: Quote) {
            // The option list is rebuilt on every call, with one entry per print format. If
            // agreementPrintFormat is empty, the spinner opens with no options. A missing format
            // id or quote id is sent as 0, and a missing identifier as an empty type.
            availableDownloadAgreementOptions.clear()
            agreementPrintFormat.forEach {
                quote?.let { quote->
                    availableDownloadAgreementOptions.add(
                        DownloadOption(it.name,
                            "https://preprod.api.host.example/careorganizations/"+careOrgId+"/print?clientId=${cachedPatientDetail?.personal_details?.user_id}&format=pdf&print_format_id=${it.id ?: 0}&quoteId=${quote.id ?: 0}&type=${it.identifier ?: ""}")
                    )
                }
            }
            openDownloadAgreementOptionSpinner(quote)
        }

        override fun downloadQUote(quote: Quote) {
            // There are always exactly three fixed templates for the same quote, in this order. A
            // null quote id becomes 0 in each URL.
            availableDownloadQuoteOptions.clear()
            availableDownloadQuoteOptions.add(DownloadOption("Option 1","https://preprod.api.host.example/careorganizations/"+careOrgId+"/quote/${quote.id ?: 0}?printformat=pdf&template=generic"))
            availableDownloadQuoteOptions.add(DownloadOption("Option 2","https://preprod.api.host.example/careorganizations/"+careOrgId+"/quote/${quote.id ?: 0}?printformat=pdf&template=new_format"))
            availableDownloadQuoteOptions.add(DownloadOption("Advanced","https://preprod.api.host.example/careorganizations/"+careOrgId+"/quote/${quote.id ?: 0}?printformat=pdf&template=quote_advanced"))
            openDownloadQuoteOptionSpinner(quote)
        }
        override fun deleteQuote(quote: Quote) {
            currentUser?.let { user->
                quoteViewModel.deleteQuote(user.token,quote.id!!,careOrgId)
            }
        }
        override fun archiveQuote(quote: Quote) {
            currentUser?.let { user ->
                quoteViewModel.putArchiveQuote(user.token,quote.id!!,careOrgId)
            }
        }
    }
    /**
     * Archived quotes are downloaded to local storage, so their actions depend on write
     * permission. Unlike active quotes, they have no archive action.
     */
    private var onEditArchiveQuoteClick = object : OnEditArchiveQuoteListener{
        override fun onEditActiveQuote(quote: Quote) {
            openQuoteActivity(quote)
        }

        override fun getStaffUser(userId: Long): ActiveCareOrganizationUser? {
            return cachedCareOrgUserMap[userId]
        }

        override fun generateAggrement(quote: Quote) {
            // Without permission, a request is made with code 201 and no download starts on this
            // tap.
            if(isWriteStoragePermissionGranted){
                lifecycleScope.launch {
                    generateArchiveAggrement(this@ProfileActivity,quote)
                }
            }else {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    201
                )
            }
        }

        override fun downloadQUote(quote: Quote) {
            // This uses the same permission check and request code 201 as agreement generation.
            if(isWriteStoragePermissionGranted){
                lifecycleScope.launch {
                    downloadArchiveQuote(this@ProfileActivity,quote)
                }
            }else {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    201
                )
            }
        }

        override fun deleteQuote(quote: Quote) {
            currentUser?.let { user->
                quoteViewModel.deleteQuote(user.token,quote.id!!,careOrgId)
            }
        }

    }

    init {
        // This runs on each construction and changes the shared companion formatter. From then on,
        // every "yyyy-MM-dd" value is read and written as a UTC calendar date, not a device-local
        // one.
        DATE_FORMAT.timeZone = TimeZone.getTimeZone("UTC")
    }

    private var goalListener = object : GoalsRecyclerViewAdapter.Listener {
        override fun onEditGoal(goal: Goal) {
            // Passing null as the first argument marks this as editing an existing goal.
            openAddGoalActivity(null, goal)
        }
    }
}
