package com.obveno.obveno_v2.ui.calendar

import android.util.SparseArray
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.CalendarDetailItemListTypes
import com.obveno.obveno_v2.data.enums.CalendarDetailViewTypes
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.enums.events.ShiftEventTabs
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.ActiveTravelTracking
import com.obveno.obveno_v2.data.model.CalendarDetailListItem
import com.obveno.obveno_v2.data.model.CalendarDetailListViewItem
import com.obveno.obveno_v2.data.model.CalendarDetailViewItem
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.model.LocalApiCall
import com.obveno.obveno_v2.data.model.Note
import com.obveno.obveno_v2.data.model.PhotoDetailItem
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.ReportFormatClientItem
import com.obveno.obveno_v2.data.model.TimeSheetItem
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.toDatePlus
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Shows one calendar event and builds the list of view items for whichever shift tab is selected.
 */
@AndroidEntryPoint
class CalendarDetailActivity : BaseActivity() {

    private var isTravelTracking = false
    /**
     * Together with isTravelTracking, this decides whether the start location is flagged as
     * travelling.
     */
    private var cachedActiveTravelTracking: ActiveTravelTracking? = null
    private var cachedColor: String? = null

    private val cachedConnections = ArrayList<Connection>()
    private val cachedConnectionsClient = ArrayList<Connection>()
    private val cachedConnectionMap = HashMap<Long, Connection>()
    private val cachedCareOrgUserMap = HashMap<Long, ActiveCareOrganizationUser>()
    private val cachedReportformatListForClient = ArrayList<ReportFormatClientItem>()

    private var currentUser: User? = null

    private var isNetworkAvailable = false
    /**
     * Must be assigned before the forms tab is built, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cachedReportOfflineItems: ArrayList<LocalApiCall>
    /**
     * Keyed by report format id; only the keys are read when marking formats completed.
     */
    private lateinit var cachedCompletedReports: HashMap<Long, Report>
    /**
     * Keyed by the Int report format id, while the completion checks compare it as a Long.
     */
    private val reportFormatMap = SparseArray<ReportFormat>()
    private val cachedReportformatList = ArrayList<ReportFormat>()
    private val timeSheetItem = ArrayList<TimeSheetItem>()

