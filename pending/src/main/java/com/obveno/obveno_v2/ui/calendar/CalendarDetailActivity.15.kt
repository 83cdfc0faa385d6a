package com.obveno.obveno_v2.ui.calendar

import android.util.SparseArray
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.CalendarDetailButtonTypes
import com.obveno.obveno_v2.data.enums.CalendarDetailItemListTypes
import com.obveno.obveno_v2.data.enums.CalendarDetailViewTypes
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.enums.events.ServiceBookingTabs
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.ActiveTravelTracking
import com.obveno.obveno_v2.data.model.CalendarDetailButtonItem
import com.obveno.obveno_v2.data.model.CalendarDetailButtonItemData
import com.obveno.obveno_v2.data.model.CalendarDetailListItem
import com.obveno.obveno_v2.data.model.CalendarDetailListViewItem
import com.obveno.obveno_v2.data.model.CalendarDetailViewItem
import com.obveno.obveno_v2.data.model.CaseNote
import com.obveno.obveno_v2.data.model.ClientgroupsItem
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.model.Goal
import com.obveno.obveno_v2.data.model.LocalApiCall
import com.obveno.obveno_v2.data.model.Media
import com.obveno.obveno_v2.data.model.Note
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.PhotoDetailItem
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.TimeSheetItem
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.responses.BookingAttachment
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.toDatePlus
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
class CalendarDetailActivity : Hilt_CalendarDetailActivity() {

    private var cachedActiveTravelTracking: ActiveTravelTracking? = null

    private var cachedPatientDetail: PatientDetail? = null
    private var cachedMediaList: List<Media>? = null
    private var cachedBookingAttachments: List<BookingAttachment>? = null

    private var goals: List<Goal>? = null

    /**
     * Report formats keyed by their Int id. FORMS and HEALTH_GOALS look them up here and skip ids
     * that are absent.
     */
    private val reportFormatMap: SparseArray<ReportFormat> = SparseArray()
    /**
     * Connections keyed by user_id. Also used to look up allocated staff from a client's
     * connection.
     */
    private val cachedConnectionMap: HashMap<Long, Connection> = HashMap()
    /**
     * Care organisation users keyed by the ids found in event.invites.
     */
    private val cachedCareOrgUserMap: HashMap<Long, ActiveCareOrganizationUser> = HashMap()
    private var cachedPatientCaseNotes: ArrayList<CaseNote> = ArrayList()

    private var clientgroups: List<ClientgroupsItem>? = null

    private var currentUser: User? = null
    private var isNetworkAvailable: Boolean = false
    /**
     * Keys are report format ids. A present key marks that form as completed.
     */
    private var cachedCompletedReports: HashMap<Long, Report> = HashMap()

    /**
     * Queued offline calls. Their related_id is matched against form ids only while the network is
     * unavailable.
     */
    private var cachedReportOfflineItems: ArrayList<LocalApiCall> = ArrayList()
    private val cachedConnections: ArrayList<Connection> = ArrayList()
    private val timeSheetItem: ArrayList<TimeSheetItem> = ArrayList()
    private val cachedReportformatList: ArrayList<ReportFormat> = ArrayList()
    /**
     * Passed as itemListAdapterColor to every section built below.
     */
    var cachedColor: String? = null
    private var isTravelTracking: Boolean = false

