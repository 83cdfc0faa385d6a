package com.obveno.obveno_v2.ui.calendar

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityCalendarDetailBinding
import com.obveno.obveno_v2.ui.base.DownloadFileBaseViewModel
import com.obveno.obveno_v2.ui.view.calendar_detail.MapItemView
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.LocationService
import com.obveno.obveno_v2.util.TrackingStateStore
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import unnamed.Network

@AndroidEntryPoint
class CalendarDetailActivity : Hilt_CalendarDetailActivity() {

    private val viewModel by lazy { viewModels<CalendarDetailViewModel>().value }
    private val downloadViewModel by lazy { viewModels<DownloadFileBaseViewModel>().value }
    private lateinit var binding: ActivityCalendarDetailBinding

    var cachedCalendarItem: CalendarItemEvent? = null
    var cachedColor: String? = null
    private var cachedTab: TabLayout.Tab? = null
    private var cachedMapItemView: MapItemView? =
        null
    var cachedAddCaseNoteModalDialog: DialogFragment? = null
    var currentUser: User? = null
    private var cachedToDelete: Boolean = false
    protected var careOrgUsers: List<ActiveCareOrganizationUser>? = null
    var showCheckoutPopupAfterCompletingReport: Boolean = false

    private var gpsTrackerService: LocationService? = null
    var isNetworkAvailable: Boolean = false
    private var shouldReload: Boolean = false
    private var isTravelTracking: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalendarDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initBindingVars()
        setupColors()
        // The formatters live in the companion object and are shared by every instance. Their zone
        // is set to UTC here, before anything below parses or formats with them, because neither
        // pattern's text is read as local time.
        DATE_FORMAT_RAW_T_UTC.timeZone = TimeZone.getTimeZone("UTC")
        DATE_FORMAT_RAW_UTC.timeZone = TimeZone.getTimeZone("UTC")
        isNetworkAvailable = Network.checkConnectivity(this)
        cachedCalendarItem = getCalendarEventItem()
        cachedColor = getExtraColor()
        cachedTab = null
        cachedToDelete = false

        // A sleepover flag can sit in any of three booking details, and any one is enough. The `==
        // true` makes a null chain count as not a sleepover.
        val isSleepOver =
            cachedCalendarItem?.event?.adhoc_bookings?.booking_details?.is_sleepover == true ||
                    cachedCalendarItem?.event?.booking_details?.is_sleepover == true ||
                    cachedCalendarItem?.event?.shift?.booking_details?.is_sleepover == true

        // This overrides the colour passed in the intent, so it has to run after
        // `getExtraColor()`.
        if (isSleepOver) {
            cachedColor = ColorUtil.SLEEPOVER
        }

        updateTimeSheetDataSetFromEvent()
        setupActivityProp()
        setupObservers()
        updateView()
        gpsTrackerService = LocationService(this)
        // The action strings must match what the senders broadcast. All three receivers are
        // unregistered in `onDestroy`.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(onCheckOutUser, IntentFilter("CheckOutUserInCalendarDetailView"))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(onCheckOutUserShift, IntentFilter("CheckOutUserInCalendarDetailViewShift"))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(onTravelTackStop, IntentFilter("location_stop"))

        (getCalendarEventItem()?.event)?.let {
            // Loads the locally stored report data for the first schedule of the event.
            viewModel.getAllLocalApiVia(it.schedules!![0].id, "Calendar", "report")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes 101 and 102 belong to the case note dialog. Results are forwarded only
        // while that dialog is held, and `super` still gets every result.
        if (requestCode == 101 && cachedAddCaseNoteModalDialog != null) {
            cachedAddCaseNoteModalDialog?.onActivityResult(requestCode, resultCode, data)
        }

        if (requestCode == 102 && cachedAddCaseNoteModalDialog != null) {
            cachedAddCaseNoteModalDialog?.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun updateView() {
        setupContainerBackground()
        initializeViews()
        // Posting defers sizing until the views have been laid out and measured.
        window.decorView.post {
            setupContainerSizes()
            setupContainerScrollRelationship()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading so that a later resume does not repeat the reload.
        // Nothing runs until `currentUser` is set.
        if (currentUser != null && shouldReload) {
            shouldReload = false
            handleReloadOnResume()
        }
        // The idle-stop mark is cleared first, so a stop is handled only once.
        if (TrackingStateStore.wasStoppedByIdle(this)) {
            TrackingStateStore.clearStoppedByIdle(this)
            viewModel.clearActiveTravelTracking()
            isTravelTracking = false
            cachedMapItemView?.updateIsTravelling(false)
        }
    }

    private fun handleReloadOnResume() {
        // Handle reload logic when returning to activity
        cachedCalendarItem?.event?.let { event ->
            if (event.category.equals(
                    "carer visit",
                    ignoreCase = true
                ) || event.calendaritem_category_id == 10L
            ) {
                val schedule = event.schedules?.get(0)
                // `isNetworkAvailable` is read once in `onCreate`. Online, the report status is
                // fetched with the user's token; offline, local data for the first schedule is
                // used instead.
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
        binding.colorUtil = ColorUtil
    }

    private fun setupColors() {
        binding.circleHomeView.setCircleColor(ColorUtil.HOME_BUTTON_COLOR, this)
    }

    /**
     * Receivers are removed before `super.onDestroy()`.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onCheckOutUser)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onCheckOutUserShift)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onTravelTackStop)
        super.onDestroy()
    }

    private fun getExtraColor(): String? {
        return this.intent.extras?.getString("CALENDAR_EVENT_COLOR")
    }

    private fun getCalendarEventItem(): CalendarItemEvent? {
        return this.intent.extras?.getParcelable("EXTRA_CALENDAR_ITEM")
    }

    private fun getExtraModuleType(): String? {
        return this.intent.extras?.getString("EXTRA_MODULE_TYPE")
    }

    private fun getExtraCareOrganization(): CareOrganization? {
        return this.intent.extras?.getParcelable("EXTRA_CARE_ORGANIZATION")
    }

    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    companion object {
        val DATE_FORMAT_RAW_T_UTC: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)
        val DATE_FORMAT_RAW_UTC: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)
    }
}
