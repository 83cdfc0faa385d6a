/*
 * Shows a scrolling list of days with bookings, shifts, job offers, tasks, leave and emergency
 * availability, either for the signed-in user or for a connection chosen in the view-as dialogs.
 * It also handles taps on those items, clocking in and out, and syncing API calls that were stored
 * locally. onCreate wires the views and the LiveData observers; the currentUser observer picks a
 * role group and loads the care organization, and CareOrganizationHandler then sets
 * viewModel.updateCount to 0. Each updateCount value runs one step of startCalendarUpdate,
 * startCalendarUpdateForClient or startCalendarUpdateForConnection; the last step maps events onto
 * calendarItemList through createCalendarMap, which also posts location pairs for travel
 * estimates. The estimates observer hands the filled days to CalendarListAdapter and adds
 * CalendarLayoutListener to position the list, while the sync button works through grouped offline
 * calls one item at a time, each sync result observer moving on to the next.
 */
package com.obveno.obveno_v2.ui.calendar

import android.Manifest
import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.LongSparseArray
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.CalendarNoticeTypes
import com.obveno.obveno_v2.data.enums.CalendarViewerTypes
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.enums.WorkScheduleTypes
import com.obveno.obveno_v2.data.enums.events.CalendarEventCTATypes
import com.obveno.obveno_v2.data.enums.events.CalendarEventCTATypes.ACCEPT_JOB
import com.obveno.obveno_v2.data.enums.events.CalendarEventCTATypes.AVAILABLE_FOR_EMERGENCY_WORK
import com.obveno.obveno_v2.data.enums.events.CalendarEventCTATypes.MANAGE_LEAVE
import com.obveno.obveno_v2.data.enums.events.CalendarEventCTATypes.RESCHEDULE
import com.obveno.obveno_v2.data.enums.events.CalendarEventCTATypes.UPDATE_WORK_AVAILABILITY
import com.obveno.obveno_v2.data.enums.events.CalendarEventCTATypes.REMOVE_EMERGENCY_AVAILABILITY
import com.obveno.obveno_v2.data.enums.events.CalendarEventCTATypes.GET_DIRECTIONS
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.CalendarItem
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.Cancellation
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.DialogPosition
import com.obveno.obveno_v2.data.model.EstimateLocationAndCalendarItemHolder
import com.obveno.obveno_v2.data.model.EstimateLocationList
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.model.JobOffer
import com.obveno.obveno_v2.data.model.LocalApiCall
import com.obveno.obveno_v2.data.model.LocationIdHolder
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.data.remote.responses.EmergencyWork
import com.obveno.obveno_v2.data.remote.responses.PunchTime
import com.obveno.obveno_v2.databinding.ActivityCalendarBinding
import com.obveno.obveno_v2.ui.adapter.CalendarListAdapter
import com.obveno.obveno_v2.ui.adhoc.CreateAdHocActivity
import com.obveno.obveno_v2.ui.form.ReportFormatActivity
import com.obveno.obveno_v2.ui.menu.LatestPunchTime
import com.obveno.obveno_v2.ui.task.add_task.AddTaskActivity
import com.obveno.obveno_v2.ui.task.update_task.UpdateTaskActivity
import com.obveno.obveno_v2.ui.work_availability.WorkScheduleActivity
import com.obveno.obveno_v2.ui.work_availability.WorkScheduleDetailActivity
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.BaseData
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.LocationService
import com.obveno.obveno_v2.util.ReportFormatStore
import com.obveno.obveno_v2.util.formatTo
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.isLocationPermissionGranted
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.widget.calendar_detail.CustomModalDialog
import com.obveno.obveno_v2.widget.expandable_fab.FabOption
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import com.obveno.obveno_v2.util.Network

const val posXAdjustmentMargin = 30

