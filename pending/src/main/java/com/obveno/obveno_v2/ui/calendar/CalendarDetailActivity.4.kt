package com.obveno.obveno_v2.ui.calendar

import android.app.Activity
import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obveno.obveno_v2.MainApplication
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.local.pref.AppLocal
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.ActiveSleepOver
import com.obveno.obveno_v2.data.model.ActiveTravelTracking
import com.obveno.obveno_v2.data.model.Attendee
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CaseNote
import com.obveno.obveno_v2.data.model.CaseNoteType
import com.obveno.obveno_v2.data.model.ClientgroupsItem
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Goal
import com.obveno.obveno_v2.data.model.LocalApiCall
import com.obveno.obveno_v2.data.model.Media
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.RSVPAttendance
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.ResponseName
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.responses.BookingAttachment
import com.obveno.obveno_v2.databinding.ActivityCalendarDetailBinding
import com.obveno.obveno_v2.ui.view.calendar_detail.AttachmentsView
import com.obveno.obveno_v2.ui.view.calendar_detail.MapItemView
import com.obveno.obveno_v2.util.BaseData
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toast
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashMap

@AndroidEntryPoint
class CalendarDetailActivity : BaseActivity() {

    companion object

    private lateinit var binding: ActivityCalendarDetailBinding

    internal var cachedCalendarItem: CalendarItemEvent? = null
    private var cachedPatientDetail: PatientDetail? = null

    internal var cachedColor: String? = null

    private var goals: List<Goal>? = null
    private var clientgroups: List<ClientgroupsItem>? = null

    private var cachedPatient: Connection? = null
    private val cachedAttendees = ArrayList<Attendee>()
    private val cachedConnections = ArrayList<Connection>()
    private val cachedConnectionsClient = ArrayList<Connection>()

    internal var cachedCustomModalDialog: DialogFragment? = null
    internal var cachedAddAttachmentModalDialog: DialogFragment? = null
    internal var cachedAddCaseNoteModalDialog: DialogFragment? = null
    private var cachedToDelete: Boolean = false
    private var cachedUpdatedCalendarItem: CalendarItemEvent? = null

    private var cachedBookingAttachments: List<BookingAttachment>? = null
    private var cachedMediaList: List<Media>? = null
    private var cachedActiveCarerVisit: ActiveCarerVisit? = null

    internal var cachedActiveCarerVisitList: List<ActiveCarerVisit>? = null
    private var cachedCarerVisitList: List<ActiveCarerVisit>? = null
    private var cachedActiveSleepOver: ActiveSleepOver? = null
    private var cachedCancellationReasons: List<ResponseName>? = null
    private var cachedCancellationReasonsMap: HashMap<String, ResponseName>? = null
    private var cachedActiveTravelTracking: ActiveTravelTracking? = null
    private var cachedRSVPAttendance: List<RSVPAttendance>? = null

    internal var cachedCTAString: String? = null
    internal var cachedCareOrganization: CareOrganization? = null
    private var cachedMapItemView: MapItemView? = null
    private var cachedPatientCaseNoteType: List<CaseNoteType>? = null
    internal var currentUser: User? = null
    private var downloadFeedback: AttachmentsView.DownloadFeedback? = null
    private var uploadFeedback: AttachmentsView.UploadFeedback? = null
    private var hasCheckInOut = false
    private var showCheckoutPopupAfterCompletingReport = false

    private val reportFormatMap = SparseArray<ReportFormat>()
    private val cachedConnectionMap = HashMap<Long, Connection>()
    private val cachedCareOrgUserMap = HashMap<Long, ActiveCareOrganizationUser>()
    private var cachedPatientCaseNotes = ArrayList<CaseNote>()
    private var cachedCompletedReports = HashMap<Long, Report>()
    private var cachedCompletedReportsForClient = ArrayList<Report>()

    internal var isNetworkAvailable = false
    internal var cachedOfflineItems = ArrayList<LocalApiCall>()
    private var cachedReportOfflineItems = ArrayList<LocalApiCall>()
    private var cachedCompletedReportsOffline = HashMap<Long, LocalApiCall>()