    /**
     * Builds the sections for one booking tab. The order of viewItems is the order shown on
     * screen. Tabs not handled below give an empty list.
     */
    private fun getServiceBookingViewItems(
        event: Event,
        serviceBookingTabs: ServiceBookingTabs
    ): List<CalendarDetailViewItem> {
        // An event counts as a time log only when both notes and note_id are non-null. A time log
        // hides the add buttons for staff, attachments, case notes and line items.
        val isTimeLog = event.notes != null && event.note_id != null
        val viewItems: MutableList<CalendarDetailViewItem> = ArrayList()
        when (serviceBookingTabs) {
            ServiceBookingTabs.DETAILS -> {
                viewItems.add(
                    CalendarDetailViewItem(
                        content = event.details,
                        calendarDetailViewType = CalendarDetailViewTypes.CONTENT_ITEM
                    )
                )
                if (event.important_notes != null) {
                    viewItems.add(
                        CalendarDetailViewItem(
                            title = getString(R.string.str_important_notes),
                            content = event.important_notes,
                            calendarDetailViewType = CalendarDetailViewTypes.CONTENT_ITEM
                        )
                    )
                }
                // Sleep-over values are last-writer-wins across three sources. The blocks run in
                // the order booking_details, then adhoc_bookings, then shift, and each later
                // source overwrites is_sleepover, the start time and the duration set by an
                // earlier one. Reordering these blocks changes which booking's sleep period is
                // shown.
                var showSleepOverAlert: Boolean? = false
                var sleepOverDuration: Long = 0
                var sleepOverStartTime: String? = null
                var endTime: String? = null
                var startDate: String? = null
                val schedule = event.schedules
                // startDate comes from the first schedule only. The sleep period start time is
                // joined to this date before parsing, so the date decides the zone offset used in
                // the conversion.
                if (schedule != null) {
                    if (schedule.isNotEmpty()) {
                        startDate = schedule[0].date
                    }
                }
                if (event.booking_details != null && event.booking_details?.sleepperiod_starttime != null) {
                    val sdf =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val startDateTimeStr = "$startDate ${event.booking_details?.sleepperiod_starttime}"
                    // The sleep period time is read in the event's own zone, falling back to UTC
                    // when tz_name is null. sdf1 below keeps the device default zone, so the shown
                    // time is converted. For example, 22:00:00 in a UTC event shows as 08:00 AM on
                    // a device set to UTC+10. An unrecognised zone id is read as GMT by
                    // TimeZone.getTimeZone.
                    sdf.timeZone = TimeZone.getTimeZone(event.tz_name ?: "UTC")
                    val date = sdf.parse(startDateTimeStr)
                    val sdf1 = SimpleDateFormat("hh:mm aa", Locale.getDefault())
                    sleepOverStartTime = sdf1.format(date)
                    sleepOverDuration = event.booking_details?.sleepperiod_duration ?: 0
                }
                event.booking_details?.let {
                    showSleepOverAlert = it.is_sleepover
                }
                event.adhoc_bookings?.booking_details?.let {
                    showSleepOverAlert = it.is_sleepover
                }
                if (event.adhoc_bookings?.booking_details != null && event.adhoc_bookings!!.booking_details!!.sleepperiod_starttime != null) {
                    val sdf =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val startDateTimeStr = "$startDate ${event.adhoc_bookings!!.booking_details!!.sleepperiod_starttime}"
                    sdf.timeZone = TimeZone.getTimeZone(event.tz_name ?: "UTC")
                    val date = sdf.parse(startDateTimeStr)
                    val sdf1 = SimpleDateFormat("hh:mm aa", Locale.getDefault())
                    sleepOverStartTime = sdf1.format(date)
                    sleepOverDuration = event.adhoc_bookings?.booking_details?.sleepperiod_duration ?: 0
                }
                event.shift?.booking_details?.let {
                    showSleepOverAlert = it.is_sleepover
                }
                if (event.shift?.booking_details != null && event.shift!!.booking_details!!.sleepperiod_starttime != null) {
                    val sdf =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val startDateTimeStr = "$startDate ${event.shift?.booking_details!!.sleepperiod_starttime}"
                    sdf.timeZone = TimeZone.getTimeZone(event.tz_name ?: "UTC")
                    val date = sdf.parse(startDateTimeStr)
                    val sdf1 = SimpleDateFormat("hh:mm aa", Locale.getDefault())
                    sleepOverStartTime = sdf1.format(date)
                    sleepOverDuration = event.shift?.booking_details?.sleepperiod_duration ?: 0
                }
                // Both a start time and a true is_sleepover are needed. A start time with
                // is_sleepover false or null adds no item, because the nullable flag is compared
                // with == true.
                if (!sleepOverStartTime.isNullOrEmpty() && showSleepOverAlert == true) {
                    val durationInMinutes = sleepOverDuration.toInt()
                    // The minute count from sleepperiod_duration is handed over together with the
                    // same 12-hour format in both directions. The input format has to read what
                    // sdf1 produced above.
                    endTime = sleepOverStartTime.toDatePlus(
                        minutes = durationInMinutes,
                        inputFormat = DateUtil.TIME_FORMAT_H_MM_AA,
                        outputFormat = DateUtil.TIME_FORMAT_H_MM_AA
                    )
                    val sleepOverPeriodTitle =
                        getString(R.string.sleep_period_start_end_time_format).format(
                            sleepOverStartTime,
                            endTime
                        )
                    viewItems.add(
                        CalendarDetailViewItem(
                            title = getString(R.string.str_sleep_period),
                            calendarDetailViewType = CalendarDetailViewTypes.CONTENT_ITEM,
                            content = sleepOverPeriodTitle,
                            isCentreAligned = false,
                        )
                    )
                }
                viewItems.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_tasks_for_completion),
                        calendarDetailViewType = CalendarDetailViewTypes.CHECKBOX,
                        itemListAdapterColor = cachedColor,
                        calendarDetailListViewItem = CalendarDetailListViewItem(
                            calendarDetailItems = event.servicetasks?.map {
                                // Each service task string becomes one checkbox row. Null tasks
                                // give an empty list, and the section is still added.
                                CalendarDetailListItem(str = it)
                            } ?: emptyList(),
                            calendarDetailListItemViewTypes = CalendarDetailItemListTypes.STRING
                        ),
                    )
                )
                //build consolidated instructions
                val instructions = ArrayList<Note>()
                val eventInternalNotes = event.internal_notes
                if(eventInternalNotes != null) {
                    if (eventInternalNotes.isNotEmpty()) {
                        instructions.addAll(eventInternalNotes)
                    }
                }
                val eventCarePlanNotes = event.careplan_notes
                if(eventCarePlanNotes != null){
                    if(eventCarePlanNotes.isNotEmpty()){
                        instructions.addAll(eventCarePlanNotes)
                    }
                }

