/*
 * Lets a carer review and edit the time sheet entries of one calendar item (the visit log, tracked
 * trips, sleep periods and sleep interruptions) and then save them or check out. Items arrive as
 * intent extras, live in one mutable list shown by EditTimeSheetListAdapter, and are changed
 * through dialogs whose callbacks edit matching items in place, re-sort them by sortedDate and
 * hand the list back to the adapter. Saving goes through the view model, and LiveData observers
 * bring back the results. Those results can rebuild the list, dismiss the pending dialog or finish
 * the screen with a result. onCreate must register observers and read extras before the list,
 * adapter and floating buttons are built.
 */
package com.obveno.obveno_v2.ui.calendar

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.SleepInterruption
import com.obveno.obveno_v2.data.model.TimeSheet
import com.obveno.obveno_v2.data.model.TimeSheetItem
import com.obveno.obveno_v2.data.model.TravelTracked
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityUpdateTimeSheetBinding
import com.obveno.obveno_v2.ui.base.BaseActivity
import com.obveno.obveno_v2.ui.base.Header
import com.obveno.obveno_v2.ui.view.calendar_detail.EditTimeSheetListAdapter
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.LocationService
import com.obveno.obveno_v2.util.PixelUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.isLocationPermissionGranted
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toBoolean
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.widget.calendar_detail.AdjustSleepInterruptionDialog
import com.obveno.obveno_v2.widget.calendar_detail.AdjustSleepPeriodDialog
import com.obveno.obveno_v2.widget.calendar_detail.AdjustTimeSheetDialog
import com.obveno.obveno_v2.widget.calendar_detail.AdjustTrackingDialog
import com.obveno.obveno_v2.widget.calendar_detail.SleepInterruptionDialog
import com.obveno.obveno_v2.widget.expandable_fab.FabOption
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Hands results back to its caller through setResult, with either INTENT_CHECKED_IN or
 * INTENT_NEW_TRIP set to true in the returned intent.
 */
class UpdateTimeSheetActivity : BaseActivity() {

    private lateinit var binding: ActivityUpdateTimeSheetBinding

    private val viewModel: UpdateTimeSheetViewModel by viewModels()

    /**
     * The one list the screen edits and shows. Most records appear twice: a start entry sorted by
     * its start time and a copy entry (is_copy) sorted by its end time. Edits therefore update
     * every item with a matching id, and each edit ends with sortBy and setTimeSheetItems.
     */
    private val timeSheetItems = ArrayList<TimeSheetItem>()

    /**
     * Stays null until setUpRecyclerViewAdapter runs, so any observer that fires earlier only
     * changes timeSheetItems, and the adapter picks the list up on creation.
     */
    private var adapter: EditTimeSheetListAdapter? = null

    /**
     * A colour string given to Color.parseColor. It is taken from INTENT_EXTRA_COLOR and passed on
     * to the adapter, to every dialog and to the button backgrounds.
     */
    private var color = ColorUtil.PRIMARY_COLOR
    private var currentUser: User? = null

    /**
     * Stays -1 only when the intent has no extras at all. Bundle.getLong returns 0 when the bundle
     * exists but lacks the key.
     */
    private var calendarItemId: Long = -1

    /**
     * The last time sheet sent by the view model. updateTimeSheetDataSet rebuilds timeSheetItems
     * from it.
     */
    private var cachedTimeSheet: TimeSheet? = null
    /**
     * Picks the Save action: true means the visit is already checked out and is only updated,
     * false means Save performs the check-out.
     */
    private var hasCheckOut = false
    private var approved = false
    /**
     * The dialog waiting for a server reply. The success and error observers dismiss it, but only
     * while a current user is loaded.
     */
    private var cachedDialog: DialogFragment? = null

    /**
     * Stays null until viewModel.activeCarerVisit emits. A null list and an empty list both lead
     * straight to a normal check-out.
     */
    private var cachedActiveCarerVisitList: List<ActiveCarerVisit>? = null

    private var activeCarerVisit: ActiveCarerVisit? = null

