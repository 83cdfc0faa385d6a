/*
 * Builds one schedule row of a recurring-service quote screen from a saved schedule and adds it to
 * the activity's schedule list. addScheduleFromItemsView creates a
 * QuoteRecurringServiceScheduleView and fills its frequency fields from the lookup lists
 * daysOfWeeks, monthlyDaysNumbered and months. It then matches the row's funding source against
 * availableFundingTypes. It files each chosen billing category into one of four per-type holder
 * lists shared across rows, and routes booking line items by billing-category type. Each value
 * comes from the schedule's eventScheduleItem when present, otherwise from its quoteSchedule, and
 * the row is attached to llSchedules before checkScheduleBCStatus runs.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.BillingCategory
import com.obveno.obveno_v2.data.model.QuoteCalendarItemBCHolder
import com.obveno.obveno_v2.data.model.QuoteFundingsouceItemHolder
import com.obveno.obveno_v2.data.model.QuoteScheduleHolder
import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.databinding.ActivityQuoteRecurringServiceDetailBinding
import com.obveno.obveno_v2.ui.view.quote.QuoteRecurringServiceScheduleView
import com.obveno.obveno_v2.util.parseToDate
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Holds the lookup lists, funding sources and per-type billing-category holders that every
 * schedule row reads. addScheduleFromItemsView also appends to these holders, so they must be
 * filled before rows are built.
 */
