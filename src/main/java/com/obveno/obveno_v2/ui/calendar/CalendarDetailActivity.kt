package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.BuildConfig
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.view.animation.Animation
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TimePicker
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.obveno.obveno_v2.MainApplication
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.CalendarDetailButtonTypes
import com.obveno.obveno_v2.data.enums.CalendarDetailItemListTypes
import com.obveno.obveno_v2.data.enums.CalendarDetailViewTypes
import com.obveno.obveno_v2.data.enums.DownloadFileStatus
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.enums.TrackTravelLocations
import com.obveno.obveno_v2.data.enums.events.CircleEventTabs
import com.obveno.obveno_v2.data.enums.events.JobOfferCTA
import com.obveno.obveno_v2.data.enums.events.JobOfferTabs
import com.obveno.obveno_v2.data.enums.events.ServiceBookingCheckOutCTA
import com.obveno.obveno_v2.data.enums.events.ServiceBookingClientCTA
import com.obveno.obveno_v2.data.enums.events.ServiceBookingInitialCTA
import com.obveno.obveno_v2.data.enums.events.ServiceBookingRequireAcceptCTA
import com.obveno.obveno_v2.data.enums.events.ServiceBookingTabs
import com.obveno.obveno_v2.data.enums.events.ShiftEventTabs
import com.obveno.obveno_v2.data.enums.events.SocialGroupTabs
import com.obveno.obveno_v2.data.enums.events.TaskTabs
import com.obveno.obveno_v2.data.local.pref.AppLocal
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.ActiveSleepOver
import com.obveno.obveno_v2.data.model.ActiveTravelTracking
import com.obveno.obveno_v2.data.model.Attendee
import com.obveno.obveno_v2.data.model.BookingDetailItem
import com.obveno.obveno_v2.data.model.CalendarDetailButtonItem
import com.obveno.obveno_v2.data.model.CalendarDetailButtonItemData
import com.obveno.obveno_v2.data.model.CalendarDetailListItem
import com.obveno.obveno_v2.data.model.CalendarDetailListViewItem
import com.obveno.obveno_v2.data.model.CalendarDetailViewItem
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CaseNote
import com.obveno.obveno_v2.data.model.CaseNoteType
import com.obveno.obveno_v2.data.model.ClientgroupsItem
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.DownloadedFile
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.model.FieldDetail
import com.obveno.obveno_v2.data.model.Goal
import com.obveno.obveno_v2.data.model.LikeDislike
import com.obveno.obveno_v2.data.model.LocalApiCall
import com.obveno.obveno_v2.data.model.Media
import com.obveno.obveno_v2.data.model.Note
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.PhotoDetailItem
import com.obveno.obveno_v2.data.model.RSVPAttendance
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.ReportFormatClientItem
import com.obveno.obveno_v2.data.model.ResponseName
import com.obveno.obveno_v2.data.model.Schedule
import com.obveno.obveno_v2.data.model.ServiceTask
import com.obveno.obveno_v2.data.model.SocialGroup
import com.obveno.obveno_v2.data.model.Task
import com.obveno.obveno_v2.data.model.TimeSheetItem
import com.obveno.obveno_v2.data.model.TravelTracked
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.responses.BookingAttachment
import com.obveno.obveno_v2.data.remote.responses.BookingUploadAttachment
import com.obveno.obveno_v2.data.remote.responses.CarePlan
import com.obveno.obveno_v2.databinding.ActivityCalendarDetailBinding
import com.obveno.obveno_v2.service.firebase.TravelTrackService
import com.obveno.obveno_v2.ui.base.DownloadFileBaseViewModel
import com.obveno.obveno_v2.ui.case_note.CaseNoteDetailActivity
import com.obveno.obveno_v2.ui.content_category.ContentCategoryDetailActivity
import com.obveno.obveno_v2.ui.form.ReportFormatActivity
import com.obveno.obveno_v2.ui.goal.GoalDetailActivity
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.ui.people.PeopleActivity
import com.obveno.obveno_v2.ui.profile.ProfileActivity
import com.obveno.obveno_v2.ui.view.calendar_detail.AttachmentsView
import com.obveno.obveno_v2.ui.view.calendar_detail.BaseItemView
import com.obveno.obveno_v2.ui.view.calendar_detail.CTAButtonView
import com.obveno.obveno_v2.ui.view.calendar_detail.MapItemView
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.AnimationUtil
import com.obveno.obveno_v2.util.BaseData
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.LocationService
import com.obveno.obveno_v2.util.PixelUtil
import com.obveno.obveno_v2.util.ReportFormatStore
import com.obveno.obveno_v2.util.TrackingStateStore
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.isWriteStoragePermissionGranted
import com.obveno.obveno_v2.util.openDialog
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toDatePlus
import com.obveno.obveno_v2.util.toExtension
import com.obveno.obveno_v2.util.toFileType
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.widget.AppNestedScrollView
import com.obveno.obveno_v2.widget.BarcodeScanDialog
import com.obveno.obveno_v2.widget.CustomSpinnerDialog
import com.obveno.obveno_v2.widget.CustomTextDialog
import com.obveno.obveno_v2.widget.calendar_detail.AddAttachmentModalDialog
import com.obveno.obveno_v2.widget.calendar_detail.AddCaseNoteModalDialog
import com.obveno.obveno_v2.widget.calendar_detail.AdjustTimeSheetDialog
import com.obveno.obveno_v2.widget.calendar_detail.AdjustTrackingDialog
import com.obveno.obveno_v2.widget.calendar_detail.CustomModalDialog
import com.obveno.obveno_v2.widget.calendar_detail.IncompleteFormWarningDialog
import com.obveno.obveno_v2.widget.calendar_detail.ReportFormatDialog
import com.obveno.obveno_v2.widget.calendar_detail.SleepInterruptionDialog
import com.obveno.obveno_v2.widget.calendar_detail.StopTrackingDialog
import com.obveno.obveno_v2.widget.calendar_detail.TimeSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.obveno.obveno_v2.util.Network