                // Only notes with non-empty content are added, so a blank booking note never
                // reaches the instruction list.
                if(event.booking_details?.notes != null) {
                    if (!event.booking_details!!.notes.isNullOrEmpty()) {
                        // The booking note is wrapped in a Note with zero ids and empty text
                        // fields. Only its content and created are set, which is all the dedupe
                        // and sort below read.
                        val bookingNote = Note(
                            0L,
                            event.booking_details!!.notes,
                            0L,
                            "",
                            0L,
                            event.booking_details!!.created,
                            "",
                            0,
                            ""
                        )
                        instructions.add(bookingNote)
                    }
                }

                if(event.adhoc_bookings?.booking_details?.notes != null) {
                    if (!event.adhoc_bookings!!.booking_details!!.notes.isNullOrEmpty()) {
                        // Adhoc booking notes are wrapped the same way as the booking note above,
                        // so both kinds sort by created alongside the other notes.
                        val bookingNote = Note(
                            0L,
                            event.adhoc_bookings!!.booking_details!!.notes,
                            0L,
                            "",
                            0L,
                            event.adhoc_bookings!!.booking_details!!.created,
                            "",
                            0,
                            ""
                        )
                        instructions.add(bookingNote)
                    }
                }
                // distinctBy keeps the first note seen for each key, so the order of the addAll
                // calls above decides which copy survives a duplicate: internal notes win over
                // care plan notes, and those win over booking notes. The key ignores case and
                // surrounding whitespace, so " Give meds" and "give meds" collapse into one entry.
                // Every note with null content shares the key "", so only the first of them is
                // kept. The survivors are then ordered newest first by created.
                val uniqueInstructions = instructions
                    .distinctBy { it.content?.trim()?.lowercase() ?: "" } // Distinct by content
                    .sortedByDescending { it.created }

