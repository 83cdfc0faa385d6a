/*
 * Shows the signed-in user's timesheet for one pay-period occurrence and lets them step to earlier
 * or later occurrences. Loading is a chain of LiveData callbacks on the shared view model: the
 * user arrives, then pay periods are fetched, then staff pay details. The pay detail in effect now
 * picks a pay period, whose first schedule sets the frequency and anchor date.
 * `loadCurrentOccurrence` turns those into a date range and requests the timesheet, which is
 * rebuilt into dated sections for the adapter. Editing a row runs a second chain, patient details
 * then case note, before the editor opens; a positive result from the editor reloads the current
 * range.
 */
package com.obveno.obveno_v2.ui.timesheet

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CaseNote
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.PayPeriod
import com.obveno.obveno_v2.data.model.StaffPayDetail
import com.obveno.obveno_v2.data.model.TimesheetData
import com.obveno.obveno_v2.data.model.TimesheetDetailsItem
import com.obveno.obveno_v2.data.model.TimesheetSummary
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityMyTimesheetBinding
import com.obveno.obveno_v2.ui.case_note.CaseNoteEditActivity
import com.obveno.obveno_v2.ui.menu.MenuViewModel
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.Frequency
import com.obveno.obveno_v2.util.Occurrence
import com.obveno.obveno_v2.util.OccurrenceManager
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toast
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class  MyTimesheetActivity: Hilt_MyTimesheetActivity() {

    /**
     * One view model instance carries every request and result used here, so each observer below
     * reacts to responses started elsewhere in this class.
     */
    private val viewModel: MenuViewModel by viewModels()
    private lateinit var binding: ActivityMyTimesheetBinding
    private var currentUser: User? = null
    private var adapter: MyTimesheetAdapter?= null

    private val timesheetSections = ArrayList<MyTimesheetListItem.Section>()
    var timesheet: TimesheetData?= null
    var timesheetSummary: TimesheetSummary?= null
    var userPayPeriod: PayPeriod?= null

    /**
     * These four fields decide the range shown: frequency and startDate come from the pay period,
     * and the reference date starts at now and moves with the previous and next buttons.
     */
    private var frequency : Frequency = Frequency.Weekly
    private var startDate = Date()
    private var currentReferenceDate: Date? = Date()
    private var currentOccurrence: Occurrence? = null

    private val occurrenceManager = OccurrenceManager()
    /**
     * Filled before staff pay details are requested, because the pay-detail observer matches
     * against this list.
     */
    private var cachedPayPeriods = ArrayList<PayPeriod>()
    /**
     * Set when an edit starts and read by the patient-detail observer to request the matching case
     * note.
     */
    var cachedItem: TimesheetDetailsItem?= null
    var cachedPatientDetail: PatientDetail?= null
    private var cachedCareOrganization: CareOrganization? = null

    private val onEditTimesheetListener = object : OnEditTimesheetListener {
        override fun onEditClick(item: TimesheetDetailsItem) {
            // Both ids are needed later and are force-unwrapped when the case note is requested,
            // so rows missing either are ignored.
            if(item.object_id == null || item.patient_user_id == null) return
            cachedItem = item
            showLoading(true)
            viewModel.getPatientDetails(currentUser!!.token, item.patient_user_id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyTimesheetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupActivityProp()
        setupMyTimesheetListAdapter()
        setupObservers()
        setupColors()

        // Posting to the decor view runs the listener setup after the current main-thread work,
        // once the window's view is attached.
        window.decorView.post {
            initializeViews()
        }
    }

    fun setupMyTimesheetListAdapter() {
        adapter = MyTimesheetAdapter(timesheetSections, onEditTimesheetListener)
        binding.rvTimesheet.apply {
            layoutManager = LinearLayoutManager(this@MyTimesheetActivity)
            adapter = this@MyTimesheetActivity.adapter
        }
    }

    private fun initializeViews(){
        setupListeners()
    }

    private fun setupObservers() {
        viewModel.getCurrentUser().observe(this) { user ->
            user?.let {
                showLoading(true)
                currentUser = it
                viewModel.getPayPeriods(user.token, user.careorganization_id)

                // The organisation is kept only as a timezone fallback for the timesheet request.
                viewModel.getCareOrganization(user.careorganization_id).observe(this) {
                    cachedCareOrganization = it
                }
            }
        }

        viewModel.getCurrentUserProfile().observe(this) { }

        viewModel.staffPayDetails.observe(this) { it ->
            if (!it.isNullOrEmpty()){

                // Sorts oldest first by effective_from; an entry with no date is compared as the
                // current moment.
                val sortedItems = it.sortedWith { x, y ->
                    val xDate = x?.effective_from?.parseToDate(false) ?: Calendar.getInstance().time
                    val yDate = y?.effective_from?.parseToDate(false) ?: Calendar.getInstance().time

                    when{
                        xDate > yDate -> 1
                        xDate < yDate -> -1
                        else -> 0
                    }
                }

                var selectedPayDetail: StaffPayDetail?= null
                // Because the list is ascending, the last entry not dated in the future wins. For
                // entries ten days ago, two days ago and next week, the two-days-ago one is
                // selected.
                sortedItems.forEach { payDetail ->
                    val effectiveFromDate = payDetail.effective_from?.parseToDate(false)
                    if (effectiveFromDate != null){
                        if (effectiveFromDate == Date() || effectiveFromDate.before(Date())){
                            selectedPayDetail = payDetail
                        }
                    }
                }

                if (selectedPayDetail != null){
                    // If several pay periods share the id, the last match in the list is kept.
                    cachedPayPeriods.forEach { payPeriod ->
                        if (selectedPayDetail?.pay_period_id == payPeriod.id){
                            userPayPeriod = payPeriod
                        }
                    }

                    if (userPayPeriod != null){
                        val calendarItem = userPayPeriod?.calendar_item
                        val calendarItemFirstSchedule = calendarItem?.schedules?.firstOrNull()

                        // The first schedule's date anchors every occurrence; without it the
                        // default Weekly frequency and the activity's creation time are used.
                        val startDate = calendarItemFirstSchedule?.date?.parseToDate(false)
                        if (startDate == null){
                            loadCurrentOccurrence()
                            return@observe
                        }

                        this.startDate = startDate

                        val frequency = calendarItem?.frequency

                        // Maps the calendar frequency string case-insensitively. A null or empty
                        // value means Fortnightly, and an unrecognised value leaves the current
                        // frequency unchanged.
                        when {
                            frequency.equals("polyweekly", true) ->{
                                // Polyweekly needs a positive week count, and the monthly variants
                                // need positive day values; otherwise the range is loaded with the
                                // frequency already set.
                                val numberOfWeeks = calendarItemFirstSchedule.number_of_weeks
                                if (numberOfWeeks != null && numberOfWeeks >0){
                                    this.frequency = Frequency.Polyweekly(numberOfWeeks)
                                }else{
                                    loadCurrentOccurrence()
                                }
                            }
                            frequency.equals("weekly", true) -> this.frequency = Frequency.Weekly
                            frequency.equals("monthly", true) ->{
                                val monthlyDate = calendarItemFirstSchedule.day_of_month
                                if (monthlyDate != null && monthlyDate > 0){
                                    this.frequency = Frequency.MonthlyDateBased(monthlyDate)
                                }else{
                                    loadCurrentOccurrence()
                                }

                            }
                            frequency.equals("", true) || frequency.isNullOrEmpty() -> this.frequency = Frequency.Fortnightly
                            frequency.equals("daily", true) -> this.frequency = Frequency.Daily
                            frequency.equals("weekday-monthly", true) -> {
                                val monthlyDay = calendarItemFirstSchedule.day_of_month
                                val day = calendarItemFirstSchedule.day

                                if (monthlyDay != null && monthlyDay > 0 && day != null && day > 0){
                                    this.frequency = Frequency.MonthlyWeekBased(monthlyDay, day)
                                }else{
                                    loadCurrentOccurrence()
                                }
                            }

                        }
                    }else{
                        loadCurrentOccurrence()
                        return@observe
                    }

                    loadCurrentOccurrence()
                    return@observe
                }
            }

            // Reached when no pay details came back or none is in effect yet, so the range uses
            // the defaults.
            loadCurrentOccurrence()
        }

        viewModel.payPeriods.observe(this) { it ->
            if (it.isNullOrEmpty()){
                loadCurrentOccurrence()
            }else{
                // The staff pay-details request needs the signed-in user, so this path assumes the
                // user observer has already run.
                cachedPayPeriods = it as ArrayList<PayPeriod>
                viewModel.getStaffPayDetails(currentUser!!.token, currentUser!!.careorganization_id, currentUser!!.user_id)
            }
        }

        viewModel.timesheetData.observe(this){
            // A null timesheet only hides the loading overlay and leaves the previous sections on
            // screen.
            if (it != null){
                timesheet = it
                populateTimesheetData()
            }else{
                showLoading(false)
            }
        }

        viewModel.errorMsg.observe(this){
            // Empty messages are ignored; any other error is shown and ends the loading state.
            if (!it.isNullOrEmpty()){
                it.toast(this)
                showLoading(false)
            }
        }

        viewModel.patientDetail.observe(this){
            val itemToEdit = cachedItem

            // Proceeds only while an edit is pending, so patient details loaded for other reasons
            // don't open the editor.
            if (it != null && itemToEdit != null){
                cachedPatientDetail = it
                viewModel.getSpecificCaseNote(currentUser!!.token, itemToEdit.patient_user_id!!, itemToEdit.object_id!!)
            }
        }

        viewModel.caseNote.observe(this){
            if (it != null){
                // The case note is the last step of the edit chain, so loading ends here and the
                // editor opens.
                showLoading(false)
                openEditCaseNoteDetailActivity(caseNote = it)
            }
        }
    }

    private fun setupListeners() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnPrevious.setOnClickListener {
            onPreviousWeekClick()
        }

        binding.btnNext.setOnClickListener {
            onNextWeekClick()
        }
    }

    /**
     * Rebuilds the adapter's backing list from scratch on every timesheet response.
     */
    private fun populateTimesheetData() {
        timesheetSections.clear()
        timesheetSummary = null

        timesheetSummary = timesheet?.summary
        val sectionsHolder = ArrayList<MyTimesheetListItem.Section>()
        timesheet?.details?.forEach { tsd ->
            var logHours = "0"
            var billableHours = "0"

            tsd.logged_hours?.let {
                logHours = String.format("%.2f", it)
            }

            tsd.billable_hours?.let {
                billableHours = String.format("%.2f", it)
            }

            val items = ArrayList<MyTimesheetListItem.Row>()
            tsd.items?.forEach { tsdi ->
                items.add(MyTimesheetListItem.Row(tsdi))
            }
            // A section with no date gets an empty string, which the sort below places as today.
            sectionsHolder.add(MyTimesheetListItem.Section(tsd.date ?: "", logHours, billableHours,true,items))
        }

        // Newest date first; sections without a date are treated as today
        val holder = sectionsHolder.sortedWith{x, y ->
            val xDate = if (x.date.isNotEmpty()) x.date.parseToDate() else Calendar.getInstance().time
            val yDate = if (y.date.isNotEmpty()) y.date.parseToDate() else Calendar.getInstance().time

            compareValues(yDate, xDate)
        }

        timesheetSections.addAll(holder)

        showLoading(false)

        setupTimesheetView()
        adapter?.updateList(timesheetSections)

        // Editing is allowed when the user's security role id equals the id of any role listed
        // here.
        val canEditTimesheet = listOf(
            SecurityRoles.CARE_ORG_ADMIN,
            SecurityRoles.CARE_ORG_ADMIN_FILTERED,
            SecurityRoles.CARE_CO_ORDINATOR,
            SecurityRoles.SUPERADMIN,
            SecurityRoles.SUPERADMIN_CIRLCE,
            SecurityRoles.MANAGER,
            SecurityRoles.CLINICAL,
            SecurityRoles.FINANCIAL_ADMIN,
            SecurityRoles.SOCIAL_TL_AND_COORDINATOR,
            SecurityRoles.CORPORATE,
            SecurityRoles.SETTINGS_ADMIN,
            SecurityRoles.HS_COORDINATOR,
            SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R,
            SecurityRoles.HOUSE_LEAD_MANAGER,
            SecurityRoles.CARE_ORG_ADMIN_FILTERED_C,
            SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R,
        ).any { it.id == currentUser!!.securityrole_id }

        adapter?.canEditTimesheet(canEditTimesheet)
    }

    private fun setupTimesheetView(){
        // Targets fall back to 0.00 when missing, while a null actual value leaves that text as it
        // was.
        binding.txtTargetLogg.text = String.format("%.2f",timesheetSummary?.target_logged_hours ?: 0.00)
        timesheetSummary?.actual_logged_hours?.let { actCh ->
            binding.txtActualTargetLogg.text = String.format("%.2f",actCh)
        }

        binding.txtTargetBillableLog.text = String.format("%.2f", timesheetSummary?.target_billable_hours ?: 0.00)
        timesheetSummary?.actual_billable_hours?.let { actCh ->
            binding.txtActualBillableLog.text = String.format("%.2f",actCh)
        }

        // The actual figure is coloured by the percentage of target reached: 70 or below is red,
        // above 70 up to 95 gets an intermediate colour, and above 95 is green. A missing
        // percentage counts as red, and 80 gets the intermediate colour.
        timesheetSummary?.target_logged_hours_percentage?.let { tlp ->
            when {
                tlp <= 70.0 -> binding.txtActualTargetLogg.setTextColor(Color.RED)
                tlp <= 95.0 && tlp > 70.0 -> binding.txtActualTargetLogg.setTextColor(Color.parseColor("#FFA500"))
                else -> binding.txtActualTargetLogg.setTextColor(Color.GREEN)
            }
        } ?: binding.txtActualTargetLogg.setTextColor(Color.RED)

        timesheetSummary?.target_billable_hours_percentage?.let { tbp ->
            when {
                tbp <= 70.0 -> binding.txtActualBillableLog.setTextColor(Color.RED)
                tbp <= 95.0 && tbp > 70.0 -> binding.txtActualBillableLog.setTextColor(Color.parseColor("#FFA500"))
                else -> binding.txtActualBillableLog.setTextColor(Color.GREEN)
            }
        } ?: binding.txtActualBillableLog.setTextColor(Color.RED)


    }

    private fun setupActivityProp(){
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    fun setupColors() {
        val primaryColor = Color.parseColor(ColorUtil.PRIMARY_COLOR)
        binding.contHeader.setBackgroundColor(primaryColor)
    }

    companion object {
        private val DATE_FORMAT = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.UK)
    }

    private fun loadCurrentOccurrence() {
        // Without a reference date nothing is loaded.
        val referenceDate = currentReferenceDate ?: return
        currentOccurrence = occurrenceManager.getOccurrence(frequency, startDate, referenceDate)
        updateUI()

        if (currentUser != null && currentOccurrence != null){
            // The request sends dates as yyyy-MM-dd. The end date is moved one day past the
            // occurrence end, so an occurrence ending on the 14th is requested up to the 15th.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val fromDate = dateFormat.format(currentOccurrence!!.startDate)

            val calendar = Calendar.getInstance()
            calendar.time = currentOccurrence!!.endDate
            calendar.add(Calendar.DAY_OF_MONTH, 1)

            val toDate = dateFormat.format(calendar.time)

            viewModel.getMyTimesheet(currentUser!!.token,
                currentUser!!.careorganization_id,
                currentUser!!.user_id,
                fromDate,
                toDate,
                currentUser!!.timezone_name ?: cachedCareOrganization?.tz_name ?: "UTC")
        }
    }

    private fun updateUI() {
        currentOccurrence?.let { occurrence ->
            val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            binding.txtDate.text = "${dateFormat.format(occurrence.startDate)} - ${dateFormat.format(occurrence.endDate)}"

            println("Current: ${occurrence.startDate} - ${occurrence.endDate}")
        }
    }

    /**
     * The reference date jumps to the previous occurrence's start, and loadCurrentOccurrence
     * recomputes the range around it. When there is no previous occurrence the overlay is hidden
     * and nothing changes.
     */
    private fun onPreviousWeekClick() {
        showLoading(true)
        currentReferenceDate?.let { reference ->
            val previousOccurrence = occurrenceManager.getPreviousOccurrence(frequency, startDate, reference)
            if (previousOccurrence == null) {
                showLoading(false)
                return@let
            }
            currentReferenceDate = previousOccurrence.startDate
            loadCurrentOccurrence()
        }
    }

    private fun onNextWeekClick() {
        // Mirrors the previous-button handler, moving the reference date to the next occurrence's
        // start instead.
        showLoading(true)
        currentReferenceDate?.let { reference ->
            val nextOccurrence = occurrenceManager.getNextOccurrence(frequency, startDate, reference)
            if (nextOccurrence == null) {
                showLoading(false)
                return@let
            }
            currentReferenceDate = nextOccurrence.startDate
            loadCurrentOccurrence()
        }
    }

    /**
     * The overlay is shown before each request and hidden by the timesheet, error or case-note
     * observers.
     */
    private fun showLoading(show: Boolean){
        if (show){
            binding.contLoading.show()
        }else{
            binding.contLoading.gone()
        }
    }

    private fun openEditCaseNoteDetailActivity(caseNote: CaseNote){
        val intent = Intent(this, CaseNoteEditActivity::class.java).apply {
            putExtra("EXTRA_CASE_NOTE", caseNote)
            // The cached patient detail and its personal details are force-unwrapped, so this
            // depends on the patient-detail observer having stored them.
            putExtra("EXTRA_USER", cachedPatientDetail!!.personal_details!!)
        }
        startActivityForResult.launch(intent)
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val startActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            // A successful result with no data reloads the range, and with data it reloads only
            // when the "REFRESH_CASE_NOTE" marker is present; any other data changes nothing.
            if (data == null) {
                showLoading(true)
                loadCurrentOccurrence()
            } else {
                if (data.getStringExtra("requestCode") == "REFRESH_CASE_NOTE" && currentUser != null) {
                    showLoading(true)
                    loadCurrentOccurrence()
                }
            }
        }
    }

}
