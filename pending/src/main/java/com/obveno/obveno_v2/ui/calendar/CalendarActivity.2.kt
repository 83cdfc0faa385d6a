package com.obveno.obveno_v2.ui.calendar

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.LongSparseArray
import android.view.View
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obveno.obveno_v2.data.enums.CalendarViewerTypes
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.CalendarItem
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.EstimateLocationAndCalendarItemHolder
import com.obveno.obveno_v2.data.model.LocalApiCall
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.data.remote.responses.EmergencyWork
import com.obveno.obveno_v2.databinding.ActivityCalendarBinding
import com.obveno.obveno_v2.ui.adapter.CalendarListAdapter
import com.obveno.obveno_v2.ui.menu.LatestPunchTime
import com.obveno.obveno_v2.util.LocationService
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import unnamed.Network

@AndroidEntryPoint
class CalendarActivity : ActivityBase(),
    CalendarListAdapter.OnCalendarItemClickListener {

    companion object {
        /**
         * SimpleDateFormat and Calendar keep mutable state, and these live in the companion,
         * shared by all instances, so they must be used from one thread at a time.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat("MMM dd", Locale.UK)
        private val DATE_FORMAT_RAW = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT_RAW_T = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT_RAW_T_UTC = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
        internal val DATE_FORMAT_RAW_UTC = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)

        /**
         * Both codes lead to the same refresh in onActivityResult.
         */
        val CALENDAR_DETAIL_RESULT = 1001
        val TASK_DETAIL_RESULT = 1002

        private val days = arrayOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")
        private val calendar: Calendar = Calendar.getInstance()
    }

    internal lateinit var binding: ActivityCalendarBinding

    internal val viewModel: CalendarViewModel by viewModels()
    private var adapter: CalendarListAdapter? = null

    private var calendarViewerUserType = CalendarViewerTypes.ORGANIZATION_USER
    private var securityRole = SecurityRoles.CARE_ORG_STAFF
    private var reportFormat: ReportFormat? = null
    private var calendarViewerUserId = 0L
    private var isFetching: Boolean = false
    private var currentOfflineItemCalendarItemId: Long? = null
    private var latestPunchTime: LatestPunchTime? = null

    internal var currentUser: User? = null
    internal var cachedCareOrganization: CareOrganization? = null
    protected var careOrgUsers: List<ActiveCareOrganizationUser>? = null

    private lateinit var gpsTrackerService: LocationService

    private var cachedActiveCarerVisit: ActiveCarerVisit? = null
    private var contActionBarButtonMeasuredWidth = 0
    private var dateToday: Date? = null
    private var firstVisibleItem = 0
    internal var isScrolledToBottom = false
    private var latestOfflineItem: LocalApiCall? = null
    private var modifiedEmergencyWork: EmergencyWork? = null
    private var offlineGroupByCount = 0
    private var offlineItemCount = 0
    private var userReports: List<Report>? = null
    private var viewAsButtonPosX = 0
    private var viewAsButtonPosY = 0

    private val cachedCalendarItemScheduleMap = HashMap<Long, CalendarItemEvent>()
    private var cachedEmergencyWorkSchedules: List<EmergencyWork> = emptyList()
    private var cachedWorkSchedules: List<WorkSchedule> = emptyList()
    internal val calendarItemList = ArrayList<CalendarItem>()
    private val connectionList = LongSparseArray<Connection>()
    private var sortedConnectionList: List<Connection> = emptyList()
    private val cachedCareOrgUserMap = HashMap<Long, ActiveCareOrganizationUser>()
    private var cachedEstimateLocationAndCalendarItemHolder = ArrayList<EstimateLocationAndCalendarItemHolder>()
    private var cachedYear = -1
    private var cachedDay = -1
    internal var highRange = -7
    internal var lowRange = 14
    private var isClockedIn: Boolean? = false
    private var initialLoad = true
    internal var isNetworkAvailable = true
    private var listOfOfflineDatas: List<LocalApiCall> = emptyList()
    private var listOfOfflineDatasGroupByCalendarScheduleId = ArrayList<List<LocalApiCall>>()
    private var listOfOfflineDatasCalendarScheduleIds: List<Long> = emptyList()
    private var lastOfflineGroupItem: Boolean? = false
    private var cachedActiveCarerVisits: List<ActiveCarerVisit> = emptyList()

    init {
        // This runs for every new instance but changes the shared companion formatter, so every
        // CalendarActivity sees the UTC zone. DATE_FORMAT_RAW_T has the same pattern and keeps the
        // device's default zone.
        DATE_FORMAT_RAW_T_UTC.timeZone = TimeZone.getTimeZone("UTC")
    }

    private val extraModuleType: String?
        get() = intent.extras?.getString("EXTRA_MODULE_TYPE")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupLocationService()
        initBindingVars()
        setupActivityProp()
        setupCalendarListAdapter()
        setupObservers()
        setupColors()
        // This is a single check at creation. Nothing here updates it when connectivity changes.
        isNetworkAvailable = Network.checkConnectivity(this)


        // Deferred until the decor view has been attached, so these calls run after onCreate
        // returns and after the setup steps above.
        window.decorView.post {
            initializeViews()
            initializeCalendar()
        }

        // Registered here and unregistered in onDestroy, so refresh broadcasts are handled for the
        // whole activity lifetime, including while it is stopped.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(onRefreshData, IntentFilter("INTENT_REFRESH_DATA"))
    }

    /**
     * Created during construction, so it is non-null when onCreate registers it and when onDestroy
     * unregisters it.
     */
    private val onRefreshData: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refreshCalendar()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any child returning RESULT_OK reloads the calendar.
        // A cancelled result leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            refreshCalendar()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onRefreshData)
    }

    /**
     * Initialization of controllers
     */
    private var onViewCalendarAsClickListener = View.OnClickListener {
       showUserTypeDialog()
    }

    private var calendarViewerTypeClickListener: OnCommonItemClickListener =
        object : OnCommonItemClickListener {
            override fun onCommonItemClick(commonItem: CommonItem) {
                // The dialog gets the chosen id as an argument. calendarViewerUserType is only
                // updated after the call, so during the call it still holds the previous type.
                showConnectionsDialog(commonItem.item_id)

                // Any id other than ORGANIZATION_USER's is treated as CLIENT.
                calendarViewerUserType = if (commonItem.item_id == CalendarViewerTypes.ORGANIZATION_USER.id) {
                    CalendarViewerTypes.ORGANIZATION_USER
                } else {
                    CalendarViewerTypes.CLIENT
                }

            }
        }

    private var calendarViewerClickListener: OnCommonItemClickListener =
        object : OnCommonItemClickListener {
            override fun onCommonItemClick(commonItem: CommonItem) {
                // The selected id and label are stored before the refresh, so the reload uses the
                // new viewer.
                calendarViewerUserId = commonItem.item_id
                binding.viewCalendarAs = commonItem.item_name

                refreshCalendar()
            }
        }


}
