package com.obveno.obveno_v2.ui.profile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CaseNote
import com.obveno.obveno_v2.data.model.CaseNoteType
import com.obveno.obveno_v2.data.model.ClientgroupsItem
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.DownloadOption
import com.obveno.obveno_v2.data.model.LeaveBalance
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.PayDistribution
import com.obveno.obveno_v2.data.model.PrintFormat
import com.obveno.obveno_v2.data.model.Quote
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.ResponseName
import com.obveno.obveno_v2.data.model.TaxFileNumber
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.databinding.ActivityProfileBinding
import com.obveno.obveno_v2.ui.goal.GoalsRecyclerViewAdapter
import com.obveno.obveno_v2.ui.user_profile.ClientgroupHeaderRecyclerViewAdapter
import com.obveno.obveno_v2.widget.searchable_spinner.SearchableSpinner
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

@AndroidEntryPoint
class ProfileActivity : BaseActivity(){

    companion object{
        private const val PERMISSION_WRITE_STORAGE = 201
        /**
         * SimpleDateFormat keeps mutable state, so these shared instances must be used from one
         * thread at a time.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        /**
         * The quoted T is literal text, and hours and minutes are joined by a dot rather than a
         * colon. Locale.UK keeps the output the same whatever the device locale is.
         */
        internal val DATE_GENERATE_QUOTE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH.mm", Locale.UK)

    }

    private var hasPayrollMetrics: Boolean = false

    private val viewModel: ProfileViewModel by viewModels()
    private val allergyViewModel: AllergyViewModel by viewModels()
    private val formViewModel: FormViewModel by viewModels()
    private val quoteViewModel: QuoteViewModel by viewModels()


    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityProfileBinding
    private lateinit var clientgroupHeaderRecyclerViewAdapter :  ClientgroupHeaderRecyclerViewAdapter
    private var clientgroups: List<ClientgroupsItem>? = null
    private var cachedReportFormat: ArrayList<ReportFormat>? = null
    private var cachedReportFormatsMap: HashMap<Long, ReportFormat>? = null
    private var cachedReportFormatsNameMap: HashMap<String, ReportFormat>? = null
    private var cachedCareOrganization: CareOrganization? = null
    private var cachedPatientCaseNoteType: List<CaseNoteType>? = null
    private var cachedCompletedReports: HashMap<Long, Report>? = null
    internal var cachedCancellationReasonsMap: HashMap<String, ResponseName>? = null
    internal var cachedCancellationReasons: List<ResponseName>? = null
    internal var cachedPatientDetail: PatientDetail? = null


    private val connectionsMap = HashMap<Long, Connection>()
    private val leaveApplications = ArrayList<WorkSchedule>()
    private val futureApprovedLeaves = ArrayList<WorkSchedule>()
    private val leaveBalances = ArrayList<LeaveBalance>()
    private val payDistributions = ArrayList<PayDistribution>()
    private val caseNotes = ArrayList<CaseNote>()


    internal var currentUser: User? = null
    private var userProfile: UserProfile? = null
    private var connection: Connection? = null
    private var taxFileNumber: TaxFileNumber? = null

    private var careOrgUsers: List<ActiveCareOrganizationUser>? = null




    private var securityRoleId = 0L
    private var isShowingOwnProfile = false
    internal var cachedModalDialog: androidx.fragment.app.DialogFragment? = null


    private val cachedCareOrgUserMap = HashMap<Long, ActiveCareOrganizationUser>()


    private var goalsRecyclerViewAdapter: GoalsRecyclerViewAdapter? = null
    private var careproviderRecyclerViewAdapter: CareproviderRecyclerViewAdapter? = null
    private var allergiesRecyclerViewAdapter: AllergiesRecyclerViewAdapter? = null
    private var conditionAndTreatmentplansRecyclerViewAdapter: GoalsRecyclerViewAdapter? = null
    private var contactsRecyclerViewAdapter: ContactsRecyclerViewAdapter? = null
    private var exclusionRecyclerViewAdapter: ExclusionRecyclerViewAdapter? = null
    private var requiredSkillsRecyclerViewAdapter: RequiredSkillsRecyclerViewAdapter? = null
    private var emergencyPlansRecyclerViewAdapter: EmergencyPlanRecyclerViewAdapter? = null
    private var emergencyContactRecyclerViewAdapter: EmergencyContactRecyclerViewAdapter? = null
    private var clientLeavesRecyclerViewAdapter : ClientLeavesRecyclerViewAdapter? = null
    private var formRecyclerViewAdapter : FormRecyclerViewAdapter? = null

    private var activeQuotes: ArrayList<Quote>? = null
    private var archiveQuotes: ArrayList<Quote>? = null
    private var activeQuoteRecyclerViewAdapter: ActiveQuoteRecyclerViewAdapter? = null
    private var archiveQuoteRecyclerViewAdapter: ArchiveQuoteRecyclerViewAdapter? = null
    private var availableDownloadQuoteOptions: ArrayList<DownloadOption>? = null
    private var availableDownloadAgreementOptions: ArrayList<DownloadOption>? = null
    private var agreementPrintFormat: ArrayList<PrintFormat>? = null


    private var currentUserProfileLoadDone = false
    private var currentUserLoadDone = false

    private var isNetworkAvailable = false
    private var careOrgId = 0L
    private var searchableSpinner: SearchableSpinner? = null

    // Receives the broadcast sent when a started download has finished
    private val onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    /**
     * Launchers must be registered before the activity reaches STARTED. Initialising this in a
     * property satisfies that, because it runs during construction.
     */
    private val startActivityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }


    private var onAddClientDetailMenuItemSelected : ClientDetailProfileTabAdapter.OnAddClientDetailMenuItemSelected? = null
    private var onEditAllergyListener : AllergiesRecyclerViewAdapter.OnEditAllergyListener? = null
    private var onEditEmergencyPlanListener : EmergencyPlanRecyclerViewAdapter.OnEditEmergencyPlanListener? = null
    private var onEditClientLeaveListener  : ClientLeavesRecyclerViewAdapter.OnEditClientLeaveListener? = null
    private var onEditRequiredSkillListener : RequiredSkillsRecyclerViewAdapter.OnEditRequiredSkillListener? = null
    private var onEditActiveQuoteClick : ActiveQuoteRecyclerViewAdapter.OnEditActiveQuoteClick? = null
    private var onEditArchiveQuoteClick : ArchiveQuoteRecyclerViewAdapter.OnEditArchiveQuoteClick? = null
    private var goalListener   : GoalsRecyclerViewAdapter.GoalListener? = null

    private var downloadUrl : String? = null
    private var downloadFileName : String? = null

}
