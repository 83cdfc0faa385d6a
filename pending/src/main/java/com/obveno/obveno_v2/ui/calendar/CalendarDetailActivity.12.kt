package com.obveno.obveno_v2.ui.calendar

import android.util.SparseArray
import com.obveno.obveno_v2.data.enums.CalendarDetailItemListTypes
import com.obveno.obveno_v2.data.enums.events.CircleEventTabs
import com.obveno.obveno_v2.data.enums.events.ServiceBookingTabs
import com.obveno.obveno_v2.data.enums.events.ShiftEventTabs
import com.obveno.obveno_v2.data.enums.events.SocialGroupTabs
import com.obveno.obveno_v2.data.enums.events.TaskTabs
import com.obveno.obveno_v2.data.local.pref.AppLocal
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.ActiveSleepOver
import com.obveno.obveno_v2.data.model.ActiveTravelTracking
import com.obveno.obveno_v2.data.model.CalendarDetailListItem
import com.obveno.obveno_v2.data.model.CalendarDetailListViewItem
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CaseNote
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.DownloadedFile
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.model.Goal
import com.obveno.obveno_v2.data.model.LocalApiCall
import com.obveno.obveno_v2.data.model.Media
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.ReportFormatClientItem
import com.obveno.obveno_v2.data.model.ServiceTask
import com.obveno.obveno_v2.data.model.Task
import com.obveno.obveno_v2.data.model.TimeSheetItem
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityCalendarDetailBinding
import com.obveno.obveno_v2.ui.view.calendar_detail.AttachmentsView
import com.obveno.obveno_v2.ui.view.calendar_detail.BaseItemView
import com.obveno.obveno_v2.ui.view.calendar_detail.MapItemView
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalendarDetailActivity : Hilt_CalendarDetailActivity() {

    companion object

    private lateinit var binding: ActivityCalendarDetailBinding

    private var isCheckedIn = false
    private var selectedGoal: Goal? = null
    private var selectedClientUserIdForForm: Long? = null
    /**
     * Keyed by the form ids listed on the event.
     */
    private val reportFormatMap = SparseArray<ReportFormat>()
    /**
     * Keyed by client user id. A present key may still map to null.
     */
    private val cachedConnectionMap = hashMapOf<Long, Connection?>()
    /**
     * lateinit: must be assigned before the form list is rebuilt, or reading it throws. Its keys
     * are compared against form ids.
     */
    private lateinit var cachedCompletedReports: HashMap<Long, Report>
    /**
     * Cleared and refilled on every form list rebuild, so it mirrors only the latest event forms.
     */
    private val cachedReportformatList = arrayListOf<ReportFormat>()
    /**
     * Cleared and refilled on every client form list rebuild, with one entry per client.
     */
    private val cachedReportformatListForClient = arrayListOf<ReportFormatClientItem>()
    private var isNetworkAvailable = false

    private var cachedMapItemView: MapItemView? = null
    /**
     * lateinit: must be assigned before any form list is rebuilt while offline. Entries are
     * matched to forms by related_id.
     */
    private lateinit var cachedReportOfflineItems: ArrayList<LocalApiCall>

    /**
     * Holds the feedback of the latest download request only. Each new download replaces it.
     */
    private var downloadFeedback: AttachmentsView.DownloadFeedback? = null
    /**
     * Holds the feedback of the latest attachment request only. Each new request replaces it.
     */
    private var uploadFeedback: AttachmentsView.UploadFeedback? = null

    /**
     * Reported to the item views as the checked-out state.
     */
    private var hasCheckInOut = false
    private val timeSheetItem = arrayListOf<TimeSheetItem>()
    private var cachedCareOrganization: CareOrganization? = null

    private var currentUser: User? = null

    private var cachedPatientDetail: PatientDetail? = null
    private var cachedActiveCarerVisitList: List<ActiveCarerVisit>? = null
    private var cachedCalendarItem: CalendarItemEvent? = null
    private var goals: List<Goal>? = null

    private var cachedActiveSleepOver: ActiveSleepOver? = null
    private var cachedActiveTravelTracking: ActiveTravelTracking? = null

    /**
     * Builds one BaseItemView per tab of the tab set chosen for the event, or for the task when
     * event is null. Existing children of contContent are reused by tab position. A missing child
     * is replaced by a new view that is returned but not attached here.
     */
    private fun getCalendarDetailViewItems(
        event: Event?,
        task: Task?
    ): List<BaseItemView> {
        val viewList = ArrayList<BaseItemView>()
        // for every item view, set a list item here
        when {
            // An event takes precedence. The task is used only when event is null, and it must
            // then be non-null.
            event != null -> {
                // One listener instance is shared by every tab built for this event.
                val listener = object : BaseItemView.Listener {
                    override fun onGetDirectionsClick(coordinates: LatLng) {
                        openLocationIntent(coordinates)
                    }

                    // Travel toggles only after check-in, and offline every click opens the
                    // adjust-tracking dialog instead. The view's flag alone does not decide the
                    // action. With no cached tracking, a click always starts a trip. Location
                    // updates stop only when the view reports not travelling while a tracking is
                    // cached.
                    override fun onStartTravelClick(view: MapItemView, isTravelling: Boolean) {
                        if (!isCheckedIn) {
                            return
                        }
                        if (isNetworkAvailable) {
                            var isTravellingNew = isTravelling

                            if (!isTravelling && cachedActiveTravelTracking == null) {
                                isTravellingNew = true
                            }

                            if (isTravellingNew) {
                                // The disclosure dialog comes first until the stored flag says the
                                // user accepted it. After that, full or foreground-only location
                                // permission is enough to start.
                                if (AppLocal.getIsAlreadyAllowLocationPermission(this@CalendarDetailActivity)) {
                                    if (isLocationPermissionGranted() ||
                                        isLocationPermissionGrantedForForegroundOnly()
                                    ) {
                                        // The view is marked travelling before the start-location
                                        // picker opens, so it shows travelling while the user
                                        // picks.
                                        view.updateIsTravelling(true)
                                        openPickStartLocationSpinnerDialog(event.id, view)
                                    } else {
                                        showErrorMessage("Unable to Start Trip.\nCheck your device settings and Allow Location Permissions.")
                                    }
                                } else {
                                    showLocationDisclosureDialog()
                                }
                            } else {
                                stopLocationUpdates()
                            }

                            // Stored on every online path, including the stop path and the
                            // permission error path, so it always holds the view of the latest
                            // online click.
                            cachedMapItemView = view
                        } else
                            openAdjustTrackingDialog()
                    }

                    override fun onCaseNoteItemClick(caseNote: CaseNote) {
                        openCaseNoteActivity(caseNote)
                    }

                    override fun onAddCaseNote() {
                        openAddCaseNoteDialog(AddCaseNoteListener(event))
                    }

                    override fun openReportFormat(reportFormat: ReportFormat) {
                        // Blocks only when the user is not checked in and the event already has
                        // both note_id and notes. When not checked in and without notes, the form
                        // still opens.
                        if (!isCheckedIn && cachedCalendarItem?.event?.note_id != null
                            && cachedCalendarItem?.event?.notes != null
                        ) {
                            return
                        }

                        // Online, a completed form opens its created report. An incomplete one is
                        // fetched, shift-scoped for category 10 events that have a shift. Offline,
                        // only incomplete forms open, locally, and a completed one does nothing.
                        if (isNetworkAvailable) {
                            if (reportFormat.is_completed) {
                                openReportFormatForCreatedReportActivity(reportFormat, getColor())
                            } else {
                                if (event.calendaritem_category_id == 10L &&
                                    event.shift != null
                                ) {
                                    getViewModel().getReportFormatWithShiftId(
                                        currentUser!!.token,
                                        reportFormat.id,
                                        event.shift!!.id
                                    )
                                } else
                                    getViewModel().getReportFormat(currentUser!!.token, reportFormat.id)
                            }
                        } else {
                            if (!reportFormat.is_completed)
                                openReportFormatActivity(reportFormat, getColor())
                        }
                    }

                    override fun openReportFormatWithGoal(reportFormat: ReportFormat, goal: Goal?) {
                        if (!isCheckedIn && cachedCalendarItem?.event?.note_id != null
                            && cachedCalendarItem?.event?.notes != null
                        ) {
                            return
                        }
                        // Set before the fetch and not cleared here. The fetch is never
                        // shift-scoped, unlike openReportFormat.
                        selectedGoal = goal
                        getViewModel().getReportFormat(currentUser!!.token, reportFormat.id)
                    }

                    override fun callSpecificPerson(label: String, buttonTypeSpecific: String) {
                        if (!isCheckedIn && cachedCalendarItem?.event?.note_id != null
                            && cachedCalendarItem?.event?.notes != null
                        ) {
                            return
                        }

                        openCallSpecificPerson(label, buttonTypeSpecific)
                    }

                    override fun onContentCategoryClicked(media: Media) {
                        openContentCategoryDetail(media)
                    }

                    override fun isCheckedIn(): Boolean {
                        return isCheckedIn
                    }

                    override fun hasConnection(): Boolean {
                        return isNetworkAvailable
                    }

                    // Rebuilds cachedReportformatList from the event's form ids. For example, with
                    // reportformats [3, 8], completed report keys {8} and an offline call whose
                    // related_id is 3, form 8 is complete online. Offline, both forms are
                    // complete. A null id list gives an empty FORM item.
                    override fun getUpdatedFormList(): CalendarDetailListViewItem {
                        val items = ArrayList<CalendarDetailListItem>()
                        cachedReportformatList.clear()
                        event.reportformats?.forEach { id ->
                            var isComplete = false

                            // checking against the cached completed reports
                            cachedCompletedReports.forEach {
                                if (it.key == id.toLong() && !isComplete)
                                    isComplete = true
                            }

                            // when checking for offline form created, we set completion here
                            if (!isNetworkAvailable) {
                                cachedReportOfflineItems.forEach { offline ->
                                    if (offline.related_id == id.toLong()) {
                                        isComplete = true
                                    }
                                }
                            }

                            // The flag is written onto the instance held in reportFormatMap
                            // itself, so every holder of that object sees the new value. Ids with
                            // no entry in the map are skipped, and a duplicated id adds the form
                            // twice.
                            reportFormatMap[id]?.run {
                                this.is_completed = isComplete
                                cachedReportformatList.add(this)

                                items.add(
                                    CalendarDetailListItem(
                                        reportFormat = reportFormatMap[id]
                                    )
                                )
                            }

                        }
                        return CalendarDetailListViewItem(
                            list = items,
                            type = CalendarDetailItemListTypes.FORM
                        )
                    }

                    override fun onClickLink(id: Int) {
                        // id is an index into the patient's goals list. A null list passes null
                        // on, and an index outside the list throws.
                        openGoalActivity(cachedPatientDetail?.goals?.get(id))
                    }

                    override fun onDownLoadFile(
                        downloadPosition: Int,
                        downloadFile: DownloadedFile,
                        downloadFeedback: AttachmentsView.DownloadFeedback
                    ) {
                        this@CalendarDetailActivity.downloadFeedback = downloadFeedback
                        this@CalendarDetailActivity.downloadFile(downloadPosition, downloadFile)
                    }

                    override fun onAddAttachment(uploadFeedback: AttachmentsView.UploadFeedback) {
                        this@CalendarDetailActivity.uploadFeedback = uploadFeedback
                        openAddAttachmentDialog(AddAttachmentListener())
                    }

                    override fun onUpdateTimeSheet() {
                        if (cachedCareOrganization?.force_complete_form == true &&
                            checkUnansweredReports()
                        ) {
                            openIncompleteFormWarningDialog()
                            chooseTabWithTitle(ServiceBookingTabs.TIME_SHEET.display)
                            return
                        }

                        openUpdateTimeSheetActivity()
                    }

                    override fun onSubmitTimeSheet() {
                        // Submitting always stops on unanswered reports. Updating stops only when
                        // the organisation forces form completion. Both switch to the time sheet
                        // tab.
                        if (checkUnansweredReports()) {
                            openIncompleteFormWarningDialog()
                            chooseTabWithTitle(ServiceBookingTabs.TIME_SHEET.display)
                            return
                        }

                        if (cachedActiveCarerVisitList.isNullOrEmpty()) {
                            openTimeSheetDialog()
                        } else {
                            val activeServiceBookingCarerVisit =
                                arrayListOf<ActiveCarerVisit>()

                            // A visit counts as an active service booking when it has a positive
                            // patient and schedule id, a calendar item id and no checkout.
                            cachedActiveCarerVisitList?.forEach { activeCarerVisit ->
                                if (activeCarerVisit.patient_user_id > 0 &&
                                    activeCarerVisit.checkout == null
                                    && activeCarerVisit.calendar_item_id != null &&
                                    activeCarerVisit.calendarschedule_id > 0
                                ) {
                                    activeServiceBookingCarerVisit.add(activeCarerVisit)
                                }
                            }

                            if (activeServiceBookingCarerVisit.isNotEmpty()) {
                                // The active-booking dialog appears only for category 10 events
                                // that have such a visit. Every other case opens the time sheet
                                // dialog.
                                if (cachedCalendarItem?.event?.calendaritem_category_id == 10L) {
                                    openShowActiveBookingCarerVisitDialog(
                                        activeServiceBookingCarerVisit
                                    )
                                } else {
                                    openTimeSheetDialog()
                                }
                            } else {
                                openTimeSheetDialog()
                            }
                        }
                    }

                    override fun getUpdatedTimeSheet() = timeSheetItem

                    // A sleep-over counts as ongoing while its end period is null or empty.
                    override fun isOngoingSleep(): Boolean {
                        return cachedActiveSleepOver != null
                                && cachedActiveSleepOver?.end_sleep_period.isNullOrEmpty()
                    }

                    override fun isCheckedOut(): Boolean {
                        return hasCheckInOut
                    }

                    override fun onAddLIneItem() {
                        openAddLineItemActivity()
                    }

                    override fun onChangeStaff() {
                        openChangeStaffDialog()
                    }

                    override fun onUserClick(userId: Connection) {
                        openProfileActivity(userId.user_id, userId)
                    }

                    // Any status other than 1 is sent as 1, so 0 becomes 1, 1 becomes 0, and 2
                    // becomes 1.
                    override fun onCheckboxTick(serviceTask: ServiceTask) {
                        // toggle the completion state sent to the server
                        val isCompleted =
                            if (serviceTask.is_completed == 1) 0 else 1
                        getViewModel().putServiceTaskChangeStatus(
                            this@CalendarDetailActivity,
                            currentUser!!.token,
                            event.id,
                            serviceTask,
                            isCompleted
                        )
                    }

                    override fun getUpdatedTaskList(): CalendarDetailListViewItem {
                        val items = ArrayList<CalendarDetailListItem>()

                        event.servicetasks?.forEach { item ->
                            items.add(
                                CalendarDetailListItem(servicetask = item)
                            )
                        }

                        return CalendarDetailListViewItem(
                            list = items,
                            type = CalendarDetailItemListTypes.STRING
                        )
                    }

                    // Clients come from cachedCalendarItem's event, while the form ids come from
                    // the event this listener was built for. With no client list the result is an
                    // empty CLIENT_FORMS item.
                    override fun getUpdatedFormClientList(): CalendarDetailListViewItem {
                        val items = ArrayList<CalendarDetailListItem>()
                        cachedReportformatListForClient.clear()

                        cachedCalendarItem?.event?.shift_schedule_clients?.let { userIdList ->
                            userIdList.forEach { userId ->
                                val formList = ArrayList<ReportFormat>()
                                event.reportformats?.forEach { id ->
                                    var isComplete =
                                        checkIfHasCreateClientReport(id.toLong(), userId)

                                    // when checking for offline form created, we set completion here
                                    if (!isNetworkAvailable) {
                                        // Offline calls are matched on form id alone, not on the
                                        // client, so one pending call marks that form complete for
                                        // every client.
                                        cachedReportOfflineItems.forEach { offline ->
                                            if (offline.related_id == id.toLong()) {
                                                isComplete = true
                                            }
                                        }
                                    }

                                    // Each client gets a copy, so one client's completion flag
                                    // never touches the shared entry in reportFormatMap or another
                                    // client's list.
                                    reportFormatMap[id]?.copy()?.let {
                                        it.is_completed = isComplete
                                        formList.add(it)
                                    }
                                }

                                val clientFormItem = ReportFormatClientItem().apply {
                                    this.items = formList
                                    this.userId = userId
                                    // Null when the client's connection has not been cached.
                                    this.connection = cachedConnectionMap[userId]
                                }
                                cachedReportformatListForClient.add(clientFormItem)

                                items.add(
                                    CalendarDetailListItem(
                                        formList_client = clientFormItem
                                    )
                                )
                            }
                        }

                        return CalendarDetailListViewItem(
                            list = items,
                            type = CalendarDetailItemListTypes.CLIENT_FORMS
                        )
                    }

                    // Unlike the event form handlers, this requires check-in with no notes
                    // condition.
                    override fun openClientReportFormat(reportFormat: ReportFormat, userId: Long?) {
                        if (!isCheckedIn) {
                            return
                        }

                        if (isNetworkAvailable) {
                            if (reportFormat.is_completed) {
                                openReportFormatForCreatedReportActivity(reportFormat, getColor(), userId)
                            } else {
                                // Online and incomplete, a fetch happens only for category 10
                                // events with a shift. Any other event gets no action.
                                if (event.calendaritem_category_id == 10L &&
                                    event.shift != null
                                ) {
                                    // Recorded before the fetch is started.
                                    selectedClientUserIdForForm = userId
                                    getViewModel().getReportFormatWithShiftId(
                                        currentUser!!.token,
                                        reportFormat.id,
                                        event.shift!!.id
                                    )
                                }
                            }
                        } else {
                            if (!reportFormat.is_completed) {
                                // Offline the local form opens without the client's user id.
                                openReportFormatActivity(reportFormat, getColor())
                            }
                        }
                    }
                }
                when {
                    // Branch order matters because the first match wins. Category 5 is checked
                    // before the reminder/event rules. A category 7 "event" fails the next two
                    // tests and falls through to the later ones. A "carer visit" category string
                    // takes service booking tabs even when the id is 10. An event matching no
                    // branch yields an empty list.
                    event.calendaritem_category_id == 5L -> {
                        // indexOf on values() is the tab's declaration position, which picks the
                        // child at the same index.
                        SocialGroupTabs.values().forEach { tab ->
                            val childView =
                                binding.contContent.getChildAt(
                                    SocialGroupTabs.values().indexOf(tab)
                                )
                                    ?: BaseItemView(this)
                            // Assumes every child of contContent is a BaseItemView. Any other view
                            // type makes this cast throw.
                            val baseItemView = childView as BaseItemView
                            baseItemView.listener = listener
                            baseItemView.calendarDetailItemViewList = getSocialGroupViewItems(
                                event,
                                tab
                            )
                            viewList.add(baseItemView)
                        }
                    }
                    event.calendaritem_category_id <= 7 &&
                            event.type.equals("reminder", ignoreCase = true) -> {
                        // calendaritem_category_id is <= 7 and calendaritem type is REMINDER
                        CircleEventTabs.values().forEach { tab ->
                            val childView =
                                binding.contContent.getChildAt(
                                    CircleEventTabs.values().indexOf(tab)
                                )
                                    ?: BaseItemView(this)
                            val baseItemView = childView as BaseItemView
                            baseItemView.listener = listener
                            baseItemView.calendarDetailItemViewList = getCircleEventViewItems(
                                event,
                                tab
                            )
                            viewList.add(baseItemView)
                        }
                    }
                    event.calendaritem_category_id < 7 &&
                            event.type.equals("event", ignoreCase = true) -> {
                        // calendaritem_category_id is < 7 and calendaritem type is EVENT
                        CircleEventTabs.values().forEach { tab ->
                            val childView =
                                binding.contContent.getChildAt(
                                    CircleEventTabs.values().indexOf(tab)
                                )
                                    ?: BaseItemView(this)
                            val baseItemView = childView as BaseItemView
                            baseItemView.listener = listener
                            baseItemView.calendarDetailItemViewList = getCircleEventViewItems(
                                event,
                                tab
                            )
                            viewList.add(baseItemView)
                        }
                    }
                    event.category.equals("carer visit", ignoreCase = true) -> {
                        ServiceBookingTabs.values().forEach { tab ->
                            val childView =
                                binding.contContent.getChildAt(
                                    ServiceBookingTabs.values().indexOf(tab)
                                )
                                    ?: BaseItemView(this)
                            val baseItemView = childView as BaseItemView
                            baseItemView.listener = listener
                            baseItemView.calendarDetailItemViewList = getServiceBookingViewItems(
                                event,
                                tab
                            )
                            viewList.add(baseItemView)
                        }
                    }
                    event.calendaritem_category_id == 10L -> {
                        ShiftEventTabs.values().forEach { tab ->
                            val childView =
                                binding.contContent.getChildAt(
                                    ShiftEventTabs.values().indexOf(tab)
                                )
                                    ?: BaseItemView(this)
                            val baseItemView = childView as BaseItemView
                            baseItemView.listener = listener
                            baseItemView.calendarDetailItemViewList = getShiftBookingViewItems(
                                event,
                                tab
                            )
                            viewList.add(baseItemView)
                        }
                    }
                }
            }
            else -> {
                TaskTabs.values().forEach { tab ->
                    val childView =
                        binding.contContent.getChildAt(
                            TaskTabs.values().indexOf(tab)
                        )
                            ?: BaseItemView(this)
                    val baseItemView = childView as BaseItemView
                    baseItemView.listener = object : BaseItemView.Listener {
                        override fun onGetDirectionsClick(coordinates: LatLng) {
                            openLocationIntent(coordinates)
                        }

                        override fun onStartTravelClick(
                            view: MapItemView,
                            isTravelling: Boolean
                        ) {
                            TODO("Not yet implemented")
                        }

                        override fun onCaseNoteItemClick(caseNote: CaseNote) {
                            TODO("Not yet implemented")
                        }

                        override fun onAddCaseNote() {
                            TODO("Not yet implemented")
                        }

                        override fun openReportFormat(reportFormat: ReportFormat) {
                            TODO("Not yet implemented")
                        }

                        override fun openReportFormatWithGoal(reportFormat: ReportFormat, goal: Goal?) {
                            TODO("Not yet implemented")
                        }

                        override fun callSpecificPerson(
                            label: String,
                            buttonTypeSpecific: String
                        ) {
                            TODO("Not yet implemented")
                        }

                        override fun onContentCategoryClicked(media: Media) {
                            TODO("Not yet implemented")
                        }

                        override fun isCheckedIn(): Boolean {
                            return isCheckedIn
                        }

                        override fun hasConnection(): Boolean {
                            return isNetworkAvailable
                        }

                        override fun getUpdatedFormList(): CalendarDetailListViewItem {
                            TODO("Not yet implemented")
                        }

                        override fun onClickLink(id: Int) {
                            openGoalActivity(cachedPatientDetail?.goals?.get(id))
                        }

                        override fun onDownLoadFile(
                            downloadPosition: Int,
                            downloadFile: DownloadedFile,
                            downloadFeedback: AttachmentsView.DownloadFeedback
                        ) {
                            TODO("Not yet implemented")
                        }

                        override fun onAddAttachment(uploadFeedback: AttachmentsView.UploadFeedback) {
                            TODO("Not yet implemented")
                        }

                        override fun onUpdateTimeSheet() {
                            TODO("Not yet implemented")
                        }

                        override fun onSubmitTimeSheet() {
                            TODO("Not yet implemented")
                        }

                        override fun getUpdatedTimeSheet(): List<TimeSheetItem> {
                            return timeSheetItem
                        }

                        override fun isOngoingSleep(): Boolean {
                            return cachedActiveSleepOver != null
                                    && cachedActiveSleepOver?.end_sleep_period.isNullOrEmpty()
                        }

                        override fun isCheckedOut(): Boolean {
                            return hasCheckInOut
                        }

                        override fun onAddLIneItem() {
                            TODO("Not yet implemented")
                        }

                        override fun onChangeStaff() {
                            TODO("Not yet implemented")
                        }

                        override fun onUserClick(userId: Connection) {
                            TODO("Not yet implemented")
                        }

                        override fun onCheckboxTick(serviceTask: ServiceTask) {
                            TODO("Not yet implemented")
                        }

                        override fun getUpdatedTaskList(): CalendarDetailListViewItem {
                            TODO("Not yet implemented")
                        }

                        override fun getUpdatedFormClientList(): CalendarDetailListViewItem {
                            TODO("Not yet implemented")
                        }

                        override fun openClientReportFormat(reportFormat: ReportFormat, userId: Long?) {
                            TODO("Not yet implemented")
                        }

                    }
                    // Throws when both event and task are null.
                    baseItemView.calendarDetailItemViewList = getTaskViewItems(task!!, tab)
                    viewList.add(baseItemView)
                }
            }
        }
        return viewList
    }

}