@AndroidEntryPoint
class CalendarDetailActivity : Hilt_CalendarDetailActivity() {
    companion object {

        /**
         * Request code for the location permission asked by startLocationUpdates. When its result
         * grants either fine, coarse or background access, onRequestPermissionsResult starts
         * tracking again if isTravelTracking is still set, then asks gpsTrackerService for a
         * location.
         */
        private const val PERMISSION_ACCESS_LOCATION = 1001
        /**
         * Request code used by setupLocationService after the user accepts the location
         * disclosure. Whatever the answer, its result marks the permission as already allowed in
         * AppLocal; on a grant it opens the start-location picker for cachedMapItemView, otherwise
         * it shows the start-trip error dialog.
         */
        private const val PERMISSION_ACCESS_LOCATION_AFTER_START = 1002

        /**
         * A custom result code rather than RESULT_OK. launchSomeActivity merges a manual line item
         * only when the add-line-item screen finishes with exactly this value, so any other
         * result, including a cancel, leaves the booking items unchanged.
         */
        private const val ADDED_MANUAL_LINE_ITEM = 103

        /**
         * Request codes that onActivityResult passes on to the open add-case-note dialog: 102 for
         * an image picked from storage and 101 for a camera capture. Other request codes go only
         * to the superclass.
         */
        private const val IMAGE_CHOOSE_FROM_ADD_CASE_NOTE_MODAL = 102
        private const val CAPTURE_IMAGE_CODE_FROM_ADD_CASE_NOTE_MODAL = 101

        /**
         * Marker values for cachedCTAString that record which button set is in contButtons.
         * setupAvailableViewPerCalendarType compares against the same text, written there as
         * string literals, so renaming a value here means changing those literals too.
         */
        private const val SERVICE_BOOKING_CHECK_IN = "SERVICE_BOOKING_CHECK_IN"
        private const val SERVICE_BOOKING_CHECK_OUT = "SERVICE_BOOKING_CHECK_OUT"
        private const val SERVICE_BOOKING_CLIENT_PROFILE = "SERVICE_BOOKING_CLIENT_PROFILE"
        private const val SERVICE_BOOKING_SLEEP_OVER = "SERVICE_BOOKING_SLEEP_OVER"

        private const val JOB_OFFER_ACCEPT_REJECT = "JOB_OFFER_ACCEPT_REJECT"

        /**
         * One formatter instance per pattern, shared by the whole activity. RAW_TZ writes the
         * check-out time shown in TimeSheetDialog, DISPLAY fills the header date, DISPLAY_REPORT
         * gives the yyyy-MM-dd date handed to the report screen, and TIME_FORMAT_DISPLAY gives
         * times such as "9:30 AM".
         */
        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
        internal val DATE_FORMAT_RAW_T = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat("MMM dd, EEE", Locale.UK)
        private val DATE_FORMAT_DISPLAY_REPORT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        internal val TIME_FORMAT_DISPLAY = SimpleDateFormat("h:mm aa", Locale.UK)
        /**
         * Same pattern as DATE_FORMAT_RAW_T. onCreate switches this instance to UTC, so the two
         * differ only in time zone.
         */
        internal val DATE_FORMAT_RAW_T_UTC = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT_RAW = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)
        /**
         * Writes the timestamps of offline queue entries and of sleep start and stop requests.
         * onCreate and both sleep click handlers set it to UTC, so its "yyyy-MM-dd HH:mm:ss" text
         * is UTC wall-clock time with no zone suffix.
         */
        internal val DATE_FORMAT_RAW_UTC = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)
        private val DATE_FORMAT_DISPLAY_CASE_NOTE = SimpleDateFormat("MMMM dd, yyyy hh:mm aa", Locale.UK)

        /**
         * Prefix of the link target written into the goals markdown by getClientMiscDetails. The
         * goal's list index follows it, for example the prefix then 2 for the third goal, and
         * onClickLink receives that index and opens cachedPatientDetail.goals at it.
         */
        const val FLAG_GOAL_ATTACHMENT = "FLAG_GOAL_ATTACHMENT"
    }
    /**
     * Generated view binding inflated in onCreate; every view access goes through it, so nothing
     * that touches views may run before onCreate assigns it.
     */
    private lateinit var binding: ActivityCalendarDetailBinding

    /**
     * The visit from the active list whose calendarschedule_id equals this event's first schedule
     * id. It supplies the visit id for sleep requests and interruptions, and the schedule id and
     * patient id used when checking out.
     */
    private var cachedActiveCarerVisit: ActiveCarerVisit? = null
    /**
     * The whole active visit list from the last getActiveCarerVisit emission. The submit and
     * check-out-anyway paths filter it for open service-booking visits, and the conflict dialog
     * checks out its first entry.
     */
    internal var cachedActiveCarerVisitList: List<ActiveCarerVisit>? = null
    /**
     * Set by the active sleep-over observer. A non-null value means a sleep period is open: its id
     * is sent when the stop-sleep button ends it, and isOngoingSleep reports true while its
     * end_sleep_period is empty.
     */
    private var cachedActiveSleepOver: ActiveSleepOver? = null
    private var cachedActiveTravelTracking: ActiveTravelTracking? = null
    /**
     * Download kept while the write-storage permission request (code 201) is pending.
     * onRequestPermissionsResult retries it at currentDownloadPos once the permission is granted.
     */
    private var currentDownloadFile: DownloadedFile? = null
    private var currentDownloadPos = 0
    /**
     * Connection record of the event's patient from the local store. It is passed to the profile
     * and goal screens, and it gives the patient name for the report screen when offline.
     */
    private var cachedPatient: Connection? = null
    /**
     * Patient details loaded in loader stage 0. The client tab, the case-note dialog, the header
     * photo and the goal links read from it, so these stay empty until it arrives.
     */
    private var cachedPatientDetail: PatientDetail? = null
    /**
     * yyyy-MM-dd date of the first schedule, set in setupLabels and sent to the report screen as
     * EXTRA_CALENDAR_DATE.
     */
    private var cachedCalendarDate: String? = null
    private var cachedCarePlan: CarePlan? = null
    private var cachedCancellationReasons: List<ResponseName>? = null
    /**
     * Cancellation reasons keyed by display name, or by "Item" plus the list index when the name
     * is null. openCancelConfirmationDialog looks up the text chosen in its spinner here to find
     * the reason id.
     */
    private var cachedCancellationReasonsMap: HashMap<String, ResponseName>? = null
    private var cachedRSVPAttendance: List<RSVPAttendance>? = null
    /**
     * Returned as EXTRA_DELETE_RESULT. It becomes true when a reload of the calendar item comes
     * back null, meaning the item is gone.
     */
    private var cachedToDelete = false

    /**
     * True while the user is checked in to this item's visit. It is derived in the active-visit
     * observer and set by the offline check-in and check-out observers. It decides whether the
     * sleep panel and the cancel button show, whether travel can start, whether client forms open,
     * and which button set is built.
     */
    private var isCheckedIn = false
    /**
     * Latches to true once a visit in the schedule's visit list has both a check-in and a
     * check-out, or after an offline check-out. After that setupAvailableViewPerCalendarType
     * empties the button bar, and isCheckedOut reports true to the pages.
     */
    private var hasCheckInOut = false
    /**
     * Last value from the isCheckedIn observer and the offline check-in observer.
     */
    private var currentlyCheckIn = false
    /**
     * Set when a report screen is opened. onResume then reloads the report status once on return
     * and clears the flag, so a later resume without a report visit does not reload.
     */
    private var shouldReload = false
    /**
     * Set when the user picks "complete form" in the incomplete-form warning. When completed
     * reports arrive and checkUnansweredReports finds none left, the completedReports observer
     * clears it and opens the time-sheet dialog. Any tab selection also clears it.
     */
    private var showCheckoutPopupAfterCompletingReport = false

    /**
     * True while a trip for this event is being tracked. It stops a second active-trip emission
     * from starting location updates again, and it sets is_travelling on the start locations of
     * map pages.
     */
    private var isTravelTracking = false

    /**
     * Callbacks handed in by AttachmentsView. Download progress and uploaded attachments are sent
     * to whichever view asked last.
     */
    private var downloadFeedback: AttachmentsView.DownloadFeedback? = null
    private var uploadFeedback: AttachmentsView.UploadFeedback? = null
    /**
     * Item returned to the caller by the back button. It is set whenever this screen changes the
     * item: a line item added, staff or time changed, or a reload. While it is null, back falls
     * through to onBackPressed with no result.
     */
    private var cachedUpdatedCalendarItem: CalendarItemEvent? = null
    private var clientgroups: List<ClientgroupsItem>? = null
    /**
     * Client picked on a shift's per-client form list. openReportFormatActivity uses it to send
     * that client's id, name and existing report.
     */
    private var selectedClientUserIdForForm: Long? = null
    /**
     * Care organisation users sorted by name. They are the choices offered by the change-staff
     * dialog.
     */
    private var careOrgUsers: List<ActiveCareOrganizationUser>? = null
    // Tab widget items
    private var cachedTab: TabLayout.Tab? = null

    /**
     * Holds the dialog whose button started a request. Observers such as errorMsg, successMsg and
     * the visit and calendar-item observers dismiss it and clear it when the response arrives, so
     * a dialog has to be stored here before its request is sent if it should close on the
     * response.
     */
    internal var cachedCustomModalDialog: DialogFragment? = null
    internal var cachedAddAttachmentModalDialog: DialogFragment? = null
    internal var cachedAddCaseNoteModalDialog: DialogFragment? = null

    /**
     * Map page whose travel button was pressed last. Permission results open the start-location
     * picker for it, and idle stops and tracked-trip results reset its travelling state.
     */
    private var cachedMapItemView: MapItemView? = null

    /**
     * The signed-in user from the local store. Most requests dereference its token with !!, so
     * they can run only after the current-user observer has delivered a value.
     */
    internal var currentUser: User? = null

    /**
     * Disclosure dialog created on first use and shown again on later travel starts.
     */
    private var cachedLocationPermissionDialog: CustomTextPermissionDialog? = null

    /**
     * Marker of the button set now in contButtons, for example "SERVICE_BOOKING_CHECK_IN".
     * setupAvailableViewPerCalendarType skips rebuilding when the wanted set equals it, so code
     * that has to force a rebuild after a state change sets it to null first.
     */
    internal var cachedCTAString: String? = null
    /**
     * Hex colour string for tabs, buttons and header. Color.parseColor reads it, so it has to be a
     * parseable colour when setupTabs and the button setup run. It starts from the intent extra,
     * becomes ColorUtil.SLEEPOVER for sleep-over bookings, and is replaced by getColor after
     * job-offer reloads.
     */
    internal var cachedColor: String? = null

    /**
     * Patient goals. The health-goals tab matches booking goal ids against these to list their
     * report formats.
     */
    private var goals : List<Goal>? = null
    /**
     * Goal chosen with openReportFormatWithGoal. Its plan version id is added to the report screen
     * intent as EXTRA_GOAL_ID.
     */
    private var selectedGoal : Goal? = null

    /**
     * Created in onCreate after the observers are attached. Its latitude and longitude are read
     * whenever a check-out or offline entry is sent.
     */
    lateinit var gpsTrackerService: LocationService

    /**
     * State and requests for the item. Most results come back through its LiveData, observed in
     * setupObservers.
     */
    val viewModel: CalendarDetailViewModel by viewModels()
    /**
     * Separate view model for attachment downloads; its downloadLiveData is forwarded to the last
     * AttachmentsView that asked for a download.
     */
    internal val downloadViewModel: DownloadFileBaseViewModel by viewModels()

    /**
     * Report formats from the local store keyed by their id as an Int. Form lists look up an
     * event's reportformats ids here, so a format missing from the store is left out of the list.
     */
    private val reportFormatMap: SparseArray<ReportFormat> = SparseArray()

    /**
     * Connections by user id from the local store. They resolve invites, shift clients, and the
     * client's care manager and consultants.
     */
    private val cachedConnectionMap: HashMap<Long, Connection> = hashMapOf()
    /**
     * Care organisation users by user id. Attendee lists fall back to them when no invite resolved
     * to a connection, and task "assigned by" rows look up the assigner here.
     */
    private val cachedCareOrgUserMap: HashMap<Long, ActiveCareOrganizationUser> = hashMapOf()

    /**
     * Case notes of the patient, newest added first. The client tab lists the first ten.
     */
    private var cachedPatientCaseNotes: ArrayList<CaseNote> = arrayListOf()
    /**
     * Completed reports keyed by report format id; a later report for the same format replaces the
     * earlier one. checkUnansweredReports reads this map while online.
     */
    private var cachedCompletedReports: HashMap<Long, Report> = hashMapOf()
    /**
     * Every completed report received, in arrival order. It is used to find a report for a given
     * format and client on shifts.
     */
    private var cachedCompletedReportsForClient: ArrayList<Report> = arrayListOf()
    private var reloadableViews: ArrayList<View> = arrayListOf()
    /**
     * Display names of the tabs in tab order. Page i in contContent belongs to tabs[i], so the tab
     * listener and updateReloadableViews find pages by the index of the selected tab's text in
     * this list.
     */
    private val tabs: ArrayList<String> = arrayListOf()

    val calendar: Calendar = Calendar.getInstance().clone() as Calendar

    /**
     * Attendees of this event from the local store; loader stage 5 fills in their photos.
     */
    private val cachedAttendees: ArrayList<Attendee> = arrayListOf()
    /**
     * Connections resolved from the event's invites. When this list is empty, attendee sections
     * fall back to care organisation users.
     */
    private val cachedConnections: ArrayList<Connection> = arrayListOf()
    /**
     * Connections resolved from a shift's shift_schedule_clients. When it is non-empty, incoming
     * completed reports refresh the per-client forms instead of the plain forms.
     */
    private val cachedConnectionsClient: ArrayList<Connection> = arrayListOf()
    /**
     * Report formats shown on the current forms page, with their completion set.
     * checkUnansweredReports iterates it, so it reflects the last form list built.
     */
    private val cachedReportformatList: ArrayList<ReportFormat> = arrayListOf()
    /**
     * Per-client form groups for shifts, rebuilt each time a client form list is built.
     */
    private val cachedReportformatListForClient: ArrayList<ReportFormatClientItem> = arrayListOf()

    /**
     * Sampled once in onCreate. It chooses between server requests and the local queue for the
     * rest of the screen's life.
     */
    var isNetworkAvailable: Boolean = true
    /**
     * Local API calls already queued. Its size plus one gives the id of the next queued call; for
     * example three queued entries give 4.
     */
    var cachedOfflineItems: ArrayList<LocalApiCall> = arrayListOf()
    /**
     * Queued offline report calls for the first schedule. Offline, each one marks the report
     * format in its related_id as done.
     */
    private var cachedReportOfflineItems: ArrayList<LocalApiCall> = arrayListOf()
    /**
     * Queued offline reports keyed by related_id, which holds a report format id.
     * checkUnansweredReports reads this map while offline.
     */
    private var cachedCompletedReportsOffline: HashMap<Long, LocalApiCall> = hashMapOf()

    /**
     * Tab listener: it slides the old page out and the new page in, in the direction of the move,
     * then recomputes the button set for the new tab.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabSelected(tab: TabLayout.Tab?) {

            // A pending check-out prompt applies only while the user stays on the forms tab they
            // were sent to.
            showCheckoutPopupAfterCompletingReport = false

           if (tab != cachedTab) {
               // Pages are located by the tab's text, so tab texts have to be unique. indexOf
               // gives -1 for a text that is not in tabs, getChildAt then returns null, and the
               // guard below reselects the previous tab.
               val oldSelectedTabIndex = tabs.indexOf(cachedTab?.text.toString())
               val oldSelectedView = binding.contContent.getChildAt(oldSelectedTabIndex)
               val newSelectedTabIndex = tabs.indexOf(tab?.text.toString())
               val newSelectedView = binding.contContent.getChildAt(newSelectedTabIndex)

               // Keep the previous tab when either page is missing
               if (oldSelectedView == null || newSelectedView == null) {
                   cachedTab?.select()
                   return
               }

               // Moving to a tab on the left, for example from index 2 to 0, slides the old page
               // out to the right and brings the new one in from the left; moving right does the
               // mirror image. Both pages are made visible first so the outgoing page is seen
               // during its slide, and its listener sets it GONE afterwards.
               if (oldSelectedTabIndex > newSelectedTabIndex) {
                   oldSelectedView.visibility = View.VISIBLE
                   val outAnim = AnimationUtil.outToRightAnimation()
                   outAnim.setAnimationListener(TabOutToRightListener(oldSelectedView))
                   oldSelectedView.startAnimation(outAnim)

                   newSelectedView.visibility = View.VISIBLE
                   val inAnim = AnimationUtil.inFromLeftAnimation()
                   inAnim.setAnimationListener(TabInFromLeftListener(newSelectedView))
                   newSelectedView.startAnimation(inAnim)
               } else {
                   oldSelectedView.visibility = View.VISIBLE
                   val outAnim = AnimationUtil.outToLeftAnimation()
                   outAnim.setAnimationListener(TabOutToLeftListener(oldSelectedView))
                   oldSelectedView.startAnimation(outAnim)

                   newSelectedView.visibility = View.VISIBLE
                   val inAnim = AnimationUtil.inFromRightAnimation()
                   inAnim.setAnimationListener(TabInFromRightListener(newSelectedView))
                   newSelectedView.startAnimation(inAnim)
               }
           }

            // Cache selected tab
            cachedTab = tab

            // The buttons depend on the selected tab (the time-sheet tab has none, the client tab
            // has its own set), so they are rebuilt after cachedTab changes.
            setupAvailableViewPerCalendarType()

        }
    }

    /**
     * Hides the outgoing page once its slide ends, so only the selected page takes part in layout.
     */
    private inner class TabOutToRightListener(val view: View) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            view.visibility = View.GONE
        }

        override fun onAnimationStart(animation: Animation?) {}
    }

    /**
     * Clears the finished animation so the incoming page stays at its resting position.
     */
    private inner class TabInFromLeftListener(val view: View) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            view.clearAnimation()
        }

        override fun onAnimationStart(animation: Animation?) {}
    }

    /**
     * Mirror of TabOutToRightListener, used when the move goes to a tab on the right.
     */
    private inner class TabOutToLeftListener(val view: View) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            view.visibility = View.GONE
        }

        override fun onAnimationStart(animation: Animation?) {}
    }

    /**
     * Mirror of TabInFromLeftListener, used when the new page enters from the right.
     */
    private inner class TabInFromRightListener(val view: View) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            view.clearAnimation()
        }

        override fun onAnimationStart(animation: Animation?) {
        }
    }

    /**
     * Time-sheet rows. Each entry has a start row, and visit logs, sleep periods and sleep
     * interruptions also get a second is_copy row for their end. The two updateTimeSheetDataSet
     * functions rebuild it, and updateTimeSheetViews sorts it before the pages redraw. Pages
     * receive this same list object.
     */
    private val timeSheetItem: ArrayList<TimeSheetItem> = arrayListOf()
    /**
     * Result of UpdateTimeSheetActivity. INTENT_CHECKED_IN pushes the new check-in state into the
     * view model, whose observer then refreshes the active visits; INTENT_NEW_TRIP asks for a
     * fresh time sheet instead. When both extras are present the check-in extra wins.
     */
    private val timeSheetActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            activityResult.data?.let { intent ->
                if (intent.hasExtra("INTENT_CHECKED_IN")) {
                    val data = intent.getBooleanExtra("INTENT_CHECKED_IN", false)
                    viewModel.isCheckedIn.value = data
                } else if (intent.hasExtra("INTENT_NEW_TRIP")) {
                    viewModel.refreshTimeSheet.value = true
                }
            }
        }
    }

    /**
     * Result of AddManualLineItemActivity. object_type picks the booking that holds the items:
     * adhoc_bookings and shifts have their own booking_details, and anything else uses the
     * event's. The list is copied into a mutable list, extended, and assigned back.
     */
    private var launchSomeActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == ADDED_MANUAL_LINE_ITEM) {
            val lineItem = it.data?.extras?.get("ADDED_MANUAL_LINE_ITEM") as? BookingDetailItem
            when(cachedCalendarItem?.event?.object_type) {
                "adhoc_bookings" -> {
                    var bookingItems = cachedCalendarItem?.event?.adhoc_bookings?.booking_details?.items?.toMutableList()
                    // When the booking has no item list yet, bookingItems is null and the new item
                    // is dropped.
                    lineItem?.let { bookingItems?.add(it) }
                    cachedCalendarItem?.event?.adhoc_bookings?.booking_details?.items = bookingItems
                }
                "shifts" -> {
                    var bookingItems = cachedCalendarItem?.event?.shift?.booking_details?.items?.toMutableList()
                    lineItem?.let { bookingItems?.add(it) }
                    cachedCalendarItem?.event?.shift?.booking_details?.items = bookingItems
                }
                else -> {
                    var bookingItems = cachedCalendarItem?.event?.booking_details?.items?.toMutableList()
                    lineItem?.let { bookingItems?.add(it) }
                    cachedCalendarItem?.event?.booking_details?.items = bookingItems
                }
            }

            // Redraws every page so the time-sheet tab shows the new item, then marks the item as
            // changed for the back-button result.
            updateReloadableViews()

            cachedUpdatedCalendarItem = cachedCalendarItem
        }
    }

    /**
     * Receives the staff member picked in the change-staff dialog and sends that single id as the
     * new staff list.
     */
    private var changeStaffDialogListerner = object: OnCommonItemClickListener {
        override fun onCommonItemClick(commonItem: CommonItem) {
            val selectedStaffIds: ArrayList<Long> = arrayListOf(commonItem.item_id)
            currentUser?.let { user ->
                cachedCalendarItem?.event?.let { event ->
                    // Category 10 is a shift
                    if (event.calendaritem_category_id == 10L) {
                        // A shift event is reassigned only when a shift object is attached;
                        // without one no request is made.
                        event.shift?.let {
                            viewModel.putChangeStaffShift(user.token, event, selectedStaffIds)
                        }
                    } else {
                        viewModel.postChangeStaffBulkCalendar(user.token, event, selectedStaffIds)
                    }
                }
            }
        }
    }

    /**
     * Receives "CheckOutUserInCalendarDetailView". It acts only for visits with a patient
     * (patient_user_id above 0): it stops tracking and checks out with the current GPS position.
     * onCheckOutUserShift takes the visits this one skips.
     */
    private val onCheckOutUser: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val activeCarerVisit = intent.extras?.getParcelable<ActiveCarerVisit>("EXTRA_ACTIVE_CARER_VISIT")
            activeCarerVisit?.let { carerVisit ->
                if (carerVisit.patient_user_id > 0) {
                    val user = currentUser
                    if (user != null) {
                        forceStopLocationUpdates()
                        viewModel.checkOut(
                            user.token,
                            carerVisit.patient_user_id,
                            lat = gpsTrackerService.latitude,
                            lng = gpsTrackerService.longitude
                        )
                    }
                }
            }
        }
    }

    /**
     * Receives "CheckOutUserInCalendarDetailViewShift". It acts only when patient_user_id is 0 or
     * below, and checks out by schedule id without a location.
     */
    private val onCheckOutUserShift: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val activeCarerVisit = intent.extras?.getParcelable<ActiveCarerVisit>("EXTRA_ACTIVE_CARER_VISIT")
            activeCarerVisit?.let { carerVisit ->
                if (carerVisit.patient_user_id <= 0) {
                    val user = currentUser
                    if (user != null) {
                        forceStopLocationUpdates()
                        viewModel.checkOutWithoutPatientId(
                            user.token,
                            carerVisit.calendarschedule_id
                        )
                    }
                }
            }
        }
    }

    /**
     * Receives "location_stop". It ends the active trip on the server, clears
     * isPostTrackTravelFinished and resets the local travel flag; it needs both a user and an
     * active trip.
     */
    private val onTravelTackStop: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (currentUser != null && cachedActiveTravelTracking != null) {
                viewModel.stopTracking(currentUser!!.token, cachedActiveTravelTracking!!.id)
                viewModel.isPostTrackTravelFinished.value = false
                isTravelTracking = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalendarDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initBindingVars()
        setupColors()
        // Both UTC formatters are shared objects, so setting their zone here makes every later
        // format call on them produce UTC text.
        DATE_FORMAT_RAW_T_UTC.timeZone = TimeZone.getTimeZone("UTC")
        DATE_FORMAT_RAW_UTC.timeZone = TimeZone.getTimeZone("UTC")
        // Connectivity is sampled once. A connection lost during the session still leaves the
        // screen on the online paths.
        isNetworkAvailable = Network.checkConnectivity(this)
        // The item has to be present: setupObservers dereferences either its event or its task.
        cachedCalendarItem = getCalendarEventItem()
        cachedColor = getExtraColor()
        cachedTab = null
        cachedToDelete = false

        // A sleep-over flag on any of the three booking sources switches the colour before any
        // view reads it.
        val isSleepOver =
            cachedCalendarItem?.event?.adhoc_bookings?.booking_details?.is_sleepover == true ||
                    cachedCalendarItem?.event?.booking_details?.is_sleepover == true ||
                    cachedCalendarItem?.event?.shift?.booking_details?.is_sleepover == true

        if (isSleepOver) {
            cachedColor = ColorUtil.SLEEPOVER
        }

        // Builds time-sheet rows from the event so the first page render has them; the server time
        // sheet replaces them when it arrives.
        updateTimeSheetDataSetFromEvent()
        setupActivityProp()
        // Observers are attached before the views are built. LiveData delivers stored values to
        // them once the activity reaches the started state.
        setupObservers()
        updateView()
        // The location service is created after setupObservers; its position is read later in
        // check-out calls.
        gpsTrackerService = LocationService(this)
        // The three receivers registered here are removed in onDestroy.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(onCheckOutUser, IntentFilter("CheckOutUserInCalendarDetailView"))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(onCheckOutUserShift, IntentFilter("CheckOutUserInCalendarDetailViewShift"))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(onTravelTackStop, IntentFilter("location_stop"))

        (getCalendarEventItem()?.event)?.let {
            // The event needs at least one schedule. The first schedule's id filters the queued
            // "report" calls of the "Calendar" module, and the result arrives in
            // cachedLocalApiFilterViaReports.
            viewModel.getAllLocalApiVia(it.schedules!![0].id, "Calendar", "report")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the two case-note request codes reach the open add-case-note dialog; every result
        // is then also passed to the superclass.
        if (requestCode == CAPTURE_IMAGE_CODE_FROM_ADD_CASE_NOTE_MODAL && cachedAddCaseNoteModalDialog != null) {
            cachedAddCaseNoteModalDialog?.onActivityResult(requestCode, resultCode, data)
        }

        if (requestCode == IMAGE_CHOOSE_FROM_ADD_CASE_NOTE_MODAL && cachedAddCaseNoteModalDialog != null) {
            cachedAddCaseNoteModalDialog?.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Rebuilds the header background, labels, tabs and button colours. Sizes are computed in a
     * posted runnable because measuredHeight values are zero until the first layout pass has run.
     */
    private fun updateView() {
        setupContainerBackground()
        initializeViews()
        window.decorView.post {
            setupContainerSizes()
            setupContainerScrollRelationship()
        }
    }

    override fun onResume() {
        super.onResume()
        // shouldReload is set when a report screen opens, so returning from it reloads report
        // status once; it is cleared before the reload.
        if (currentUser != null && shouldReload) {
            shouldReload = false
            handleReloadOnResume()
        }
        // The tracking service can stop on idle while this screen is in the background. The stored
        // flag is consumed here, and the local trip state and the map button are reset to match.
        if (TrackingStateStore.wasStoppedByIdle(this)) {
            TrackingStateStore.clearStoppedByIdle(this)
            viewModel.clearActiveTravelTracking()
            isTravelTracking = false
            cachedMapItemView?.updateIsTravelling(false)
        }
    }

    /**
     * Reloads only for carer visits and shifts. Online it asks for the report status of the first
     * schedule, with an empty date when the schedule has none; offline it reloads the queued
     * report calls. currentUser is non-null here because onResume checks it first.
     */
    private fun handleReloadOnResume() {
        // Handle reload logic when returning to activity
        cachedCalendarItem?.event?.let { event ->
            if (event.category.equals(
                    "carer visit",
                    ignoreCase = true
                ) || event.calendaritem_category_id == 10L
            ) {
                val schedule = event.schedules?.get(0)
                if (isNetworkAvailable) {
                    schedule?.let {
                        viewModel.getReportStatus(
                            currentUser!!.token,
                            it.id,
                            it.date ?: ""
                        )
                    }
                } else {
                    getCalendarEventItem()?.event?.let { calendarEvent ->
                        viewModel.getAllLocalApiVia(
                            calendarEvent.schedules!![0].id,
                            "Calendar",
                            "report"
                        )
                    }
                }
            }
        }
    }

    private fun initBindingVars() {
        // Exposes ColorUtil to the layout's binding expressions.
        binding.colorUtil = ColorUtil
    }

    private fun setupColors() {
        binding.circleHomeView.setCircleColor(ColorUtil.HOME_BUTTON_COLOR, this)
    }

    override fun onDestroy() {
        // Unregisters the receivers registered in onCreate before the activity is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onCheckOutUser)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onCheckOutUserShift)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onTravelTackStop)
        super.onDestroy()
    }

    private fun getExtraColor(): String? {
        return this.intent.extras?.getString("CALENDAR_EVENT_COLOR")
    }

    /**
     * Reads EXTRA_CALENDAR_ITEM on every call, so it returns the item as first passed in, not the
     * reloaded cachedCalendarItem.
     */
    private fun getCalendarEventItem(): CalendarItemEvent? {
        return this.intent.extras?.getParcelable("EXTRA_CALENDAR_ITEM")
    }

    /**
     * Module that opened the screen; only "FIELD_STAFF_CALENDAR" enables the button bar and the
     * add-case-note link.
     */
    private fun getExtraModuleType(): String? {
        return this.intent.extras?.getString("EXTRA_MODULE_TYPE")
    }

    private fun getExtraCareOrganization(): CareOrganization? {
        return this.intent.extras?.getParcelable("EXTRA_CARE_ORGANIZATION")
    }

    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    /**
     * The item being shown. Reloads and job-offer acceptance replace it, every builder reads it,
     * and a null value after a reload closes the screen.
     */
    internal var cachedCalendarItem: CalendarItemEvent? = null
    private var cachedBookingAttachments: List<BookingAttachment>? = null
    private var cachedMediaList: List<Media>? = null
    private var cachedCarerVisitList: List<ActiveCarerVisit>? = null
    internal var cachedCareOrganization: CareOrganization? = null
    private var cachedPatientCaseNoteType: List<CaseNoteType>? = null
    /**
     * Attaches all observers. The patient id comes from the event, or from the task's user_id when
     * there is no event, and the event id stays -1 for tasks. Each observer only updates cached
     * fields and calls the refresh functions; none of them builds pages directly, except through
     * the loader started by updateCount.
     */
    private fun setupObservers() {
        val patientUserId: Long
        var eventId = -1L

        if (cachedCalendarItem?.event != null) {
            val event = cachedCalendarItem!!.event!!
            eventId = event.id
            patientUserId = event.patient_user_id
        } else {
            patientUserId = cachedCalendarItem?.task!!.user_id
        }

        //Observer current login user
        viewModel.getCurrentUser().observe(this, {
            // The user is cached before the null check, so a null emission clears currentUser.
            currentUser = it
            it?.let {
                // The care organisation is first taken from the intent;
                // CalendarDetailActivityCareOrganizationSetter may replace it once the
                // organisation lookup below returns.
                cachedCareOrganization = getExtraCareOrganization()

                if (isNetworkAvailable) {
                    // Users in this role list load the active visit status, the active trip and
                    // the active visits for the first schedule. The shorter list further down
                    // decides who may edit the time.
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
                        cachedCalendarItem?.event?.id?.let {
                            viewModel.getActiveTrip(
                                currentUser!!.token,
                                it
                            )
                        }
                        cachedCalendarItem?.event?.schedules?.firstOrNull()?.let { schedule ->
                            viewModel.getCarerVisitActiveList(
                                currentUser!!.token,
                                schedule.id
                            )
                        }
                    }

                    // Cancellation reasons are fetched for any online user. Goals and client
                    // groups are fetched only when the item has a patient (patient id not 0).
                    viewModel.getCancellationReasons(
                        currentUser!!.token,
                        currentUser!!.careorganization_id
                    )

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

                    // Setting updateCount to 0 makes its observer run loader stage 0. A count
                    // already above 0, for example when the view model has survived a
                    // configuration change, is left alone so the load does not start over.
                    val currentCount = viewModel.updateCount.value ?: 0

                    if (currentCount <= 0) {
                        viewModel.updateCount.value = 0
                    }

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
                        // For these roles the edit-time button shows unless the event is a time
                        // log (both note_id and notes set).
                        if (this@CalendarDetailActivity.cachedCalendarItem?.event?.note_id != null && cachedCalendarItem?.event?.notes != null) {
                            binding.btnEditTime.gone()
                        } else {
                            binding.btnEditTime.show()
                        }
                    } else {
                        binding.btnEditTime.gone()
                    }
                } else {
                    // Offline, the edit-time button is hidden and CalendarDetailActivityTimer is
                    // started; the loader is not triggered from here.
                    binding.btnEditTime.gone()
                    val timer = CalendarDetailActivityTimer(this)
                    timer.start()
                }
            }

            // A currently selected organisation overrides the user's own. The result is observed
            // through CalendarDetailActivityCareOrganizationSetter.
            viewModel.getCareOrganization(
                BaseData.currentSelectedOrgId ?: it?.careorganization_id ?: return@observe
            )
                .observe(this, CalendarDetailActivityCareOrganizationSetter(this))
        })

        // Keeps only case note types with is_visible == 1; the add-case-note dialog offers this
        // filtered list.
        viewModel.getVisibleCaseNoteTypes().observe(this, { caseNoteType ->
            val caseNoteTypeList = ArrayList<CaseNoteType>()
            caseNoteType.forEach {
                if (it.is_visible == 1) {
                    caseNoteTypeList.add(it)
                }
            }

            cachedPatientCaseNoteType = caseNoteTypeList
        })

        // The map is rebuilt on every emission. Ids are converted to Int for the SparseArray, so
        // form ids have to fit in an Int.
        viewModel.getAllReportFormats().observe(this, {
            reportFormatMap.clear()
            it.forEach {
                reportFormatMap.put(it.id.toInt(), it)
            }
        })

        // Every check-in state change shows a success toast and re-reads the active status and
        // active visits, whose observers then update the screen.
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

        // A visit log with a late-reason form (id not 0) fetches that form; the result arrives in
        // cachedSelectedReportFormat, which opens it.
        viewModel.cachedCarerVisitLog.observe(this, {
            if (currentUser != null && it != null && it.late_reason_form_format_id != 0L) {
                viewModel.getReportFormat(
                    currentUser!!.token,
                    it.late_reason_form_format_id
                )
            }
        })

        // A new server time sheet replaces the rows built from the event.
        viewModel.timeSheet.observe(this, {
            updateTimeSheetDataSetFromViewModel()
        })

        // The flag is reset to false before fetching, so it acts as a one-shot request and
        // re-observation does not fetch again.
        viewModel.refreshTimeSheet.observe(this, {
            if (it) {
                viewModel.refreshTimeSheet.value = false

                cachedCalendarItem?.event?.let { event ->
                    if (currentUser != null) {
                        viewModel.getTimeSheetDetails(currentUser!!.token, event.id)
                    }
                }
            }
        })

        // Restarts the loader at stage 0 so case notes and the later stages reload; it needs both
        // a user and a care organisation.
        viewModel.reloadCaseNotes.observe(this, {
            if (
                currentUser != null &&
                cachedCareOrganization != null
            ) {
                viewModel.updateCount.value = 0
            }
        })

        // Upload results: a success turns the uploaded attachments into DownloadedFile rows for
        // the waiting AttachmentsView, and an error shows its message. The attachment dialog
        // closes in both cases.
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

            cachedAddAttachmentModalDialog?.dismiss()
        })

        viewModel.getActiveCarerVisit().observe(this, {
            (application as MainApplication).invalidateTimers()
            (application as MainApplication).invalidateTimersShift()
            cachedActiveCarerVisitList = it

            // Keeps the visit for this event's first schedule; when several match, the last one
            // wins. A list with no match leaves the earlier cached visit in place.
            it.forEach { cv ->
                cachedCalendarItem?.event?.schedules?.get(0)?.let { caledarSchedule ->
                    if (caledarSchedule.id == cv.calendarschedule_id) {
                        cachedActiveCarerVisit = cv
                    }
                }
            }

            // The loading flag is cleared only when a matching visit exists.
            if (cachedActiveCarerVisit != null) {
                viewModel.isLoading.value = false
                var isCheckIn = false

                // Checked in if an ad-hoc booking item's visit log is the active visit, or if the
                // active visit belongs to this event's patient. For example, active visit id 55
                // and an item with carervisitlogs.id 55 gives true. Items without a visit log are
                // skipped, and the first match stops further checks.
                cachedCalendarItem?.event?.adhoc_bookings?.booking_details?.items?.let { items ->
                    items.forEach { bookingDetail ->
                        if (bookingDetail.carervisitlogs != null && !isCheckIn) {
                            if (bookingDetail.carervisitlogs?.id == cachedActiveCarerVisit!!.id || cachedCalendarItem!!.event!!.patient_user_id == cachedActiveCarerVisit!!.patient_user_id) {
                                isCheckIn = true
                            }
                        }
                    }

                    // Assigned only when the ad-hoc item list exists; without it the schedule
                    // check below decides.
                    isCheckedIn = isCheckIn
                }

                //Recheck if IDs are the same
                if (!isCheckIn && cachedCalendarItem?.event?.schedules?.get(
                        0
                    )?.let { caledarSchedule -> caledarSchedule.id == cachedActiveCarerVisit!!.calendarschedule_id } == true
                ) {
                    // Without a match above, equal schedule ids still count as checked in; this
                    // covers request bookings and shifts, which have no ad-hoc items.
                    isCheckedIn = true
                }
            } else {
                isCheckedIn = false
            }

            // The visit state changed, so a pending dialog is closed, then the check-in dependent
            // page parts, the sleep panel, the cancel button and the button bar are recomputed in
            // that order.
            cachedCustomModalDialog?.dismissAllowingStateLoss()
            cachedCustomModalDialog = null

            updateCheckInDependentViews()
            setupSleepPeriod()
            setupAllowedCancel()
            setupAvailableViewPerCalendarType()
        })

        // The visit list for this schedule drives the cancel button and the checked-out latch,
        // both recomputed here along with the sleep panel and the buttons.
        viewModel.cachedCarerVisitList.observe(this, {
            cachedCarerVisitList = it

            setupAllowedCancel()
            setupButtonVisibility()

            cachedCustomModalDialog?.dismissAllowingStateLoss()
            cachedCustomModalDialog = null

            setupSleepPeriod()
            setupAvailableViewPerCalendarType()
        })

        // The started flag is stored in AppLocal because setupSleepPeriod and the button logic
        // read it from there rather than from cachedActiveSleepOver.
        viewModel.getActiveSleepOver().observe(this, {
            this.cachedActiveSleepOver = it

            if (cachedActiveSleepOver != null) {
                AppLocal.saveIsSleepOverStarted(this, true)
            } else {
                AppLocal.saveIsSleepOverStarted(this, false)
            }

            // The start and stop click handlers blank these labels and show loaders; any answer
            // restores the labels and hides the loaders.
            binding.txtStartSleep.text = getString(R.string.str_start_sleep_period)
            binding.pbLoadingStartSleep.gone()

            binding.txtStopSleep.text = getString(R.string.str_stop_sleep_period)
            binding.pbLoadingStopSleep.gone()

            setupSleepPeriod()
            setupAvailableViewPerCalendarType()
        })

        // Sends each counter value to the loader for the item's kind: shifts (category 10) use the
        // three-stage loader, everything else uses the seven-stage one.
        viewModel.updateCount.observe(this, {
            if (cachedCalendarItem?.event?.calendaritem_category_id == 10L) {
                startShiftCalendarDetailUpdate(it)
            } else {
                startCalendarDetailUpdate(it)
            }
        })

        // Attendees of this event from the local store; loader stage 5 fills in their photos. For
        // tasks eventId is -1.
        viewModel.getAllAttendeesForId(eventId).observe(this, {
            cachedAttendees.clear()
            cachedAttendees.addAll(it)
        })

        // Patient connection, later sent to profile and goal screens.
        viewModel.getConnection(patientUserId).observe(this, {
            cachedPatient = it
        })

        // When patient details arrive, case note types are fetched for the user's organisation and
        // the header photo is loaded.
        viewModel.patientDetail.observe(this, {
            cachedPatientDetail = it

            if (currentUser != null) {
                viewModel.getCaseNotesType(currentUser!!.token, currentUser!!.careorganization_id)
                updatePhoto()
            }
        })

        // Notes that arrive before any page exists are only cached; the client tab picks them up
        // when setupViewPager builds it.
        viewModel.patientCaseNotes.observe(this, {
            cachedPatientCaseNotes.clear()
            cachedPatientCaseNotes.addAll(it)
            // Notes that come after the tabs are built are joined to them, as an added note is.
            if (binding.contContent.childCount > 0) updateReloadableViews()
        })

        // A reloaded calendar item. Any pending dialog is closed first.
        viewModel.calendarEventItem.observe(this, {
            cachedCustomModalDialog?.dismissAllowingStateLoss()
            cachedCustomModalDialog = null

            //first copy&paste original calendar item event item
            val originalCalendarItem = cachedCalendarItem

            //then set our new calendar item, the new CalendarItemEvent
            cachedCalendarItem = it

            // Nothing below runs until both the user and the care organisation are known, apart
            // from the time-sheet rebuild at the end.
            if (
                currentUser != null &&
                cachedCareOrganization != null
            ) {
                cachedUpdatedCalendarItem = cachedCalendarItem

                // A null reload means the item no longer exists: the caller gets the previous item
                // with EXTRA_DELETE_RESULT set to true, and the screen finishes.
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

                // A job offer reload rebuilds the whole screen (colour, header, tabs) and restarts
                // the loader, because its tabs and buttons differ from the item it replaces.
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

                    // Other items keep their tab layout; clearing the marker makes the button set
                    // be rebuilt for the new state.
                    cachedCTAString = null
                    setupAvailableViewPerCalendarType()
                }
            }

            // Time-sheet rows follow the reloaded event even when the user or the organisation is
            // not known yet.
            updateTimeSheetDataSetFromEvent()
        })

        viewModel.completedReports.observe(this, {
            it.forEach { report ->
                if (report.reportformat != null) {
                    // Reports are keyed by their format id; reports without a format stay out of
                    // the map but still go into the per-client list.
                    cachedCompletedReports[report.reportformat!!.id] = report
                }

                // The list is appended to, not cleared, so reports from earlier emissions stay in
                // it.
                cachedCompletedReportsForClient.add(report)
            }

            // More than one page means setupViewPager has run; before that there is nothing to
            // refresh. Shifts with resolved clients refresh the per-client forms, all others the
            // plain forms.
            if (binding.contContent.childCount > 1) {
                if (cachedConnectionsClient.isEmpty()) {
                    updateFormViews()
                } else {
                    updateClientForm()
                }
            }

            // Continues the "complete form" flow: once no report is unanswered, the time-sheet
            // dialog opens with viewForms set.
            if (showCheckoutPopupAfterCompletingReport) {
                if (!checkUnansweredReports()) {
                    showCheckoutPopupAfterCompletingReport = false
                    openTimeSheetDialog(true)
                }
            }
        })

        // Keeps the list for the spinner and builds the name-to-reason map used to resolve the
        // chosen text.
        viewModel.cancellationReasons.observe(this, {
            cachedCancellationReasons = it
            cachedCancellationReasonsMap = HashMap()
            it.forEachIndexed { index, _cancellationReason ->
                cachedCancellationReasonsMap!!.set(
                    _cancellationReason.name ?: "Item$index",
                    _cancellationReason
                )
            }
        })

        // A successful cancellation returns the item with EXTRA_CANCEL_BOOKING and closes the
        // screen.
        viewModel.isCancelled.observe(this, {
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

        // Active trip for the user; it starts location updates when the trip belongs to this
        // event.
        viewModel.getActiveTravelTracking().observe(this, {
            cachedActiveTravelTracking = it
            // A trip counts only when its calendar_item_id is this event's id. isTravelTracking
            // keeps a repeated emission from starting location updates a second time.
            if (!isTravelTracking && cachedActiveTravelTracking != null) {
                cachedCalendarItem?.event?.let { event ->
                    if (event.id == cachedActiveTravelTracking!!.calendar_item_id) {
                        isTravelTracking = true
                        startLocationUpdates()
                    }
                }
            }
            // Closes the start-location picker stored when the trip was started.
            cachedCustomModalDialog?.dismissAllowingStateLoss()
        })

        // Closes the stop-tracking dialog once its adjusted values are saved.
        viewModel.isSubmitAdjustedFinished.observe(this, {
            if (it) {
                cachedCustomModalDialog?.dismissAllowingStateLoss()
            }
        })

        // A tracked-trip result opens the stop-tracking summary for the active trip and resets the
        // map button and the travel flag.
        viewModel.travelTracked.observe(this, {
            if (it != null && cachedActiveTravelTracking != null) {
                openStopTrackingDialog(cachedActiveTravelTracking!!, it)
                cachedMapItemView?.updateIsTravelling(false)
                isTravelTracking = false
            }
        })

        // Entries are added or overwritten by user id; connections that disappear from the store
        // stay in the map.
        viewModel.getAllConnections().observe(this, {
            it.forEach { connection ->
                cachedConnectionMap.put(connection.user_id, connection)
            }
        })

        // Users are sorted by name, ignoring case. The sorted list feeds the change-staff dialog
        // and the map resolves attendees and task assigners. An empty or null emission keeps the
        // previous values.
        viewModel.getAllActiveCareOrganizationUsers().observe(this, { orgUsers ->
            if (!orgUsers.isNullOrEmpty()) {
                val comparator = String.CASE_INSENSITIVE_ORDER
                val sortedUsers = orgUsers.sortedWith(CalendarDetailActivityUserNameComparator(comparator))
                careOrgUsers = sortedUsers

                sortedUsers.forEach { orgUser ->
                    cachedCareOrgUserMap.put(orgUser.user_id, orgUser)
                }
            }
        })

        // A fetched report format arrives here and opens the report screen in the item's colour; a
        // selected client or goal set before the fetch is passed on.
        viewModel.cachedSelectedReportFormat.observe(this, {
            openReportFormatActivity(it, getColor())
        })

        // Related media for the service, listed on the others tab.
        viewModel.cachedMediaList.observe(this, {
            cachedMediaList = it
        })

        // The message is cleared after it is shown so the same text is not shown twice. The empty
        // value that follows only dismisses the pending dialog.
        viewModel.errorMsg.observe(this, {
            if (!it.isNullOrEmpty()) {
                it.toast(this)
                viewModel.errorMsg.value = ""
            }

            if (currentUser != null) {
                cachedCustomModalDialog?.dismissAllowingStateLoss()
                cachedCustomModalDialog = null
            }
        })

        // A success message is shown and, once a user is known, the pending dialog closes.
        viewModel.successMsg.observe(this, {
            it.toast(this)

            if (currentUser != null) {
                cachedCustomModalDialog?.dismissAllowingStateLoss()
                cachedCustomModalDialog = null
            }
        })

        // Booking attachments for the details tab, loaded in loader stage 2.
        viewModel.cachedBookingAttachments.observe(this, {
            cachedBookingAttachments = it
        })

        // Download progress goes to the AttachmentsView that started the download.
        downloadViewModel.downloadLiveData.observe(this) {
            if (it != null) {
                downloadFeedback?.onDownloadFeedback(it)
            }
        }

        // A newly added note goes to the top of the list, then the pages redraw and the
        // add-case-note dialog closes.
        viewModel.addedCaseNote.observe(this, {
            if (it != null) {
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
            // The event takes the new invite ids. Attendees are rebuilt from cachedConnectionMap,
            // and ids not found there are dropped from cachedConnections.
            if (!it.isNullOrEmpty()) {
                cachedCalendarItem?.event?.invites = it

                val invites = cachedCalendarItem?.event?.invites

                cachedConnections.clear()
                invites?.forEach { id ->
                    val connection = cachedConnectionMap[id]

                    if (connection != null) {
                        cachedConnections.add(connection)
                    }
                }

                // Pages redraw with the new staff, the item is marked as changed for the back
                // result, and INTENT_REFRESH_DATA asks other screens to reload.
                updateReloadableViews()

                cachedUpdatedCalendarItem = cachedCalendarItem
                val intent = Intent("INTENT_REFRESH_DATA")
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            }
        }

        // A successful time change broadcasts a refresh and closes the screen instead of
        // redrawing.
        viewModel.changeTimeDone.observe(this) {
            if (it == true) {
                val msg = getString(R.string.str_successful)
                msg.toast(this)
                cachedUpdatedCalendarItem = cachedCalendarItem
                val intent = Intent("INTENT_REFRESH_DATA")
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                finish()
            }
        }

        //Accept Job Offer
        viewModel.acceptJobOffer.observe(this) {
            // The accepted offer comes back as a new item. The whole screen is rebuilt in its new
            // colour, the button marker is cleared, the loader restarts and the time sheet is
            // rebuilt; other screens are told to refresh.
            cachedCustomModalDialog?.dismissAllowingStateLoss()
            cachedCustomModalDialog = null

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

        // Rejecting an offer broadcasts a refresh and closes the screen.
        viewModel.rejectJobOffer.observe(this) {
            if (it == true) {
                val msg = getString(R.string.str_successful)
                msg.toast(this)
                val intent = Intent("INTENT_REFRESH_DATA")
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                finish()
            }
        }

        // After checking out of another active booking, the active status is read again so this
        // screen's check-in state updates.
        viewModel.checkOutActiveServiceBooking.observe(this, {
            if (it == true && currentUser != null) {
                viewModel.getCarerVisitActiveStatus(currentUser!!.token)
                val msg = getString(R.string.str_successful)
                msg.toast(this)
            }
        })

        // A changed service task asks other screens to reload through INTENT_REFRESH_DATA.
        viewModel.updateServiceTask.observe(this, {
            it?.let {
                val intent = Intent("INTENT_REFRESH_DATA")
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            }
        })

        // A refused check-in because of another open visit opens a Yes/No dialog that offers to
        // check out that visit; the pending dialog closes either way.
        viewModel.conflictCheckinErrorMsg.observe(this, {
            if (it?.isNotEmpty()!!) {
                openConflictAlertDialog(it)
            }

            cachedCustomModalDialog?.dismissAllowingStateLoss()
            cachedCustomModalDialog = null
        })

        // Result of checking out a conflicting visit; the user can then try the check-in again.
        viewModel.checkoutConflict.observe(this, {
            if (it == true) {
                "Successful checkout from another booking. You can now check in to this booking.".toast(
                    this
                )
            }

            cachedCustomModalDialog?.dismissAllowingStateLoss()
            cachedCustomModalDialog = null
        })

        // Patient goals for the health-goals tab.
        viewModel.goals.observe(this,
            {
                goals = it
            })

        // Client groups for the client tab; only groups with display == 1 are listed.
        viewModel.clientgroups.observe(this,
            {
                clientgroups = it
            })

        // Offline check-in mirrors the online visit observer: it marks the user as checked in,
        // closes the pending dialog, clears the loading flag and recomputes the same views in the
        // same order.
        viewModel.doneOfflineCheckIn.observe(this, {
            if (it) {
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

        // Offline check-out also latches hasCheckInOut, which empties the button bar.
        viewModel.doneOfflineCheckOut.observe(this, {
            if (it) {
                isCheckedIn = false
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

        // Queued offline report calls. related_id holds the report format id, so while offline
        // these count as completed forms.
        viewModel.cachedLocalApiFilterViaReports.observe(this, {
            if (it != null) {
                cachedReportOfflineItems = it as ArrayList<LocalApiCall>
                cachedReportOfflineItems.forEach { rf ->
                    if (rf.related_id != null) {
                        cachedCompletedReportsOffline[rf.related_id!!] = rf
                    }
                }

                if (binding.contContent.childCount > 1) {
                    updateFormViews()
                }
            }
        })

        // All queued calls; only their count is used, to number the next queued entry.
        viewModel.getAllLocalApi().observe(this, {
            if (it != null) {
                cachedOfflineItems = it as ArrayList<LocalApiCall>
            }
        })

        // RSVP list for a social group, fetched in loader stage 3; getSocialGroupViewItems splits
        // it into sections by rsvp id.
        viewModel.rsvpAttendance.observe(this, {
            // Attendance is stored already sorted by CalendarDetailActivityRsvpNameComparator.
            val sortedItem = it.sortedWith(CalendarDetailActivityRsvpNameComparator())

            cachedRSVPAttendance = sortedItem
        })

    }

    /**
     * Builds time-sheet rows from the event. A missing event (a task) leaves the list empty but
     * still refreshes the views.
     */
    private fun updateTimeSheetDataSetFromEvent() {
        timeSheetItem.clear()
        val event = cachedCalendarItem?.event ?: run {
            updateTimeSheetViews()
            return
        }

        // Add work started entry
        event.carervisitlogs?.let { carerVisitLog ->
            val sortDate = if (carerVisitLog.staffreported_start_time?.parseToDate(false) != null) {
                carerVisitLog.staffreported_start_time?.parseToDate(false)!!
            } else if (carerVisitLog.checkin?.parseToDate(false) != null) {
                carerVisitLog.checkin?.parseToDate(false)!!
            } else {
                Date()
            }
            timeSheetItem.add(
                TimeSheetItem(
                    carervisitlogs = carerVisitLog,
                    sortedDate = sortDate
                )
            )
        }

        // Add trip entries
        event.travel_tracked?.forEach { trip ->
            timeSheetItem.add(
                TimeSheetItem(
                    travel_tracked = trip,
                    sortedDate = if (trip.tripStartTime?.parseToDate(false) != null) {
                        trip.tripStartTime?.parseToDate(false)!!
                    } else {
                        Date()
                    }
                )
            )
        }

        // Add sleep periods
        event.carervisitlog_sleepperiods?.forEach { sleepPeriod ->
            timeSheetItem.add(
                TimeSheetItem(
                    carervisitlog_sleepperiods = sleepPeriod,
                    sortedDate = if (sleepPeriod.start_sleep_period?.parseToDate(false) != null) {
                        sleepPeriod.start_sleep_period?.parseToDate(false)!!
                    } else {
                        Date()
                    }
                )
            )
        }

        // Add sleep interruptions
        event.carervisitlog_sleepinterruptions?.forEach { interruption ->
            timeSheetItem.add(
                TimeSheetItem(
                    sleep_interruptions = interruption,
                    sortedDate = when {
                        interruption.manual_starttime?.parseToDate(false) != null ->
                            interruption.manual_starttime?.parseToDate(false)!!
                        interruption.start?.parseToDate(false) != null ->
                            interruption.start?.parseToDate(false)!!
                        else -> Date()
                    }
                )
            )
            timeSheetItem.add(
                TimeSheetItem(
                    sleep_interruptions = interruption,
                    is_copy = true,
                    sortedDate = when {
                        interruption.manual_endtime?.parseToDate(false) != null ->
                            interruption.manual_endtime?.parseToDate(false)!!
                        interruption.end?.parseToDate(false) != null ->
                            interruption.end?.parseToDate(false)!!
                        else -> Date()
                    }
                )
            )
        }

        // Add sleep end markers
        event.carervisitlog_sleepperiods?.forEach { sleepPeriod ->
            timeSheetItem.add(
                TimeSheetItem(
                    carervisitlog_sleepperiods = sleepPeriod,
                    is_copy = true,
                    sortedDate = Calendar.getInstance().let {
                        // The end marker is dated by the period's end. When that cannot be parsed
                        // it falls back to 59 minutes after the current time; for example at 14:00
                        // the marker is dated 14:59. The minutes are added before the choice, but
                        // it.time is used only in the fallback.
                        it.add(Calendar.MINUTE, 59)
                        if (sleepPeriod.end_sleep_period?.parseToDate(false) != null) {
                            sleepPeriod.end_sleep_period?.parseToDate(false)!!
                        } else {
                            it.time
                        }
                    }
                )
            )
        }

        // Add work ended entry
        event.carervisitlogs?.let { carerVisitLog ->
            timeSheetItem.add(
                TimeSheetItem(
                    carervisitlogs = carerVisitLog,
                    is_copy = true,
                    sortedDate = Calendar.getInstance().let {
                        // The work-end row uses the staff-reported end, then the check-out time,
                        // else the current time plus 120 minutes (14:00 gives 16:00). Rows are
                        // added in this fixed order, but their final position comes from the sort
                        // in updateTimeSheetViews.
                        it.add(Calendar.MINUTE, 120)
                        if (carerVisitLog.staffreported_end_time?.parseToDate(false) != null) {
                            carerVisitLog.staffreported_end_time?.parseToDate(false)!!
                        } else if (carerVisitLog.checkout?.parseToDate(false) != null) {
                            carerVisitLog.checkout?.parseToDate(false)!!
                        } else {
                            it.time
                        }
                    }
                )
            )
        }

        updateTimeSheetViews()
    }

    /**
     * Same construction as updateTimeSheetDataSetFromEvent, but from the server time sheet, whose
     * trips list takes the place of travel_tracked. A null time sheet leaves the list empty. A
     * change to one builder usually needs the same change in the other.
     */
    private fun updateTimeSheetDataSetFromViewModel() {
        timeSheetItem.clear()
        val timeSheet = viewModel.timeSheet.value ?: run {
            updateTimeSheetViews()
            return
        }

        // Add work started entry
        timeSheet.carervisitlogs?.let { carerVisitLog ->
            val sortDate = if (carerVisitLog.staffreported_start_time?.parseToDate(false) != null) {
                carerVisitLog.staffreported_start_time?.parseToDate(false)!!
            } else if (carerVisitLog.checkin?.parseToDate(false) != null) {
                carerVisitLog.checkin?.parseToDate(false)!!
            } else {
                Date()
            }
            timeSheetItem.add(
                TimeSheetItem(
                    carervisitlogs = carerVisitLog,
                    sortedDate = sortDate
                )
            )
        }

        // Add trips
        timeSheet.trips?.forEach { trip ->
            timeSheetItem.add(
                TimeSheetItem(
                    travel_tracked = trip,
                    sortedDate = if (trip.tripStartTime?.parseToDate(false) != null) {
                        trip.tripStartTime?.parseToDate(false)!!
                    } else {
                        Date()
                    }
                )
            )
        }

        // Add sleep periods
        timeSheet.carervisitlog_sleepperiods?.forEach { sleepPeriod ->
            timeSheetItem.add(
                TimeSheetItem(
                    carervisitlog_sleepperiods = sleepPeriod,
                    sortedDate = if (sleepPeriod.start_sleep_period?.parseToDate(false) != null) {
                        sleepPeriod.start_sleep_period?.parseToDate(false)!!
                    } else {
                        Date()
                    }
                )
            )
        }

        // Add sleep interruptions
        timeSheet.carervisitlog_sleepinterruptions?.forEach { interruption ->
            timeSheetItem.add(
                TimeSheetItem(
                    sleep_interruptions = interruption,
                    sortedDate = when {
                        interruption.manual_starttime?.parseToDate(false) != null ->
                            interruption.manual_starttime?.parseToDate(false)!!
                        interruption.start?.parseToDate(false) != null ->
                            interruption.start?.parseToDate(false)!!
                        else -> Date()
                    }
                )
            )
            timeSheetItem.add(
                TimeSheetItem(
                    sleep_interruptions = interruption,
                    is_copy = true,
                    sortedDate = when {
                        interruption.manual_endtime?.parseToDate(false) != null ->
                            interruption.manual_endtime?.parseToDate(false)!!
                        interruption.end?.parseToDate(false) != null ->
                            interruption.end?.parseToDate(false)!!
                        else -> Date()
                    }
                )
            )
        }

        // Add sleep end markers
        timeSheet.carervisitlog_sleepperiods?.forEach { sleepPeriod ->
            timeSheetItem.add(
                TimeSheetItem(
                    carervisitlog_sleepperiods = sleepPeriod,
                    is_copy = true,
                    sortedDate = Calendar.getInstance().let {
                        it.add(Calendar.MINUTE, 59)
                        if (sleepPeriod.end_sleep_period?.parseToDate(false) != null) {
                            sleepPeriod.end_sleep_period?.parseToDate(false)!!
                        } else {
                            it.time
                        }
                    }
                )
            )
        }

        // Add work ended entry
        timeSheet.carervisitlogs?.let { carerVisitLog ->
            timeSheetItem.add(
                TimeSheetItem(
                    carervisitlogs = carerVisitLog,
                    is_copy = true,
                    sortedDate = Calendar.getInstance().let {
                        it.add(Calendar.MINUTE, 120)
                        if (carerVisitLog.staffreported_end_time?.parseToDate(false) != null) {
                            carerVisitLog.staffreported_end_time?.parseToDate(false)!!
                        } else if (carerVisitLog.checkout?.parseToDate(false) != null) {
                            carerVisitLog.checkout?.parseToDate(false)!!
                        } else {
                            it.time
                        }
                    }
                )
            )
        }

        updateTimeSheetViews()
    }

    // ------------------------------------------------------------------
    // Travel Tracking
    // ------------------------------------------------------------------
    private fun startLocationUpdates() {
        // Permission is requested only when neither check passes. Below Android Q
        // isLocationPermissionGranted returns true, so older devices never request here. On Q and
        // later the background permission is asked together with fine and coarse location.
        if (!isLocationPermissionGranted() && !isLocationPermissionGrantedForForegroundOnly()) {
            val permissions = mutableListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
            requestPermissions(permissions.toTypedArray(), PERMISSION_ACCESS_LOCATION)
        } else {
            val token = currentUser?.token
            val trackingId = cachedActiveTravelTracking?.id

            // The service is started only when a token and a trip id are both known and
            // TrackingStateStore does not already report tracking. The store is first reset with
            // setTrackingStopped and then given the new token and trip id.
            // ContextCompat.startForegroundService starts it as a foreground service on versions
            // that require one.
            if (token != null && trackingId != null && !com.obveno.obveno_v2.util.TrackingStateStore.isTracking(this)) {
                com.obveno.obveno_v2.util.TrackingStateStore.setTrackingStopped(this)
                com.obveno.obveno_v2.util.TrackingStateStore.setTrackingStarted(
                    this,
                    token,
                    trackingId.toString()
                )

                val intent = Intent(this, TravelTrackService::class.java).apply {
                    action = "ACTION_START_TRACKING"
                }
                ContextCompat.startForegroundService(this, intent)
            }
        }
    }

    private fun stopLocationUpdates() {
        // Asks the tracking service to stop through startService with the stop action; the local
        // trip state is left unchanged here.
        val intent = Intent(this, TravelTrackService::class.java).apply {
            action = "ACTION_STOP_TRACKING"
        }
        startService(intent)
    }

    private fun forceStopLocationUpdates() {
        // Runs before each check-out. While tracking is active, it sends ACTION_IDLE_STOP to the
        // service and resets the local trip, the flag and the map button; when not tracking it
        // does nothing.
        if (com.obveno.obveno_v2.util.TrackingStateStore.isTracking(this)) {
            // Stop tracker
            val intent = Intent(this, TravelTrackService::class.java).apply {
                action = "ACTION_IDLE_STOP"
            }
            startService(intent)

            // Clear state
            viewModel.clearActiveTravelTracking()

            // Update UI
            isTravelTracking = false
            cachedMapItemView?.updateIsTravelling(false)
        }
    }

    /**
     * True when either fine or coarse location is granted.
     */
    private fun isLocationPermissionGrantedForForegroundOnly(): Boolean {
        val hasFineLocation = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val hasCoarseLocation = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        return hasFineLocation || hasCoarseLocation
    }

    /**
     * On Android Q and later this checks background location; earlier versions have no separate
     * background permission, so it returns true there.
     */
    private fun isLocationPermissionGranted(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
        }
        return true
    }

    // ------------------------------------------------------------------
    // View Setup
    // ------------------------------------------------------------------
    private fun initializeViews() {
        // Listeners, labels and tabs first, then the button backgrounds; the two UI setups parse
        // cachedColor, so it has to be a valid colour by now.
        setupListeners()
        setupLabels()
        setupTabs()
        setupCancelButtonUI()
        setupSleepButtonUI()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Result of the tracking permission request: a refusal shows a toast, and a grant resumes
        // tracking if a trip is still flagged and requests a GPS fix.
        if (requestCode == PERMISSION_ACCESS_LOCATION) {
            if (!isLocationPermissionGranted() && !isLocationPermissionGrantedForForegroundOnly()) {
                Toast.makeText(
                    this@CalendarDetailActivity,
                    this.getString(R.string.str_no_location_permission),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                if (isTravelTracking) {
                    // then start tracking now
                    startLocationUpdates()
                }
                gpsTrackerService.getLocation()
            }
        } else if (requestCode == PERMISSION_ACCESS_LOCATION_AFTER_START) {
            // save that location permission has been granted
            AppLocal.saveIsAlreadyAllowLocationPermission(this, true)
            // The allowed flag is saved whatever the answer. A refusal shows the error dialog; a
            // grant opens the start-location picker, which needs cachedMapItemView set earlier by
            // onStartTravelClick.
            if (!isLocationPermissionGranted() && !isLocationPermissionGrantedForForegroundOnly()) {
                showErrorMessage("Unable to Start Trip.\nCheck your device settings and Allow Location Permissions.")
            } else {
                // yes, everything is ready, open the start-pick-spinner
                val calendarId = cachedCalendarItem?.event?.id ?: 0L
                openPickStartLocationSpinnerDialog(calendarId, cachedMapItemView!!)
            }
        } else if (requestCode == 201) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                currentDownloadFile?.let { downloadFile(currentDownloadPos, it) }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Called from the disclosure dialog's Allow button. If either check passes, the start-location
     * picker opens at once and a GPS fix is requested; otherwise the permissions are requested
     * with code 1002 and the picker opens from that result. The calendar id is 0 when the item has
     * no event.
     */
    private fun setupLocationService() {
        val foregroundLocationGranted = isLocationPermissionGranted()
        val backgroundLocationGranted = isLocationPermissionGrantedForForegroundOnly()

        if (foregroundLocationGranted || backgroundLocationGranted) {
            // call directly the spinner dialog,
            AppLocal.saveIsAlreadyAllowLocationPermission(this, true)
            val calendarId = cachedCalendarItem?.event?.id ?: 0L
            openPickStartLocationSpinnerDialog(
                calendarId = calendarId,
                view = cachedMapItemView!!
            )
            gpsTrackerService.getLocation()

        } else {

            val permissions = mutableListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )

            // Include the background location access for Android Q and beyond
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

            requestPermissions(
                permissions.toTypedArray(),
                PERMISSION_ACCESS_LOCATION_AFTER_START
            )

        }

    }

    /**
     * Re-renders every page from the current event (task items are skipped because their event is
     * null), hides the loader, and slides in the page of the selected tab. It needs a selected tab
     * whose text is in tabs.
     */
    private fun updateReloadableViews() {
        // update each item view with the cached event
        for (i in 0 until binding.contContent.childCount) {
            val view = binding.contContent.getChildAt(i)
            cachedCalendarItem?.event?.let {
                updateCalendarDetailViewItems(
                    event = it,
                    task = null,
                    index = i,
                    baseItemView = view as BaseItemView
                )
            }
        }

        // hide the progressbar
        showLoading(false)
        // since we always assume that there is always a selected, base child
        val index = tabs.indexOf(cachedTab?.text.toString())
        // adjust views
        val parent = binding.contContent.getChildAt(index)
        parent.visibility = View.VISIBLE

        // do the animation
        val inAnimation: Animation = AnimationUtil.inFromRightAnimation()
        inAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                parent.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(p0: Animation?) {}

            override fun onAnimationRepeat(p0: Animation?) {}

        })
        parent.startAnimation(inAnimation)
    }

    /**
     * The sleep panel shows only for a sleep-over carer visit or shift that is not a job offer,
     * while checked in and not cancelled; a time log hides it afterwards. Inside the panel,
     * AppLocal's started flag chooses between the start button and the stop and record buttons.
     */
    private fun setupSleepPeriod() {

        val slotEvent = cachedCalendarItem?.event

        var isSleepingEvent = false
        if (slotEvent?.adhoc_bookings?.booking_details?.is_sleepover == true) {
            isSleepingEvent = true
        } else if (slotEvent?.booking_details?.is_sleepover == true) {
            isSleepingEvent = true
        } else if (slotEvent?.shift?.booking_details?.is_sleepover == true) {
            isSleepingEvent = true
        }

        val cancel = slotEvent?.schedules?.firstOrNull()?.cancellations
        // a cancelled event never shows the sleep panel
        if (cachedCalendarItem?.is_cancelled == true) {
            binding.contSleepOverButtons.gone()
            return
        }

        if (isSleepingEvent && (slotEvent!!.category.equals("carer visit", true) || slotEvent.calendaritem_category_id == 10L) && slotEvent.careorganization_joboffer == null && isCheckedIn
        ) {

            if (isSleepingEvent) {
                binding.contSleepOverButtons.show()
            } else {
                binding.contSleepOverButtons.gone()
            }

            if (AppLocal.getIsSleepOverStarted(this)) {
                binding.btnStopSleep.show()
                binding.btnRecordSleep.show()
                binding.btnStartSleep.gone()
            } else {
                binding.btnStopSleep.gone()
                binding.btnRecordSleep.gone()
                binding.btnStartSleep.show()
            }

        } else {
            binding.contSleepOverButtons.gone()
        }
        // hide when the event has a note id and its note details
        val extNote = slotEvent?.note_id
        val internalNote = slotEvent?.notes
        if (extNote != null && internalNote != null) {
            binding.contSleepOverButtons.gone()
        }
    }

    private fun setupSleepButtonUI() {
        // color the sleep buttons with the calendar color
        val gdDefault = GradientDrawable()
        // Each button gets its own drawable instance...
        gdDefault.setColor(Color.parseColor(cachedColor))
        binding.txtRecordSleep.background = gdDefault
        binding.txtStartSleep.background = gdDefault
        binding.txtStopSleep.background = gdDefault
    }

    private fun setupAllowedCancel() {

        // The cancel button is limited to these roles. Later rules override earlier ones, so it
        // shows only for a non-social-group item with no visits in the schedule's list that is not
        // cancelled, not checked in, not a shift, online and not a time log.
        if (currentUser?.securityrole_id == SecurityRoles.CARE_ORG_ADMIN.id
            || currentUser?.securityrole_id == SecurityRoles.BUSINESS_DEVELOPMENT_MANAGER.id
            || currentUser?.securityrole_id == SecurityRoles.CENTRAL_ADMINISTRATION_MANAGER.id
            || currentUser?.securityrole_id == SecurityRoles.CENTRAL_ADMINISTRATION_SUPPORT.id
            || currentUser?.securityrole_id == SecurityRoles.HOME_CARE_COORDINATOR.id
            || currentUser?.securityrole_id == SecurityRoles.HOME_ADMINISTRATION_SUPPORT.id
            || currentUser?.securityrole_id == SecurityRoles.HUB_MANAGER.id
            || currentUser?.securityrole_id == SecurityRoles.REGISTERED_NURSE.id
            || currentUser?.securityrole_id == SecurityRoles.SUPER_ADMIN.id
            || currentUser?.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED.id
            || currentUser?.securityrole_id == SecurityRoles.CARE_CO_ORDINATOR.id
            || currentUser?.securityrole_id == SecurityRoles.SUPERADMIN.id
            || currentUser?.securityrole_id == SecurityRoles.SUPERADMIN_CIRLCE.id
            || currentUser?.securityrole_id == SecurityRoles.MANAGER.id
            || currentUser?.securityrole_id == SecurityRoles.CLINICAL.id
            || currentUser?.securityrole_id == SecurityRoles.FINANCIAL_ADMIN.id
            || currentUser?.securityrole_id == SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id
            || currentUser?.securityrole_id == SecurityRoles.CORPORATE.id
            || currentUser?.securityrole_id == SecurityRoles.SETTINGS_ADMIN.id
            || currentUser?.securityrole_id == SecurityRoles.HS_COORDINATOR.id
            || currentUser?.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id
            || currentUser?.securityrole_id == SecurityRoles.HOUSE_LEAD_MANAGER.id
            || currentUser?.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id
            || currentUser?.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id
        ) {

            // Social groups are tested on the item from the intent, not on the reloaded item.
            if(this.getCalendarEventItem()?.event?.calendaritem_category_id == 5L){
                binding.contCancel.visibility = View.GONE
                return
            }

            // Don't show if has active visits
            if (cachedCarerVisitList.isNullOrEmpty()) {
                if (cachedCalendarItem!!.is_cancelled || isCheckedIn)
                    binding.contCancel.visibility = View.GONE
                else
                    binding.contCancel.visibility = View.VISIBLE
            } else {
                binding.contCancel.visibility = View.GONE
            }

            if(cachedCalendarItem?.event?.calendaritem_category_id == 10L){
                binding.contCancel.visibility = View.GONE
            }

            // Don't show when offline
            if (isNetworkAvailable == false) {
                binding.contCancel.visibility = View.GONE
            }

            // Don't show when the event has a note attached
            if (cachedCalendarItem?.event?.note_id != null && cachedCalendarItem?.event?.notes != null) {
                binding.contCancel.visibility = View.GONE
            }
        } else {
            binding.contCancel.visibility = View.GONE
        }
    }

    private fun setupButtonVisibility() {

        cachedCarerVisitList?.let { carerVisits ->
            carerVisits.forEach { carerVisit ->
                if (!hasCheckInOut) {
                    // Latches: once any visit has both check-in and check-out the value stays
                    // true, and later visits are not checked.
                    hasCheckInOut = !carerVisit.checkin.isNullOrEmpty() && !carerVisit.checkout.isNullOrEmpty()
                }
            }
        }
    }

    private fun setupCancelButtonUI() {
        val gdDefault = GradientDrawable()
        gdDefault.setColor(Color.parseColor(cachedColor))
        binding.txtCancel.background = gdDefault
    }

    /**
     * Rebuilds the button bar for the current tab and state. Events also re-request time-sheet
     * details on each call while online. Cancelled items and time logs get no buttons, and tasks
     * lose the cancel button. Buttons are built only in the field staff calendar module, and never
     * for social groups (category 5).
     */
    private fun setupAvailableViewPerCalendarType() {
        // CACHES
        val cachedEvent = cachedCalendarItem?.event
        val cachedTask = cachedCalendarItem?.task

        // If Calendar Type is Event, do these:
        if (cachedEvent != null) {
            // The request dereferences currentUser; an exception here, for example from a call
            // made before the user is loaded, is ignored and the method continues.
            try {
                if (isNetworkAvailable) {
                    viewModel.getTimeSheetDetails(currentUser!!.token, cachedEvent.id)
                }
            } catch (e: Exception) {
            }

            // If Item is cancelled, do these:
            if (cachedCalendarItem!!.is_cancelled) {
                //disable note
                binding.contButtons.removeAllViews()
                // A cancelled item has no actions, so the button bar is emptied and nothing else
                // runs.
                return
            }

            // If Event has a note, do these:
            if (cachedCalendarItem?.event?.note_id != null && cachedCalendarItem?.event?.notes != null) {
                //disable add note button
                binding.contButtons.removeAllViews()
                // A time log (note_id and notes both set) likewise gets an empty button bar.
                return
            }
        }

        // If Calendar Type is Task, do these:
        if (cachedTask != null) {
            //disable cancel button
            binding.contCancel.gone()
        }

        // If Module is Field Staff Calendar, do these
        if (getExtraModuleType() == "FIELD_STAFF_CALENDAR") {
            if (cachedEvent != null && cachedEvent.calendaritem_category_id != 5L) {
                // If Event is Job Offer, do these:
                if (cachedEvent.careorganization_joboffer != null) {
                    // If the Job Offer CTA buttons are not shown yet, do these
                    if (!cachedCTAString.equals(
                            "JOB_OFFER_ACCEPT_REJECT",
                            true
                        )
                    ) {
                        // Remove all views and add Job Offer Accept/Reject buttons
                        binding.contButtons.removeAllViews()
                        // Job offer buttons are built once; the marker stops later calls from
                        // rebuilding them.
                        addJobOfferCTA()
                        cachedCTAString = "JOB_OFFER_ACCEPT_REJECT"
                    }

                    // Job offers return here whatever the tab, so no booking buttons are added.
                    return
                }

                // If Event Category is Reminder or Event, do these:
                if ((cachedEvent.calendaritem_category_id <= 7) && cachedEvent.type.equals(
                        "reminder",
                        true
                    ) || (cachedEvent.calendaritem_category_id < 7) && cachedEvent.type.equals(
                        "event",
                        true
                    )
                ) {
                    // Reminders with category up to 7 and events with category below 7 have no
                    // buttons. For example, category 7 with type "event" does not stop here and
                    // goes on to the carer visit and shift checks.
                    return
                }

                // If Event Category is Care Visit, do these:
                if (cachedEvent.category.equals(
                        "carer visit",
                        true
                    )
                ) {
                    // Iterate over the service booking tabs
                    ServiceBookingTabs.values().forEach {
                        // Check if the selected tab matches the current service booking tab [it]
                        if ((cachedTab?.text).toString().equals(it.display, true)) {
                            // If the selected tab matches, determine which CTA map to use
                            when (it) {
                                // Carer visits: the selected tab's text is matched
                                // case-insensitively against each ServiceBookingTabs display name.
                                // The client tab gets its own button set, built once per visit to
                                // that tab.
                                ServiceBookingTabs.CLIENT -> {
                                    // If the Client CTA buttons are not shown yet, do these
                                    if (!cachedCTAString.equals(
                                            "SERVICE_BOOKING_CLIENT_PROFILE",
                                            true
                                        )
                                    ) {
                                        // Remove all views and add Client CTA buttons
                                        binding.contButtons.removeAllViews()
                                        addServiceBookingClientTabCTA()
                                        cachedCTAString =
                                            "SERVICE_BOOKING_CLIENT_PROFILE"
                                    }
                                }

                                // On these tabs the check-in set shows while not checked in and
                                // not yet checked out. While checked in the check-out set shows,
                                // and no buttons show while a sleep period runs. Once both
                                // check-in and check-out exist the bar is emptied.
                                ServiceBookingTabs.DETAILS,
                                ServiceBookingTabs.FORMS,
                                ServiceBookingTabs.HEALTH_GOALS -> {
                                    // If Not Checked In and there's no Check-In/Check-Out, do these
                                    if (!isCheckedIn && !hasCheckInOut && !cachedCTAString.equals(
                                            "SERVICE_BOOKING_CHECK_IN",
                                            true
                                        )
                                    ) {
                                        // Remove all views and add Check-In CTA buttons
                                        binding.contButtons.removeAllViews()
                                        addServiceBookingInitialCTA()
                                        // The marker is set only once the care organisation is
                                        // known, so until then every call rebuilds the buttons,
                                        // and the acceptance rule in addServiceBookingInitialCTA
                                        // is applied again once the organisation arrives.
                                        if (cachedCareOrganization != null) {
                                            cachedCTAString =
                                                "SERVICE_BOOKING_CHECK_IN"
                                        }
                                    } else {
                                        // If Checked In, do these:
                                        if (isCheckedIn) {
                                            // Each branch returns the new marker value. The last
                                            // branch rebuilds the check-out set even though the
                                            // marker already names it.
                                            cachedCTAString =
                                                // Check if sleep over is not started first
                                                if (!AppLocal.getIsSleepOverStarted(this) && !cachedCTAString.equals(
                                                        "SERVICE_BOOKING_CHECK_OUT",
                                                        true
                                                    )
                                                ) {
                                                    // Remove all views and add Check-Out CTA buttons
                                                    binding.contButtons.removeAllViews()
                                                    addServiceBookingCheckOutCTA()
                                                    "SERVICE_BOOKING_CHECK_OUT"
                                                    // Else if Sleep Over is started, do these
                                                } else if (AppLocal.getIsSleepOverStarted(this)) {
                                                    // Remove all views
                                                    binding.contButtons.removeAllViews()
                                                    "SERVICE_BOOKING_SLEEP_OVER"
                                                } else {
                                                    // Remove all views and add Check-Out CTA buttons
                                                    binding.contButtons.removeAllViews()
                                                    addServiceBookingCheckOutCTA()
                                                    "SERVICE_BOOKING_CHECK_OUT"
                                                }
                                        }
                                    }
                                    // Check if there is a check-in and check-out
                                    if (hasCheckInOut) {
                                        // Remove all views and add nothing
                                        binding.contButtons.removeAllViews()
                                    }
                                }

                                // The time-sheet tab has its own submit controls, so the bar is
                                // emptied and the marker cleared; returning to another tab then
                                // rebuilds its buttons.
                                ServiceBookingTabs.TIME_SHEET -> {
                                    //hide Check In/Out button
                                    binding.contButtons.removeAllViews()
                                    cachedCTAString = null
                                }

                                else -> {}
                            }
                        }
                    }
                } else if (cachedEvent.calendaritem_category_id == 10L) { // If Event Category is Shift, do these:
                    // Shifts follow the carer visit rules on their details and forms tabs. The
                    // difference: when already checked in with the check-out set shown and no
                    // sleep running, the expression yields null, which keeps the existing buttons
                    // but clears the marker.
                    ShiftEventTabs.values().forEach {
                        if ((cachedTab?.text).toString().equals(it.display, true)) {
                            when (it) {
                                ShiftEventTabs.DETAILS,
                                ShiftEventTabs.FORMS -> {
                                    if (!isCheckedIn && !hasCheckInOut && !cachedCTAString.equals(
                                            "SERVICE_BOOKING_CHECK_IN",
                                            true
                                        )
                                    ) {
                                        binding.contButtons.removeAllViews()
                                        addServiceBookingInitialCTA()
                                        if (cachedCareOrganization != null) {
                                            cachedCTAString =
                                                "SERVICE_BOOKING_CHECK_IN"
                                        }
                                    } else {
                                        if (isCheckedIn) {
                                            cachedCTAString =
                                                if (!AppLocal.getIsSleepOverStarted(this) &&
                                                    !cachedCTAString.equals(
                                                        "SERVICE_BOOKING_CHECK_OUT",
                                                        true
                                                    )
                                                ) {
                                                    binding.contButtons.removeAllViews()
                                                    addServiceBookingCheckOutCTA()
                                                    "SERVICE_BOOKING_CHECK_OUT"
                                                } else if (AppLocal.getIsSleepOverStarted(this)) {
                                                    binding.contButtons.removeAllViews()
                                                    "SERVICE_BOOKING_SLEEP_OVER"
                                                } else null
                                        }
                                    }

                                    if (hasCheckInOut) {
                                        binding.contButtons.removeAllViews()
                                    }
                                }

                                // Shift time sheets likewise have no bar buttons.
                                ShiftEventTabs.TIME_SHEET -> {
                                    //hide Check In/Out button
                                    binding.contButtons.removeAllViews()
                                    cachedCTAString = null
                                }

                                else -> {

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun addServiceBookingInitialCTA() {
        // Check if staff acceptance is needed
        // and if booking details are not yet accepted
        val needsAcceptance = cachedCareOrganization?.require_staff_acceptance ?: false
        var pendingServiceBookingAcceptance = false

        // Acceptance is pending when the organisation requires staff acceptance and any of the
        // ad-hoc, request or shift booking has accepted == false. A missing booking counts as
        // accepted, because a null booking compared with false gives false. The sources are
        // checked in that order and the first pending one wins.
        pendingServiceBookingAcceptance =
            // For Adhoc Bookings
            cachedCalendarItem?.event?.adhoc_bookings?.booking_details.run {
                this?.accepted == false && needsAcceptance
            }

        if (pendingServiceBookingAcceptance.not()) {
            pendingServiceBookingAcceptance =
                // For Request Bookings
                cachedCalendarItem?.event?.booking_details.run {
                    this?.accepted == false && needsAcceptance
                }
        }

        if (pendingServiceBookingAcceptance.not()) {
            pendingServiceBookingAcceptance =
                // For Shift Bookings
                cachedCalendarItem?.event?.shift?.booking_details.run {
                    this?.accepted == false && needsAcceptance
                }
        }

        // If acceptance is pending, do these
        if (pendingServiceBookingAcceptance) {
            // Clear CTA String
            cachedCTAString = null

            // While acceptance is pending, the accept buttons replace the check-in buttons; the
            // colour falls back to getColor when cachedColor is null.
            ServiceBookingRequireAcceptCTA.values().forEach {
                val button = CTAButtonView(this)

                button.setLabels(
                    title = it.label,
                    icon = it.icon,
                    color = cachedColor ?: getColor(),
                    layout = it.layout,
                    radius = it.radius,
                    isInverted = it.isInverted
                )

                // Buttons declared MATCH_PARENT get width 0 and weight 1 so they share the row's
                // remaining width; others keep their content width. For example, two MATCH_PARENT
                // buttons next to one WRAP_CONTENT button split the leftover space evenly.
                val param =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                if (it.layout == LinearLayout.LayoutParams.MATCH_PARENT) {
                    param.width = 0
                    param.weight = 1f
                }

                // Add Listener to the Button
                val listener = ServiceBookingInitialClickListener(it, this)

                button.setListener(listener)
                binding.contButtons.addView(button, param)
            }
        } else {
            // No acceptance needed: the regular check-in buttons are added, in enum order.
            ServiceBookingInitialCTA.values().forEach {
                val button = CTAButtonView(this)

                button.setLabels(
                    title = it.label,
                    icon = it.icon,
                    color = cachedColor,
                    layout = it.layout,
                    radius = it.radius,
                    isInverted = it.isInverted
                )

                val param =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                if (it.layout == LinearLayout.LayoutParams.MATCH_PARENT) {
                    param.width = 0
                    param.weight = 1f
                }

                // Add Listener to the Button
                val listener = ServiceBookingInitialCtaListener(it, this)

                button.setListener(listener)
                binding.contButtons.addView(button, param)
            }
        }
    }

    private fun addServiceBookingCheckOutCTA() {
        // Adds one check-out button per ServiceBookingCheckOutCTA value in enum order, each sized
        // like the check-in buttons.
        ServiceBookingCheckOutCTA.values().forEach {
            val button = CTAButtonView(this)

            button.setLabels(
                title = it.label,
                icon = it.icon,
                color = cachedColor,
                layout = it.layout,
                radius = it.radius,
                isInverted = it.isInverted
            )

            val param =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

            if (it.layout == LinearLayout.LayoutParams.MATCH_PARENT) {
                param.width = 0
                param.weight = 1f
            }

            // Add Listener to the Button
            val listener = ServiceBookingCheckOutClickListener(it, this)

            button.setListener(listener)
            binding.contButtons.addView(button, param)
        }
    }

    /**
     * Opens the check-out confirmation. Start and end join the first schedule's date and times
     * with a space, the check-out time is the current time in DATE_FORMAT_RAW_TZ, and viewForms
     * tells the dialog it was opened after forms were completed.
     */
    internal fun openTimeSheetDialog(viewForms: Boolean = false) {
        TimeSheetDialog().apply {
            updateFields(
                color = cachedColor ?: getColor(),
                startDateTime = String.format("%s %s", cachedCalendarItem?.event?.schedules?.get(0)?.date, cachedCalendarItem?.event?.schedules?.get(0)?.start_time),
                endDateTime = String.format("%s %s", cachedCalendarItem?.event?.schedules?.get(0)?.date, cachedCalendarItem?.event?.schedules?.get(0)?.end_time),
                checkInTime = cachedActiveCarerVisit?.checkin,
                checkOutTime = DATE_FORMAT_RAW_TZ.format(Calendar.getInstance().time),
                hasConnection = isNetworkAvailable,
                showCheckoutPopupAfterCompletingReport = viewForms
            )
        }.apply {
            setListener(object : TimeSheetDialog.Listener {
                override fun onClose(dialog: TimeSheetDialog) {
                    dialog.dismissAllowingStateLoss()
                }

                override fun onButtonClick(checkIn: String?, checkOut: String?, dialog: TimeSheetDialog) {
                    // The dialog is stored so the response observers can close it, and the marker
                    // is cleared so the bar is rebuilt after check-out.
                    cachedCustomModalDialog = dialog
                    cachedCalendarItem?.event?.let { eventNotNull ->
                        cachedCTAString = null
                        if (isNetworkAvailable) {
                            // Online, shifts check out by schedule id; other bookings check out by
                            // patient, taking the active visit's patient first and the event's
                            // patient otherwise. Location tracking is stopped before each request.
                            if (eventNotNull.calendaritem_category_id == 10L) {
                                forceStopLocationUpdates()
                                viewModel.checkOutWithoutPatientId(
                                    currentUser!!.token,
                                    cachedActiveCarerVisit?.calendarschedule_id,
                                    gpsTrackerService.latitude,
                                    gpsTrackerService.longitude
                                )
                            } else {
                                val patientUserId = cachedActiveCarerVisit?.patient_user_id ?: eventNotNull.patient_user_id
                                if (checkIn.isNullOrEmpty()) {
                                    forceStopLocationUpdates()
                                    viewModel.checkOut(
                                        token = currentUser!!.token,
                                        patientUserId = patientUserId,
                                        calendarScheduleId = cachedActiveCarerVisit?.calendarschedule_id,
                                        lat = gpsTrackerService.latitude,
                                        lng = gpsTrackerService.longitude
                                    )
                                } else {
                                    forceStopLocationUpdates()
                                    viewModel.checkOut(
                                        token = currentUser!!.token,
                                        patientUserId = patientUserId,
                                        calendarScheduleId = cachedActiveCarerVisit?.calendarschedule_id,
                                        lat = gpsTrackerService.latitude,
                                        lng = gpsTrackerService.longitude
                                    )
                                }
                            }
                        } else {
                            // Offline: store the check-out locally so it can be sent later
                            val timestamp = DATE_FORMAT_RAW_UTC.format((Calendar.getInstance().clone() as Calendar).time)
                            // Offline, the check-out is queued as a POST with the next queue id
                            // and the first schedule's id in both schedule arguments. Shifts use
                            // "/checkout", other bookings "/patients/<patient id>/checkout". The
                            // event needs at least one schedule.
                            if (eventNotNull.calendaritem_category_id == 10L) {
                                viewModel.insertCheckOutLocalApi(
                                    (cachedOfflineItems.size + 1).toLong(),
                                    eventNotNull.schedules?.get(0)!!.id,
                                    gpsTrackerService.latitude,
                                    gpsTrackerService.longitude,
                                    null,
                                    null,
                                    "/checkout",
                                    "POST",
                                    "CheckOut",
                                    "Calendar",
                                    eventNotNull.schedules?.get(0)!!.id,
                                    timestamp
                                )
                            } else {
                                viewModel.insertCheckOutLocalApi(
                                    (cachedOfflineItems.size + 1).toLong(),
                                    eventNotNull.schedules?.get(0)!!.id,
                                    gpsTrackerService.latitude,
                                    gpsTrackerService.longitude,
                                    null,
                                    null,
                                    "/patients/${eventNotNull.patient_user_id}/checkout",
                                    "POST",
                                    "CheckOut",
                                    "Calendar",
                                    eventNotNull.schedules?.get(0)!!.id,
                                    timestamp
                                )
                            }
                        }
                    }
                }

                override fun onAdjust() {
                    // Opens the adjustable variant of the same check-out.
                    openAdjustTimeSheetDialog()
                }
            })
        }.show(supportFragmentManager, null)
    }

    /**
     * Check-out with times chosen by the user. Shifts pass the two times as extra arguments. Other
     * bookings pass them as startDateTime and endDateTime only when the check-in text is
     * non-empty. This dialog has no offline branch.
     */
    private fun openAdjustTimeSheetDialog() {
        AdjustTimeSheetDialog().apply {
            updateFields(
                color = cachedColor ?: getColor(),
                startDateTime = String.format("%s %s", cachedCalendarItem?.event?.schedules?.get(0)?.date, cachedCalendarItem?.event?.schedules?.get(0)?.start_time),
                endDateTime = String.format("%s %s", cachedCalendarItem?.event?.schedules?.get(0)?.date, cachedCalendarItem?.event?.schedules?.get(0)?.end_time),
            )
        }.apply {
            setListener(object : AdjustTimeSheetDialog.Listener {
                override fun onClose(dialog: AdjustTimeSheetDialog) {
                    dialog.dismissAllowingStateLoss()
                }

                override fun onButtonClick(checkIn: String?, checkOut: String?, dialog: AdjustTimeSheetDialog) {
                    cachedCustomModalDialog = dialog
                    cachedCalendarItem?.event?.let { eventNotNull ->
                        cachedCTAString = null
                        if (eventNotNull.calendaritem_category_id == 10L) {
                            forceStopLocationUpdates()
                            viewModel.checkOutWithoutPatientId(
                                currentUser!!.token,
                                cachedActiveCarerVisit?.calendarschedule_id,
                                gpsTrackerService.latitude,
                                gpsTrackerService.longitude,
                                checkIn,
                                checkOut
                            )
                        } else {
                            val patientUserId = cachedActiveCarerVisit?.patient_user_id ?: eventNotNull.patient_user_id
                            if (checkIn.isNullOrEmpty()) {
                                forceStopLocationUpdates()
                                viewModel.checkOut(
                                    token = currentUser!!.token,
                                    patientUserId = patientUserId,
                                    calendarScheduleId = cachedActiveCarerVisit?.calendarschedule_id,
                                    lat = gpsTrackerService.latitude,
                                    lng = gpsTrackerService.longitude
                                )
                            } else {
                                forceStopLocationUpdates()
                                viewModel.checkOut(
                                    token = currentUser!!.token,
                                    patientUserId = patientUserId,
                                    calendarScheduleId = cachedActiveCarerVisit?.calendarschedule_id,
                                    lat = gpsTrackerService.latitude,
                                    lng = gpsTrackerService.longitude,
                                    startDateTime = checkIn,
                                    endDateTime = checkOut
                                )
                            }
                        }
                    }
                }
            })
        }.show(supportFragmentManager, null)
    }

    // Calendar detail screen: dialog launchers, the check-out prompt and the CTA button builders.
    fun openShowActiveBookingCarerVisitDialog(activeCarerVisits: List<ActiveCarerVisit>) {
        // Only the first visit is offered. Yes stops tracking and checks it out with the current
        // GPS position; No closes the dialog.
        if (!activeCarerVisits.isNullOrEmpty()) {
            val activeCarerVisit = activeCarerVisits[0]

            val builder = AlertDialog.Builder(this)
            builder.setTitle("Currently Check-in")
            builder.setMessage(
                "You have not checked out of " + (activeCarerVisit.name ?: "") + "  within the shift. " +
                    "Check out of the booking first before checking out of your shift. Do you " +
                    "want to check out to that booking now?"
            )
            builder.setPositiveButton("Yes") { dialog, which ->
                forceStopLocationUpdates()
                viewModel.checkOutActiveBooking(
                    currentUser!!.token,
                    activeCarerVisit.patient_user_id,
                    activeCarerVisit.calendarschedule_id,
                    gpsTrackerService.latitude,
                    gpsTrackerService.longitude
                )
            }
            builder.setNegativeButton("No") { dialog, which ->
                dialog.dismiss()
            }

            builder.show()
        }
    }

    /**
     * Selects the first tab whose text matches, ignoring case; selecting a different tab fires
     * tabSelectedListener. The loop runs up to and including tabCount, and getTabAt returns null
     * for that index, so the last pass does nothing.
     */
    private fun chooseTabWithTitle(title: String) {
        for (e in 0..binding.tabHeader.tabCount) {
            val tab = binding.tabHeader.getTabAt(e)
            if (tab != null && tab.text != null &&
                tab.text.toString().equals(title, ignoreCase = true)
            ) {
                tab.select()
                break
            }
        }
    }

    /***
     * Checks whether any report format has no completed report yet.
     *
     * @return true if at least one report is unanswered, otherwise false
     */
    fun checkUnansweredReports(): Boolean {
        // Online, every listed format must have a report in cachedCompletedReports; offline, in
        // cachedCompletedReportsOffline. For example, listed formats 4 and 9 with only 4 completed
        // give true, and an empty format list gives false.
        var hasUnansweredReports = false

        // isNetworkAvailable chooses which map is consulted.
        if (isNetworkAvailable) {
            for (reportFormat in cachedReportformatList) {
                if (cachedCompletedReports[reportFormat.id] == null && !hasUnansweredReports) {
                    hasUnansweredReports = true
                }
            }
        } else {
            for (reportFormat in cachedReportformatList) {
                if (cachedCompletedReportsOffline[reportFormat.id] == null && !hasUnansweredReports) {
                    hasUnansweredReports = true
                }
            }
        }

        return hasUnansweredReports
    }

    private fun addServiceBookingClientTabCTA() {
        // Client tab buttons use the item colour and the same width rule as the other button sets.
        ServiceBookingClientCTA.values().forEach {
            val buttonView = CTAButtonView(this)
            buttonView.setLabels(it.label, it.icon, cachedColor, it.layout, it.radius, it.isInverted)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            if (it.layout == LinearLayout.LayoutParams.MATCH_PARENT) {
                params.width = 0
                params.weight = 1f
            }
            buttonView.setListener(ServiceBookingClientTabClickListener(it, this@CalendarDetailActivity))
            binding.contButtons.addView(buttonView, params)
        }
    }

    private fun addJobOfferCTA() {
        // Job offer buttons always use JOB_OFFER_COLOR, not the item colour.
        JobOfferCTA.values().forEach {
            val buttonView = CTAButtonView(this)
            buttonView.setLabels(it.label, it.icon, ColorUtil.JOB_OFFER_COLOR, it.layout, it.radius, it.isInverted)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            if (it.layout == LinearLayout.LayoutParams.MATCH_PARENT) {
                params.width = 0
                params.weight = 1f
            }
            buttonView.setListener(JobOfferCtaClickListener(it, this@CalendarDetailActivity))
            binding.contButtons.addView(buttonView, params)
        }
    }

    fun openModalDialog(
        icon: Drawable?,
        title: String?,
        message: String?,
        cta: String?,
        color: String?,
        showClock: Boolean = false,
        listener: CustomModalDialog.Listener,
    ) {
        // Shows a CustomModalDialog with the given content; the caller's listener handles its
        // button and close.
        val customModalDialog = CustomModalDialog()
        customModalDialog.updateFields(icon, title, message, cta, color, showClock)
        customModalDialog.setListener(listener)
        customModalDialog.show(supportFragmentManager, null)
    }

    private fun openAddCaseNoteDialog(listener: AddCaseNoteModalDialog.Listener) {
        // Fields are filled only when patient personal details are loaded. The schedule label
        // reads "<event name> - <start>" in the case-note date format, and stays empty when the
        // item has no schedule or start time.
        val addCaseNoteModalDialog = AddCaseNoteModalDialog()
        if (cachedPatientDetail != null && cachedPatientDetail!!.personal_details != null) {
            var scheduleID = ""
            if (cachedCalendarItem?.event?.schedules.isNullOrEmpty()) {
            } else {
                val schedule = cachedCalendarItem?.event!!.schedules!![0]
                if (!schedule.start_time.isNullOrEmpty()) {
                    val rawStart = String.format("%sT%s", schedule.date, schedule.start_time)
                    val date = rawStart.parseToDate()
                    if (date != null) {
                        val dateFormat =
                            DATE_FORMAT_DISPLAY_CASE_NOTE.format(date)
                        scheduleID = cachedCalendarItem?.event?.name + " - " + dateFormat
                    }
                }
            }

            addCaseNoteModalDialog.updateFields(
                cachedPatientCaseNoteType ?: ArrayList(),
                cachedPatientDetail!!.personal_details!!,
                getColor(),
                scheduleID
            )
        }

        addCaseNoteModalDialog.setListener(listener)
        addCaseNoteModalDialog.show(supportFragmentManager, null)
    }

    private fun openAddAttachmentDialog(listener: AddAttachmentModalDialog.Listener) {
        // The dialog takes the item's derived colour; the listener handles the picked file.
        val addAttachmentModalDialog = AddAttachmentModalDialog()
        addAttachmentModalDialog.updateFields(getColor())

        addAttachmentModalDialog.setListener(listener)
        addAttachmentModalDialog.show(supportFragmentManager, null)
    }

    private fun openReportFormatDialog(
        reportFormat: ReportFormat,
        color: String,
        listener: ReportFormatDialog.Listener,
    ) {
        // Shows a report format in a dialog with the given colour and listener.
        val reportFormatDialog = ReportFormatDialog()
        reportFormatDialog.setReportFormat(reportFormat)
        reportFormatDialog.setColor(color)
        reportFormatDialog.setListener(listener)
        reportFormatDialog.show(supportFragmentManager, null)
    }

    fun openScanBarcodeDialog(
        icon: Drawable?,
        title: String?,
        message: String?,
        cta: String?,
        color: String?,
        listener: BarcodeScanDialog.Listener?,
    ) {
        // Shows the barcode scan dialog; the listener may be null.
        val customBarcodeScanDialog = BarcodeScanDialog()
        customBarcodeScanDialog.updateFields(icon, title, message, cta, color)
        customBarcodeScanDialog.setListener(listener)
        customBarcodeScanDialog.show(supportFragmentManager, null)
    }

    private fun fetchPatientCarePlan(calendarItem: CalendarItemEvent?, patientUserId: Long?) {
        // Only carer visits with a patient fetch the care plan; any other item advances the loader
        // directly.
        if (calendarItem?.event?.category.equals("carer visit", ignoreCase = true) &&
            patientUserId != null
        ) {
            viewModel.getPatientCarePlan(currentUser!!.token, patientUserId)
        } else {
            viewModel.incrementCount()
        }
    }

    /**
     * Seven-stage loader for non-shift items; each value of updateCount runs one stage. 0 patient
     * details, 1 content for the ad-hoc service, 2 booking attachments, 3 RSVPs for social groups
     * or case notes and report status for carer visits, 4 report status for carer visits, 5
     * attendee photos and invited connections, 6 page build. A stage that starts a request does
     * not advance the counter here; a stage with nothing to fetch calls incrementCount itself.
     */
    private fun startCalendarDetailUpdate(count: Int?) {
        val calendarItemEvent = cachedCalendarItem
        // The patient id comes from the event or from the task; one of them has to be present.
        val patientId = if (calendarItemEvent?.event != null) calendarItemEvent?.event?.patient_user_id!!
        else calendarItemEvent?.task?.user_id!!
        when (count) {
            0 -> {
                if (patientId != 0L) {
                    viewModel.getPatientDetails(currentUser!!.token, patientId)
                } else {
                    viewModel.incrementCount()
                }
            }
            1 -> {
                fetchContentForService()
            }
            2 -> {
                fetchBookingAttachments()
            }
            3 -> {
                if (calendarItemEvent?.event?.socialgroup != null) {
                    viewModel.getRSVPAttendance(currentUser!!.token, calendarItemEvent?.event?.id!!)
                } else if (calendarItemEvent?.event?.category.equals("carer visit", ignoreCase = true)) {
                    viewModel.getPatientCaseNotes(currentUser!!.token, patientId)
                    var schedule: Schedule? = null
                    if (calendarItemEvent?.event!!.schedules != null)
                        schedule = calendarItemEvent?.event!!.schedules?.get(0)
                    if (schedule != null) {
                        viewModel.getReportStatus(currentUser!!.token, schedule.id, schedule.date
                            ?: "")
                    }
                } else {
                    viewModel.incrementCount()
                }
            }
            4 -> {
                // A null category advances the counter, and the let below then does nothing.
                if (calendarItemEvent?.event?.category == null)
                    viewModel.incrementCount()
                calendarItemEvent?.event?.category?.let {
                    if (it.equals("carer visit", ignoreCase = true)) {
                        var schedule: Schedule? = null
                        if (calendarItemEvent?.event!!.schedules != null)
                            schedule = calendarItemEvent?.event!!.schedules?.get(0)
                        if (schedule != null) {
                            viewModel.getReportStatus(currentUser!!.token, schedule.id, schedule.date
                                ?: "")
                        }
                    } else {
                        viewModel.incrementCount()
                    }
                }
            }
            5 -> {
                // Fill in attendee photos and resolve the invited connections; an item linked to a Task
                // continues on the lifecycle scope
                lifecycleScope.launch {
                    // With no attendees the counter is advanced before invites are resolved.
                    // Otherwise the photo lookups run on Dispatchers.IO and the coroutine resumes
                    // on lifecycleScope's main thread before cachedConnections is touched.
                    if (cachedAttendees.isEmpty()) {
                        viewModel.incrementCount()
                    } else {
                        withContext(Dispatchers.IO) {
                            for (attendee in cachedAttendees)
                                attendee.photo_url = viewModel.getConnectionProfilePhoto(attendee.user_id)
                        }
                    }
                    // Invites are resolved against cachedConnectionMap; ids not found there are
                    // skipped.
                    val connectionIdsList = calendarItemEvent?.event?.invites
                    cachedConnections.clear()
                    if (connectionIdsList != null) {
                        for (i in connectionIdsList) {
                            if (cachedConnectionMap[i] != null) {
                                cachedConnections.add(cachedConnectionMap[i]!!)
                            }
                        }
                    }
                    // Items linked to a task advance the counter from a second coroutine after the
                    // connections are resolved.
                    calendarItemEvent?.task?.let {
                        // For an item linked to a Task, the count is advanced in a separate
                        // lifecycle scope coroutine.
                        lifecycleScope.launch {
                            viewModel.incrementCount()
                        }
                    }
                }
            }
            6 -> {
                // Final stage: pages are built, the loader hides, and a case-note dialog left from
                // a reload closes.
                setupViewPager()
                showLoading(false)
                cachedAddCaseNoteModalDialog?.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Three-stage loader for shifts: 0 report status for the first schedule, 1 attendee photos
     * with invited connections and shift clients, 2 page build. As in the other loader, stages
     * that start a request do not advance the counter here.
     */
    private fun startShiftCalendarDetailUpdate(count: Int?) {
        val calendarItemEvent = cachedCalendarItem
        when (count) {
            0 -> {
                if (calendarItemEvent != null) {
                    calendarItemEvent.event?.let { event ->
                        if (event.calendaritem_category_id == 10L) {
                            var schedule: Schedule? = null
                            if (calendarItemEvent.event!!.schedules != null)
                                schedule = calendarItemEvent.event!!.schedules?.get(0)
                            if (schedule != null) {
                                viewModel.getReportStatus(currentUser!!.token, schedule.id, schedule.date
                                    ?: "")
                            }
                        } else {
                            viewModel.incrementCount()
                        }
                    }
                }
            }
            1 -> {
                lifecycleScope.launch {
                    if (cachedAttendees.isEmpty()) {
                        viewModel.incrementCount()
                    } else {
                        withContext(Dispatchers.IO) {
                            for (attendee in cachedAttendees)
                                attendee.photo_url = viewModel.getConnectionProfilePhoto(attendee.user_id)
                        }
                    }

                    val connectionIdsList = calendarItemEvent?.event?.invites

                    cachedConnections.clear()
                    if (connectionIdsList != null) {
                        for (i in connectionIdsList) {
                            if (cachedConnectionMap[i] != null) {
                                cachedConnections.add(cachedConnectionMap[i]!!)
                            }
                        }
                    }

                    // Shift clients are resolved the same way as invites; unknown ids are skipped.
                    val connectionClientsIdsList = calendarItemEvent?.event?.shift_schedule_clients

                    cachedConnectionsClient.clear()
                    if (connectionClientsIdsList != null) {
                        for (i in connectionClientsIdsList) {
                            if (cachedConnectionMap[i] != null) {
                                cachedConnectionsClient.add(cachedConnectionMap[i]!!)
                            }
                        }
                    }

                    calendarItemEvent?.task?.let {
                        lifecycleScope.launch {
                            viewModel.incrementCount()
                        }
                    }
                }
            }
            2 -> {
                // Final shift stage: build the pages and hide the loader.
                setupViewPager()
                showLoading(false)
                cachedAddCaseNoteModalDialog?.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Adds each page only if it is not already attached, so a second run refreshes content without
     * duplicating pages. After the last loop the first page is visible and every other page is
     * GONE. Nothing happens when there is no item.
     */
    private fun setupViewPager() {
        if (cachedCalendarItem == null)
            return
        var itemList: MutableList<BaseItemView>
        if (cachedCalendarItem?.event != null) {
            itemList = getCalendarDetailViewItems(event = cachedCalendarItem?.event,
                task = null).toMutableList()
            itemList.forEach {
                if (it.parent == null)
                    binding.contContent.addView(it)
                if (itemList.indexOf(it) > 0)
                    it.visibility = View.INVISIBLE
            }
        } else {
            itemList = getCalendarDetailViewItems(event = null,
                task = cachedCalendarItem?.task).toMutableList()
        }

        itemList.forEach {
            if (it.parent == null)
                binding.contContent.addView(it)
            if (itemList.indexOf(it) > 0)
                it.visibility = View.GONE

        }
    }

    /**
     * Builds one page per tab of the item's kind, reusing the existing child at the tab's index or
     * creating a new BaseItemView. The branch order matches setupTabs, so page index equals tab
     * index. An event that matches no branch gets no pages.
     */
    private fun getCalendarDetailViewItems(
        event: Event?,
        task: Task?
    ): List<BaseItemView> {
        val viewList = ArrayList<BaseItemView>()
        // for every item view, set a list item here
        when {
            event != null -> {
                val listener = object : BaseItemView.Listener {
                    override fun onGetDirectionsClick(coordinates: LatLng) {
                        openLocationIntent(coordinates)
                    }

                    // Ignored unless checked in. Online, the trip stops only when the view reports
                    // isTravelling false while a trip is active; every other case starts a trip.
                    // Offline, a manual trip entry opens instead.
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
                                // The AppLocal flag records that the disclosure was accepted
                                // before; until then the disclosure dialog comes first and leads
                                // to setupLocationService.
                                if (AppLocal.getIsAlreadyAllowLocationPermission(this@CalendarDetailActivity)) {
                                    if (isLocationPermissionGranted() ||
                                        isLocationPermissionGrantedForForegroundOnly()
                                    ) {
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

                            // The pressed view is remembered only online, for the permission
                            // result and the tracking observers.
                            cachedMapItemView = view
                        } else
                            openAdjustTrackingDialog()
                    }

                    override fun onCaseNoteItemClick(caseNote: CaseNote) {
                        openCaseNoteActivity(caseNote)
                    }

                    override fun onAddCaseNote() {
                        openAddCaseNoteDialog(CalendarDetailAddCaseNoteListener(this@CalendarDetailActivity, event))
                    }

                    override fun openReportFormat(reportFormat: ReportFormat) {
                        // Opening is blocked only when the user is not checked in and the item is
                        // a time log.
                        if (!isCheckedIn && cachedCalendarItem?.event?.note_id != null
                            && cachedCalendarItem?.event?.notes != null
                        ) {
                            return
                        }

                        // Online, a completed form opens in update mode; an incomplete one is
                        // fetched first, with the shift id for shifts, and opens from the
                        // cachedSelectedReportFormat observer. Offline, only incomplete forms
                        // open.
                        if (isNetworkAvailable) {
                            if (reportFormat.is_completed) {
                                openReportFormatForCreatedReportActivity(reportFormat, getColor())
                            } else {
                                if (event.calendaritem_category_id == 10L &&
                                    event.shift != null
                                ) {
                                    viewModel.getReportFormatWithShiftId(
                                        currentUser!!.token,
                                        reportFormat.id,
                                        event.shift!!.id
                                    )
                                } else
                                    viewModel.getReportFormat(currentUser!!.token, reportFormat.id)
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
                        // The goal is remembered so openReportFormatActivity can attach its plan
                        // version id once the fetched format arrives.
                        selectedGoal = goal
                        viewModel.getReportFormat(currentUser!!.token, reportFormat.id)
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

                    // Rebuilds the form list and cachedReportformatList. It marks is_completed on
                    // the shared ReportFormat objects in reportFormatMap, so every list that holds
                    // them sees the same flag.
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
                                // Offline, a queued report whose related_id equals the format id
                                // also counts as complete.
                                cachedReportOfflineItems.forEach { offline ->
                                    if (offline.related_id == id.toLong()) {
                                        isComplete = true
                                    }
                                }
                            }

                            // Formats missing from reportFormatMap are left out of both lists.
                            reportFormatMap[id]?.run {
                                this.is_completed = isComplete
                                cachedReportformatList.add(this)

                                items.add(
                                    CalendarDetailListItem(
                                        report_format = reportFormatMap[id]
                                    )
                                )
                            }

                        }
                        return CalendarDetailListViewItem(
                            calendarDetailListItems = items,
                            itemListType = CalendarDetailItemListTypes.FORM
                        )
                    }

                    override fun onClickLink(id: Int) {
                        // The id is the goal index from the goals markdown link.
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
                        openAddAttachmentDialog(CalendarDetailAddAttachmentListener(this@CalendarDetailActivity))
                    }

                    override fun onUpdateTimeSheet() {
                        // When the organisation forces form completion and a form is unanswered,
                        // the warning opens and the time-sheet tab is selected instead of the
                        // update screen.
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
                        // Any unanswered form blocks submission with the warning, whatever
                        // force_complete_form says.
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

                            // Open service-booking visits are those with a patient, no check-out,
                            // a calendar item and a schedule id above 0.
                            cachedActiveCarerVisitList?.forEach { activeCarerVisit ->
                                if (activeCarerVisit.patient_user_id > 0 &&
                                    activeCarerVisit.checkout == null
                                    && activeCarerVisit.calendar_item_id != null &&
                                    activeCarerVisit.calendarschedule_id > 0
                                ) {
                                    activeServiceBookingCarerVisit.add(activeCarerVisit)
                                }
                            }

                            // Only shifts ask the user to check out of an open booking first;
                            // service bookings go straight to the time-sheet dialog.
                            if (activeServiceBookingCarerVisit.isNotEmpty()) {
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

                    override fun isOngoingSleep(): Boolean {
                        // A sleep period counts as running while an active sleep-over exists and
                        // its end is empty.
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

                    override fun onCheckboxTick(serviceTask: ServiceTask) {
                        // toggle the completion state sent to the server
                        val isCompleted =
                            if (serviceTask.is_completed == 1) 0 else 1
                        // is_completed 1 sends 0, and any other value sends 1.
                        viewModel.putServiceTaskChangeStatus(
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
                                CalendarDetailListItem(service_task = item)
                            )
                        }

                        return CalendarDetailListViewItem(
                            calendarDetailListItems = items,
                            itemListType = CalendarDetailItemListTypes.STRING
                        )
                    }

                    // Builds one form group per shift client. Each format is copied before
                    // is_completed is set, so one client's completion does not show on another
                    // client's copy.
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
                                        cachedReportOfflineItems.forEach { offline ->
                                            if (offline.related_id == id.toLong()) {
                                                isComplete = true
                                            }
                                        }
                                    }

                                    // Formats missing from reportFormatMap are skipped for that
                                    // client.
                                    reportFormatMap[id]?.copy()?.let {
                                        it.is_completed = isComplete
                                        formList.add(it)
                                    }
                                }

                                val clientFormItem = ReportFormatClientItem().apply {
                                    this.items = formList
                                    this.userId = userId
                                    this.connection = cachedConnectionMap[userId]
                                }
                                cachedReportformatListForClient.add(clientFormItem)

                                items.add(
                                    CalendarDetailListItem(
                                        clientForms = clientFormItem
                                    )
                                )
                            }
                        }

                        return CalendarDetailListViewItem(
                            calendarDetailListItems = items,
                            itemListType = CalendarDetailItemListTypes.CLIENT_FORMS
                        )
                    }

                    override fun openClientReportFormat(reportFormat: ReportFormat, userId: Long?) {
                        // Client forms open only while checked in.
                        if (!isCheckedIn) {
                            return
                        }

                        // Online, a completed form opens that client's report. An incomplete one
                        // is fetched only for shifts with a shift object, with the client
                        // remembered for the report screen. Offline, incomplete forms open
                        // directly.
                        if (isNetworkAvailable) {
                            if (reportFormat.is_completed) {
                                openReportFormatForCreatedReportActivity(reportFormat, getColor(), userId)
                            } else {
                                if (event.calendaritem_category_id == 10L &&
                                    event.shift != null
                                ) {
                                    selectedClientUserIdForForm = userId
                                    viewModel.getReportFormatWithShiftId(
                                        currentUser!!.token,
                                        reportFormat.id,
                                        event.shift!!.id
                                    )
                                }
                            }
                        } else {
                            if (!reportFormat.is_completed) {
                                openReportFormatActivity(reportFormat, getColor())
                            }
                        }
                    }
                }
                when {
                    // Social groups (category 5) come first, before the reminder and event checks
                    // that would also match category 5.
                    event.calendaritem_category_id == 5L -> {
                        SocialGroupTabs.values().forEach { tab ->
                            val childView =
                                binding.contContent.getChildAt(
                                    SocialGroupTabs.values().indexOf(tab)
                                )
                                    ?: BaseItemView(this)
                            val baseItemView = childView as BaseItemView
                            baseItemView.setListener(listener)
                            baseItemView.setCalendarDetailItemViewList(getSocialGroupViewItems(
                                event,
                                tab
                            ))
                            viewList.add(baseItemView)
                        }
                    }
                    // Reminders match categories up to 7, while events below need a category under
                    // 7.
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
                            baseItemView.setListener(listener)
                            baseItemView.setCalendarDetailItemViewList(getCircleEventViewItems(
                                event,
                                tab
                            ))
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
                            baseItemView.setListener(listener)
                            baseItemView.setCalendarDetailItemViewList(getCircleEventViewItems(
                                event,
                                tab
                            ))
                            viewList.add(baseItemView)
                        }
                    }
                    // Carer visits are matched by category name before the shift check.
                    event.category.equals("carer visit", ignoreCase = true) -> {
                        ServiceBookingTabs.values().forEach { tab ->
                            val childView =
                                binding.contContent.getChildAt(
                                    ServiceBookingTabs.values().indexOf(tab)
                                )
                                    ?: BaseItemView(this)
                            val baseItemView = childView as BaseItemView
                            baseItemView.setListener(listener)
                            baseItemView.setCalendarDetailItemViewList(getServiceBookingViewItems(
                                event,
                                tab
                            ))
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
                            baseItemView.setListener(listener)
                            baseItemView.setCalendarDetailItemViewList(getShiftBookingViewItems(
                                event,
                                tab
                            ))
                            viewList.add(baseItemView)
                        }
                    }
                }
            }
            else -> {
                // Items with no event are tasks: one page per TaskTabs value, each with its own
                // listener that answers directions, goal links and the state queries shared with
                // events.
                TaskTabs.values().forEach { tab ->
                    val childView =
                        binding.contContent.getChildAt(
                            TaskTabs.values().indexOf(tab)
                        )
                            ?: BaseItemView(this)
                    val baseItemView = childView as BaseItemView
                    baseItemView.setListener(object : BaseItemView.Listener {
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

                    })
                    // Here the task has to be non-null, since the event is null.
                    baseItemView.setCalendarDetailItemViewList(getTaskViewItems(task!!, tab))
                    viewList.add(baseItemView)
                }
            }
        }
        return viewList
    }

    /**
     * True when a completed report matches both the format id and the client. For example, format
     * 12 for client 7 matches only a report with reportformat.id 12 and patient_user_id 7.
     */
    fun checkIfHasCreateClientReport(formformat : Long?,userId : Long?) : Boolean {
        return cachedCompletedReportsForClient.any { it.reportformat?.id == formformat &&  it.patient_user_id == userId }
    }

    private fun openCaseNoteActivity(caseNote: CaseNote) {
        val intent = Intent(this, CaseNoteDetailActivity::class.java)
        intent.putExtra("EXTRA_CASE_NOTE", caseNote)
        startActivity(intent)
    }

    private fun openCallSpecificPerson(moduleName : String, callPerson : String) {
        val intent = Intent(this, PeopleActivity::class.java)
        intent.putExtra("EXTRA_MODULE_NAME", moduleName)
        intent.putExtra("EXTRA_CALL_PERSON", callPerson)
        startActivity(intent)
    }

    private fun openUpdateTimeSheetActivity() {
        // The colour extra is the one the screen received, not the derived colour. Time-sheet
        // rows, the active visit and the item are passed along.
        val intent = Intent(this, UpdateTimeSheetActivity::class.java)
        intent.putExtra("INTENT_EXTRA_COLOR", getExtraColor())
        intent.putParcelableArrayListExtra("INTENT_EXTRA_TIME_SHEET",timeSheetItem)
        intent.putExtra("INTENT_ACTIVE_CARER_VISIT",cachedActiveCarerVisit)
        intent.putExtra("INTENT_CALENDAR_ITEM_ID",cachedCalendarItem?.event?.id)
        intent.putExtra("EXTRA_CALENDAR_ITEM", cachedCalendarItem)

        // The sleep-over flag comes from the first booking details present: request booking, then
        // ad-hoc, then shift. This order differs from getBookingId's.
        val isSleepOver = if (cachedCalendarItem?.event?.booking_details != null) {
            cachedCalendarItem?.event?.booking_details!!.is_sleepover
        } else if (cachedCalendarItem?.event?.adhoc_bookings?.booking_details != null) {
            cachedCalendarItem?.event?.adhoc_bookings?.booking_details!!.is_sleepover
        } else if (cachedCalendarItem?.event?.shift?.booking_details != null) {
            cachedCalendarItem?.event?.shift?.booking_details!!.is_sleepover
        } else {
            false
        }

        intent.putExtra("INTENT_IS_SLEEPOVER", isSleepOver)
        timeSheetActivityResult.launch(intent)
    }

    private fun updateCheckInDependentViews() {
        // Pages are refreshed only for event items; each child has to be a BaseItemView.
        val childCount = binding.contContent.childCount
        for (viewIndex in 0 until childCount) {
            val baseItemView = binding.contContent.getChildAt(viewIndex)
            if (cachedCalendarItem != null && cachedCalendarItem!!.event != null) {
                (baseItemView as BaseItemView).updateCheckInDependentView()
            }
        }
    }

    private fun updateFormViews() {
        // Same loop as updateCheckInDependentViews, refreshing the forms part of each page.
        val childCount = binding.contContent.childCount
        for (viewIndex in 0 until childCount) {
            val baseItemView = binding.contContent.getChildAt(viewIndex)
            if (cachedCalendarItem != null && cachedCalendarItem!!.event != null) {
                (baseItemView as BaseItemView).updateForm()
            }
        }
    }

    private fun updateClientForm() {
        // Same loop, refreshing the per-client forms part.
        val childCount = binding.contContent.childCount
        for (viewIndex in 0 until childCount) {
            val baseItemView = binding.contContent.getChildAt(viewIndex)
            if (cachedCalendarItem != null && cachedCalendarItem!!.event != null) {
                (baseItemView as BaseItemView).updateClientForm()
            }
        }
    }

    private fun updateTaskViews() {
        // Same loop, refreshing the task part.
        val childCount = binding.contContent.childCount
        for (viewIndex in 0 until childCount) {
            val baseItemView = binding.contContent.getChildAt(viewIndex)
            if (cachedCalendarItem != null && cachedCalendarItem!!.event != null) {
                (baseItemView as BaseItemView).updateTask()
            }
        }
    }

    /**
     * Rows are sorted with CalendarDetailActivitySortedDateComparator before the pages redraw,
     * because the builders add them grouped by kind, not by time.
     */
    private fun updateTimeSheetViews() {

        // time sheet entries must be sorted before the views are refreshed
        timeSheetItem.sortWith(CalendarDetailActivitySortedDateComparator())

        val childCount = binding.contContent.childCount
        for (viewIndex in 0 until childCount) {

            val baseItemView = binding.contContent.getChildAt(viewIndex)
            if (cachedCalendarItem != null && cachedCalendarItem!!.event != null) {
                (baseItemView as BaseItemView).updateTimeSheet()
            }
        }
    }

    /**
     * Maps the page index to the tab enum of the item's kind, using the same branch order as
     * getCalendarDetailViewItems. An index past the enum's size leaves the page unchanged.
     */
    private fun updateCalendarDetailViewItems(event: Event?, task: Task?, index: Int = 0, baseItemView: BaseItemView) {
        if (event != null) {
            when {
                event.calendaritem_category_id == 5L -> {
                    if (SocialGroupTabs.values().size > index) {
                        val socialGroupTabs: SocialGroupTabs = SocialGroupTabs.values()[index]
                        baseItemView.setCalendarDetailItemViewList(getSocialGroupViewItems(event,socialGroupTabs))
                    }
                }

                event.calendaritem_category_id <= 7L && event.type.equals("reminder", ignoreCase = true) -> {
                    if (CircleEventTabs.values().size > index){
                        val circleEventTabs: CircleEventTabs = CircleEventTabs.values()[index]
                        baseItemView.setCalendarDetailItemViewList(getCircleEventViewItems(event,circleEventTabs))
                    }
                }

                event.calendaritem_category_id < 7L && event.type.equals("event", ignoreCase = true) -> {
                    if (CircleEventTabs.values().size > index) {
                        val circleEventTabs: CircleEventTabs = CircleEventTabs.values()[index]

                        baseItemView.setCalendarDetailItemViewList(getCircleEventViewItems(event,circleEventTabs))

                    }
                }
                event.category.equals("carer visit", ignoreCase = true) -> {
                    if (ServiceBookingTabs.values().size > index) {
                        val serviceBookingTabs: ServiceBookingTabs = ServiceBookingTabs.values()[index]
                        baseItemView.setCalendarDetailItemViewList(getServiceBookingViewItems(event,serviceBookingTabs))
                    }
                }
                event.calendaritem_category_id == 10L -> {
                    if (ShiftEventTabs.values().size > index) {
                        val shiftTabs: ShiftEventTabs = ShiftEventTabs.values()[index]
                        baseItemView.setCalendarDetailItemViewList(getShiftBookingViewItems(event,shiftTabs))

                    }
                }
            }
        } else {
            for (tasksHeaderString in TaskTabs.values()) {
                baseItemView.setCalendarDetailItemViewList(getTaskViewItems(task!!,TaskTabs.values()[index]))

            }
        }
    }

    /**
     * Builds social group pages by tab: details with photos, location, RSVP sections, and
     * resources for any other tab. The event must carry a socialgroup.
     */
    private fun getSocialGroupViewItems(event: Event, socialGroupTabs: SocialGroupTabs): List<CalendarDetailViewItem> {
        val list: MutableList<CalendarDetailViewItem> = arrayListOf()

        val socialGroup: SocialGroup = event.socialgroup!!

        if (socialGroupTabs == SocialGroupTabs.DETAILS) {
            list.add(CalendarDetailViewItem(title = event.socialgroup?.title, description = event.details, color = "#000000", type = CalendarDetailViewTypes.CONTENT_ITEM))
            list.add(CalendarDetailViewItem(title = getString(R.string.str_event_photos), color = ColorUtil.SOCIAL_GROUP_COLOR, attachments = event.attachments, type = CalendarDetailViewTypes.CONTENT_ITEM_PHOTO))
        } else if (socialGroupTabs == SocialGroupTabs.LOCATION) {
            // The start location is marked as travelling only while a trip for this item is
            // tracked.
            if (event.start_location != null) {
                event.start_location?.is_travelling =
                    (cachedActiveTravelTracking != null && isTravelTracking)
                list.add(CalendarDetailViewItem(title = getString(R.string.str_location), description = socialGroup.details, color = ColorUtil.SOCIAL_GROUP_COLOR, location = event.start_location, type = CalendarDetailViewTypes.MAP))
            }
        } else if (socialGroupTabs == SocialGroupTabs.ATTENDANCE) {
            // RSVP entries are split by rsvp id into four sections: 2 under the needs-transport
            // heading, 3 under no-transport, 1 under invited and 4 under not going. Other ids are
            // not listed. The list has to be loaded, which loader stage 3 does for social groups.
            val calendarDetailRSVPAttendanceListItemsGoingNeedTransport = cachedRSVPAttendance!!.filter { it.rsvp?.id == 2L }.map {
                CalendarDetailListItem(rsvpAttendance = it)
            }
            val calendarDetailRSVPAttendanceListItemsGoingNeedTransportListViewItem = CalendarDetailListViewItem(
                calendarDetailListItems = calendarDetailRSVPAttendanceListItemsGoingNeedTransport,
                itemListType = CalendarDetailItemListTypes.STRING
            )
            list.add(CalendarDetailViewItem(title = getString(R.string.str_rsvp_going_need_transport), color = cachedColor, calendarDetailListViewItem = calendarDetailRSVPAttendanceListItemsGoingNeedTransportListViewItem, type = CalendarDetailViewTypes.CONTENT_ITEM_LIST))

            val calendarDetailRSVPAttendanceListItemsGoingNeedNoTransport = cachedRSVPAttendance!!.filter { it.rsvp?.id == 3L }.map {
                CalendarDetailListItem(rsvpAttendance = it)
            }
            val calendarDetailRSVPAttendanceListItemsGoingNoNeedTransportListViewItem = CalendarDetailListViewItem(
                calendarDetailListItems = calendarDetailRSVPAttendanceListItemsGoingNeedNoTransport,
                itemListType = CalendarDetailItemListTypes.STRING
            )
            list.add(CalendarDetailViewItem(title = getString(R.string.str_rsvp_going_no_need_trasponrt), color = cachedColor, calendarDetailListViewItem = calendarDetailRSVPAttendanceListItemsGoingNoNeedTransportListViewItem, type = CalendarDetailViewTypes.CONTENT_ITEM_LIST))

            val calendarDetailRSVPAttendanceListItemsInvited = cachedRSVPAttendance!!.filter { it.rsvp?.id == 1L }.map {
                CalendarDetailListItem(rsvpAttendance = it)
            }
            val calendarDetailRSVPAttendanceListItemsInvitedListViewItem = CalendarDetailListViewItem(
                calendarDetailListItems = calendarDetailRSVPAttendanceListItemsInvited,
                itemListType = CalendarDetailItemListTypes.STRING
            )
            list.add(CalendarDetailViewItem(title = getString(R.string.str_rsvp_invited), color = cachedColor, calendarDetailListViewItem = calendarDetailRSVPAttendanceListItemsInvitedListViewItem, type = CalendarDetailViewTypes.CONTENT_ITEM_LIST))

            val calendarDetailRSVPAttendanceListItemsNotGoing = cachedRSVPAttendance!!.filter { it.rsvp?.id == 4L }.map {
                CalendarDetailListItem(rsvpAttendance = it)
            }
            val calendarDetailRSVPAttendanceListItemsNotGoingListViewItem = CalendarDetailListViewItem(
                calendarDetailListItems = calendarDetailRSVPAttendanceListItemsNotGoing,
                itemListType = CalendarDetailItemListTypes.STRING
            )
            list.add(CalendarDetailViewItem(title = getString(R.string.str_rsvp_not_going), color = cachedColor, calendarDetailListViewItem = calendarDetailRSVPAttendanceListItemsNotGoingListViewItem, type = CalendarDetailViewTypes.CONTENT_ITEM_LIST))
        } else {
            // Any remaining tab shows the group's resources in the social group colour.
            list.add(CalendarDetailViewItem(socialGroup.title, null, socialGroup.details, ColorUtil.SOCIAL_GROUP_COLOR, socialgroup_resources = socialGroup.socialgroup_resources, type = CalendarDetailViewTypes.CONTENT_ITEM_PHOTO))
        }

        return list
    }

    /**
     * Builds the contents of one service booking tab. isTimeLog marks items with both notes and
     * note_id, which lose their add links.
     */
    private fun getServiceBookingViewItems(
        event: Event,
        serviceBookingTabs: ServiceBookingTabs
    ): List<CalendarDetailViewItem> {
        val isTimeLog = event.notes != null && event.note_id != null
        val viewItems: MutableList<CalendarDetailViewItem> = ArrayList()
        when (serviceBookingTabs) {
            ServiceBookingTabs.DETAILS -> {
                viewItems.add(
                    CalendarDetailViewItem(
                        description = event.details,
                        type = CalendarDetailViewTypes.CONTENT_ITEM
                    )
                )
                if (event.important_notes != null) {
                    viewItems.add(
                        CalendarDetailViewItem(
                            title = getString(R.string.str_important_notes),
                            description = event.important_notes,
                            type = CalendarDetailViewTypes.CONTENT_ITEM
                        )
                    )
                }
                var showSleepOverAlert: Boolean? = false
                var sleepOverDuration: Long = 0
                var sleepOverStartTime: String? = null
                var endTime: String? = null
                var startDate: String? = null
                val schedule = event.schedules
                if (schedule != null) {
                    if (schedule.isNotEmpty()) {
                        startDate = schedule[0].date
                    }
                }
                // The sleep start joins the first schedule's date with sleepperiod_starttime and
                // parses the result in the event's time zone (UTC when tz_name is missing), then
                // shows it as "hh:mm aa" in the device locale; "22:00:00" gives "10:00 PM". The
                // request, ad-hoc and shift bookings are read in that order, and a later one
                // overrides an earlier one.
                if (event.booking_details != null && event.booking_details?.sleepperiod_starttime != null) {
                    val sdf =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val startDateTimeStr = "$startDate ${event.booking_details?.sleepperiod_starttime}"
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
                // The sleep row appears only with a start time and a sleep-over flag. The duration
                // goes to toDatePlus as minutes to compute the shown end.
                if (!sleepOverStartTime.isNullOrEmpty() && showSleepOverAlert == true) {
                    val durationInMinutes = sleepOverDuration.toInt()
                    endTime = sleepOverStartTime.toDatePlus(
                        minutes = durationInMinutes,
                        rawPattern = DateUtil.TIME_FORMAT_H_MM_AA,
                        targetPattern = DateUtil.TIME_FORMAT_H_MM_AA
                    )
                    val sleepOverPeriodTitle =
                        getString(R.string.sleep_period_start_end_time_format).format(
                            sleepOverStartTime,
                            endTime
                        )
                    viewItems.add(
                        CalendarDetailViewItem(
                            title = getString(R.string.str_sleep_period),
                            type = CalendarDetailViewTypes.CONTENT_ITEM,
                            description = sleepOverPeriodTitle,
                            isRichText = false,
                        )
                    )
                }
                viewItems.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_tasks_for_completion),
                        type = CalendarDetailViewTypes.CHECKBOX,
                        color = cachedColor,
                        calendarDetailListViewItem = CalendarDetailListViewItem(
                            calendarDetailListItems = event.servicetasks?.map {
                                CalendarDetailListItem(service_task = it)
                            } ?: emptyList(),
                            itemListType = CalendarDetailItemListTypes.STRING
                        ),
                    )
                )
                //build consolidated instructions
                val instructions = ArrayList<Note>()
                // Instructions merge internal notes, care plan notes and the notes of the request
                // and ad-hoc bookings.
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

                if(event.booking_details?.notes != null) {
                    if (!event.booking_details!!.notes.isNullOrEmpty()) {
                        // A booking note is wrapped as a Note with zero ids and empty strings so
                        // it can be listed and sorted by the booking's created value.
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
                // Notes with the same trimmed, lower-cased text are kept once (the first
                // occurrence wins), then sorted by created, newest first.
                val uniqueInstructions = instructions
                    .distinctBy { it.content?.trim()?.lowercase() ?: "" } // Distinct by content
                    .sortedByDescending { it.created }

                viewItems.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_instructions),
                        type = CalendarDetailViewTypes.CONTENT_ITEM_LIST,
                        color = cachedColor,
                        calendarDetailListViewItem = CalendarDetailListViewItem(
                            calendarDetailListItems = uniqueInstructions.map {
                                CalendarDetailListItem(notes = it)
                            },
                            itemListType = CalendarDetailItemListTypes.STRING
                        ),
                    )
                )
                val attendees = cachedConnections
                // Attendees come from resolved invite connections; when there are none, invites
                // are looked up among care organisation users and unknown ids are skipped.
                val attendeesListViewItem = CalendarDetailListViewItem(
                    calendarDetailListItems =
                    //attendee connections data
                    if (attendees.isNotEmpty()) {
                        attendees.map {
                            CalendarDetailListItem(
                                photo_detail = PhotoDetailItem(
                                    name = String.format(
                                        "%s %s",
                                        it.first_name,
                                        it.last_name
                                    ),
                                    photo_url = it.profile_picture_url
                                )
                            )
                        }
                    } else {
                        //careorgUser attendee data, invites without a known user are skipped
                        event.invites?.mapNotNull {
                            // The photo URL joins API_BASE_URL, with its trailing slashes trimmed,
                            // to the stored picture path with one slash.
                            val rowData = cachedCareOrgUserMap[it]
                            if (rowData != null) {
                                CalendarDetailListItem(
                                    photo_detail = PhotoDetailItem(
                                        name = String.format(
                                            "%s %s",
                                            rowData.staff_information?.users?.first_name,
                                            rowData.staff_information?.users?.last_name
                                        ),
                                        photo_url = BuildConfig.API_BASE_URL.trimEnd('/') + "/" + rowData.staff_information?.users?.profile_picture
                                    )
                                )
                            } else {
                                null
                            }
                        } ?: emptyList()
                    },
                    itemListType = CalendarDetailItemListTypes.ATTENDEES_COLLAPSED
                )

                // The change-staff link shows only for these roles and not on time logs; everyone
                // else sees the attendee list without it.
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
                                title_link = getString(R.string.str_change_staff),
                                color = cachedColor,
                                type = CalendarDetailViewTypes.ITEM_LIST,
                                calendarDetailListViewItem = attendeesListViewItem
                            )
                        )
                    }else{
                        viewItems.add(
                            CalendarDetailViewItem(
                                title = getString(R.string.str_attendees),
                                color = cachedColor,
                                type = CalendarDetailViewTypes.ITEM_LIST,
                                calendarDetailListViewItem = attendeesListViewItem
                            )
                        )
                    }
                } else {
                    viewItems.add(
                        CalendarDetailViewItem(
                            title = getString(R.string.str_attendees),
                            color = cachedColor,
                            type = CalendarDetailViewTypes.ITEM_LIST,
                            calendarDetailListViewItem = attendeesListViewItem
                        )
                    )
                }

                // Time logs show attachments without the add link.
                if (isTimeLog) {
                    viewItems.add(
                        CalendarDetailViewItem(
                            title = getString(R.string.str_attachments),
                            color = cachedColor,
                            attachments = cachedBookingAttachments,
                            type = CalendarDetailViewTypes.DOWNLOAD_LIST,
                            isRichText = false
                        )
                    )
                } else {
                    viewItems.add(
                        CalendarDetailViewItem(
                            title = getString(R.string.str_attachments),
                            title_link = getString(R.string.str_plus_add_attachments),
                            color = cachedColor,
                            attachments = cachedBookingAttachments,
                            type = CalendarDetailViewTypes.DOWNLOAD_LIST,
                            isRichText = false
                        )
                    )
                }
            }
            ServiceBookingTabs.FORMS -> {
                val formList = mutableListOf<CalendarDetailListItem>()
                val formIds = event.reportformats
                cachedReportformatList.clear()
                // Same completion rule as getUpdatedFormList; it also rebuilds
                // cachedReportformatList and marks the shared format objects.
                if(formIds != null) {
                    formIds.forEach {
                        var isCompleted = false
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

                        if (reportFormatMap[it] != null) {
                            reportFormatMap[it]?.is_completed = isCompleted
                            reportFormatMap[it]?.let { data ->
                                cachedReportformatList.add(data)
                            }
                            formList.add(CalendarDetailListItem(report_format = reportFormatMap[it]))
                        }
                    }
                }
                viewItems.add(
                    CalendarDetailViewItem(
                        calendarDetailListViewItem = CalendarDetailListViewItem(
                            calendarDetailListItems = formList,
                            itemListType = CalendarDetailItemListTypes.FORM
                        ),
                        color = cachedColor,
                        type = CalendarDetailViewTypes.FORMS
                    )
                )
            }
            ServiceBookingTabs.HEALTH_GOALS -> {
                val formList = mutableListOf<CalendarDetailListItem>()
                // Goals listed on the request booking are matched against the patient goals, and
                // each matching goal adds a row per report format known locally. Ad-hoc booking
                // goals are added the same way afterwards.
                event.booking_details?.goals?.forEach { bookingGoalId ->
                    goals?.forEach { goal ->
                        if (goal.id == bookingGoalId) {
                            goal.reportformats?.forEach { reportFormatId ->
                                if (reportFormatMap[reportFormatId.toInt()] != null) {
                                    formList.add(
                                        CalendarDetailListItem(
                                            report_format = reportFormatMap[reportFormatId.toInt()],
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
                                            report_format = reportFormatMap[reportFormatId.toInt()],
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
                        color = cachedColor,
                        type = CalendarDetailViewTypes.HEALTH_GOALS,
                        calendarDetailListViewItem = CalendarDetailListViewItem(
                            calendarDetailListItems = formList,
                            itemListType = CalendarDetailItemListTypes.HEALTH_GOAL
                        ),
                    )
                )
            }
            ServiceBookingTabs.CLIENT -> {
                val personalDetailList: MutableList<CalendarDetailListItem> = mutableListOf()
                // Personal details appear only once patient details have loaded.
                if (cachedPatientDetail != null) {
                    personalDetailList.addAll(
                        getPersonalDetailsFieldDetailList(
                            cachedPatientDetail!!
                        )
                    )
                }

                val personalDetailListViewItem = CalendarDetailListViewItem(
                    calendarDetailListItems = personalDetailList,
                    itemListType = CalendarDetailItemListTypes.FIELD_DETAIL
                )
                if (personalDetailListViewItem.calendarDetailListItems.isNotEmpty()) {
                    viewItems.add(
                        CalendarDetailViewItem(
                            title = getString(R.string.str_personal_details),
                            color = cachedColor,
                            type = CalendarDetailViewTypes.DETAIL_LIST,
                            calendarDetailListViewItem = personalDetailListViewItem
                        )
                    )
                }
                // Only client groups with display == 1 are listed; a null group list gives an
                // empty section.
                viewItems.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_clientgroups),
                        color = cachedColor,
                        type = CalendarDetailViewTypes.CONTENT_ITEM_LIST,
                        calendarDetailListViewItem = CalendarDetailListViewItem(
                            calendarDetailListItems = clientgroups?.mapNotNull {
                                if (it.clientgroups?.display == 1) CalendarDetailListItem(
                                    clientgroup = it
                                )
                                else null
                            } ?:emptyList(),
                            itemListType = CalendarDetailItemListTypes.STRING
                        )
                    )
                )
                viewItems.addAll(getClientMiscDetails())
                val caseNoteList : MutableList<CalendarDetailListItem> = mutableListOf()
                val maxNotesToShow = 10
                // Shows at most the first 10 notes in cached order.
                val limitedCaseNotes = cachedPatientCaseNotes.filterIndexed { index, _ -> index < maxNotesToShow }
                limitedCaseNotes.forEach { caseNote ->
                    caseNoteList.add(CalendarDetailListItem(case_note = caseNote))
                }
                // The add-case-note link shows only in the field staff calendar module and not on
                // time logs.
                viewItems.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_case_notes),
                        title_link = if (getExtraModuleType() != null && getExtraModuleType().equals(
                                "FIELD_STAFF_CALENDAR",
                                ignoreCase = true
                            ) && !isTimeLog
                        ) getString(R.string.str_plus_add_case_note) else null,
                        color = cachedColor,
                        type = CalendarDetailViewTypes.CONTENT_ITEM_LIST,
                        calendarDetailListViewItem = CalendarDetailListViewItem(
                            calendarDetailListItems = caseNoteList,
                            itemListType = CalendarDetailItemListTypes.STRING
                        ),
                    )
                )
                // Call buttons are added for the client's care manager, rostering consultant and
                // scheduling consultant, each only when that person is in cachedConnectionMap. The
                // button carries the person's user id as text.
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
                                color = cachedColor,
                                type = CalendarDetailViewTypes.BUTTON,
                                calendarDetailButtonItem = CalendarDetailButtonItem(
                                    buttonData = CalendarDetailButtonItemData(
                                        buttonLabel = getString(
                                            R.string.str_call_format,
                                            getString(
                                                R.string.str_two_string_formatter,
                                                careManagerConnection.first_name,
                                                careManagerConnection.last_name
                                            )
                                        ),
                                        buttonSpecific = careManagerConnection.user_id.toString(),
                                    ),
                                    buttonType = CalendarDetailButtonTypes.CALL_CARE_MANAGER,
                                ),

                                )
                        )
                    }
                    if (rosteringConsultantConnection != null) {
                        viewItems.add(
                            CalendarDetailViewItem(
                                title = getString(R.string.str_call_rostering_consultant),
                                color = cachedColor,
                                type = CalendarDetailViewTypes.BUTTON,
                                calendarDetailButtonItem = CalendarDetailButtonItem(
                                    buttonData = CalendarDetailButtonItemData(
                                        buttonLabel = getString(
                                            R.string.str_call_format,
                                            getString(
                                                R.string.str_two_string_formatter,
                                                rosteringConsultantConnection.first_name,
                                                rosteringConsultantConnection.last_name
                                            )
                                        ),
                                        buttonSpecific = rosteringConsultantConnection.user_id.toString(),
                                    ),
                                    buttonType = CalendarDetailButtonTypes.CALL_ROSTERING_CONSULTANT,
                                ),

                                )
                        )
                    }
                    if (schedulingConsultantConnection != null) {
                        viewItems.add(
                            CalendarDetailViewItem(
                                title = getString(R.string.str_call_scheduling_consultant),
                                color = cachedColor,
                                type = CalendarDetailViewTypes.BUTTON,
                                calendarDetailButtonItem = CalendarDetailButtonItem(
                                    buttonData = CalendarDetailButtonItemData(
                                        buttonLabel = getString(
                                            R.string.str_call_format,
                                            getString(
                                                R.string.str_two_string_formatter,
                                                schedulingConsultantConnection.first_name,
                                                schedulingConsultantConnection.last_name
                                            )
                                        ),
                                        buttonSpecific = schedulingConsultantConnection.user_id.toString(),
                                    ),
                                    buttonType = CalendarDetailButtonTypes.CALL_SCHEDULING_CONSULTANT,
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
                        color = cachedColor,
                        calendarTimeSheet = timeSheetItem,
                        type = CalendarDetailViewTypes.TIME_SHEET,
                    )
                )
                val manualLineItemList = mutableListOf<CalendarDetailListItem>()

                // Manual line items are those without billingcategory_type_id. They are taken from
                // the first item list present: ad-hoc, then request booking, then shift.
                if (event.adhoc_bookings?.booking_details?.items != null) {
                    event.adhoc_bookings?.booking_details?.items?.forEach { item ->
                        if (item.billingcategory_type_id == null) {
                            manualLineItemList.add(CalendarDetailListItem(manual_list_item = item))
                        }
                    }
                } else if (event.booking_details?.items != null) {
                    event.booking_details?.items?.forEach { item ->
                        if (item.billingcategory_type_id == null) {
                            manualLineItemList.add(CalendarDetailListItem(manual_list_item = item))
                        }
                    }
                } else if(event.shift?.booking_details?.items != null){
                    event.shift?.booking_details?.items?.forEach { item ->
                        if (item.billingcategory_type_id == null) {
                            manualLineItemList.add(CalendarDetailListItem(manual_list_item = item))
                        }
                    }
                }
                val manualListitemViewItem = CalendarDetailListViewItem(
                    calendarDetailListItems = manualLineItemList,
                    itemListType = CalendarDetailItemListTypes.FIELD_DETAIL
                )
                if (isTimeLog) {
                    viewItems.add(
                        CalendarDetailViewItem(
                            title = getString(R.string.str_manual_line_item),
                            color = cachedColor,
                            type = CalendarDetailViewTypes.MANUAL_LINE_ITEM,
                            calendarDetailListViewItem = manualListitemViewItem
                        )
                    )
                } else {
                    viewItems.add(
                        CalendarDetailViewItem(
                            title = getString(R.string.str_manual_line_item),
                            title_link = getString(R.string.str_plus_add_line_items),
                            color = cachedColor,
                            type = CalendarDetailViewTypes.MANUAL_LINE_ITEM,
                            calendarDetailListViewItem = manualListitemViewItem
                        )
                    )
                }

            }
            ServiceBookingTabs.LOCATION -> {
                // The start map is marked as travelling only while this item's trip is tracked.
                if (event.start_location != null) {
                    event.start_location?.is_travelling = null != cachedActiveTravelTracking && isTravelTracking
                    viewItems.add(
                        CalendarDetailViewItem(
                            title = getString(R.string.str_start_location),
                            color = cachedColor,
                            type = CalendarDetailViewTypes.MAP,
                            location = event.start_location,
                        )
                    )
                }
                // The end address text is built only to decide whether to show the end map; it is
                // shown when at least one address field is non-empty, and the map reads the
                // location itself.
                if (event.end_location != null) {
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
                        event.end_location?.is_travelling = false
                        viewItems.add(
                            CalendarDetailViewItem(
                                title = getString(R.string.str_end_location),
                                color = cachedColor,
                                type = CalendarDetailViewTypes.END_MAP,
                                location = event.end_location,
                            )
                        )
                    }
                }
            }
            ServiceBookingTabs.OTHERS -> {
                // Related media loaded for the ad-hoc booking's service.
                viewItems.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_related_media),
                        color = cachedColor,
                        type = CalendarDetailViewTypes.MEDIA_LIST,
                        calendarDetailMediaItem = cachedMediaList,
                    )
                )
            }
            else -> {}
        }

        return viewItems
    }

    /**
     * Get job offer view items
     * @param event [Event] selected event model.
     * @param jobOfferTabs [JobOfferTabs] job offer tabs.
     * @return [List] containing view items.
     */
    private fun getJobOfferViewItems(
        event: Event,
        jobOfferTabs: JobOfferTabs
    ): List<CalendarDetailViewItem> {
        val calendarDetailViewItemList: ArrayList<CalendarDetailViewItem> =
            ArrayList<CalendarDetailViewItem>()

        // Job offer tabs: details (description, tasks, instructions), location, and any other tab
        // showing client personal, contact and extra details. Empty sections are skipped.
        if (jobOfferTabs == JobOfferTabs.DETAILS) {
            calendarDetailViewItemList.add(
                CalendarDetailViewItem(
                    description = event.details,
                    type = CalendarDetailViewTypes.CONTENT_ITEM
                )
            )

            val tasksForCompletionList: ArrayList<CalendarDetailListItem> =
                ArrayList<CalendarDetailListItem>()

            event.servicetasks?.let {
                run {
                    for (task in it) {
                        tasksForCompletionList.add(CalendarDetailListItem(null, service_task = task))
                    }
                }
            }

            val tasksForCompletionListViewItem =
                CalendarDetailListViewItem(
                    calendarDetailListItems = tasksForCompletionList,
                    itemListType = CalendarDetailItemListTypes.STRING
                )

            if (!tasksForCompletionListViewItem.calendarDetailListItems.isNullOrEmpty())
                calendarDetailViewItemList.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_tasks_for_completion),
                        color = ColorUtil.JOB_OFFER_COLOR,
                        calendarDetailListViewItem = tasksForCompletionListViewItem,
                        type = CalendarDetailViewTypes.CHECKBOX,
                    )
                )

            val instructionsList: ArrayList<CalendarDetailListItem> =
                ArrayList<CalendarDetailListItem>()

            /*
                 * -> if object_type = "adhoc_bookings" then populate instructions with internal_notes
                 * -> if object_type = "booking_details" then populate instructions with careplan_notes
             */
            val eventNotes = if (event.object_type.equals("ADHOC_BOOKINGS".lowercase(Locale.UK), false)) {
                // object_type is compared case-sensitively with the lower-cased names, so
                // "adhoc_bookings" matches and "ADHOC_BOOKINGS" does not; any other type gives no
                // instructions.
                event.internal_notes
            } else if (event.object_type.equals("BOOKING_DETAILS".lowercase(Locale.UK), false)) {
                event.careplan_notes
            } else {
                null
            }

            // Instructions are ordered by CalendarDetailActivityServiceBookingComparator.
            val sortedInstructions = eventNotes?.sortedWith(CalendarDetailActivityServiceBookingComparator())

            sortedInstructions?.forEach {
                instructionsList.add(
                    CalendarDetailListItem(
                        null, null, null,
                        notes = it
                    )
                )
            }

            val instructionsListViewItem =
                CalendarDetailListViewItem(
                    calendarDetailListItems = instructionsList,
                    itemListType = CalendarDetailItemListTypes.STRING
                )

            if (!instructionsListViewItem.calendarDetailListItems.isNullOrEmpty())
                calendarDetailViewItemList.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_instructions),
                        color = ColorUtil.JOB_OFFER_COLOR,
                        calendarDetailListViewItem = instructionsListViewItem,
                        type = CalendarDetailViewTypes.CONTENT_ITEM_LIST
                    )
                )
        } else if (jobOfferTabs == JobOfferTabs.LOCATION) {
            // Shows the start location, flagged as travelling while this item's trip is tracked.
            event.start_location?.let {
                it.is_travelling =
                    (cachedActiveTravelTracking != null && isTravelTracking)

                calendarDetailViewItemList.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_location),
                        color = ColorUtil.JOB_OFFER_COLOR,
                        location = event.start_location,
                        type = CalendarDetailViewTypes.MAP
                    )
                )
            }
        } else {
            // Any other tab lists the client's details; each section needs patient details loaded.
            val calendarDetailListItem = ArrayList<CalendarDetailListItem>()

            if (cachedPatientDetail != null) {
                calendarDetailListItem.addAll(getPersonalDetailsFieldDetailList(cachedPatientDetail!!))
            }

            val calendarDetailListViewItem = CalendarDetailListViewItem(
                calendarDetailListItems = calendarDetailListItem,
                itemListType = CalendarDetailItemListTypes.FIELD_DETAIL
            )

            if (!calendarDetailListViewItem.calendarDetailListItems.isNullOrEmpty()) {
                calendarDetailViewItemList.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_personal_details),
                        color = ColorUtil.JOB_OFFER_COLOR,
                        calendarDetailListViewItem = calendarDetailListViewItem,
                        type = CalendarDetailViewTypes.DETAIL_LIST
                    )
                )
            }

            val contactDetailListItem = ArrayList<CalendarDetailListItem>()

            if (cachedPatientDetail != null) {
                contactDetailListItem.addAll(getContactDetailsFieldDetailList(cachedPatientDetail!!))
            }

            val contactDetailListViewItem = CalendarDetailListViewItem(
                calendarDetailListItems = contactDetailListItem,
                itemListType = CalendarDetailItemListTypes.FIELD_DETAIL
            )

            if (!contactDetailListViewItem.calendarDetailListItems.isNullOrEmpty()) {
                calendarDetailViewItemList.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_contact_details),
                        color = ColorUtil.JOB_OFFER_COLOR,
                        calendarDetailListViewItem = contactDetailListViewItem,
                        type = CalendarDetailViewTypes.DETAIL_LIST
                    )
                )
            }

            calendarDetailViewItemList.addAll(getClientMiscDetails())
        }
        return calendarDetailViewItemList
    }

    /**
     * Get task view items
     * @param task [Task] selected reminder task model.
     * @param taskTabs [TaskTabs] reminder task tabs.
     * @return [List] containing view items.
     */
    private fun getTaskViewItems(task: Task, taskTabs: TaskTabs): List<CalendarDetailViewItem> {
        val calendarDetailViewItemList: ArrayList<CalendarDetailViewItem> =
            ArrayList<CalendarDetailViewItem>()

        // Task details: description, the assignee, and "assigned by" when an assigner id is set.
        if (taskTabs == TaskTabs.DETAILS) {
            calendarDetailViewItemList.add(
                CalendarDetailViewItem(
                    description = task.description,
                    color = ColorUtil.TASK_REMINDER_COLOR,
                    type = CalendarDetailViewTypes.CONTENT_ITEM
                )
            )

            val assignedAttendeesList: ArrayList<CalendarDetailListItem> =
                ArrayList<CalendarDetailListItem>()
            // The assignee row carries the task's assignee id together with the signed-in user's
            // information and picture.
            assignedAttendeesList.add(
                CalendarDetailListItem(
                    attendee = Attendee(
                        user_id = task.assignedto_user_id,
                        calendar_item_id = task.id,
                    ).also {
                        it.user_information = currentUser
                        it.photo_url = currentUser?.profile_picture
                    }
                )
            )

            val assignedAttendeesListViewItem = CalendarDetailListViewItem(
                calendarDetailListItems = assignedAttendeesList,
                itemListType = CalendarDetailItemListTypes.ATTENDEES_COLLAPSED
            )

            if (!assignedAttendeesList.isNullOrEmpty())
                calendarDetailViewItemList.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_assigned_to),
                        color = ColorUtil.TASK_REMINDER_COLOR,
                        calendarDetailListViewItem = assignedAttendeesListViewItem,
                        type = CalendarDetailViewTypes.ITEM_LIST
                    )
                )

            val assignByList: ArrayList<CalendarDetailListItem> =
                ArrayList<CalendarDetailListItem>()

            if (task.assignedby_user_id != null) {
                // The signed-in user as assigner shows their own name and picture; another
                // assigner is looked up among care organisation users and left out when not found.
                // The section is added even if it ends up empty.
                if (task.assignedby_user_id == currentUser!!.user_id) {
                    assignByList.add(
                        CalendarDetailListItem(
                            photo_detail = PhotoDetailItem(
                                String.format(
                                    "%s %s",
                                    currentUser!!.first_name,
                                    currentUser!!.last_name
                                ),
                                currentUser!!.profile_picture
                            )
                        )
                    )
                } else {
                    cachedCareOrgUserMap[task.assignedby_user_id!!]?.let { careOrg ->
                        assignByList.add(
                            CalendarDetailListItem(
                                photo_detail = PhotoDetailItem(
                                    String.format(
                                        "%s %s",
                                        careOrg.staff_information?.users?.first_name,
                                        careOrg.staff_information?.users?.last_name
                                    ),
                                    BuildConfig.API_BASE_URL.trimEnd('/') + "/" +
                                        careOrg.staff_information?.users?.profile_picture
                                )
                            )
                        )
                    }
                }

                val assignByListViewItem = CalendarDetailListViewItem(
                    calendarDetailListItems = assignByList,
                    itemListType = CalendarDetailItemListTypes.ATTENDEES_COLLAPSED
                )

                calendarDetailViewItemList.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_assigned_by),
                        color = cachedColor,
                        calendarDetailListViewItem = assignByListViewItem,
                        type = CalendarDetailViewTypes.ITEM_LIST
                    )
                )
            }
        } else {
            // Any other task tab lists client details the same way as job offers.
            val calendarDetailListItem = ArrayList<CalendarDetailListItem>()

            if (cachedPatientDetail != null) {
                calendarDetailListItem.addAll(getPersonalDetailsFieldDetailList(cachedPatientDetail!!))
            }

            val calendarDetailListViewItem = CalendarDetailListViewItem(
                calendarDetailListItems = calendarDetailListItem,
                itemListType = CalendarDetailItemListTypes.FIELD_DETAIL
            )

            if (!calendarDetailListViewItem.calendarDetailListItems.isNullOrEmpty()) {
                calendarDetailViewItemList.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_personal_details),
                        color = ColorUtil.JOB_OFFER_COLOR,
                        calendarDetailListViewItem = calendarDetailListViewItem,
                        type = CalendarDetailViewTypes.DETAIL_LIST,
                    )
                )
            }

            val contactDetailListItem = ArrayList<CalendarDetailListItem>()

            if (cachedPatientDetail != null) {
                contactDetailListItem.addAll(getContactDetailsFieldDetailList(cachedPatientDetail!!))
            }

            val contactDetailListViewItem = CalendarDetailListViewItem(
                calendarDetailListItems = contactDetailListItem,
                itemListType = CalendarDetailItemListTypes.FIELD_DETAIL
            )

            if (!contactDetailListViewItem.calendarDetailListItems.isNullOrEmpty()) {
                calendarDetailViewItemList.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_contact_details),
                        color = ColorUtil.JOB_OFFER_COLOR,
                        calendarDetailListViewItem = contactDetailListViewItem,
                        type = CalendarDetailViewTypes.DETAIL_LIST,
                    )
                )
            }

            calendarDetailViewItemList.addAll(getClientMiscDetails())
        }

        return calendarDetailViewItemList
    }

    /**
     * Get circle event view items
     * @param event [Event] selected event model.
     * @param circleEventTabs [CircleEventTabs] circle event tabs.
     * @return [List] containing view items.
     */
    private fun getCircleEventViewItems(
        event: Event,
        circleEventTabs: CircleEventTabs
    ): List<CalendarDetailViewItem> {
        val calendarDetailViewItemList: ArrayList<CalendarDetailViewItem> =
            ArrayList<CalendarDetailViewItem>()

        // Circle events and reminders: a details tab, and a location tab that shows the start
        // location when one exists.
        if (circleEventTabs == CircleEventTabs.DETAILS) {
            calendarDetailViewItemList.add(
                CalendarDetailViewItem(
                    description = event.details,
                    type = CalendarDetailViewTypes.CONTENT_ITEM
                )
            )
        } else {
            event.start_location?.let {
                it.is_travelling =
                    (cachedActiveTravelTracking != null && isTravelTracking)

                calendarDetailViewItemList.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_location),
                        color = cachedColor,
                        location = event.start_location,
                        type = CalendarDetailViewTypes.MAP
                    )
                )
            }
        }

        return calendarDetailViewItemList
    }

    /**
     * Shows one calendar event and builds the list of view items for whichever shift tab is selected.
     */
    // Builds the detail view items shown for the given tab of a shift event
    private fun getShiftBookingViewItems(
        selectedEvent: Event,
        selectedTabId: ShiftEventTabs

    ): List<CalendarDetailViewItem> {
        // Builds the contents of one shift tab.
        val allItems = mutableListOf<CalendarDetailViewItem>()

        when (selectedTabId) {
            //Detail tab
            ShiftEventTabs.DETAILS -> {
                allItems.add(
                    CalendarDetailViewItem(
                        description = selectedEvent.details,
                        type = CalendarDetailViewTypes.CONTENT_ITEM
                    )
                )

                selectedEvent.important_notes?.let {
                    allItems.add(
                        CalendarDetailViewItem(
                            title = getString(R.string.str_important_notes),
                            description = it,
                            type = CalendarDetailViewTypes.CONTENT_ITEM
                        )
                    )
                }

                var sleepOverDuration: Long = 0
                var sleepOverStartTime: String? = null
                // The flag holds a booking's is_sleepover value and is typed Any?, so it is
                // compared with == true.
                var isSleepOver: Any? = false
                var eventDate: String? = null
                selectedEvent.schedules?.let {
                    if (it.size > 0) {
                        eventDate = it[0].date
                    }
                }
                // The sleep start is parsed exactly as for service bookings: schedule date plus
                // start time in the event's zone, shown as "hh:mm aa". The request, ad-hoc and
                // shift bookings are read in order, and later ones override earlier ones.
                selectedEvent.booking_details?.sleepperiod_starttime?.let {
                    val dateString = "$eventDate $it"
                    val dateFormat =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    dateFormat.timeZone = TimeZone.getTimeZone(selectedEvent.tz_name ?: "UTC")
                    val parsedDate = dateFormat.parse(dateString)
                    sleepOverStartTime = SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(parsedDate)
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
                // The end text comes from toDatePlus with the duration as minutes.
                if (!sleepOverStartTime.isNullOrEmpty() && isSleepOver == true) {
                    allItems.add(
                        CalendarDetailViewItem(
                            title = getString(R.string.str_sleep_period),
                            description = String.format(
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
                            isRichText = false,
                            type = CalendarDetailViewTypes.CONTENT_ITEM
                        )
                    )
                }

                val taskDetailListItems = arrayListOf<CalendarDetailListItem>()
                selectedEvent.servicetasks?.let {
                    it.forEach { task ->
                        taskDetailListItems.add(CalendarDetailListItem(null, task))
                    }
                }
                allItems.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_tasks_for_completion),
                        color = cachedColor,
                        calendarDetailListViewItem = CalendarDetailListViewItem(
                            calendarDetailListItems = taskDetailListItems, itemListType = CalendarDetailItemListTypes.STRING
                        ),
                        type = CalendarDetailViewTypes.CHECKBOX
                    )
                )
                val listItems = arrayListOf<CalendarDetailListItem>()

                // Shift instructions merge internal and care plan notes only, ordered by
                // CalendarDetailActivityShiftBookingComparator, without removing duplicates.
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

                instructions.sortedWith(CalendarDetailActivityShiftBookingComparator()).forEach { note ->
                    listItems.add(
                        CalendarDetailListItem(notes = note)
                    )
                }
                allItems.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_instructions),
                        color = cachedColor,
                        calendarDetailListViewItem = CalendarDetailListViewItem(
                            calendarDetailListItems = listItems, itemListType = CalendarDetailItemListTypes.STRING
                        ),
                        type = CalendarDetailViewTypes.CONTENT_ITEM_LIST
                    )
                )

                // Attendees come from resolved connections, or else from care organisation users
                // looked up by invite id.
                val attendeeListItems = arrayListOf<CalendarDetailListItem>()
                if (cachedConnections.isNotEmpty()) {
                    cachedConnections.forEach {
                        attendeeListItems.add(
                            CalendarDetailListItem(
                                photo_detail = PhotoDetailItem(
                                    name = String.format("%s %s", it.first_name, it.last_name),
                                    photo_url = it.profile_picture_url
                                )
                            )
                        )
                    }
                } else {
                    selectedEvent.invites?.forEach {
                        cachedCareOrgUserMap[it]?.let { careOrganizationUser ->
                            attendeeListItems.add(
                                CalendarDetailListItem(
                                    photo_detail = PhotoDetailItem(
                                        name = String.format(
                                            "%s %s",
                                            careOrganizationUser.staff_information?.users?.first_name,
                                            careOrganizationUser.staff_information?.users?.last_name
                                        ),
                                        photo_url = BuildConfig.API_BASE_URL.trimEnd('/') + "/" + careOrganizationUser.staff_information?.users?.profile_picture
                                    )
                                )
                            )
                        }
                    }
                }

                // The change-staff link is offered only to these admin roles.
                var changeText: String? = null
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
                        title = getString(R.string.str_attendees),
                        color = cachedColor,
                        calendarDetailListViewItem = CalendarDetailListViewItem(
                            calendarDetailListItems = attendeeListItems,
                            itemListType = CalendarDetailItemListTypes.ATTENDEES_COLLAPSED
                        ),
                        type = CalendarDetailViewTypes.ITEM_LIST,
                        title_link = changeText,
                    )
                )
            }

            //Location tab
            ShiftEventTabs.LOCATION ->{
            if (selectedEvent.start_location != null) {
                // The start map shows the travel button; the end map below does not.
                selectedEvent.start_location?.is_travelling = cachedActiveTravelTracking!= null &&  isTravelTracking

                allItems.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_start_location),
                        color = cachedColor,
                        location = selectedEvent.start_location,
                        type = CalendarDetailViewTypes.MAP, isTravelButtonShown = true
                    )
                )
            }

            // The end address text only decides whether the end map shows; it shows when any
            // address field is non-empty.
            if (selectedEvent.end_location != null) {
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
                    selectedEvent.end_location?.is_travelling = false

                    allItems.add(
                        CalendarDetailViewItem(
                            title = getString(R.string.str_end_location),
                            color = cachedColor,
                            location = selectedEvent.end_location,
                            type = CalendarDetailViewTypes.END_MAP, isTravelButtonShown = false
                        )
                    )
                }
            }
            }

            //Reports tab
            ShiftEventTabs.FORMS -> {
                val reportListItems = arrayListOf<CalendarDetailListItem>()

                // Without shift clients, forms follow the plain rule on the shared format objects.
                // With clients, each client gets copies marked from their own completed reports.
                if (selectedEvent.shift_schedule_clients.isNullOrEmpty()) {
                    cachedReportformatList.clear()
                    selectedEvent.reportformats?.forEach { reportFormatId ->
                        var shownAsCompleted = false
                        // A format counts as completed when any report for it exists, whoever it
                        // was for.
                        cachedCompletedReports.forEach { (id, _) ->
                            if (id == reportFormatId.toLong() && !shownAsCompleted) {
                                shownAsCompleted = true
                            }
                        }

                        //Check cache if network is not available
                        if (!isNetworkAvailable) {
                            cachedReportOfflineItems.forEach {
                                if (it.related_id == reportFormatId.toLong()) {
                                    shownAsCompleted = true
                                }
                            }
                        }

                        reportFormatMap.get(reportFormatId)?.let {
                            it.is_completed = shownAsCompleted
                            cachedReportformatList.add(it)
                            reportListItems.add(
                                CalendarDetailListItem(
                                    report_format = reportFormatMap.get(
                                        reportFormatId
                                    )

                                )
                            )
                        }
                    }

                    allItems.add(
                        CalendarDetailViewItem(
                            color = cachedColor,
                            calendarDetailListViewItem = CalendarDetailListViewItem(
                                calendarDetailListItems = reportListItems,
                                itemListType = CalendarDetailItemListTypes.FORM
                            ),
                            type = CalendarDetailViewTypes.FORMS
                        )
                    )
                } else {
                    cachedReportformatListForClient.clear()

                    selectedEvent.shift_schedule_clients?.forEach { clientUserId ->
                        val reports = arrayListOf<ReportFormat>()
                        selectedEvent.reportformats?.forEach { reportFormatId ->
                            var isReportFormCompleted =
                                checkIfHasCreateClientReport(reportFormatId.toLong(), clientUserId)

                            //Check cache if network is not available
                            if (!isNetworkAvailable) {
                                cachedReportOfflineItems.forEach { cachedOffline ->
                                    if (cachedOffline.related_id == reportFormatId.toLong()) {
                                        isReportFormCompleted = true
                                    }
                                }

                            }

                            // Copies keep one client's completion flag off the shared map entry.
                            reportFormatMap.get(reportFormatId)?.copy()?.let { item ->
                                item.is_completed = isReportFormCompleted
                                reports.add(item)
                            }

                        }
                        val clientFormItem = ReportFormatClientItem()
                        clientFormItem.items = reports
                        clientFormItem.userId = clientUserId
                        clientFormItem.connection = cachedConnectionMap[clientUserId]
                        cachedReportformatListForClient.add(clientFormItem)
                        reportListItems.add(
                            CalendarDetailListItem(
                                clientForms = clientFormItem
                            )
                        )
                    }

                    allItems.add(
                        CalendarDetailViewItem(
                            color = cachedColor,
                            calendarDetailListViewItem = CalendarDetailListViewItem(
                                calendarDetailListItems = reportListItems,
                                itemListType = CalendarDetailItemListTypes.CLIENT_FORMS
                            ),
                            type = CalendarDetailViewTypes.CLIENT_FORMS
                        )
                    )
                }
            }

            //Client Tab
            ShiftEventTabs.CLIENTS -> {

                // Clients come from the resolved client connections, or else from
                // cachedConnectionMap by client id.
                val clientListItems = arrayListOf<CalendarDetailListItem>()

                if (cachedConnectionsClient.isNotEmpty()) {
                    cachedConnectionsClient.forEach {
                        clientListItems.add(
                            CalendarDetailListItem(
                                client = it
                            )
                        )
                    }
                } else {
                    selectedEvent.shift_schedule_clients?.forEach {
                        cachedConnectionMap[it]?.let { connection ->
                            clientListItems.add(
                                CalendarDetailListItem(
                                    client = connection
                                )
                            )
                        }
                    }
                }

                allItems.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_list_of_clients),
                        color = cachedColor,
                        calendarDetailListViewItem = CalendarDetailListViewItem(
                            calendarDetailListItems = clientListItems,
                            itemListType = CalendarDetailItemListTypes.CLIENTS
                        ),
                        type = CalendarDetailViewTypes.ITEM_LIST
                    )
                )
            }

            //Time Sheet Tab
            ShiftEventTabs.TIME_SHEET ->{

                allItems.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_time_sheet),
                        color = cachedColor,
                        calendarTimeSheet = timeSheetItem,
                        type = CalendarDetailViewTypes.TIME_SHEET
                    )
                )
                val manualListItems = arrayListOf<CalendarDetailListItem>()

                // Manual line items use the same source order and filter as for service bookings.
                if (selectedEvent.adhoc_bookings?.booking_details?.items!=null){
                    selectedEvent.adhoc_bookings?.booking_details?.items?.forEach {
                        if (it.billingcategory_type_id == null)
                            manualListItems.add(
                                CalendarDetailListItem(
                                    manual_list_item = it
                                )
                            )
                    }
                }else if (selectedEvent.booking_details?.items!=null){
                    selectedEvent.booking_details?.items?.forEach {
                        if (it.billingcategory_type_id == null)
                            manualListItems.add(
                                CalendarDetailListItem(
                                    manual_list_item = it
                                )
                            )
                    }
                }else if (selectedEvent.shift?.booking_details?.items!=null){
                    selectedEvent.shift?.booking_details?.items?.forEach {
                        if (it.billingcategory_type_id == null)
                            manualListItems.add(
                                CalendarDetailListItem(
                                    manual_list_item = it
                                )
                            )
                    }
                }

                // Shifts always show the add-line-item link.
                allItems.add(
                    CalendarDetailViewItem(
                        title = getString(R.string.str_manual_line_item),
                        title_link =getString(R.string.str_plus_add_line_items),
                        color = cachedColor,
                        calendarDetailListViewItem = CalendarDetailListViewItem(
                            calendarDetailListItems = manualListItems,
                            itemListType = CalendarDetailItemListTypes.FIELD_DETAIL
                        ),
                        type = CalendarDetailViewTypes.MANUAL_LINE_ITEM
                    )
                )

            }
        }
        return allItems
    }

    private fun getPersonalDetailsFieldDetailList(patientDetail: PatientDetail): ArrayList<CalendarDetailListItem> {
        // Returns the patient's personal fields in display order, or an empty list when
        // personal_details is null.
        patientDetail.personal_details?.also { userProfile ->
            return ArrayList<CalendarDetailListItem>().apply {
                add(
                    CalendarDetailListItem(
                        null,
                        null,
                        field_detail = FieldDetail(
                            field = getString(R.string.str_first_name_comma),
                            detail = userProfile.first_name,
                        ),
                    )
                )
                add(
                    CalendarDetailListItem(
                        null,
                        null,
                        field_detail = FieldDetail(
                            field = getString(R.string.str_middle_name_comma),
                            detail = userProfile.middle_name,
                        ),
                    )
                )
                add(
                    CalendarDetailListItem(
                        null,
                        null,
                        field_detail = FieldDetail(
                            field = getString(R.string.str_last_name_comma),
                            detail = userProfile.last_name,
                        ),
                    )
                )
                add(
                    CalendarDetailListItem(
                        null,
                        null,
                        field_detail = FieldDetail(
                            field = getString(R.string.str_nickname_comma),
                            detail = userProfile.nick_name,
                        ),
                    )
                )
                add(
                    CalendarDetailListItem(
                        null,
                        null,
                        field_detail = FieldDetail(
                            field = getString(R.string.str_date_of_birth_comma),
                            detail = userProfile.date_of_birth,
                        ),
                    )
                )
                add(
                    CalendarDetailListItem(
                        null,
                        null,
                        field_detail = FieldDetail(
                            field = getString(R.string.str_gender_comma),
                            // capitalise only the first letter of the gender value
                            detail = StringBuilder().apply {
                                // Capitalises only the first letter, so "female" shows as
                                // "Female"; a null gender gives an empty string.
                                userProfile.gender?.toCharArray()?.also { genderCharArray ->
                                    genderCharArray.forEachIndexed { index, letter ->
                                        append(
                                            when (index) {
                                                0 -> letter.uppercaseChar()
                                                else -> letter
                                            }
                                        )
                                    }
                                }
                            }.toString()
                        )
                    )
                )
                add(
                    CalendarDetailListItem(
                        null,
                        null,
                        field_detail = FieldDetail(
                            field = getString(R.string.str_overview_comma),
                            detail = userProfile.profile_overview,
                        )
                    )
                )
            }
        }?: run {
            return ArrayList()
        }
    }

    private fun getContactDetailsFieldDetailList(patientDetail: PatientDetail): ArrayList<CalendarDetailListItem> {
        // Contact fields in display order; empty list without personal details.
        patientDetail.personal_details?.also { userProfile ->
            return ArrayList<CalendarDetailListItem>().apply {
                add(
                    CalendarDetailListItem(
                        null,
                        null,
                        field_detail = FieldDetail(
                            field = getString(R.string.str_landline_comma),
                            detail = userProfile.landline
                        ),
                    )
                )
                add(
                    CalendarDetailListItem(
                        null,
                        null,
                        field_detail = FieldDetail(
                            field = getString(R.string.str_email_comma),
                            detail = userProfile.email,
                        )
                    )
                )
                add(
                    CalendarDetailListItem(
                        null,
                        null,
                        field_detail = FieldDetail(
                            field = getString(R.string.str_mobile_comma),
                            detail = userProfile.mobile,
                        )
                    )
                )
                add(
                    CalendarDetailListItem(
                        null,
                        null,
                        field_detail = FieldDetail(
                            field = getString(R.string.str_skype_comma),
                            detail = userProfile.skype_id,
                        ),
                    )
                )
            }
        }?: run {
            return ArrayList()
        }
    }

    private fun getClientMiscDetails(): List<CalendarDetailViewItem> {
        val clientMiscDetails = ArrayList<CalendarDetailViewItem>()

        // Returns the allergies, emergency contacts, emergency plans, goals, likes and dislikes
        // sections; the goals section is added only when the patient has a goals list.
        clientMiscDetails.add(
            CalendarDetailViewItem(
                title = getString(R.string.str_allergies),
                description = StringBuilder().apply {
                    // Allergy names are joined with ", ", for example "Nuts, Dairy".
                    cachedPatientDetail?.allergies?.also { allergies ->
                        allergies.forEach { allergy ->
                            append(allergy.name)
                            if (allergies.last() != allergy) {
                                append(", ")
                            }
                        }
                    }
                }.toString(),
                type = CalendarDetailViewTypes.CONTENT_ITEM,
            )
        )

        clientMiscDetails.add(
            CalendarDetailViewItem(
                title = getString(R.string.str_emergency_contacts),
                calendarDetailListViewItem = CalendarDetailListViewItem(
                    calendarDetailListItems = ArrayList<CalendarDetailListItem>().apply {
                        cachedPatientDetail?.contacts?.forEach { contact ->
                            add(
                                CalendarDetailListItem(
                                    null,
                                    photo_detail = PhotoDetailItem(
                                        name = String.format("%s %s", contact.contact?.first_name, contact.contact?.last_name),
                                        photo_url = contact.contact?.profile_picture?.url,
                                    )
                                )
                            )
                        }
                    },
                    itemListType = CalendarDetailItemListTypes.ATTENDEES_COLLAPSED
                ),
                color = cachedColor,
                type = CalendarDetailViewTypes.ITEM_LIST
            )
        )

        clientMiscDetails.add(
            CalendarDetailViewItem(
                title = getString(R.string.str_emergency_plans),
                description = StringBuilder().apply {
                    // Each plan renders as a bold title line and a quoted description ("N/A" when
                    // missing), with a blank line between plans.
                    cachedPatientDetail?.emergencyplan?.also { emergencyPlans ->
                        emergencyPlans.forEach { emergencyPlan ->
                            append("**").append(emergencyPlan.title).append("**\n")
                                .append("> ").append(emergencyPlan.description?: "N/A").append("\n")
                            if (emergencyPlans.last() != emergencyPlan) {
                                append("\n")
                            }
                        }
                    }
                }.toString(),
                type = CalendarDetailViewTypes.CONTENT_ITEM,
            )
        )

        cachedPatientDetail?.goals?.also { goals ->
            clientMiscDetails.add(
                CalendarDetailViewItem(
                    title = getString(R.string.str_goals),
                    description = StringBuilder().apply {
                        // Each goal renders its description in bold, the condition name, and the
                        // action plan. Goals with attachments get a link whose target is
                        // FLAG_GOAL_ATTACHMENT followed by the goal's index, which onClickLink
                        // uses to open that goal.
                        goals.forEachIndexed { index, goal ->
                            append("**").append(goal.description).append("**\n")
                                .append("  * ").append(goal.condition_type?.name?: "N/A").append("\n")
                                .append("  * **Treatment/Action Plan:**\n")
                                .append(goal.actionplan_description?: "N/A").append("\n")
                            if (!goal.patientconditiontreatmentplan_attachments.isNullOrEmpty()) {
                                append("  * **")
                                    .append("[View Attachments]" + "(${FLAG_GOAL_ATTACHMENT}${index})")
                                    .append("**\n")
                            }
                            if (goals.last() != goal) {
                                append("\n")
                            }
                        }
                    }.toString(),
                    type = CalendarDetailViewTypes.CONTENT_ITEM,
                )
            )
        }

        val likesList = ArrayList<LikeDislike>()
        val dislikesList = ArrayList<LikeDislike>()
        cachedPatientDetail?.likes_dislikes?.forEach { likesDislikes ->
            when {
                // Any preference_type other than "like" (ignoring case) is listed as a dislike.
                likesDislikes.preference_type.equals("like", ignoreCase = true) -> likesList.add(likesDislikes)
                else -> dislikesList.add(likesDislikes)
            }
        }

        clientMiscDetails.add(
            CalendarDetailViewItem(
                title = getString(R.string.str_likes),
                description = StringBuilder().apply {
                    likesList.forEach { likes ->
                        append(likes.description)
                        if (likesList.last() != likes) {
                            append(", ")
                        }
                    }
                }.toString(),
                type = CalendarDetailViewTypes.CONTENT_ITEM,
            )
        )

        clientMiscDetails.add(
            CalendarDetailViewItem(
                title = getString(R.string.str_dislikes),
                description = StringBuilder().apply {
                    dislikesList.forEach { dislikes ->
                        append(dislikes.description)
                        if (dislikesList.last() != dislikes) {
                            append(", ")
                        }
                    }
                }.toString(),
                type = CalendarDetailViewTypes.CONTENT_ITEM,
            )
        )

        return clientMiscDetails
    }

    private fun setupLabels() {
        // Fills the header: title, address, type label, icon, date and time for events; subject
        // and due date for tasks.
        cachedCalendarItem?.let { calendarItem ->
            if (calendarItem.event != null) {
                val event = calendarItem.event

                binding.txtTitle.text = event.name

                val location = event.start_location

                // Non-empty address fields are joined with ", " in fixed order, leaving a trailing
                // ", ".
                val address = if (location != null) {
                    StringBuilder().apply {
                        listOf(
                            location.display_address,
                            location.unit_number,
                            location.street_number,
                            location.street_name,
                            location.suburb,
                            location.state,
                            location.postal_code
                        ).forEach { field ->
                            if (!field.isNullOrEmpty()) {
                                append(field).append(", ")
                            }
                        }
                    }.toString()
                } else {
                    ""
                }
                // An empty address hides the location row. For "1 Main St, " removeRange takes out
                // the final comma and leaves the trailing space. A text of length 3 or less is
                // left unset.
                if (address.isEmpty()) {
                    binding.iconLocation.visibility = View.INVISIBLE
                    binding.txtLocation.visibility = View.INVISIBLE
                } else if (address.length > 3) {
                    // Drops the trailing separator comma
                    binding.txtLocation.text = address.removeRange(address.length - 2, address.length - 1)
                }

                setEventTypeLabel(event)
                setEventTypeIconImage(event)

                // The date and times come from the first schedule, with date and time joined by
                // "T" before parsing. The yyyy-MM-dd date is also cached for the report screen.
                if (!event.schedules.isNullOrEmpty()) {
                    val schedule = event.schedules!![0]

                    var scheduleTimeDisplay = StringBuilder()
                    //Date
                    if (!schedule.start_time.isNullOrEmpty()) {
                        val scheduleStartDate = "%sT%s".format(schedule.date, schedule.start_time).parseToDate()
                        if (scheduleStartDate != null) {
                            binding.txtDate.text = DATE_FORMAT_DISPLAY.format(scheduleStartDate)
                            cachedCalendarDate = DATE_FORMAT_DISPLAY_REPORT.format(scheduleStartDate)
                            scheduleTimeDisplay.append(TIME_FORMAT_DISPLAY.format(scheduleStartDate))
                        }
                    }

                    if (!schedule.end_time.isNullOrEmpty()) {
                        val scheduleEndDate = "%sT%s".format(schedule.date, schedule.end_time).parseToDate()
                        if (scheduleEndDate != null) {
                            scheduleTimeDisplay.append(" - ").append(TIME_FORMAT_DISPLAY.format(scheduleEndDate))
                        }
                    }
                    binding.txtTime.text = scheduleTimeDisplay.toString()
                }

                //reset sleep over icon
                binding.iconSleepover.gone()

                //sleep over icon
                var isSleepOver = false
                // The sleep icon shows when any of the three booking sources is a sleep-over.
                isSleepOver = event.adhoc_bookings?.booking_details?.is_sleepover == true
                isSleepOver = isSleepOver or (event.booking_details?.is_sleepover == true)
                isSleepOver = isSleepOver or (event.shift?.booking_details?.is_sleepover == true)

                if (isSleepOver) {
                    binding.iconSleepover.show()
                }
            } else {
                // Tasks show "Due by" plus the due date, parsed as UTC, and hide the location row.
                val task = calendarItem.task
                binding.txtTitle.text = task?.subject
                binding.txtEvent.text = getString(R.string.str_task)
                if (!task?.due_date.isNullOrEmpty()) {
                    val dueDate = task?.due_date!!.parseToDate(isUTC = true)
                    if (dueDate != null) {

                        binding.txtDate.text = "%s %s".format(
                            getString(R.string.str_due_by),
                            DATE_FORMAT_DISPLAY.format(dueDate)
                        )
                        binding.txtTime.text = TIME_FORMAT_DISPLAY.format(dueDate)
                    }
                }
                binding.iconLocation.visibility = View.INVISIBLE
                binding.txtLocation.visibility = View.INVISIBLE
            }
        }
    }

    private fun updatePhoto() {
        // Loads the patient's profile picture into the header image with Glide.
        cachedPatientDetail?.let { patient ->
            Glide.with(binding.imgUser.context)
                .load(patient.personal_details?.profile_picture?.url)
                .into(binding.imgUser)
        }
    }

    private fun setEventTypeIconImage(event: Event) {
        // A social group's image is its first resource, replaced by the last resource whose
        // asset_type is "preview_thumb".
        if (event.calendaritem_category_id == 5L/*Social Group*/ && !event.socialgroup?.socialgroup_resources.isNullOrEmpty()) {
            var thumbUrl = event.socialgroup?.socialgroup_resources!![0].resources?.url
            event.socialgroup?.socialgroup_resources!!.forEach { socialgroupResource ->
                if (socialgroupResource.asset_type.equals("preview_thumb", true))
                    thumbUrl = socialgroupResource.resources?.url
            }
            Glide.with(binding.imgUser.context)
                .load(thumbUrl)
                .into(binding.imgUser)
        } else if (event.calendaritem_category_id <= 7L && event.patient_user_id > 0L) {
            // Patient events keep the image already shown
        } else if (event.calendaritem_category_id == 10L/*Shift Booking*/) {
            // Shifts hide the header image.
            binding.imgUser.gone()
        }
    }

    private fun setEventTypeLabel(event: Event) {
        // Checks run in this order, so a job offer in any category other than 5 is labelled as a
        // job offer before the reminder, event, carer visit and shift checks.
        if (event.calendaritem_category_id == 5L) {
            binding.txtEvent.text = getString(R.string.str_social_group)
        } else if (event.careorganization_joboffer != null) {
            binding.txtEvent.text = getString(R.string.str_job_offer)
        } else if (event.calendaritem_category_id <= 7L && event.type.equals("reminder", true)) {
            binding.txtEvent.text = getString(R.string.str_reminder)
        } else if (event.calendaritem_category_id < 7L && event.type.equals("event", true)) {
            binding.txtEvent.text = getString(R.string.str_circle_event)
        } else if (event.category.equals("carer visit",true)){
            binding.txtEvent.text = getString(R.string.str_service_booking)
        } else if (event.calendaritem_category_id == 10L) {
            binding.txtEvent.text = getString(R.string.str_shift_booking)
        }
    }

    /**
     * Activity that displays information of a corresponding calendar item.
     *  - Displayed dates use the UK locale.
     *  - Raw date times sent for sleep actions are formatted in UTC.
     */
    private fun setupTabs() {
        // Rebuilds the tab titles for the item's kind with the same branch order as the page
        // builders.
        binding.tabHeader.setSelectedTabIndicatorColor(Color.parseColor(cachedColor))
        // The listener is removed before tabs are cleared and re-added, because TabLayout selects
        // the first tab added and would otherwise fire onTabSelected halfway through setup.
        binding.tabHeader.removeOnTabSelectedListener(tabSelectedListener)
        binding.tabHeader.removeAllTabs()

        // The indicator colour is set even when there is no item; without an item the tab bar
        // stays empty.
        val calendarItem = cachedCalendarItem ?: return
        tabs.clear()
        if (calendarItem.event != null) {
            val event : Event = calendarItem.event
            if (event.calendaritem_category_id == 5L) {
                // social group
                SocialGroupTabs.values().forEach { struct ->
                    tabs.add(struct.display)
                }
            }
            else if (event.calendaritem_category_id <= 7L && event.type.equals("reminder", true)) {
                // reminder
                CircleEventTabs.values().forEach { struct ->
                    tabs.add(struct.display)
                }
            }
            else if (event.calendaritem_category_id < 7L && event.type.equals("event", true)) {
                // event
                CircleEventTabs.values().forEach { struct ->
                    tabs.add(struct.display)
                }
            }
            else if (event.category.equals("carer visit", true)) {
                // service booking
                ServiceBookingTabs.values().forEach { struct ->
                    tabs.add(struct.display)
                }
            }
            else if (event.calendaritem_category_id == 10L) {
                // shift
                ShiftEventTabs.values().forEach { struct ->
                    tabs.add(struct.display)
                }
            }
        }
        else {
            // Task items also fill the header title, label and due date here.
            val task : Task? = calendarItem.task
            binding.txtTitle.text = task?.subject
            binding.txtEvent.text = getString(R.string.str_task)

            var dueDate : Date? = null
            if (!task?.due_date.isNullOrEmpty()) {
                dueDate = task?.due_date!!.parseToDate(true)
                if (dueDate != null) {
                    binding.txtDate.text = String.format("%s %s", getString(R.string.str_due_by), DATE_FORMAT_DISPLAY.format(dueDate))
                    binding.txtTime.text = TIME_FORMAT_DISPLAY.format(dueDate)
                }
            }
            TaskTabs.values().forEach { struct ->
                tabs.add(struct.display)
            }
        }
        tabs.forEachIndexed { index, text ->
            binding.tabHeader.addTab(binding.tabHeader.newTab().setText(text), index)
        }
        // The first tab is the starting selection, matching the first page, which setupViewPager
        // leaves visible.
        cachedTab = binding.tabHeader.getTabAt(0)
        binding.tabHeader.addOnTabSelectedListener(tabSelectedListener)
    }

    private fun setupListeners() {
        binding.btnBack.setOnClickListener {
            // The updated item and the delete flag are returned only when this screen changed the
            // item; otherwise back behaves as usual.
            if (cachedUpdatedCalendarItem != null) {
                // return the updated calendar item to the caller
                val intent = Intent()
                intent.putExtra("EXTRA_CALENDAR_ITEM_RESULT", cachedUpdatedCalendarItem)
                intent.putExtra("EXTRA_DELETE_RESULT", cachedToDelete)
                setResult(RESULT_OK, intent)
                finish()
            }
            else {
                onBackPressed()
            }
        }

        // go to home page
        binding.btnHome.setOnClickListener {
            // Finishes this screen and opens the menu as a new, cleared task.
            finish()
            openMenuActivity()
        }

        // start sleep
        binding.btnStartSleep.setOnClickListener {
            // A visible loader marks a request in flight, so repeated taps are ignored.
            if (binding.pbLoadingStartSleep.isShown) {
                return@setOnClickListener
            }
            // A sleep period can start only with an active visit for this item; the start time is
            // the current time in UTC.
            if (cachedActiveCarerVisit != null) {
                binding.txtStartSleep.text = ""
                binding.pbLoadingStartSleep.show()
                // The zone is set again right before formatting.
                DATE_FORMAT_RAW_UTC.timeZone = TimeZone.getTimeZone("UTC")
                viewModel.startSleep(currentUser!!.token, cachedActiveCarerVisit?.id ?: -1, DATE_FORMAT_RAW_UTC.format(Calendar.getInstance().time))
            }
        }

        // end sleep
        binding.btnStopSleep.setOnClickListener {
            if (binding.pbLoadingStopSleep.isShown) {
                return@setOnClickListener
            }
            // Ending sleep needs an open sleep period; the visit and sleep ids fall back to -1
            // when missing.
            if (cachedActiveSleepOver != null) {
                binding.txtStopSleep.text = ""
                binding.pbLoadingStopSleep.show()
                DATE_FORMAT_RAW_UTC.timeZone = TimeZone.getTimeZone("UTC")
                viewModel.updateEndSleep(currentUser!!.token, cachedActiveCarerVisit?.id ?: -1, cachedActiveSleepOver?.id ?: -1, DATE_FORMAT_RAW_UTC.format(Calendar.getInstance().time))
            }
        }

        // record sleep interruption
        binding.btnRecordSleep.setOnClickListener {
            // Opens the dialog that records a sleep interruption for the active visit.
            openSleepInterruptionDialog()
        }

        // open cancel confirmation
        binding.btnCancel.setOnClickListener {
            openCancelConfirmationDialog()
        }

        // open date time picker to edit the calendar item
        binding.btnEditTime.setOnClickListener {
            openEditDateTimeDialog()
        }
    }

    private fun openSleepInterruptionDialog() {
        // The interruption dialog is built with the item's colour and the open sleep period.
        val dialog = SleepInterruptionDialog().apply {
            updateFields(getColor())
            setSleepOver(cachedActiveSleepOver)
            setListener(object : SleepInterruptionDialog.Listener {
                override fun onButtonClick(
                    startDateTime: String,
                    endDateTime: String,
                    reason: String,
                    dialog: SleepInterruptionDialog
                ) {
                    // The dialog is stored so the response observers close it. Without an active
                    // visit no request is made and the dialog stays open.
                    cachedCustomModalDialog = dialog
                    if (cachedActiveCarerVisit != null) {
                        viewModel.postSleepInterruption(this@CalendarDetailActivity, currentUser!!.token, cachedActiveCarerVisit!!.id, startDateTime, endDateTime, reason)
                    }
                }

                override fun onClose(dialog: SleepInterruptionDialog) {
                    dialog.dismissAllowingStateLoss()
                }
            })
        }
        dialog.show(supportFragmentManager, null)
    }

    private fun openPickStartLocationSpinnerDialog(calendarId: Long, view: MapItemView) {
        // The picker lists TrackTravelLocations display names. The chosen text is mapped back with
        // fromDisplay and its raw value is sent when the trip starts.
        val options = ArrayList<String>()
        TrackTravelLocations.values().forEach {
            options.add(it.display)
        }
        val modal = CustomSpinnerDialog().apply {
            updateFields(
                ContextCompat.getDrawable(this@CalendarDetailActivity, R.drawable.ic_map),
                this@CalendarDetailActivity.getString(R.string.str_start_tracking),
                this@CalendarDetailActivity.getString(R.string.str_pick_start_location),
                "",
                this@CalendarDetailActivity.getString(R.string.str_start_tracking_msg),
                cachedColor ?: ColorUtil.PRIMARY_COLOR,
                options
            )
            // The dialog cannot be dismissed by tapping outside, so the map button is reset only
            // through onClose.
            isCancelable = false
            setListener(object : CustomSpinnerDialog.Listener {
                override fun onButtonClick(dialog: CustomSpinnerDialog, value: String) {
                    viewModel.startTrip(currentUser!!.token, calendarId, TrackTravelLocations.fromDisplay(value).raw)
                    cachedCustomModalDialog = dialog
                }

                override fun onClose(dialog: CustomSpinnerDialog) {
                    view.updateIsTravelling(false)
                    dialog.dismissAllowingStateLoss()
                }

            })
        }
        modal.show(supportFragmentManager, null)
    }

    private fun openAdjustTrackingDialog() {
        // Offline manual trip entry: the values are queued as a POST to the event's add-trip path
        // under the next queue id, dated now in UTC.
        val dialog = AdjustTrackingDialog()
        dialog.setColor(ColorUtil.PRIMARY_COLOR)
        dialog.setListener(object : AdjustTrackingDialog.Listener {
            override fun onSubmitAdjustClicked(
                startDateTime: String?,
                endDateTime: String?,
                dialog: AdjustTrackingDialog,
                estimatedKM: String,
                estimatedDuration: String,
                notes: String
            ) {
                cachedCustomModalDialog = dialog
                // The estimated duration text has to parse as a Double.
                val duration = estimatedDuration.toDouble()
                val request = TravelTracked(
                    manual_km = estimatedKM,
                    notes = notes,
                    durationTripReported = duration,
                    tripEndTime = endDateTime,
                    tripStartTime = startDateTime
                )
                val cal = Calendar.getInstance().clone() as Calendar
                val timeStamp = DATE_FORMAT_RAW_UTC.format(cal.time)
                viewModel.insertManualTravelLocalApi(
                    cachedOfflineItems.size.toLong() + 1, request,
                    "/calendar/${cachedCalendarItem!!.event!!.id}/traveltracking/addtrip", "POST", "trip",
                    "Calendar", cachedCalendarItem!!.event!!.schedules?.get(0)!!.id,
                    timeStamp, cachedCalendarItem!!.event!!.id
                )

                dialog.dismissAllowingStateLoss()
            }

            override fun onClose(dialog: AdjustTrackingDialog) {
                dialog.dismissAllowingStateLoss()
            }
        })
        dialog.show(supportFragmentManager, null)
    }

    internal fun setupOfflineItems() {
        // Offline page build without the loader. It then checks for a locally stored visit on the
        // first schedule, which the offline check-in and check-out observers report.
        setupViewPager()
        showLoading(false)

        cachedAddCaseNoteModalDialog?.dismissAllowingStateLoss()
        if (cachedCalendarItem != null && cachedCalendarItem!!.event != null) {
            viewModel.checkOfflineCarerVisit(cachedCalendarItem!!.event!!.schedules?.get(0)!!.id)
        }
    }

    // Cancel Confirmation
    private fun openCancelConfirmationDialog() {
        // Reason names fill the spinner, with a null name shown as empty text.
        val reasons: ArrayList<String> = ArrayList()
        cachedCancellationReasons?.forEach { reason ->
            reasons.add(reason.name ?: "")
        }

        val dialog = CustomSpinnerDialog()
        dialog.updateFields(
            ContextCompat.getDrawable(this, R.drawable.ic_dialog_cancel),
            getString(R.string.str_confirm_cancel_message),
            getString(R.string.str_cancellation_reason),
            "", getString(R.string.str_cancel_booking),
            cachedColor ?: ColorUtil.PRIMARY_COLOR, reasons
        )
        dialog.setListener(object : CustomSpinnerDialog.Listener {
            override fun onButtonClick(dialog: CustomSpinnerDialog, value: String) {
                // The chosen text is looked up by name. A known reason cancels the first schedule,
                // sending its date and start time, parsed as UTC, formatted back as yyyy-MM-dd in
                // UTC.
                val selectedReason = cachedCancellationReasonsMap!![value]
                if (selectedReason != null && cachedCalendarItem?.event != null) {

                    val event = cachedCalendarItem!!.event
                    viewModel.cancelBooking(
                        currentUser!!.token,
                        event!!.patient_user_id,
                        event.id,
                        event.schedules!![0].id,
                        SimpleDateFormat("yyyy-MM-dd").also {
                            it.timeZone = TimeZone.getTimeZone("UTC")
                        }.format(
                            (
                                "${event.schedules!![0].date} ${
                                    event.schedules!![0].start_time
                                }").parseToDate(true
                            )
                        ),
                        selectedReason.id
                    )
                }
                dialog.dismissAllowingStateLoss()
            }

            override fun onClose(dialog: CustomSpinnerDialog) {
                dialog.dismissAllowingStateLoss()
            }
        }
        )
        dialog.show(supportFragmentManager, null)
    }

    private fun openEditDateTimeDialog() {
        // The date picker opens first and the time picker follows it; both start at the first
        // schedule's start, or at now.
        var timePickerDialog: TimePickerDialog? = null
        var datePickerDialog: DatePickerDialog? = null
        var year = 0
        var month = 0
        var dayOfMonth = 0
        val newDate = Calendar.getInstance()
        val now = Calendar.getInstance()
        if (cachedCalendarItem?.event?.schedules != null) {
            val schedule = cachedCalendarItem?.event?.schedules!![0]
            if (!schedule.start_time.isNullOrEmpty()) {
                val newStartDateString = String.format("%sT%s", schedule.date, schedule.start_time)
                now.timeInMillis = newStartDateString.parseToDate()?.time!!
            }
        }
        // In the time callback the indexed set calls Calendar.set with year, month, day, hour and
        // minute, and the 0 sets the seconds. The month is zero-based as the date picker gives it.
        // Shifts are changed only when a shift object exists; other items use the bulk calendar
        // change.
        timePickerDialog = TimePickerDialog(
            this,
            { _: TimePicker, hourOfDay: Int, minute: Int ->
                newDate[year, month, dayOfMonth, hourOfDay, minute] = 0
                if (currentUser != null && cachedCalendarItem != null && cachedCalendarItem!!.event != null) {
                    // Category 10 bookings are shifts and are only updated when a shift is attached
                    if (cachedCalendarItem!!.event!!.calendaritem_category_id == 10L) {
                        if (cachedCalendarItem!!.event!!.shift != null) {
                            viewModel.putChangeTimeShift(
                                currentUser!!.token,
                                cachedCalendarItem!!.event!!,
                                newDate.time
                            )
                        }
                    } else {
                        viewModel.postChangeTimeBulkCalendar(
                            currentUser!!.token,
                            cachedCalendarItem!!.event!!,
                            newDate.time
                        )
                    }
                }
                timePickerDialog?.dismiss()
            }, now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE], false
        )
        datePickerDialog = DatePickerDialog(
            this,
            { _: DatePicker?, year1: Int, month1: Int, dayOfMonth1: Int ->
                year = year1
                month = month1
                dayOfMonth = dayOfMonth1
                datePickerDialog?.dismiss()
                timePickerDialog.show()
            }, now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH]
        )
        // The picked date is kept in the locals captured by both callbacks until the time is
        // chosen.
        datePickerDialog.show()
    }

    private fun setupContainerSizes() {
        // The scroll header spacer takes the details card's height, and the content container is
        // pinned to its own measured height.
        val originalHeightContentContainer = binding.contContentContainer.measuredHeight
        (binding.contScrollHeader.layoutParams as LinearLayout.LayoutParams).also {
            it.height = binding.contDetails.measuredHeight
            binding.contScrollHeader.layoutParams = it
        }
        (binding.contContentContainer.layoutParams as RelativeLayout.LayoutParams).also {
            it.height = originalHeightContentContainer
            binding.contContentContainer.layoutParams = it
        }
    }

    private fun setupContainerScrollRelationship() {
        // The content position is recomputed on every scroll and on layout changes of the scroll
        // view, the header and the container.
        binding.scrollContent.setScrollListener(object : AppNestedScrollView.ScrollListener {
            override fun onScroll(view: AppNestedScrollView?, top: Int) {
                reOrientTop()
            }
        })

        binding.scrollContent.addOnLayoutChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int ->
            reOrientTop()
        }

        binding.contScrollHeader.addOnLayoutChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int ->
            reOrientTop()
        }

        binding.contContentContainer.addOnLayoutChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int ->
            reOrientTop()
        }
    }

    private fun reOrientTop() {
        // The excess is the header height minus the details height minus the card corner radius.
        val originalHeightExcess = (binding.contHeader.measuredHeight - binding.contDetails.measuredHeight -
                resources.getDimension(
                    R.dimen.dimen_card_view_default_radius
                ).toInt())
        // The container moves down by the amount the header still overlaps it and stops at 0. For
        // example, header 300, excess 50, scrollY 0 and top 200 give 200 - 350 = -150, so
        // translationY is 150; once scrollY + top reaches 350 it is 0.
        binding.contContentContainer.translationY = -min(
            (binding.scrollContent.scrollY + binding.contContentContainer.top) - (binding.contScrollHeader.measuredHeight + originalHeightExcess), 0
        ).toFloat()
        // The tab bar follows the container, offset by the 20 margin dimension.
        binding.contTab.translationY =
            (binding.contContentContainer.translationY + resources.getDimension(R.dimen.dimen_margin_20))
    }

    private fun setupContainerBackground(){
        // Header accent: the item colour with 80dp corners (converted with PixelUtil), and a
        // background in the same colour at 70% opacity.
        val gdDefault = binding.viewHeaderBackgroundAccent.background as GradientDrawable
        gdDefault.setColor(Color.parseColor(cachedColor))
        gdDefault.cornerRadius = with(PixelUtil) { 80.toPx() }.toFloat()
        binding.viewHeaderBackgroundAccent.background = gdDefault

        binding.bgHeader.setBackgroundColor(Color.parseColor(cachedColor))
        binding.bgHeader.alpha = 0.7f
    }

    private fun showLoading(show: Boolean){
        // The button hider is shown with the loader so actions cannot be pressed while loading.
        if(show){
            binding.contLoading.show()
            binding.viewButtonHider.show()
        }else{
            binding.contLoading.gone()
            binding.viewButtonHider.gone()
        }
    }

    private fun getColor(): String{
        // Default is the task colour. Checks run in the same order as the type label: social
        // group, job offer, reminder, event, carer visit, shift. Carer visits that are time logs
        // use the billable or non-billable time-log colour.
        var color = ColorUtil.TASK_REMINDER_COLOR //default

        if(cachedCalendarItem?.event != null){
            val event = cachedCalendarItem!!.event!!

            if(event.calendaritem_category_id == 5L ){
                color = ColorUtil.SOCIAL_GROUP_COLOR
            }
            //JOB OFFER
            else if (event.careorganization_joboffer != null){
                color = ColorUtil.JOB_OFFER_COLOR
            }
            //reminder
            else if (event.calendaritem_category_id <= 7 && event.type.equals("REMINDER", true)){
                color = ColorUtil.REMINDER_COLOR
            }
            //event
            else if (event.calendaritem_category_id < 7 && event.type.equals("EVENT", true)){
                color = ColorUtil.FAMILY_EVENT
            }
            //booking
            else if (event.category.equals("Carer Visit",true)){
                color = ColorUtil.SERVICE_BOOKING_COLOR

                if(event.note_id != null && event.notes != null){
                    color = if (event.notes?.is_billable == true)
                        ColorUtil.SERVICE_BOOKING_ADHOC_TIMELOG_BILLABLE
                    else
                        ColorUtil.SERVICE_BOOKING_ADHOC_TIMELOG_NON_BILLABLE
                }
            }

            else if(event.calendaritem_category_id == 10L){
                color = ColorUtil.SHIFT_BOOKING_COLOR
            }
        }

        return color
    }

    private fun showErrorMessage(value : String?){
        // Shows a one-button warning with the given text; a null text is not accepted.
        val customTextDialog = CustomTextDialog()
        customTextDialog.updateFields(
            ContextCompat.getDrawable(this, R.drawable.ic_icon_warning),
            getString(R.string.str_error_title),
            value!!,
            getString(R.string.str_ok)
        )
        val listener = object : CustomTextDialog.Listener {
            override fun onButtonClick(dialog: CustomTextDialog) {
                dialog.dismissAllowingStateLoss()
            }

            override fun onClose(dialog: CustomTextDialog) {
                dialog.dismissAllowingStateLoss()
            }
        }
        customTextDialog.setListener(listener)
        customTextDialog.show(supportFragmentManager, null)
    }

    private fun openStopTrackingDialog(
        activeTravelTracking: ActiveTravelTracking,
        travelTracked: TravelTracked,
    ) {
        // The summary shows the tracked distance and duration.
        val stopTrackingDialog = StopTrackingDialog()
        stopTrackingDialog.updateFields(
            cachedColor ?: getColor(),
            travelTracked.calculated_distance,
            travelTracked.durationTripTracked
        )
        stopTrackingDialog.setListener(
            object: StopTrackingDialog.Listener{

                override fun onSubmitClicked(dialog: StopTrackingDialog) {
                    dialog.dismissAllowingStateLoss()
                    // Accepting the tracked values closes the dialog and clears the local trip.
                    viewModel.clearActiveTravelTracking()
                }

                override fun onSubmitAdjustClicked(
                    dialog: StopTrackingDialog,
                    estimatedKM: String,
                    estimatedDuration: String,
                    notes: String
                ) {

                    // The adjusted values are sent, and the stored dialog closes from the
                    // isSubmitAdjustedFinished observer.
                    cachedCustomModalDialog = dialog

                    viewModel.submitAdjustedTravelTracked(
                        currentUser!!.token,
                        activeTravelTracking.id,
                        estimatedKM,
                        estimatedDuration,
                        notes
                    )
                }

                override fun onClose(dialog: StopTrackingDialog) {
                    dialog.dismissAllowingStateLoss()
                }
            }
        )
        stopTrackingDialog.show(supportFragmentManager, null)
    }

    internal fun openIncompleteFormWarningDialog() {
        // The warning receives force_complete_form, false when the organisation is unknown.
        val incompleteFormWarningDialog = IncompleteFormWarningDialog()
        incompleteFormWarningDialog.updateFields(cachedColor ?: getColor(), cachedCareOrganization?.force_complete_form ?: false)
        incompleteFormWarningDialog.setListener(
            object : IncompleteFormWarningDialog.Listener {
                override fun onCompleteFormClicked(dialog: IncompleteFormWarningDialog) {
                    dialog.dismissAllowingStateLoss()
                    // Complete form selects the forms tab and arms the check-out prompt that opens
                    // once all forms are completed.
                    chooseTabWithTitle(ServiceBookingTabs.FORMS.display)
                    showCheckoutPopupAfterCompletingReport = true
                }

                override fun onCheckoutAnywayClicked(dialog: IncompleteFormWarningDialog) {
                    dialog.dismissAllowingStateLoss()
                    // Check out anyway applies the same open-visit filter as onSubmitTimeSheet:
                    // only shifts with an open service-booking visit are asked to check out of it
                    // first.
                    val originalActiveCarerVisits = cachedActiveCarerVisitList
                    if (!originalActiveCarerVisits.isNullOrEmpty()) {
                        val activeServiceBookingCarerVisit : ArrayList<ActiveCarerVisit> = ArrayList()
                        for (each in originalActiveCarerVisits){
                            if(
                                each.patient_user_id > 0 &&
                                each.checkout == null &&
                                each.calendar_item_id != null &&
                                each.calendarschedule_id > 0
                            ){
                                activeServiceBookingCarerVisit.add(each)
                            }
                        }
                        if(activeServiceBookingCarerVisit.isNotEmpty()
                            && cachedCalendarItem?.event != null
                            && cachedCalendarItem!!.event!!.calendaritem_category_id == 10L){
                            openShowActiveBookingCarerVisitDialog(activeServiceBookingCarerVisit)
                            return
                        }
                        openTimeSheetDialog()
                    } else {
                        openTimeSheetDialog()
                    }
                }

                override fun onClose(dialog: IncompleteFormWarningDialog) {
                    dialog.dismissAllowingStateLoss()
                }
            }
        )
        incompleteFormWarningDialog.show(supportFragmentManager, null)
    }

    private fun openLocationIntent(coordinates: LatLng){
        // Locale.ENGLISH keeps a dot as the decimal separator in the coordinates, for example 1.5
        // rather than 1,5, whatever the device locale.
        val strUri = java.lang.String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%s,%s", coordinates.latitude, coordinates.longitude)
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(strUri))
        startActivity(mapIntent)
    }

    private fun openMenuActivity(){
        val i = Intent(this, MenuActivity::class.java)
        // The flags clear the back stack so the menu becomes the only screen.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(i)
    }

    internal fun openProfileActivity(id: Long, client: Connection?){
        val i = Intent(this, ProfileActivity::class.java)
        i.putExtra("EXTRA_USER_ID", id)
        // Both calls use the same key, so a given client replaces the cached patient.
        if (cachedPatient != null) i.putExtra("INTENT_EXTRA_CONNECTION", cachedPatient as Parcelable)
        if (client != null) i.putExtra("INTENT_EXTRA_CONNECTION", client as Parcelable)
        startActivity(i)
    }

    private fun openReportFormatActivity(reportFormat: ReportFormat, color: String) {
        // Return from the report screen triggers a report status reload in onResume.
        shouldReload = true
        val i = Intent(this, ReportFormatActivity::class.java)
        // The format is put in ReportFormatStore and only its key goes into the intent.
        val reportFormatKey = ReportFormatStore.put(reportFormat)
        i.putExtra("EXTRA_REPORT_FORMAT_KEY", reportFormatKey)
        i.putExtra("EXTRA_COLOR", color)
        // Shift forms are flagged. With a selected client, that client's id, name and last
        // matching report go along; without one, the report for the format from
        // cachedCompletedReports is used.
        if(cachedCalendarItem?.event != null && cachedCalendarItem!!.event!!.calendaritem_category_id == 10L){

            i.putExtra("EXTRA_FROM_SHIFT", true)

            if(selectedClientUserIdForForm != null){
                i.putExtra("EXTRA_PATIENT_USER_ID", selectedClientUserIdForForm)
                val connection = cachedConnectionMap[selectedClientUserIdForForm]
                i.putExtra("EXTRA_PATIENT_NAME", String.format("%s %s", connection?.first_name, connection?.last_name))
                // Pass the existing completed form for this client if available
                var matchingReport: Report? = null
                for (report in cachedCompletedReportsForClient) {
                    if (report.reportformat?.id == reportFormat.id && report.patient_user_id == selectedClientUserIdForForm) {
                        matchingReport = report
                    }
                }
                i.putExtra("EXTRA_REPORT_URI", matchingReport?.uri)
            }else{
                val report = cachedCompletedReports[reportFormat.id]
                i.putExtra("EXTRA_REPORT_URI", report?.uri)
            }
        }else{
            val report = cachedCompletedReports[reportFormat.id]
            i.putExtra("EXTRA_REPORT_URI", report?.uri)
        }

        // A goal chosen earlier adds its plan version id.
        if(selectedGoal != null) {
            i.putExtra("EXTRA_GOAL_ID", selectedGoal?.patient_conditiontreatmentplan_version_id)
        }
        // Later puts replace earlier ones under the same key. The patient name from patient
        // details replaces a shift client's name, offline the cached patient's name replaces both,
        // and a non-zero event patient id replaces the client's id.
        val patientDetail = cachedPatientDetail
        if(patientDetail != null){
            val patientName = String.format("%s %s", patientDetail.personal_details?.first_name, patientDetail.personal_details?.last_name)
            i.putExtra("EXTRA_PATIENT_NAME", patientName)
        }

        val client = cachedPatient
        if(!isNetworkAvailable){
            if(client != null){
                val patientName = String.format("%s %s", client.first_name, client.last_name)
                i.putExtra("EXTRA_PATIENT_NAME", patientName)
            }
        }

        if(cachedCalendarItem != null){
            val event = cachedCalendarItem?.event
            if(event != null) {
                // The first schedule's id is sent when the event has schedules.
                if(event.patient_user_id != 0L){
                    i.putExtra("EXTRA_PATIENT_USER_ID", event.patient_user_id)
                }
                val schedules = event.schedules
                if(schedules != null){
                    val schedule = schedules[0]
                    if(schedule != null){
                        i.putExtra("EXTRA_CALENDAR_SCHEDULE_ID", schedule.id)
                    }
                }
            }
        }

        if(cachedCalendarDate != null){
            i.putExtra("EXTRA_CALENDAR_DATE", cachedCalendarDate)
        }

        startActivity(i)
    }

    private fun openReportFormatForCreatedReportActivity(
        data: ReportFormat,
        orange: String?,
        childId: Long? = null
    ) {
        // Opens a completed report for updating and reloads report status on return.
        shouldReload = true

        val intent = Intent(this, ReportFormatActivity::class.java)
        val key = ReportFormatStore.put(data)
        intent.putExtra("EXTRA_REPORT_FORMAT_KEY", key)
        intent.putExtra("EXTRA_COLOR", orange)
        intent.putExtra("EXTRA_IS_UPDATING", true)

        // Without a child id the report comes from the map by format id; with one, it is the last
        // report for that format and client. Every extra below is taken from that report and is
        // null when none is found.
        var report = if (childId == null) {
            cachedCompletedReports[data.id]
        } else {
            cachedCompletedReportsForClient.lastOrNull {
                it.reportformat?.id == data.id && it.patient_user_id == childId
            }
        }

        intent.putExtra("EXTRA_REPORT_URI", report?.uri)
        intent.putExtra("EXTRA_PATIENT_NAME", report?.patient_name)
        intent.putExtra(
            "EXTRA_ORG_USER_NAME",
            report?.organisationuser_name
        )
        intent.putExtra(
            "EXTRA_CONNECTION_USER_NAME",
            report?.connectionuser_name
        )
        intent.putExtra("EXTRA_ORG_USER_ID", report?.organisation_user_id)
        intent.putExtra(
            "EXTRA_CONNECTION_USER_ID",
            report?.connection_user_id
        )
        intent.putExtra("EXTRA_PATIENT_USER_ID", report?.patient_user_id)
        intent.putExtra(
            "EXTRA_CALENDAR_SCHEDULE_ID",
            report?.calendarschedule_id
        )
        intent.putExtra(
            "EXTRA_CALENDAR_DATE",
            report?.calendar_occurrence_date
        )
        startActivity(intent)
    }

    private fun openContentCategoryDetail(data: Media?) {
        val intent = Intent(this, ContentCategoryDetailActivity::class.java)
        // The title is the event name, then the task subject, then the related-media label.
        var title = cachedCalendarItem?.event?.name ?: cachedCalendarItem?.task?.subject
        title = title ?: getString(R.string.str_related_media)
        intent.putExtra("EXTRA_CATEGORY_NAME", title)
        intent.putExtra("MEDIA", data)
        startActivity(intent)
    }

    private fun openGoalActivity(data: Goal?) {
        if (data != null) {
            val intent = Intent(this, GoalDetailActivity::class.java)
            intent.putExtra("INTENT_EXTRA_GOAL", data)
            // A goal opens only when one exists at the link index; the cached patient connection
            // has to be loaded.
            intent.putExtra("INTENT_EXTRA_PATIENT_ID", cachedPatient!!.user_id)
            startActivity(intent)
        }
    }

    private fun downloadFile(pos: Int, data: DownloadedFile) {
        val url = data.imageUrl
        // Files go to the app's external downloads folder under "attachment_" plus the current
        // milliseconds. Without the storage permission, the request is remembered and asked for
        // with code 201.
        val downloadFilesDir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val fileName = "attachment_${System.currentTimeMillis()}"
        if (this@CalendarDetailActivity.isWriteStoragePermissionGranted()) {
            lifecycleScope.launch {
                // A null downloads folder ends the coroutine without downloading.
                val folder = downloadFilesDir ?: return@launch
                downloadNonImageFile(currentUser!!.token, pos, url, folder, fileName, data.status)
            }
        } else {
            // Remember the pending download until the storage permission result arrives
            currentDownloadFile = data
            // The position is kept with the file so the download can resume once the permission
            // result arrives. currentDownloadFile is only assigned on this path.
            currentDownloadPos = pos
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 201)
        }
    }

    internal fun downloadNonImageFile(bearerToken: String,
                                      pos: Int,
                                      url: String?,
                                      downloadFilesDir: File,
                                      fileName: String,
                                      status: String?) {
        // The download follows the file status: active downloads at once, pending asks for
        // confirmation first, inactive and infected show a message, and any other status shows
        // "unknown status".
        if (status == DownloadFileStatus.ACTIVE.label) {
            downloadViewModel.downloadNonImageFile(bearerToken, pos, url, downloadFilesDir, fileName)
        } else if (status == DownloadFileStatus.PENDING.label) {
            val cd = openDialog(R.drawable.ic_warning, getString(R.string.str_warning), getString(R.string.str_download_warning_msg), getString(R.string.str_yes))
            cd.setListener(object : CustomTextDialog.Listener {
                override fun onButtonClick(dialog: CustomTextDialog) {
                    dialog.dismissAllowingStateLoss()
                    downloadViewModel.downloadNonImageFile(bearerToken, pos, url, downloadFilesDir, fileName)
                }

                override fun onClose(dialog: CustomTextDialog) {
                    dialog.dismissAllowingStateLoss()
                }

            })
        } else if (status == DownloadFileStatus.INACTIVE.label) {
            val message = getString(R.string.str_download_resource_inactive)
            message.toast(this)
        } else if (status == DownloadFileStatus.INFECTED.label) {
            val message = getString(R.string.str_download_resource_infected)
            message.toast(this)
        } else {
            "unknown status".toast(this)
        }
    }

    private fun openAddLineItemActivity() {
        // The result comes back through launchSomeActivity, which merges the new line item.
        val intent = Intent(this, AddManualLineItemActivity::class.java)
        intent.putExtra("INTENT_EVENT", cachedCalendarItem?.event)
        launchSomeActivity.launch(intent)
    }

    private fun openChangeStaffDialog() {
        val data = ArrayList<CommonItem>()
        // Each choice is the user id with "first last" built from the staff information.
        careOrgUsers?.forEach { entry ->
            val first = entry.staff_information?.users?.first_name
            val last = entry.staff_information?.users?.last_name
            val name = "$first $last"
            data.add(CommonItem(entry.user_id, name))
        }
        val dialog =
            CommonItemListDialog(changeStaffDialogListerner, data, true, getString(R.string.str_search), null, null, 1000)
        dialog.show(supportFragmentManager, null)
    }

    // Prefers the ad-hoc booking, then the shift booking, then the event's own booking
    internal fun getBookingId(): Long? {
        // Presence is tested on booking_details, so an ad-hoc booking whose details have a null id
        // still takes priority and yields null.
        val hasAdhocBooking = cachedCalendarItem?.event?.adhoc_bookings?.booking_details != null
        val hasShiftBooking = cachedCalendarItem?.event?.shift?.booking_details != null
        return if (hasAdhocBooking) {
            cachedCalendarItem?.event?.adhoc_bookings?.booking_details?.id
        } else if (hasShiftBooking) {
            cachedCalendarItem?.event?.shift?.booking_details?.id
        } else {
            cachedCalendarItem?.event?.booking_details?.id
        }
    }

    private fun getAdhocBookingServiceId(): Long? {
        return cachedCalendarItem?.event?.adhoc_bookings?.booking_details?.service_id
    }

    private fun populateDownloadedFile(data: List<BookingUploadAttachment>): List<DownloadedFile> {
        val list = ArrayList<DownloadedFile>()
        // Each uploaded attachment becomes a row whose type comes from its MIME type; an untitled
        // one is named "attachment_" plus its index and extension, for example index 2 gives
        // attachment_2 followed by the extension.
        data.forEachIndexed { index, attachmentInfo ->
            val ext = attachmentInfo.resource.mime_type.toExtension()
            val title = attachmentInfo.title ?: "attachment_${index}${ext}"
            val file = DownloadedFile(
                fileName = title,
                fileSize = "",
                fileType = ext.toFileType(),
                imageUrl = attachmentInfo.resource.url,
                extension = ext,
                status = attachmentInfo.resource.status
            )
            list.add(file)
        }
        return list
    }

    private fun fetchContentForService() {
        // Without an ad-hoc service id the loader advances without fetching.
        getAdhocBookingServiceId()?.also { serviceId ->
            viewModel.getContentForService(currentUser!!.token, serviceId, currentUser!!.careorganization_id)
        } ?: run {
            viewModel.incrementCount()
        }
    }

    private fun fetchBookingAttachments() {
        // Without a booking id the loader advances without fetching.
        getBookingId()?.also { bookingId ->
            viewModel.getBookingAttachments(currentUser!!.token, bookingId)
        } ?: run {
            viewModel.incrementCount()
        }
    }

    private fun openConflictAlertDialog(message: String) {
        // The dialog has no title.
        val builder = AlertDialog.Builder(this)
        builder.setTitle("")
        builder.setMessage(message)
        // if clicked 'Yes' then attempt to check out from the conflicting visit
        builder.setPositiveButton("Yes") { dialog: DialogInterface, _: Int ->
            // check out from the conflicting visit: the open one in the active list (this
            // booking's own visit is never open while its check-in is refused)
            cachedActiveCarerVisitList?.firstOrNull()?.let { visit ->
                if (visit.patient_user_id > 0L) {
                    // Only the first visit in the active list is checked out, and only when it has
                    // a patient. Tracking stops first, and the dialog closes after the request is
                    // sent.
                    currentUser?.also { currentUser ->
                        forceStopLocationUpdates()
                        viewModel.checkOutConflict(currentUser.token, visit.patient_user_id)
                        dialog.dismiss()
                    }
                }
            }
        }
        builder.setNegativeButton("No") { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    fun showLocationDisclosureDialog() {
        // explain the location permission before starting the trip; the dialog is created once and reused
        if (cachedLocationPermissionDialog == null) {
            // Allow continues to setupLocationService, Decline shows the start-trip error, and
            // close only dismisses.
            cachedLocationPermissionDialog = CustomTextPermissionDialog()
            cachedLocationPermissionDialog?.setListener(object : CustomTextPermissionDialog.Listener {
                override fun onDeclineClick(dialog: CustomTextPermissionDialog) {
                    dialog.dismissAllowingStateLoss()
                    showErrorMessage("Unable to Start Trip.\nPlease Allow Location Permissions.")
                }

                override fun onAllowClick(dialog: CustomTextPermissionDialog) {
                    dialog.dismissAllowingStateLoss()
                    setupLocationService()
                }

                override fun onClose(dialog: CustomTextPermissionDialog) {
                    dialog.dismissAllowingStateLoss()
                }
            })
            cachedLocationPermissionDialog?.show(supportFragmentManager, null)
        } else {
            cachedLocationPermissionDialog?.show(supportFragmentManager, null)
        }
    }
}