    /**
     * Created in setupLocationService. The booking check-out dialog reads its latitude and
     * longitude.
     */
    private lateinit var gpsTrackerService: LocationService
    /**
     * When true, setupInitialState adds the add-sleep-interruption option to the floating menu.
     */
    private var isSleepOver = false

    companion object {
        private val calendar = Calendar.getInstance().clone() as Calendar
        /**
         * Parses timestamps that carry a numeric zone offset, such as +0100. getDate falls back to
         * DATE_FORMAT_RAW when this parse fails.
         */
        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
        /**
         * Has no zone suffix, so parsed values are read in the device's default time zone.
         */
        private val DATE_FORMAT_RAW = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK)
        /**
         * Uses the same pattern as DATE_FORMAT_RAW, but onCreate sets its zone to UTC on this
         * shared companion instance.
         */
        private val DATE_FORMAT_RAW_UTC = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK)

        /**
         * The request code that onRequestPermissionsResult matches to handle the location
         * permission reply.
         */
        private const val PERMISSION_ACCESS_LOCATION = 1001

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before any later setup step touches views.
        binding = putContentView(R.layout.activity_update_time_sheet)
        DATE_FORMAT_RAW_UTC.timeZone = TimeZone.getTimeZone("UTC")
        // Observers are registered before any data is loaded, so no view model emission is missed.
        setupObservers()
        // Must run before setupInitialState and setUpRecyclerViewAdapter, because those read
        // timeSheetItems, isSleepOver and color from the extras.
        getExtras()
        setupInitialState()
        setUpRecyclerViewAdapter()
        setupListeners()
        setupLocationService()
        // The field colour is passed as both primary and secondary, with the shared header font
        // colour.
        setupColors(color, color, ColorUtil.HEADER_FONT_COLOR)
    }

    /**
     * Works out approved and hasCheckOut from the items passed in, then builds the floating menu
     * options.
     */
    private fun setupInitialState() {
        if (timeSheetItems.isNotEmpty()) {
            approved = timeSheetItems.first().approved.toBoolean()
            // Each item that has a visit log overwrites hasCheckOut, so the last such item wins.
            // For example, with logs [checkout set, no item log, checkout null], the result is
            // false.
            timeSheetItems.forEach {
                it.carervisitlogs?.let { log ->
                    hasCheckOut = !log.checkout.isNullOrEmpty()
                }
            }
        }

        // Only the checked-out case is labelled here. Otherwise the layout's own label stays until
        // the isCheckedIn observer sets the check-out label.
        if (hasCheckOut) {
            binding.txtSave.text = getString(R.string.str_save)
        }


        // Options are added in order, so on sleepovers the sleep interruption option comes before
        // the travel option.
        if (isSleepOver) {
            binding.contFab.addView(createFabOption(ContextCompat.getDrawable(this, R.drawable.ic_alert),
                getString(R.string.str_add_sleep_interruption)) {
                openSleepInterruptionDialog()
            }
            )
        }

        // The travel option is always present. It opens the tracking dialog with no item, which
        // creates a new trip.
        binding.contFab.addView(createFabOption(ContextCompat.getDrawable(this, R.drawable.ic_car),
            getString(R.string.str_add_tracked_travel)) {
            openAdjustTrackingDialog()
        }

        )
    }

    /**
     * Both buttons are filled with the color field, not the primary argument, and the add button
     * gets a white icon on that colour.
     */
    override fun setupColors(primary: String, secondary: String, font: String) {
        super.setupColors(primary, secondary, font)
        val gdDefault = GradientDrawable()
        gdDefault.setColor(Color.parseColor(color))
        // Rounds the corners by 10, converted through PixelUtil's toPx.
        gdDefault.cornerRadius = with(PixelUtil) { 10.toPx() }.toFloat()
        // txtSave and txtCancel share one drawable instance.
        binding.txtSave.background = gdDefault
        binding.txtCancel.background = gdDefault

        binding.fabAdd.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        binding.fabAdd.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
    }

    private fun setupObservers() {
        viewModel.currentUser.observe(this) {
            currentUser = it
        }

        // A true value re-fetches the time sheet and resets the flag to false, so the stored value
        // does not trigger a second fetch. currentUser must already be loaded, or the !! throws.
        viewModel.refresh.observe(this) {
            if (it) {
                viewModel.getTimeSheetDetails(currentUser!!.token, calendarItemId)
                viewModel.refresh.value = false
            }
        }

        // Each new time sheet replaces the whole list, so local edits made before a refresh are
        // discarded.
        viewModel.timeSheet.observe(this) {
            cachedTimeSheet = it

            updateTimeSheetDataSet()
        }

        // On true, the screen returns RESULT_OK with INTENT_CHECKED_IN and closes. On false, it
        // hides the spinner and restores the Save label that the click handler cleared.
        viewModel.isCheckedIn.observe(this) {
            if (it) {
                val intent = Intent()
                intent.putExtra("INTENT_CHECKED_IN", it)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                binding.pbLoadingSave.gone()
                if (hasCheckOut) {
                    binding.txtSave.text = getString(R.string.str_save)
                } else {
                    binding.txtSave.text = getString(R.string.str_save_check_out)
                }
            }
        }

        // Shows the message, then closes whichever dialog was waiting for the server.
        viewModel.successMsg.observe(this) {
            it.toast(this)
            currentUser?.apply {
                cachedDialog?.dismissAllowingStateLoss()
                cachedDialog = null
            }
        }

        // Resetting the value to an empty string stops the retained message from being shown
        // again. That reset fires this observer once more, which only re-runs the dismiss.
        viewModel.errorMsg.observe(this) {
            if (!it.isNullOrEmpty()) {
                it.toast(this)
                viewModel.errorMsg.value = ""
            }

            currentUser?.apply {
                cachedDialog?.dismissAllowingStateLoss()
                cachedDialog = null
            }
        }

        viewModel.activeCarerVisit.observe(this) { cachedActiveCarerVisitList = it }

        // After an open booking is checked out, the active visit list is reloaded, so the next
        // Save tap no longer sees that booking.
        viewModel.checkOutActiveServiceBooking.observe(this) { isCheckOutDone ->
            if (isCheckOutDone == true) {
                viewModel.getCarerVisitActiveStatus(currentUser!!.token)
                getString(R.string.str_successful).toast(this)
            }
        }

        // A null trip is ignored. The trip is added as a start entry dated by tripStartTime and
        // sorted into place. The result is set but the screen is not finished, so the caller sees
        // INTENT_NEW_TRIP only when the screen later closes, unless isCheckedIn replaces that
        // result first.
        viewModel.postManualTripFinished.observe(this) {
            if (it == null) return@observe
            timeSheetItems.add(TimeSheetItem(0, it, null, null, null, false, false, it.tripStartTime?.parseToDate(false)))
            timeSheetItems.sortBy { it.sortedDate }
            adapter?.setTimeSheetItems(timeSheetItems)
            cachedDialog?.dismissAllowingStateLoss()

            val intent = Intent()
            intent.putExtra("INTENT_NEW_TRIP", true)
            setResult(Activity.RESULT_OK, intent)
        }
    }

    /**
     * Builds the list in a fixed order and does not sort it: visit log start, trips, sleep period
     * starts, each interruption as a start/end pair, sleep period ends, visit log end. For
     * example, one trip, one sleep period and one interruption give 7 items. Paired entries share
     * the same record object, so editing one changes both.
     */
    private fun updateTimeSheetDataSet() {
        cachedTimeSheet?.let {
            timeSheetItems.clear()
            it.carervisitlogs?.apply {
                // Stamps the screen's calendar item id onto the visit log before it goes into the
                // list.
                calendaritem_id = calendarItemId
                timeSheetItems.add(TimeSheetItem(0, null, null, null, this))
            }
            // Inside this loop, it refers to the trip, which shadows the time sheet.
            it.trips?.forEach {
                timeSheetItems.add(TimeSheetItem(0, it))
            }
            it.carervisitlog_sleepperiods?.forEach {
                timeSheetItems.add(TimeSheetItem(0, null, it))
            }
            it.carervisitlog_sleepinterruptions?.forEach {
                timeSheetItems.add(TimeSheetItem(0, null, null, it))
                timeSheetItems.add(TimeSheetItem(0, null, null, it, null, true))
            }
            it.carervisitlog_sleepperiods?.forEach {
                timeSheetItems.add(TimeSheetItem(0, null, it, null, null, true))
            }

            it.carervisitlogs?.apply {
                calendaritem_id = calendarItemId
                timeSheetItems.add(TimeSheetItem(0, null, null, null, this, true))
            }
        }

        // Runs even when no time sheet is cached, and then only re-pushes the current list.
        adapter?.setTimeSheetItems(timeSheetItems)
    }

    override fun initialize() {
        super.initialize()

        // Sets a regular header titled with the update-time-sheet string.
        onCreateHeaderNameView<ViewDataBinding>(Header.RegularHeaderView(getString(R.string.str_update_time_sheet)))
    }

    /**
     * Routes each row type's edit tap to the dialog for that type.
     */
    private fun setUpRecyclerViewAdapter() {
        adapter = EditTimeSheetListAdapter(this, color, object : EditTimeSheetListAdapter.Listener {
            override fun onUpdateCarerVisit(timeSheetItem: TimeSheetItem) {
                // The start falls back from the reported start to the check-in time, then to the
                // current UTC time from DateUtil. For example, with no reported start but a
                // check-in, the check-in time is shown.
                val startDate = timeSheetItem.carervisitlogs?.staffreported_start_time ?: timeSheetItem.carervisitlogs?.checkin ?: DateUtil.getDateTime("UTC")
                // The end uses the same chain: reported end, then checkout, then the current UTC
                // time.
                val endDate = timeSheetItem.carervisitlogs?.staffreported_end_time ?: timeSheetItem.carervisitlogs?.checkout ?: DateUtil.getDateTime("UTC")

                openAdjustTimeSheetDialog(timeSheetItem, startDate, endDate)
            }

            override fun onUpdateTravelTracked(timeSheetItem: TimeSheetItem) {
                // Rows without a tracked trip do nothing when tapped.
                timeSheetItem.travel_tracked?.let {
                    openAdjustTrackingDialog(timeSheetItem, it)
                }
            }

            override fun onUpdateSleepPeriod(timeSheetItem: TimeSheetItem) {
                openAdjustSleepPeriodDialog(timeSheetItem)
            }

            override fun onUpdateSleepInterruption(timeSheetItem: TimeSheetItem) {
                openAdjustSleepInterruptionDialog(timeSheetItem)
            }

        })
        binding.contRecyclerView.rvList.layoutManager = LinearLayoutManager(this)
        binding.contRecyclerView.rvList.adapter = adapter
        adapter?.setTimeSheetItems(timeSheetItems)
    }


    private fun getExtras() {
        color = intent.extras?.getString("INTENT_EXTRA_COLOR") ?: ColorUtil.PRIMARY_COLOR
        // When present, the parcelable list replaces the contents of timeSheetItems. When absent,
        // the list stays empty.
        intent.extras?.getParcelableArrayList<TimeSheetItem>("INTENT_EXTRA_TIME_SHEET")?.let {
            timeSheetItems.clear()
            timeSheetItems.addAll(it)
        }

        calendarItemId = intent.extras?.getLong("INTENT_CALENDAR_ITEM_ID") ?: -1
        activeCarerVisit = intent.extras?.getParcelable("INTENT_ACTIVE_CARER_VISIT")
        // The boolean defaults to false both when the key is missing and when there are no extras.
        isSleepOver = intent.extras?.getBoolean("INTENT_IS_SLEEPOVER", false) ?: false
    }

    /**
     * Reads the calendar event from the intent each time it is needed. Nothing is cached.
     */
    private fun getCalendarEventItem(): CalendarItemEvent? {
        return intent.extras?.getParcelable("EXTRA_CALENDAR_ITEM")
    }

    override fun setupListeners() {
        super.setupListeners()
        binding.btnSave.setOnClickListener {
            // When already checked out, Save only updates. Otherwise it checks out, unless an open
            // booking must be closed first.
            if (hasCheckOut) {
                // The visible spinner serves as an in-flight flag, so repeated taps send only one
                // request.
                if (binding.pbLoadingSave.isShown) return@setOnClickListener

                binding.pbLoadingSave.show()
                // The label is cleared so only the spinner shows. The isCheckedIn observer
                // restores it when the result is false.
                binding.txtSave.text = ""
                viewModel.updateTimeSheet(currentUser!!.token, calendarItemId, timeSheetItems)
            } else {
                // apply returns the non-null list, so the run branch below runs only when no
                // active visit list has arrived yet.
                cachedActiveCarerVisitList?.apply {
                    if (isNotEmpty()) {
                        val activeServiceBookingCarerVisit = ArrayList<ActiveCarerVisit>()
                        for (it in this) {
                            // Keeps only visits with no checkout, a positive patient id, a
                            // calendar item id and a positive schedule id.
                            if (it.patient_user_id > 0 && it.checkout == null && it.calendar_item_id != null && it.calendarschedule_id > 0) {
                                activeServiceBookingCarerVisit.add(it)
                            }
                        }

                        if (activeServiceBookingCarerVisit.isNotEmpty()) {
                            // The blocking booking dialog is used only when the event's category
                            // id is 10. For any other category, Save checks out even with open
                            // bookings.
                            if (getCalendarEventItem()?.event?.calendaritem_category_id == 10L) {
                                openShowActiveBookingCarerVisitDialog(activeServiceBookingCarerVisit)
                                return@setOnClickListener
                            }
                        }

                        if (binding.pbLoadingSave.isShown) return@setOnClickListener

                        binding.pbLoadingSave.show()
                        binding.txtSave.text = ""
                        viewModel.checkOutTimeSheet(currentUser!!.token, calendarItemId, timeSheetItems)
                    } else {
                        if (binding.pbLoadingSave.isShown) return@setOnClickListener

                        binding.pbLoadingSave.show()
                        binding.txtSave.text = ""
                        viewModel.checkOutTimeSheet(currentUser!!.token, calendarItemId, timeSheetItems)
                    }

                } ?: run {
                    if (binding.pbLoadingSave.isShown) return@setOnClickListener

                    binding.pbLoadingSave.show()
                    binding.txtSave.text = ""
                    viewModel.checkOutTimeSheet(currentUser!!.token, calendarItemId, timeSheetItems)
                }
            }
        }

        // Cancel just goes back and sets no result here, though an earlier INTENT_NEW_TRIP result
        // still applies.
        binding.btnCancel.setOnClickListener { onBackPressed() }
    }

    /**
     * Builds a floating menu entry with a white icon and white label on FAB_COLOR. The caller's
     * lambda becomes its click listener.
     */
    private fun createFabOption(icon: Drawable?, name: String, listener: View.OnClickListener): FabOption {
        val fabOption = FabOption(this)
        fabOption.setFabOptionIcon(icon)
        fabOption.setLabelText(name)
        fabOption.setLabelColor(Color.WHITE)
        fabOption.setLabelBackground(ColorUtil.FAB_COLOR)
        fabOption.setBackgroundColor(Color.parseColor(ColorUtil.FAB_COLOR))
        fabOption.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        fabOption.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ColorUtil.FAB_COLOR))

        fabOption.setOnClickListener(listener)
        return fabOption
    }

    private fun openAdjustTimeSheetDialog(timeSheetItem: TimeSheetItem, startTime: String, endTime: String) {
        val listener = object : AdjustTimeSheetDialog.Listener {
            override fun onButtonClick(startDateTime: String?, endDateTime: String?, dialog: AdjustTimeSheetDialog) {
                // Set for symmetry with the server-backed dialogs, although this dialog is
                // dismissed below without a server call.
                cachedDialog = dialog
                // The start entry and the copy entry of the visit log share an id, so both get the
                // new times. The start entry is sorted by the new start, the copy by the new end.
                for (item in timeSheetItems) {
                    if (item.carervisitlogs?.id == timeSheetItem.carervisitlogs?.id) {
                        if (!item.is_copy) {
                            item.carervisitlogs?.staffreported_start_time = startDateTime
                            item.carervisitlogs?.staffreported_end_time = endDateTime
                            item.is_edited = true
                            item.sortedDate = startDateTime?.parseToDate(false)
                        } else {
                            item.carervisitlogs?.staffreported_start_time = startDateTime
                            item.carervisitlogs?.staffreported_end_time = endDateTime
                            item.is_edited = true
                            item.sortedDate = endDateTime?.parseToDate(false)
                        }

                    }
                }
                // sortBy is stable and places a null sortedDate (an unparsed or missing time)
                // before every dated item.
                timeSheetItems.sortBy { it.sortedDate }
                adapter?.setTimeSheetItems(timeSheetItems)
                dialog.dismissAllowingStateLoss()
            }

            override fun onClose(dialog: AdjustTimeSheetDialog) {
                dialog.dismissAllowingStateLoss()
            }
        }
        val adjustTimeSheetDialog = AdjustTimeSheetDialog()
        adjustTimeSheetDialog.updateFields(color, startTime, endTime)
        adjustTimeSheetDialog.setListener(listener)
        adjustTimeSheetDialog.show(supportFragmentManager, null)
    }

    /**
     * Called without arguments from the floating menu to create a trip, or with a row's item and
     * trip to edit that trip.
     */
    private fun openAdjustTrackingDialog(timeSheetItem: TimeSheetItem? = null, travelTracked: TravelTracked? = null) {
        val adjustTrackingDialog = AdjustTrackingDialog()
        timeSheetItem?.also { adjustTrackingDialog.setupTimesheetItem(it) }

        travelTracked?.also {
            // Prefers the reported duration when it is positive. For example, reported 0.0 and
            // tracked 35.0 shows 35.0. A null manual_km shows as 0.0.
            val duration = if (it.durationTripReported > 0) it.durationTripReported else it.durationTripTracked
            adjustTrackingDialog.updateFields(it.manual_km?.toDouble() ?: 0.0, duration, it.notes)
        }

        adjustTrackingDialog.setColor(color)
        adjustTrackingDialog.setListener(object : AdjustTrackingDialog.Listener {
            override fun onSubmitAdjustClicked(startDateTime: String?, endDateTime: String?, dialog: AdjustTrackingDialog, estimatedKM: String, estimatedDuration: String, notes: String) {
                cachedDialog = dialog
                // When creating a trip, timeSheetItem is null, the inner let never runs and this
                // stays false, so the trip is posted to the server.
                var isInTimeSheet = false
                for (item in timeSheetItems) {
                    timeSheetItem?.let {
                        if (item.travel_tracked?.id == it.travel_tracked?.id) {
                            isInTimeSheet = true
                            item.travel_tracked?.manual_km = estimatedKM
                            // A duration that is not numeric is stored as 0.0.
                            item.travel_tracked?.durationTripReported = estimatedDuration.toDoubleOrNull() ?: 0.0
                            item.travel_tracked?.notes = notes
                            item.travel_tracked?.tripStartTime = startDateTime
                            item.travel_tracked?.tripEndTime = endDateTime
                            item.is_edited = true
                            item.sortedDate = startDateTime?.parseToDate(false)
                        }
                    }
                }

                if (!isInTimeSheet) {
                    val newTravelTracked = TravelTracked(tripStartTime = startDateTime, tripEndTime = endDateTime, manual_km = estimatedKM,
                        notes = notes, durationTripReported = estimatedDuration.toDoubleOrNull() ?: 0.0)
                    // The dialog stays open and cached until the trip-finished or error observer
                    // dismisses it.
                    viewModel.postManualTrip(currentUser!!.token, getManualTravelRequest(newTravelTracked), calendarItemId)
                } else {
                    // Edits to an existing trip stay local and reach the server when Save passes
                    // timeSheetItems to the view model.
                    timeSheetItems.sortBy { it.sortedDate }
                    adapter?.setTimeSheetItems(timeSheetItems)
                    dialog.dismissAllowingStateLoss()
                }
            }

            override fun onClose(dialog: AdjustTrackingDialog) {
                dialog.dismissAllowingStateLoss()
            }
        })
        adjustTrackingDialog.show(supportFragmentManager, null)
    }

    /**
     * Returns null for null, empty or unparseable input. Strings with a trailing offset parse with
     * the first format, and strings without one fall back to the device-zone format.
     */
    private fun getDate(dateString: String?): Date? {
        if (dateString.isNullOrEmpty()) return null

        var date: Date? = null
        try {
            date = DATE_FORMAT_RAW_TZ.parse(dateString)
        } catch (e: Exception) {
        }

        if (date == null) {
            try {
                date = DATE_FORMAT_RAW.parse(dateString)
            } catch (e: Exception) {
            }
        }
        return date
    }

    /**
     * Works like the visit log dialog: every item sharing the sleep period id is updated, start
     * entries are sorted by the new start and copies by the new end.
     */
    private fun openAdjustSleepPeriodDialog(timeSheetItem: TimeSheetItem) {
        val listener = object : AdjustSleepPeriodDialog.Listener {
            override fun onButtonClick(startDateTime: String, endDateTime: String?, dialog: AdjustSleepPeriodDialog) {
                cachedDialog = dialog
                for (item in timeSheetItems) {

                    if (item.carervisitlog_sleepperiods?.id == timeSheetItem.carervisitlog_sleepperiods?.id) {
                        if (!item.is_copy) {
                            item.carervisitlog_sleepperiods?.start_sleep_period = startDateTime
                            item.carervisitlog_sleepperiods?.end_sleep_period = endDateTime
                            item.is_edited = true
                            item.sortedDate = startDateTime?.parseToDate(false)
                        } else {
                            item.carervisitlog_sleepperiods?.start_sleep_period = startDateTime
                            item.carervisitlog_sleepperiods?.end_sleep_period = endDateTime
                            item.is_edited = true
                            item.sortedDate = endDateTime?.parseToDate(false)
                        }

                    }
                }
                timeSheetItems.sortBy { it.sortedDate }
                adapter?.setTimeSheetItems(timeSheetItems)
                dialog.dismissAllowingStateLoss()
            }

            override fun onClose(dialog: AdjustSleepPeriodDialog) {
                dialog.dismissAllowingStateLoss()
            }
        }
        val adjustSleepPeriodDialog = AdjustSleepPeriodDialog()
        adjustSleepPeriodDialog.updateFields(color, timeSheetItem)
        adjustSleepPeriodDialog.setListener(listener)
        adjustSleepPeriodDialog.show(supportFragmentManager, null)
    }

    /**
     * Updates both entries of a sleep interruption pair with the new times and reason. The start
     * entry sorts by the start time and the copy by the end time.
     */
    private fun openAdjustSleepInterruptionDialog(timeSheetItem: TimeSheetItem) {
        val adjustSleepInterruptionDialog = AdjustSleepInterruptionDialog()
        adjustSleepInterruptionDialog.updateFields(color, timeSheetItem)
        adjustSleepInterruptionDialog.setListener(object : AdjustSleepInterruptionDialog.Listener {
            override fun onButtonClick(startDateTime: String, endDateTime: String, reason: String, dialog: AdjustSleepInterruptionDialog) {
                cachedDialog = dialog
                for (item in timeSheetItems) {
                    if (item.sleep_interruptions?.id == timeSheetItem.sleep_interruptions?.id) {
                        if (!item.is_copy) {
                            item.sleep_interruptions?.manual_starttime = startDateTime
                            item.sleep_interruptions?.manual_endtime = endDateTime
                            item.sleep_interruptions?.reason = reason
                            item.is_edited = true
                            item.sortedDate = startDateTime.parseToDate(false)
                        } else {
                            item.sleep_interruptions?.manual_starttime = startDateTime
                            item.sleep_interruptions?.manual_endtime = endDateTime
                            item.sleep_interruptions?.reason = reason
                            item.is_edited = true
                            item.sortedDate = endDateTime.parseToDate(false)
                        }
                    }
                }
                timeSheetItems.sortBy { it.sortedDate }
                adapter?.setTimeSheetItems(timeSheetItems)
                dialog.dismissAllowingStateLoss()
            }

            override fun onClose(dialog: AdjustSleepInterruptionDialog) {
                dialog.dismissAllowingStateLoss()
            }

        })
        adjustSleepInterruptionDialog.show(supportFragmentManager, null)
    }

    /**
     * Adds a new interruption as two items, each with its own SleepInterruption object, sorted by
     * start and by end respectively. They exist only in the local list until Save sends
     * timeSheetItems.
     */
    private fun openSleepInterruptionDialog() {
        val sleepInterruptionDialog = SleepInterruptionDialog()
        sleepInterruptionDialog.updateFields(color)
        sleepInterruptionDialog.setListener(object : SleepInterruptionDialog.Listener {
            override fun onButtonClick(startDateTime: String, endDateTime: String, reason: String, dialog: SleepInterruptionDialog) {
                timeSheetItems.add(TimeSheetItem(0, null, null, SleepInterruption(manual_starttime = startDateTime, manual_endtime = endDateTime, reason = reason),
                    null, false, true, startDateTime.parseToDate(false)))
                timeSheetItems.add(TimeSheetItem(0, null, null, SleepInterruption(manual_starttime = startDateTime, manual_endtime = endDateTime, reason = reason),
                    null, true, true, endDateTime.parseToDate(false)))
                timeSheetItems.sortBy { it.sortedDate }
                adapter?.setTimeSheetItems(timeSheetItems)
                dialog.dismissAllowingStateLoss()
            }

            override fun onClose(dialog: SleepInterruptionDialog) {
                dialog.dismissAllowingStateLoss()
            }
        })
        sleepInterruptionDialog.show(supportFragmentManager, null)
    }

    /**
     * Only the first open booking is offered for check-out. A null booking name shows as empty
     * text.
     */
    private fun openShowActiveBookingCarerVisitDialog(list: List<ActiveCarerVisit>) {
        if (list.isNotEmpty()) {
            val acv = list[0]
            val alertDialogBuilder = AlertDialog.Builder(this)
            // Setting Title
            alertDialogBuilder.setTitle("Currently Check-in")
            alertDialogBuilder
                .setMessage(
                    "You have not checked out of ${acv.name ?: ""} "
                            + " within the shift. Check out of the booking first before checking out of your shift. Do you want to check out to that booking now?"
                )
                .setPositiveButton("Yes") { dialog, which ->
                    viewModel.checkOutActiveBooking(currentUser!!.token, acv.patient_user_id, acv.calendarschedule_id, gpsTrackerService.latitude, gpsTrackerService.longitude)
                }
                .setNegativeButton("No") { dialog, which ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * Fetches a location right away when permission is already held. Otherwise it asks for fine
     * and coarse location, and onRequestPermissionsResult continues.
     */
    private fun setupLocationService() {
        gpsTrackerService = LocationService(this)

        if (!isLocationPermissionGranted()) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), PERMISSION_ACCESS_LOCATION)
        } else {
            gpsTrackerService.getLocation()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_ACCESS_LOCATION -> {
                // Checks the permission again instead of reading grantResults, so a grant of
                // either location permission counts.
                if (isLocationPermissionGranted()) {
                    gpsTrackerService.getLocation()
                } else {
                    Toast.makeText(this, getString(R.string.str_no_location_permission), Toast.LENGTH_LONG).show()
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Builds the JSON body for a manual trip. A trip with a positive id sends that id. A new trip
     * instead sends tripstartlocation current_location and status completed. JSONObject.put with a
     * null value removes the key, so null notes or times are left out. For example, a new trip
     * with manual_km "12" and duration 30.0 includes both fields alongside the start location and
     * status.
     */
    fun getManualTravelRequest(travelTracked: TravelTracked): String {

        val jsonObject = JSONObject()

        if (travelTracked.id > 0) {
            jsonObject.put("id", travelTracked.id)
        } else {
            jsonObject.put("tripstartlocation", "current_location")
            jsonObject.put("status", "completed")
        }

        jsonObject.put("manual_km", travelTracked.manual_km)
        jsonObject.put("durationTripReported", travelTracked.durationTripReported)
        jsonObject.put("notes", travelTracked.notes)
        jsonObject.put("tripStartTime", travelTracked.tripStartTime)
        jsonObject.put("tripEndTime", travelTracked.tripEndTime)
        return jsonObject.toString()
    }
}