@AndroidEntryPoint
class CalendarActivity : Hilt_CalendarActivity(),
    CalendarListAdapter.OnCalendarItemClickListener {
    /**
     * The formatters and the reference Calendar live in the companion, so every instance of the
     * activity shares them; a change made to one of them, such as the zone set in the init block
     * below, is seen by all instances.
     */
    companion object {
        /**
         * Day key format: CalendarItem.date, schedule dates, emergency available_date and the
         * request window strings all use this yyyy-MM-dd text, and matching between them is done
         * by comparing this text.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        /**
         * Short month and day shown after the weekday name in each row's display_date, built in
         * initializeCalendar as "weekday, month day".
         */
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat("MMM dd", Locale.UK)
        /**
         * Parses the text from DateUtil.getDateTime("") into dateToday, and formats task dates in
         * createCalendarMap, whose first ten characters are then the yyyy-MM-dd day key.
         */
        private val DATE_FORMAT_RAW = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)
        /**
         * Used in ACCEPT_JOB to parse the first schedule's date and start_time joined by a space;
         * the pattern ends with a numeric zone offset (Z).
         */
        private val DATE_FORMAT_RAW_T = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)
        /**
         * Same pattern as above, but the init block sets its zone to UTC, so the start time sent
         * to acceptJob is written as UTC wall time with a +0000 offset.
         */
        private val DATE_FORMAT_RAW_T_UTC = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)
        /**
         * Pattern with a literal T between date and time; createCalendarMap parses task due_date,
         * or created when due_date is null, with it.
         */
        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
        /**
         * Internal so the LocalApiCall comparators in this package can parse timestamps with it;
         * the pattern has no zone part, so a timestamp is read in the formatter's own zone.
         */
        internal val DATE_FORMAT_RAW_UTC = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)

        /**
         * Request codes for startActivityForResult; onActivityResult does not check which one came
         * back and refreshes on any RESULT_OK.
         */
        const val CALENDAR_DETAIL_RESULT = 1001
        const val TASK_DETAIL_RESULT = 1002

        /**
         * Indexed with Calendar.DAY_OF_WEEK - 1, because Calendar numbers Sunday as 1 through
         * Saturday as 7; a Wednesday (4) reads index 3.
         */
        private val days = arrayOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")
        /**
         * Shared reference Calendar created when the class loads. getStartDate and getEndDate set
         * it to the current time when reset is true and otherwise only clone it, and
         * initializeCalendar clones it, so none of them moves it by day offsets.
         */
        private val calendar: Calendar = Calendar.getInstance()
        /**
         * Request code for the fine-location permission; onRequestPermissionsResult acts only on
         * this code.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 203

        fun getCALENDAR_DETAIL_RESULT(): Int = CALENDAR_DETAIL_RESULT
        fun getTASK_DETAIL_RESULT(): Int = TASK_DETAIL_RESULT
    }
    /**
     * Inflated in onCreate before anything reads it; internal so CalendarLayoutListener can reach
     * the RecyclerView, progress bar and date label.
     */
    internal lateinit var binding: ActivityCalendarBinding

    /**
     * Activity-scoped view model from viewModels(); its updateCount value drives the staged
     * loading, and its many LiveData fields are observed in setupObservers.
     */
    internal val viewModel: CalendarViewModel by viewModels()
    /**
     * Decides which routine the updateCount observer calls; set from the role in the currentUser
     * observer and from the first view-as dialog.
     */
    private var calendarViewerUserType = CalendarViewerTypes.ORGANIZATION_USER
    /**
     * Collapsed role group set by the currentUser observer: CARE_ORG_ADMIN for admin-like ids,
     * CARE_ORG_STAFF, PATIENT, or FAMILY for every other id. FAMILY switches loading to
     * startCalendarUpdateForConnection, and the collapsing toolbar uses it for the copy title's
     * alpha.
     */
    private var securityRole = SecurityRoles.CARE_ORG_STAFF
    private var reportFormat: ReportFormat? = null
    /**
     * Id of the user whose calendar is fetched. The steps for work schedules, emergency dates,
     * tasks and punch time fetch only when it equals the signed-in user's id; for anyone else they
     * call incrementCount instead.
     */
    private var calendarViewerUserId = 0L
    /**
     * Blocks the scroll listener from starting a new page load while one is under way; it is set
     * when paging or a reset starts and cleared in the final step of each update routine.
     */
    private var isFetching: Boolean = false
    private var currentOfflineItemCalendarItemId: Long? = null
    /**
     * Last value from either punch-time LiveData. clockOut and the report-format observer read
     * punchTime.id through !!, so it must be set before either runs.
     */
    private var latestPunchTime: LatestPunchTime? = null

    /**
     * Set by the currentUser observer; most handlers dereference it with !!, so they depend on the
     * user having arrived first.
     */
    internal var currentUser: User? = null
    /**
     * Set by CareOrganizationHandler; gives leave_date_range to the work schedule request and
     * booking_display_limit_mobile to createCalendarMap, and is passed to CalendarDetailActivity.
     */
    internal var cachedCareOrganization: CareOrganization? = null
    /**
     * Active care-org users in the order built by the allActiveCareOrganizationUsers observer; the
     * same users are keyed by id in cachedCareOrgUserMap.
     */
    protected var careOrgUsers: List<ActiveCareOrganizationUser>? = null

    /**
     * Created first in onCreate; supplies the coordinates for clock in, clock out and checking out
     * of an active booking during sync.
     */
    private lateinit var gpsTrackerService: LocationService

    private var cachedActiveCarerVisit: ActiveCarerVisit? = null
    /**
     * Kept current by a global layout listener; used as the window width of both view-as dialogs.
     */
    private var contActionBarButtonMeasuredWidth = 0
    /**
     * Reference "today" parsed in initializeCalendar; the row whose date and time equal it exactly
     * gets the today label.
     */
    private var dateToday: Date? = null
    /**
     * Last first-visible row seen by onScrolled, so the header date and event count are rewritten
     * only when that row changes.
     */
    private var firstVisibleItem = 0
    /**
     * Set when paging starts, true when the bottom edge was reached; CalendarLayoutListener reads
     * it to choose where to scroll once the wider list is laid out.
     */
    internal var isScrolledToBottom = false
    private var latestOfflineItem: LocalApiCall? = null
    private var modifiedEmergencyWork: EmergencyWork? = null
    /**
     * Index of the offline group being synced; syncItemsInGroupDatas increases it when a group's
     * items run out, and syncGroupDatas finishes once it reaches the group count.
     */
    private var offlineGroupByCount = 0
    /**
     * Index of the item within the current group. The sync result observers increase it after
     * marking the item done, and syncGroupDatas sets it back to 0 for each group.
     */
    private var offlineItemCount = 0
    /**
     * The user's reports; openReportFormatActivity uses them to pass the uri of an existing report
     * for the same format.
     */
    private var userReports: List<Report>? = null
    /**
     * Screen position of txtTitle, refreshed on every layout and used as the anchor of the view-as
     * dialogs.
     */
    private var viewAsButtonPosX = 0
    private var viewAsButtonPosY = 0

    /**
     * Schedule id mapped to the event that createCalendarMap added for it; a later event with the
     * same schedule id replaces the earlier one.
     */
    private val cachedCalendarItemScheduleMap = HashMap<Long, CalendarItemEvent>()
    /**
     * Emergency availability entries from the view model; getEmergencyDates turns them into date
     * strings and getEmergencyWorkId finds an entry's id by its date.
     */
    private var cachedEmergencyWorkSchedules: List<EmergencyWork> = emptyList()
    /**
     * Local work schedules; getLeaveSchedule finds the one a leave notice refers to by id.
     */
    private var cachedWorkSchedules: List<WorkSchedule> = emptyList()
    /**
     * One CalendarItem per day of the loaded window, earliest first. initializeCalendar rebuilds
     * it with empty event lists and createCalendarMap fills them; it is internal so
     * CalendarLayoutListener can read display dates and its size.
     */
    internal val calendarItemList = ArrayList<CalendarItem>()
    /**
     * Connections keyed by user id for getConnection; sortedConnectionList holds the same
     * connections sorted by full name for the second view-as dialog.
     */
    private val connectionList = LongSparseArray<Connection>()
    private var sortedConnectionList: List<Connection> = emptyList()
    private val cachedCareOrgUserMap = HashMap<Long, ActiveCareOrganizationUser>()
    /**
     * Travel estimates paired with the event they belong to; mapEstimateLocations adds at most one
     * entry per event id, and the organization view passes the list to the adapter.
     */
    private var cachedEstimateLocationAndCalendarItemHolder = ArrayList<EstimateLocationAndCalendarItemHolder>()
    /**
     * Day picked in the date picker as year and day of year, with -1 meaning none. While both are
     * positive, the window is measured from that day instead of today; every update routine's
     * final step sets them back to -1.
     */
    private var cachedYear = -1
    private var cachedDay = -1
    /**
     * Window bounds in days from the reference date: the first row is highRange days away and the
     * last is lowRange days away. The defaults -7 and 14 give 22 rows; one page load widens them
     * to -14 and 21, giving 36 rows.
     */
    internal var highRange = -7
    internal var lowRange = 14
    /**
     * True until the first load finishes. While it is true, a reset does not rebuild the day list
     * inside the update routines, so the list built in onCreate is kept.
     */
    private var initialLoad = true
    /**
     * Checked once in onCreate with Network.checkConnectivity. When false, refreshes, paging
     * requests and date picks do nothing, and the calendar is loaded from local storage instead.
     */
    internal var isNetworkAvailable = true
    /**
     * Unsynced local API calls; the observer replaces this list only when the list is non-empty
     * and the device was online.
     */
    private var listOfOfflineDatas: List<LocalApiCall> = emptyList()
    /**
     * One list of calls per object id, built by groupOfflineDatas in the order of
     * listOfOfflineDatasCalendarScheduleIds.
     */
    private var listOfOfflineDatasGroupByCalendarScheduleId = ArrayList<List<LocalApiCall>>()
    /**
     * Distinct non-null object ids from the cached calls, in first-seen order.
     */
    private var listOfOfflineDatasCalendarScheduleIds: List<Long> = emptyList()
    private var lastOfflineGroupItem: Boolean? = false
    /**
     * Active carer visits; during sync, the first one decides whether a pending check-in is
     * posted, counted as done, or needs a check-out first.
     */
    private var cachedActiveCarerVisits: List<ActiveCarerVisit> = emptyList()

    init {
        // Runs for every instance but changes the shared companion formatter, setting its zone to
        // UTC so ACCEPT_JOB start times are sent in UTC.
        DATE_FORMAT_RAW_T_UTC.timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Read from the launching intent on every access and passed on to CalendarDetailActivity; it
     * is null when the extra is absent.
     */
    private val extraModuleType: String?
        get() = intent.extras?.getString("EXTRA_MODULE_TYPE")

    override fun onCreate(savedInstanceState: Bundle?) {
        // The order matters: the location service exists before clock actions, the binding
        // variables and adapter exist before any observer fires, and the view and day-list setup
        // is posted so it runs once the views have been measured.
        super.onCreate(savedInstanceState)
        binding = ActivityCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupLocationService()
        initBindingVars()
        setupActivityProp()
        setupCalendarListAdapter()
        setupObservers()
        setupColors()
        // Observers registered above dispatch only once the activity is started, so they already
        // see this value.
        isNetworkAvailable = Network.checkConnectivity(this)

        // setupHeaderSizes and setupHeaderBackground read measured sizes, which are only filled in
        // after layout, hence the post.
        window.decorView.post {
            initializeViews()
            initializeCalendar()
        }

        // Any local broadcast with the action INTENT_REFRESH_DATA reloads the calendar; the
        // receiver is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(onRefreshData, IntentFilter("INTENT_REFRESH_DATA"))
    }

    private val onRefreshData: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refreshCalendar()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any child activity that returns RESULT_OK, whatever its request code, restarts the load
        // at step 0 with the default window.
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

    /**
     * First view-as choice: it opens the connection list for the chosen type and then records the
     * type, with any id other than ORGANIZATION_USER's counted as CLIENT. Nothing reloads until a
     * connection is picked in the second dialog.
     */
    private var calendarViewerTypeClickListener: OnCommonItemClickListener =
        object : OnCommonItemClickListener {
            override fun onCommonItemClick(commonItem: CommonItem) {
                showConnectionsDialog(commonItem.item_id)

                calendarViewerUserType = if (commonItem.item_id == CalendarViewerTypes.ORGANIZATION_USER.id) {
                    CalendarViewerTypes.ORGANIZATION_USER
                } else {
                    CalendarViewerTypes.CLIENT
                }

            }
        }

    /**
     * Second view-as choice: it switches the viewed user, shows their name on the view-as button,
     * and reloads from step 0 with a reset.
     */
    private var calendarViewerClickListener: OnCommonItemClickListener =
        object : OnCommonItemClickListener {
            override fun onCommonItemClick(commonItem: CommonItem) {
                calendarViewerUserId = commonItem.item_id
                binding.viewCalendarAs = commonItem.item_name

                refreshCalendar()
            }
        }

    /**
     * Created in setupCalendarListAdapter, which onCreate calls before setupObservers and before
     * the posted initializeCalendar use it.
     */
    private lateinit var adapter: CalendarListAdapter
    /**
     * Applies the theme colours held in ColorUtil to the header, buttons, FAB options and
     * timesheet switch; Color.parseColor throws IllegalArgumentException for a colour string it
     * cannot read.
     */
    private fun setupColors(){
        binding.contHeader.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR)) //background View

        binding.toolbarLayout.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        binding.cvHeaderBackground.setCircleColor(
            ColorUtil.SECONDARY_COLOR,
            this
        ) //Circle background
        binding.cvHeaderBackgroundCopy.setCircleColor(
            ColorUtil.SECONDARY_COLOR,
            this
        ) //Circle background
        binding.cvHome.setCircleColor(ColorUtil.HOME_BUTTON_COLOR, this)
        binding.txtTitle.setTextColor(Color.parseColor(ColorUtil.HEADER_FONT_COLOR))
        binding.txtTitleCopy.setTextColor(Color.parseColor(ColorUtil.HEADER_FONT_COLOR))
        binding.btnViewAs.setBackgroundColor(Color.parseColor(ColorUtil.TERTIARY_COLOR))
        binding.btnToday.setBackgroundColor(Color.parseColor(ColorUtil.TERTIARY_COLOR))
        binding.btnSync.setBackgroundColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.fabCurrentBooking.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        binding.fabLeave.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        binding.fabMore.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        binding.fabAddTask.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        binding.fabClockInOut.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        binding.fabMore.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ColorUtil.FAB_COLOR))
        binding.fabCurrentBooking.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ColorUtil.FAB_COLOR))
        binding.fabCurrentBooking.setLabelBackground(ColorUtil.FAB_COLOR)
        binding.fabLeave.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ColorUtil.FAB_COLOR))
        binding.fabLeave.setLabelBackground(ColorUtil.FAB_COLOR)
        binding.fabAddTask.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ColorUtil.FAB_COLOR))
        binding.fabAddTask.setLabelBackground(ColorUtil.FAB_COLOR)
        binding.fabClockInOut.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ColorUtil.FAB_COLOR))
        binding.fabClockInOut.setLabelBackground(ColorUtil.FAB_COLOR)

        // State lists are matched in order, so the empty state set after state_checked is the
        // fallback used whenever the switch is unchecked.
        val thumbState = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked), //active
                intArrayOf()                               //inactive
            ),
            intArrayOf(
                Color.parseColor(ColorUtil.CTA_BUTTON_COLOR), //active
                Color.GRAY                              //inactive
            )
        )

        val trackState = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            ),
            intArrayOf(
                Color.parseColor(ColorUtil.CTA_BUTTON_COLOR),
                Color.LTGRAY
            )
        )

        // Apply the customized color state list
        binding.isTimeLogSwitch.thumbTintList = thumbState
        binding.isTimeLogSwitch.trackTintList = trackState
    }

    /**
     * Rebuilds calendarItemList as one empty day per date from the reference plus highRange to the
     * reference plus lowRange, both included. The reference is today, or the picked day while a
     * reset is pending. Events already in the list are dropped, so createCalendarMap must run
     * again to refill the rows.
     */
    private fun initializeCalendar() {
        // Cloning keeps the shared companion Calendar from being moved by the day stepping below.
        val calendarTemp = (Companion.calendar.clone() as Calendar)
        dateToday = DATE_FORMAT_RAW.parse(DateUtil.getDateTime(""))
        val today = dateToday ?: return
        calendarTemp.setTime(today)

        // shouldResetCalendar is read with !!, so it must hold a value whenever a picked day is
        // cached.
        if (cachedYear > 0 && cachedDay > 0 && viewModel.shouldResetCalendar.value!!) {
            calendarTemp[Calendar.YEAR] = cachedYear
            calendarTemp[Calendar.DAY_OF_YEAR] = cachedDay
        }

        // Moves to the first row; with highRange -7 the first row is seven days before the
        // reference date.
        calendarTemp.add(Calendar.DATE, highRange)
        calendarItemList.clear()
        var day: String
        // one entry per day, starting highRange days from the reference date
        for (iCtr in abs(highRange) + lowRange downTo 0) {
            // Rows keep dateToday's time of day while stepping whole days, so only the row on
            // today's date can equal dateToday below.
            day = days[calendarTemp[Calendar.DAY_OF_WEEK] - 1]
            if (dateToday == calendarTemp.getTime()) day =
                this@CalendarActivity.getString(R.string.str_today)

            val displayDate = String.format("%s, %s",
                day,
                DATE_FORMAT_DISPLAY.format(calendarTemp.getTime())
            )

            calendarItemList.add(
                CalendarItem(
                    DATE_FORMAT.format(calendarTemp.getTime()),
                    displayDate,
                    ArrayList()
                )

            )
            calendarTemp.add(Calendar.DATE, 1)
        }

        // Only the default window pushes the empty days to the adapter at once; after paging, the
        // rows appear when the estimates observer hands over the filled list.
        if (highRange == -7 && lowRange == 14) {
            adapter.setCalendarItemList(calendarItemList, ArrayList(), ArrayList(), ArrayList(), false,false)
        }
    }

    private fun setupCalendarListAdapter() {
        // The adapter takes this activity both as context and as its click listener.
        adapter = CalendarListAdapter(this,this)
        binding.rvCalendar.setLayoutManager(LinearLayoutManager(this))
        binding.rvCalendar.setAdapter(adapter)
    }

    private fun setupActivityProp(){
        ActivityUtil.renderAsFullscreenAdjustResize(this,binding.root)
    }

    private fun initBindingVars(){
        // The view-as label stays empty until the currentUser observer writes the user's name.
        binding.viewCalendarAs = ""
        binding.viewCalendarAsClickListener = onViewCalendarAsClickListener
    }

    /**
     * Registers every LiveData observer used by this screen. Loading is driven by updateCount,
     * where each value runs one step of the routine that matches the viewer type and role group.
     * The sync result observers continue the offline sync item by item, and the estimates observer
     * ends each load by handing the days to the adapter.
     */
    private fun setupObservers() {
        viewModel.currentUser.observe(this, Observer { user ->
            currentUser = user

            // A null user stops here, so the role group, viewer id and organization keep their
            // previous values.
            if (currentUser == null) return@Observer

            // BaseData.currentSelectedOrgId takes precedence over the user's own organization when
            // it is set. Each organization result goes to CareOrganizationHandler, which caches it
            // and, online, starts the staged load.
            viewModel.getCareOrganization(BaseData.currentSelectedOrgId ?: user.careorganization_id).observe(this, Observer { orgs ->
                CareOrganizationHandler(this)(orgs)
            })

            // Maps the role id to one of four behaviours. Admin-like roles get the view-as button,
            // the timesheet toggle and an extra add-service-order FAB option; staff roles get the
            // FAB menu; patients view as CLIENT with no FAB; any other id is treated as FAMILY.
            when (currentUser!!.securityrole_id) {
                //Care org users
                SecurityRoles.CARE_ORG_ADMIN.id,
                SecurityRoles.CARE_ORG_ADMIN_FILTERED.id,
                SecurityRoles.CARE_CO_ORDINATOR.id,
                SecurityRoles.SUPERADMIN.id,
                SecurityRoles.SUPERADMIN_CIRLCE.id,
                SecurityRoles.MANAGER.id,
                SecurityRoles.CLINICAL.id,
                SecurityRoles.FINANCIAL_ADMIN.id,
                SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id,
                SecurityRoles.CORPORATE.id,
                SecurityRoles.SETTINGS_ADMIN.id,
                SecurityRoles.HS_COORDINATOR.id,
                SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id,
                SecurityRoles.HOUSE_LEAD_MANAGER.id ,
                SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id,
                SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id -> {
                    securityRole = SecurityRoles.CARE_ORG_ADMIN
                    binding.btnViewAs.show()
                    binding.contTimesheetToggle.show()
                    binding.txtTitleCalendar.gone()
                    calendarViewerUserType = CalendarViewerTypes.ORGANIZATION_USER
                    // The add-service-order option is built in code rather than taken from the
                    // layout, so only the admin-like group has it.
                    binding.contFabExpand.addView(createFabOption(ContextCompat.getDrawable(this, R.drawable.ic_icon_forms), getString(R.string.str_add_service_order)) {
                        openAddServiceOrderActivity()
                    })
                    binding.fabMore.show()
                }
                SecurityRoles.CARE_ORG_STAFF_PROFESSIONAL.id,
                SecurityRoles.CARE_ORG_STAFF.id,
                SecurityRoles.EXTENRAL_CONTRACTOR.id,
                SecurityRoles.REFERRERS.id,
                SecurityRoles.VOLUNTEER.id,
                SecurityRoles.CAREWORKER.id -> {
                    securityRole = SecurityRoles.CARE_ORG_STAFF
                    binding.btnViewAs.gone()
                    binding.contTimesheetToggle.gone()
                    binding.txtTitleCalendar.show()
                    binding.fabMore.show()
                    calendarViewerUserType = CalendarViewerTypes.ORGANIZATION_USER
                }
                //Patient users
                SecurityRoles.PATIENT.id,
                SecurityRoles.NEW_PATIENT.id -> {
                    securityRole = SecurityRoles.PATIENT
                    binding.btnViewAs.gone()
                    binding.contTimesheetToggle.gone()
                    binding.fabMore.gone()
                    binding.txtTitleCalendar.show()
                    calendarViewerUserType = CalendarViewerTypes.CLIENT
                }

                else -> {
                    securityRole = SecurityRoles.FAMILY
                    binding.btnViewAs.gone()
                    binding.contTimesheetToggle.gone()
                    binding.fabMore.gone()
                    binding.txtTitleCalendar.show()
                    calendarViewerUserType = CalendarViewerTypes.ORGANIZATION_USER
                }
            }
            // Every user emission points the viewer back at the signed-in user, replacing any
            // earlier view-as choice.
            binding.setViewCalendarAs("${user.first_name} ${user.last_name}")
            calendarViewerUserId = user.user_id

            // Offline, the cached calendar is loaded from local storage, and the doneLoadingLocal
            // observer maps it once it is ready.
            if(!isNetworkAvailable){
                viewModel.initialLocalLoad()

            }
        })
        // End of the offline path: it builds the ordinary work dates and maps the cached events,
        // then clears the picked day and hides the progress bar, as the online final step does.
        // cachedEventList is read with !!, so it must be set by then.
        viewModel.doneLoadingLocal.observe(this, Observer { configuredLoad ->
            if (configuredLoad == true && currentUser != null) {
                createOrdinaryWorkMap()
                createCalendarMap(viewModel.cachedEventList.value!!)
                viewModel.shouldResetCalendar.value = false
                cachedYear = -1
                cachedDay = -1
                binding.contProgressBar.gone()
            }
        })
        // Sends each step value to one routine. A FAMILY role group viewing as organization user
        // uses the connection routine, other organization-user views use startCalendarUpdate, and
        // CLIENT views use the client routine. The reset flag is read for every step, and only the
        // final step clears it, so all steps of one load see the same flag.
        viewModel.updateCount.observe(this, Observer {
            if (currentUser != null) {
                val shouldResetCalendar = viewModel.shouldResetCalendar.value ?: false
                when (calendarViewerUserType) {
                    CalendarViewerTypes.ORGANIZATION_USER -> {
                        if (securityRole == SecurityRoles.FAMILY) {
                            startCalendarUpdateForConnection(it, shouldResetCalendar)
                        } else {
                            startCalendarUpdate(it, shouldResetCalendar)
                        }
                    }
                    else -> {
                        startCalendarUpdateForClient(it, shouldResetCalendar)

                    }
                }
            }
        })
        viewModel.currentUserProfile.observe(this, Observer {
            if (it != null) {
                setupLabels(it)
            }
        })
        viewModel.connections.observe(this, Observer {
            if (it != null) {
                setupLocal(it)
            }
        })

        // Replaces the active visit list; a null emission throws at the !!.
        viewModel.activeCarerVisit.observe(this, Observer {
            cachedActiveCarerVisits = it!!
        })
        viewModel.cachedOrdinaryWork.observe(this, Observer {
            if (currentUser == null) return@Observer
        })
        // Online, the arrival of the emergency list calls incrementCount, as the steps that skip
        // their own request do.
        viewModel.cachedEmergencyWorkList.observe(this, Observer {
            if (currentUser == null) return@Observer
            cachedEmergencyWorkSchedules = it!!
            if(isNetworkAvailable){
                viewModel.incrementCount()
            }
        })
        // After emergency availability changes, the adapter receives the changed day as yyyy-MM-dd
        // together with the dates of every emergency entry cached so far.
        viewModel.modifiedEmergencyWork.observe(this, Observer {
            if (currentUser == null) return@Observer
            modifiedEmergencyWork = it
            adapter.setEmergencyWorkSchedule(
                it.available_date.formatTo(
                    DateUtil.DATE_FORMAT_YYYY_MM_DD
                ),
                getEmergencyDates(cachedEmergencyWorkSchedules)
            )
        })
        // A forced reload remaps the cached events onto the days; the value must be an ArrayList
        // for the cast, and CalendarLayoutListener sets forceReload back to false.
        viewModel.forceReload.observe(this, Observer {
            if (it) {
                createCalendarMap(viewModel.cachedEventList.value as ArrayList<CalendarItemEvent>)

            }
        })
        viewModel.getLocalWorkSchedules().observe(this, Observer {
            cachedWorkSchedules = it!!
        })
        viewModel.errorMsg.observe(this, Observer {
            // Any non-empty message hides the progress bar and is shown as a toast; null or empty
            // messages are ignored.
            if (!it.isNullOrEmpty()) {
                binding.contProgressBar.gone()
                it.toast(this)
            }
        })
        // Both punch-time sources update the cached punch time and the FAB label. Only a ClockIn
        // from the in/out source also requests the report format, and the arrival of that format
        // opens the report form.
        viewModel.getLatestPunchTimeLiveData().observe(this, Observer {
            latestPunchTime = it
            updatePunchTimeButton(it.punchTime)
        })
        viewModel.getLatestPunchTimeInOutLiveData().observe(this, Observer {
            latestPunchTime = it
            updatePunchTimeButton(it.punchTime)
            if (it is LatestPunchTime.ClockIn) {
                fetchReportFormat(it.punchTime)
            }
        })
        viewModel.getUserReportsLiveData().observe(this, Observer {
            userReports = it
        })
        // Opens the report form bound to the latest punch time's id; latestPunchTime and its
        // punchTime must be set by then, or the !! throws.
        viewModel.getReportFormatLiveData().observe(this, Observer {
            reportFormat = it
            openReportFormatActivity(reportFormat, latestPunchTime!!.punchTime!!.id)
        })
        viewModel.allActiveCareOrganizationUsers.observe(this, Observer {
            // A null or empty list leaves the previous users and map as they were.
            if (it == null || it.isEmpty()) return@Observer

            // Users are ordered by their id compared as case-insensitive text, so ids sort
            // lexically; 100 comes before 20 because '1' precedes '2'.
            val users = it.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.user_id.toString() })
            careOrgUsers = users
            users.forEach {
                cachedCareOrgUserMap[it.user_id] = it
            }
        })

        // Accepting or rejecting a booking ends in a full reload once the view model reports it
        // done.
        viewModel.doneAcceptRejectBooking.observe(this, Observer {
            if(it){
                refreshCalendar()
            }
        })
        viewModel.doneAcceptJobOfferBooking.observe(this, Observer {
            if(it){
                refreshCalendar()
            }
        })
        // Keeps the distinct non-null object ids of the cached calls, in the order first seen;
        // these ids fix the grouping order used by the sync button. An empty list, or being
        // offline, leaves the previous ids.
        viewModel.cachedLocalApiFilterViaObjectId.observe(this, Observer {
            if (it.isNotEmpty() && isNetworkAvailable == true) {
                val tempIds = arrayListOf<Long>()
                it.forEach {
                    if (it.object_id != null) {
                        if (!tempIds.contains(it.object_id)) {
                            tempIds.add(it.object_id!!)
                        }
                    }
                }
                listOfOfflineDatasCalendarScheduleIds = tempIds
            }
        })
        viewModel.getAllLocalApiNotSync().observe(this, Observer {
            // The sync bar shows only when there are unsynced calls and the device was online at
            // start; only in that case is listOfOfflineDatas replaced.
            if (it.isNotEmpty()) {
                if (isNetworkAvailable) {
                    listOfOfflineDatas = it
                    binding.offlineSyncView.show()
                } else {
                    binding.offlineSyncView.gone()
                }
            } else {
                binding.offlineSyncView.gone()
            }
        })
        // When the check-out of the active booking reports true, the pending offline check-in of
        // the current group item is posted. A null or empty payload posts nothing.
        viewModel.checkOutActiveServiceBooking.observe(this) {
            val shouldToggleDateTime = it ?: return@observe
            if (shouldToggleDateTime) {
                val offlineData = getCurrentLocalItem() ?: return@observe
                if (!offlineData.payload.isNullOrEmpty()) {
                    viewModel.postSyncCheckIn(
                        currentUser!!.token,
                        offlineData.payload!!,
                        offlineData.endpoint ?: ""
                    )
                }
            }
        }
        // A successful check-in marks the current item done in local storage, moves to the next
        // item, and continues the same group; when the items run out, syncItemsInGroupDatas goes
        // on to the next group.
        viewModel.checkInSyncDone.observe(this, Observer {
            if (it) {
                updateItemDoneSync()
                offlineItemCount++
                syncItemsInGroupDatas(offlineGroupByCount)
            }
        })
        // A check-in error stops the sync run: the message is shown and the overlay hidden, with
        // the group and item indexes left where they were.
        viewModel.checkInSyncError.observe(this, Observer {
            if (it.length > 0) {
                it.toast(this)
                showLoading(false)
            }
        })
        viewModel.checkOutSyncDone.observe(this, Observer {
            if (it) {
                updateItemDoneSync()
                offlineItemCount++
                syncItemsInGroupDatas(offlineGroupByCount)
            }
        })
        // A check-out error is handled like a success: the item is still marked done and the sync
        // goes on to the next item.
        viewModel.checkOutSyncError.observe(this, Observer {
            updateItemDoneSync()
            offlineItemCount++
            syncItemsInGroupDatas(offlineGroupByCount)
        })
        viewModel.reportSyncDone.observe(this, Observer {
            if (it) {
                updateItemDoneSync()
                offlineItemCount++
                syncItemsInGroupDatas(offlineGroupByCount)
            }
        })
        // A report error, like a report success, marks the item done and goes on with the next
        // item.
        viewModel.reportSyncError.observe(this, Observer {
            updateItemDoneSync()
            offlineItemCount++
            syncItemsInGroupDatas(offlineGroupByCount)
        })

        viewModel.tripSyncDone.observe(this) {
            if (it) {
                updateItemDoneSync()
                offlineItemCount++
                syncItemsInGroupDatas(offlineGroupByCount)
            }
        }

        // A trip error, like a trip success, marks the item done and goes on with the next item.
        viewModel.tripSyncError.observe(this) {
            updateItemDoneSync()
            offlineItemCount++
            syncItemsInGroupDatas(offlineGroupByCount)
        }

        // Final hand-off of a load: the estimates are matched to events, then the adapter gets the
        // days with leave, regular-work and emergency dates for an organization view, or with
        // empty lists for a client view. The cached leave, regular and emergency lists are read
        // with !!, so all three must be set.
        viewModel.estimateLocations.observe(this, Observer { estimateLocation ->
            if (currentUser == null) return@Observer

            mapEstimateLocations(estimateLocation)
            when (calendarViewerUserType) {
                CalendarViewerTypes.ORGANIZATION_USER -> {
                    adapter.setCalendarItemList(
                        calendarItemList, viewModel.cachedLeaveList.value!!,
                        viewModel.cachedRegularList.value!!,
                        getEmergencyDates(viewModel.cachedEmergencyWorkList.value!!),
                        isCurrentUserCareOrgUser(currentUser!!.securityrole_id),
                        isCurrentUserPatient(currentUser!!.securityrole_id),
                        cachedEstimateLocationAndCalendarItemHolder)
                }
                else -> {
                    adapter.setCalendarItemList(
                        calendarItemList, emptyList(), emptyList(), emptyList(),
                        isCurrentUserCareOrgUser(currentUser!!.securityrole_id),
                        isCurrentUserPatient(currentUser!!.securityrole_id))
                }
            }
            // CalendarLayoutListener removes itself after its first layout callback, so one is
            // added for each estimate result.
            binding.rvCalendar.viewTreeObserver.addOnGlobalLayoutListener(CalendarLayoutListener(this))
        })
    }

    /**
     * Start fetching items and then loading them into the Calendar view
     */
    private fun startCalendarUpdate(startIndex: Int?, reset: Boolean=false) {

        // A reset after the first load rebuilds the empty day list and blocks paging until step 6;
        // on the first load the list built in onCreate is kept.
        if(reset && !initialLoad){
            isFetching = true
            initializeCalendar()

        }
        when{

            // Seven steps keyed by updateCount: 0 work schedule, 1 emergency dates, 2 calendar
            // schedule, 3 job offers, 4 tasks, 5 latest punch time, 6 map the events and finish.
            // Steps 0, 1, 4 and 5 fetch only for the signed-in user's own calendar; for anyone
            // else they call incrementCount in place of fetching.
            calendarViewerUserType == CalendarViewerTypes.ORGANIZATION_USER -> {
                when (startIndex) {
                    0 -> {
                        if (currentUser == null) return

                        if (calendarViewerUserId == currentUser!!.user_id) {
                            val token = currentUser!!.token
                            viewModel.getWorkSchedule(
                                token,
                                calendarViewerUserId,
                                cachedCareOrganization?.leave_date_range
                            )
                        } else {
                            viewModel.incrementCount()
                        }

                    }
                    1 -> {

                        if (currentUser == null) return

                        if (calendarViewerUserId == currentUser!!.user_id) {
                            viewModel.getEmergencyAvailableDates(
                                currentUser!!.token,
                                currentUser!!.careorganization_id
                            )
                        } else {
                            viewModel.incrementCount()
                        }

                    }
                    2 -> {
                        // Builds the regular-work dates from the current day rows, then empties
                        // the cached event list before the schedule request, so step 6 maps
                        // whatever that list holds by then.
                        createOrdinaryWorkMap()
                        viewModel.cachedEventList.value = ArrayList()
                        val user = currentUser ?: return

                        // The window comes from getStartDate and getEndDate; with reset set, these
                        // also restore the default range and set the reference to now. The
                        // timesheet switch chooses time-log mode.
                        viewModel.getLiveCalendarSchedule(
                            user.token,
                            getStartDate(reset),
                            getEndDate(reset),
                            calendarViewerUserId,
                            calendarViewerUserType,
                            isTimeLog = binding.isTimeLogSwitch.isChecked
                        )
                    }
                    3 -> {
                        if (currentUser == null) return

                        viewModel.getLiveJobOfferSchedule(
                            currentUser!!.token,
                            getStartDate(reset),
                            getEndDate(reset),
                            currentUser!!.careorganization_id,
                            calendarViewerUserId
                        )
                    }
                    4-> {
                        if (currentUser == null) return

                        if (calendarViewerUserId == currentUser!!.user_id) {
                            viewModel.getLiveTasks(
                                currentUser!!.token,
                                calendarViewerUserId
                            )

                        } else {
                            viewModel.incrementCount()
                        }
                    }
                    5 -> {
                        if (currentUser == null) return

                        if (calendarViewerUserId == currentUser!!.user_id) {
                            viewModel.fetchLatestPunchTime(
                                currentUser!!.token,
                                currentUser!!.careorganization_id
                            )

                        } else {
                            viewModel.incrementCount()
                        }
                    }
                    6 -> {
                        // Step 6 maps the collected events onto the days, asks for the signed-in
                        // user's active carer visit, clears the reset flag and picked day, marks
                        // the first load done, and lets paging start again.
                        val eventList = viewModel.cachedEventList.value
                        createCalendarMap(eventList!!)

                        if (currentUser != null) {
                            if (calendarViewerUserId == currentUser!!.user_id) {
                                val token = currentUser!!.token
                                viewModel.getCarerVisitActiveStatus(token)
                            }
                        }
                        viewModel.shouldResetCalendar.value = false
                        cachedYear = -1
                        cachedDay = -1
                        initialLoad = false
                        binding.contProgressBar.gone()
                        isFetching = false
                    }
                }
            }

            // The same seven steps for a CLIENT viewer; here step 2 also passes the reset flag to
            // the schedule request, and any other step value returns.
            calendarViewerUserType == CalendarViewerTypes.CLIENT -> {
                when(startIndex){
                    0 ->{
                        if (currentUser == null) return

                        if (calendarViewerUserId == currentUser!!.user_id) {
                            val token = currentUser!!.token
                            viewModel.getWorkSchedule(
                                token,
                                calendarViewerUserId,
                                cachedCareOrganization?.leave_date_range
                            )
                        } else {
                            viewModel.incrementCount()
                        }
                    }

                    1 -> {

                        if (currentUser == null) return

                        if (calendarViewerUserId == currentUser!!.user_id) {
                            viewModel.getEmergencyAvailableDates(
                                currentUser!!.token,
                                currentUser!!.careorganization_id
                            )
                        } else {
                            viewModel.incrementCount()
                        }

                    }

                    2 -> {
                        createOrdinaryWorkMap()
                        viewModel.cachedEventList.value = ArrayList()
                        viewModel.getLiveCalendarSchedule(
                            currentUser!!.token,
                            getStartDate(reset),
                            getEndDate(reset),
                            calendarViewerUserId,
                            calendarViewerUserType,
                            reset,
                            binding.isTimeLogSwitch.isChecked
                        )
                    }

                    3 -> {
                        viewModel.getLiveJobOfferSchedule(
                            currentUser!!.token,
                            getStartDate(reset),
                            getEndDate(reset),
                            currentUser!!.careorganization_id,
                            calendarViewerUserId
                        )
                    }

                    4-> {
                        if (currentUser == null) return

                        if (calendarViewerUserId == currentUser!!.user_id) {
                            viewModel.getLiveTasks(
                                currentUser!!.token,
                                calendarViewerUserId
                            )

                        } else {
                            viewModel.incrementCount()
                        }
                    }

                    5 -> {
                        if (currentUser == null) return

                        if (calendarViewerUserId == currentUser!!.user_id) {
                            viewModel.fetchLatestPunchTime(
                                currentUser!!.token,
                                currentUser!!.careorganization_id
                            )

                        } else {
                            viewModel.incrementCount()
                        }
                    }

                    6 -> {
                        val eventList = viewModel.cachedEventList.value

                        createCalendarMap(eventList!!)
                        if (currentUser != null) {
                            if (calendarViewerUserId == currentUser!!.user_id) {
                                val token = currentUser!!.token
                                viewModel.getCarerVisitActiveStatus(token)
                            }
                        }
                        viewModel.shouldResetCalendar.value = false
                        cachedYear = -1
                        cachedDay = -1
                        initialLoad = false
                        binding.contProgressBar.gone()
                        isFetching = false
                    }

                    else -> return
                }

            }
        }
    }

    /**
     * Collect the dates of the calendar items that fall on an ordinary work day
     * and add them to the cached regular list
     */
    private fun createOrdinaryWorkMap() {

        // Two calendars are reused across rows: checkCalendar holds the row's day and hostCalendar
        // each work item's start day, both cut to midnight before comparing.
        val hostCalendar = Calendar.getInstance().clone() as Calendar
        val checkCalendar = Calendar.getInstance().clone() as Calendar
        val calendarList: MutableList<Date> = ArrayList()

        // A row's date counts as regular work when some ordinary-work item starts on or before
        // that day, ends after it or has no end date, and has work hours at the row's cycle index;
        // each date is added at most once.
        for (item in calendarItemList) {
            var calendarDate: Date? = null
            var daysIndex = -1L
            if (item.date != null) {
                calendarDate = DATE_FORMAT.parse(item.date!!)
                if (calendarDate != null) {
                    // position of the day within a two-week cycle
                    val epochDate =  (calendarDate.time/1000/60/60/ 24) + 5
                    // Traced: an epoch-day count of 20000 gives (20000 + 5) % 14 = 13, and that
                    // index is the key looked up in the item's workHours.
                    daysIndex = epochDate % 14
                }

            }

            // Rows without a date are skipped.
            if (calendarDate == null) continue

            checkCalendar.time = calendarDate
            checkCalendar[Calendar.HOUR_OF_DAY] = 0
            checkCalendar[Calendar.MINUTE] = 0
            checkCalendar[Calendar.SECOND] = 0
            checkCalendar[Calendar.MILLISECOND] = 0

            viewModel.cachedOrdinaryWork.value?.let {
                for(jobItem in it) {

                    hostCalendar.time = jobItem.startDate
                    hostCalendar[Calendar.HOUR_OF_DAY] = 0
                    hostCalendar[Calendar.MINUTE] = 0
                    hostCalendar[Calendar.SECOND] = 0
                    hostCalendar[Calendar.MILLISECOND] = 0

                    var isGoodWithEndDate = true

                    if (jobItem.endDate != null) {
                        val hostEndCalendar =
                            Calendar.getInstance().clone() as Calendar
                        hostEndCalendar.time = jobItem.endDate!!

                        hostEndCalendar.set(Calendar.HOUR_OF_DAY, 0)
                        hostEndCalendar.set(Calendar.MINUTE, 0)
                        hostEndCalendar.set(Calendar.SECOND, 0)
                        hostEndCalendar.set(Calendar.MILLISECOND, 0)

                        // The end day is exclusive: an item whose end date is the checked day
                        // itself does not count for that day.
                        isGoodWithEndDate = hostEndCalendar.time.after(checkCalendar.time)
                    }
                    if ((hostCalendar.time.before(checkCalendar.time) ||
                        hostCalendar.time.equals(checkCalendar.time)) && isGoodWithEndDate &&
                        jobItem.workHours.get(daysIndex) != null  && !calendarList.contains(checkCalendar.time)
                    ) {
                        // Calendar.getTime returns a new Date, so the stored value stays as it is
                        // when checkCalendar moves on to the next row.
                        calendarList.add(checkCalendar.time)
                    }

                }
            }

        }

        // The collected dates go to the view model's regular list, which the estimates observer
        // passes to the adapter for organization views.
        viewModel.addToCachedRegularList(calendarList)

    }

    /**
     * Two-step load for a CLIENT viewer: step 0 empties the event list and requests the calendar
     * schedule, and step 1 maps the events and finishes as the main routine's step 6 does, without
     * the carer-visit request. Other step values are ignored.
     */
    private fun startCalendarUpdateForClient(startIndex: Int?, reset: Boolean=false) {

        if(reset && !initialLoad){
            initializeCalendar()
            isFetching = true
        }
        when (startIndex ) {

            0 -> {
                viewModel.cachedEventList.value = ArrayList()
                viewModel.getLiveCalendarSchedule(
                    currentUser!!.token,
                    getStartDate(reset),
                    getEndDate(reset),
                    calendarViewerUserId,
                    calendarViewerUserType,
                    reset,
                    binding.isTimeLogSwitch.isChecked
                )
            }
            1 ->{

                val eventList = viewModel.cachedEventList.value
                createCalendarMap(eventList!!)

                viewModel.shouldResetCalendar.value = false
                cachedYear = -1
                cachedDay = -1
                initialLoad = false
                binding.contProgressBar.gone()
                isFetching = false
            }

            else -> return
        }
    }

    /**
     * Three-step load for the FAMILY role group: step 0 requests the schedule, step 1 the tasks,
     * and step 2 maps the events and finishes. The branches are written out of order but are
     * matched by value.
     */
    private fun startCalendarUpdateForConnection(startIndex: Int?, reset: Boolean=false) {

        if(reset && !initialLoad){
            initializeCalendar()
            isFetching = true
        }
        when (startIndex) {

            1 -> {
                viewModel.getLiveTasks(
                    currentUser!!.token,
                    calendarViewerUserId
                )
            }

            0 -> {
                viewModel.cachedEventList.value = ArrayList()
                viewModel.getLiveCalendarSchedule(
                    currentUser!!.token,
                    getStartDate(reset),
                    getEndDate(reset),
                    calendarViewerUserId,
                    calendarViewerUserType,
                    reset,
                    binding.isTimeLogSwitch.isChecked
                )
            }

            2 ->{

                val eventList = viewModel.cachedEventList.value
                createCalendarMap(eventList!!)
                viewModel.shouldResetCalendar.value = false
                cachedYear = -1
                cachedDay = -1
                initialLoad = false
                binding.contProgressBar.gone()
                isFetching = false
            }

            else -> return
        }
    }

    /**
     * Setup local connections
     */
    private fun setupLocal(list: List<Connection>?){
        // The map is cleared even for a null or empty list, while sortedConnectionList then keeps
        // its previous contents.
        connectionList.clear()

        if(!list.isNullOrEmpty()){
            // Sorted case-insensitively by full_name for the connection dialog; the map below is
            // filled from the unsorted list.
            sortedConnectionList = list.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.full_name })
            list.forEach {
                connectionList.put(it.user_id, it)
            }
        }
    }

    private fun clearCalendarItems() {
        // Empties each day's events in place; every row's events must be an ArrayList, as
        // initializeCalendar creates them, for the cast to hold.
        for (item in calendarItemList)
            (item.events as ArrayList<CalendarItemEvent>).clear()
    }

    // returns a list of emergency work dates
    private fun getEmergencyDates(emergencyWorks: List<EmergencyWork>): ArrayList<String> {
        val dates = ArrayList<String>()

        // The available_date text is kept as stored, in input order, duplicates included.
        emergencyWorks.forEach { dates.add(it.available_date) }

        return dates
    }

    /**
     *
     * This function creates the calendar map and arranges the events by date
     *
     */
    private fun createCalendarMap(events: List<CalendarItemEvent>) {
        // Starting from empty days means mapping the same events twice does not show them twice.
        clearCalendarItems()

        // for every event returned from the endpoint
        events.forEach { item ->
            val event = item.event

            // if event is not null
            if (event != null) {

                // get schedules in event
                val schedules = event.schedules

                // for every schedule, check job offers of the current user and add it to the matching calendar dates
                if (schedules != null) {

                    // Every schedule is compared with every day row, and joins the row whose date
                    // text equals its own, ignoring case. An event with several schedules can land
                    // on several days, each time as the same CalendarItemEvent object.
                    schedules.forEach { s ->
                        // assign based on schedule date
                        calendarItemList.forEach {

                            var bookingDisplayLimitReached = false
                            var displayLimitDate: Date? = null
                            val displayLimit = cachedCareOrganization?.booking_display_limit_mobile
                            // With a limit of N, the last day shown is N - 1 days after today: a
                            // limit of 3 shows schedules up to two days ahead, and a limit of 1
                            // hides everything after today. A null or non-positive limit hides
                            // nothing.
                            if (displayLimit != null && displayLimit > 0) {
                                val cal = Calendar.getInstance()
                                cal.add(Calendar.DATE, (displayLimit - 1)) // add booking display limit from current date
                                displayLimitDate = DATE_FORMAT.parse(DATE_FORMAT.format(cal.time))
                            }

                            val itemDate = DATE_FORMAT.parse(s.date)

                            if (displayLimitDate != null) {
                                // Both dates are midnights of yyyy-MM-dd text, so the check is
                                // true only when the schedule day lies strictly after the limit
                                // day.
                                bookingDisplayLimitReached = displayLimitDate != itemDate && !displayLimitDate.after(itemDate)
                            }

                            // check if event schedule date is equals calendar item date
                            if (s.date.equals(it.date, true) && !bookingDisplayLimitReached) {

                                // get events from calendar item
                                val calenderItemEvents = it.events as ArrayList<CalendarItemEvent>

                                // Check if cancelled: the last non-deleted cancellation without an uncancel date marks the event as cancelled
                                val cancellations = s.cancellations
                                if (cancellations?.isNotEmpty() == true) {
                                    var isCancelled = false
                                    val cancellationList = ArrayList<Cancellation>()
                                    for (cancellation in s.cancellations!!) {
                                        if (cancellation.is_deleted == 0) {
                                            cancellationList.add(cancellation)
                                        }
                                    }
                                    if (!cancellationList.isNullOrEmpty()) {
                                        val cancellation = cancellationList[cancellationList.size - 1]
                                        val dateUncancelled =
                                            cancellation?.date_uncancelled

                                        if (dateUncancelled == null || dateUncancelled.isEmpty()) {
                                            isCancelled = true
                                        }
                                    }
                                    // The flag is set on the CalendarItemEvent shared by all its
                                    // schedules, so the last schedule checked that has
                                    // cancellations decides it; schedules without cancellations
                                    // leave the flag as it was.
                                    item.is_cancelled = isCancelled
                                }
                                // Category 5 events are added only when their frequency is
                                // once-off, ignoring case; every other category passes this check.
                                if (event.calendaritem_category_id != 5L || event.frequency.equals(
                                        "once-off",
                                        true
                                    )
                                ) {

                                    val jos = event.careorganization_joboffer
                                    if (jos != null) {

                                        var dontInclude = false
                                        var actualJo: JobOffer? = null
                                        // find the job offer of the current user, else keep null
                                        jos.forEach { jo ->
                                            if (jo.user_id == currentUser!!.user_id) {
                                                actualJo = jo
                                            }
                                        }

                                        // only a job offer of the current user that is not yet accepted is shown in calendar list
                                        if (actualJo == null || actualJo!!.status.equals(
                                                "accepted",
                                                true
                                            )
                                        ) {
                                            dontInclude = true
                                        }

                                        if (dontInclude) {
                                            // return@forEach leaves only this day row's lambda, so
                                            // the event is skipped for this row and the loop goes
                                            // on with the next row.
                                            return@forEach
                                        }
                                    }

                                    // add event to calendar item events
                                    calenderItemEvents.add(item)
                                    cachedCalendarItemScheduleMap[s.id] = item
                                }
                            }
                        }
                    }
                }
            } else {
                // if task is not null then get due date (or creation date) to match the calendar date
                calendarItemList.forEach {

                    // Items without an event are treated as tasks, and a null task throws at the
                    // !!. The date is reformatted with DATE_FORMAT_RAW and its first ten
                    // characters are the yyyy-MM-dd key, so the day follows that formatter's zone,
                    // not the offset written in the text.
                    val date = DATE_FORMAT_RAW_TZ.parse(
                        item.task!!.due_date
                            ?: item.task!!.created
                    )   //convert to raw value date
                    val sdf = DATE_FORMAT_RAW.format(date).substring(0, 10)

                    // check if task due date is equals calendar item date
                    if (sdf.equals(it.date, true)) {

                        // get events from calendar item
                        val calenderItemEvents = it.events as ArrayList<CalendarItemEvent>

                        // add task to calendar item events
                        calenderItemEvents.add(item)
                    }
                }
            }
        }

        // request location estimates for the collected location pairs
        viewModel.postEstimateLocation(currentUser!!.token, getLocationIdsOnSection())
    }

    /**
     * Builds origin and destination location pairs between consecutive bookings on each day, for
     * travel estimates. Each day's items are sorted by time, and each item of category 7 or 10
     * looks ahead for the next event to pair with. A pair is kept only when the first event has no
     * job offer and both location ids are present and non-zero.
     */
    private fun getLocationIdsOnSection(): ArrayList<LocationIdHolder> {
        val locationIdsArray = ArrayList<LocationIdHolder>()

        calendarItemList.forEach { item ->
            var sortedItem: List<CalendarItemEvent>? = null
            // Sort keys: calendarEndForSorting for a booking shift that is not the start shift;
            // the first schedule's date and start_time joined with T for other events; due_date or
            // else created for tasks. A missing key sorts as the current time, read anew for each
            // comparison.
            sortedItem = item.events?.sortedWith(Comparator { t, t2 ->

                var d1: Date? = null
                var d2: Date? = null

                if (t != null) {
                    if (t.event != null) {
                        val event = t.event

                        if (t.isBookingShift && !t.isStartShift) {
                            val schedules = event?.schedules

                            d1 = if (schedules?.isNotEmpty() == true) {
                                t.calendarEndForSorting?.parseToDate()
                            } else null
                        } else {
                            val schedules = event?.schedules

                            d1 = if (schedules?.isNotEmpty() == true) {
                                val schedule = schedules[0]
                                val newStartDateString =
                                    String.format(
                                        "%sT%s",
                                        schedule.date,
                                        schedule.start_time
                                    )
                                newStartDateString.parseToDate()
                            } else null
                        }
                    } else if (t.task != null) {
                        if (t.task?.due_date != null) {
                            d1 = t.task?.due_date!!.parseToDate()
                        } else {
                            if (t.task?.created != null) {
                                d1 = t.task?.created!!.parseToDate()
                            }
                        }
                    }
                }

                if (t2 != null) {
                    if (t2.event != null) {
                        val event = t2.event

                        if (t2.isBookingShift && !t2.isStartShift) {
                            val schedules = event?.schedules

                            d2 = if (schedules?.isNotEmpty() == true) {
                                t2.calendarEndForSorting?.parseToDate()
                            } else null
                        } else {
                            val schedules = event?.schedules
                            d2 = if (schedules?.isNotEmpty() == true) {
                                val schedule = schedules[0]
                                val newStartDateString =
                                    String.format(
                                        "%sT%s",
                                        schedule.date,
                                        schedule.start_time
                                    )
                                newStartDateString.parseToDate()
                            } else null
                        }
                    } else if (t2.task != null) {
                        if (t2.task?.due_date != null) {
                            d2 = t2.task?.due_date!!.parseToDate()
                        } else {
                            if (t2.task?.created != null) {
                                d2 = t2.task?.created!!.parseToDate()
                            }
                        }
                    }
                }

                when {
                    d1 == null -> {
                        d1 = Calendar.getInstance().time
                    }
                }

                when {
                    d2 == null -> {
                        d2 = Calendar.getInstance().time
                    }
                }

                when {
                    d1!! > d2!! -> 1
                    d1!! < d2!! -> -1
                    else -> 0
                }
            })

            // Only events of category 7 or 10 that are not start shifts and are not the day's last
            // item look for a pair; tasks never do.
            sortedItem?.forEachIndexed { index, calendarItemEvent ->

                // event
                if (calendarItemEvent.event != null && (index + 1) < sortedItem.size && !calendarItemEvent.isStartShift
                    && (calendarItemEvent.event!!.calendaritem_category_id == 7L
                            || calendarItemEvent.event!!.calendaritem_category_id == 10L)
                ) {

                    // following event to pair with the current one
                    var pairedEvent: Event? = null

                    // check the succeeding items for the first matching event
                    for (x in (index + 1) until sortedItem.size) {
                        val followingItem = sortedItem[x]
                        // Only event items are examined, and the search stops at the first match.
                        // A following event with a job offer, of category 7, or that is a start
                        // shift becomes the pair, and a category 10 event that is not a start
                        // shift and has no job offer ends the search with no pair.
                        if (followingItem.event != null && pairedEvent == null) {
                            // if job offer != null --- proceed
                            if (followingItem.event!!.careorganization_joboffer != null) {
                                pairedEvent = followingItem.event
                            }

                            // category 10 without start shift and job offer ends the search without a pair
                            if (followingItem.event!!.calendaritem_category_id == 10L && !followingItem.isStartShift
                                && followingItem.event!!.careorganization_joboffer == null) {
                                pairedEvent = null
                                break
                            }

                            // category 7 or a start shift is taken as the pair
                            if (followingItem.event!!.calendaritem_category_id == 7L || followingItem.isStartShift) {
                                pairedEvent = followingItem.event
                            }
                        }
                    }

                    // if following event is not null
                    pairedEvent?.let {

                        var item2LocationId: Long? = null
                        var item1LocationId: Long? = null

                        // only when the calendar item has no job offer
                        if (calendarItemEvent.event!!.careorganization_joboffer == null) {

                            // use the end location if it is set with coordinates, else the start location
                            item1LocationId = if (calendarItemEvent.event!!.end_location?.id != null && calendarItemEvent.event!!.end_location?.id != 0L
                                && calendarItemEvent.event!!.end_location?.longitude != null && calendarItemEvent.event!!.end_location?.latitude != null
                            ) {
                                calendarItemEvent.event!!.end_location?.id
                            } else {
                                calendarItemEvent.event!!.start_location?.id
                            }

                            // The paired event's start location is the destination of the trip.
                            item2LocationId = it.start_location?.id

                            // if location id and item2LocationId is not null, and not 0 then add to array
                            if (item1LocationId != null && item1LocationId != 0L
                                && item2LocationId != null && item2LocationId != 0L
                            ) {
                                locationIdsArray.add(
                                    LocationIdHolder(
                                        item1LocationId,
                                        item2LocationId,
                                        calendarItemEvent.event
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        return locationIdsArray
    }

    /**
     * Loads the profile picture into the header with Glide; a missing or empty url leaves the
     * image as it was.
     */
    private fun setupLabels(userProfile: UserProfile) {
        userProfile.let {
            it.profile_picture?.let {
                if (it.url.isNullOrEmpty()) return@let
                Glide.with(binding.imgUser.context).load(it.url).into(binding.imgUser)
            }
        }
    }

    private fun mapEstimateLocations(estimateLocation: EstimateLocationList?) {
        // A null or empty estimate list leaves the cache unchanged. Otherwise the pairs are
        // rebuilt from the current days and each estimate is matched by its key; for ids 12 and 34
        // the key is "12,34". Entries are only ever added here.
        if (!estimateLocation?.location.isNullOrEmpty()) {
            estimateLocation?.let { estimateLocationList ->
                val locationIdsOnSection = getLocationIdsOnSection()
                if (locationIdsOnSection.isNotEmpty()) {
                    locationIdsOnSection.forEach { locationIdHolder ->
                        if (locationIdHolder.locationId1 != null && locationIdHolder.locationId2 != null) {
                            // Estimate locations are keyed as "locationId1,locationId2"
                            val key = "${locationIdHolder.locationId1},${locationIdHolder.locationId2}"
                            estimateLocationList.location?.forEach { estimateLocation ->
                                if (key == estimateLocation.key) {
                                    // Only one cached item per event
                                    var found = false
                                    cachedEstimateLocationAndCalendarItemHolder.forEach {
                                        if (it.es?.id == locationIdHolder.es?.id) {
                                            found = true
                                            // return@forEach ends only the current lambda call, so
                                            // the scan keeps going, but found stays true and no
                                            // second entry is added.
                                            return@forEach
                                        }
                                    }
                                    if (!found) {
                                        cachedEstimateLocationAndCalendarItemHolder.add(EstimateLocationAndCalendarItemHolder(estimateLocation, locationIdHolder.es))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs from the post in onCreate, since the header sizing reads measured widths and heights.
     */
    private fun initializeViews() {
        setupHeaderSizes()
        setupHeaderBackground()
        setupListeners()
        setupCollapsibleToolbar()
    }

    private fun setupCollapsibleToolbar() {
        // alpha is the collapsed fraction of the app bar: an offset of -150 in a 300 scroll range
        // gives 0.5, so the view-as button, Today button, icon and title drop to 0.5. The copy
        // title fades in as the bar collapses, except for admin-like roles, for which it stays
        // fully visible.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val alpha: Float =
                abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange.toFloat()
            binding.btnViewAs.alpha = 1f - alpha
            binding.txtTitleCopy.alpha = when (securityRole) {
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
                SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R -> {
                    1.0f
                }
                else -> {
                    alpha
                }
            }
            binding.cvHeaderBackground.alpha = 1.0f
            binding.btnToday.alpha = 1f - alpha
            binding.iconCalendar.alpha = 1f - alpha
            binding.txtTitleCalendar.alpha = 1f - alpha
        })
    }

    /**
     * Both circle backgrounds become squares twice the header's measured width on each side.
     */
    private fun setupHeaderBackground() {
        (binding.cvHeaderBackground.layoutParams as ConstraintLayout.LayoutParams).let {
            it.height = binding.contHeader.measuredWidth * 2
            it.width = binding.contHeader.measuredWidth * 2
            binding.cvHeaderBackground.layoutParams = it
        }
        (binding.cvHeaderBackgroundCopy.layoutParams as ConstraintLayout.LayoutParams).let {
            it.height = binding.contHeader.measuredWidth * 2
            it.width = binding.contHeader.measuredWidth * 2
            binding.cvHeaderBackgroundCopy.layoutParams = it
        }
    }

    private fun setupHeaderSizes() {
        (binding.contHeader.layoutParams as FrameLayout.LayoutParams).let {
            val heightInit: Float = resources.getDimension(R.dimen.dimen_status_bar_default_height).plus(
                resources.getDimension(R.dimen.dimen_menu_image_header_default_height)
            )
            it.height =
                (heightInit + binding.txtTitle.measuredHeight + resources.getDimension(R.dimen.dimen_margin_10)).toInt() + 70
        }
    }

    /**
     * Fades the full-screen loading view in or out. Showing makes it visible at once from alpha 0,
     * while hiding sets it to GONE only when the fade ends.
     */
    internal fun showLoading(show: Boolean = true) {
        if (show) {
            binding.contLoading.visibility = View.VISIBLE
            binding.contLoading.alpha = 0.0f
            binding.contLoading.animate().alpha(1.0f).setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.contLoading.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            }).start()
        } else {
            binding.contLoading.animate().alpha(0.0f).setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.contLoading.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            }).start()
        }
    }

    /**
     * Start of the request window as yyyy-MM-dd. A reset sets the shared calendar to now and
     * highRange back to -7. With a picked day, the offset counts from that day: day of year 100
     * with highRange -7 gives day 93 of the picked year.
     */
    private fun getStartDate(reset: Boolean = false): String {
        if (reset) {
            calendar.time = (Calendar.getInstance().clone() as Calendar).time
            highRange = -7
        }
        return if (cachedYear > 0 && cachedDay > 0) {
            (calendar.clone() as Calendar).let {
                it.set(Calendar.YEAR, cachedYear)
                it.set(Calendar.DAY_OF_YEAR, cachedDay)
                it.add(Calendar.DAY_OF_MONTH, highRange)
                return@let DATE_FORMAT.format(it.time)
            }
        } else {
            (calendar.clone() as Calendar).let {
                it.add(Calendar.DAY_OF_MONTH, highRange)
                return@let DATE_FORMAT.format(it.time)
            }
        }
    }

    /**
     * End of the request window, mirroring getStartDate: a reset restores lowRange 14, and a
     * picked day of year 100 with lowRange 14 gives day 114.
     */
    private fun getEndDate(reset: Boolean = false): String {
        if (reset) {
            calendar.time = (Calendar.getInstance().clone() as Calendar).time
            lowRange = 14
        }
        return if (cachedYear > 0 && cachedDay > 0) {
            (calendar.clone() as Calendar).let {
                it.set(Calendar.YEAR, cachedYear)
                it.set(Calendar.DAY_OF_YEAR, cachedDay)
                it.add(Calendar.DAY_OF_MONTH, lowRange)
                return@let DATE_FORMAT.format(it.time)
            }
        } else {
            (calendar.clone() as Calendar).let {
                it.add(Calendar.DAY_OF_MONTH, lowRange)
                return@let DATE_FORMAT.format(it.time)
            }
        }
    }

    private fun setupListeners() {
        binding.btnHome.setOnClickListener {
            onBackPressed()
        }

        binding.rvCalendar.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                // Fires when scrolling stops at either end. Both ranges widen by seven days and
                // the day list is rebuilt, so its events are gone until step 6 maps them again;
                // online, the staged load restarts at step 0 over the wider window. isFetching
                // keeps further paging out until that load ends.
                if ((!recyclerView.canScrollVertically(1) ||
                            !recyclerView.canScrollVertically(-1))
                    && newState == RecyclerView.SCROLL_STATE_IDLE
                ) {

                    if (!isFetching) {
                        isFetching = true
                        highRange -= 7
                        lowRange += 7

                        initializeCalendar()

                        if (isNetworkAvailable){
                            viewModel.updateCount.value = 0
                        }

                        // Records which end was reached, so CalendarLayoutListener can scroll near
                        // the bottom or near the top once the wider list is laid out.
                        isScrolledToBottom = !recyclerView.canScrollVertically(1)
                    }

                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
                // Updates the sticky date header and the event badge only when the first visible
                // row changes; a count of 0 makes the badge INVISIBLE, so it still takes up its
                // space.
                if (layoutManager.findFirstVisibleItemPosition() != firstVisibleItem) {
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    val calendarItem: CalendarItem = calendarItemList.get(firstVisibleItem)
                    binding.txtDate.text = calendarItem.display_date

                    val count: Int =
                        if (calendarItem.events != null) calendarItem.events!!.size else 0
                    if (count > 0) {
                        binding.cvCount.visibility = View.VISIBLE
                        binding.txtCount.text = count.toString()
                    } else {
                        binding.cvCount.visibility = View.INVISIBLE
                        binding.txtCount.text = ""
                    }

                }
            }
        })

        val fabCurrentBooking: FabOption = binding.fabCurrentBooking
        fabCurrentBooking.gone()

        binding.btnToday.setOnClickListener {
            // Today reloads around the current date with the default window; offline the button
            // does nothing.
            if (isNetworkAvailable){
                showLoading(true)
                viewModel.shouldResetCalendar.value = true
                viewModel.updateCount.value = 0
            }
        }

        binding.iconCalendar.setOnClickListener {
            val today = Calendar.getInstance().time
            showDatePicker(today)
        }

        binding.fabLeave.setOnClickListener {
            openWorkHourActivity(null, WorkScheduleTypes.LEAVE.raw)
        }

        binding.fabAddTask.setOnClickListener {
            openAddTaskActivity()
        }

        binding.fabClockInOut.setOnClickListener {
            showPunchTimeDialog()
        }

        // These global layout listeners stay registered, so the dialog anchor and width follow
        // every layout pass.
        binding.txtTitle.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val pos = IntArray(2)
                binding.txtTitle.getLocationOnScreen(pos)
                viewAsButtonPosX = pos[0]
                viewAsButtonPosY = pos[1]
            }
        })

        binding.contActionBarBtn.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                contActionBarButtonMeasuredWidth = binding.contActionBarBtn.measuredWidth
            }
        })

        binding.btnSync.setOnClickListener {
            showLoading(true)

            // A sync run starts from the first group; each group is worked through item by item,
            // and the run ends in syncGroupDatas with a toast and a reload.
            groupOfflineDatas()

            offlineGroupByCount = 0
            syncGroupDatas()
        }

        // Switching time-log mode reloads, and the switch state is passed to each schedule
        // request.
        binding.isTimeLogSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            refreshCalendar()
        }

    }

    /**
     * The picker opens on the given date. Choosing a day online stores it as cachedYear and day of
     * year and reloads with the window measured from that day; offline the choice is ignored.
     */
    private fun showDatePicker(date: Date) {
        val calendar: Calendar = Calendar.getInstance().clone() as Calendar
        calendar.time = date
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH)
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)

        val pickerListener =
            OnDateSetListener { view, years, monthOfYear, dayOfMonth ->
                if (isNetworkAvailable){
                    calendar.set(Calendar.YEAR, years)
                    calendar.set(Calendar.MONTH, monthOfYear)
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                    cachedYear = calendar.get(Calendar.YEAR)
                    cachedDay = calendar.get(Calendar.DAY_OF_YEAR)

                    showLoading(true)
                    viewModel.shouldResetCalendar.value = true;
                    viewModel.updateCount.value = 0
                }

            }

        DatePickerDialog(this, pickerListener, year, month, day).show()
    }

    override fun onCalendarItemClicked(
        calendarItemEvent: CalendarItemEvent?,
        calendarNoticeTypes: CalendarNoticeTypes?
    ) {
        // Patient, family, friends and acquaintance roles cannot open details; the tap is ignored.
        if (currentUser!!.securityrole_id == SecurityRoles.PATIENT.id ||
            currentUser!!.securityrole_id == SecurityRoles.NEW_PATIENT.id ||
            currentUser!!.securityrole_id == SecurityRoles.FAMILY.id ||
            currentUser!!.securityrole_id == SecurityRoles.FRIENDS.id ||
            currentUser!!.securityrole_id == SecurityRoles.ACQUAINTANCE.id
        ) {
            return
        }

        // A null event opens the work schedule screen instead of a detail screen.
        if (calendarItemEvent == null) {
            //show Work schedule
            openWorkScheduleActivity()

        } else {
            var eventColor: String = ColorUtil.TASK_REMINDER_COLOR

            if (calendarItemEvent.event != null) {

                val e = calendarItemEvent.event!!

                // The colour checks run in order and the first match wins: category 5, then any
                // job offer, reminders up to category 7, events below 7, carer visits, then
                // category 10. A category 10 event that has a job offer therefore gets the job
                // offer colour, and anything unmatched keeps the task reminder colour.
                if (e.calendaritem_category_id == 5L) { // Social Group Event
                    eventColor = ColorUtil.SOCIAL_GROUP_COLOR
                } else if (e.careorganization_joboffer != null) { //Job Offer
                    eventColor = ColorUtil.JOB_OFFER_COLOR
                } else if (e.calendaritem_category_id <= 7 &&
                    e.type.equals("reminder", ignoreCase = true)
                ) {  // Reminder
                    eventColor = ColorUtil.REMINDER_COLOR
                } else if (e.calendaritem_category_id < 7 &&
                    e.type.equals("event", ignoreCase = true)
                ) { // Family Event
                    eventColor = ColorUtil.FAMILY_EVENT
                } else if (e.category.equals("carer visit", ignoreCase = true)) {
                    //Service Booking

                    eventColor = ColorUtil.SERVICE_BOOKING_COLOR

                    if (e.note_id != null && e.notes != null) {
                        //Timelog
                        eventColor =
                            if (e.notes != null && e.notes!!.is_billable == true
                            ) ColorUtil.SERVICE_BOOKING_ADHOC_TIMELOG_BILLABLE
                            else ColorUtil.SERVICE_BOOKING_ADHOC_TIMELOG_NON_BILLABLE
                    }
                } else if (e.calendaritem_category_id == 10L) { //Shift
                    eventColor = ColorUtil.SHIFT_BOOKING_COLOR
                }

            }

            openCalendarDetailActivity(calendarItemEvent, eventColor)

        }
    }

    override fun onCalendarItemAcceptClicked(calendarItemEvent: CalendarItemEvent?) {
        if (calendarItemEvent != null) {
            val calendarItem: CalendarItemEvent = calendarItemEvent

            if (calendarItem.event != null) {
                val event = calendarItem.event!!
                // Accepting asks for no confirmation; the progress bar stays up until the reload
                // that doneAcceptRejectBooking triggers ends at its final step.
                binding.contProgressBar.show()
                viewModel.respondToServiceBooking(currentUser!!.token, event, true)
            }
        }
    }

    override fun onCalendarItemRejectClicked(calendarItemEvent: CalendarItemEvent?) {
        if (calendarItemEvent != null) {
            val calendarItem: CalendarItemEvent = calendarItemEvent

            if (calendarItem.event != null) {
                val event = calendarItem.event!!
                val calendarCategoryId = calendarItem.event!!.calendaritem_category_id

                // Only categories 7 and 10 show a confirmation, and only Yes sends the rejection;
                // any other category does nothing.
                when(calendarCategoryId) {
                    7L -> {
                        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
                        dialogBuilder.setTitle("")
                        dialogBuilder.setMessage(
                            "Are you sure you want to reject this booking? " +
                                    "This will be removed from your calendar."
                        )
                        dialogBuilder.setPositiveButton(
                            "Yes"
                        ) { dialog, which ->
                            binding.contProgressBar.show()
                            viewModel.respondToServiceBooking(currentUser!!.token, event, false)
                        }
                        dialogBuilder.setNegativeButton(
                            "No"
                        ) { dialog, which -> dialog.dismiss() }
                        dialogBuilder.show()
                    }

                    10L -> {
                        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
                        dialogBuilder.setTitle("")
                        dialogBuilder.setMessage(
                            "Are you sure you want to reject this shift? " +
                                    "This will be removed from your calendar."
                        )
                        dialogBuilder.setPositiveButton(
                            "Yes"
                        ) { dialog, which ->
                            binding.contProgressBar.show()
                            viewModel.respondToServiceBooking(currentUser!!.token, event, false)
                        }
                        dialogBuilder.setNegativeButton(
                            "No"
                        ) { dialog, which -> dialog.dismiss() }
                        dialogBuilder.show()
                    }
                }

            }
        }
    }

    /**
     * Null until a punch time arrives; showPunchTimeDialog and punchTime read it with !!, and
     * updatePunchTimeButton sets it true when the latest punch has no timeout.
     */
    private var isClockedIn: Boolean? = null
    /**
     * CalendarItemClick Listener
     */

    override fun onCalendarItemCTAClicked(
        calendarEventCTATypes: CalendarEventCTATypes?,
        calendarItemEvent: CalendarItemEvent?
    ) {

        // GET_DIRECTIONS opens a maps URL for the event's start location, ACCEPT_JOB accepts the
        // current user's job offer with the first schedule's start sent in UTC, and RESCHEDULE
        // opens the task editor. A null item or any other CTA does nothing.
        calendarItemEvent?.let {
            when (calendarEventCTATypes) {
                GET_DIRECTIONS -> {
                    it.event?.start_location?.let { location ->
                        val googleMapUrl =
                            "http://maps.google.com/maps?daddr=%s,%s".format(
                                Locale.ENGLISH,
                                location.latitude.toString(),
                                location.longitude.toString()
                            )
                        // ACTION_VIEW with the maps URL lets any installed app that handles it
                        // show directions to the start location's coordinates.
                        val gMapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(googleMapUrl))
                        startActivity(gMapIntent)
                    }
                }
                ACCEPT_JOB -> {
                    it.event?.let { event ->
                        val date: Date? =
                            DATE_FORMAT_RAW_T.parse("%s %s".format(
                                event.schedules?.get(0)?.date,
                                event.schedules?.get(0)?.start_time
                            ))

                        if (date != null) {
                            // -1 stays when no offer belongs to the current user, and when several
                            // do, the last one wins.
                            var careOrganizationJobOfferId = -1L
                            event.careorganization_joboffer?.forEach { offer ->
                                if (offer.user_id == currentUser!!.user_id) {
                                    careOrganizationJobOfferId = offer.id
                                }
                            }
                            binding.contProgressBar.show()
                            viewModel.acceptJob(
                                currentUser!!.token,
                                jobOfferId = careOrganizationJobOfferId,
                                startTime = DATE_FORMAT_RAW_T_UTC.format(date)
                            )
                        }
                    }
                }
                RESCHEDULE -> {
                    it.task?.let { task ->
                        val intent = Intent(this, UpdateTaskActivity::class.java)
                        // The task counts as being for a client only when its patient is a known
                        // connection with is_staff 0; an unknown patient counts as not for a
                        // client.
                        var isForClient = false
                        val connection = getConnection(task.patient_user_id)

                        if (connection != null) {
                            if (connection.is_staff == 0) {
                                isForClient = true
                            }
                        }
                        intent.putExtra("INTENT_EXTRA_TASK", task)
                        intent.putExtra("INTENT_TASK_FOR_CLIENT", isForClient)
                        // The result comes back to onActivityResult, which reloads on RESULT_OK.
                        startActivityForResult(intent, TASK_DETAIL_RESULT)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Linear search of the cached work schedules by id; null when none matches.
     */
    private fun getLeaveSchedule(id: Long): WorkSchedule? {
        for (woksSchedule in cachedWorkSchedules) {
            if (woksSchedule.id == id) {
                return woksSchedule
            }
        }
        return null
    }

    override fun onCalendarNoticeCTAClicked(
        calendarEventCTATypes: CalendarEventCTATypes?,
        date: Date?,
        calendarNoticeTypes: CalendarNoticeTypes?,
        noticeId: Long
    ) {
        // MANAGE_LEAVE opens the leave schedule for the notice id, if it is cached.
        // UPDATE_WORK_AVAILABILITY opens the work schedule screen, and the two emergency actions
        // post or delete availability for the tapped day.
        when (calendarEventCTATypes) {
            MANAGE_LEAVE -> {
                val workSchedule = getLeaveSchedule(noticeId)
                workSchedule?.let { openWorkHourActivity(it, null) }
            }
            UPDATE_WORK_AVAILABILITY -> {
                openWorkScheduleActivity()
            }
            AVAILABLE_FOR_EMERGENCY_WORK -> {
                date?.let { date ->
                    viewModel.postEmergencyAvailability(
                        token = currentUser!!.token,
                        careOrgId = currentUser!!.careorganization_id,
                        date = date.formatTo(DateUtil.DATE_FORMAT_YYYY_MM_DD)
                    )
                }
            }
            REMOVE_EMERGENCY_AVAILABILITY -> {
                // workId stays null only when date is null; getEmergencyWorkId returns -1 for a
                // date with no cached entry, and that -1 is what reaches the delete call.
                var workId: Long? = null
                date?.let { date: Date ->
                    workId = getEmergencyWorkId(
                        date.formatTo(
                            DateUtil.DATE_FORMAT_YYYY_MM_DD
                        )
                    )
                }
                workId?.let { workId1 ->
                    viewModel.deleteEmergencyAvailability(
                        currentUser!!.token,
                        currentUser!!.careorganization_id,
                        workId1
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * Connection for a user id, or null when the id is not among the loaded connections.
     */
    override fun getConnection(id: Long): Connection? {
        return connectionList[id]
    }

    override fun getCareOrganization(): CareOrganization? {
        return cachedCareOrganization
    }

    /**
     * Care-org user by id from the cached map, or null when unknown.
     */
    override fun getActiveCareOrgUser(id: Long): ActiveCareOrganizationUser? {
        return cachedCareOrgUserMap[id]
    }

    /**
     * Compares the yyyy-MM-dd text exactly with each available_date; the first match wins.
     */
    private fun getEmergencyWorkId(stringDate: String): Long {
        cachedEmergencyWorkSchedules.forEach {
            if (stringDate == it.available_date) {
                return it.id
            }
        }
        return -1L
    }
    /**
     * Other Functions
     */

    private fun openWorkScheduleActivity() {
        val intent = Intent(this, WorkScheduleActivity::class.java)
        startActivity(intent)
    }

    private fun openCalendarDetailActivity(
        calendarItemEvent: CalendarItemEvent,
        eventColor: String?
    ) {
        // Passes the event, its colour, the module type and the organization; RESULT_OK from the
        // detail screen triggers a reload through onActivityResult.
        val intent = Intent(this, CalendarDetailActivity::class.java)
        intent.putExtra("CALENDAR_EVENT_COLOR", eventColor)
        intent.putExtra("EXTRA_CALENDAR_ITEM", calendarItemEvent)
        intent.putExtra("EXTRA_MODULE_TYPE", extraModuleType)
        intent.putExtra("EXTRA_CARE_ORGANIZATION", cachedCareOrganization)
        startActivityForResult(intent, CALENDAR_DETAIL_RESULT)
    }

    private fun openWorkHourActivity(workSchedule: WorkSchedule?, type: String?) {
        // The leave FAB passes no schedule and the LEAVE type, while MANAGE_LEAVE passes a cached
        // schedule and a null type.
        val intent = Intent(this, WorkScheduleDetailActivity::class.java)
        intent.putExtra("EXTRA_WORK_SCHEDULE", workSchedule)
        intent.putExtra("EXTRA_TYPE", type)
        startActivity(intent)
    }

    private fun openAddTaskActivity() {
        val intent = Intent(this, AddTaskActivity::class.java)
        startActivity(intent)
    }

    private fun openAddServiceOrderActivity() {
        val intent = Intent(this, CreateAdHocActivity::class.java)
        startActivity(intent)
    }

    /**
     * Offers CLIENT and ORGANIZATION_USER. The dialog is placed 30 pixels left of the title's
     * screen position and given the action bar container's width.
     */
    private fun showUserTypeDialog() {
        val userProfileTypeList: ArrayList<CommonItem> =
            ArrayList()
        userProfileTypeList.add(
            CommonItem(
                item_id = CalendarViewerTypes.CLIENT.id,
                item_name = CalendarViewerTypes.CLIENT.displayName
            )
        )
        userProfileTypeList.add(
            CommonItem(
                item_id = CalendarViewerTypes.ORGANIZATION_USER.id,
                item_name = CalendarViewerTypes.ORGANIZATION_USER.displayName
            )
        )

        val commonItemListDialog = CommonItemListDialog(
            itemClickListener = calendarViewerTypeClickListener,
            list = userProfileTypeList,
            dialogPosition = DialogPosition(
                positionX = viewAsButtonPosX - 30,
                positionY = viewAsButtonPosY
            ),
            windowCustomWidth = contActionBarButtonMeasuredWidth
        )

        commonItemListDialog.show(supportFragmentManager, null)
    }

    /**
     * Lists connections from sortedConnectionList filtered by is_staff: 0 for CLIENT and 1 for
     * ORGANIZATION_USER, so a connection with any other is_staff value is left out of both.
     */
    private fun showConnectionsDialog(userProfileType: Long) {
        val connections: ArrayList<CommonItem> = ArrayList()

        sortedConnectionList.forEach {
            val commonItem = CommonItem(
                item_id = it.user_id,
                item_name = "${it.first_name} ${it.last_name}",
            )
            if (userProfileType == CalendarViewerTypes.CLIENT.id) {
                if (it.is_staff == 0) {
                    connections.add(commonItem)
                }
            } else if (userProfileType == CalendarViewerTypes.ORGANIZATION_USER.id) {
                if (it.is_staff == 1) {
                    connections.add(commonItem)
                }
            }
        }

        val commonItemListDialog = CommonItemListDialog(
            itemClickListener = calendarViewerClickListener,
            list = connections,
            enableSearchList = true,
            searchHintName = getString(R.string.str_search),
            dialogPosition = DialogPosition(
                positionX = viewAsButtonPosX - 30,
                positionY = viewAsButtonPosY
            ),
            windowCustomWidth = contActionBarButtonMeasuredWidth,
            windowCustomHeight = 1000
        )
        commonItemListDialog.show(supportFragmentManager, null)
    }

    /**
     * Restarts the staged load at step 0 with a reset to today and the default window; offline it
     * does nothing.
     */
    private fun refreshCalendar() {
        if (isNetworkAvailable) {
            viewModel.shouldResetCalendar.value = true
            showLoading(true)
            viewModel.updateCount.value = 0
        }
    }

    private fun createFabOption(
        icon: Drawable?,
        label: String,
        clickListener: View.OnClickListener?
    ): FabOption {
        // Builds a FAB option styled like the layout's own options, so the added add-service-order
        // entry matches the others.
        val fabOption: FabOption = FabOption(this)
        fabOption.setFabOptionIcon(icon)
        fabOption.setLabelText(label)
        fabOption.setLabelColor(Color.WHITE)
        fabOption.setLabelBackground(ColorUtil.FAB_COLOR)
        fabOption.setBackgroundColor(Color.parseColor(ColorUtil.FAB_COLOR))
        fabOption.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        fabOption.backgroundTintList = ColorStateList.valueOf(
            Color.parseColor(ColorUtil.FAB_COLOR)
        )
        fabOption.setOnClickListener(clickListener)
        return fabOption
    }

    /**
     * Asks for the report format only when the punch time names one; otherwise no report form
     * opens after clocking in.
     */
    private fun fetchReportFormat(punchTime: PunchTime?) {
        if (punchTime != null) {
            if (punchTime.reportformats != null) {
                viewModel.getReportFormat(
                    currentUser!!.token,
                    punchTime.reportformats!!.id
                )
            }
        }
    }

    /**
     * A punch time without a timeout counts as clocked in, so the FAB offers Clock out; no punch
     * time at all counts as clocked out. The FAB is enabled again in either case.
     */
    private fun updatePunchTimeButton(punchTime: PunchTime?) {
        if (punchTime != null) {
            isClockedIn = punchTime.timeout.isNullOrEmpty()
            if (isClockedIn!!) {
                binding.fabClockInOut.setLabelText(getString(R.string.str_clock_out))
            } else {
                binding.fabClockInOut.setLabelText(getString(R.string.str_clock_in))

            }

        } else {
            isClockedIn = false
            binding.fabClockInOut.setLabelText(getString(R.string.str_clock_in))
        }
        binding.fabClockInOut.isEnabled = true
    }

    /**
     * Only a key from ReportFormatStore goes into the intent, not the format itself; the form is
     * tied to the punch time through the object id and type.
     */
    private fun openReportFormatActivity(reportFormat: ReportFormat?, objectId: Long) {
        reportFormat?.let { format ->
            val intent = Intent(this, ReportFormatActivity::class.java)
            val key = ReportFormatStore.put(format)
            intent.putExtra("EXTRA_REPORT_FORMAT_KEY", key)
            intent.putExtra("EXTRA_COLOR", ColorUtil.PRIMARY_COLOR)
            intent.putExtra("EXTRA_IS_UPDATING", false)
            intent.putExtra("INTENT_EXTRA_OBJECT_ID", objectId)
            intent.putExtra(
                "INTENT_EXTRA_OBJECT_TYPE",
                "careorganization_punchtimes"
            )
            intent.putExtra(
                "EXTRA_ORG_USER_NAME",
                "${currentUser?.first_name} ${currentUser?.last_name}"
            )
            intent.putExtra("EXTRA_ORG_USER_ID", currentUser?.user_id)
            // Reports without a format are matched as format id 0
            intent.putExtra(
                "EXTRA_REPORT_URI",
                userReports?.find { (it.reportformat?.id ?: 0L) == format.id }?.uri
            )
            startActivity(intent)
        }
    }

    /**
     * The title, message and button read Clock out or Clock in according to isClockedIn;
     * confirming closes the dialog and calls punchTime.
     */
    private fun showPunchTimeDialog() {
        val customModalDialog = CustomModalDialog()

        val ctaName = if (isClockedIn!!) {
            getString(R.string.str_clock_out)
        } else {
            getString(R.string.str_clock_in)
        }
        customModalDialog.updateFields(
            drawable = null,
            title = String.format(
                getString(R.string.str_confirm_format),
                ctaName
            ),
            message = String.format(getString(R.string.str_confirm_msg), ctaName),
            cta = String.format(getString(R.string.str_confirm_format), ctaName),
            color = ColorUtil.CTA_BUTTON_COLOR,
            showClock = true
        )
        customModalDialog.setListener(object : CustomModalDialog.Listener{
            override fun onButtonClick(dialog: CustomModalDialog) {
                dialog.dismissAllowingStateLoss()
                punchTime()
            }

            override fun onClose(dialog: CustomModalDialog) {
                dialog.dismissAllowingStateLoss()
            }
        })
        customModalDialog.show(supportFragmentManager, null)
    }

    /**
     * Clocking needs location permission and an available location. Without permission it asks for
     * it, and onRequestPermissionsResult retries; without a location it shows the settings prompt.
     * Otherwise it clocks out or in according to isClockedIn.
     */
    private fun punchTime() {
        if (isLocationPermissionGranted()) {
            if (gpsTrackerService.canGetLocation()) {
                if (isClockedIn!!) {
                    clockOut()
                } else {
                    clockIn()
                }
            } else {
                gpsTrackerService.showSettingsAlert()
            }
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        }
    }

    private fun clockIn() {
        // Sends the coordinates currently held by the location service together with the user's
        // organization.
        viewModel.clockIn(
            token = currentUser!!.token,
            careOrganizationId = currentUser!!.careorganization_id,
            latitude = gpsTrackerService.latitude,
            longitude = gpsTrackerService.longitude,
        )
    }

    private fun clockOut() {
        // Closes the latest punch time by its id; latestPunchTime must be set, or the !! throws.
        viewModel.clockOut(
            token = currentUser!!.token,
            careOrganizationId = currentUser!!.careorganization_id,
            latitude = gpsTrackerService.latitude,
            longitude = gpsTrackerService.longitude,
            punchTimeId = latestPunchTime!!.punchTime!!.id
        )
    }

    private fun setupLocationService() {
        gpsTrackerService = LocationService(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked. On a grant, the location is read again before
        // punchTime runs; on a refusal, a toast explains why nothing happens.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gpsTrackerService.getLocation()
                punchTime()
            } else {
                "Please allow access to your location to proceed.".toast(this)
            }
        }
    }

    /**
     * True for the listed organization role ids, false for any other id or null; the estimates
     * observer passes it, with isCurrentUserPatient, to the adapter.
     */
    private fun isCurrentUserCareOrgUser(currentUserSecurityRoleId: Long?): Boolean {
        return currentUserSecurityRoleId?.let {
            when (it) {
                SecurityRoles.CARE_ORG_ADMIN.id,
                SecurityRoles.CARE_ORG_STAFF.id,
                SecurityRoles.BUSINESS_DEVELOPMENT_MANAGER.id,
                SecurityRoles.CENTRAL_ADMINISTRATION_MANAGER.id,
                SecurityRoles.CENTRAL_ADMINISTRATION_SUPPORT.id,
                SecurityRoles.HOME_ADMINISTRATION_SUPPORT.id,
                SecurityRoles.HUB_MANAGER.id,
                SecurityRoles.REGISTERED_NURSE.id,
                SecurityRoles.SUPER_ADMIN.id,
                SecurityRoles.CARE_ORG_ADMIN_FILTERED.id,
                SecurityRoles.CARE_CO_ORDINATOR.id,
                SecurityRoles.SUPERADMIN.id,
                SecurityRoles.SUPERADMIN_CIRLCE.id,
                SecurityRoles.CARE_ORG_STAFF.id,
                SecurityRoles.FIELD_CARE_PROFESSIONAL.id,
                SecurityRoles.EXTENRAL_CONTRACTOR.id,
                SecurityRoles.REFERRERS.id,
                SecurityRoles.VOLUNTEER.id,
                SecurityRoles.MANAGER.id,
                SecurityRoles.CAREWORKER.id,
                SecurityRoles.CARE_ORG_STAFF_PROFESSIONAL.id,
                SecurityRoles.CLINICAL.id,
                SecurityRoles.FINANCIAL_ADMIN.id,
                SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id,
                SecurityRoles.CORPORATE.id,
                SecurityRoles.SETTINGS_ADMIN.id,
                SecurityRoles.HS_COORDINATOR.id,
                SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id,
                SecurityRoles.HOUSE_LEAD_MANAGER.id,
                SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id,
                SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id-> true
                else -> false
            }
        } ?: false
    }

    /**
     * True only for the two patient role ids; null gives false.
     */
    private fun isCurrentUserPatient(currentUserSecurityRoleId: Long?): Boolean {
        return currentUserSecurityRoleId?.let {
            when (it) {
                SecurityRoles.PATIENT.id,
                SecurityRoles.NEW_PATIENT.id-> true
                else -> false
            }
        } ?: false
    }

    // Builds one list of offline API calls per calendar schedule id, in the order of the ids
    private fun groupOfflineDatas() {
        listOfOfflineDatasGroupByCalendarScheduleId.clear()
        // A call whose object_id is not in the id list is left out, and an id with no matching
        // calls gets an empty group, which syncItemsInGroupDatas passes over at once.
        for (id in listOfOfflineDatasCalendarScheduleIds) {
            val groupByDatas = arrayListOf<LocalApiCall>()
            for (apiCall in listOfOfflineDatas) {
                if (apiCall.object_id == null) continue
                if (id == apiCall.object_id) {
                    groupByDatas.add(apiCall)
                }
            }
            listOfOfflineDatasGroupByCalendarScheduleId.add(groupByDatas)
        }
    }

    // Syncs the next offline group, or finishes the sync once every group has been handled
    private fun syncGroupDatas() {
        // Each group starts at its first item with the item counter reset.
        currentOfflineItemCalendarItemId = null
        offlineItemCount = 0
        lastOfflineGroupItem = false
        if (offlineGroupByCount < listOfOfflineDatasGroupByCalendarScheduleId.size) {
            syncItemsInGroupDatas(offlineGroupByCount)
        } else {
            if (isNetworkAvailable) {
                showLoading(false)
                "Success".toast(this)
                refreshCalendar()
            }
        }
    }

    /**
     * Handles the item at offlineItemCount in group i. A first-item check-in is posted when there
     * is no active carer visit, marked done when the active visit is already on that schedule, and
     * otherwise held back while the user is asked to check out first. A last-item check-out is
     * posted, and reports and trips are posted wherever they fall. Posted items continue when
     * their result observer calls back here.
     */
    private fun syncItemsInGroupDatas(i:Int){
        if(i<listOfOfflineDatasGroupByCalendarScheduleId.size){
            var data = listOfOfflineDatasGroupByCalendarScheduleId[i]
            data.sortedWith(compareBy { it.id })
            if(offlineItemCount< data.count()){
                var item = data[offlineItemCount]
                when{
                    // Branches are tried in order, so a check-in or check-out that is neither
                    // first nor last reaches the else branch and is marked done without being
                    // posted.
                    offlineItemCount==0 && item.type.equals("CheckIn", ignoreCase = true)-> {
                        // Only the first active visit is compared with the item's schedule.
                        if(cachedActiveCarerVisits.count() > 0){
                            val acv = cachedActiveCarerVisits[0]
                            val calendarscheduleId = acv.calendarschedule_id
                            if(item.object_id!=null && calendarscheduleId == item.object_id){
                                //already checked in to this schedule, mark the check-in as synced
                                updateItemDoneSync()
                                offlineItemCount+=1
                                syncItemsInGroupDatas(offlineGroupByCount)
                            }else{
                                //Check out of activeBooking first.
                                openShowActiveBookingCarerVisitDialog(cachedActiveCarerVisits.toMutableList())
                            }
                        }else{
                            //not got activeBooking, can do checkIn
                            viewModel.postSyncCheckIn(currentUser!!.token,item.payload ?: "",item.endpoint ?: "")
                        }
                    }
                    offlineItemCount==data.count() -1 && item.type.equals("CheckOut", ignoreCase = true)->{
                        viewModel.postSyncCheckOut(currentUser!!.token,item.payload ?: "",item.endpoint ?: "")
                    }
                    // A last item that is not a check-out, report or trip sets lastOfflineGroupItem
                    // and posts nothing.
                    offlineItemCount==data.count() -1 && !item.type.equals("report", ignoreCase = true)
                            && !item.type.equals("trip", ignoreCase = true)->{
                        lastOfflineGroupItem = true
                    }
                    item.type.equals("report", ignoreCase = true)->{
                        viewModel.postSyncReport(currentUser!!.token,item.payload ?: "",item.endpoint ?: "")
                    }
                    item.type.equals("trip", ignoreCase = true)->{
                        viewModel.postSyncTrip(currentUser!!.token,item.payload ?: "",item.endpoint ?: "")
                    }
                    else->{
                        updateItemDoneSync()
                        offlineItemCount+=1
                        syncItemsInGroupDatas(offlineGroupByCount)
                    }
                }
            }else{
                // Past the end of the group, the sync moves on to the next group or finishes.
                offlineGroupByCount+=1
                syncGroupDatas()
            }
        }
    }
    /**
     * Asks the user to check out of the first active visit. Yes sends its patient and schedule ids
     * with the current coordinates, after which the checkOutActiveServiceBooking observer posts
     * the pending check-in when the result is true. No hides the overlay and leaves the sync where
     * it stopped.
     */
    private fun openShowActiveBookingCarerVisitDialog(dataSet: MutableList<ActiveCarerVisit>){
        if (dataSet.count()!=0) {
            val acv = dataSet[0]
            val mBuilder = android.app.AlertDialog.Builder(this@CalendarActivity)
            mBuilder.setTitle("Currently Check-in")//title is hard coded
            mBuilder.setMessage(
                "You are still check in to ${acv.name ?: ""} service booking. You need to check out first to this booking in order to check out into the shift. Do you want to check out now?"
            )

            mBuilder.setPositiveButton("Yes") { dialog, which ->
                viewModel.checkOutActiveBooking(
                    currentUser!!.token,
                    acv.patient_user_id,
                    acv.calendarschedule_id,
                    gpsTrackerService.latitude,
                    gpsTrackerService.longitude
                )
            }

            mBuilder.setNegativeButton("No") { dialog, which ->
                dialog.dismiss()
                showLoading(false)
            }
            mBuilder.show()
        }
    }
    private fun getCurrentLocalItem():LocalApiCall?{
        // The item at the current group and item indexes, or null once either index has run past
        // its list.
        if(offlineGroupByCount < listOfOfflineDatasGroupByCalendarScheduleId.size) {
            var data =listOfOfflineDatasGroupByCalendarScheduleId[offlineGroupByCount]
            data.sortedWith(compareBy { it.id })
            if(offlineItemCount<data.count())
                return data[offlineItemCount]
            else
                return null
        }else{
            return null
        }

    }
    /**
     * Marks the current item as synced (flag 1) in local storage; it must run before
     * offlineItemCount is increased, as every sync observer calls it.
     */
    private fun updateItemDoneSync(){
        val item = getCurrentLocalItem()
        if(item!=null){
            viewModel.updateLocalApiItemDoneSyncing(item.id,1)
        }
    }
}
