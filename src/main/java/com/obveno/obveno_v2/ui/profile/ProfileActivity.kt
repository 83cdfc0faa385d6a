/*
 * Builds one profile screen for the signed-in user, a client, a staff member or another
 * connection, chosen from the EXTRA_USER_ID and connection extras and the security role. onCreate
 * registers LiveData observers on four view models. The currentUser observer starts the fetches,
 * and it and the currentUserProfile observer each set a done flag, so initializeDisplayedSections
 * runs once both have arrived and again on every later emission. That method calls initForStaff,
 * initForClient or initForConnection, which choose the visible cards and floating actions and
 * create the list adapters that later observers fill. Screens opened through
 * startActivityForResult report back so the screen can reload patient details, case notes or
 * quotes.
 */
package com.obveno.obveno_v2.ui.profile

import com.obveno.obveno_v2.BuildConfig
import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.AddClientDetailsMenu
import com.obveno.obveno_v2.data.enums.LeaveStatus
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.enums.SecurityRoles.*
import com.obveno.obveno_v2.data.enums.UserTypes
import com.obveno.obveno_v2.data.enums.WorkScheduleTypes
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.Allergy
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CaseNote
import com.obveno.obveno_v2.data.model.CaseNoteType
import com.obveno.obveno_v2.data.model.ClientgroupsItem
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Contact
import com.obveno.obveno_v2.data.model.DownloadOption
import com.obveno.obveno_v2.data.model.EmergencyPlan
import com.obveno.obveno_v2.data.model.Goal
import com.obveno.obveno_v2.data.model.LeaveBalance
import com.obveno.obveno_v2.data.model.LikeDislike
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
import com.obveno.obveno_v2.data.remote.responses.ClientLeave
import com.obveno.obveno_v2.data.remote.responses.ClientRequiredSkill
import com.obveno.obveno_v2.databinding.ActivityProfileBinding
import com.obveno.obveno_v2.ui.adhoc.CreateAdHocActivity
import com.obveno.obveno_v2.ui.base.Download
import com.obveno.obveno_v2.ui.calendar.CommonItemListDialog
import com.obveno.obveno_v2.ui.calendar.OnCommonItemClickListener
import com.obveno.obveno_v2.ui.case_note.CaseNoteAddActivity
import com.obveno.obveno_v2.ui.case_note.CaseNoteEditActivity
import com.obveno.obveno_v2.ui.form.FormViewHolder
import com.obveno.obveno_v2.ui.form.ReportFormatActivity
import com.obveno.obveno_v2.ui.form.ReportListResult
import com.obveno.obveno_v2.ui.goal.AddGoalActivity
import com.obveno.obveno_v2.ui.goal.GoalDetailActivity
import com.obveno.obveno_v2.ui.goal.GoalsRecyclerViewAdapter
import com.obveno.obveno_v2.ui.quote.QuoteDetailActivity
import com.obveno.obveno_v2.ui.quote.QuoteViewModel
import com.obveno.obveno_v2.ui.task.add_task.AddTaskActivity
import com.obveno.obveno_v2.ui.user_profile.ClientgroupHeaderRecyclerViewAdapter
import com.obveno.obveno_v2.ui.user_profile.DetailProfileActivity
import com.obveno.obveno_v2.ui.user_profile.EditUserProfileActivity
import com.obveno.obveno_v2.ui.user_profile.LikesAndDislikesActivity
import com.obveno.obveno_v2.ui.user_profile.allergy.AddAllergyActivity
import com.obveno.obveno_v2.ui.user_profile.allergy.AllergyViewModel
import com.obveno.obveno_v2.ui.user_profile.allergy.DeleteAllergyResult
import com.obveno.obveno_v2.ui.user_profile.client_leave.AddClientLeaveActivity
import com.obveno.obveno_v2.ui.user_profile.client_leave.ClientLeaveListResult
import com.obveno.obveno_v2.ui.user_profile.client_leave.DeleteClientLeaveResult
import com.obveno.obveno_v2.ui.user_profile.client_required_skills.AddRequiredSkillsActivity
import com.obveno.obveno_v2.ui.user_profile.client_required_skills.ClientRequiredSkillListResult
import com.obveno.obveno_v2.ui.user_profile.client_required_skills.DeleteClientRequiredSkillResult
import com.obveno.obveno_v2.ui.user_profile.emergency_plan.AddEmergencyPlanActivity
import com.obveno.obveno_v2.ui.user_profile.emergency_plan.DeleteEmergencyPlanResult
import com.obveno.obveno_v2.ui.view.profile.CaseNoteView
import com.obveno.obveno_v2.ui.view.profile.FutureApprovedLeaveView
import com.obveno.obveno_v2.ui.view.profile.LeaveApplicationView
import com.obveno.obveno_v2.ui.view.profile.LeaveBalancesView
import com.obveno.obveno_v2.ui.view.profile.PayDistributionView
import com.obveno.obveno_v2.ui.work_availability.WorkScheduleDetailActivity
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.BaseData
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.ReportFormatStore
import com.obveno.obveno_v2.util.SpannerUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.isWriteStoragePermissionGranted
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.widget.CustomSpinnerDialog
import com.obveno.obveno_v2.widget.calendar_detail.AddCaseNoteModalDialog
import com.obveno.obveno_v2.widget.expandable_fab.FabOption
import com.obveno.obveno_v2.widget.profile.EditPayDistributionDialog
import com.obveno.obveno_v2.widget.profile.UpdateTFNDialog
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener
import com.obveno.obveno_v2.widget.searchable_spinner.SearchableSpinner
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import com.obveno.obveno_v2.util.Network

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {

    /**
     * True when the current user's organization record has a non-empty
     * payroll_metrics_employee_id. The currentUserProfile observer sets it before raising its done
     * flag. It decides whether initForStaff shows the payslip, pay distribution, leave balance,
     * superannuation and tax file number cards, and whether initializeDisplayedSections fetches
     * the data behind them.
     */
    private var hasPayrollMetrics: Boolean = false

    /**
     * All four view models come from viewModels(), so they are scoped to this activity and survive
     * configuration changes. viewModel and quoteViewModel are internal so listener classes in this
     * package, such as TfnListener, can post through them. The form view model has its own
     * cachedSelectedReportFormat, separate from viewModel's, which is how the screen tells an
     * edited report from a new form.
     */
    internal val viewModel: ProfileViewModel by viewModels()
    private val allergyViewModel: AllergyViewModel by viewModels()
    private val formViewModel: FormViewHolder by viewModels()
    internal val quoteViewModel: QuoteViewModel by viewModels()


    /**
     * Assigned at the start of onCreate. Every other method reaches views through it, so no view
     * work may run before that.
     */
    private lateinit var binding: ActivityProfileBinding
    private lateinit var clientgroupHeaderRecyclerViewAdapter :  ClientgroupHeaderRecyclerViewAdapter
    /**
     * Last list from the clientgroups observer. updateClientgroupHeader reads it to rebuild the
     * header strip.
     */
    private var clientgroups: List<ClientgroupsItem>? = null

    /**
     * Active, non-overridden report formats from the reportFormats observer, plus lookups by id
     * and by name. openReportFormatSpinner shows names and maps the chosen name back through
     * cachedReportFormatsNameMap to fetch the full format by id. When two formats share a name,
     * the one stored last wins.
     */
    private var cachedReportFormat: ArrayList<ReportFormat> = arrayListOf()
    private var cachedReportFormatsMap: HashMap<Long, ReportFormat> = hashMapOf()
    private var cachedReportFormatsNameMap: HashMap<String, ReportFormat> = hashMapOf()
    /**
     * Read by setupPatientDetail to decide whether emergency contacts may show mobile numbers.
     * While it is null, the adapter's mobile access flag is left as it was.
     */
    private var cachedCareOrganization: CareOrganization? = null
    /**
     * Case note types whose is_visible is 1, handed to AddCaseNoteModalDialog.
     * openAddCaseNoteDialog falls back to an empty list while this is null.
     */
    private var cachedPatientCaseNoteType: List<CaseNoteType>? = null
    /**
     * Reports from the forms list keyed by id, rebuilt on every forms result.
     * openDetaledReportFormatActivity looks a report up here by the format's report_id so it can
     * forward that report's names, ids and dates.
     */
    private var cachedCompletedReports = hashMapOf<Long, Report>()
    /**
     * Filled by the cancellationReasons observer. In this class the reasons are requested only
     * from initializeDisplayedSections, for a client profile viewed by one of the sixteen admin
     * roles listed there. Both fields are internal so other classes in this package can read them.
     */
    internal var cachedCancellationReasonsMap: HashMap<String, ResponseName>? = null
    internal var cachedCancellationReasons: List<ResponseName>? = null
    /**
     * Last patient detail from the patientDetail observer. The open helpers forward it to child
     * screens. openCaseNoteDetailActivity and openEditCaseNoteDetailActivity need it and its
     * personal_details to be non-null.
     */
    internal var cachedPatientDetail: PatientDetail? = null


    /**
     * Connections keyed by user_id. The same map instance is passed to every leave view so the
     * views can resolve users. The observer only adds entries, so an empty or null emission leaves
     * earlier ones in place.
     */
    private val connectionsMap = HashMap<Long, Connection>()
    /**
     * These lists are cleared and refilled by their observers, then drawn by the matching init
     * method, which removes all old views from its container and rebuilds it.
     */
    private val leaveApplications = ArrayList<WorkSchedule>()
    private val futureApprovedLeaves = ArrayList<WorkSchedule>()
    private val leaveBalances = ArrayList<LeaveBalance>()
    private val payDistributions = ArrayList<PayDistribution>()
    private val caseNotes = ArrayList<CaseNote>()


    /**
     * Signed-in user from the currentUser observer. It is public because TfnListener reads its
     * token. Many paths use currentUser!!, so they may only run after the first emission.
     */
    var currentUser: User? = null
    /**
     * Either the signed-in user's own profile, taken from currentUserProfile when there is no
     * positive EXTRA_USER_ID, or the profile of a viewed user who is not a client.
     * openUpdateProfileActivity does nothing while it is null.
     */
    private var userProfile: UserProfile? = null

    /**
     * Connection parcelled into the intent by the caller, or null when absent. Its is_staff value
     * and the roles in patient_relationships decide between the staff, client and connection
     * layouts.
     */
    private var connection: Connection? = null
    private var taxFileNumber: TaxFileNumber? = null

    /**
     * Organization users sorted case-insensitively by account_id. Only the latest non-empty
     * emission is kept.
     */
    private var careOrgUsers: List<ActiveCareOrganizationUser>? = null


    /**
     * Role that picks the layout in initializeDisplayedSections. For someone else's profile it is
     * derived from the connection (CARE_ORG_STAFF, PATIENT or FAMILY). For the user's own profile
     * it is the user's own securityrole_id.
     */
    private var securityRoleId = 0L
    /**
     * True when the currentUser observer found no positive EXTRA_USER_ID, meaning the screen shows
     * the signed-in user. Throughout the layout code it is combined with a currentUser.user_id ==
     * extraUserId check to decide what counts as one's own profile.
     */
    private var isShowingOwnProfile = false
    /**
     * Dialog waiting on a server reply, stored by listeners such as TfnListener before they post.
     * The payDistributions, taxFileNumber and patientCaseNotes observers dismiss it when new data
     * arrives. An errorMsg instead only stops its spinner, through resetLoadingDialogs.
     */
    var cachedModalDialog: DialogFragment? = null
    /**
     * Organization users keyed by user_id. The quote and exclusion adapters use it to resolve
     * staff. Lookups return null until allActiveCareOrganizationUsers emits a non-empty list.
     */
    private val cachedCareOrgUserMap: HashMap<Long, ActiveCareOrganizationUser> = hashMapOf()
    /**
     * Each adapter is created once by its setup method behind an isInitialized check, so the setup
     * methods may be called again and again. Observers that can fire before initForClient call the
     * setup first, so they never touch an uninitialized lateinit property.
     */
    private lateinit var goalsRecyclerViewAdapter: GoalsRecyclerViewAdapter
    private lateinit var careproviderRecyclerViewAdapter: CareproviderRecyclerViewAdapter
    private lateinit var allergiesRecyclerViewAdapter: AllergiesRecyclerViewAdapter
    private lateinit var conditionAndTreatmentplansRecyclerViewAdapter: GoalsRecyclerViewAdapter
    private lateinit var contactsRecyclerViewAdapter: ContactsRecyclerViewAdapter
    private lateinit var exclusionRecyclerViewAdapter: ExclusionRecyclerViewAdapter
    private lateinit var requiredSkillsRecyclerViewAdapter: RequiredSkillsRecyclerViewAdapter
    private lateinit var emergencyPlansRecyclerViewAdapter: EmergencyPlanRecyclerViewAdapter
    private lateinit var emergencyContactRecyclerViewAdapter: EmergencyContactRecyclerViewAdapter
    private lateinit var clientLeavesRecyclerViewAdapter: ClientLeavesRecyclerViewAdapter
    private lateinit var formRecyclerViewAdapter: FormRecyclerViewAdapter

    /**
     * Last active and archived quote lists. Each observer replaces its list with the emitted one,
     * which must be an ArrayList for the cast there to succeed.
     */
    private var activeQuotes: ArrayList<Quote> = arrayListOf()
    private var archiveQuotes: ArrayList<Quote> = arrayListOf()

    private lateinit var activeQuoteRecyclerViewAdapter: ActiveQuoteRecyclerViewAdapter
    private lateinit var archiveQuoteRecyclerViewAdapter: ArchiveQuoteRecyclerViewAdapter
    /**
     * Three download choices, rebuilt on each active-quote download tap. The option picker's
     * position indexes into this list, so its order must match the names shown.
     */
    val availableDownloadQuoteOptions: ArrayList<DownloadOption> = ArrayList()

    /**
     * One download choice per agreement print format, rebuilt from agreementPrintFormat each time
     * an active quote's agreement is requested. The printFormats observer replaces
     * agreementPrintFormat.
     */
    private var availableDownloadAgreementOptions: ArrayList<DownloadOption> = arrayListOf()
    var agreementPrintFormat: ArrayList<PrintFormat> = ArrayList()


    /**
     * Set by the currentUserProfile and currentUser observers respectively.
     * initializeDisplayedSections runs only once both are true, called by whichever observer
     * arrives second.
     */
    private var currentUserProfileLoadDone = false
    private var currentUserLoadDone = false


    /**
     * Read once in onCreate and not refreshed anywhere in this class. A screen opened offline
     * therefore skips its fetches even if the network comes back later.
     */
    private var isNetworkAvailable: Boolean = false

    /**
     * Organization whose data is fetched. It starts from BaseData.currentSelectedOrgId at
     * construction, or 0 when that is null. The currentUser observer replaces a 0 with the user's
     * own organization when a client is viewed. Download links and quote calls embed this value.
     */
    var careOrgId = BaseData.currentSelectedOrgId ?: 0L


    /**
     * Created in initializeViews after the first layout pass. The quote and agreement download
     * pickers reuse this one instance and replace its title, listener and items each time.
     */
    private lateinit var searchableSpinner: SearchableSpinner
    /**
     * Receives DownloadManager completion broadcasts for this app's downloads. It does not check
     * which download finished, so completion of any queued file, such as the superannuation file
     * or a payslip, shows the toast and puts the payslip icon back.
     */
    private val onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            Toast.makeText(ctxt,getString(R.string.str_download_complete_msg),Toast.LENGTH_SHORT).show()
            binding.pbDownloadPayslip.gone()
            binding.iconDownloadPayslip.show()
        }
    }

    /**
     * Registered while the activity is constructed, because the Activity Result API needs
     * registration before the activity is started. Only RESULT_OK is acted on. With no result data
     * the patient details are reloaded. Otherwise the requestCode string extra picks the refresh:
     * REFRESH_CASE_NOTE reloads case notes for the viewed user or for oneself, INTENT_UPDATE_QUOTE
     * reloads both quote lists when EXTRA_USER_ID's extras exist, and anything else, including a
     * missing extra, reloads patient details.
     */
    val startActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val resultData: Intent? = it.data
            if(resultData == null){
                refreshPatientDetails()
            }else{
                val reqCode: String? = resultData.getStringExtra("requestCode")

                // String?.equals returns false for a null reqCode, so a result without the extra
                // falls through to the final branch.
                if(reqCode.equals("REFRESH_CASE_NOTE")){
                    currentUser?.run { viewModel.getPatientCaseNotes(token, extraUserId ?: this.user_id) }
                }else if(reqCode.equals("INTENT_UPDATE_QUOTE")){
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
     * Routes a choice from the add-client-details dialog by comparing the item id with each
     * AddClientDetailsMenu entry's id. An id that matches none of the entries does nothing.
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

    /**
     * Row callbacks from the allergies list. A delete passes the row's itemPos so the delete
     * result observer can mark and unmark that same row. It does nothing before currentUser is
     * set, and extraUserId!! throws when the intent carries no extras at all.
     */
    private var onEditAllergyListener = object : OnEditAllergyListener{
        override fun onEditAllergy(allergy: Allergy) {
            openEditAllergyActivity(allergy)
        }

        override fun onDeleteAllergy(allergy: Allergy) {
            currentUser?.let { user ->
                allergyViewModel.deleteAllergy(user.token, allergy.id, extraUserId!!, allergy.itemPos)
            }
        }
    }

    /**
     * Same pattern for emergency plans. The itemPos travels with the delete so
     * DeleteEmergencyPlanResult can address that row, and the patient id comes from EXTRA_USER_ID.
     */
    private var onEditEmergencyPlanListener = object : OnEditEmergencyPlanListener{
        override fun onEditEmergencyPlan(emergencyPlan: EmergencyPlan) {
            openEditEmergencyPlanActivity(emergencyPlan)
        }

        override fun onDeleteEmergencyPlan(emergencyPlan: EmergencyPlan) {
            currentUser?.let { user ->
                viewModel.deleteEmergencyPlan(user.token, emergencyPlan.id, extraUserId!!, emergencyPlan.itemPos)
            }
        }
    }

    /**
     * Client leave deletion takes the patient id from the leave record itself, not from
     * EXTRA_USER_ID, and passes itemPos so the result observer can update that row.
     */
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

    /**
     * A required skill delete wraps the single skill_id in a list for the view model. It is
     * skipped unless both currentUser and EXTRA_USER_ID's extras are present.
     */
    private var onEditRequiredSkillListener = object : OnEditRequiredSkillListener{
        override fun onDeleteClientLeave(requiredSkill: ClientRequiredSkill) {
            currentUser?.let { user->
                extraUserId?.let { clientUserId->
                    viewModel.deleteRequiredSkill(user.token,clientUserId,listOf(requiredSkill.skill_id),requiredSkill.itemPos)
                }
            }
        }
    }

    /**
     * Callbacks for active quote rows. Agreement and quote downloads first build a list of
     * DownloadOption entries and show a picker, and choosing an entry downloads its URL. Delete
     * and archive need the quote to have an id, since quote.id!! throws otherwise.
     */
    private var onEditActiveQuoteClick = object : OnEditActiveQuoteListener{
        override fun onEditActiveQuote(quote: Quote) {
            openQuoteActivity(quote)
        }

        override fun getStaffUser(userId: Long): ActiveCareOrganizationUser? {
            return cachedCareOrgUserMap[userId]
        }

        // Builds one agreement option per print format. Each points at the organization's print
        // endpoint with the client id, pdf format, print_format_id, quoteId and type. A null id
        // becomes 0 and a null identifier an empty type. With no patient detail cached, clientId
        // is the text null. Trailing slashes are trimmed from the base URL so the joined path has
        // a single slash. With no print formats loaded, the picker opens empty.
        override fun generateAggrement(quote: Quote) {
            availableDownloadAgreementOptions.clear()
            agreementPrintFormat.forEach {
                quote?.let { quote->
                    availableDownloadAgreementOptions.add(
                        DownloadOption(it.name,
                            BuildConfig.API_BASE_URL.trimEnd('/') + "/careorganizations/"+careOrgId+"/print?clientId=${cachedPatientDetail?.personal_details?.user_id}&format=pdf&print_format_id=${it.id ?: 0}&quoteId=${quote.id ?: 0}&type=${it.identifier ?: ""}")
                    )
                }
            }
            openDownloadAgreementOptionSpinner(quote)
        }

        override fun downloadQUote(quote: Quote) {
            availableDownloadQuoteOptions.clear()
            // The three options differ only in the template query value. Their order here is both
            // the order shown in the picker and the index the picker's position reads.
            availableDownloadQuoteOptions.add(DownloadOption("Option 1",BuildConfig.API_BASE_URL.trimEnd('/') + "/careorganizations/"+careOrgId+"/quote/${quote.id ?: 0}?printformat=pdf&template=generic"))
            availableDownloadQuoteOptions.add(DownloadOption("Option 2",BuildConfig.API_BASE_URL.trimEnd('/') + "/careorganizations/"+careOrgId+"/quote/${quote.id ?: 0}?printformat=pdf&template=new_format"))
            availableDownloadQuoteOptions.add(DownloadOption("Advanced",BuildConfig.API_BASE_URL.trimEnd('/') + "/careorganizations/"+careOrgId+"/quote/${quote.id ?: 0}?printformat=pdf&template=quote_advanced"))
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
     * Archived quote rows download directly, without an option picker. Without storage permission
     * they only request it, with code 201. onRequestPermissionsResult then handles 201 as a
     * pending file download or a payslip request.
     */
    private var onEditArchiveQuoteClick = object : OnEditArchiveQuoteListener{
        override fun onEditActiveQuote(quote: Quote) {
            openQuoteActivity(quote)
        }

        override fun getStaffUser(userId: Long): ActiveCareOrganizationUser? {
            return cachedCareOrgUserMap[userId]
        }

        override fun generateAggrement(quote: Quote) {
            if(isWriteStoragePermissionGranted()){
                // lifecycleScope ties the coroutine to this activity, so it is cancelled when the
                // activity is destroyed.
                lifecycleScope.launch {
                    generateAgreement(this@ProfileActivity,quote)
                }
            }else {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    201
                )
            }
        }

        override fun downloadQUote(quote: Quote) {
            if(isWriteStoragePermissionGranted()){
                lifecycleScope.launch {
                    downloadQuote(this@ProfileActivity,quote)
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

    /**
     * Editing a goal or condition plan opens the add screen prefilled. openAddGoalActivity works
     * out the goal flag from the goal's type.
     */
    private var goalListener = object : GoalsRecyclerViewAdapter.Listener {
        override fun onEditGoal(goal: Goal) {
            openAddGoalActivity(null, goal)
        }
    }
    /**
     * Pending file download for the permission callback. The superannuation button sets both
     * fields, and the myGov and learn-more buttons also overwrite downloadUrl.
     * onRequestPermissionsResult resumes a download only when both are non-empty, and neither is
     * cleared after use.
     */
    private var downloadUrl: String? = null

    private var downloadFileName: String? = null

    init {
        // This runs on each construction and sets the shared companion formatter to the device's
        // zone, so the local calendars it formats (today's leave date, the picked payslip date)
        // keep their local calendar date.
        DATE_FORMAT.timeZone = TimeZone.getDefault()
    }

    /**
     * The order matters here. The binding must exist before any view work, and getExtras must run
     * before the observers because the currentUser observer reads connection. LiveData only
     * delivers to these observers once the activity is started, so isNetworkAvailable, assigned
     * after setupObservers, is already set when the first currentUser value arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getExtras()
        // RECEIVER_NOT_EXPORTED keeps other apps from sending to this receiver. onDestroy
        // unregisters it to match.
        registerReceiver(
            onComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            RECEIVER_NOT_EXPORTED
        )
        // Replaces this thread's StrictMode policy with one that permits every operation, so disk
        // or network access made on the main thread is neither reported nor penalized.
        val policy: StrictMode.ThreadPolicy = StrictMode.ThreadPolicy.Builder().permitAll().build()

        StrictMode.setThreadPolicy(policy)
        setupActivityProp()
        setupObservers()
        setupAllergyViewModelObservers()
        setupColors()
        setupCollapsibleToolbar()

        isNetworkAvailable = Network.checkConnectivity(this)

        // Initialize views after the first layout pass
        window.decorView.post {
            // setupHeaderBackground sizes the circle from contBackground.measuredHeight, which is
            // 0 before measurement. searchableSpinner is also created here, so the quote download
            // pickers depend on this having run.
            initializeViews()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerReceiver in onCreate. A download that finishes after this point no
        // longer reaches the activity.
        unregisterReceiver(onComplete)
    }

    /**
     * Every permission request in this class passes 201, the value of REQUEST_PAYSLIP_DOWNLOAD,
     * REQUEST_WRITE_STORAGE and the other request constants, so every result lands in this branch.
     * The permission is checked again instead of reading grantResults. A pending file download,
     * with both downloadFileName and downloadUrl set, is resumed first. Otherwise the grant is
     * treated as a payslip request, which needs a date in txtPayslipDate.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when(requestCode) {
            REQUEST_PAYSLIP_DOWNLOAD -> {
                if(isWriteStoragePermissionGranted()) {
                    val fileName = downloadFileName
                    val url = downloadUrl
                    if (!fileName.isNullOrEmpty() && !url.isNullOrEmpty()) {
                        downloadFile(fileName, url)
                        // super is called before the early return, so it still runs exactly once
                        // on this path.
                        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
                        return
                    }
                    if (binding.txtPayslipDate.text.toString().isEmpty()) {
                        getString(R.string.str_indicate_payslip_date).toast(this)
                    } else {
                        binding.pbDownloadPayslip.show()
                        binding.iconDownloadPayslip.gone()
                        getString(R.string.str_downloading).toast(this)
                        // Shows the spinner and requests the payslip. The view model later sets
                        // startDownloadPayslip, whose observer queues the file. onComplete or an
                        // errorMsg puts the icon back.
                        viewModel.getPayslip(
                            currentUser!!.token,
                            binding.txtPayslipDate.text.toString(),
                            currentUser!!.user_id
                        )
                    }
                } else {
                    Toast.makeText(this, getString(R.string.str_no_storage_permission), Toast.LENGTH_LONG).show()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun getExtras() {
        // getParcelableExtra returns null when the caller sent no connection. With a null
        // connection and a positive EXTRA_USER_ID, securityRoleId becomes FAMILY and
        // initForConnection draws the screen.
        connection = intent.getParcelableExtra<Connection>("INTENT_EXTRA_CONNECTION")
    }

    /**
     * Read from the intent again on every access. It is null only when the intent has no extras at
     * all; with extras but no EXTRA_USER_ID it is -1. That is why the observers test for > 0 or <
     * 0 as well as for null, and why extraUserId!! on an intent with extras yields -1 instead of
     * throwing.
     */
    private val extraUserId: Long? get() {
        return intent.extras?.getLong(EXTRA_USER_ID, -1L)
    }

    /**
     * Every colour comes from ColorUtil strings parsed with Color.parseColor, which throws
     * IllegalArgumentException on text it cannot parse. The two call buttons take the CTA colour
     * as a tint on their drawables, not as a background.
     */
    private fun setupColors() {
        binding.contBackground.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        binding.cvHeaderBackground.setCircleColor(ColorUtil.SECONDARY_COLOR, this)
        binding.txtName.setTextColor(Color.parseColor(ColorUtil.NORMAL_FONT_COLOR))
        binding.btnMyGov.setBackgroundColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.btnLearnMore.setBackgroundColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.btnDownloadSuperannuation.setBackgroundColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.btnUpdateTaxFileNumber.setBackgroundColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.contDownloadPayslip.setBackgroundColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.callLandlineBtn.drawable.setTint(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.callMobileBtn.drawable.setTint(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))

        // FAB with a white icon on the configured FAB colour
        binding.fabAdd.apply {
            setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            backgroundTintList = ColorStateList.valueOf(
                Color.parseColor(ColorUtil.FAB_COLOR)
            )
        }
    }

    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    /**
     * Cross-fades the expanded header into the collapsed one. percentage is the fraction
     * collapsed: an offset of -150 with a totalScrollRange of 300 gives 0.5, so the large name and
     * picture and their collapsed copies all sit at alpha 0.5. At -300 the large pair is invisible
     * and the copies are fully opaque. The header circle's alpha stays at 1 throughout.
     */
    private fun setupCollapsibleToolbar() {
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val percentage: Float = Math.abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
            binding.txtName.alpha = 1 - percentage
            binding.cvHeaderBackground.alpha = 1.0f
            binding.txtNameCopy.alpha = percentage
            binding.imgUser.alpha = 1 - percentage
            binding.imgCopyUser.alpha = percentage
        })
    }


    private fun setupObservers() {

        // Runs for each signed-in user emission. forPatientOnly is true when any of the
        // connection's patient relationships carries the PATIENT role. With a positive
        // EXTRA_USER_ID and a network, a client gets patient details, plus quotes for admins or
        // when viewing oneself, while anyone else gets a user profile. Without a positive id the
        // screen is the user's own.
        viewModel.currentUser.observe(this) { user ->
            currentUser = user
            val patientUserId: Long? = extraUserId
            var forPatientOnly = false
            connection?.patient_relationships?.forEach {
                if (it.securityrole_id == SecurityRoles.PATIENT.id) {
                    forPatientOnly = true
                }
            }
            if (user != null && patientUserId != null && patientUserId > 0) {
                if (isNetworkAvailable) {
                    if (forPatientOnly) {
                        // A careOrgId of 0 means no organization was selected, so the viewed
                        // client's data is fetched against the user's own organization.
                        if (careOrgId == 0L) {
                            careOrgId = user.careorganization_id
                        }
                        // Patient details drive the rest of a client screen. Their observer
                        // requests case note types and agreement print formats, plus the client
                        // sections for non-staff connections.
                        viewModel.getPatientDetails(user.token, patientUserId)
                        // isShowingOwnProfile still holds the value from the previous emission
                        // here, false on the first, because it is only updated below. On the first
                        // pass the quote fetch therefore depends on the admin role or on the user
                        // viewing their own id.
                        if (isCurrentUserCareOrgAdmin(currentUser?.securityrole_id) || isShowingOwnProfile) {
                            quoteViewModel.getActiveQuotes(user.token, patientUserId, careOrgId)
                            quoteViewModel.getArchiveQuotes(user.token, patientUserId, careOrgId)
                        } else if (currentUser?.user_id == extraUserId) {
                            quoteViewModel.getActiveQuotes(user.token, patientUserId, careOrgId)
                            quoteViewModel.getArchiveQuotes(user.token, patientUserId, careOrgId)
                        }
                    } else {
                        // A viewed user who is not a client is loaded through the user profile
                        // call. Its observer fills only the header and the detail fields.
                        viewModel.getUserProfile(user.token, patientUserId)
                    }
                }
                isShowingOwnProfile = false
            } else {
                isShowingOwnProfile = true
            }
            // A staff connection wins over a client one. For example, a connection with is_staff 0
            // whose relationships include a PATIENT role gives PATIENT and so initForClient.
            // is_staff 0 without such a role gives FAMILY and initForConnection.
            if (patientUserId != null && patientUserId > 0) {
                securityRoleId = if (connection?.is_staff == 1) {
                    SecurityRoles.CARE_ORG_STAFF.id
                } else if (forPatientOnly) {
                    SecurityRoles.PATIENT.id
                } else {
                    SecurityRoles.FAMILY.id
                }
            } else {
                securityRoleId = user.securityrole_id
            }
            // Whichever of this observer and currentUserProfile runs second triggers
            // initializeDisplayedSections. Every later emission of either one runs it again with
            // the current securityRoleId.
            currentUserLoadDone = true
            if (currentUserProfileLoadDone) {
                initializeDisplayedSections(securityRoleId)
            }

        }

        viewModel.careOrganization.observe(this) {
            cachedCareOrganization = it
        }

        // Applies the signed-in user's own profile only when there is no EXTRA_USER_ID or it is
        // negative. A viewed client or user gets its header from patientDetail or userProfile
        // instead.
        viewModel.currentUserProfile.observe(this) { user ->
            if (user != null && (extraUserId == null || extraUserId!! < 0)) {
                userProfile = user
                setupPersonalDetails(user)
            }
            // hasPayrollMetrics is updated before the done flag, so initializeDisplayedSections
            // reads the current value whichever observer calls it. A null profile makes it false.
            hasPayrollMetrics =
                !user?.careorganization_users?.payroll_metrics_employee_id.isNullOrEmpty()
            currentUserProfileLoadDone = true
            if (currentUserLoadDone) {
                initializeDisplayedSections(securityRoleId)
            }
        }

        // Keeps only formats whose status is active in any letter case and whose is_overridden is
        // exactly false, so a null is_overridden is left out. The list is cleared on each
        // emission. The maps are keyed by name and id, so a later format with the same name
        // replaces the earlier one.
        viewModel.reportFormats.observe(this) { reportFormatList ->
            cachedReportFormat.clear()
            reportFormatList?.forEach { reportFormat ->
                if (reportFormat.status.equals("active", true) && reportFormat.is_overridden == false) {
                    cachedReportFormat.add(reportFormat)
                    if (reportFormat.name != null) {
                        cachedReportFormatsNameMap[reportFormat.name!!] = reportFormat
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

        // Sorted case-insensitively by account_id, so account ids b1 and A2 come out as A2 then
        // b1. An empty or null emission keeps the previous users and map entries.
        viewModel.allActiveCareOrganizationUsers.observe(this) { users ->
            if (!users.isNullOrEmpty()) {
                val sortedUsers = users.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { user ->
                    user.account_id
                })
                careOrgUsers = sortedUsers
                sortedUsers.forEach { user ->
                    cachedCareOrgUserMap[user.user_id] = user
                }
            }
        }

        // Splits schedules by their carer leave status. REQUESTED ones become leave applications
        // and APPROVED ones future approved leave. Schedules with no leave details, or with any
        // other status, are dropped. Both sections are drawn again even when empty, so their empty
        // placeholders appear.
        viewModel.workSchedule.observe(this) { workSchedules ->
            leaveApplications.clear()
            futureApprovedLeaves.clear()
            if (!workSchedules.isNullOrEmpty()) {
                for (workSchedule in workSchedules) {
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

        // The new balances replace the old ones entirely. A null or empty emission shows the empty
        // placeholder.
        viewModel.leaveBalances.observe(this) { balances ->
            leaveBalances.clear()
            if (!balances.isNullOrEmpty()) {
                leaveBalances.addAll(balances)
            }
            initLeaveBalances()
        }

        // Hides the loading overlay and ignores details without personal_details. For a connection
        // whose is_staff is exactly 0 it also fetches client groups, leaves, required skills and
        // forms; a null connection or null is_staff skips these. Staff connections fill the header
        // through setupPersonalDetailsForStaff, and everything else goes through
        // setupPersonalDetails.
        viewModel.patientDetail.observe(this) {
            viewModel.isLoading.value = false
            if (currentUser != null && it != null) {
                if (it.personal_details != null) {
                    viewModel.getCaseNotesType(currentUser!!.token, careOrgId)
                    quoteViewModel.getOrgPrintFormat(currentUser!!.token, careOrgId, "agreement")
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
                    // Cached before the lists are filled, so the open helpers can forward this
                    // copy to child screens.
                    cachedPatientDetail = it
                    setupPatientDetail(it)
                }
            }
        }

        // Profile of a viewed user who is not a client. It is ignored until currentUser is known.
        viewModel.userProfile.observe(this) {
            viewModel.isLoading.value = false
            if (currentUser != null && it != null) {
                userProfile = it
                setupPersonalDetails(it)
            }
        }

        // After drawing the new list, closes any dialog that had submitted a change.
        // dismissAllowingStateLoss does not throw if the activity's state was already saved.
        viewModel.payDistributions.observe(this) { distributions ->
            payDistributions.clear()
            if (!distributions.isNullOrEmpty()) {
                payDistributions.addAll(distributions)
            }
            initPayDistributions()
            cachedModalDialog?.dismissAllowingStateLoss()
        }

        viewModel.taxFileNumber.observe(this) { taxFileNumber ->
            initTaxFileNumber(taxFileNumber)
            cachedModalDialog?.dismissAllowingStateLoss()
        }

        // Sets the flag back to false before downloading, so a redelivery of the last value, for
        // example after the activity is recreated, does not queue the payslip twice.
        viewModel.startDownloadPayslip.observe(this) {
            if (it!!) {
                viewModel.startDownloadPayslip.value = false
                downloadPayslip()
            }
        }

        // initCaseNotes reads currentUser!!, so drawing waits for the signed-in user, while the
        // stored list is still updated.
        viewModel.patientCaseNotes.observe(this) {
            caseNotes.clear()
            if (!it.isNullOrEmpty()) {
                caseNotes.addAll(it)
            }
            if (currentUser != null) {
                initCaseNotes()
            }
            cachedModalDialog?.dismissAllowingStateLoss()
        }

        // A format fetched through viewModel, a new form chosen in openReportFormatSpinner, opens
        // the form screen and hides the progress bar shown at selection.
        viewModel.cachedSelectedReportFormat.observe(this) {
            if (it != null) {
                openReportFormatActivity(it, ColorUtil.PRIMARY_COLOR)
                binding.contProgressBar.gone()
            }
        }

        // Keeps only types whose is_visible is 1, for the add-case-note dialog.
        viewModel.visibleCaseNoteTypes.observe(this) {
            cachedPatientCaseNoteType = it!!.filter { caseNoteType ->
                caseNoteType.is_visible == 1
            }
        }

        // Any emission, whatever its value, fetches case notes again: for EXTRA_USER_ID's value
        // when extras exist, otherwise for the signed-in user.
        viewModel.reloadCaseNotes.observe(this) {
            if (currentUser != null) {
                viewModel.getPatientCaseNotes(currentUser!!.token,
                    if (extraUserId != null) extraUserId!! else currentUser!!.user_id)
            }
        }

        // Shows a non-empty message. In every case it stops the dialog and payslip spinners so the
        // user can try again.
        viewModel.errorMsg.observe(this) {
            if (!it.isNullOrEmpty()) {
                it.toast(this)
            }
            resetLoadingDialogs()
        }

        viewModel.isLoading.observe(this) {
            binding.contLoading.visibility = if (it!!) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // The adapter is set up first because this result can arrive before initForClient has
        // created it, and setup does nothing once the adapter exists. Loading hides the message
        // and shows the spinner, Success fills the list, and Error puts the server message in the
        // message view.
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

        // Delete flow for one row. Loading marks the row at itemPos as busy. Success shows a toast
        // and reloads the whole patient detail, which refills the list. Error shows a toast and
        // clears the busy mark on that row.
        viewModel.deleteEmergencyPlanResult.observe(this) { result ->
            when (result) {
                is DeleteEmergencyPlanResult.Loading -> {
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

        // Same three-state delete flow as emergency plans, for client leaves.
        viewModel.deleteClientLeaveResult.observe(this) { result ->
            when (result) {
                is DeleteClientLeaveResult.Loading -> {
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

        // Same Loading, Success and Error handling as client leaves, for required skills.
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

        // Same row-level delete flow, for required skills.
        viewModel.deleteRequiredSkillResultLiveData.observe(this) { result ->
            when (result) {
                is DeleteClientRequiredSkillResult.Loading -> {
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

        // Same pattern for completed forms. updateFormsList also rebuilds cachedCompletedReports.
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

        // A format fetched through the form view model comes from tapping an existing report, so
        // it opens in update mode with that report's details.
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

        // Creates the adapter if needed, then shows the list. The cast needs the emitted list to
        // be an ArrayList. This observer only hides the empty message when quotes exist; it does
        // not show it again for a later empty list.
        quoteViewModel.activeQuoteList.observe(this) { activeQuotes ->
            setupActiveQuoteRecyclerAdapater()

            this.activeQuotes = activeQuotes as ArrayList<Quote>
            if (this.activeQuotes.size > 0) {
                binding.txtActiveQuotes.visibility = View.GONE
            }
            activeQuoteRecyclerViewAdapter.setList(activeQuotes)
            activeQuoteRecyclerViewAdapter.notifyDataSetChanged()
        }

        // Same handling for archived quotes.
        quoteViewModel.archiveQuoteList.observe(this) { archiveQuotes ->
            setupArchiveQuoteRecyclerAdapater()

            this.archiveQuotes = archiveQuotes as ArrayList<Quote>
            if (this.archiveQuotes.size > 0) {
                binding.txtArchiveQuotes.visibility = View.GONE
            }
            archiveQuoteRecyclerViewAdapter.setList(archiveQuotes)
            archiveQuoteRecyclerViewAdapter.notifyDataSetChanged()
        }

        // Started and Progress states are ignored. Finished and Error hide the progress bar, and
        // Error shows a toast only when it carries a message.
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

        // After a quote save, reloads both quote lists. This needs currentUser and intent extras.
        quoteViewModel.didSave.observe(this) {
            if (it!!) {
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

        // Replaces the agreement print formats that generateAggrement turns into download options.
        quoteViewModel.printFormats.observe(this) { printFormats ->
            agreementPrintFormat.clear()
            agreementPrintFormat.addAll(printFormats)
        }

        // Keys each reason by its name, or by Item plus its index when the name is null: names A,
        // null, C give keys A, Item1, C. For a repeated name the map keeps the last reason, while
        // the list keeps both.
        viewModel.cancellationReasons.observe(this) {

            cachedCancellationReasons = it
            cachedCancellationReasonsMap = hashMapOf()

            for ((cnt, reason) in it!!.withIndex()) {
                cachedCancellationReasonsMap!![reason.name ?: ("Item$cnt")] = reason
            }

        }
    }

    // Handles the client group header, client leaves, required skills and forms
    // sections of the profile screen.
    private fun updateClientgroupHeader() {
        // Shows the strip only for a non-empty list, keeping groups whose display is 1 and whose
        // left value is null or empty. If none remain, the strip is hidden but the adapter still
        // gets the empty list. A null or empty list hides the strip without touching the adapter.
        clientgroups?.let { list ->
            if (list.isNotEmpty()) {
                setupClientgroupHeaderRVAdapter()
                binding.clientgroupListLl.show()
                binding.clientgroupListLl.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
                // Only groups that are displayed and that the client has not left
                val filterList = mutableListOf<ClientgroupsItem>()
                list.forEach {
                    if (it.clientgroups?.display == 1 && (it.left.isNullOrEmpty())) {
                        filterList.add(it)
                    }
                }
                if (filterList.isEmpty()) binding.clientgroupListLl.gone()
                updateClientgroupHeaderRV(filterList)
                return
            }
        }
        binding.clientgroupListLl.gone()
    }

    private fun setupClientgroupHeaderRVAdapter() {
        if (!this::clientgroupHeaderRecyclerViewAdapter.isInitialized) {
            clientgroupHeaderRecyclerViewAdapter = ClientgroupHeaderRecyclerViewAdapter()
            // Flexbox with wrapping lays the group chips out in rows that wrap onto new lines, not
            // in one scrolling line.
            val layoutManager = FlexboxLayoutManager(this)
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.flexDirection = FlexDirection.ROW
            binding.clientgroupListRv.layoutManager = layoutManager
            binding.clientgroupListRv.adapter = clientgroupHeaderRecyclerViewAdapter
        }
    }

    private fun updateClientgroupHeaderRV(list: List<ClientgroupsItem>) {
        // toMutableList hands the adapter its own copy of the filtered list.
        clientgroupHeaderRecyclerViewAdapter.setList(list.toMutableList())
    }

    private fun updateClientLeaveList(data: List<ClientLeave>?) {
        currentUser?.let {
            // Row edit and delete controls are enabled for the sixteen admin roles listed. A null
            // currentUser leaves the adapter's previous flag as it was.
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
        // A null list keeps the adapter's previous rows, while the message below still reads that
        // there is no information yet.
        data?.let { clientLeavesRecyclerViewAdapter.setList(it.toMutableList()) }
        if (data.isNullOrEmpty()) {
            binding.txtClientLeaves.text = getString(R.string.str_no_information_yet)
            binding.txtClientLeaves.visibility = View.VISIBLE
        } else {
            binding.txtClientLeaves.visibility = View.GONE
        }
    }

    private fun updateRequiredSkillList(data: List<ClientRequiredSkill>?) {
        currentUser?.let {
            // Same sixteen-role admin test and null handling as updateClientLeaveList.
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

    private fun updateFormsList(data: List<Report>?) {
        // Sorted by id, highest first. The adapter shows the patient's full name, which reads null
        // for a missing name part. cachedCompletedReports is rebuilt from the same sorted list.
        val sortedForms = data?.sortedByDescending { it.id }
        currentUser?.let {
            formRecyclerViewAdapter.updateIsAdmin(
                value = it.securityrole_id == SecurityRoles.CARE_ORG_ADMIN.id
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
        cachedPatientDetail?.let { user ->
            formRecyclerViewAdapter.userFullName = "${user.personal_details?.first_name} ${user.personal_details?.last_name}"
        }
        sortedForms?.let { formRecyclerViewAdapter.setForms(it.toMutableList()) }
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

    private fun setupAllergyViewModelObservers() {
        // Null results are skipped. Otherwise this follows the same row-level delete flow as
        // emergency plans.
        allergyViewModel.getDeleteAllergyResultLiveData().observe(this) { result ->
            result ?: return@observe

            when (result) {
                is DeleteAllergyResult.Loading -> {
                    allergiesRecyclerViewAdapter.updateItem(result.itemPos, true)
                }

                is DeleteAllergyResult.Success -> {
                    result.successMsg.toast(this@ProfileActivity)
                    refreshPatientDetails()
                }

                is DeleteAllergyResult.Error -> {
                    result.errorMsg.toast(this@ProfileActivity)
                    allergiesRecyclerViewAdapter.updateItem(result.itemPos, false)
                }
            }
        }
    }

    private fun initTaxFileNumber(taxFileNumber: TaxFileNumber?) {
        // The update button is enabled only while no tax file number is on file, including when
        // the whole record is null. A disabled button is greyed with LTGRAY.
        binding.btnUpdateTaxFileNumber.isEnabled = taxFileNumber?.tax_file_number == null

        if (binding.btnUpdateTaxFileNumber.isEnabled.not()) {
            binding.btnUpdateTaxFileNumber.setBackgroundColor(Color.LTGRAY)
        } else {
            binding.btnUpdateTaxFileNumber.setBackgroundColor(
                Color.parseColor(
                    ColorUtil.CTA_BUTTON_COLOR
                )
            )
        }
        // The number is shown through the shared markdown spanner with the
        // str_tax_file_number_format string, created on first use.
        taxFileNumber?.tax_file_number?.let { tfn ->
            val markdown = SpannerUtil.spanner
            if (markdown == null) {
                SpannerUtil.initSpanner(this@ProfileActivity)
            }

            binding.txtTaxFileNumber.text = markdown?.toMarkdown(
                this@ProfileActivity.getString(
                    R.string.str_tax_file_number_format,
                    tfn
                )
            )
        }
    }

    /**
     * Used after an error. Only EditPayDistributionDialog and UpdateTFNDialog get
     * updateLoading(false), so other dialogs are left alone. The payslip spinner is always swapped
     * back for its icon.
     */
    private fun resetLoadingDialogs() {
        cachedModalDialog?.let {
            if (it is EditPayDistributionDialog) {
                it.updateLoading(false)
            }

            if (it is UpdateTFNDialog) {
                it.updateLoading(false)
            }
        }

        binding.pbDownloadPayslip.gone()
        binding.iconDownloadPayslip.show()
    }

    /**
     * Chooses the layout by role. The thirty-two staff-like roles listed get initForStaff, the
     * signed-in user's work schedule and, with payroll metrics, today's leave balances, pay
     * distributions and tax file number. PATIENT and NEW_PATIENT get initForClient, case notes
     * and, for the sixteen admin roles, cancellation reasons. Any other role, such as FAMILY, gets
     * initForConnection. All fetches are skipped offline.
     */
    private fun initializeDisplayedSections(securityRoleId: Long) {
        when (securityRoleId) {
            SecurityRoles.CARE_ORG_ADMIN.id,
            SecurityRoles.CARE_ORG_STAFF.id,
            SecurityRoles.FIELD_CARE_PROFESSIONAL.id,
            SecurityRoles.BUSINESS_DEVELOPMENT_MANAGER.id,
            SecurityRoles.CENTRAL_ADMINISTRATION_MANAGER.id,
            SecurityRoles.CENTRAL_ADMINISTRATION_SUPPORT.id,
            SecurityRoles.HOME_CARE_COORDINATOR.id,
            SecurityRoles.HOME_CARE_FIELD_STAFF.id,
            SecurityRoles.HOME_ADMINISTRATION_SUPPORT.id,
            SecurityRoles.HUB_MANAGER.id,
            SecurityRoles.REGISTERED_NURSE.id,
            SecurityRoles.SUPER_ADMIN.id,
            SecurityRoles.CARE_ORG_ADMIN_FILTERED.id,
            SecurityRoles.CARE_CO_ORDINATOR.id,
            SecurityRoles.SUPERADMIN.id,
            SecurityRoles.SUPERADMIN_CIRLCE.id,
            SecurityRoles.EXTENRAL_CONTRACTOR.id,
            SecurityRoles.REFERRERS.id,
            SecurityRoles.VOLUNTEER.id,
            SecurityRoles.MANAGER.id,
            SecurityRoles.CAREWORKER.id,
            SecurityRoles.CARE_ORG_STAFF_PROFESSIONAL.id,
            SecurityRoles.CLINICAL.id,
            SecurityRoles.FINANCIAL_ADMIN.id,
            SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id,
            SecurityRoles.CORPORATE.id,
            SecurityRoles.SETTINGS_ADMIN.id,
            SecurityRoles.HS_COORDINATOR.id,
            SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id,
            SecurityRoles.HOUSE_LEAD_MANAGER.id,
            SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id,
            SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id -> {
                initForStaff()

                // fetch extra data for this entity
                currentUser?.let { user ->
                    if (isNetworkAvailable) {
                        // These fetches use the signed-in user's id, not the viewed profile's id.
                        viewModel.getWorkSchedule(user.token, user.user_id)

                        if (hasPayrollMetrics) {
                            val currentCal = Calendar.getInstance().clone() as Calendar
                            // DATE_FORMAT is yyyy-MM-dd in the device zone, so the leave balances
                            // are requested as of today's local date.
                            val dStr = DATE_FORMAT.format(currentCal.time)
                            viewModel.getLeaveBalances(
                                user.token,
                                careOrgId,
                                user.user_id,
                                dStr
                            )
                            viewModel.getPayDistributions(user.token)

                            viewModel.getTaxFileNumber(user.token)
                        }
                    }
                }
            }

            SecurityRoles.PATIENT.id,
            SecurityRoles.NEW_PATIENT.id -> {
                initForClient()

                currentUser?.let { user ->
                    if (isNetworkAvailable) {
                        // Case notes for the viewed client, or for the user when the intent has no
                        // extras.
                        viewModel.getPatientCaseNotes(user.token, extraUserId ?: user.user_id)

                        val isAdmin = user.securityrole_id == SecurityRoles.CARE_ORG_ADMIN.id ||
                                user.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED.id ||
                                user.securityrole_id == SecurityRoles.CARE_CO_ORDINATOR.id ||
                                user.securityrole_id == SecurityRoles.SUPERADMIN.id ||
                                user.securityrole_id == SecurityRoles.SUPERADMIN_CIRLCE.id ||
                                user.securityrole_id == SecurityRoles.MANAGER.id ||
                                user.securityrole_id == SecurityRoles.CLINICAL.id ||
                                user.securityrole_id == SecurityRoles.FINANCIAL_ADMIN.id ||
                                user.securityrole_id == SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id ||
                                user.securityrole_id == SecurityRoles.CORPORATE.id ||
                                user.securityrole_id == SecurityRoles.SETTINGS_ADMIN.id ||
                                user.securityrole_id == SecurityRoles.HS_COORDINATOR.id ||
                                user.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id ||
                                user.securityrole_id == SecurityRoles.HOUSE_LEAD_MANAGER.id ||
                                user.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id ||
                                user.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id

                        if (isAdmin) {
                            viewModel.getCancellationReasons(
                                user.token,
                                user.careorganization_id
                            )
                        }
                    }
                }
            }

            else -> {
                initForConnection()
            }
        }
    }

    // Sets up which cards, footers and floating action buttons are shown for a staff profile.
    private fun initForStaff() {
        binding.cardLocation.gone()
        binding.cardActiveQuotes.gone()
        binding.cardArchiveQuotes.gone()
        binding.cardAllergies.gone()
        binding.cardEmergencyPlans.gone()
        binding.cardClientLeaves.gone()
        binding.cardGoals.gone()
        binding.cardConditionAndTreatments.gone()
        binding.cardLikes.gone()
        binding.cardDislikes.gone()
        binding.cardCareProvider.gone()
        binding.cardContacts.gone()
        binding.cardEmergencyContacts.gone()
        binding.cardExclusion.gone()
        binding.cardCaseNotes.gone()
        binding.cardRequiredSkills.gone()
        binding.cardforms.gone()
        binding.headerIv.gone()
        // Payroll cards appear only on one's own profile with payroll metrics. Leave applications,
        // future leave and personal details show on one's own profile in any case. Another staff
        // member's profile shows personal details only.
        if (currentUser != null && isShowingOwnProfile) {
            if (hasPayrollMetrics) {
                binding.cardPayslips.show()
                binding.cardPayDistributions.show()
                binding.cardLeaveBalances.show()
                binding.cardSuperannuation.show()
                binding.cardTaxFileNumber.show()
            } else {
                binding.cardPayslips.gone()
                binding.cardPayDistributions.gone()
                binding.cardLeaveBalances.gone()
                binding.cardSuperannuation.gone()
                binding.cardTaxFileNumber.gone()
            }
            binding.cardLeaveApplications.show()
            binding.cardFutureApprovedLeave.show()
            binding.cardPersonalDetails.show()
        } else {
            binding.cardPayslips.gone()
            binding.cardPayDistributions.gone()
            binding.cardLeaveBalances.gone()
            binding.cardFutureApprovedLeave.gone()
            binding.cardLeaveApplications.gone()
            binding.cardSuperannuation.gone()
            binding.cardTaxFileNumber.gone()
            binding.cardPersonalDetails.show()
        }

        binding.contBday.gone()
        binding.contGender.gone()
        binding.contOverview.gone()


        // Contact details are hidden only when the viewer is not one of the 24 admin roles, is not
        // on their own profile and is viewing someone else's id.
        if (!isCurrentUserCareOrgAdmin(currentUser?.securityrole_id) && !isShowingOwnProfile && currentUser?.user_id != extraUserId) {
            binding.cardContactDetails.visibility = View.GONE
        } else {
            binding.cardContactDetails.visibility = View.VISIBLE
        }

        binding.footerStaff.show()
        binding.footerClient.gone()

        // The code assumes the container holds 2 children before any option is added, the same
        // value kept in FAB_EMPTY_COUNT. More than 2 means an earlier call already added the four
        // staff options, so they are not added again.
        val staffFABsAlreadyAdded = binding.contFab.childCount > 2

        val isVolunteer = connection?.user_type == UserTypes.VOLUNTEER.keyName
        val isOwnProfile =
            currentUser?.user_id == extraUserId || isShowingOwnProfile

        // Volunteers, and anyone viewing another profile, get no floating actions. The early
        // return also skips adding options.
        if (isVolunteer || !isOwnProfile) {
            binding.contFab.gone()
            return
        }

        if (!staffFABsAlreadyAdded) {
            with(binding.contFab) {
                addView(
                    createFabOption(
                        drawable = ContextCompat.getDrawable(
                            this@ProfileActivity,
                            R.drawable.ic_vacation
                        ),
                        label = getString(R.string.str_apply_for_leave)
                    ) {
                        openWorkHourActivity(null, WorkScheduleTypes.LEAVE.raw)
                    }
                )

                addView(
                    createFabOption(
                        drawable = ContextCompat.getDrawable(
                            this@ProfileActivity,
                            R.drawable.ic_suitcase
                        ),
                        label = getString(R.string.str_create_work_schedule)
                    ) {
                        openWorkHourActivity(null, WorkScheduleTypes.ORDINARY.raw)
                    }
                )

                addView(
                    createFabOption(
                        drawable = ContextCompat.getDrawable(
                            this@ProfileActivity,
                            R.drawable.ic_edit_profile
                        ),
                        label = getString(R.string.str_change_password)
                    ) {
                        openChangeCredentialActivity("password")
                    }
                )


                addView(
                    createFabOption(
                        drawable = ContextCompat.getDrawable(
                            this@ProfileActivity,
                            R.drawable.ic_edit_profile
                        ),
                        label = getString(R.string.str_update_profile)
                    ) {
                        openUpdateProfileActivity()
                    }
                )
            }
        }
    }


    private fun initForClient() {
        // The client layout is built in stages, and later steps override earlier ones. For
        // example, on a client's own profile the access check first shows contacts, leaves and
        // exclusions, then the own-profile branch hides them again.
        binding.cardPersonalDetails.show()

        binding.cardLocation.gone()
        binding.cardPayslips.gone()
        binding.cardPayDistributions.gone()
        binding.cardLeaveBalances.gone()
        binding.cardFutureApprovedLeave.gone()
        binding.cardLeaveApplications.gone()
        binding.cardSuperannuation.gone()
        binding.cardTaxFileNumber.gone()
        binding.headerIv.show()
        binding.footerStaff.gone()
        binding.footerClient.show()
        binding.contFab.show()
        // Contacts, client leaves and exclusions are hidden unless the viewer is one of the 24
        // admin roles, is on their own profile or is viewing their own id. Only the showing branch
        // also reveals the quote cards; otherwise they keep their current visibility.
        if (!isCurrentUserCareOrgAdmin(currentUser?.securityrole_id) && !isShowingOwnProfile && (currentUser?.user_id != extraUserId)) {
            binding.cardContacts.gone()
            binding.cardClientLeaves.gone()
            binding.cardExclusion.gone()
        } else {
            binding.cardContacts.show()
            binding.cardClientLeaves.show()
            binding.cardExclusion.show()
            binding.cardActiveQuotes.show()
            binding.cardArchiveQuotes.show()
        }
        // Contact details use a wider role list than the admin check, adding
        // CARE_ORG_STAFF_PROFESSIONAL.
        val canViewClientContactInfo =
            canViewClientContactInfo(currentUser?.securityrole_id)
        if (!canViewClientContactInfo && !isShowingOwnProfile && (currentUser?.user_id != extraUserId)) {
            binding.cardContactDetails.visibility = GONE
        } else {
            binding.cardContactDetails.visibility = VISIBLE
        }

        val isOwnProfile = (currentUser?.user_id == extraUserId || isShowingOwnProfile)

        if (isOwnProfile) {
            binding.cardLocation.gone()
            binding.cardAllergies.gone()
            binding.cardEmergencyPlans.gone()
            binding.cardGoals.gone()
            binding.cardConditionAndTreatments.gone()
            binding.cardLikes.gone()
            binding.cardDislikes.gone()
            binding.cardCareProvider.gone()
            binding.cardCaseNotes.gone()
            binding.cardEmergencyContacts.gone()
            binding.cardContacts.gone()
            binding.cardExclusion.gone()
            binding.cardClientLeaves.gone()
            binding.cardRequiredSkills.gone()
            binding.cardforms.gone()
            binding.contFab.addView(
                createFabOption(
                    drawable = ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_edit_profile
                    ),
                    label = getString(R.string.str_change_password)
                ) {
                    openChangeCredentialActivity("password")
                })

        } else {
            binding.cardLocation.show()
            binding.cardAllergies.show()
            binding.cardEmergencyPlans.show()
            binding.cardGoals.show()
            binding.cardConditionAndTreatments.show()
            binding.cardLikes.show()
            binding.cardDislikes.show()
            binding.cardCareProvider.show()
            binding.cardCaseNotes.show()
            binding.cardEmergencyContacts.show()
            binding.cardRequiredSkills.show()
            binding.cardforms.show()
            binding.contFab.addView(
                createFabOption(
                    drawable = ContextCompat.getDrawable(this, R.drawable.ic_task),
                    label = getString(R.string.str_add_task)
                ) {
                    openAddTaskActivity()
                })
        }

        // Case note and form actions go to any organization user role. The goal, plan, ad hoc
        // booking, quote and client detail actions below need an admin role.
        if (isCurrentUserCareOrgUser(currentUser?.securityrole_id)) {
            binding.contFab.addView(
                createFabOption(
                    drawable = ContextCompat.getDrawable(this, R.drawable.ic_notes),
                    label = getString(R.string.str_add_a_case_note)
                ) {
                    openAddCaseNote()
                })

            binding.contFab.addView(
                createFabOption(
                    drawable = ContextCompat.getDrawable(this, R.drawable.ic_icon_forms),
                    label = getString(R.string.str_create_form)
                ) {
                    openReportFormatSpinner()
                })
        }

        if (isCurrentUserCareOrgAdmin(currentUser?.securityrole_id)) {
            binding.contFab.addView(
                createFabOption(
                    drawable = ContextCompat.getDrawable(this, R.drawable.ic_goal),
                    label = getString(R.string.str_create_goal)
                ) {
                    openAddGoalActivity(1, null)
                })
            binding.contFab.addView(
                createFabOption(
                    drawable = ContextCompat.getDrawable(this, R.drawable.ic_goal),
                    label = getString(R.string.str_create_condition_and_treatment_plan)
                ) {
                    openAddGoalActivity(0, null)
                })
            binding.contFab.addView(
                createFabOption(
                    drawable = ContextCompat.getDrawable(this, R.drawable.ic_calendar),
                    label = getString(R.string.str_create_adhoc_booking)
                ) {
                    openCreateAdHocActivity()
                })

            binding.contFab.addView(
                createFabOption(
                    drawable = ContextCompat.getDrawable(this, R.drawable.ic_calendar),
                    label = getString(R.string.str_create_quotes)
                ) {
                    openQuoteActivity()
                })
            binding.contFab.addView(
                createFabOption(
                    drawable = ContextCompat.getDrawable(this, R.drawable.ic_edit_profile),
                    label = getString(R.string.str_add_client_details)
                ) {
                    showAddClientDetailsMenuDialog()
                })
        }

        // Makes sure every list adapter exists before patient data arrives. Each setup does
        // nothing if its adapter already exists.
        setupGoalRecyclerviewAdapter()
        setupConditionAndTreatmentPlanRecyclerviewAdapter()
        setupAllergiesRecyclerviewAdapter()
        setupEmergencyPlansRecyclerviewAdapter()
        setupClientLeavesRecyclerviewAdapter()
        setupRequiredSkillsRecyclerviewAdapter()
        setupCareProviderRecylcerAdapter()
        setupFormsRecylcerAdapter()
        setupContactRecylcerAdapter()
        setupEmergencyContactRecylcerAdapter()
        setupExclusionRecylcerAdapter()
        setupClientgroupHeaderRVAdapter()
        setupActiveQuoteRecyclerAdapater()
        setupArchiveQuoteRecyclerAdapater()

    }

    /**
     * Connections such as family see personal details and the client footer. On their own profile
     * they also get a single change-password action.
     */
    private fun initForConnection() {
        // -------------------------
        // Cards
        // -------------------------
        binding.cardPersonalDetails.show()

        binding.cardLocation.gone()
        binding.cardActiveQuotes.gone()
        binding.cardArchiveQuotes.gone()
        binding.cardAllergies.gone()
        binding.cardEmergencyPlans.gone()

        binding.cardGoals.gone()
        binding.cardConditionAndTreatments.gone()
        binding.cardLikes.gone()
        binding.cardDislikes.gone()

        binding.cardCareProvider.gone()
        binding.cardContacts.gone()
        binding.cardEmergencyContacts.gone()
        binding.cardExclusion.gone()
        binding.cardCaseNotes.gone()

        // -------------------------
        // Header
        // -------------------------
        binding.headerIv.gone()

        binding.cardPayslips.gone()
        binding.cardPayDistributions.gone()
        binding.cardLeaveBalances.gone()
        binding.cardFutureApprovedLeave.gone()
        binding.cardLeaveApplications.gone()
        binding.cardSuperannuation.gone()
        binding.cardTaxFileNumber.gone()

        // -------------------------
        // Sections / CTA
        // -------------------------
        binding.cardClientLeaves.gone()
        binding.cardRequiredSkills.gone()
        binding.cardforms.gone()

        binding.footerStaff.gone()
        binding.footerClient.show()
        binding.contFab.gone()
        val isCareOrgAdmin = isCurrentUserCareOrgAdmin(currentUser?.securityrole_id)
        // Same contact-details rule as initForStaff.
        if (!isCareOrgAdmin && !isShowingOwnProfile && currentUser?.user_id != extraUserId) {
            binding.cardContactDetails.visibility =View.GONE
        } else {
            binding.cardContactDetails.visibility =View.VISIBLE
        }
        if(currentUser?.user_id == extraUserId || isShowingOwnProfile){
            binding.contFab.show()
            binding.contFab.addView(
                createFabOption(
                    ContextCompat.getDrawable(this, R.drawable.ic_edit_profile),
                    getString(R.string.str_change_password)
                ) {
                    openChangeCredentialActivity("password")
                }
            )
        }
        // The adapters are created here too, so setupPatientDetail can fill them if patient data
        // arrives for this layout. The client group and quote adapters are not set up here; their
        // observers create them on demand.
        setupGoalRecyclerviewAdapter()
        setupConditionAndTreatmentPlanRecyclerviewAdapter()
        setupAllergiesRecyclerviewAdapter()
        setupEmergencyPlansRecyclerviewAdapter()
        setupClientLeavesRecyclerviewAdapter()
        setupRequiredSkillsRecyclerviewAdapter()
        setupCareProviderRecylcerAdapter()
        setupFormsRecylcerAdapter()
        setupContactRecylcerAdapter()
        setupEmergencyContactRecylcerAdapter()
        setupExclusionRecylcerAdapter()

    }

    private fun openEditProfileActivity(){
        // Does nothing without a connection. Edits come back through startActivityForResult, which
        // reloads patient details.
        connection?.let { conn ->
            val intent = Intent(this, DetailProfileActivity::class.java)
            intent.putExtra("INTENT_EXTRA_USER_ID", conn.user_id)
            intent.putExtra("INTENT_PATIENT_DETAIL", cachedPatientDetail)
            startActivityForResult.launch(intent)
        }

    }

    private fun openUpdateProfileActivity(){
        // Launched with startActivity, so returning from it triggers no refresh here.
        userProfile?.let { profile ->
            val intent = Intent(this, EditUserProfileActivity::class.java)
            intent.putExtra("INTENT_EXTRA_USER_ID", profile.user_id)
            intent.putExtra("INTENT_USER_PROFILE", profile)
            startActivity(intent)
        }
    }

    private fun openAddTaskActivity(){
       val addTaskActivity = Intent(this, AddTaskActivity::class.java)
        // A null connection is still sent as a null extra instead of being skipped.
        addTaskActivity.putExtra("INTENT_EXTRA_CONNECTION", connection)
        startActivity(addTaskActivity)
    }

    private fun openReportFormatSpinner() {
        val spinnerItems = ArrayList<String>()

        // Only active, non-overridden formats are offered: those of the user's organisation,
        // otherwise those of the parent organisation (when viewing the user's own organisation)
        // or of the viewed organisation
        cachedReportFormat.forEach {
            // With a null currentUser the else branch runs, and there only formats of careOrgId
            // can match. A parentcareorganization_id that is not numeric is skipped by
            // toLongOrNull.
            if (currentUser!=null && careOrgId == currentUser!!.careorganization_id) {

                if (it.status.equals("active", true) == true &&
                    it.is_overridden == false
                ) {
                    if (currentUser != null &&
                        it.careorganization_id == currentUser!!.careorganization_id
                    ) {
                        it.name?.let { it1 -> spinnerItems.add(it1) }
                    } else if (currentUser?.parentcareorganization_id?.toLongOrNull() != null &&
                        it.careorganization_id == currentUser?.parentcareorganization_id?.toLong()

                    ) {
                        it.name?.let { it1 -> spinnerItems.add(it1) }
                    }
                }
            }else{
                if (it.status.equals("active", true) == true &&
                    it.is_overridden == false
                ) {
                    if (currentUser != null &&
                        it.careorganization_id == currentUser!!.careorganization_id
                    ) {
                        it.name?.let { it1 -> spinnerItems.add(it1) }
                    } else if (
                        it.careorganization_id == careOrgId

                    ) {
                        it.name?.let { it1 -> spinnerItems.add(it1) }
                    }
                }
            }
        }

            // The dialog lists names only, and the chosen name is mapped back through
            // cachedReportFormatsNameMap. An empty list still opens the dialog.
            val customSpinnerDialog = CustomSpinnerDialog()
            customSpinnerDialog.updateFields(
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_people),
                title = getString(R.string.str_select_form),
                spinnerLabel = getString(R.string.str_choose_item),
                value = "",
                buttonText = getString(R.string.str_select),
                color = ColorUtil.PRIMARY_COLOR,
                items = spinnerItems
            )

            customSpinnerDialog.setListener(object : CustomSpinnerDialog.Listener {
                override fun onButtonClick(dialog: CustomSpinnerDialog, value: String) {
                    dialog.dismissAllowingStateLoss()

                    // A name missing from the map, such as the empty initial value, closes the
                    // dialog without a request. Otherwise the progress bar stays up until the
                    // cachedSelectedReportFormat observer opens the form.
                    if (cachedReportFormatsNameMap[value]!=null){

                        binding.contProgressBar.show()
                        viewModel.getReportFormat(currentUser!!.token, cachedReportFormatsNameMap[value]!!.id)
                    }
                }

                override fun onClose(dialog: CustomSpinnerDialog) {
                    dialog.dismissAllowingStateLoss()
                }
            })

            customSpinnerDialog.show(supportFragmentManager,null)
    }

    /**
     * Each option gets a white icon and a white label on FAB_COLOR, used as both background colour
     * and tint. The click listener is attached last, and the view is returned for the caller to
     * add to contFab.
     */
    private fun createFabOption(drawable: Drawable?, label: String, onClickListener: View.OnClickListener): FabOption {
        val fabOption = FabOption(this)
        fabOption.setFabOptionIcon(drawable)
        fabOption.setLabelText(label)
        fabOption.setLabelColor(Color.WHITE)


        fabOption.setLabelBackground(ColorUtil.FAB_COLOR)
        fabOption.setBackgroundColor(Color.parseColor(ColorUtil.FAB_COLOR))
        fabOption.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        fabOption.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ColorUtil.FAB_COLOR))

        fabOption.setOnClickListener(onClickListener)
        return fabOption
    }

    /**
     * Draws one view per leave rule of every balance, rebuilding the container each time. The
     * empty placeholder follows the number of balances, not of rules, so balances with no rules
     * show neither rows nor the placeholder.
     */
    private fun initLeaveBalances() {

        binding.contLeaveBalancesItems.removeAllViews()

        leaveBalances.forEach { leaveBalance ->

            leaveBalance.leaveRules.forEach { leaveRule ->
                val leaveBalancesView = LeaveBalancesView(this)
                leaveBalancesView.setLeaveBalance(leaveRule)
                binding.contLeaveBalancesItems.addView(leaveBalancesView)
            }
        }

        if (leaveBalances.isEmpty()) {
            binding.contEmptyLeaveBalances.show()
        } else {
            binding.contEmptyLeaveBalances.gone()
        }
    }

    /**
     * Rebuilds one view per requested leave. Each view gets the shared connectionsMap and opens
     * the schedule screen for editing with a null type.
     */
    private fun initLeaveApplications() {

        binding.contLeaveApplicationItems.removeAllViews()

        leaveApplications.forEach { workSchedule ->
            val leaveApplicationView = LeaveApplicationView(this)
            leaveApplicationView.setListener(object : LeaveApplicationView.Listener {
                override fun onEdit(workSchedule: WorkSchedule) {
                    openWorkHourActivity(workSchedule, null)
                }
            })
            leaveApplicationView.passConnectionMap(connectionsMap)
            leaveApplicationView.setWorkSchedule(workSchedule)
            binding.contLeaveApplicationItems.addView(leaveApplicationView)
        }

        if (leaveApplications.isEmpty()) {
            binding.contEmptyLeaveApplication.show()
        } else {
            binding.contEmptyLeaveApplication.gone()
        }
    }

    /**
     * Same rebuild for approved leave.
     */
    private fun initFutureApprovedLeaves() {

        binding.contFutureApprovedLeaveItems.removeAllViews()

        futureApprovedLeaves.forEach { workSchedule ->
            val futureLeave = FutureApprovedLeaveView(this)
            futureLeave.setListener(object : FutureApprovedLeaveView.Listener {
                override fun onEdit(workSchedule: WorkSchedule) {
                    openWorkHourActivity(workSchedule, null)
                }
            })
            futureLeave.passConnectionMap(connectionsMap)
            futureLeave.setWorkSchedule(workSchedule)
            binding.contFutureApprovedLeaveItems.addView(futureLeave)
        }

        if (futureApprovedLeaves.isEmpty()) {
            binding.contEmptyFutureApprovedLeave.show()
        } else {
            binding.contEmptyFutureApprovedLeave.gone()
        }
    }

    /**
     * Goals and condition or treatment plans use two instances of GoalsRecyclerViewAdapter that
     * share goalListener. setupPatientDetail decides which list each goal goes to by its type.
     */
    private fun setupGoalRecyclerviewAdapter(){
        if (!::goalsRecyclerViewAdapter.isInitialized) {
            goalsRecyclerViewAdapter = GoalsRecyclerViewAdapter(goalListener,ColorUtil.CTA_BUTTON_COLOR)
            binding.rvGoals.layoutManager = LinearLayoutManager(this)
            binding.rvGoals.adapter = goalsRecyclerViewAdapter
        }
    }

    private fun setupConditionAndTreatmentPlanRecyclerviewAdapter(){
        if (!::conditionAndTreatmentplansRecyclerViewAdapter.isInitialized) {
            conditionAndTreatmentplansRecyclerViewAdapter = GoalsRecyclerViewAdapter(goalListener,ColorUtil.CTA_BUTTON_COLOR)
            binding.rvConditionAndTreatments.layoutManager = LinearLayoutManager(this)
            binding.rvConditionAndTreatments.adapter = conditionAndTreatmentplansRecyclerViewAdapter
        }
    }
    private fun setupAllergiesRecyclerviewAdapter(){
        if (!::allergiesRecyclerViewAdapter.isInitialized) {

            allergiesRecyclerViewAdapter = AllergiesRecyclerViewAdapter(onEditAllergyListener,ColorUtil.CTA_BUTTON_COLOR)
            binding.rvAllergies.layoutManager = LinearLayoutManager(this)
            binding.rvAllergies.adapter = allergiesRecyclerViewAdapter
        }
    }

    private fun setupEmergencyPlansRecyclerviewAdapter(){
        if (!::emergencyPlansRecyclerViewAdapter.isInitialized) {
            emergencyPlansRecyclerViewAdapter = EmergencyPlanRecyclerViewAdapter(onEditEmergencyPlanListener,ColorUtil.CTA_BUTTON_COLOR)
            binding.rvEmergencyPlans.layoutManager = LinearLayoutManager(this)
            binding.rvEmergencyPlans.adapter = emergencyPlansRecyclerViewAdapter
        }
    }

    /**
     * Sets up the recycler view adapters and their listeners for the profile screen.
     */
    /**
     * Set up the Client Leaves Recycler View
     */
    private fun setupClientLeavesRecyclerviewAdapter() {
        // Called both from initForClient and from the client leave observer. The isInitialized
        // guard makes repeat calls harmless.
        if (!::clientLeavesRecyclerViewAdapter.isInitialized) {
            clientLeavesRecyclerViewAdapter =
                ClientLeavesRecyclerViewAdapter(onEditClientLeaveListener, ColorUtil.CTA_BUTTON_COLOR)
            binding.rvClientLeaves.layoutManager = LinearLayoutManager(this)
            binding.rvClientLeaves.adapter = clientLeavesRecyclerViewAdapter
        }
    }

    /**
     * Set up the Required Skills Recycler View
     */
    private fun setupRequiredSkillsRecyclerviewAdapter() {
        if (!::requiredSkillsRecyclerViewAdapter.isInitialized) {
            requiredSkillsRecyclerViewAdapter =
                RequiredSkillsRecyclerViewAdapter(onEditRequiredSkillListener, ColorUtil.CTA_BUTTON_COLOR)
            binding.rvRequiredSkills.layoutManager = LinearLayoutManager(this)
            binding.rvRequiredSkills.adapter = requiredSkillsRecyclerViewAdapter
        }
    }

    /**
     * Setup the Care Provider Recycler View
     */
    private fun setupCareProviderRecylcerAdapter() {
        if (!::careproviderRecyclerViewAdapter.isInitialized) {
            careproviderRecyclerViewAdapter =
                CareproviderRecyclerViewAdapter(ColorUtil.CTA_BUTTON_COLOR)
            binding.rvCareProvider.layoutManager = LinearLayoutManager(this)
            binding.rvCareProvider.adapter = careproviderRecyclerViewAdapter
        }
    }

    /**
     * Setup the Contact Recycler View
     */
    private fun setupContactRecylcerAdapter() {
        // The call listener is built on every call but used only when the adapter is first
        // created. It dials the mobile number if present, otherwise the landline, with spaces
        // removed (12 34 becomes 1234). ACTION_DIAL opens the dialer with the number filled in and
        // places no call; an empty number opens it blank.
        val onCallContactListener = object : ContactsRecyclerViewAdapter.OnCallContactListener {
            override fun onCallContact(item: Contact) {
                var phoneNumber = ""
                if (!item.contact?.mobile.isNullOrEmpty()) {
                    phoneNumber = item.contact?.mobile ?: ""
                } else if (!item.contact?.landline.isNullOrEmpty()) {
                    phoneNumber = item.contact?.landline ?: ""
                }

                phoneNumber = phoneNumber.replace(" ", "")
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phoneNumber")
                startActivity(intent)
            }
        }

        if (!::contactsRecyclerViewAdapter.isInitialized) {
            contactsRecyclerViewAdapter =
                ContactsRecyclerViewAdapter(ColorUtil.CTA_BUTTON_COLOR, onCallContactListener)
            binding.rvContacts.layoutManager = LinearLayoutManager(this)
            binding.rvContacts.adapter = contactsRecyclerViewAdapter
        }
    }

    /**
     * Setup the Emergency Contact Recycler View
     */
    private fun setupEmergencyContactRecylcerAdapter() {
        // Same dialling rule as contacts, except that spaces are kept in the number.
        val onCallContactListener = object : EmergencyContactRecyclerViewAdapter.OnCallContactListener {
            override fun onCallContact(item: Contact) {
                var phoneNumber = ""
                if (!item.contact?.mobile.isNullOrEmpty()) {
                    phoneNumber = item.contact?.mobile ?: ""
                } else if (!item.contact?.landline.isNullOrEmpty()) {
                    phoneNumber = item.contact?.landline ?: ""
                }
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phoneNumber")
                startActivity(intent)
            }
        }

        if (!::emergencyContactRecyclerViewAdapter.isInitialized) {
            emergencyContactRecyclerViewAdapter =
                EmergencyContactRecyclerViewAdapter(ColorUtil.CTA_BUTTON_COLOR, onCallContactListener)
            binding.rvEmergencyContacts.layoutManager = LinearLayoutManager(this)
            binding.rvEmergencyContacts.adapter = emergencyContactRecyclerViewAdapter
        }
    }

    /**
     * Setup the Exclusion Recycler View
     */
    private fun setupExclusionRecylcerAdapter() {
        // Exclusion rows resolve staff through cachedCareOrgUserMap, which returns null until the
        // organization users load.
        val onExclusionClickListiner = object : ExclusionRecyclerViewAdapter.OnExclusionClickListiner
        {
            override fun getStaffUser(userId: Long): ActiveCareOrganizationUser? {
                return cachedCareOrgUserMap[userId]
            }
        }

        if (!::exclusionRecyclerViewAdapter.isInitialized) {
            exclusionRecyclerViewAdapter =
                ExclusionRecyclerViewAdapter(
                    ColorUtil.CTA_BUTTON_COLOR,
                    onExclusionClickListiner
                )
            binding.rvExclusions.layoutManager = LinearLayoutManager(this)
            binding.rvExclusions.adapter = exclusionRecyclerViewAdapter
        }
    }

    /**
     * Setup the Form Recycler View
     */
    private fun setupFormsRecylcerAdapter() {
        // Tapping a completed form shows the progress bar and fetches its format with the report
        // id. The formViewModel observer then opens it in update mode.
        val onClickListener = object : FormRecyclerViewAdapter.OnClickListener {
            override fun onClick(reportFormat: ReportFormat, report_id: Long?) {
                binding.contProgressBar.show()
                formViewModel.getReportFormat(currentUser!!.token, reportFormat.id, report_id)
            }
        }

        if (!::formRecyclerViewAdapter.isInitialized) {
            formRecyclerViewAdapter = FormRecyclerViewAdapter( ColorUtil.REPORT_COLOR, onClickListener)
            binding.rvForms.layoutManager = LinearLayoutManager(this)
            binding.rvForms.adapter = formRecyclerViewAdapter
        }
    }

    /**
     * Setup the Active Quotes Recylcer View
     */
    private fun setupActiveQuoteRecyclerAdapater() {
        // Created on demand by the quote observers or by initForClient, whichever comes first.
        if (!::activeQuoteRecyclerViewAdapter.isInitialized) {
            activeQuoteRecyclerViewAdapter =
                ActiveQuoteRecyclerViewAdapter(onEditActiveQuoteClick, ColorUtil.CTA_BUTTON_COLOR)
            binding.rvActiveQuotes.layoutManager = LinearLayoutManager(this)
            binding.rvActiveQuotes.adapter = activeQuoteRecyclerViewAdapter
        }
    }

    /**
     * Setup the Archive Quotes Recylcer View
     */
    private fun setupArchiveQuoteRecyclerAdapater() {
        if (!::archiveQuoteRecyclerViewAdapter.isInitialized) {
            archiveQuoteRecyclerViewAdapter =
                ArchiveQuoteRecyclerViewAdapter(onEditArchiveQuoteClick, ColorUtil.CTA_BUTTON_COLOR)
            binding.rvArchiveQuotes.layoutManager = LinearLayoutManager(this)
            binding.rvArchiveQuotes.adapter = archiveQuoteRecyclerViewAdapter
        }
    }

    /**
     * Needs currentUser. The delete button appears only on notes the signed-in user created, and
     * only for the sixteen admin roles; the same flag goes to CaseNoteListener.
     */
    private fun initCaseNotes() {
        binding.contCaseNoteItems.removeAllViews()
        caseNotes.forEach { caseNote ->
            val user = currentUser!!
            // Check if delete option is allowed based on security role
            val userRole = user.securityrole_id
            val isAllowed =
                userRole == SecurityRoles.CARE_ORG_ADMIN.id || userRole == SecurityRoles.CARE_ORG_ADMIN_FILTERED.id ||
                userRole == SecurityRoles.CARE_CO_ORDINATOR.id || userRole == SecurityRoles.SUPERADMIN.id ||
                userRole == SecurityRoles.SUPERADMIN_CIRLCE.id || userRole == SecurityRoles.MANAGER.id ||
                userRole == SecurityRoles.CLINICAL.id || userRole == SecurityRoles.FINANCIAL_ADMIN.id ||
                userRole == SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id || userRole == SecurityRoles.CORPORATE.id ||
                userRole == SecurityRoles.SETTINGS_ADMIN.id || userRole == SecurityRoles.HS_COORDINATOR.id ||
                userRole == SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id || userRole == SecurityRoles.HOUSE_LEAD_MANAGER.id ||
                userRole == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id || userRole == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id

            val caseNoteItem = CaseNoteView(this)

            // If delete option is allowed and the current user is the creator, show the delete button
            if (isAllowed && caseNote.createdby_user_id == user.user_id) {
                caseNoteItem.setupDeleteBtn(true)
            } else {
                caseNoteItem.setupDeleteBtn(false)
            }

            caseNoteItem.setListener(CaseNoteListener(isAllowed, caseNote, user, this))
            caseNoteItem.setCaseNote(caseNote)
            binding.contCaseNoteItems.addView(caseNoteItem)
        }

        if (caseNotes.isEmpty()) {
            binding.contEmptyCaseNotes.show()
        } else {
            binding.contEmptyCaseNotes.gone()
        }
    }

    /**
     * One view per distribution, each with a PayDistributionListener bound to that distribution
     * and this activity.
     */
    private fun initPayDistributions() {
        binding.contPayDistributionItems.removeAllViews()
        payDistributions.forEach { payDistribution ->
            val payRateItem = PayDistributionView(this)
            payRateItem.setListener(PayDistributionListener(payDistribution, this))
            payRateItem.setPayDistribution(payDistribution)
            binding.contPayDistributionItems.addView(payRateItem)
        }

        if (payDistributions.isEmpty()) {
            binding.contEmptyPayDistributions.show()
        } else {
            binding.contEmptyPayDistributions.gone()
        }
    }

    /**
     * The header name shows the nickname in quotes when present: first Ann, nickname Jo, last Lee
     * gives Ann "Jo" Lee, and a null first or last name appears as null. Viewing another staff
     * member hides contact, birthday, gender and overview and fills only the name fields; one's
     * own profile fills everything. Empty values leave the previous text in place.
     */
    private fun setupPersonalDetailsForStaff(user: UserProfile) {
        val firstName = user.first_name
        val lastName = user.last_name
        val nickname = user.nick_name
        val name = if (!nickname.isNullOrEmpty()) "$firstName \"$nickname\" $lastName" else "$firstName $lastName"
        binding.txtName.text = name
        binding.txtNameCopy.text = name
        if (!user.profile_picture?.url.isNullOrEmpty()) {
            Glide.with(binding.imgUser.context).load(user.profile_picture?.url).into(binding.imgUser)
            Glide.with(binding.imgCopyUser.context).load(user.profile_picture?.url).into(binding.imgCopyUser)
        }

        if (
            currentUser?.user_id != extraUserId && !isShowingOwnProfile
        ) {
            binding.cardContactDetails.visibility = View.GONE
            binding.contBday.visibility = View.GONE
            binding.contGender.visibility = View.GONE
            binding.contOverview.visibility = View.GONE

            if (user.salutation != null) {
                binding.txtSalutation.text = user.salutation?.name
            }
            if (!user.first_name.isNullOrEmpty()) {
                binding.txtFirstName.text = user.first_name
            }
            if (!user.middle_name.isNullOrEmpty()) {
                binding.txtMiddleName.text = user.middle_name
            }
            if (!user.last_name.isNullOrEmpty()) {
                binding.txtLastName.text = user.last_name
            }
            if (!user.nick_name.isNullOrEmpty()) {
                binding.txtNickname.text = user.nick_name
            }
        } else {
            binding.cardContactDetails.visibility = View.VISIBLE
            binding.contBday.visibility = View.VISIBLE
            binding.contGender.visibility = View.VISIBLE
            binding.contOverview.visibility = View.VISIBLE

            if (!user.mobile.isNullOrEmpty()) {
                binding.txtMobile.text = user.mobile
                binding.txtMobile.setOnClickListener {
                    callContactNumber(user.mobile)
                }
            }
            if (!user.landline.isNullOrEmpty()) {
                binding.txtLandline.text = user.landline
                binding.txtLandline.setOnClickListener {
                    callContactNumber(user.landline)
                }
            }
            if (!user.email.isNullOrEmpty()) {
                binding.txtEmail.text = user.email
            }

            if (!user.email.isNullOrEmpty()) {
                binding.txtEmail.text = user.email
            }
            if (user.salutation != null) {
                binding.txtSalutation.text = user.salutation?.name
            }
            if (!user.first_name.isNullOrEmpty()) {
                binding.txtFirstName.text = user.first_name
            }
            if (!user.middle_name.isNullOrEmpty()) {
                binding.txtMiddleName.text = user.middle_name
            }
            if (!user.last_name.isNullOrEmpty()) {
                binding.txtLastName.text = user.last_name
            }
            if (!user.nick_name.isNullOrEmpty()) {
                binding.txtNickname.text = user.nick_name
            }
            if (!user.date_of_birth.isNullOrEmpty()) {
                binding.txtBirthdate.text = user.date_of_birth
            }
            if (!user.gender.isNullOrEmpty()) {
                // Upper-cases only the first letter, so female becomes Female.
                binding.txtGender.text = String.format("%s%s", user.gender!!.substring(0, 1).capitalize(), user.gender!!.substring(1, user.gender!!.length))
            }

            if (!user.profile_overview.isNullOrEmpty()) {
                // The shared markdown spanner is created on first use, then read again so the
                // overview is shown on this same call.
                if (SpannerUtil.spanner == null) {
                    SpannerUtil.initSpanner(this)
                }
                binding.txtOverview.text = SpannerUtil.spanner?.toMarkdown(user.profile_overview!!)
            }
        }
    }

    // Fills the profile screen with the user's names, picture, contact details, address and overview.
    private fun setupPersonalDetails(userProfile: UserProfile) {
        val userFirstName = userProfile.first_name
        val userLastName = userProfile.last_name
        val userNickName = userProfile.nick_name
        val displayName =
            if (!userNickName.isNullOrEmpty()) "$userFirstName \"${userNickName}\" $userLastName" else "$userFirstName $userLastName"
        binding.txtName.text = displayName
        binding.txtNameCopy.text = displayName

        // Pictures load only when a URL is present, so an empty URL keeps whatever image the views
        // already had.
        if (userProfile.profile_picture != null && !userProfile.profile_picture?.url.isNullOrEmpty()) {
            Glide.with(binding.imgUser.context).load(userProfile.profile_picture?.url).into(binding.imgUser)
            Glide.with(binding.imgCopyUser.context).load(userProfile.profile_picture?.url)
                .into(binding.imgCopyUser)
        }

        if (userProfile.background_header != null && !userProfile.background_header?.url.isNullOrEmpty()) {
            Glide.with(binding.headerIv.context).load(userProfile.background_header?.url)
                .into(binding.headerIv)
        }

        // Call buttons appear only when there is a number. Tapping either the number or its button
        // opens the dialer through callContactNumber.
        if (!userProfile.mobile.isNullOrEmpty()) {
            binding.callMobileBtn.show()
            binding.txtMobile.text = userProfile.mobile

            binding.txtMobile.setOnClickListener {
                callContactNumber(userProfile.mobile)
            }

            binding.callMobileBtn.setOnClickListener {
                callContactNumber(userProfile.mobile)
            }
        } else {
            binding.callMobileBtn.gone()
        }

        if (!userProfile.landline.isNullOrEmpty()) {
            binding.callLandlineBtn.show()
            binding.txtLandline.text = userProfile.landline

            binding.txtLandline.setOnClickListener {
                callContactNumber(userProfile.landline)
            }

            binding.callLandlineBtn.setOnClickListener {
                callContactNumber(userProfile.landline)
            }
        } else {
            binding.callLandlineBtn.gone()
        }

        // For staff connections the email label reads Work Email Address. In every other case the
        // layout's label is kept.
        if (connection?.is_staff == 1) {
            binding.emailTv.text = "Work Email Address"
        }

        if (!userProfile.email.isNullOrEmpty()) {
            binding.txtEmail.text = userProfile.email
        }

        if (!userProfile.email.isNullOrEmpty()) {
            binding.txtEmail.text = userProfile.email
        }

        if (!userProfile.first_name.isNullOrEmpty()) {
            binding.txtFirstName.text = userProfile.first_name
        }

        if (userProfile.salutation != null) {
            binding.txtSalutation.text = userProfile.salutation?.name
        }

        if (!userProfile.middle_name.isNullOrEmpty()) {
            binding.txtMiddleName.text = userProfile.middle_name
        }

        if (!userProfile.last_name.isNullOrEmpty()) {
            binding.txtLastName.text = userProfile.last_name
        }

        if (!userProfile.nick_name.isNullOrEmpty()) {
            binding.txtNickname.text = userProfile.nick_name
        }

        if (!userProfile.date_of_birth.isNullOrEmpty()) {
            binding.txtBirthdate.text = userProfile.date_of_birth
        }

        if (!userProfile.gender.isNullOrEmpty()) {
            // Upper-case the first letter, keep the rest as given
            val gender = String.format(
                "%s%s",
                userProfile.gender!!.substring(0, 1).capitalize(),
                userProfile.gender!!.substring(1, userProfile.gender!!.length)
            )
            binding.txtGender.text = gender
        }

        if (!userProfile.profile_overview.isNullOrEmpty()) {
            if (SpannerUtil.spanner == null) SpannerUtil.initSpanner(this@ProfileActivity)
            val overview = SpannerUtil.spanner?.toMarkdown(userProfile.profile_overview!!)
            binding.txtOverview.text = overview
        }

        // Address fields, like the name fields above, are only written when non-empty, so a
        // missing value keeps the previous text.
        if (!userProfile.unit_number.isNullOrEmpty()) {
            binding.txtUnitNumber.text = userProfile.unit_number
        }

        if (!userProfile.street_number.isNullOrEmpty()) {
            binding.txtStreetNo.text = userProfile.street_number
        }

        if (!userProfile.street_name.isNullOrEmpty()) {
            binding.txtStreetName.text = userProfile.street_name
        }

        if (!userProfile.suburb.isNullOrEmpty()) {
            binding.txtSuburb.text = userProfile.suburb
        }

        if (!userProfile.state.isNullOrEmpty()) {
            binding.txtState.text = userProfile.state
        }

        if (!userProfile.postal_code.isNullOrEmpty()) {
            binding.txtPostalCode.text = userProfile.postal_code
        }

        if (userProfile.country != null) {
            binding.txtCountry.text = userProfile.country?.name
        }

        if (!userProfile.timezone_name.isNullOrEmpty()) {
            binding.txtTimezone.text = userProfile.timezone_name
        }

        if (!userProfile.address_description.isNullOrEmpty()) {
            binding.txtAddressDescription.text = userProfile.address_description
        }
    }

    // Fills the profile screen's lists (allergies, emergency plans, goals, likes and dislikes,
    // care providers, contacts, emergency contacts and exclusions) from a patient's details.
    private fun setupPatientDetail(patientDetail: PatientDetail) {
        // Expects the adapters created by initForClient or initForConnection. Row edit rights for
        // allergies, emergency plans, contacts and emergency contacts follow the sixteen admin
        // roles. Allergies and emergency plans are cleared and show their placeholders when empty.
        if (!patientDetail.allergies.isNullOrEmpty()) {
            currentUser?.let {
                val isManaging = when (it.securityrole_id) {
                    SecurityRoles.CARE_ORG_ADMIN.id, SecurityRoles.CARE_ORG_ADMIN_FILTERED.id,
                    SecurityRoles.CARE_CO_ORDINATOR.id, SecurityRoles.SUPERADMIN.id,
                    SecurityRoles.SUPERADMIN_CIRLCE.id, SecurityRoles.MANAGER.id,
                    SecurityRoles.CLINICAL.id, SecurityRoles.FINANCIAL_ADMIN.id,
                    SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id, SecurityRoles.CORPORATE.id,
                    SecurityRoles.SETTINGS_ADMIN.id, SecurityRoles.HS_COORDINATOR.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id, SecurityRoles.HOUSE_LEAD_MANAGER.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id -> true
                    else -> false
                }
                allergiesRecyclerViewAdapter.updateIsAdmin(isManaging)
            }
            allergiesRecyclerViewAdapter.setList(patientDetail.allergies.toMutableList())
            binding.txtAllergies.visibility = GONE
        } else {
            allergiesRecyclerViewAdapter.setList(mutableListOf())
            binding.txtAllergies.visibility = VISIBLE
        }

        if (!patientDetail.emergencyplan.isNullOrEmpty()) {
            currentUser?.let {
                val isManaging = when (it.securityrole_id) {
                    SecurityRoles.CARE_ORG_ADMIN.id, SecurityRoles.CARE_ORG_ADMIN_FILTERED.id,
                    SecurityRoles.CARE_CO_ORDINATOR.id, SecurityRoles.SUPERADMIN.id,
                    SecurityRoles.SUPERADMIN_CIRLCE.id, SecurityRoles.MANAGER.id,
                    SecurityRoles.CLINICAL.id, SecurityRoles.FINANCIAL_ADMIN.id,
                    SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id, SecurityRoles.CORPORATE.id,
                    SecurityRoles.SETTINGS_ADMIN.id, SecurityRoles.HS_COORDINATOR.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id, SecurityRoles.HOUSE_LEAD_MANAGER.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id -> true
                    else -> false
                }
                emergencyPlansRecyclerViewAdapter.updateIsAdmin(isManaging)
            }
            emergencyPlansRecyclerViewAdapter.setList(patientDetail.emergencyplan.toMutableList())
            binding.txtEmergencyPlans.visibility = GONE
        } else {
            emergencyPlansRecyclerViewAdapter.setList(mutableListOf())
            binding.txtEmergencyPlans.visibility = VISIBLE
        }

        // Goals whose type is exactly goal go to the goals list, and any other type counts as a
        // condition or treatment plan. A section that gets no items keeps its previous rows and
        // placeholder state.
        if (!patientDetail.goals.isNullOrEmpty()) {
            val tempGoals = ArrayList<Goal>()
            val tempConditionAndTreatmentplan = ArrayList<Goal>()
            patientDetail.goals.forEach {
                if (it.type == "goal") {
                    tempGoals.add(it)
                } else {
                    tempConditionAndTreatmentplan.add(it)
                }
            }
            if (tempGoals.isNotEmpty()) {
                goalsRecyclerViewAdapter.setGoalList(tempGoals)
                binding.txtGoals.visibility = GONE
            }
            if (tempConditionAndTreatmentplan.isNotEmpty()) {
                conditionAndTreatmentplansRecyclerViewAdapter.setGoalList(
                    tempConditionAndTreatmentplan
                )
                binding.txtConditionAndTreatments.visibility = GONE
            }
        }

        val tempLikes = ArrayList<LikeDislike>()
        val tempDislikes = ArrayList<LikeDislike>()
        // A preference of like in any letter case counts as a like, and every other value is a
        // dislike. Descriptions are joined with a comma and a space: tea, walks, music.
        if (!patientDetail.likes_dislikes.isNullOrEmpty()) {
            patientDetail.likes_dislikes.forEach {
                if (it.preference_type.equals("like", true)) {
                    tempLikes.add(it)
                } else {
                    tempDislikes.add(it)
                }
            }
        }

        var likesString = StringBuilder()

        if (tempLikes.isNotEmpty()) {
            tempLikes.forEachIndexed { index, tempLike ->
                likesString.append(
                    tempLike.description
                )
                //Add , after each item except last one
                if (index < tempLikes.size - 1) {
                    likesString.append(", ")
                }
            }
            binding.txtLikes.text = likesString.toString()
        } else {
            binding.txtLikes.text = getString(R.string.str_no_information_yet)
        }

        var dislikesString = StringBuilder()
        if (tempDislikes.isNotEmpty()) {
            tempDislikes.forEachIndexed { index, tempLike ->
                dislikesString.append(
                    tempLike.description
                )
                //Add , after each item except last one
                if (index < tempDislikes.size - 1) {
                    dislikesString.append(", ")
                }
            }
            binding.txtDislikes.text = dislikesString.toString()
        } else {
            binding.txtDislikes.text = getString(R.string.str_no_information_yet)
        }

        // Care providers, contacts, emergency contacts and exclusions only update for a non-empty
        // list. Otherwise the section is left as it was.
        if (!patientDetail.careprovider.isNullOrEmpty()) {
            careproviderRecyclerViewAdapter.setCareProviders(
                patientDetail.careprovider.toMutableList()
            )
            binding.txtCareProvider.visibility = GONE
        }

        if (!patientDetail.contacts.isNullOrEmpty()) {
            currentUser?.let {
                val isManagingContacts = when (it.securityrole_id) {
                    SecurityRoles.CARE_ORG_ADMIN.id, SecurityRoles.CARE_ORG_ADMIN_FILTERED.id,
                    SecurityRoles.CARE_CO_ORDINATOR.id, SecurityRoles.SUPERADMIN.id,
                    SecurityRoles.SUPERADMIN_CIRLCE.id, SecurityRoles.MANAGER.id,
                    SecurityRoles.CLINICAL.id, SecurityRoles.FINANCIAL_ADMIN.id,
                    SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id, SecurityRoles.CORPORATE.id,
                    SecurityRoles.SETTINGS_ADMIN.id, SecurityRoles.HS_COORDINATOR.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id, SecurityRoles.HOUSE_LEAD_MANAGER.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id -> true
                    else -> false
                }
                contactsRecyclerViewAdapter.updateIsAdmin(isManagingContacts)
            }
            contactsRecyclerViewAdapter.setContacts(patientDetail.contacts.toMutableList())
            binding.txtContacts.visibility = GONE
        }

        if (!patientDetail.emergency_contacts.isNullOrEmpty()) {
            currentUser?.let {
                val isManagingEmergencyContacts = when (it.securityrole_id) {
                    SecurityRoles.CARE_ORG_ADMIN.id, SecurityRoles.CARE_ORG_ADMIN_FILTERED.id,
                    SecurityRoles.CARE_CO_ORDINATOR.id, SecurityRoles.SUPERADMIN.id,
                    SecurityRoles.SUPERADMIN_CIRLCE.id, SecurityRoles.MANAGER.id,
                    SecurityRoles.CLINICAL.id, SecurityRoles.FINANCIAL_ADMIN.id,
                    SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id, SecurityRoles.CORPORATE.id,
                    SecurityRoles.SETTINGS_ADMIN.id, SecurityRoles.HS_COORDINATOR.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id, SecurityRoles.HOUSE_LEAD_MANAGER.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id -> true
                    else -> false
                }
                emergencyContactRecyclerViewAdapter.updateIsAdmin(isManagingEmergencyContacts)
            }
            // Mobile numbers are shown only when the care organization enables it (flag == 1)
            cachedCareOrganization?.let {
                if (it.mobile_display_emergency_contact_number != 1) {
                    emergencyContactRecyclerViewAdapter.updateHasMobileNumberAccess(false)
                } else {
                    emergencyContactRecyclerViewAdapter.updateHasMobileNumberAccess(true)
                }
            }
            emergencyContactRecyclerViewAdapter.setContacts(
                patientDetail.emergency_contacts.toMutableList()
            )
            binding.txtEmergencyContacts.visibility = GONE
        }

        if(!patientDetail.exclusions.isNullOrEmpty()){
            exclusionRecyclerViewAdapter.setList(patientDetail.exclusions.toMutableList())
            binding.txtExclusions.visibility = GONE
        }
    }

    private fun initializeViews() {
        setupHeaderBackground()
        setupListeners()
        searchableSpinner = SearchableSpinner(this)
    }

    private fun setupListeners() {
        // Every collapsible section works the same way: tapping its header toggles the expandable
        // layout and flips the arrow between 0 and 180 degrees.
        binding.contContactDetailsHeader.setOnClickListener {
            if (binding.elContactDetails.isExpanded) {
                binding.elContactDetails.collapse()
            } else {
                binding.elContactDetails.expand()
            }
            if (binding.imgArrowContactDetails.rotation == 0f) {
                binding.imgArrowContactDetails.rotation = 180f
            } else {
                binding.imgArrowContactDetails.rotation = 0f
            }
        }

        binding.contPersonalDetailsHeader.setOnClickListener {
            if (binding.elPersonalDetails.isExpanded) {
                binding.elPersonalDetails.collapse()
            } else {
                binding.elPersonalDetails.expand()
            }
            if (binding.imgArrowPersonalDetails.rotation == 0f) {
                binding.imgArrowPersonalDetails.rotation = 180f
            } else {
                binding.imgArrowPersonalDetails.rotation = 0f
            }
        }

        binding.contLocationHeader.setOnClickListener {
            if (binding.elLocation.isExpanded) {
                binding.elLocation.collapse()
            } else {
                binding.elLocation.expand()
            }
            if (binding.imgArrowLocation.rotation == 0f) {
                binding.imgArrowLocation.rotation = 180f
            } else {
                binding.imgArrowLocation.rotation = 0f
            }
        }

        binding.contActiveQuotesHeader.setOnClickListener {
            if (binding.elActiveQuotes.isExpanded) {
                binding.elActiveQuotes.collapse()
            } else {
                binding.elActiveQuotes.expand()
            }
            if (binding.imgArrowActiveQuotes.rotation == 0f) {
                binding.imgArrowActiveQuotes.rotation = 180f
            } else {
                binding.imgArrowActiveQuotes.rotation = 0f
            }
        }

        binding.contArchiveQuotesHeader.setOnClickListener {
            if (binding.elArchiveQuotes.isExpanded) {
                binding.elArchiveQuotes.collapse()
            } else {
                binding.elArchiveQuotes.expand()
            }
            if (binding.imgArrowArchiveQuotes.rotation == 0f) {
                binding.imgArrowArchiveQuotes.rotation = 180f
            } else {
                binding.imgArrowArchiveQuotes.rotation = 0f
            }
        }

        binding.contAllergiesHeader.setOnClickListener {
            if (binding.elAllergies.isExpanded) {
                binding.elAllergies.collapse()
            } else {
                binding.elAllergies.expand()
            }
            if (binding.imgArrowAllergies.rotation == 0f) {
                binding.imgArrowAllergies.rotation = 180f
            } else {
                binding.imgArrowAllergies.rotation = 0f
            }
        }

        binding.contEmergencyPlans.setOnClickListener {
            if (binding.elEmergencyPlans.isExpanded) {
                binding.elEmergencyPlans.collapse()
            } else {
                binding.elEmergencyPlans.expand()
            }
            if (binding.imgArrowEmergencyPlans.rotation == 0f) {
                binding.imgArrowEmergencyPlans.rotation = 180f
            } else {
                binding.imgArrowEmergencyPlans.rotation = 0f
            }
        }

        binding.contClientLeaves.setOnClickListener {
            if (binding.elClientLeaves.isExpanded) {
                binding.elClientLeaves.collapse()
            } else {
                binding.elClientLeaves.expand()
            }
            if (binding.imgArrowClientLeaves.rotation == 0f) {
                binding.imgArrowClientLeaves.rotation = 180f
            } else {
                binding.imgArrowClientLeaves.rotation = 0f
            }
        }

        binding.contRequiredSkills.setOnClickListener {
            if (binding.elRequiredSkills.isExpanded) {
                binding.elRequiredSkills.collapse()
            } else {
                binding.elRequiredSkills.expand()
            }
            if (binding.imgArrowRequiredSkills.rotation == 0f) {
                binding.imgArrowRequiredSkills.rotation = 180f
            } else {
                binding.imgArrowRequiredSkills.rotation = 0f
            }
        }

        binding.contForms.setOnClickListener {
            if (binding.elForms.isExpanded) {
                binding.elForms.collapse()
            } else {
                binding.elForms.expand()
            }
            if (binding.imgArrowForms.rotation == 0f) {
                binding.imgArrowForms.rotation = 180f
            } else {
                binding.imgArrowForms.rotation = 0f
            }
        }

        binding.contGoalsHeader.setOnClickListener {
            if (binding.elGoals.isExpanded) {
                binding.elGoals.collapse()
            } else {
                binding.elGoals.expand()
            }
            if (binding.imgArrowGoals.rotation == 0f) {
                binding.imgArrowGoals.rotation = 180f
            } else {
                binding.imgArrowGoals.rotation = 0f
            }
        }

        binding.contConditionAndTreatmentsHeader.setOnClickListener {
            if (binding.elConditionAndTreatments.isExpanded) {
                binding.elConditionAndTreatments.collapse()
            } else {
                binding.elConditionAndTreatments.expand()
            }
            if (binding.imgArrowConditionAndTreatments.rotation == 0f) {
                binding.imgArrowConditionAndTreatments.rotation = 180f
            } else {
                binding.imgArrowConditionAndTreatments.rotation = 0f
            }
        }

        binding.contLikesHeader.setOnClickListener {
            if (binding.elLikes.isExpanded) {
                binding.elLikes.collapse()
            } else {
                binding.elLikes.expand()
            }
            if (binding.imgArrowLikes.rotation == 0f) {
                binding.imgArrowLikes.rotation = 180f
            } else {
                binding.imgArrowLikes.rotation = 0f
            }
        }

        binding.contDislikesHeader.setOnClickListener {
            if (binding.elDislikes.isExpanded) {
                binding.elDislikes.collapse()
            } else {
                binding.elDislikes.expand()
            }
            if (binding.imgArrowDislikes.rotation == 0f) {
                binding.imgArrowDislikes.rotation = 180f
            } else {
                binding.imgArrowDislikes.rotation = 0f
            }
        }

        binding.contCareProviderHeader.setOnClickListener {
            if (binding.elCareProvider.isExpanded) {
                binding.elCareProvider.collapse()
            } else {
                binding.elCareProvider.expand()
            }
            if (binding.imgArrowCareProvider.rotation == 0f) {
                binding.imgArrowCareProvider.rotation = 180f
            } else {
                binding.imgArrowCareProvider.rotation = 0f
            }
        }

        binding.contContactsHeader.setOnClickListener {
            if (binding.elContacts.isExpanded) {
                binding.elContacts.collapse()
            } else {
                binding.elContacts.expand()
            }
            if (binding.imgArrowContacts.rotation == 0f) {
                binding.imgArrowContacts.rotation = 180f
            } else {
                binding.imgArrowContacts.rotation = 0f
            }
        }

        binding.contEmergencyContactsHeader.setOnClickListener {
            if (binding.elEmergencyContacts.isExpanded) {
                binding.elEmergencyContacts.collapse()
            } else {
                binding.elEmergencyContacts.expand()
            }
            if (binding.imgArrowEmergencyContacts.rotation == 0f) {
                binding.imgArrowEmergencyContacts.rotation = 180f
            } else {
                binding.imgArrowEmergencyContacts.rotation = 0f
            }
        }


        binding.contExclusionsHeader.setOnClickListener {
            if (binding.elExclusions.isExpanded) {
                binding.elExclusions.collapse()
            } else {
                binding.elExclusions.expand()
            }
            if (binding.imgArrowExclusions.rotation == 0f) {
                binding.imgArrowExclusions.rotation = 180f
            } else {
                binding.imgArrowExclusions.rotation = 0f
            }
        }

        binding.contCaseNotesHeader.setOnClickListener {
            if (binding.elCaseNotes.isExpanded) {
                binding.elCaseNotes.collapse()
            } else {
                binding.elCaseNotes.expand()
            }
            if (binding.imgArrowCaseNotes.rotation == 0f) {
                binding.imgArrowCaseNotes.rotation = 180f
            } else {
                binding.imgArrowCaseNotes.rotation = 0f
            }
        }

        // The payroll and leave sections take taps on the whole card, not on a separate header
        // view.
        binding.cardPayslips.setOnClickListener {
            if (binding.elPayslips.isExpanded) {
                binding.elPayslips.collapse()
            } else {
                binding.elPayslips.expand()
            }
            if (binding.imgArrowPayslips.rotation == 0f) {
                binding.imgArrowPayslips.rotation = 180f
            } else {
                binding.imgArrowPayslips.rotation = 0f
            }
        }

        binding.cardPayDistributions.setOnClickListener {
            if (binding.elPayDistributions.isExpanded) {
                binding.elPayDistributions.collapse()
            } else {
                binding.elPayDistributions.expand()
            }
            if (binding.imgArrowPayDistributions.rotation == 0f) {
                binding.imgArrowPayDistributions.rotation = 180f
            } else {
                binding.imgArrowPayDistributions.rotation = 0f
            }
        }

        binding.cardLeaveBalances.setOnClickListener {
            if (binding.elLeaveBalances.isExpanded) {
                binding.elLeaveBalances.collapse()
            } else {
                binding.elLeaveBalances.expand()
            }
            if (binding.imgArrowLeaveBalances.rotation == 0f) {
                binding.imgArrowLeaveBalances.rotation = 180f
            } else {
                binding.imgArrowLeaveBalances.rotation = 0f
            }
        }

        binding.cardFutureApprovedLeave.setOnClickListener {
            if (binding.elFutureApprovedLeave.isExpanded) {
                binding.elFutureApprovedLeave.collapse()
            } else {
                binding.elFutureApprovedLeave.expand()
            }
            if (binding.imgArrowFutureApprovedLeave.rotation == 0f) {
                binding.imgArrowFutureApprovedLeave.rotation = 180f
            } else {
                binding.imgArrowFutureApprovedLeave.rotation = 0f
            }
        }

        binding.cardLeaveApplications.setOnClickListener {
            if (binding.elLeaveApplications.isExpanded) {
                binding.elLeaveApplications.collapse()
            } else {
                binding.elLeaveApplications.expand()
            }
            if (binding.imgArrowLeaveApplications.rotation == 0f) {
                binding.imgArrowLeaveApplications.rotation = 180f
            } else {
                binding.imgArrowLeaveApplications.rotation = 0f
            }
        }

        binding.cardSuperannuation.setOnClickListener {
            if (binding.elSuperannuation.isExpanded) {
                binding.elSuperannuation.collapse()
            } else {
                binding.elSuperannuation.expand()
            }
            if (binding.imgArrowSuperannuation.rotation == 0f) {
                binding.imgArrowSuperannuation.rotation = 180f
            } else {
                binding.imgArrowSuperannuation.rotation = 0f
            }
        }

        binding.cardTaxFileNumber.setOnClickListener {
            if (binding.elTaxFileNumber.isExpanded) {
                binding.elTaxFileNumber.collapse()
            } else {
                binding.elTaxFileNumber.expand()
            }
            if (binding.imgArrowTaxFileNumber.rotation == 0f) {
                binding.imgArrowTaxFileNumber.rotation = 180f
            } else {
                binding.imgArrowTaxFileNumber.rotation = 0f
            }

        }

        // Opens the configured page in a browser. It also stores the URL in downloadUrl, which the
        // permission callback reads.
        binding.btnMyGov.setOnClickListener {
            downloadUrl = this.getString(R.string.defualt_my_gov_url)
            val uriUrl = Uri.parse(downloadUrl)
            val launchBrowser = Intent(Intent.ACTION_VIEW, uriUrl)

            startActivity(launchBrowser)
        }

        binding.btnLearnMore.setOnClickListener {
            downloadUrl = this.getString(R.string.defualt_learn_more_url)
            val uriUrl = Uri.parse(downloadUrl)
            val launchBrowser = Intent(Intent.ACTION_VIEW, uriUrl)
            startActivity(launchBrowser)
        }

        // Stores the file name and URL before asking for permission, so onRequestPermissionsResult
        // can resume this same download after a grant.
        binding.btnDownloadSuperannuation.setOnClickListener {
            downloadFileName = this.getString(R.string.default_superannuation_file)
            downloadUrl = this.getString(R.string.default_superannuation_url)
            if (isWriteStoragePermissionGranted()) {
                this.getString(R.string.str_downloading).toast(this)
                downloadFile(downloadFileName!!, downloadUrl!!)
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_WRITE_STORAGE
                )
            }
        }


        // On submit, TfnListener stores the dialog in cachedModalDialog, so the taxFileNumber or
        // errorMsg observer can close it or stop its spinner.
        binding.btnUpdateTaxFileNumber.setOnClickListener {
            val listener = TfnListener(
                this,
            )
            val dialog = UpdateTFNDialog()
            dialog.updateFields(ColorUtil.PRIMARY_COLOR, this.taxFileNumber)
            dialog.setListener(listener)
            dialog.show(supportFragmentManager, null)
        }

        binding.txtPayslipDate.setOnClickListener {
            showDatePicker(it as EditText)
        }

        // A visible spinner means a request is already in flight, so a second tap is ignored. A
        // date is required. The download then continues through startDownloadPayslip and
        // downloadPayslip.
        binding.contDownloadPayslip.setOnClickListener {
            //prevent double tap
            if (binding.pbDownloadPayslip.visibility == View.VISIBLE) return@setOnClickListener

            if (binding.txtPayslipDate.text.toString().isEmpty()) {
                this.getString(R.string.str_indicate_payslip_date).toast(this)
                return@setOnClickListener
            }

            if (isWriteStoragePermissionGranted()) {
                binding.pbDownloadPayslip.show()
                binding.iconDownloadPayslip.gone()

                this.getString(R.string.str_downloading).toast(this)
                viewModel.getPayslip(
                    currentUser!!.token,
                    binding.txtPayslipDate.text.toString(),
                    this.currentUser!!.user_id
                )
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_WRITE_STORAGE
                )
            }
        }

        // Edit button visibility & click listeners

        this.currentUser?.let { user ->
            val isAdmin = user.securityrole_id == SecurityRoles.CARE_ORG_ADMIN.id
                    || user.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED.id
                    || user.securityrole_id == SecurityRoles.CARE_CO_ORDINATOR.id
                    || user.securityrole_id == SecurityRoles.SUPERADMIN.id
                    || user.securityrole_id == SecurityRoles.SUPERADMIN_CIRLCE.id
                    || user.securityrole_id == SecurityRoles.MANAGER.id
                    || user.securityrole_id == SecurityRoles.CLINICAL.id
                    || user.securityrole_id == SecurityRoles.FINANCIAL_ADMIN.id
                    || user.securityrole_id == SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id
                    || user.securityrole_id == SecurityRoles.CORPORATE.id
                    || user.securityrole_id == SecurityRoles.SETTINGS_ADMIN.id
                    || user.securityrole_id == SecurityRoles.HS_COORDINATOR.id
                    || user.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id
                    || user.securityrole_id == SecurityRoles.HOUSE_LEAD_MANAGER.id
                    || user.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id
                    || user.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id

            // This sixteen-role check runs once, when setupListeners runs after the first layout.
            // If currentUser has not arrived by then, the whole block is skipped and the like and
            // dislike edit buttons keep their layout visibility.
            if (isAdmin) {
                binding.btnEditLikes.show()
                binding.btnEditDislikes.show()
                binding.btnEditLikes.setOnClickListener { openEditLikesDislikesActivity() }
                binding.btnEditDislikes.setOnClickListener { openEditLikesDislikesActivity() }
            } else {
                binding.btnEditLikes.gone()
                binding.btnEditDislikes.gone()
            }
        }

        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Makes the header circle a square 1.3 times the background's measured height, so 400 px
     * becomes 520 by 520 after rounding.
     */
    private fun setupHeaderBackground() {
        val layoutParams = binding.cvHeaderBackground.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = (binding.contBackground.measuredHeight * 1.3).roundToInt()
        layoutParams.width = (binding.contBackground.measuredHeight * 1.3).roundToInt()
        binding.cvHeaderBackground.layoutParams = layoutParams
    }

    /**
     * Queues the file into the public Downloads folder under fileName. It may use Wi-Fi or mobile
     * data and metered networks but not roaming, and shows a notification while it runs.
     * Completion reaches onComplete.
     */
    private fun downloadFile(fileName: String, url: String) {
        val downloadRequest = Uri.parse(url).let { uri ->
            DownloadManager.Request(uri)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(false)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        }
        val downloadManager: DownloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(downloadRequest)
    }

    /**
     * The view model builds the request for the chosen payslip date and the signed-in user. This
     * needs currentUser.
     */
    private fun downloadPayslip() {
        val downloadRequest = viewModel.getPayslipDownloadRequest(
            this,
            currentUser!!.token,
            binding.txtPayslipDate.text.toString(),
            currentUser!!.user_id
        )
        val downloadManager: DownloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(downloadRequest)
    }

    /**
     * Opens on today's date. Calendar and DatePickerDialog both number months from 0, so the
     * picked month is stored unchanged, and month index 2 is written as 03 by DATE_FORMAT in the
     * device zone set in init.
     */
    private fun showDatePicker(editText: EditText) {
        val calendar: Calendar = Calendar.getInstance().clone() as Calendar
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        DatePickerDialog(
            this,
            { _, selectedYear, selectedMonth, selectedDay ->
                calendar.set(Calendar.YEAR, selectedYear)
                calendar.set(Calendar.MONTH, selectedMonth)
                calendar.set(Calendar.DAY_OF_MONTH, selectedDay)
                editText.setText(DATE_FORMAT.format(calendar.time))
            },
            year,
            month,
            day
        ).show()
    }

    private fun openAddCaseNoteDialog(dialogListener: AddCaseNoteModalDialog.Listener) {
        val dialog = AddCaseNoteModalDialog()
        // The dialog is filled only when the cached patient has personal details. Otherwise it
        // opens without its fields set.
        cachedPatientDetail?.personal_details?.let { data ->
            val caseNoteTypes = cachedPatientCaseNoteType ?: ArrayList()
            dialog.updateFields(caseNoteTypes, data, ColorUtil.PRIMARY_COLOR)
        }
        dialog.setListener(dialogListener)
        dialog.show(supportFragmentManager, null)
    }

    /**
     * The floating actions pass a null schedule with a type, while leave rows pass their schedule
     * with a null type.
     */
    private fun openWorkHourActivity(data: WorkSchedule?, type: String?) {
        val intent = Intent(this, WorkScheduleDetailActivity::class.java)
        intent.putExtra("EXTRA_WORK_SCHEDULE", data)
        intent.putExtra("EXTRA_TYPE", type)
        startActivity(intent)
    }

    /**
     * Internal so case note listeners in this package can call it. Opens the note read-only and
     * needs cached patient personal details, since either !! throws otherwise.
     */
    internal fun openCaseNoteDetailActivity(caseNote: CaseNote) {
        val intent = Intent(this, CaseNoteEditActivity::class.java).apply {
            putExtra("EXTRA_CASE_NOTE", caseNote)
            putExtra("EXTRA_USER", cachedPatientDetail!!.personal_details!!)
            putExtra("EXTRA_VIEW_ONLY", true)
        }
        startActivity(intent)
    }

    /**
     * Editable version, launched for a result so startActivityForResult can reload afterwards.
     */
    internal fun openEditCaseNoteDetailActivity(caseNote: CaseNote) {
        val intent = Intent(this, CaseNoteEditActivity::class.java).apply {
            putExtra("EXTRA_CASE_NOTE", caseNote)
            putExtra("EXTRA_USER", cachedPatientDetail!!.personal_details!!)
        }
        startActivityForResult.launch(intent)
    }

    private fun openAddCaseNote() {
        val intent = Intent(this, CaseNoteAddActivity::class.java).apply {
            putExtra("EXTRA_PATIENT_USER_ID", extraUserId)
        }
        startActivityForResult.launch(intent)
    }

    /**
     * Passes the format by the key that ReportFormatStore.put returns, not as a parcel. The
     * patient name and id go along only when patient detail is cached.
     */
    private fun openReportFormatActivity(reportFormat: ReportFormat, color: String) {
        val intent = Intent(this, ReportFormatActivity::class.java)
        intent.putExtra("EXTRA_COLOR", color)
        intent.putExtra(
            "EXTRA_REPORT_FORMAT_KEY",
            ReportFormatStore.put(reportFormat)
        )
        intent.putExtra("EXTRA_IS_UPDATING", false)
        intent.putExtra("EXTRA_CAME_FROM_CLIENT_PROFILE", true)

        cachedPatientDetail?.let {
            val patientName = String.format(
                "%s %s",
                it.personal_details?.first_name,
                it.personal_details?.last_name
            )
            intent.putExtra("EXTRA_PATIENT_NAME", patientName)
            intent.putExtra("EXTRA_PATIENT_USER_ID", extraUserId)
        }

        startActivityForResult.launch(intent)
    }

    /**
     * Looks up the completed report by the format's report_id. If it is not in
     * cachedCompletedReports, every report extra is null.
     */
    private fun openDetaledReportFormatActivity(reportFormat: ReportFormat, color: String, isUpdating: Boolean) {
        val intent = Intent(this, ReportFormatActivity::class.java)
        intent.putExtra("EXTRA_COLOR", color)
        intent.putExtra(
            "EXTRA_REPORT_FORMAT_KEY",
            ReportFormatStore.put(reportFormat)
        )
        intent.putExtra("EXTRA_IS_UPDATING", isUpdating)
        intent.putExtra("EXTRA_CAME_FROM_CLIENT_PROFILE", true)

        val report = cachedCompletedReports[reportFormat.report_id]

        intent.putExtra("EXTRA_REPORT_URI", report?.uri)
        intent.putExtra("EXTRA_PATIENT_NAME", report?.patient_name)
        intent.putExtra("EXTRA_ORG_USER_NAME", report?.organisationuser_name)
        intent.putExtra("EXTRA_CONNECTION_USER_NAME", report?.connectionuser_name)
        intent.putExtra("EXTRA_ORG_USER_ID", report?.organisation_user_id)
        intent.putExtra("EXTRA_CONNECTION_USER_ID", report?.connection_user_id)
        intent.putExtra("EXTRA_PATIENT_USER_ID", report?.patient_user_id)
        intent.putExtra("EXTRA_CALENDAR_SCHEDULE_ID", report?.calendarschedule_id)
        intent.putExtra("EXTRA_CALENDAR_DATE", report?.calendar_occurrence_date)

        startActivityForResult.launch(intent)
    }

    private fun openCreateAdHocActivity() {
        val intent = Intent(this, CreateAdHocActivity::class.java).apply {
            putExtra("EXTRA_PATIENT_USER_ID", extraUserId)
        }
        startActivity(intent)
    }

    private fun openGoalActivity(goal: Goal) {
        val intent = Intent(this, GoalDetailActivity::class.java).apply {
            putExtra("INTENT_EXTRA_GOAL", goal)
            putExtra("INTENT_EXTRA_PATIENT_ID", extraUserId)
        }
        startActivity(intent)
    }

    /**
     * isGoal 1 creates a goal and 0 a condition plan. When a goal is edited, its type overrides
     * that flag: type goal sends 1 and any other type sends 0. The organization id is added only
     * once currentUser is known.
     */
    private fun openAddGoalActivity(isGoal: Int?, goal: Goal?) {
        val intent = Intent(this, AddGoalActivity::class.java).apply {
            putExtra("INTENT_EXTRA_PATIENT_ID", extraUserId)
            putExtra("INTENT_EXTRA_COLOR", ColorUtil.FAB_COLOR)
        }

        if (currentUser != null) {
            intent.putExtra("INTENT_EXTRA_ORG_ID", careOrgId)
        }

        cachedPatientDetail?.let {
            intent.putExtra("INTENT_PATIENT_DETAIL", it)
        }

        isGoal?.let { theGoal ->
            intent.putExtra("INTENT_IS_GOAL", theGoal)
        }

        goal?.let { theGoal ->
            intent.putExtra("INTENT_IS_GOAL", if (theGoal.type == "goal") 1 else 0)
            intent.putExtra("INTENT_EXTRA_GOAL", theGoal)
        }

        startActivityForResult.launch(intent)
    }

    private fun openEditLikesDislikesActivity() {
        val intent = Intent(this, LikesAndDislikesActivity::class.java).apply {
            putExtra("INTENT_EXTRA_PATIENT_ID", extraUserId)
        }
        startActivityForResult.launch(intent)
    }

    private fun openAddAllergyActivity() {
        val intent = Intent(this, AddAllergyActivity::class.java).apply {
            putExtra("INTENT_EXTRA_PATIENT_ID", extraUserId)
        }
        startActivityForResult.launch(intent)
    }

    /**
     * extraUserId!! needs intent extras. Without EXTRA_USER_ID the value sent is -1.
     */
    private fun openEditAllergyActivity(allergy: Allergy) {
        val intent = Intent(this, AddAllergyActivity::class.java)
        val extras = Bundle().apply {
            putParcelable("INTENT_ALLERGY_ID", allergy)
            putLong("INTENT_EXTRA_PATIENT_ID", extraUserId!!)
        }
        intent.putExtras(extras)
        startActivityForResult.launch(intent)
    }

    private fun openAddEmergencyPlanActivity() {
        val intent = Intent(this, AddEmergencyPlanActivity::class.java)
        val extras = Bundle().apply {
            putParcelable("INTENT_PATIENT_DETAIL", cachedPatientDetail)
        }
        intent.putExtras(extras)
        startActivityForResult.launch(intent)
    }

    private fun openEditEmergencyPlanActivity(emergencyPlan: EmergencyPlan) {
        val intent = Intent(this, AddEmergencyPlanActivity::class.java)
        val extras = Bundle().apply {
            putParcelable("INTENT_EMERGENCY_PLAN", emergencyPlan)
            putParcelable("INTENT_PATIENT_DETAIL", cachedPatientDetail)
        }
        intent.putExtras(extras)
        startActivityForResult.launch(intent)
    }

    private fun openAddClientLeaveActivity() {
        val intent = Intent(this, AddClientLeaveActivity::class.java)
        val extras = Bundle().apply {
            putParcelable("INTENT_PATIENT_DETAIL", cachedPatientDetail)
        }
        intent.putExtras(extras)
        startActivityForResult.launch(intent)
    }

    private fun openEditClientLeaveActivity(clientLeave: ClientLeave) {
        val intent = Intent(this, AddClientLeaveActivity::class.java)
        val extras = Bundle().apply {
            putParcelable("INTENT_CLIENT_LEAVE", clientLeave)
            putParcelable("INTENT_PATIENT_DETAIL", cachedPatientDetail)
        }
        intent.putExtras(extras)
        startActivityForResult.launch(intent)
    }

    private fun openAddRequiredSkillActivity() {
        val intent = Intent(this, AddRequiredSkillsActivity::class.java)
        val extras = Bundle()
        intent.putExtra("INTENT_EXTRA_PATIENT_ID", extraUserId)
        intent.putExtras(extras)
        startActivityForResult.launch(intent)
    }

    private fun openChangeCredentialActivity(type: String) {
        val intent = Intent(this, ChangeCredentialActivity::class.java)
        intent.putExtra("INTENT_CHANGE_CREDENTAIL_TYPE", type)
        startActivity(intent)
    }

    /**
     * With no quote the screen opens for a new one. The cached patient detail is always attached,
     * even when it is null.
     */
    private fun openQuoteActivity(quote: Quote? = null) {
        val intent = Intent(this, QuoteDetailActivity::class.java)
        val extras = Bundle().apply {
            quote?.let {
                putParcelable("INTENT_QUOTE", it)
            }
            putParcelable("INTENT_PATIENT_DETAIL", cachedPatientDetail)
        }
        intent.putExtras(extras)
        startActivityForResult.launch(intent)
    }

    private fun showAddClientDetailsMenuDialog() {
        val dialog = CommonItemListDialog(
            onAddClientDetailMenuItemSelected,
            populateAddClientDetailsMenuList()
        )
        dialog.show(supportFragmentManager, null)
    }

    /**
     * Menu items follow the enum's declaration order, each built from the entry's id and
     * nameValue.
     */
    private fun populateAddClientDetailsMenuList(): List<CommonItem> {
        return AddClientDetailsMenu.values().map {
            CommonItem(
                it.id,
                it.nameValue
            )
        }
    }

    /**
     * Uses extraUserId!!, so it needs an intent with extras. It does nothing before currentUser is
     * set.
     */
    private fun refreshPatientDetails() {
        currentUser?.let {
            viewModel.getPatientDetails(it.token, extraUserId!!)
        }
    }

    /**
     * Wider than the sixteen-role admin lists used for row controls. It also counts
     * HOME_CARE_COORDINATOR, BUSINESS_DEVELOPMENT_MANAGER, the two CENTRAL_ADMINISTRATION roles,
     * HOME_ADMINISTRATION_SUPPORT, HUB_MANAGER, REGISTERED_NURSE and SUPER_ADMIN, 24 roles in all.
     * A null role is never an admin.
     */
    private fun isCurrentUserCareOrgAdmin(currentUserSecurityRoleId:Long?): Boolean {
        return currentUserSecurityRoleId != null && (listOf(
            CARE_ORG_ADMIN.id,
            HOME_CARE_COORDINATOR.id,
            BUSINESS_DEVELOPMENT_MANAGER.id,
            CENTRAL_ADMINISTRATION_MANAGER.id,
            CENTRAL_ADMINISTRATION_SUPPORT.id,
            HOME_ADMINISTRATION_SUPPORT.id,
            HUB_MANAGER.id,
            REGISTERED_NURSE.id,
            SUPER_ADMIN.id,
            CARE_ORG_ADMIN_FILTERED.id,
            CARE_CO_ORDINATOR.id,
            SUPERADMIN.id,
            SUPERADMIN_CIRLCE.id,
            MANAGER.id,
            CLINICAL.id,
            FINANCIAL_ADMIN.id,
            SOCIAL_TL_AND_COORDINATOR.id,
            CORPORATE.id,
            SETTINGS_ADMIN.id,
            HS_COORDINATOR.id,
            CARE_ORG_ADMIN_FILTERED_D_R.id,
            HOUSE_LEAD_MANAGER.id,
            CARE_ORG_ADMIN_FILTERED_C.id,
            CARE_ORG_ADMIN_FILTERED_C_D_R.id
        ).contains(currentUserSecurityRoleId))
    }

    /**
     * The same 24 roles as isCurrentUserCareOrgAdmin, plus CARE_ORG_STAFF_PROFESSIONAL.
     */
    private fun canViewClientContactInfo(currentUserSecurityRoleId:Long?): Boolean {
        return currentUserSecurityRoleId != null && (listOf(
            CARE_ORG_ADMIN.id,
            HOME_CARE_COORDINATOR.id,
            BUSINESS_DEVELOPMENT_MANAGER.id,
            CENTRAL_ADMINISTRATION_MANAGER.id,
            CENTRAL_ADMINISTRATION_SUPPORT.id,
            HOME_ADMINISTRATION_SUPPORT.id,
            HUB_MANAGER.id,
            REGISTERED_NURSE.id,
            SUPER_ADMIN.id,
            CARE_ORG_ADMIN_FILTERED.id,
            CARE_CO_ORDINATOR.id,
            SUPERADMIN.id,
            SUPERADMIN_CIRLCE.id,
            MANAGER.id,
            CARE_ORG_STAFF_PROFESSIONAL.id,
            CLINICAL.id,
            FINANCIAL_ADMIN.id,
            SOCIAL_TL_AND_COORDINATOR.id,
            CORPORATE.id,
            SETTINGS_ADMIN.id,
            HS_COORDINATOR.id,
            CARE_ORG_ADMIN_FILTERED_D_R.id,
            HOUSE_LEAD_MANAGER.id,
            CARE_ORG_ADMIN_FILTERED_C.id,
            CARE_ORG_ADMIN_FILTERED_C_D_R.id
        ).contains(currentUserSecurityRoleId))
    }

    /**
     * Any organization user role, including staff, volunteers, contractors and referrers. A null
     * role gives false.
     */
    private fun isCurrentUserCareOrgUser(currentUserSecurityRoleId:Long?): Boolean {
        return currentUserSecurityRoleId != null && (listOf(
            CARE_ORG_ADMIN.id,
            CARE_ORG_STAFF.id,
            BUSINESS_DEVELOPMENT_MANAGER.id,
            CENTRAL_ADMINISTRATION_MANAGER.id,
            CENTRAL_ADMINISTRATION_SUPPORT.id,
            HOME_ADMINISTRATION_SUPPORT.id,
            HUB_MANAGER.id,
            REGISTERED_NURSE.id,
            SUPER_ADMIN.id,
            CARE_ORG_ADMIN_FILTERED.id,
            CARE_CO_ORDINATOR.id,
            SUPERADMIN.id,
            SUPERADMIN_CIRLCE.id,
            CARE_ORG_STAFF.id,
            FIELD_CARE_PROFESSIONAL.id,
            EXTENRAL_CONTRACTOR.id,
            REFERRERS.id,
            VOLUNTEER.id,
            MANAGER.id,
            CAREWORKER.id,
            CARE_ORG_STAFF_PROFESSIONAL.id,
            CLINICAL.id,
            FINANCIAL_ADMIN.id,
            SOCIAL_TL_AND_COORDINATOR.id,
            CORPORATE.id,
            SETTINGS_ADMIN.id,
            HS_COORDINATOR.id,
            CARE_ORG_ADMIN_FILTERED_D_R.id,
            HOUSE_LEAD_MANAGER.id,
            CARE_ORG_ADMIN_FILTERED_C.id,
            CARE_ORG_ADMIN_FILTERED_C_D_R.id
        ).contains(currentUserSecurityRoleId))
    }

    /**
     * Strips spaces before dialling. A null or empty number opens the dialer with no number.
     */
    private fun callContactNumber(num: String?) {
        var num1 = ""
        if (!num.isNullOrEmpty()) {
            num1 = num
        }
        num1 = num1.replace(" ", "")
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$num1")
        startActivity(intent)
    }

    /**
     * The picker position indexes availableDownloadQuoteOptions directly, so the names are added
     * in the same order. An option without a URL is ignored. Without storage permission only the
     * permission request is made.
     */
    private fun openDownloadQuoteOptionSpinner(quote: Quote) {
        searchableSpinner.setWindowTitle(
            getString(R.string.str_choose_download_option)
        )
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(
                position: Int, selectedString: String
            ) {
                // download quote
                val url: String = availableDownloadQuoteOptions[position].url ?: return
                if (isWriteStoragePermissionGranted()) {
                    lifecycleScope.launch {
                        downloadQuoteOption(this@ProfileActivity, quote, url)
                    }
                } else {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), 201
                    )
                }
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>, selectedStrings: ArrayList<String>
            ) {

            }
        })
        val availableDownloadQuoteOptionNames: ArrayList<String> = ArrayList()
        availableDownloadQuoteOptions.forEachIndexed { index, item ->
            availableDownloadQuoteOptionNames.add(index, item.name ?: "")
        }
        searchableSpinner.setSpinnerListItems(availableDownloadQuoteOptionNames)
        searchableSpinner.show()
    }

    /**
     * Uses 201, the same value as the companion's request constants.
     */
    private object RequestCode {
        const val DOWNLOAD_INTERNAL_PERMISSION_REQUEST_CODE = 201
    }

    /**
     * Shows the agreement print formats by name. Both lists are built from
     * availableDownloadAgreementOptions in one pass, which keeps the positions aligned.
     */
    private fun openDownloadAgreementOptionSpinner(item: Quote) {
        val spinnerListArray = ArrayList<String>()
        searchableSpinner.windowTitle = getString(R.string.str_choose_download_option)
        searchableSpinner.onItemSelectListener = object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                // The position is read against availableDownloadAgreementOptions, so that
                // list must keep the same order as the one the spinner items were built from.
                val url = availableDownloadAgreementOptions[position].url
                if (url != null) {
                    if (isWriteStoragePermissionGranted()) {
                        lifecycleScope.launch {
                            downloadAgreementOption(this@ProfileActivity, item, url)
                        }
                    } else {
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ), RequestCode.DOWNLOAD_INTERNAL_PERMISSION_REQUEST_CODE
                        )
                    }
                }
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>, selectedStrings: ArrayList<String>
            ) {
            }
        }

        availableDownloadAgreementOptions.forEachIndexed { index, downloadOption ->
            spinnerListArray.add(index, downloadOption.name ?: "")
        }
        searchableSpinner.setSpinnerListItems(spinnerListArray)
        searchableSpinner.show()
    }

    /**
     * All request codes here equal 201, so onRequestPermissionsResult cannot tell the requests
     * apart. DATE_FORMAT is shared by every instance and set to the device's zone in init.
     * Locale.UK keeps ASCII digits in the formatted text.
     */
    companion object {
        private const val PERMISSION_WRITE_STORAGE = 201
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        /**
         * The pattern puts a literal T between date and time and a dot between hours and minutes.
         */
        internal val DATE_GENERATE_QUOTE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH.mm", Locale.UK)
        /**
         * Key that callers use to pass the profile's user id. See extraUserId for how a missing
         * value reads.
         */
        const val EXTRA_USER_ID = "EXTRA_USER_ID"
        const val REQUEST_PAYSLIP_DOWNLOAD = 201
        private const val REQUEST_WRITE_STORAGE = 201
    }
}

/**
 * Container child count before any option is added, the same as the literal 2 tested in
 * initForStaff.
 */
const val FAB_EMPTY_COUNT = 2