@AndroidEntryPoint
class QuoteRecurringServiceDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityQuoteRecurringServiceDetailBinding
    /**
     * Shown here only as a field; nothing in this method reads or changes it.
     */
    internal val selectedBCServiceItems: ArrayList<BillingCategoryServiceItem> = arrayListOf()
    private var selectedFrequency: String? = null
    private var selectedService: Service? = null
    /**
     * Lookup lists indexed from one by stored schedule values: value n reads entry n - 1. For
     * example, a weekly day of 3 reads daysOfWeeks[2].
     */
    private var daysOfWeeks: ArrayList<String> = arrayListOf()
    private var monthlyDaysNumbered: ArrayList<String> = arrayListOf()
    private var months: ArrayList<String> = arrayListOf()
    /**
     * One shared listener object with no members; every schedule row created here receives this
     * same instance.
     */
    private var scheduleListener = object : QuoteRecurringServiceScheduleView.QuoteRecurringServiceScheduleListener {
    }
    /**
     * Searched by funding source id for each row. An entry is compared through itemActual when
     * that is set, otherwise through itemQoute.data.
     */
    internal var availableFundingTypes: ArrayList<QuoteFundingsouceItemHolder> = arrayListOf()
    /**
     * When a category id is found here, its existing holder is reused. When it is missing, a fresh
     * holder is built from QuoteGlobal.orgBillingCategories instead.
     */
    private var availableBillingCategories: ArrayList<BillingCategory> = arrayListOf()
    /**
     * Four activity-wide holder lists keyed by billing-category type id: 1 goes to VD, 2 to DTWC,
     * 3 to CD and 5 to SO. Rows add to them, so they grow as more schedules are built.
     */
    internal var bcForVDList: ArrayList<QuoteCalendarItemBCHolder> = arrayListOf()
    internal var bcForDTWCList: ArrayList<QuoteCalendarItemBCHolder> = arrayListOf()
    internal var bcForCDList: ArrayList<QuoteCalendarItemBCHolder> = arrayListOf()
    internal var bcForSOList: ArrayList<QuoteCalendarItemBCHolder> = arrayListOf()
    /**
     * Kept as strings; this method neither sets nor reads them.
     */
    internal var startDateOfExistingEvent: String? = null
    internal var endDateOfExistingEvent: String? = null
    private var selectedVersionNumber: Int = 0
    internal var fsIdSelectedInEventHM: HashMap<String, Any> = hashMapOf()
    internal var bcIdsSelectedInEventHM: HashMap<String, Any> = hashMapOf()
    private var isEventFrequencyChanged: Boolean = false
    internal var clientServices: ArrayList<Service> = arrayListOf()
    internal var allPackageServices: ArrayList<Service> = arrayListOf()
    internal var taskChecklists: ArrayList<GeneralTaskChecklist> = arrayListOf()
    internal var selectedTaskChecklistId: Int = 0
    private var taskInstruction: String = ""
    internal var preferredStaffs: ArrayList<CRSearchStaffResult> = arrayListOf()
    internal var excludedStaffs: ArrayList<CRSearchStaffResult> = arrayListOf()
    private var isQuoteExpired: Boolean = false

    private var scheduleCounter = 1

    private val auditTrailList: ArrayList<AuditLogsAPIResponse> by lazy { arrayListOf() }
    /**
     * Built on first use over auditTrailList, so both refer to the same list.
     */
    private val auditLogsAdapter by lazy {
        GenericAuditLogsRVAdapter(this, auditTrailList)
    }

    private var auditLogsLastId: String? = null

    private var remarks:String = ""




    /**
     * Creates a schedule row, fills it from schedule, and appends it to binding.llSchedules, in
     * this order: header and frequency layout, frequency values, funding source, billing
     * categories, line items, summary text, then the availability checks. A null schedule still
     * produces a row with only its header and frequency layout, because every later lookup goes
     * through a null-safe call. The row title counts views already in llSchedules, so the third
     * row added is "Schedule #3".
     */
    private fun addScheduleFromItemsView(schedule: QuoteScheduleHolder?) {
        val scheduleView = QuoteRecurringServiceScheduleView(this)
        // The number is derived from the current child count, so it only stays in step while rows
        // are appended one at a time through this method.
        val scheduleNum = binding.llSchedules.childCount + 1
        scheduleView.updateView("Schedule #${scheduleNum}")
        // A null frequency is passed as an empty string. The when below then matches no branch, so
        // no frequency value is set.
        scheduleView.updateFrequencyScheduleView(selectedFrequency ?: "")
        scheduleView.setListener(scheduleListener)
        scheduleView.setItem(schedule)
        scheduleView.setupPopulateOtherFields()

        // Matched in lower case, so "Weekly" and "WEEKLY" both select the weekly branch. In every
        // branch eventScheduleItem wins when it is non-null. The event item's fields are used as
        // numbers, while the quote schedule's fields are strings that need toInt(), which throws
        // on text that is not a whole number.
        when (selectedFrequency?.lowercase()) {
            "weekly" -> {
                if (schedule?.eventScheduleItem != null) {
                    schedule.eventScheduleItem?.day?.let {
                        // The stored day is one-based: 1 reads daysOfWeeks[0]. A day of 0, or one
                        // larger than the list, throws IndexOutOfBoundsException.
                        val selectedDay = daysOfWeeks[it - 1]
                        scheduleView.setDayOfWeekValue(selectedDay)
                    }
                } else {
                    schedule?.quoteSchedule?.day?.let {
                        val selectedDay = daysOfWeeks[it.toInt() - 1]
                        scheduleView.setDayOfWeekValue(selectedDay)
                    }
                }
            }
            "fortnightly" -> {
                if (schedule?.eventScheduleItem != null) {
                    schedule.eventScheduleItem?.date?.let {
                        // parseToDate gives a nullable date. When parsing fails nothing is set,
                        // and the fortnightly field keeps whatever setItem put there.
                        val dateCreated = it.parseToDate()
                        dateCreated?.let { dt ->
                            val date = DATE_FORMAT.format(dt)
                            scheduleView.setFortnightlyValue(date)
                        }
                    }
                } else {
                    schedule?.quoteSchedule?.date?.let {
                        val dateCreated = it.parseToDate()
                        dateCreated?.let { dt ->
                            val date = DATE_FORMAT.format(dt)
                            scheduleView.setFortnightlyValue(date)
                        }
                    }
                }
            }
            "poly-weekly" -> {
                // Both parts start empty and setPolyWeeklyValue is always called. If only the date
                // parses, the call receives that date and an empty week count.
                var dateValue = ""
                var numberWeeks = ""
                if (schedule?.eventScheduleItem != null) {
                    schedule.eventScheduleItem?.date?.let {
                        val dateCreated = it.parseToDate()
                        dateCreated?.let { dt ->
                            val date = DATE_FORMAT.format(dt)
                            dateValue = date
                        }
                    }
                    // The event item's week count is numeric and converted to text. The quote
                    // schedule's count below is already a string and is used as is.
                    schedule.eventScheduleItem?.number_of_weeks?.let { weeks ->
                        numberWeeks = weeks.toString()
                    }
                } else {
                    schedule?.quoteSchedule?.date?.let {
                        val dateCreated = it.parseToDate()
                        dateCreated?.let { dt ->
                            val date = DATE_FORMAT.format(dt)
                            dateValue = date
                        }
                    }
                    schedule?.quoteSchedule?.number_of_weeks?.let { weeks ->
                        numberWeeks = weeks
                    }
                }
                scheduleView.setPolyWeeklyValue(dateValue, numberWeeks)
            }
            "monthly (date based)" -> {
                if (schedule?.eventScheduleItem != null) {
                    schedule.eventScheduleItem?.day_of_month?.let {
                        // Skips days past the end of the list. For example, a day_of_month of 31
                        // with only 28 entries leaves the field unset rather than throwing.
                        if (monthlyDaysNumbered.size > it - 1) {
                            val day = monthlyDaysNumbered[it - 1]
                            scheduleView.setMDBValue(day)
                        }
                    }
                } else {
                    schedule?.quoteSchedule?.day_of_month?.let {
                        if (monthlyDaysNumbered.size > it.toInt() - 1) {
                            val day = monthlyDaysNumbered[it.toInt() - 1]
                            scheduleView.setMDBValue(day)
                        }
                    }
                }
            }
            "monthly (week based)" -> {
                // In this mode day_of_month carries the week ordinal and day carries the weekday.
                // For example, day_of_month -1 with day 2 sends "Last" and daysOfWeeks[1].
                var day = ""
                var weekBased = ""

                if (schedule?.eventScheduleItem != null) {
                    schedule.eventScheduleItem?.day?.let {
                        val dayIndex = it.toInt()
                        day = daysOfWeeks[dayIndex - 1]
                    }
                    schedule.eventScheduleItem?.day_of_month?.let {
                        // Positive ordinals 1 to 5 count from the start of the month and negative
                        // ones -1 to -5 count from the end. Any other value leaves weekBased
                        // empty, and setMWBValue still receives the weekday.
                        when (it.toInt()) {
                            1 -> {
                                weekBased = "First"
                            }
                            2 -> {
                                weekBased = "Second"
                            }
                            3 -> {
                                weekBased = "Third"
                            }
                            4 -> {
                                weekBased = "Fourth"
                            }
                            5 -> {
                                weekBased = "Fifth"
                            }
                            -1 -> {
                                weekBased = "Last"
                            }
                            -2 -> {
                                weekBased = "Second Last"
                            }
                            -3 -> {
                                weekBased = "Third Last"
                            }
                            -4 -> {
                                weekBased = "Fourth Last"
                            }
                            -5 -> {
                                weekBased = "Fifth Last"
                            }
                        }
                    }
                } else {
                    schedule?.quoteSchedule?.day?.let {
                        day = daysOfWeeks[it.toInt() - 1]
                    }
                    schedule?.quoteSchedule?.day_of_month?.let {
                        when (it.toInt()) {
                            1 -> {
                                weekBased = "First"
                            }
                            2 -> {
                                weekBased = "Second"
                            }
                            3 -> {
                                weekBased = "Third"
                            }
                            4 -> {
                                weekBased = "Fourth"
                            }
                            5 -> {
                                weekBased = "Fifth"
                            }
                            -1 -> {
                                weekBased = "Last"
                            }
                            -2 -> {
                                weekBased = "Second Last"
                            }
                            -3 -> {
                                weekBased = "Third Last"
                            }
                            -4 -> {
                                weekBased = "Fourth Last"
                            }
                            -5 -> {
                                weekBased = "Fifth Last"
                            }
                        }
                    }
                }
                scheduleView.setMWBValue(weekBased, day)
            }
            "yearly" -> {
                // day_of_month is passed through as text and month is one-based. For example,
                // month 12 reads months[11], and a month outside the list's range throws.
                var month = ""
                var day = ""

                if (schedule?.eventScheduleItem != null) {
                    schedule.eventScheduleItem?.day_of_month?.let {
                        day = it.toString()
                    }
                    schedule.eventScheduleItem?.month?.let {
                        val monthIndex = it.toInt()
                        month = months[monthIndex - 1]
                    }
                } else {
                    schedule?.quoteSchedule?.day_of_month?.let {
                        day = it
                    }
                    schedule?.quoteSchedule?.month?.let {
                        month = months[it.toInt() - 1]
                    }
                }
                scheduleView.setYearlyValue(day, month)
            }
        }

        // Disabling happens before the funding source and billing categories are filled. The
        // setters below still run on the disabled row.
        if (isQuoteExpired) {
            scheduleView.disableAllItems()
        }

        // Funding source, billing categories and line items come from the event item's
        // booking_details when it exists. The else branch repeats the same steps on
        // quoteSchedule.booking_details.
        if (schedule?.eventScheduleItem != null) {
            schedule.eventScheduleItem?.booking_details?.let { bd ->
                bd.funding_source_id?.let { fs ->
                    val id = fs.toLong()
                    // The loop has no break. If several entries carry the same id, each match
                    // overwrites the previous one and the last one stays selected.
                    for (availableFS in availableFundingTypes) {
                        if (availableFS.itemActual != null) {
                            availableFS.itemActual?.let { xfs ->
                                if (xfs.id == id) {
                                    scheduleView.setSelectedFundingSource(availableFS)
                                    scheduleView.setFundingSourceValue(xfs.reference_code)
                                }
                            }
                        } else {
                            availableFS.itemQoute?.data?.let { xfs ->
                                if (xfs.id == id) {
                                    scheduleView.setSelectedFundingSource(availableFS)
                                    scheduleView.setFundingSourceValue(availableFS.itemQoute?.data?.reference_code)
                                }
                            }
                        }
                    }
                }
            }
            // Category ids already put on this row. The list is new for each call, so duplicates
            // are only caught within one schedule.
            val alreadyAddedBC: ArrayList<Long> = arrayListOf()
            schedule.eventScheduleItem?.booking_details?.booking_details_version_service_billing_categories?.let { bdsbc ->
                for (bc in bdsbc) {
                    // An id of 0 is skipped and never looked up.
                    if (bc.service_billing_category_id != 0L) {
                        var checkIfBCAlreadyExistsInHolder = false
                        // add selected BC in each section
                        selectedService?.let { ser ->
                            ser.billingcategories?.let { serBC ->
                                for (xbc in serBC) {
                                    // calendar.time is the time of this call. The equality test
                                    // matches only the exact same millisecond.
                                    if (xbc.effective_to == null || xbc.effective_to.after(calendar.time) || xbc.effective_to == calendar.time) {
                                        // The event stores the service-level billing-category id,
                                        // so matching is against xbc.id, not
                                        // xbc.billingcategory_id.
                                        if (bc.service_billing_category_id == xbc.id) {
                                            // null means the category is not in
                                            // availableBillingCategories, which sends the match to
                                            // the else branch below.
                                            val checkBC =
                                                availableBillingCategories.firstOrNull { it.id == xbc.billingcategory_id }

                                            // check if this bc already added
                                            for (bcIdSelected in alreadyAddedBC) {
                                                if (bcIdSelected == xbc.billingcategory_id) {
                                                    checkIfBCAlreadyExistsInHolder = true
                                                }
                                            }

                                            // The existing-holder path needs both conditions. A
                                            // category that is unavailable, or already recorded
                                            // for this row, takes the else branch and gets a new
                                            // holder.
                                            if (checkBC != null && !checkIfBCAlreadyExistsInHolder) {
                                                // add older data to tabs
                                                checkBC?.let { bcx ->
                                                    when (bcx.billingcategory_type_id) {
                                                        // The type id picks both the activity list searched
                                                        // and the row list filled. If no holder in that list
                                                        // has the id, nothing is added or recorded, and type
                                                        // ids other than 1, 2, 3 and 5 are ignored.
                                                        1L -> {
                                                            val bcHolder = bcForVDList.firstOrNull { it.bc?.id == bcx.id }
                                                            bcHolder?.let { bh ->
                                                                alreadyAddedBC.add(bh.bc?.id ?: 0L)
                                                                scheduleView.selectedBCinVD.add(bh)
                                                            }
                                                        }
                                                        2L -> {
                                                            val bcHolder = bcForDTWCList.firstOrNull { it.bc?.id == bcx.id }
                                                            bcHolder?.let { bh ->
                                                                alreadyAddedBC.add(bh.bc?.id ?: 0L)
                                                                scheduleView.selectedBCinDTWC.add(bh)
                                                            }
                                                        }
                                                        3L -> {
                                                            val bcHolder = bcForCDList.firstOrNull { it.bc?.id == bcx.id }
                                                            bcHolder?.let { bh ->
                                                                alreadyAddedBC.add(bh.bc?.id ?: 0L)
                                                                scheduleView.selectedBCinCD.add(bh)
                                                            }
                                                        }
                                                        5L -> {
                                                            val bcHolder = bcForSOList.firstOrNull { it.bc?.id == bcx.id }
                                                            bcHolder?.let { bh ->
                                                                alreadyAddedBC.add(bh.bc?.id ?: 0L)
                                                                scheduleView.selectedBCinSO.add(bh)
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                // first throws NoSuchElementException when
                                                // QuoteGlobal.orgBillingCategories has no category
                                                // with this id, so that list must already contain
                                                // every category a saved schedule can refer to.
                                                val bcx = QuoteGlobal.orgBillingCategories.first {
                                                    it.id == xbc.billingcategory_id
                                                }
                                                // A new holder carries false and the service-level
                                                // id xbc.id. It is added to both the activity list
                                                // and this row, so later rows can find it through
                                                // firstOrNull.
                                                val bc =
                                                    QuoteCalendarItemBCHolder(bcx, false, xbc.id)

                                                // Here the branch uses the service category's type
                                                // id, while the path above uses the type id of the
                                                // matched available category.
                                                when (xbc.billingcategory_type_id) {
                                                    1L -> {
                                                        xbc.billingcategory_id?.let { alreadyAddedBC.add(it) }
                                                        bcForVDList.add(bc)
                                                        scheduleView.selectedBCinVD.add(bc)
                                                    }
                                                    2L -> {
                                                        xbc.billingcategory_id?.let { alreadyAddedBC.add(it) }
                                                        bcForDTWCList.add(bc)
                                                        scheduleView.selectedBCinDTWC.add(bc)
                                                    }
                                                    3L -> {
                                                        xbc.billingcategory_id?.let { alreadyAddedBC.add(it) }
                                                        bcForCDList.add(bc)
                                                        scheduleView.selectedBCinCD.add(bc)
                                                    }
                                                    5L -> {
                                                        xbc.billingcategory_id?.let { alreadyAddedBC.add(it) }
                                                        bcForSOList.add(bc)
                                                        scheduleView.selectedBCinSO.add(bc)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Line items are routed by billingcategory_type_id. Type 0 and any unlisted type,
            // including 4, become manual line items, so no item is dropped.
            schedule.eventScheduleItem?.booking_details?.items?.let { bdis ->
                for (bdi in bdis) {
                    when (bdi.billingcategory_type_id) {
                        0L -> {
                            scheduleView.addManualLineItem(bdi)
                        }
                        1L -> {
                            scheduleView.addVisitDuration(bdi)
                        }
                        2L -> {
                            scheduleView.addDistanceTravel(bdi)
                        }
                        3L -> {
                            scheduleView.addCalloutDistance(bdi)
                        }
                        5L -> {
                            scheduleView.addSleepover(bdi)
                        }
                        else -> {
                            scheduleView.addManualLineItem(bdi)
                        }
                    }
                }
            }
        } else {
            // Same funding-source match as the event branch, reading the quote schedule's booking
            // details.
            schedule?.quoteSchedule?.booking_details?.let { bd ->
                bd.funding_source_id?.let { fs ->
                    val id = fs.toLong()
                    for (availableFS in availableFundingTypes) {
                        if (availableFS.itemActual != null) {
                            availableFS.itemActual?.let { xfs ->
                                if (xfs.id == id) {
                                    scheduleView.setSelectedFundingSource(availableFS)
                                    scheduleView.setFundingSourceValue(xfs.reference_code)
                                }
                            }
                        } else {
                            availableFS.itemQoute?.data?.let { xfs ->
                                if (xfs.id == id) {
                                    scheduleView.setSelectedFundingSource(availableFS)
                                    scheduleView.setFundingSourceValue(availableFS.itemQoute?.data?.reference_code)
                                }
                            }
                        }
                    }
                }
            }

            // Reset for each call, as in the event branch.
            val alreadyAddedBC: ArrayList<Long> = arrayListOf()
            schedule?.quoteSchedule?.booking_details?.booking_details_version_service_billing_categories?.let { bdsbc ->
                for (bc in bdsbc) {
                    var checkIfBCAlreadyExistsInHolder = false
                    // add selected BC in each section
                    selectedService?.let { ser ->
                        ser.billingcategories?.let { serBC ->
                            for (xbc in serBC) {
                                if (xbc.effective_to == null || xbc.effective_to.after(calendar.time) || xbc.effective_to == calendar.time) {
                                    // Quote schedules hold the service-level category ids
                                    // directly, so each entry is compared to xbc.id as it is.
                                    // There is no skip for 0 here, and a 0 matches only a service
                                    // category whose id is 0.
                                    if (bc == xbc.id) {
                                        val checkBC =
                                            availableBillingCategories.firstOrNull { it.id == xbc.billingcategory_id }

                                        // check if this bc already added
                                        for (bcIdSelected in alreadyAddedBC) {
                                            if (bcIdSelected == xbc.billingcategory_id) {
                                                checkIfBCAlreadyExistsInHolder = true
                                            }
                                        }

                                        if (checkBC != null && !checkIfBCAlreadyExistsInHolder) {
                                            // add older data to tabs
                                            checkBC?.let { bcx ->
                                                when (bcx.billingcategory_type_id) {
                                                    1L -> {
                                                        val bcHolder = bcForVDList.firstOrNull { it.bc?.id == bcx.id }
                                                        bcHolder?.let { bh ->
                                                            alreadyAddedBC.add(bh.bc?.id ?: 0L)
                                                            scheduleView.selectedBCinVD.add(bh)
                                                        }
                                                    }
                                                    2L -> {
                                                        val bcHolder = bcForDTWCList.firstOrNull { it.bc?.id == bcx.id }
                                                        bcHolder?.let { bh ->
                                                            alreadyAddedBC.add(bh.bc?.id ?: 0L)
                                                            scheduleView.selectedBCinDTWC.add(bh)
                                                        }
                                                    }
                                                    3L -> {
                                                        val bcHolder = bcForCDList.firstOrNull { it.bc?.id == bcx.id }
                                                        bcHolder?.let { bh ->
                                                            alreadyAddedBC.add(bh.bc?.id ?: 0L)
                                                            scheduleView.selectedBCinCD.add(bh)
                                                        }
                                                    }
                                                    5L -> {
                                                        val bcHolder = bcForSOList.firstOrNull { it.bc?.id == bcx.id }
                                                        bcHolder?.let { bh ->
                                                            alreadyAddedBC.add(bh.bc?.id ?: 0L)
                                                            scheduleView.selectedBCinSO.add(bh)
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // Throws NoSuchElementException when the id is absent
                                            // from QuoteGlobal.orgBillingCategories, as in the
                                            // event branch.
                                            val bcx = QuoteGlobal.orgBillingCategories.first {
                                                it.id == xbc.billingcategory_id
                                            }
                                            val bc =
                                                QuoteCalendarItemBCHolder(bcx, false, xbc.id)

                                            when (xbc.billingcategory_type_id) {
                                                1L -> {
                                                    xbc.billingcategory_id?.let { alreadyAddedBC.add(it) }
                                                    bcForVDList.add(bc)
                                                    scheduleView.selectedBCinVD.add(bc)
                                                }
                                                2L -> {
                                                    xbc.billingcategory_id?.let { alreadyAddedBC.add(it) }
                                                    bcForDTWCList.add(bc)
                                                    scheduleView.selectedBCinDTWC.add(bc)
                                                }
                                                3L -> {
                                                    xbc.billingcategory_id?.let { alreadyAddedBC.add(it) }
                                                    bcForCDList.add(bc)
                                                    scheduleView.selectedBCinCD.add(bc)
                                                }
                                                5L -> {
                                                    xbc.billingcategory_id?.let { alreadyAddedBC.add(it) }
                                                    bcForSOList.add(bc)
                                                    scheduleView.selectedBCinSO.add(bc)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Same type routing as the event branch, with type 0 and unknown types added as manual
            // line items.
            schedule?.quoteSchedule?.booking_details?.items?.let { bdis ->
                for (bdi in bdis) {
                    when (bdi.billingcategory_type_id) {
                        0L -> {
                            scheduleView.addManualLineItem(bdi)
                        }
                        1L -> {
                            scheduleView.addVisitDuration(bdi)
                        }
                        2L -> {
                            scheduleView.addDistanceTravel(bdi)
                        }
                        3L -> {
                            scheduleView.addCalloutDistance(bdi)
                        }
                        5L -> {
                            scheduleView.addSleepover(bdi)
                        }
                        else -> {
                            scheduleView.addManualLineItem(bdi)
                        }
                    }
                }
            }
        }

        // Joins the row's VD holders into one line, prefixing any holder whose isAvailable is not
        // exactly true, whether false or null. For example, available "A" then unavailable "B"
        // gives "A, ⓘ B", and an empty list gives "".
        val vdString = StringBuilder()
        for ((index, item) in scheduleView.selectedBCinVD.withIndex()) {
            if (item.isAvailable == true) {
                vdString.append("${item.bc?.name}")
            } else {
                vdString.append("ⓘ ${item.bc?.name}")
            }
            if (index < scheduleView.selectedBCinVD.size - 1) {
                vdString.append(", ")
            }
        }
        scheduleView.setVDBCValue(vdString.toString())

        // Same joining rule for the DTWC holders.
        val dtwcString = StringBuilder()
        for ((index, item) in scheduleView.selectedBCinDTWC.withIndex()) {
            if (item.isAvailable == true) {
                dtwcString.append("${item.bc?.name}")
            } else {
                dtwcString.append("ⓘ ${item.bc?.name}")
            }
            if (index < scheduleView.selectedBCinDTWC.size - 1) {
                dtwcString.append(", ")
            }
        }
        scheduleView.setDTWCBCValue(dtwcString.toString())

        // Same joining rule for the CD holders.
        val cdString = StringBuilder()
        for ((index, item) in scheduleView.selectedBCinCD.withIndex()) {
            if (item.isAvailable == true) {
                cdString.append("${item.bc?.name}")
            } else {
                cdString.append("ⓘ ${item.bc?.name}")
            }
            if (index < scheduleView.selectedBCinCD.size - 1) {
                cdString.append(", ")
            }
        }
        scheduleView.setCDBCValue(cdString.toString())

        // Same joining rule for the SO holders.
        val soString = StringBuilder()
        for ((index, item) in scheduleView.selectedBCinSO.withIndex()) {
            if (item.isAvailable == true) {
                soString.append("${item.bc?.name}")
            } else {
                soString.append("ⓘ ${item.bc?.name}")
            }
            if (index < scheduleView.selectedBCinSO.size - 1) {
                soString.append(", ")
            }
        }
        scheduleView.setSOBCValue(soString.toString())

        // Runs after all four selected lists are final, so each check sees the holders added
        // above.
        scheduleView.checkIfItHasSelectedNotAvailableBCinCD()
        scheduleView.checkIfItHasSelectedNotAvailableBCinDTWC()
        scheduleView.checkIfItHasSelectedNotAvailableBCinSO()
        scheduleView.checkIfItHasSelectedNotAvailableBCinVD()

        // The row is attached last, after all its values are set. The count used for the next
        // row's title rises only here.
        binding.llSchedules.addView(scheduleView)

        // Called once the new row is in llSchedules, so it runs with this row already attached.
        checkScheduleBCStatus()
    }

    companion object {
        /**
         * A new Calendar on each access, so billing-category expiry checks compare against the
         * moment of the call.
         */
        private val calendar: Calendar get() = Calendar.getInstance()
        /**
         * One shared day/month/year formatter, built with the default locale, used to show every
         * parsed fortnightly and poly-weekly date.
         */
        private val DATE_FORMAT: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
    }
}