                viewItems.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_instructions),
                        calendarDetailViewType = CalendarDetailViewTypes.CONTENT_ITEM_LIST,
                        itemListAdapterColor = cachedColor,
                        calendarDetailListViewItem = CalendarDetailListViewItem(
                            calendarDetailItems = uniqueInstructions.map {
                                CalendarDetailListItem(note = it)
                            },
                            calendarDetailListItemViewTypes = CalendarDetailItemListTypes.STRING
                        ),
                    )
                )
                // Cached connections take priority for the attendee list. Only when that list is
                // empty are event invites resolved through cachedCareOrgUserMap.
                val attendees = cachedConnections
                val attendeesListViewItem = CalendarDetailListViewItem(
                    calendarDetailItems =
                    //attendee connections data
                    if (attendees.isNotEmpty()) {
                        attendees.map {
                            CalendarDetailListItem(
                                photoDetailItem = PhotoDetailItem(
                                    title = String.format(
                                        "%s %s",
                                        it.first_name,
                                        it.last_name
                                    ),
                                    icon = it.profile_picture_url
                                )
                            )
                        }
                    } else {
                        //careorgUser attendee data, invites without a known user are skipped
                        event.invites?.mapNotNull {
                            // Each invite is used as a key of cachedCareOrgUserMap.
                            val rowData = cachedCareOrgUserMap[it]
                            if (rowData != null) {
                                CalendarDetailListItem(
                                    photoDetailItem = PhotoDetailItem(
                                        title = String.format(
                                            "%s %s",
                                            rowData.staff_information?.users?.first_name,
                                            rowData.staff_information?.users?.last_name
                                        ),
                                        icon = "https://preprod.api.example/" + rowData.staff_information?.users?.profile_picture
                                    )
                                )
                            } else {
                                null
                            }
                        } ?: emptyList()
                    },
                    calendarDetailListItemViewTypes = CalendarDetailItemListTypes.ATTENDEES_COLLAPSED
                )

                // currentUser must be set before the DETAILS tab is built, otherwise the !!
                // throws. The listed roles are the only ones that get the change staff button.
                if (currentUser!!.securityrole_id == SecurityRoles.CARE_ORG_ADMIN.id ||
                    currentUser!!.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED.id ||
                    currentUser!!.securityrole_id == SecurityRoles.CARE_CO_ORDINATOR.id ||
                    currentUser!!.securityrole_id == SecurityRoles.SUPERADMIN.id ||
                    currentUser!!.securityrole_id == SecurityRoles.SUPERADMIN_CIRLCE.id ||
                    currentUser!!.securityrole_id == SecurityRoles.MANAGER.id ||
                    currentUser!!.securityrole_id == SecurityRoles.CLINICAL.id ||
                    currentUser!!.securityrole_id == SecurityRoles.FINANCIAL_ADMIN.id ||
                    currentUser!!.securityrole_id == SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id ||
                    currentUser!!.securityrole_id == SecurityRoles.HS_COORDINATOR.id ||
                    currentUser!!.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id ||
                    currentUser!!.securityrole_id == SecurityRoles.HOUSE_LEAD_MANAGER.id  ||
                    currentUser!!.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id  ||
                    currentUser!!.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id
                ) {
                    // Only these roles may change staff, and not on a time log
                    if (!isTimeLog) {
                        viewItems.add(
                            CalendarDetailViewItem(
                                title = getString(R.string.str_attendees),
                                buttonTitle = getString(R.string.str_change_staff),
                                itemListAdapterColor = cachedColor,
                                calendarDetailViewType = CalendarDetailViewTypes.ITEM_LIST,
                                calendarDetailListViewItem = attendeesListViewItem
                            )
                        )
                    }else{
                        viewItems.add(
                            CalendarDetailViewItem(
                                title = getString(R.string.str_attendees),
                                itemListAdapterColor = cachedColor,
                                calendarDetailViewType = CalendarDetailViewTypes.ITEM_LIST,
                                calendarDetailListViewItem = attendeesListViewItem
                            )
                        )
                    }
                } else {
                    viewItems.add(
                        CalendarDetailViewItem(
                            title = getString(R.string.str_attendees),
                            itemListAdapterColor = cachedColor,
                            calendarDetailViewType = CalendarDetailViewTypes.ITEM_LIST,
                            calendarDetailListViewItem = attendeesListViewItem
                        )
                    )
                }


                // On a time log, attachments are listed without the add attachments button.
                if (isTimeLog) {
                    viewItems.add(
                        CalendarDetailViewItem(
                            title = getString(R.string.str_attachments),
                            itemListAdapterColor = cachedColor,
                            bookingAttachmentItems = cachedBookingAttachments,
                            calendarDetailViewType = CalendarDetailViewTypes.DOWNLOAD_LIST,
                            isCentreAligned = false
                        )
                    )
                } else {
                    viewItems.add(
                        CalendarDetailViewItem(
                            title = getString(R.string.str_attachments),
                            buttonTitle = getString(R.string.str_plus_add_attachments),
                            itemListAdapterColor = cachedColor,
                            bookingAttachmentItems = cachedBookingAttachments,
                            calendarDetailViewType = CalendarDetailViewTypes.DOWNLOAD_LIST,
                            isCentreAligned = false
                        )
                    )
                }
            }
            ServiceBookingTabs.FORMS -> {
                val formList = mutableListOf<CalendarDetailListItem>()
                val formIds = event.reportformats
                // cachedReportformatList is cleared and rebuilt on every FORMS build. Afterwards
                // it holds only this event's known forms, in the order of event.reportformats.
                cachedReportformatList.clear()
                if(formIds != null) {
                    formIds.forEach {
                        var isCompleted = false
                        // A form counts as completed when its id is a key of
                        // cachedCompletedReports. This walk over the entries has the same result
                        // as a containsKey lookup on the id.
                        cachedCompletedReports.entries.forEach { mapEntry ->
                            if (mapEntry.key == it.toLong()) {
                                if (!isCompleted) {
                                    isCompleted = true
                                }
                            }
                        }

                        //Without network, also check the reports queued offline
                        if (!isNetworkAvailable) {
                            cachedReportOfflineItems.forEach { item ->
                                if (item.related_id != null && item.related_id == it.toLong()) {
                                    isCompleted = true
                                }
                            }
                        }

                        // is_completed is written into the ReportFormat object held in
                        // reportFormatMap, not into a copy, so the flag stays on that object after
                        // this tab is built. The HEALTH_GOALS tab lists the same objects. Form ids
                        // with no entry in the map are skipped without a row.
                        if (reportFormatMap[it] != null) {
                            reportFormatMap[it]?.is_completed = isCompleted
                            reportFormatMap[it]?.let { data ->
                                cachedReportformatList.add(data)
                            }
                            formList.add(CalendarDetailListItem(reportFormat = reportFormatMap[it]))
                        }
                    }
                }
                viewItems.add(
                    CalendarDetailViewItem(
                        calendarDetailListViewItem = CalendarDetailListViewItem(
                            calendarDetailItems = formList,
                            calendarDetailListItemViewTypes = CalendarDetailItemListTypes.FORM
                        ),
                        itemListAdapterColor = cachedColor,
                        calendarDetailViewType = CalendarDetailViewTypes.FORMS
                    )
                )
            }
            ServiceBookingTabs.HEALTH_GOALS -> {
                val formList = mutableListOf<CalendarDetailListItem>()
                // Goal ids from booking_details and from adhoc_bookings are both walked and
                // appended. A goal listed in both adds its forms twice. Every report format of a
                // matching goal becomes its own row paired with that goal. Formats missing from
                // reportFormatMap are skipped.
                event.booking_details?.goals?.forEach { bookingGoalId ->
                    goals?.forEach { goal ->
                        if (goal.id == bookingGoalId) {
                            // Report format ids here are narrowed with toInt() to match the Int
                            // keys of reportFormatMap.
                            goal.reportformats?.forEach { reportFormatId ->
                                if (reportFormatMap[reportFormatId.toInt()] != null) {
                                    formList.add(
                                        CalendarDetailListItem(
                                            reportFormat = reportFormatMap[reportFormatId.toInt()],
                                            goal = goal,
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                event.adhoc_bookings?.booking_details?.goals?.forEach { bookingGoalId ->
                    goals?.forEach { goal ->
                        if (goal.id == bookingGoalId) {
                            goal.reportformats?.forEach { reportFormatId ->
                                if (reportFormatMap[reportFormatId.toInt()] != null) {
                                    formList.add(
                                        CalendarDetailListItem(
                                            reportFormat = reportFormatMap[reportFormatId.toInt()],
                                            goal = goal,
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                viewItems.add(
                    CalendarDetailViewItem(
                        itemListAdapterColor = cachedColor,
                        calendarDetailViewType = CalendarDetailViewTypes.HEALTH_GOALS,
                        calendarDetailListViewItem = CalendarDetailListViewItem(
                            calendarDetailItems = formList,
                            calendarDetailListItemViewTypes = CalendarDetailItemListTypes.HEALTH_GOAL
                        ),
                    )
                )
            }
            ServiceBookingTabs.CLIENT -> {
                val personalDetailList: MutableList<CalendarDetailListItem> = mutableListOf()
                if (cachedPatientDetail != null) {
                    personalDetailList.addAll(
                        getPersonalDetailsFieldDetailList(
                            cachedPatientDetail!!
                        )
                    )
                }

                val personalDetailListViewItem = CalendarDetailListViewItem(
                    calendarDetailItems = personalDetailList,
                    calendarDetailListItemViewTypes = CalendarDetailItemListTypes.FIELD_DETAIL
                )
                // The personal details section is left out when no patient detail is cached or the
                // list it gives is empty.
                if (personalDetailListViewItem.calendarDetailListItems.isNotEmpty()) {
                    viewItems.add(
                        CalendarDetailViewItem(
                            title = getString(R.string.str_personal_details),
                            itemListAdapterColor = cachedColor,
                            calendarDetailViewType = CalendarDetailViewTypes.DETAIL_LIST,
                            calendarDetailListViewItem = personalDetailListViewItem
                        )
                    )
                }
                viewItems.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_clientgroups),
                        itemListAdapterColor = cachedColor,
                        calendarDetailViewType = CalendarDetailViewTypes.CONTENT_ITEM_LIST,
                        calendarDetailListViewItem = CalendarDetailListViewItem(
                            calendarDetailItems = clientgroups?.mapNotNull {
                                // Only client groups whose display value is 1 are listed. A null
                                // group list gives an empty section, which is still added.
                                if (it.clientgroups?.display == 1) CalendarDetailListItem(
                                    clientgroupsItem = it
                                )
                                else null
                            } ?:emptyList(),
                            calendarDetailListItemViewTypes = CalendarDetailItemListTypes.STRING
                        )
                    )
                )
                // Client misc details go between client groups and case notes. The order of addAll
                // here is the display order.
                viewItems.addAll(getClientMiscDetails())
                val caseNoteList : MutableList<CalendarDetailListItem> = mutableListOf()
                // Shows at most the first ten case notes in cached order, or all of them when
                // there are fewer.
                val maxNotesToShow = 10
                val limitedCaseNotes = cachedPatientCaseNotes.filterIndexed { index, _ -> index < maxNotesToShow }
                limitedCaseNotes.forEach { caseNote ->
                    caseNoteList.add(CalendarDetailListItem(caseNote = caseNote))
                }
                viewItems.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_case_notes),
                        buttonTitle = if (getExtraModuleType() != null && getExtraModuleType().equals(
                                "FIELD_STAFF_CALENDAR",
                                ignoreCase = true
                            ) && !isTimeLog
                        ) getString(R.string.str_plus_add_case_note) else null,
                        itemListAdapterColor = cachedColor,
                        calendarDetailViewType = CalendarDetailViewTypes.CONTENT_ITEM_LIST,
                        calendarDetailListViewItem = CalendarDetailListViewItem(
                            calendarDetailItems = caseNoteList,
                            calendarDetailListItemViewTypes = CalendarDetailItemListTypes.STRING
                        ),
                    )
                )
                // Lookup chain: the client's user_id finds the client's own connection, and its
                // allocated ids then find the care manager, rostering consultant and scheduling
                // consultant connections. If the client connection is missing, all three keys are
                // null and no call buttons are added. Each button appears only when its own
                // connection is found.
                if (cachedPatientDetail?.personal_details != null) {
                    val clientConnection =
                        cachedConnectionMap[cachedPatientDetail?.personal_details?.user_id]
                    val careManagerConnection =
                        cachedConnectionMap[clientConnection?.allocated_care_manager_user_id]
                    val rosteringConsultantConnection =
                        cachedConnectionMap[clientConnection?.allocated_rostering_consultant]
                    val schedulingConsultantConnection =
                        cachedConnectionMap[clientConnection?.allocated_scheduling_consultant]
                    if (careManagerConnection != null) {
                        viewItems.add(
                            CalendarDetailViewItem(
                                title = getString(R.string.str_call_care_manager),
                                itemListAdapterColor = cachedColor,
                                calendarDetailViewType = CalendarDetailViewTypes.BUTTON,
                                calendarDetailButtonItem = CalendarDetailButtonItem(
                                    calendarDetailButtonItemData = CalendarDetailButtonItemData(
                                        title = getString(
                                            R.string.str_call_format,
                                            getString(
                                                R.string.str_two_string_formatter,
                                                careManagerConnection.first_name,
                                                careManagerConnection.last_name
                                            )
                                        ),
                                        number = careManagerConnection.user_id.toString(),
                                    ),
                                    calendarDetailButtonTypes = CalendarDetailButtonTypes.CALL_CARE_MANAGER,
                                ),

                                )
                        )
                    }
                    if (rosteringConsultantConnection != null) {
                        viewItems.add(
                            CalendarDetailViewItem(
                                title = getString(R.string.str_call_rostering_consultant),
                                itemListAdapterColor = cachedColor,
                                calendarDetailViewType = CalendarDetailViewTypes.BUTTON,
                                calendarDetailButtonItem = CalendarDetailButtonItem(
                                    calendarDetailButtonItemData = CalendarDetailButtonItemData(
                                        title = getString(
                                            R.string.str_call_format,
                                            getString(
                                                R.string.str_two_string_formatter,
                                                rosteringConsultantConnection.first_name,
                                                rosteringConsultantConnection.last_name
                                            )
                                        ),
                                        number = rosteringConsultantConnection.user_id.toString(),
                                    ),
                                    calendarDetailButtonTypes = CalendarDetailButtonTypes.CALL_ROSTERING_CONSULTANT,
                                ),

                                )
                        )
                    }
                    if (schedulingConsultantConnection != null) {
                        viewItems.add(
                            CalendarDetailViewItem(
                                title = getString(R.string.str_call_scheduling_consultant),
                                itemListAdapterColor = cachedColor,
                                calendarDetailViewType = CalendarDetailViewTypes.BUTTON,
                                calendarDetailButtonItem = CalendarDetailButtonItem(
                                    calendarDetailButtonItemData = CalendarDetailButtonItemData(
                                        title = getString(
                                            R.string.str_call_format,
                                            getString(
                                                R.string.str_two_string_formatter,
                                                schedulingConsultantConnection.first_name,
                                                schedulingConsultantConnection.last_name
                                            )
                                        ),
                                        number = schedulingConsultantConnection.user_id.toString(),
                                    ),
                                    calendarDetailButtonTypes = CalendarDetailButtonTypes.CALL_SCHEDULING_CONSULTANT,
                                ),

                                )
                        )
                    }
                }
            }
            ServiceBookingTabs.TIME_SHEET -> {

                viewItems.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_time_sheet),
                        itemListAdapterColor = cachedColor,
                        timeSheetList = timeSheetItem,
                        calendarDetailViewType = CalendarDetailViewTypes.TIME_SHEET,
                    )
                )
                val manualLineItemList = mutableListOf<CalendarDetailListItem>()

                // Manual line items come from the first source that has a non-null items list:
                // adhoc booking, then booking, then shift. Only that one source is used, so a
                // present but empty adhoc list hides the others. Only items without a
                // billingcategory_type_id count as manual.
                if (event.adhoc_bookings?.booking_details?.items != null) {
                    event.adhoc_bookings?.booking_details?.items?.forEach { item ->
                        if (item.billingcategory_type_id == null) {
                            manualLineItemList.add(CalendarDetailListItem(bookingDetailItem = item))
                        }
                    }
                } else if (event.booking_details?.items != null) {
                    event.booking_details?.items?.forEach { item ->
                        if (item.billingcategory_type_id == null) {
                            manualLineItemList.add(CalendarDetailListItem(bookingDetailItem = item))
                        }
                    }
                } else if(event.shift?.booking_details?.items != null){
                    event.shift?.booking_details?.items?.forEach { item ->
                        if (item.billingcategory_type_id == null) {
                            manualLineItemList.add(CalendarDetailListItem(bookingDetailItem = item))
                        }
                    }
                }
                val manualListitemViewItem = CalendarDetailListViewItem(
                    calendarDetailItems = manualLineItemList,
                    calendarDetailListItemViewTypes = CalendarDetailItemListTypes.FIELD_DETAIL
                )
                // On a time log, manual line items are shown without the add line items button.
                if (isTimeLog) {
                    viewItems.add(
                        CalendarDetailViewItem(
                            title = getString(R.string.str_manual_line_item),
                            itemListAdapterColor = cachedColor,
                            calendarDetailViewType = CalendarDetailViewTypes.MANUAL_LINE_ITEM,
                            calendarDetailListViewItem = manualListitemViewItem
                        )
                    )
                } else {
                    viewItems.add(
                        CalendarDetailViewItem(
                            title = getString(R.string.str_manual_line_item),
                            buttonTitle = getString(R.string.str_plus_add_line_items),
                            itemListAdapterColor = cachedColor,
                            calendarDetailViewType = CalendarDetailViewTypes.MANUAL_LINE_ITEM,
                            calendarDetailListViewItem = manualListitemViewItem
                        )
                    )
                }

            }
            ServiceBookingTabs.LOCATION -> {
                if (event.start_location != null) {
                    // Mutates the event's start location. It is marked as travelling only when an
                    // active travel tracking is cached and isTravelTracking is true.
                    event.start_location?.is_travelling = null != cachedActiveTravelTracking && isTravelTracking
                    viewItems.add(
                        CalendarDetailViewItem(
                            title = getString(R.string.str_start_location),
                            itemListAdapterColor = cachedColor,
                            calendarDetailViewType = CalendarDetailViewTypes.MAP,
                            mapData = event.start_location,
                        )
                    )
                }
                if (event.end_location != null) {
                    // The address string is built only to test whether any part is present. The
                    // END_MAP item receives the location object, not this string. For example,
                    // display_address "A" with suburb "B" gives "A\nB, ", and all parts empty
                    // gives "", which hides the end map.
                    var locationAddress = ""
                    if (!event.end_location?.display_address.isNullOrEmpty()) {
                        locationAddress = ("" + event.end_location?.display_address + "\n")
                    }
                    if (!event.end_location?.unit_number.isNullOrEmpty()) {
                        locationAddress += event.end_location?.unit_number + ", "
                    }
                    if (!event.end_location?.street_number.isNullOrEmpty()) {
                        locationAddress += event.end_location?.street_number + ", "
                    }
                    if (!event.end_location?.street_name.isNullOrEmpty()) {
                        locationAddress += event.end_location?.street_name + ", "
                    }
                    if (!event.end_location?.suburb.isNullOrEmpty()) {
                        locationAddress += event.end_location?.suburb + ", "
                    }
                    if (!event.end_location?.state.isNullOrEmpty()) {
                        locationAddress += event.end_location?.state + ", "
                    }
                    if (!event.end_location?.postal_code.isNullOrEmpty()) {
                        locationAddress += event.end_location?.postal_code + ", "
                    }

                    if (locationAddress != "") {
                        // The end location is always shown as not travelling.
                        event.end_location?.is_travelling = false
                        viewItems.add(
                            CalendarDetailViewItem(
                                title = getString(R.string.str_end_location),
                                itemListAdapterColor = cachedColor,
                                calendarDetailViewType = CalendarDetailViewTypes.END_MAP,
                                mapData = event.end_location,
                            )
                        )
                    }
                }
            }
            ServiceBookingTabs.OTHERS -> {
                viewItems.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_related_media),
                        itemListAdapterColor = cachedColor,
                        calendarDetailViewType = CalendarDetailViewTypes.MEDIA_LIST,
                        mediaList = cachedMediaList,
                    )
                )
            }
            else -> {}
        }

        return viewItems
    }
}
