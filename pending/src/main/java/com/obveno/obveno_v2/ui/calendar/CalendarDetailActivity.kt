package com.obveno.obveno_v2.ui.calendar

import android.content.BroadcastReceiver
import android.content.Intent
import android.util.SparseArray
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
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
import com.obveno.obveno_v2.data.model.DownloadedFile
import com.obveno.obveno_v2.data.model.Goal
import com.obveno.obveno_v2.data.model.LocalApiCall
import com.obveno.obveno_v2.data.model.Media
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.RSVPAttendance
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.ReportFormatClientItem
import com.obveno.obveno_v2.data.model.ResponseName
import com.obveno.obveno_v2.data.model.TimeSheetItem
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.responses.BookingAttachment
import com.obveno.obveno_v2.data.remote.responses.CarePlan
import com.obveno.obveno_v2.databinding.ActivityCalendarDetailBinding
import com.obveno.obveno_v2.ui.view.calendar_detail.AttachmentsView
import com.obveno.obveno_v2.ui.view.calendar_detail.MapItemView
import com.obveno.obveno_v2.util.LocationService
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.List
import java.util.Locale


@AndroidEntryPoint
class CalendarDetailActivity : Hilt_CalendarDetailActivity()
        {

            companion object {

                /**
                 * Request codes in this class all differ. Reusing one would leave the result or
                 * permission callback unable to tell which request it is answering.
                 */
                private const val PERMISSION_ACCESS_LOCATION = 1001
                private const val PERMISSION_ACCESS_LOCATION_AFTER_START = 1002

                private const val ADDED_MANUAL_LINE_ITEM = 103

                private const val IMAGE_CHOOSE_FROM_ADD_CASE_NOTE_MODAL = 102
                private const val CAPTURE_IMAGE_CODE_FROM_ADD_CASE_NOTE_MODAL = 101

                private const val SERVICE_BOOKING_CHECK_IN = "SERVICE_BOOKING_CHECK_IN"
                private const val SERVICE_BOOKING_CHECK_OUT = "SERVICE_BOOKING_CHECK_OUT"
                private const val SERVICE_BOOKING_CLIENT_PROFILE = "SERVICE_BOOKING_CLIENT_PROFILE"
                private const val SERVICE_BOOKING_SLEEP_OVER = "SERVICE_BOOKING_SLEEP_OVER"

                private const val JOB_OFFER_ACCEPT_REJECT = "JOB_OFFER_ACCEPT_REJECT"

                /**
                 * The quoted T is a literal separator. Z reads and writes an RFC 822 offset such
                 * as +0100, so text without an offset fails to parse.
                 */
                private val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
                /**
                 * This has the same layout as DATE_FORMAT_RAW_TZ, with a space in place of the
                 * literal T.
                 */
                internal val DATE_FORMAT_RAW_T = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)
                /**
                 * Locale.UK keeps month and weekday names in English whatever the device locale.
                 * Output is a short month, a two-digit day and a short weekday.
                 */
                private val DATE_FORMAT_DISPLAY = SimpleDateFormat("MMM dd, EEE", Locale.UK)
                private val DATE_FORMAT_DISPLAY_REPORT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
                /**
                 * h gives an unpadded 1 to 12 hour, and aa gives the AM/PM marker.
                 */
                internal val TIME_FORMAT_DISPLAY = SimpleDateFormat("h:mm aa", Locale.UK)
                /**
                 * This has the same pattern as DATE_FORMAT_RAW_T but is a separate instance, so a
                 * time zone set on one leaves the other unchanged.
                 */
                internal val DATE_FORMAT_RAW_T_UTC = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)
                private val DATE_FORMAT_RAW = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)
                /**
                 * This has the same pattern as DATE_FORMAT_RAW but is a separate instance, so
                 * changing its time zone does not affect DATE_FORMAT_RAW.
                 */
                internal val DATE_FORMAT_RAW_UTC = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)
                private val DATE_FORMAT_DISPLAY_CASE_NOTE = SimpleDateFormat("MMMM dd, yyyy hh:mm aa", Locale.UK)

            }

            /**
             * Reading this or any other lateinit field before it is assigned throws
             * UninitializedPropertyAccessException.
             */
            private lateinit var binding: ActivityCalendarDetailBinding

            /**
             * This is created on first access and scoped to the activity, so it survives
             * configuration changes and keeps its state across recreation.
             */
            private val viewModel: CalendarDetailViewModel by viewModels()

            private val downloadViewModel: DownloadViewModel by viewModels()

            private lateinit var reportFormatMap: SparseArray<ReportFormat>
            private lateinit var cachedConnectionMap: HashMap<Long, Connection>
            private lateinit var cachedCareOrgUserMap: HashMap<Long, ActiveCareOrganizationUser>
            private var cachedActiveCarerVisit: ActiveCarerVisit? = null
            /**
             * Because of the java.util.List import, List fields in this class are java.util.List,
             * not Kotlin's read-only List.
             */
            internal var cachedActiveCarerVisitList: List<ActiveCarerVisit>? = null
            private var cachedActiveSleepOver: ActiveSleepOver? = null
            private var cachedActiveTravelTracking: ActiveTravelTracking? = null
            private var cachedPatientCaseNotes: ArrayList<CaseNote>? = null
            private var cachedCompletedReports: HashMap<Long, Report>? = null
            private var currentDownloadFile: DownloadedFile? = null
            private var currentDownloadPos = 0
            private var cachedCompletedReportsForClient: ArrayList<Report>? = null
            private var cachedPatient: Connection? = null
            private var cachedPatientDetail: PatientDetail? = null
            private var cachedCalendarDate: String? = null
            private var cachedCarePlan: CarePlan? = null
            private var cachedCancellationReasons: List<ResponseName>? = null
            private var cachedCancellationReasonsMap: HashMap<String, ResponseName>? = null
            private var cachedRSVPAttendance: List<RSVPAttendance>? = null
            private var cachedToDelete = false

            private var isCheckedIn = false
            private var hasCheckInOut = false
            private var currentlyCheckIn = false
            private var shouldReload = false
            private var showCheckoutPopupAfterCompletingReport = false

            private var isTravelTracking = false

            private var reloadableViews : ArrayList<View>? = null

            private var downloadFeedback: AttachmentsView.DownloadFeedback? = null
            private var uploadFeedback: AttachmentsView.UploadFeedback? = null
            private var cachedUpdatedCalendarItem: CalendarItemEvent? = null
            private var clientgroups: List<ClientgroupsItem>? = null
            private var selectedClientUserIdForForm: Long? = null
            private var careOrgUsers: List<ActiveCareOrganizationUser>? = null
            // Tab widget items
            private var cachedTab: TabLayout.Tab? = null

            /**
             * Internal dialog references are visible across the module.
             */
            internal var cachedCustomModalDialog: DialogFragment? = null
            internal var cachedAddAttachmentModalDialog: DialogFragment? = null
            internal var cachedAddCaseNoteModalDialog: DialogFragment? = null

            // Tab Strings
            private lateinit var tabs: ArrayList<String>

            private var cachedMapItemView: MapItemView? = null

            internal lateinit var cachedCareOrganization: CareOrganization
            internal lateinit var calendar: Calendar
            internal lateinit var cachedCalendarItem: CalendarItemEvent
            private lateinit var cachedAttendees: ArrayList<Attendee>
            private lateinit var cachedConnections: ArrayList<Connection>
            private lateinit var cachedConnectionsClient: ArrayList<Connection>
            private lateinit var cachedBookingAttachments: List<BookingAttachment>

            private lateinit var cachedPatientCaseNoteType: List<CaseNoteType>

            private lateinit var cachedReportformatList: ArrayList<ReportFormat>

            private lateinit var cachedReportformatListForClient: ArrayList<ReportFormatClientItem>

            private lateinit var cachedMediaList: List<Media>

            internal var currentUser: User? = null

            private var cachedLocationPermissionDialog: CustomTextPermissionDialog? = null

            internal var isNetworkAvailable: Boolean = false
            internal var cachedOfflineItems: ArrayList<LocalApiCall>? = null
            private var cachedReportOfflineItems: ArrayList<LocalApiCall>? = null
            private var cachedCompletedReportsOffline: HashMap<Long, LocalApiCall>? = null

            internal var cachedCTAString: String? = null
            internal var cachedColor: String? = null

            private lateinit var tabSelectedListener: TabSelectedListener

            private var goals : List<Goal>? = null
            private var selectedGoal : Goal? = null
            private lateinit var timeSheetItem : ArrayList<TimeSheetItem>

            private lateinit var timeSheetActivityResult: ActivityResultLauncher<Intent>

    /**
     * The nullable launcher must be assigned before it is used to launch.
     */
    private var launchSomeActivity: ActivityResultLauncher<Intent>? = null
    private var changeStaffDialogListerner: ChangeStaffDialogListerner? = null



    internal var gpsTrackerService : LocationService? = null

    private lateinit var onCheckOutUser : BroadcastReceiver
    private lateinit var onCheckOutUserShift : BroadcastReceiver

    private lateinit var onTravelTackStop : BroadcastReceiver

}