    private var currentlyCheckIn = false
    private var isCheckedIn = false
    private var isTravelTracking = false

    /**
     * Registers every LiveData observer against this activity's lifecycle. cachedCalendarItem must
     * already be set, and an item without an event must carry a task, or the non-null assertions
     * below throw.
     */
    private fun setupObservers() {
        val patientUserId: Long
        // Stays -1 for task-only items, so the attendee query below then runs with -1.
        var eventId = -1L

        // An event takes precedence over a task when both are present; only an event supplies an
        // event id.
        if (cachedCalendarItem?.event != null) {
            val event = cachedCalendarItem!!.event!!
            eventId = event.id
            patientUserId = event.patient_user_id
        } else {
            patientUserId = cachedCalendarItem?.task!!.user_id
        }

        //Observer current login user
        viewModel.currentUser.observe(this, {
            // Stored before the null check so that later observers, which test currentUser, see a
            // logged-out state as null.
            currentUser = it
            it?.let {
                // Read from the launching extras each time the user emits, so the organisation is
                // known before any role-gated request goes out.
                cachedCareOrganization = getExtraCareOrganization()

                // Online loads remote data and decides whether time can be edited. Offline always
                // hides time editing and starts CalendarDetailTimer instead.
                if (isNetworkAvailable) {
                    // Only these roles fetch the active carer visit, the active trip and the
                    // active visit list. Other roles skip all three, so check-in views get no
                    // server state from here.
                    if (it.securityrole_id == SecurityRoles.CARE_ORG_ADMIN.id ||
                        it.securityrole_id == SecurityRoles.CARE_ORG_STAFF.id ||
                        it.securityrole_id == SecurityRoles.FIELD_CARE_PROFESSIONAL.id ||
                        it.securityrole_id == SecurityRoles.BUSINESS_DEVELOPMENT_MANAGER.id ||
                        it.securityrole_id == SecurityRoles.CENTRAL_ADMINISTRATION_MANAGER.id ||
                        it.securityrole_id == SecurityRoles.CENTRAL_ADMINISTRATION_SUPPORT.id ||
                        it.securityrole_id == SecurityRoles.HOME_CARE_COORDINATOR.id ||
                        it.securityrole_id == SecurityRoles.HOME_CARE_FIELD_STAFF.id ||
                        it.securityrole_id == SecurityRoles.HOME_ADMINISTRATION_SUPPORT.id ||
                        it.securityrole_id == SecurityRoles.HUB_MANAGER.id ||
                        it.securityrole_id == SecurityRoles.REGISTERED_NURSE.id ||
                        it.securityrole_id == SecurityRoles.SUPER_ADMIN.id ||
                        it.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED.id ||
                        it.securityrole_id == SecurityRoles.CARE_CO_ORDINATOR.id ||
                        it.securityrole_id == SecurityRoles.SUPERADMIN.id ||
                        it.securityrole_id == SecurityRoles.SUPERADMIN_CIRLCE.id ||
                        it.securityrole_id == SecurityRoles.EXTENRAL_CONTRACTOR.id ||
                        it.securityrole_id == SecurityRoles.REFERRERS.id ||
                        it.securityrole_id == SecurityRoles.VOLUNTEER.id ||
                        it.securityrole_id == SecurityRoles.MANAGER.id ||
                        it.securityrole_id == SecurityRoles.CAREWORKER.id ||
                        it.securityrole_id == SecurityRoles.CARE_ORG_STAFF_PROFESSIONAL.id ||
                        it.securityrole_id == SecurityRoles.CLINICAL.id ||
                        it.securityrole_id == SecurityRoles.FINANCIAL_ADMIN.id ||
                        it.securityrole_id == SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id ||
                        it.securityrole_id == SecurityRoles.CORPORATE.id ||
                        it.securityrole_id == SecurityRoles.SETTINGS_ADMIN.id ||
                        it.securityrole_id == SecurityRoles.HS_COORDINATOR.id ||
                        it.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id ||
                        it.securityrole_id == SecurityRoles.HOUSE_LEAD_MANAGER.id ||
                        it.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id ||
                        it.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id
                    ) {

                        viewModel.getCarerVisitActiveStatus(it.token)
                        // The inner it is the event id, not the user. No trip is requested for
                        // task-only items.
                        cachedCalendarItem?.event?.id?.let {
                            viewModel.getActiveTrip(
                                currentUser!!.token,
                                it
                            )
                        }
                        // Only the first schedule of the event is used to look up active visits.
                        cachedCalendarItem?.event?.schedules?.firstOrNull()?.let { schedule ->
                            viewModel.getCarerVisitActiveList(
                                currentUser!!.token,
                                schedule.id
                            )
                        }
                    }

                    viewModel.getCancellationReasons(
                        currentUser!!.token,
                        currentUser!!.careorganization_id
                    )

                    // A patient user id of 0 is treated as no patient, so goals and client groups
                    // are not requested.
                    if (patientUserId != 0L) {
                        viewModel.getPatientGoals(
                            currentUser!!.token,
                            patientUserId
                        )

                        viewModel.getPatientClientgroups(
                            currentUser!!.token,
                            patientUserId
                        )
                    }

                    // A null or negative counter is reset to 0, and setting it fires the
                    // updateCount observer, which starts the detail update. A positive counter is
                    // left alone and does not re-fire from here.
                    val currentCount = viewModel.updateCount.value ?: 0

                    if (currentCount <= 0) {
                        viewModel.updateCount.value = 0
                    }

                    // A narrower set of roles than above may edit time. For those roles the button
                    // is hidden only when the event has both note_id and notes.
                    if (currentUser?.securityrole_id == SecurityRoles.CARE_ORG_ADMIN.id ||
                        currentUser?.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED.id ||
                        currentUser?.securityrole_id == SecurityRoles.CARE_CO_ORDINATOR.id ||
                        currentUser?.securityrole_id == SecurityRoles.SUPERADMIN.id ||
                        currentUser?.securityrole_id == SecurityRoles.SUPERADMIN_CIRLCE.id ||
                        currentUser?.securityrole_id == SecurityRoles.MANAGER.id ||
                        currentUser?.securityrole_id == SecurityRoles.CLINICAL.id ||
                        currentUser?.securityrole_id == SecurityRoles.FINANCIAL_ADMIN.id ||
                        currentUser?.securityrole_id == SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id ||
                        currentUser?.securityrole_id == SecurityRoles.CORPORATE.id ||
                        currentUser?.securityrole_id == SecurityRoles.SETTINGS_ADMIN.id ||
                        currentUser?.securityrole_id == SecurityRoles.HS_COORDINATOR.id ||
                        it.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id ||
                        it.securityrole_id == SecurityRoles.HOUSE_LEAD_MANAGER.id ||
                        it.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id ||
                        it.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id
                    ) {
                        if (this@CalendarDetailActivity.cachedCalendarItem?.event?.note_id != null && cachedCalendarItem?.event?.notes != null) {
                            binding.btnEditTime.gone()
                        } else {
                            binding.btnEditTime.show()
                        }
                    } else {
                        binding.btnEditTime.gone()
                    }
                } else {
                    binding.btnEditTime.gone()
                    val timer = CalendarDetailTimer(this)
                    timer.start()
                }
            }

            // A currently selected organisation overrides the user's own. The result is observed
            // through CareOrganizationChangeObserver.
            viewModel.getCareOrganization(
                BaseData.currentSelectedOrgId ?: it.careorganization_id
            )
                .observe(this, CareOrganizationChangeObserver(this))
        })

        viewModel.visibleCaseNoteTypes.observe(this, { caseNoteType ->
            val caseNoteTypeList = ArrayList<CaseNoteType>()
            caseNoteType.forEach {
                // Only types with is_visible equal to 1 are offered, so any other value hides the
                // type.
                if (it.is_visible == 1) {
                    caseNoteTypeList.add(it)
                }
            }

            cachedPatientCaseNoteType = caseNoteTypeList
        })

        viewModel.allReportFormats.observe(this, {
            // Cleared before refilling so formats removed upstream do not linger. Ids are narrowed
            // with toInt to fit SparseArray keys.
            reportFormatMap.clear()
            it.forEach {
                reportFormatMap.put(it.id.toInt(), it)
            }
        })

        // After a check-in, status and active list are re-fetched. The activeCarerVisit observer
        // then recomputes isCheckedIn and redraws.
        viewModel.isCheckedIn.observe(this, {
            if (currentUser != null) {
                currentlyCheckIn = it
                val msg = getString(R.string.str_successful)
                msg.toast(this)
                viewModel.getCarerVisitActiveStatus(currentUser!!.token)
                cachedCalendarItem?.event?.schedules?.firstOrNull()?.let { schedule ->
                    viewModel.getCarerVisitActiveList(
                        currentUser!!.token,
                        schedule.id
                    )
                }
            }
        })

        viewModel.cachedCarerVisitLog.observe(this, {
            // A late_reason_form_format_id of 0 means no late-reason form, so nothing is fetched.
            if (currentUser != null && it != null && it.late_reason_form_format_id != 0L) {
                viewModel.getReportFormat(
                    currentUser!!.token,
                    it.late_reason_form_format_id
                )
            }
        })

        viewModel.timeSheet.observe(this, {
            updateTimeSheetDataSetFromViewModel()
        })

        viewModel.refreshTimeSheet.observe(this, {
            if (it) {
                // Reset to false before fetching so each true triggers one fetch. The false this
                // emits is ignored by the check above.
                viewModel.refreshTimeSheet.value = false

                cachedCalendarItem?.event?.let { event ->
                    if (currentUser != null) {
                        viewModel.getTimeSheetDetails(currentUser!!.token, event.id)
                    }
                }
            }
        })

        viewModel.reloadCaseNotes.observe(this, {
            if (
                currentUser != null &&
                cachedCareOrganization != null
            ) {
                // Zeroing the counter fires the updateCount observer, which reloads the detail,
                // case notes included.
                viewModel.updateCount.value = 0
            }
        })

        viewModel.cachedUploadResult.observe(this, { uploadResult ->
            when (uploadResult) {
                is UploadResult.Success -> {
                    uploadFeedback?.onUploadFeedback(
                        populateDownloadedFile(
                            uploadResult.uploadedAttachment
                        )
                    )
                }

                is UploadResult.Error -> {
                    uploadResult.errorMsg?.toast(this)
                }
            }

            // Runs on both success and error, so the attachment dialog always closes once an
            // upload finishes.
            cachedAddAttachmentModalDialog?.dismiss()
        })

        // Timers are invalidated before the new visit list is applied so they do not run on stale
        // visit data.
        viewModel.activeCarerVisit.observe(this, {
            (application as MainApplication).invalidateTimers()
            (application as MainApplication).invalidateTimersShift()
            cachedActiveCarerVisitList = it

            // When several visits match the first schedule, the last match wins. When none match,
            // cachedActiveCarerVisit keeps whatever value it already had.
            it.forEach { cv ->
                cachedCalendarItem?.event?.schedules?.get(0)?.let { caledarSchedule ->
                    if (caledarSchedule.id == cv.calendarschedule_id) {
                        cachedActiveCarerVisit = cv
                    }
                }
            }

            if (cachedActiveCarerVisit != null) {
                viewModel.isLoading.value = false
                var isCheckIn = false

                // Checked in if any booking detail's visit log has the active visit's id, or if
                // the event's patient is the active visit's patient. isCheckedIn is written here
                // only when adhoc booking items exist.
                cachedCalendarItem?.event?.adhoc_bookings?.booking_details?.items?.let { items ->
                    items.forEach { bookingDetail ->
                        if (bookingDetail.carervisitlogs != null && !isCheckIn) {
                            if (bookingDetail.carervisitlogs?.id == cachedActiveCarerVisit!!.id || cachedCalendarItem!!.event!!.patient_user_id == cachedActiveCarerVisit!!.patient_user_id) {
                                isCheckIn = true
                            }
                        }
                    }

                    isCheckedIn = isCheckIn
                }

                //Recheck if IDs are the same
                if (!isCheckIn && cachedCalendarItem?.event?.schedules?.get(
                        0
                    )?.let { caledarSchedule -> caledarSchedule.id == cachedActiveCarerVisit!!.calendarschedule_id } == true
                ) {
                    isCheckedIn = true
                }
            } else {
                isCheckedIn = false
            }

            // dismissAllowingStateLoss avoids the exception plain dismiss throws once state has
            // been saved. The reference is cleared so it is not dismissed twice.
            cachedCustomModalDialog?.dismissAllowingStateLoss()
            cachedCustomModalDialog = null

            // These views all read isCheckedIn, so they must run after it is settled above.
            updateCheckInDependentViews()
            setupSleepPeriod()
            setupAllowedCancel()
            setupAvailableViewPerCalendarType()
        })

        viewModel.cachedCarerVisitList.observe(this, {
            cachedCarerVisitList = it

            setupAllowedCancel()
            setupButtonVisibility()

            cachedCustomModalDialog?.dismissAllowingStateLoss()
            cachedCustomModalDialog = null

            setupSleepPeriod()
            setupAvailableViewPerCalendarType()
        })

        viewModel.activeSleepOver.observe(this, {
            this.cachedActiveSleepOver = it

            if (cachedActiveSleepOver != null) {
                // Stored in AppLocal so the sleep-over state outlives this activity.
                AppLocal.saveIsSleepOverStarted(this, true)
            } else {
                AppLocal.saveIsSleepOverStarted(this, false)
            }

            // Labels and spinners are restored whenever a sleep-over result arrives, covering both
            // start and stop requests.
            binding.txtStartSleep.text = getString(R.string.str_start_sleep_period)
            binding.pbLoadingStartSleep.gone()

            binding.txtStopSleep.text = getString(R.string.str_stop_sleep_period)
            binding.pbLoadingStopSleep.gone()

            setupSleepPeriod()
            setupAvailableViewPerCalendarType()
        })

        viewModel.updateCount.observe(this, {
            // Items with calendaritem_category_id 10 take the shift update path; every other
            // category takes the general one.
            if (cachedCalendarItem?.event?.calendaritem_category_id == 10L) {
                startShiftCalendarDetailUpdate(it)
            } else {
                startCalendarDetailUpdate(it)
            }
        })

        // For task-only items eventId is -1 here.
        viewModel.getAllAttendeesForId(eventId).observe(this, {
            cachedAttendees.clear()
            cachedAttendees.addAll(it)
        })

        viewModel.getConnection(patientUserId).observe(this, {
            cachedPatient = it
        })

        viewModel.patientDetail.observe(this, {
            cachedPatientDetail = it

            if (currentUser != null) {
                viewModel.getCaseNotesType(currentUser!!.token, currentUser!!.careorganization_id)
                updatePhoto()
            }
        })

        viewModel.patientCaseNotes.observe(this, {
            cachedPatientCaseNotes.clear()
            cachedPatientCaseNotes.addAll(it)
        })

        viewModel.calendarEventItem.observe(this, {
            cachedCustomModalDialog?.dismissAllowingStateLoss()
            cachedCustomModalDialog = null

            //first copy&paste original calendar item event item
            val originalCalendarItem = cachedCalendarItem

            //then set our new calendar item, the new CalendarItemEvent
            cachedCalendarItem = it

            if (
                currentUser != null &&
                cachedCareOrganization != null
            ) {
                // Handed back as the updated item when this screen closes.
                cachedUpdatedCalendarItem = cachedCalendarItem

                // A null item means the booking no longer exists. The caller gets the original
                // item with EXTRA_DELETE_RESULT true, and the activity finishes.
                if (cachedCalendarItem == null) {
                    cachedToDelete = true

                    val intent = Intent()
                    intent.apply {
                        putExtra("EXTRA_CALENDAR_ITEM_RESULT", originalCalendarItem)
                        putExtra("EXTRA_DELETE_RESULT", cachedToDelete)
                    }

                    setResult(Activity.RESULT_OK, intent)

                    finish()
                }

                // Job-offer bookings are fully redrawn and their counter reset. Other bookings
                // only clear the cached call-to-action and refresh the per-type views.
                if (cachedCalendarItem?.event?.careorganization_joboffer != null) {
                    cachedCalendarItem = it
                    cachedColor = getColor()
                    updateView()
                    setupAvailableViewPerCalendarType()

                    viewModel.updateCount.value = 0
                } else {
                    if (cachedCalendarItem == null) {
                        cachedToDelete = true

                        val intent = Intent()
                        intent.apply {
                            putExtra("EXTRA_CALENDAR_ITEM_RESULT", originalCalendarItem)
                            putExtra("EXTRA_DELETE_RESULT", cachedToDelete)
                        }

                        setResult(Activity.RESULT_OK, intent)

                        finish()
                    }

                    cachedCTAString = null
                    setupAvailableViewPerCalendarType()
                }
            }

            // Runs even without a user or organisation, so the time sheet always follows the
            // latest item.
            updateTimeSheetDataSetFromEvent()
        })

        viewModel.completedReports.observe(this, {
            // Completed reports are keyed by report format id, so a later report for the same
            // format replaces the earlier one. Reports without a format are kept only in the
            // client list.
            it.forEach { report ->
                if (report.reportformat != null) {
                    cachedCompletedReports[report.reportformat!!.id] = report
                }

                cachedCompletedReportsForClient.add(report)
            }

            // More than one child means the content is already built, so only then are the forms
            // refreshed. Client forms are used when client connections exist.
            if (binding.contContent.childCount > 1) {
                if (cachedConnectionsClient.isEmpty()) {
                    updateFormViews()
                } else {
                    updateClientForm()
                }
            }

            // A pending checkout waits until no report is unanswered. The flag is cleared first so
            // the time-sheet dialog opens only once.
            if (showCheckoutPopupAfterCompletingReport) {
                if (!checkUnansweredReports()) {
                    showCheckoutPopupAfterCompletingReport = false
                    openTimeSheetDialog(true)
                }
            }
        })

        viewModel.cancellationReasons.observe(this, {
            cachedCancellationReasons = it
            cachedCancellationReasonsMap = HashMap()
            // Reasons are keyed by name. An unnamed reason gets "Item" plus its index, so the
            // third unnamed entry becomes "Item2". A duplicate name keeps only the later reason in
            // the map, while the list keeps both.
            it.forEachIndexed { index, _cancellationReason ->
                cachedCancellationReasonsMap!!.set(
                    _cancellationReason.name ?: "Item$index",
                    _cancellationReason
                )
            }
        })

        viewModel.isCancelled.observe(this, {
            // The caller receives the current item with EXTRA_CANCEL_BOOKING true and the screen
            // closes.
            if (it) {
                val intent = Intent()
                intent.apply {
                    putExtra("EXTRA_CALENDAR_ITEM_RESULT", cachedCalendarItem)
                    putExtra("EXTRA_CANCEL_BOOKING", true)
                }

                setResult(Activity.RESULT_OK, intent)

                finish()
            }
        })

        viewModel.activeTravelTracking.observe(this, {
            cachedActiveTravelTracking = it
            // Location updates start only once, and only when the active trip belongs to this
            // event. isTravelTracking stops a repeat emission from starting them again.
            if (!isTravelTracking && cachedActiveTravelTracking != null) {
                cachedCalendarItem?.event?.let { event ->
                    if (event.id == cachedActiveTravelTracking!!.calendar_item_id) {
                        isTravelTracking = true
                        startLocationUpdates()
                    }
                }
            }
            cachedCustomModalDialog?.dismissAllowingStateLoss()
        })

        viewModel.isSubmitAdjustedFinished.observe(this, {
            if (it) {
                cachedCustomModalDialog?.dismissAllowingStateLoss()
            }
        })

        viewModel.travelTracked.observe(this, {
            // Needs a known active trip. Clearing isTravelTracking lets a later trip start
            // location updates again.
            if (it != null && cachedActiveTravelTracking != null) {
                openStopTrackingDialog(cachedActiveTravelTracking!!, it)
                cachedMapItemView?.updateIsTravelling(false)
                isTravelTracking = false
            }
        })

        viewModel.allConnections.observe(this, {
            // Entries are added or replaced by user_id and never removed here. changeStaffDone
            // resolves invite ids against this map.
            it.forEach { connection ->
                cachedConnectionMap.put(connection.user_id, connection)
            }
        })

        viewModel.allActiveCareOrganizationUsers.observe(this, { orgUsers ->
            if (!orgUsers.isNullOrEmpty()) {
                val comparator = String.CASE_INSENSITIVE_ORDER
                // Users are sorted case-insensitively, so "alice" and "Alice" sit together, before
                // they are shown and cached.
                val sortedUsers = orgUsers.sortedWith(ActiveCareOrganizationUserComparator(comparator))
                setCareOrgUsers(sortedUsers)

                sortedUsers.forEach { orgUser ->
                    cachedCareOrgUserMap.put(orgUser.user_id, orgUser)
                }
            }
        })

        viewModel.cachedSelectedReportFormat.observe(this, {
            openReportFormatActivity(it, getColor())
        })

        viewModel.cachedMediaList.observe(this, {
            cachedMediaList = it
        })

        viewModel.errorMsg.observe(this, {
            if (!it.isNullOrEmpty()) {
                it.toast(this)
                // Cleared after showing so the same message is not shown again. The empty value it
                // emits is skipped by the check above.
                viewModel.errorMsg.value = ""
            }

            if (currentUser != null) {
                cachedCustomModalDialog?.dismissAllowingStateLoss()
                cachedCustomModalDialog = null
            }
        })

        viewModel.successMsg.observe(this, {
            it.toast(this)

            if (currentUser != null) {
                cachedCustomModalDialog?.dismissAllowingStateLoss()
                cachedCustomModalDialog = null
            }
        })

        viewModel.cachedBookingAttachments.observe(this, {
            cachedBookingAttachments = it
        })

        getDownloadViewModel().downloadLiveData.observe(this) {
            if (it != null) {
                downloadFeedback?.onDownloadFeedback(it)
            }
        }

        viewModel.addedCaseNote.observe(this, {
            if (it != null) {
                // A new case note is put first, so the list stays newest first.
                cachedPatientCaseNotes.add(0, it)
                updateReloadableViews()
                cachedAddCaseNoteModalDialog?.dismissAllowingStateLoss()
            }
        })

        /*
         * change staff
         * update the event's invites
         * update current view
         */
        viewModel.changeStaffDone.observe(this) {
            if (!it.isNullOrEmpty()) {
                // Invites are replaced, and the displayed staff list is rebuilt from
                // cachedConnectionMap. Ids not yet in that map are left out of the view.
                cachedCalendarItem?.event?.invites = it

                val invites = cachedCalendarItem?.event?.invites

                cachedConnections.clear()
                invites?.forEach { id ->
                    val connection = cachedConnectionMap[id]

                    if (connection != null) {
                        cachedConnections.add(connection)
                    }
                }

                updateReloadableViews()

                cachedUpdatedCalendarItem = cachedCalendarItem
                // A local broadcast asks other screens in the app to reload their data.
                val intent = Intent("INTENT_REFRESH_DATA")
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            }
        }

        viewModel.changeTimeDone.observe(this) {
            if (it == true) {
                val msg = getString(R.string.str_successful)
                msg.toast(this)
                cachedUpdatedCalendarItem = cachedCalendarItem
                val intent = Intent("INTENT_REFRESH_DATA")
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                // A time change closes this screen once the refresh has been broadcast.
                finish()
            }
        }

        //Accept Job Offer
        viewModel.acceptJobOffer.observe(this) {
            cachedCustomModalDialog?.dismissAllowingStateLoss()
            cachedCustomModalDialog = null

            // The colour is recomputed before updateView, because the accepted item may differ
            // from the offer.
            cachedCalendarItem = it
            cachedColor = getColor()
            updateView()
            cachedCTAString = null
            setupAvailableViewPerCalendarType()

            viewModel.updateCount.value = 0
            updateTimeSheetDataSetFromEvent()

            val intent = Intent("INTENT_REFRESH_DATA")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }

        viewModel.rejectJobOffer.observe(this) {
            if (it == true) {
                val msg = getString(R.string.str_successful)
                msg.toast(this)
                val intent = Intent("INTENT_REFRESH_DATA")
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                finish()
            }
        }

        viewModel.checkOutActiveServiceBooking.observe(this, {
            if (it == true && currentUser != null) {
                viewModel.getCarerVisitActiveStatus(currentUser!!.token)
                val msg = getString(R.string.str_successful)
                msg.toast(this)
            }
        })

        viewModel.updateServiceTask.observe(this, {
            it?.let {
                val intent = Intent("INTENT_REFRESH_DATA")
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            }
        })

        viewModel.conflictCheckinErrorMsg.observe(this, {
            if (it?.isNotEmpty()!!) {
                openConflictAlertDialog(it)
            }

            // Runs on every emission, so the dialog closes whether or not a conflict is reported.
            cachedCustomModalDialog?.dismissAllowingStateLoss()
            cachedCustomModalDialog = null
        })

        viewModel.checkoutConflict.observe(this, {
            if (it == true) {
                "Successful checkout from another booking. You can now check in to this booking.".toast(
                    this
                )
            }

            cachedCustomModalDialog?.dismissAllowingStateLoss()
            cachedCustomModalDialog = null
        })

        viewModel.checkOutActiveServiceBooking.observe(this, {
            if (it == true && currentUser != null) {
                viewModel.getCarerVisitActiveStatus(currentUser!!.token)
                val msg = getString(R.string.str_successful)
                msg.toast(this)
            }
        })


        viewModel.goals.observe(this,
            {
                goals = it
            })

        viewModel.clientgroups.observe(this,
            {
                clientgroups = it
            })

        viewModel.doneOfflineCheckIn.observe(this, {
            if (it) {
                // An offline check-in sets the local state directly without waiting for a server
                // status, then redraws the same views as the online path.
                currentlyCheckIn = it
                isCheckedIn = true

                cachedCustomModalDialog?.dismissAllowingStateLoss()
                cachedCustomModalDialog = null

                viewModel.isLoading.value = false

                updateCheckInDependentViews()
                setupSleepPeriod()
                setupAllowedCancel()
                setupAvailableViewPerCalendarType()
            }
        })

        viewModel.doneOfflineCheckOut.observe(this, {
            if (it) {
                isCheckedIn = false
                // Records that a check-in and check-out both happened on this screen.
                hasCheckInOut = it

                cachedCustomModalDialog?.dismissAllowingStateLoss()
                cachedCustomModalDialog = null

                viewModel.isLoading.value = false

                updateCheckInDependentViews()
                setupSleepPeriod()
                setupAllowedCancel()
                setupAvailableViewPerCalendarType()
            }
        })

        viewModel.cachedLocalApiFilterViaReports.observe(this, {
            if (it != null) {
                // The emitted list must be an ArrayList or this cast throws. Offline report calls
                // are keyed by related_id, and entries without one are skipped.
                cachedReportOfflineItems = it as ArrayList<LocalApiCall>
                cachedReportOfflineItems.forEach { rf ->
                    if (rf.related_id != null) {
                        cachedCompletedReportsOffline[rf.related_id!!] = rf
                    }
                }

                // Forms are refreshed only once the content has been built.
                if (binding.contContent.childCount > 1) {
                    updateFormViews()
                }
            }
        })

        viewModel.allLocalApi.observe(this, {
            if (it != null) {
                // The emitted list must be an ArrayList or this cast throws. A null emission keeps
                // the previous offline items.
                cachedOfflineItems = it as ArrayList<LocalApiCall>
            }
        })

        viewModel.rsvpAttendance.observe(this, {
            // Attendance is stored already sorted by RsvpAttendanceSortComparator.
            val sortedItem = it.sortedWith(RsvpAttendanceSortComparator())

            cachedRSVPAttendance = sortedItem
        })

    }
}
