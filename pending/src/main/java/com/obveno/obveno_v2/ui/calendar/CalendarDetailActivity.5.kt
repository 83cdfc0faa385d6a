package com.obveno.obveno_v2.ui.calendar

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.obveno.obveno_v2.data.model.ActiveTravelTracking
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.TimeSheetItem
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.service.firebase.TravelTrackService
import com.obveno.obveno_v2.ui.view.calendar_detail.MapItemView
import com.obveno.obveno_v2.util.parseToDate
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

/**
 * Shows a calendar event's details, including its timesheet and travel tracking. The timesheet can
 * be rebuilt from the cached event or from the view model's time sheet.
 */
@AndroidEntryPoint
class CalendarDetailActivity : AppCompatActivity() {

    internal val calendar = Calendar.getInstance()

    private val timeSheetItem = ArrayList<TimeSheetItem>()
    private var isTravelTracking = false
    internal var currentUser: User? = null
    internal var cachedCalendarItem: CalendarItemEvent? = null
    private var cachedActiveTravelTracking: ActiveTravelTracking? = null
    private var cachedMapItemView: MapItemView? = null

    /**
     * Clearing first means repeated calls never duplicate entries. With no cached event the list
     * stays empty, but the views are still refreshed.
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
                // A staff-reported start wins over check-in. If neither parses, the entry is dated
                // now.
                carerVisitLog.staffreported_start_time?.parseToDate(false)!!
            } else if (carerVisitLog.checkin?.parseToDate(false) != null) {
                carerVisitLog.checkin?.parseToDate(false)!!
            } else {
                Date()
            }
            timeSheetItem.add(
                TimeSheetItem(
                    carerVisitLog = carerVisitLog,
                    sortingDate = sortDate
                )
            )
        }

        // Add trip entries
        event.travel_tracked?.forEach { trip ->
            timeSheetItem.add(
                TimeSheetItem(
                    tripInfo = trip,
                    sortingDate = if (trip.tripStartTime?.parseToDate(false) != null) {
                        // A trip with no parseable start time is dated now.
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
                    sleepPeriod = sleepPeriod,
                    sortingDate = if (sleepPeriod.start_sleep_period?.parseToDate(false) != null) {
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
                    sleepInterruption = interruption,
                    sortingDate = when {
                        // A manually entered start time takes precedence over the recorded one.
                        interruption.manual_starttime?.parseToDate(false) != null ->
                            interruption.manual_starttime?.parseToDate(false)!!
                        interruption.start?.parseToDate(false) != null ->
                            interruption.start?.parseToDate(false)!!
                        else -> Date()
                    }
                )
            )
            // Each interruption adds two entries, a start and an isEnd marker, so both ends appear
            // in the timesheet.
            timeSheetItem.add(
                TimeSheetItem(
                    sleepInterruption = interruption,
                    isEnd = true,
                    sortingDate = when {
                        // The manual end time takes precedence over the recorded end.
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
                    sleepPeriod = sleepPeriod,
                    isEnd = true,
                    sortingDate = Calendar.getInstance().let {
                        // If the sleep period has no parseable end, its end marker is dated now
                        // plus 59 minutes. This keeps it after start entries that fell back to
                        // now. For example, at 10:00 an open sleep period ends at 10:59.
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
                    carerVisitLog = carerVisitLog,
                    isEnd = true,
                    sortingDate = Calendar.getInstance().let {
                        // If neither end time parses, the work-ended entry is dated now plus 120
                        // minutes. For example, at 10:00 it sorts at 12:00, after any sleep end
                        // marker (10:59) that used its own fallback.
                        it.add(Calendar.MINUTE, 120)
                        // A staff-reported end wins over checkout. The calendar offset above is
                        // used only when both are missing.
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

        // The views are refreshed only after every entry has been added.
        updateTimeSheetViews()
    }

    /**
     * This mirrors updateTimeSheetDataSetFromEvent but reads viewModel.timeSheet. If it is null,
     * the list is left empty and the views are refreshed.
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
                    carerVisitLog = carerVisitLog,
                    sortingDate = sortDate
                )
            )
        }

        // Add trips
        timeSheet.trips?.forEach { trip ->
            timeSheetItem.add(
                TimeSheetItem(
                    tripInfo = trip,
                    sortingDate = if (trip.tripStartTime?.parseToDate(false) != null) {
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
                    sleepPeriod = sleepPeriod,
                    sortingDate = if (sleepPeriod.start_sleep_period?.parseToDate(false) != null) {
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
                    sleepInterruption = interruption,
                    sortingDate = when {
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
                    sleepInterruption = interruption,
                    isEnd = true,
                    sortingDate = when {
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
                    sleepPeriod = sleepPeriod,
                    isEnd = true,
                    sortingDate = Calendar.getInstance().let {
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
                    carerVisitLog = carerVisitLog,
                    isEnd = true,
                    sortingDate = Calendar.getInstance().let {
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
        // Permissions are requested only when neither check passes. Before Q the first check is
        // always true, so this branch never runs there. On Q and later, foreground-only access is
        // enough to reach the start path.
        if (!isLocationPermissionGranted() && !isLocationPermissionGrantedForForegroundOnly()) {
            val permissions = mutableListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            // Background location is a separate permission only from Q onward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
            // Results come back under request code 1001. Tracking is not started in this call.
            requestPermissions(permissions.toTypedArray(), 1001)
        } else {
            val token = currentUser?.token
            val trackingId = cachedActiveTravelTracking?.id
            
            // Tracking starts only with both a token and an active tracking id, and only when the
            // store does not already report tracking. So repeated calls never start a second
            // session.
            if (token != null && trackingId != null && !com.obveno.obveno_v2.util.TrackingStateStore.isTracking(this)) {
                // Stored tracking state is reset before the new token and tracking id are written.
                com.obveno.obveno_v2.util.TrackingStateStore.setTrackingStopped(this)
                com.obveno.obveno_v2.util.TrackingStateStore.setTrackingStarted(
                    this,
                    token,
                    trackingId.toString()
                )

                val intent = Intent(this, TravelTrackService::class.java).apply {
                    action = "ACTION_START_TRACKING"
                }
                // On Android O and later a background start must go through
                // startForegroundService. The service then has to call startForeground promptly.
                ContextCompat.startForegroundService(this, intent)
            }
        }
    }

    private fun stopLocationUpdates() {
        val intent = Intent(this, TravelTrackService::class.java).apply {
            action = "ACTION_STOP_TRACKING"
        }
        // Stopping uses a plain startService because no foreground start is needed to deliver a
        // stop action.
        startService(intent)
    }

    private fun forceStopLocationUpdates() {
        // This does nothing unless the store reports an active tracking session. When it acts, it
        // stops the service and clears both the view-model state and the map's travelling flag.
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

    private fun isLocationPermissionGrantedForForegroundOnly(): Boolean {
        val hasFineLocation = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val hasCoarseLocation = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        // Either fine or coarse location counts as foreground access.
        return hasFineLocation || hasCoarseLocation
    }

    /**
     * Before Q, background access comes with the foreground grant, so this reports true.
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
        setupListeners()
        setupLabels()
        setupTabs()
        setupCancelButtonUI()
        setupSleepButtonUI()
    }

}
