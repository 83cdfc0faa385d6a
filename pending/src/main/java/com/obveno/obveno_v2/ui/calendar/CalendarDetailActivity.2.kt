package com.obveno.obveno_v2.ui.calendar

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.SparseArray
import android.view.View
import android.view.animation.Animation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.ActiveTravelTracking
import com.obveno.obveno_v2.data.model.Attendee
import com.obveno.obveno_v2.data.model.BookingDetailItem
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.CaseNote
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.LocalApiCall
import com.obveno.obveno_v2.data.model.RSVPAttendance
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.ReportFormatClientItem
import com.obveno.obveno_v2.data.model.TimeSheetItem
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityCalendarDetailBinding
import com.obveno.obveno_v2.ui.base.DownloadFileBaseViewModel
import com.obveno.obveno_v2.util.AnimationUtil
import com.obveno.obveno_v2.util.LocationService
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class CalendarDetailActivity : BaseActivity() {

    lateinit var gpsTrackerService: LocationService

    val viewModel: CalendarDetailViewModel by viewModels()
    private val downloadViewModel: DownloadFileBaseViewModel by viewModels()

    var currentUser: User? = null

    private lateinit var binding: ActivityCalendarDetailBinding
    private var cachedTab: TabLayout.Tab? = null
    var cachedCalendarItem: CalendarItemEvent? = null
    private var cachedUpdatedCalendarItem: CalendarItemEvent? = null
    private var cachedActiveTravelTracking: ActiveTravelTracking? = null
    private var isCheckedIn: Boolean = false
    private var isTravelTracking: Boolean = false

    private val reportFormatMap: SparseArray<ReportFormat> = SparseArray()

    private val cachedConnectionMap: HashMap<Long, Connection> = hashMapOf()
    private val cachedCareOrgUserMap: HashMap<Long, ActiveCareOrganizationUser> = hashMapOf()

    private var cachedPatientCaseNotes: ArrayList<CaseNote> = arrayListOf()
    private var cachedCompletedReports: HashMap<Long, Report> = hashMapOf()
    private var currentDownloadPos: Int = -1
    private var cachedCompletedReportsForClient: ArrayList<Report> = arrayListOf()
    private var cachedRSVPAttendance: List<RSVPAttendance> = arrayListOf()

    private var reloadableViews: ArrayList<View> = arrayListOf()
    private val tabs: ArrayList<String> = arrayListOf()

    val calendar: Calendar = Calendar.getInstance().clone() as Calendar

    private val cachedAttendees: ArrayList<Attendee> = arrayListOf()
    private val cachedConnections: ArrayList<Connection> = arrayListOf()
    private val cachedConnectionsClient: ArrayList<Connection> = arrayListOf()
    private val cachedReportformatList: ArrayList<ReportFormat> = arrayListOf()
    private val cachedReportformatListForClient: ArrayList<ReportFormatClientItem> = arrayListOf()

    var isNetworkAvailable: Boolean = true
    var cachedOfflineItems: ArrayList<LocalApiCall> = arrayListOf()
    private var cachedReportOfflineItems: ArrayList<LocalApiCall> = arrayListOf()
    private var cachedCompletedReportsOffline: HashMap<Long, LocalApiCall> = hashMapOf()

    /**
     * Left empty on purpose.
     */
    companion object

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabSelected(tab: TabLayout.Tab?) {

            // This runs on every selection, including the reselect that follows a missing page.
            setShowCheckoutPopupAfterCompletingReport(false)

           // Pages are found by tab text, so each title in tabs must be unique and its index must
           // match the order of children in contContent.
           if (tab != cachedTab) {
               val oldSelectedTabIndex = tabs.indexOf(cachedTab?.text.toString())
               val oldSelectedView = binding.contContent.getChildAt(oldSelectedTabIndex)
               val newSelectedTabIndex = tabs.indexOf(tab?.text.toString())
               val newSelectedView = binding.contContent.getChildAt(newSelectedTabIndex)

               // Keep the previous tab when either page is missing
               if (oldSelectedView == null || newSelectedView == null) {
                   // Reselecting the previous tab calls this listener again with tab equal to
                   // cachedTab, which skips the animation. When no tab was selected before,
                   // cachedTab is null and nothing is reselected.
                   cachedTab?.select()
                   return
               }

               // Moving to a lower index slides the old page out to the right and the new page in
               // from the left. Equal or higher indexes use the mirrored pair.
               if (oldSelectedTabIndex > newSelectedTabIndex) {
                   // The old page must be visible for its exit to show. Its listener sets it to
                   // GONE when the animation ends.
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

            setupAvailableViewPerCalendarType()

        }
    }

    /**
     * The exit listeners hide their page when the animation ends. The entry listeners only clear
     * the animation, so that page stays VISIBLE.
     */
    private inner class TabOutToRightListener(val view: View) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            view.visibility = View.GONE
        }

        override fun onAnimationStart(animation: Animation?) {}
    }

    private inner class TabInFromLeftListener(val view: View) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            view.clearAnimation()
        }

        override fun onAnimationStart(animation: Animation?) {}
    }

    private inner class TabOutToLeftListener(val view: View) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            view.visibility = View.GONE
        }

        override fun onAnimationStart(animation: Animation?) {}
    }

    private inner class TabInFromRightListener(val view: View) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            view.clearAnimation()
        }

        override fun onAnimationStart(animation: Animation?) {
        }
    }


    private val timeSheetItem: ArrayList<TimeSheetItem> = arrayListOf()
    /**
     * INTENT_CHECKED_IN is checked first. If both extras are present, the time sheet is not
     * refreshed.
     */
    private val timeSheetActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            activityResult.data?.let { intent ->
                if (intent.hasExtra("INTENT_CHECKED_IN")) {
                    val data = intent.getBooleanExtra("INTENT_CHECKED_IN", false)
                    viewModel.isCheckedIn().value = data
                } else if (intent.hasExtra("INTENT_NEW_TRIP")) {
                    viewModel.refreshTimeSheet.value = true
                }
            }
        }
    }


    private var launchSomeActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only result code 103 is handled. Any other code leaves the booking items as they were.
        if (it.resultCode == 103) {
            // The safe cast gives null when the extra is missing or has another type. In that case
            // the lists are reassigned with their contents unchanged.
            val lineItem = it.data?.extras?.get("ADDED_MANUAL_LINE_ITEM") as? BookingDetailItem
            // object_type decides which booking_details holds the items: the adhoc booking's, the
            // shift's, or the event's own.
            when(cachedCalendarItem?.event?.object_type) {
                "adhoc_bookings" -> {
                    // The items are copied into a mutable list before the add and then assigned
                    // back. If items is null, it stays null.
                    var bookingItems = cachedCalendarItem?.event?.adhoc_bookings?.booking_details?.items?.toMutableList()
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

            updateReloadableViews()

            // This points at the same object as cachedCalendarItem, so both see the added line
            // item.
            cachedUpdatedCalendarItem = cachedCalendarItem
        }
    }

    private var changeStaffDialogListerner = object: OnCommonItemClickListener {
        override fun onCommonItemClick(commonItem: CommonItem) {
            // Only the one picked staff id is sent, wrapped in a list.
            val selectedStaffIds: ArrayList<Long> = arrayListOf(commonItem.item_id)
            currentUser?.let { user ->
                cachedCalendarItem?.event?.let { event ->
                    // Category 10 is a shift
                    if (event.calendaritem_category_id == 10L) {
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
     * This receiver and onCheckOutUserShift read the same extra. This one acts only when
     * patient_user_id is above 0, the other only when it is 0 or below, so no visit is checked out
     * twice.
     */
    private val onCheckOutUser: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val activeCarerVisit = intent.extras?.getParcelable<ActiveCarerVisit>("EXTRA_ACTIVE_CARER_VISIT")
            activeCarerVisit?.let { carerVisit ->
                if (carerVisit.patient_user_id > 0) {
                    val user = currentUser
                    if (user != null) {
                        // Updates stop before the checkout call. The coordinates sent are the last
                        // values gpsTrackerService holds. gpsTrackerService is lateinit and must
                        // be assigned before this runs.
                        forceStopLocationUpdates()
                        viewModel.checkOut(
                            user.token,
                            carerVisit.patient_user_id,
                            latitude = gpsTrackerService.latitude,
                            longitude = gpsTrackerService.longitude
                        )
                    }
                }
            }
        }
    }

    private val onCheckOutUserShift: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val activeCarerVisit = intent.extras?.getParcelable<ActiveCarerVisit>("EXTRA_ACTIVE_CARER_VISIT")
            activeCarerVisit?.let { carerVisit ->
                if (carerVisit.patient_user_id <= 0) {
                    val user = currentUser
                    if (user != null) {
                        forceStopLocationUpdates()
                        // With no patient id, the visit is identified by its calendarschedule_id,
                        // and no coordinates are sent.
                        viewModel.checkOutWithoutPatientId(
                            user.token,
                            carerVisit.calendarschedule_id
                        )
                    }
                }
            }
        }
    }

    private val onTravelTackStop: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Without a user or an active tracking record, the broadcast is ignored and
            // isTravelTracking keeps its value.
            if (currentUser != null && cachedActiveTravelTracking != null) {
                viewModel.stopTracking(currentUser!!.token, cachedActiveTravelTracking!!.id)
                viewModel.isPostTrackTravelFinished().value = false
                isTravelTracking = false
            }
        }
    }
}