    // Builds the detail view items shown for the given tab of a shift event
    private fun getShiftBookingViewItems(
        selectedEvent: Event,
        selectedTabId: ShiftEventTabs

    ): List<CalendarDetailViewItem> {
        // Items appear in the order they are appended below.
        val allItems = mutableListOf<CalendarDetailViewItem>()

        when (selectedTabId) {
            //Detail tab
            ShiftEventTabs.DETAIL -> {
                allItems.add(
                    CalendarDetailViewItem(
                        content = selectedEvent.details,
                        type = CalendarDetailViewTypes.CONTENT_ITEM
                    )
                )

                selectedEvent.important_notes?.let {
                    allItems.add(
                        CalendarDetailViewItem(
                            key = getString(R.string.str_important_notes),
                            content = it,
                            type = CalendarDetailViewTypes.CONTENT_ITEM
                        )
                    )
                }

                var sleepOverDuration: Long = 0
                var sleepOverStartTime: String? = null
                var isSleepOver: Any? = false
                var eventDate: String? = null
                // Only the first schedule's date is used. With no schedules eventDate stays null.
                selectedEvent.schedules?.let {
                    if (it.size > 0) {
                        eventDate = it[0].date
                    }
                }
                selectedEvent.booking_details?.sleepperiod_starttime?.let {
                    val dateString = "$eventDate $it"
                    val dateFormat =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    // Parsing uses the event's zone, or UTC when tz_name is null.
                    // TimeZone.getTimeZone returns GMT for an unrecognised id. The output format
                    // keeps the device's default zone, so the shown time is converted into it. An
                    // event at 22:00:00 in a zone two hours ahead of the device shows as 08:00 PM.
                    dateFormat.timeZone = TimeZone.getTimeZone(selectedEvent.tz_name ?: "UTC")
                    val parsedDate = dateFormat.parse(dateString)
                    // "hh:mm aa" gives a 12-hour clock with a locale-dependent AM/PM marker, so
                    // "22:00:00" becomes "10:00 PM" in an English locale.
                    sleepOverStartTime = SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(parsedDate)
                    // With no duration the value stays 0, so the end time shown equals the start
                    // time.
                    sleepOverDuration = selectedEvent.booking_details?.sleepperiod_duration ?: 0
                }
                selectedEvent.booking_details?.let {
                    isSleepOver = it.is_sleepover
                }
                selectedEvent.adhoc_bookings?.booking_details?.let {
                    isSleepOver = it.is_sleepover
                }
                selectedEvent.adhoc_bookings?.booking_details?.sleepperiod_starttime?.let {
                    val dateString = "$eventDate $it"
                    val dateFormat =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    dateFormat.timeZone = TimeZone.getTimeZone(selectedEvent.tz_name ?: "UTC")
                    val parsedDate = dateFormat.parse(dateString)
                    sleepOverStartTime = SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(parsedDate)
                    sleepOverDuration =
                        selectedEvent.adhoc_bookings?.booking_details?.sleepperiod_duration ?: 0
                }
                selectedEvent.shift?.booking_details?.let {
                    isSleepOver = it.is_sleepover
                }
                // The sleep-period sources are read in the order event booking, adhoc booking,
                // then shift, and each later non-null value overwrites the earlier one, so shift
                // details win over adhoc, which win over the event's own booking details.
                selectedEvent.shift?.booking_details?.sleepperiod_starttime?.let {
                    val dateString = "$eventDate $it"
                    val dateFormat =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    dateFormat.timeZone = TimeZone.getTimeZone(selectedEvent.tz_name ?: "UTC")
                    val parsedDate = dateFormat.parse(dateString)
                    sleepOverStartTime = SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(parsedDate)
                    sleepOverDuration =
                        selectedEvent.shift?.booking_details?.sleepperiod_duration ?: 0
                }
                // The start time and the flag are each taken from the last source that set them,
                // so they can come from different bookings. isSleepOver is Any?, and only a value
                // equal to Boolean true passes.
                if (!sleepOverStartTime.isNullOrEmpty() && isSleepOver == true) {
                    allItems.add(
                        CalendarDetailViewItem(
                            key = getString(R.string.str_sleep_period),
                            content = String.format(
                                getString(R.string.sleep_period_start_end_time_format),
                                sleepOverStartTime,
                                sleepOverStartTime!!.toDatePlus(
                                    null,
                                    sleepOverDuration.toInt(),
                                    null,
                                    DateUtil.TIME_FORMAT_H_MM_AA,
                                    DateUtil.TIME_FORMAT_H_MM_AA
                                )
                            ),
                            isHeader = false,
                            type = CalendarDetailViewTypes.CONTENT_ITEM
                        )
                    )
                }

                // The tasks section is added even when there are no service tasks.
                val taskDetailListItems = arrayListOf<CalendarDetailListItem>()
                selectedEvent.servicetasks?.let {
                    it.forEach { task ->
                        taskDetailListItems.add(CalendarDetailListItem(null, task))
                    }
                }
                allItems.add(
                    CalendarDetailViewItem(
                        key = getString(R.string.str_tasks_for_completion),
                        keyBackgroundColor = cachedColor,
                        itemListViewItem = CalendarDetailListViewItem(
                            list = taskDetailListItems, type = CalendarDetailItemListTypes.STRING
                        ),
                        type = CalendarDetailViewTypes.CHECKBOX
                    )
                )
                val listItems = arrayListOf<CalendarDetailListItem>()

                val instructions = arrayListOf<Note>()
                selectedEvent.internal_notes?.let { notes ->
                    if (notes.isNotEmpty()) {
                        instructions.addAll(notes as ArrayList<Note>)
                    }
                }

                selectedEvent.careplan_notes?.let { notes ->
                    if (notes.isNotEmpty()) {
                        instructions.addAll(notes as ArrayList<Note>)
                    }
                }

                // Internal and care plan notes are merged, then shown newest first by created_at.
                // sortedByDescending is stable, so ties keep internal notes ahead of care plan
                // notes.
                instructions.sortedByDescending { it.created_at }.forEach { note ->
                    listItems.add(
                        CalendarDetailListItem(note = note)
                    )
                }
                allItems.add(
                    CalendarDetailViewItem(
                        key = getString(R.string.str_instructions),
                        keyBackgroundColor = cachedColor,
                        itemListViewItem = CalendarDetailListViewItem(
                            list = listItems, type = CalendarDetailItemListTypes.STRING
                        ),
                        type = CalendarDetailViewTypes.CONTENT_ITEM_LIST
                    )
                )

                val attendeeListItems = arrayListOf<CalendarDetailListItem>()
                // Cached connections take precedence. Invites are used only when that cache is
                // empty, and invite ids without an entry in cachedCareOrgUserMap are dropped.
                if (cachedConnections.isNotEmpty()) {
                    cachedConnections.forEach {
                        attendeeListItems.add(
                            CalendarDetailListItem(
                                photoItem = PhotoDetailItem(
                                    name = String.format("%s %s", it.first_name, it.last_name),
                                    imageUrl = it.profile_picture_url
                                )
                            )
                        )
                    }
                } else {
                    selectedEvent.invites?.forEach {
                        cachedCareOrgUserMap[it]?.let { careOrganizationUser ->
                            attendeeListItems.add(
                                CalendarDetailListItem(
                                    photoItem = PhotoDetailItem(
                                        name = String.format(
                                            "%s %s",
                                            careOrganizationUser.staff_information?.users?.first_name,
                                            careOrganizationUser.staff_information?.users?.last_name
                                        ),
                                        imageUrl = "https://preprod.api.example/" + careOrganizationUser.staff_information?.users?.profile_picture
                                    )
                                )
                            )
                        }
                    }
                }

                var changeText: String? = null
                // Only the listed roles get the change-staff text. With no current user, or any
                // other role, changeText stays null.
                currentUser?.let { user ->
                    if (user.securityrole_id == SecurityRoles.CARE_ORG_ADMIN.id
                        || user.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED.id ||
                        user.securityrole_id == SecurityRoles.CARE_CO_ORDINATOR.id
                        || user.securityrole_id == SecurityRoles.SUPERADMIN.id ||
                        user.securityrole_id == SecurityRoles.SUPERADMIN_CIRLCE.id
                        || user.securityrole_id == SecurityRoles.MANAGER.id ||
                        user.securityrole_id == SecurityRoles.CLINICAL.id
                        || user.securityrole_id == SecurityRoles.FINANCIAL_ADMIN.id ||
                        user.securityrole_id == SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id
                        || user.securityrole_id == SecurityRoles.CORPORATE.id ||
                        user.securityrole_id == SecurityRoles.SETTINGS_ADMIN.id
                        || user.securityrole_id == SecurityRoles.HS_COORDINATOR.id ||
                        user.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id
                        || user.securityrole_id == SecurityRoles.HOUSE_LEAD_MANAGER.id ||
                        user.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id
                        || user.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id
                    ) {
                        //for admin only
                        changeText = getString(R.string.str_change_staff)
                    }
                }

                allItems.add(
                    CalendarDetailViewItem(
                        key = getString(R.string.str_attendees),
                        keyBackgroundColor = cachedColor,
                        itemListViewItem = CalendarDetailListViewItem(
                            list = attendeeListItems,
                            type = CalendarDetailItemListTypes.ATTENDEES_COLLAPSED
                        ),
                        type = CalendarDetailViewTypes.ITEM_LIST,
                        clickableText = changeText,
                    )
                )
            }

            //Location tab
            ShiftEventTabs.LOCATION ->{
            if (selectedEvent.start_location != null) {
                // Set on the event's own location object: true only when an active tracking is
                // cached and isTravelTracking is on.
                selectedEvent.start_location?._travelling = cachedActiveTravelTracking!= null &&  isTravelTracking


                allItems.add(
                    CalendarDetailViewItem(
                        key = getString(R.string.str_start_location),
                        keyBackgroundColor = cachedColor,
                        location = selectedEvent.start_location,
                        type = CalendarDetailViewTypes.MAP, boolShowTravelTracking = true
                    )
                )
            }

            if (selectedEvent.end_location != null) {
                // The end location is shown only when at least one of these address fields is
                // non-empty.
                var displayAddress = ""
                if (!selectedEvent.end_location?.display_address.isNullOrEmpty())
                    displayAddress += "${selectedEvent.end_location?.display_address}\n"
                if (!selectedEvent.end_location?.unit_number.isNullOrEmpty())
                    displayAddress += "${selectedEvent.end_location?.unit_number}, "
                if (!selectedEvent.end_location?.street_number.isNullOrEmpty())
                    displayAddress += "${selectedEvent.end_location?.street_number}, "
                if (!selectedEvent.end_location?.street_name.isNullOrEmpty())
                    displayAddress += "${selectedEvent.end_location?.street_name}, "
                if (!selectedEvent.end_location?.suburb.isNullOrEmpty())
                    displayAddress += "${selectedEvent.end_location?.suburb}, "
                if (!selectedEvent.end_location?.state.isNullOrEmpty())
                    displayAddress += "${selectedEvent.end_location?.state}, "
                if (!selectedEvent.end_location?.postal_code.isNullOrEmpty())
                    displayAddress += "${selectedEvent.end_location?.postal_code}, "

                if (displayAddress != "") {
                    // The end location never offers travel tracking.
                    selectedEvent.end_location?._travelling = false

                    allItems.add(
                        CalendarDetailViewItem(
                            key = getString(R.string.str_end_location),
                            keyBackgroundColor = cachedColor,
                            location = selectedEvent.end_location,
                            type = CalendarDetailViewTypes.END_MAP, boolShowTravelTracking = false
                        )
                    )
                }
            }
            }


            //Reports tab
            ShiftEventTabs.FORMS -> {
                val reportListItems = arrayListOf<CalendarDetailListItem>()

                // With no schedule clients one flat form list is shown. Otherwise each client gets
                // its own set of the same formats.
                if (selectedEvent.shift_schedule_clients.isNullOrEmpty()) {
                    // Cleared and rebuilt on every call, so it holds only the formats from the
                    // last flat forms build.
                    cachedReportformatList.clear()
                    selectedEvent.reportformats?.forEach { reportFormatId ->
                        var shownAsCompleted = false
                        // A format counts as completed when cachedCompletedReports has a key equal
                        // to its id.
                        cachedCompletedReports.forEach { (id, _) ->
                            if (id == reportFormatId.toLong() && !shownAsCompleted) {
                                shownAsCompleted = true
                            }
                        }

                        //Check cache if network is not available
                        if (!isNetworkAvailable) {
                            // Offline only: a queued local call whose related_id is this format id
                            // also counts as completed, even if no completed report is cached yet.
                            cachedReportOfflineItems.forEach {
                                if (it.related_id == reportFormatId.toLong()) {
                                    shownAsCompleted = true
                                }
                            }
                        }

                        // Format ids missing from reportFormatMap are skipped, so the list can be
                        // shorter than reportformats.
                        reportFormatMap.get(reportFormatId)?.let {
                            it._completed = shownAsCompleted
                            cachedReportformatList.add(it)
                            reportListItems.add(
                                CalendarDetailListItem(
                                    reportFormat = reportFormatMap.get(
                                        reportFormatId
                                    )

                                )
                            )
                        }
                    }

                    allItems.add(
                        CalendarDetailViewItem(
                            keyBackgroundColor = cachedColor,
                            itemListViewItem = CalendarDetailListViewItem(
                                list = reportListItems,
                                type = CalendarDetailItemListTypes.FORM
                            ),
                            type = CalendarDetailViewTypes.FORMS
                        )
                    )
                } else {
                    // Cleared and rebuilt on every call, so it holds only the client entries from
                    // the last client forms build.
                    cachedReportformatListForClient.clear()

                    selectedEvent.shift_schedule_clients?.forEach { clientUserId ->
                        val reports = arrayListOf<ReportFormat>()
                        selectedEvent.reportformats?.forEach { reportFormatId ->
                            var isReportFormCompleted =
                                checkIfHasCreateClientReport(reportFormatId.toLong(), clientUserId)

                            //Check cache if network is not available
                            if (!isNetworkAvailable) {
                                // The offline queue match checks only the format id, not the
                                // client, so one queued entry marks that format completed for
                                // every client.
                                cachedReportOfflineItems.forEach { cachedOffline ->
                                    if (cachedOffline.related_id == reportFormatId.toLong()) {
                                        isReportFormCompleted = true
                                    }
                                }

                            }

                            // Each client gets its own copy() of the mapped format with its own
                            // _completed, while the flat branch sets _completed on the mapped
                            // instance itself, so that flag reflects the last call.
                            reportFormatMap.get(reportFormatId)?.copy()?.let { item ->
                                item._completed = isReportFormCompleted
                                reports.add(item)
                            }

                        }
                        val clientFormItem = ReportFormatClientItem()
                        clientFormItem.items = reports
                        clientFormItem.userId = clientUserId
                        // A client id absent from cachedConnectionMap leaves connection null while
                        // the entry is still added.
                        clientFormItem.connection = cachedConnectionMap[clientUserId]
                        cachedReportformatListForClient.add(clientFormItem)
                        reportListItems.add(
                            CalendarDetailListItem(
                                reportFormatForClients = clientFormItem
                            )
                        )
                    }

                    allItems.add(
                        CalendarDetailViewItem(
                            keyBackgroundColor = cachedColor,
                            itemListViewItem = CalendarDetailListViewItem(
                                list = reportListItems,
                                type = CalendarDetailItemListTypes.CLIENT_FORMS
                            ),
                            type = CalendarDetailViewTypes.CLIENT_FORMS
                        )
                    )
                }
            }

            //Client Tab
            ShiftEventTabs.CLIENTS -> {

                val clientListItems = arrayListOf<CalendarDetailListItem>()

                // Cached client connections take precedence. In the fallback, ids missing from
                // cachedConnectionMap are dropped.
                if (cachedConnectionsClient.isNotEmpty()) {
                    cachedConnectionsClient.forEach {
                        clientListItems.add(
                            CalendarDetailListItem(
                                connection = it
                            )
                        )
                    }
                } else {
                    selectedEvent.shift_schedule_clients?.forEach {
                        cachedConnectionMap[it]?.let { connection ->
                            clientListItems.add(
                                CalendarDetailListItem(
                                    connection = connection
                                )
                            )
                        }
                    }
                }

                allItems.add(
                    CalendarDetailViewItem(
                        key = getString(R.string.str_list_of_clients),
                        keyBackgroundColor = cachedColor,
                        itemListViewItem = CalendarDetailListViewItem(
                            list = clientListItems,
                            type = CalendarDetailItemListTypes.CLIENTS
                        ),
                        type = CalendarDetailViewTypes.ITEM_LIST
                    )
                )
            }

            //Time Sheet Tab
            ShiftEventTabs.TIME_SHEET ->{

                // The shared timeSheetItem list is passed by reference, so later changes to it
                // show up in this item.
                allItems.add(
                    CalendarDetailViewItem(
                        key = getString(R.string.str_time_sheet),
                        keyBackgroundColor = cachedColor,
                        timeSheetItem = timeSheetItem,
                        type = CalendarDetailViewTypes.TIME_SHEET
                    )
                )
                val manualListItems = arrayListOf<CalendarDetailListItem>()

                // The first non-null items list wins, in the order adhoc, event booking, then
                // shift, which is the reverse of the sleep-period precedence. A non-null but empty
                // adhoc list still stops the fallback.
                if (selectedEvent.adhoc_bookings?.booking_details?.items!=null){
                    selectedEvent.adhoc_bookings?.booking_details?.items?.forEach {
                        // Only items with no billingcategory_type_id are treated as manual line
                        // items.
                        if (it.billingcategory_type_id == null)
                            manualListItems.add(
                                CalendarDetailListItem(
                                    itemDetail = it
                                )
                            )
                    }
                }else if (selectedEvent.booking_details?.items!=null){
                    selectedEvent.booking_details?.items?.forEach {
                        if (it.billingcategory_type_id == null)
                            manualListItems.add(
                                CalendarDetailListItem(
                                    itemDetail = it
                                )
                            )
                    }
                }else if (selectedEvent.shift?.booking_details?.items!=null){
                    selectedEvent.shift?.booking_details?.items?.forEach {
                        if (it.billingcategory_type_id == null)
                            manualListItems.add(
                                CalendarDetailListItem(
                                    itemDetail = it
                                )
                            )
                    }
                }

                // This section is always added, even with no manual items, so the add action stays
                // available.
                allItems.add(
                    CalendarDetailViewItem(
                        key = getString(R.string.str_manual_line_item),
                        clickableText =getString(R.string.str_plus_add_line_items),
                        keyBackgroundColor = cachedColor,
                        itemListViewItem = CalendarDetailListViewItem(
                            list = manualListItems,
                            type = CalendarDetailItemListTypes.FIELD_DETAIL
                        ),
                        type = CalendarDetailViewTypes.MANUAL_LINE_ITEM
                    )
                )

            }
        }
        return allItems
    }

}
