/*
 * Shows a staff member's timesheet totals and per-day entries for one pay occurrence at a time,
 * with buttons to step backward and forward between occurrences. Data arrives through a chain of
 * MenuViewModel LiveData observers. The current user triggers a pay-period request, and the pay
 * periods trigger a staff pay detail request. The pay detail in effect today picks the pay period
 * whose calendar item sets the occurrence start date and frequency. loadCurrentOccurrence then
 * turns frequency, startDate and currentReferenceDate into an occurrence, shows its range and
 * requests timesheet payroll data, which is summed into the total fields and grouped into date
 * sections for TimesheetPayrollAdapter.
 */
package com.obveno.obveno_v2.ui.timesheet_payroll

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.PayPeriod
import com.obveno.obveno_v2.data.model.Schedule
import com.obveno.obveno_v2.data.model.StaffPayDetail
import com.obveno.obveno_v2.data.model.TimesheetPayroll
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityTimesheetPayrollBinding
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
class TimesheetPayrollActivity : Hilt_TimesheetPayrollActivity() {

    /**
     * Assigned in onCreate before any other setup call; all view access goes through it.
     */
    private lateinit var binding : ActivityTimesheetPayrollBinding
    private val viewModel: MenuViewModel by viewModels()

    /**
     * Set by the current-user observer; loadCurrentOccurrence requests timesheets only once it is
     * non-null, and the pay-period observer dereferences it with !!.
     */
    private var currentUser: User? = null
    /**
     * Chosen by matching the effective staff pay detail's pay_period_id against cachedPayPeriods.
     */
    var userPayPeriod: PayPeriod? = null

    private var adapter: TimesheetPayrollAdapter? = null
    /**
     * Backing list handed to the adapter at construction; populateTimesheetData clears and refills
     * this same instance.
     */
    private var timesheetSections = arrayListOf<TimesheetPayrollListItem.Section>()

    /**
     * Together with startDate, this decides how occurrences are cut; it stays Weekly unless the
     * calendar item names a recognised frequency with valid schedule values.
     */
    private var frequency: Frequency = Frequency.Weekly
    /**
     * Anchor of the occurrence sequence, replaced by the first schedule date of the pay period's
     * calendar item; until then it holds the activity's creation time.
     */
    private var startDate = Date()
    /**
     * The date whose occurrence is shown; it starts at now and moves to the start of the previous
     * or next occurrence on navigation. When null, loadCurrentOccurrence does nothing.
     */
    private var currentReferenceDate: Date? = Date()
    private var currentOccurrence: Occurrence? = null
    private val occurrenceManager = OccurrenceManager()
    private var cachedPayPeriods = arrayListOf<PayPeriod>()
    private var cachedCareOrganization: CareOrganization? = null
    /**
     * These totals are running sums across every date in timesheetPayrolls, reset to zero at the
     * start of each populateTimesheetData call and rendered by setupTimesheetView.
     */
    var totalHours = 0.0
    var totalKms = 0.0
    var totalGap = 0.0
    var totalTravel = 0.0
    var totalLeave = 0.0
    var totalPaidBreak = 0.0
    var totalUnpaidBreak = 0.0
    var totalTopup = 0.0
    var totalBooking = 0.0

    var timesheetPayrolls = arrayListOf<TimesheetPayroll>()

    companion object {
        private val DATE_FORMAT = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.UK)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTimesheetPayrollBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupActivityProp()
        setupMyTimesheetListAdapter()
        // Observers are registered before any data request; the current-user observer starts the
        // request chain.
        setupObservers()
        setupColors()

        // Defer view initialization
        window.decorView.post {
            // Because listeners are attached in a posted runnable, the back, previous and next
            // buttons have no handler until the main message queue runs it.
            initializeViews()
        }
    }

    fun setupMyTimesheetListAdapter(){
        adapter = TimesheetPayrollAdapter(timesheetSections)
        binding.rvTimesheet.layoutManager = LinearLayoutManager(this)
        binding.rvTimesheet.adapter = adapter
    }

    private fun initializeViews() {
        setupListeners()
    }


    private fun setupObservers() {

        // A non-null user shows the loader, stores the user and requests pay periods for its care
        // organization; the care organization is cached only as the tz_name fallback in
        // loadCurrentOccurrence.
        viewModel.getCurrentUser().observe(this) {
            if(it != null){
                showLoading(true)
                currentUser = it
                viewModel.getPayPeriods(it.token, it.careorganization_id)
                viewModel.getCareOrganization(it.careorganization_id).observe(this){
                    cachedCareOrganization = it
                }
            }
        }

        viewModel.getCurrentUserProfile().observe(this) {

        }

        // Picks the pay detail in effect now, then derives startDate and frequency from its pay
        // period's calendar item before loading the occurrence.
        viewModel.staffPayDetails.observe(this) { staffPayDetials ->
            if (!staffPayDetials.isNullOrEmpty()){

                // Sort pay details by effective date ascending
                val sortedDescPayDetials = staffPayDetials.sortedWith { o1, o2 ->
                    val d1 = o1.effective_from?.let { it.parseToDate(false) } ?: Calendar.getInstance().time
                    // A missing effective_from compares as the current moment, taken anew on each
                    // comparison.
                    val d2 = o2.effective_from?.let { it.parseToDate(false) } ?: Calendar.getInstance().time

                    if (d1 > d2) 1
                    else if (d1 < d2) -1
                    else 0
                }

                var staffPayDetial: StaffPayDetail? = null

                // Keep the latest pay detail that is already in effect
                for (s in sortedDescPayDetials){
                    val effectiveFrom = s.effective_from?.let { it.parseToDate(false) }
                    // With the list ascending, each in-effect entry overwrites the previous one,
                    // so the last assignment is the latest effective_from not after now, and
                    // future-dated details are skipped. Example: details from last month, last
                    // week and next week leave last week's detail.
                    if(effectiveFrom != null && (effectiveFrom == Date() || effectiveFrom.before(Date()))) {
                        staffPayDetial = s
                    }

                }

                if(staffPayDetial == null){
                    loadCurrentOccurrence()
                    return@observe
                }

                // If several cached periods share the id, the last one wins.
                cachedPayPeriods.forEach { payPeriod ->
                    if (staffPayDetial.pay_period_id == payPeriod.id){
                        userPayPeriod = payPeriod
                    }
                }

                if(userPayPeriod == null){
                    loadCurrentOccurrence()
                    return@observe
                }

                val calendarItem = userPayPeriod!!.calendar_item

                if(calendarItem == null){
                    loadCurrentOccurrence()
                    return@observe
                }

                val schedule: Schedule? = calendarItem.schedules?.firstOrNull()

                // Only the first schedule is used; its date becomes the new startDate anchor.
                val startDateOfSubscription: Date? = schedule?.date?.let { it.parseToDate(false) }

                if(startDateOfSubscription == null){
                    loadCurrentOccurrence()
                    return@observe
                }

                startDate = startDateOfSubscription

                // Frequency strings are compared case-insensitively. Polyweekly needs a positive
                // number_of_weeks, monthly a positive day_of_month, and weekday-monthly both a
                // positive day_of_month and day. A blank or null value means Fortnightly, and any
                // other string leaves frequency unchanged.
                if(calendarItem.frequency.equals("polyweekly", true)){

                    val schedule: Schedule? = calendarItem.schedules?.firstOrNull()

                    // On a missing or non-positive week count, frequency keeps its previous value.
                    if(schedule?.number_of_weeks == null || schedule.number_of_weeks!! <= 0){
                        loadCurrentOccurrence()
                    } else {
                        val numberOfWeeks: Int = schedule.number_of_weeks!!
                        frequency = Frequency.Polyweekly(numberOfWeeks)
                    }

                }else if(calendarItem.frequency.equals("weekly", true)){
                    frequency = Frequency.Weekly
                }
                else if(calendarItem.frequency.equals("monthly", true)){
                    val schedule: Schedule? = calendarItem.schedules?.firstOrNull()

                    if(schedule?.day_of_month == null || schedule.day_of_month!! <= 0){
                        loadCurrentOccurrence()
                    } else {
                        val dayOfMonth: Int = schedule.day_of_month!!
                        frequency = Frequency.MonthlyDateBased(dayOfMonth)
                    }
                }
                else if(calendarItem.frequency.equals("", true) || calendarItem.frequency.isNullOrEmpty()){
                    frequency = Frequency.Fortnightly
                }
                else if(calendarItem.frequency.equals("daily", true)){
                    frequency = Frequency.Daily
                }
                else if(calendarItem.frequency.equals("weekday-monthly", true)){
                    val schedule: Schedule? = calendarItem.schedules?.firstOrNull()

                    val day = schedule?.day
                    val dayOfMonth = schedule?.day_of_month

                    if (dayOfMonth == null || dayOfMonth <= 0 || day == null || day <= 0){
                        loadCurrentOccurrence()
                    } else {
                        // Arguments go in the order day_of_month, then day.
                        frequency = Frequency.MonthlyWeekBased(dayOfMonth, day)
                    }
                }

                // Reached after every frequency branch, so the occurrence is computed with
                // whatever frequency and startDate were set above.
                loadCurrentOccurrence()


            }
            else {
                // With no pay details, the occurrence is cut from the frequency and startDate
                // already held, Weekly and creation time by default.
                loadCurrentOccurrence()
            }


        }

        // An empty or null list skips the pay-detail request and loads the occurrence directly;
        // the !! calls rely on the user observer having set currentUser before it requested pay
        // periods.
        viewModel.payPeriods.observe(this) {
            if(it != null && it.isNotEmpty()){
                cachedPayPeriods = it as ArrayList<PayPeriod>
                viewModel.getStaffPayDetails(currentUser!!.token,currentUser!!.careorganization_id, currentUser!!.user_id)
            }
            else {
                loadCurrentOccurrence()
            }
        }

        // A null payload only hides the loader; the previous sections and totals stay on screen.
        viewModel.timesheetPayrollData.observe(this){
            if(it != null){
                timesheetPayrolls = it as ArrayList<TimesheetPayroll>
                populateTimesheetData()
            }else {
                showLoading(false)
            }
        }

        // Empty or null messages are ignored, so only a real error hides the loader.
        viewModel.errorMsg.observe(this) { error ->
            if (!error.isNullOrEmpty()) {
                error.toast(this)
                showLoading(false)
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

    private fun populateTimesheetData(){

        // Clearing in place keeps the list instance the adapter was built with.
        timesheetSections.clear()
        totalHours = 0.0
        totalKms = 0.0
        totalGap = 0.0
        totalTravel = 0.0
        totalLeave = 0.0
        totalPaidBreak = 0.0
        totalUnpaidBreak = 0.0
        totalTopup = 0.0
        totalBooking = 0.0

        val timesheetSectionsTemp = arrayListOf<TimesheetPayrollListItem.Section>()

        timesheetPayrolls.forEach { timesheetPayroll ->
            timesheetPayroll.dates?.forEach { timesheetPayrollDate ->

                timesheetPayrollDate.total_hours?.let {
                    // Each nullable per-day total is added only when present.
                    totalHours += it
                }
                timesheetPayrollDate.total_kms?.let {
                    totalKms += it
                }
                timesheetPayrollDate.total_gap_time?.let {
                    totalGap += it
                }
                timesheetPayrollDate.total_travel_time?.let {
                    totalTravel += it
                }
                timesheetPayrollDate.total_leave_time?.let {
                    totalLeave += it
                }
                timesheetPayrollDate.total_paid_break_time?.let {
                    totalPaidBreak += it
                }
                timesheetPayrollDate.total_unpaid_break_time?.let {
                    totalUnpaidBreak += it
                }
                timesheetPayrollDate.total_topup_time?.let {
                    totalTopup += it
                }
                timesheetPayrollDate.total_booking_time?.let {
                    totalBooking += it
                }

                // Per-day strings stay "0" when the value is null; otherwise they use two decimals
                // in the default locale, e.g. 7.5 becomes "7.50".
                var totalHoursFormatted = "0"
                var totalKmsFormatted = "0"

                timesheetPayrollDate.total_hours?.let {
                    totalHoursFormatted = String.format("%.2f", timesheetPayrollDate.total_hours)
                }
                timesheetPayrollDate.total_kms?.let{
                    totalKmsFormatted = String.format("%.2f", timesheetPayrollDate.total_kms)
                }

                val timesheetListItems = arrayListOf<TimesheetPayrollListItem.Row>()
                // Each payroll item becomes one Row under its date's Section; a date with no items
                // still gets a Section with an empty row list.
                timesheetPayrollDate.timesheet_payroll_items?.forEach { timesheetPayrollItem ->
                    timesheetListItems.add(TimesheetPayrollListItem.Row(timesheetPayrollItem))
                }

                // A null date is stored as an empty string, which the sort below treats as the
                // current time.
                timesheetSectionsTemp.add(TimesheetPayrollListItem.Section(timesheetPayrollDate.date ?: "",totalHoursFormatted, totalKmsFormatted, true, timesheetListItems))
            }
        }

        // Sort sections by date descending
        val sortedDescTimesheets = timesheetSectionsTemp.sortedWith(compareByDescending {
            // Newest date first; sections without a date sort as now, so they land ahead of past
            // dates.
            if (it.date.isNotEmpty()) it.date.parseToDate() else Calendar.getInstance().time
        })

        timesheetSections.addAll(sortedDescTimesheets)

        showLoading(false)
        setupTimesheetView()
        // Totals are rendered before the refreshed list is handed to the adapter.
        adapter?.updateList(timesheetSections)

    }

    private fun setupTimesheetView(){

        // Only an exact 0.0 gets the singular unit: 0.0 shows "0.00 hr", while 0.5 and 2.0 show
        // "0.50 hrs" and "2.00 hrs". Every total below follows the same rule.
        if(totalHours == 0.0){
            binding.txtTotalHrs.text = String.format("%.2f hr", totalHours)
        }else {
            binding.txtTotalHrs.text = String.format("%.2f hrs", totalHours)
        }

        // Same rule for distance: 0.0 shows "0.00 km", anything else uses "kms".
        if(totalKms == 0.0){
            binding.txtTotalKms.text = String.format("%.2f km", totalKms)
        }else {
            binding.txtTotalKms.text = String.format("%.2f kms", totalKms)
        }

        if(totalGap == 0.0){
            binding.txtTotalGap.text = String.format("%.2f hr", totalGap)
        }else {
            binding.txtTotalGap.text = String.format("%.2f hrs", totalGap)
        }

        if(totalTravel == 0.0){
            binding.txtTotalTravel.text = String.format("%.2f hr", totalTravel)
        }else {
            binding.txtTotalTravel.text = String.format("%.2f hrs", totalTravel)
        }

        if(totalLeave == 0.0){
            binding.txtTotalLeave.text = String.format("%.2f hr", totalLeave)
        }else {
            binding.txtTotalLeave.text = String.format("%.2f hrs", totalLeave)
        }

        if(totalTopup == 0.0){
            binding.txtTotalTopUp.text = String.format("%.2f hr", totalTopup)
        }else {
            binding.txtTotalTopUp.text = String.format("%.2f hrs", totalTopup)
        }

        if(totalPaidBreak == 0.0){
            binding.txtTotalPaidBreak.text = String.format("%.2f hr", totalPaidBreak)
        }else {
            binding.txtTotalPaidBreak.text = String.format("%.2f hrs", totalPaidBreak)
        }

        if(totalUnpaidBreak == 0.0){
            binding.txtTotalUnpaidBreak.text = String.format("%.2f hr", totalUnpaidBreak)
        }else {
            binding.txtTotalUnpaidBreak.text = String.format("%.2f hrs", totalUnpaidBreak)
        }

        if(totalBooking == 0.0){
            binding.txtTotalBookingTime.text = String.format("%.2f hr", totalBooking)
        }else {
            binding.txtTotalBookingTime.text = String.format("%.2f hrs", totalBooking)
        }


    }

    private fun setupActivityProp(){
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    fun setupColors(){
        // Color.parseColor throws IllegalArgumentException if PRIMARY_COLOR is not a colour string
        // it accepts.
        val accentColor = Color.parseColor(ColorUtil.PRIMARY_COLOR)
        binding.contHeader.setBackgroundColor(accentColor)
    }

    private fun loadCurrentOccurrence() {
        // A null reference date ends the call with no UI change or request.
        val referenceDate = currentReferenceDate ?: return

        // Depends on frequency and startDate already being set, which is why the pay-detail
        // observer assigns them before calling here.
        currentOccurrence = occurrenceManager.getOccurrence(frequency, startDate, referenceDate)
        updateUI()

        // Without a user, only the date range label is updated.
        if(currentUser != null && currentOccurrence != null){
            val dateFormatForTimesheetAPI = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            val timesheetAPIFromDate = dateFormatForTimesheetAPI.format(currentOccurrence!!.startDate)

            // Add 1 day to the end date
            val cal = Calendar.getInstance().apply {
                // The request end date is one day past the occurrence end; Calendar.add rolls
                // across month and year ends, so an end on the last day of a month yields the
                // first of the next month.
                time = currentOccurrence!!.endDate
                add(Calendar.DATE, 1)
            }

            val timesheetAPIToDate = dateFormatForTimesheetAPI.format(cal.time)

            var adjustedTimesheetAPIToDate = ""

            Calendar.getInstance().let { calendar ->
                calendar.add(Calendar.DATE, 1)
                // This date does not depend on the occurrence; it is tomorrow according to the
                // device clock.
                adjustedTimesheetAPIToDate = dateFormatForTimesheetAPI.format(calendar.time)
            }

            // The timezone falls back from the user's timezone_name to the cached organization's
            // tz_name, then to "UTC". The from date is passed twice, once with the
            // occurrence-based end and once with tomorrow's date.
            viewModel.getTimesheetPayroll(currentUser!!.token,currentUser!!.user_id, timesheetAPIFromDate, timesheetAPIToDate, currentUser!!.timezone_name ?: cachedCareOrganization?.tz_name ?: "UTC", timesheetAPIFromDate, adjustedTimesheetAPIToDate)
            showLoading(false)


        }
    }

    private fun updateUI() {
         // With no occurrence, the date label is left unchanged.
         currentOccurrence?.let { occurrence ->

            val displayFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            // The label shows start and end formatted in the device locale, joined by " - ".
            binding.txtDate.text = buildString {
                append(displayFormat.format(occurrence.startDate))
                append(" - ")
                append(displayFormat.format(occurrence.endDate))
            }
            // Log for debugging
            println("Current: ${occurrence.startDate} - ${occurrence.endDate}")
        }
    }

    private fun onPreviousWeekClick() {
        showLoading(true)
        // The reference date moves to the start of the previous occurrence, computed from the same
        // frequency and startDate anchor. If the manager returns null, currentReferenceDate
        // becomes null and loadCurrentOccurrence returns at once.
        val prev = currentReferenceDate?.let { occurrenceManager.getPreviousOccurrence(frequency, startDate, it) }

        currentReferenceDate = prev?.startDate
        loadCurrentOccurrence()
    }

    private fun onNextWeekClick() {
        showLoading(true)
        // Mirrors the previous step, moving forward one occurrence.
        val next = currentReferenceDate?.let { occurrenceManager.getNextOccurrence(frequency, startDate, it) }

        currentReferenceDate = next?.startDate
        loadCurrentOccurrence()
    }

    private fun showLoading(show: Boolean) {
        if(show){
            binding.contLoading.show()
        }else {
            binding.contLoading.gone()
        }

    }

}
