package com.obveno.obveno_v2.ui.calendar

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.animation.Animation
import android.widget.Toast
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.local.pref.AppLocal
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.DownloadedFile
import com.obveno.obveno_v2.databinding.ActivityCalendarDetailBinding
import com.obveno.obveno_v2.ui.view.calendar_detail.BaseItemView
import com.obveno.obveno_v2.ui.view.calendar_detail.MapItemView
import com.obveno.obveno_v2.util.AnimationUtil
import com.obveno.obveno_v2.util.LocationService
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalendarDetailActivity : BaseActivity() {

    lateinit var gpsTrackerService: LocationService

    private lateinit var binding: ActivityCalendarDetailBinding
    private var currentDownloadFile: DownloadedFile? = null
    private var currentDownloadPos = 0
    private var isCheckedIn: Boolean = false

    internal var cachedColor: String? = null // Calendar Bck Color
    internal var cachedCalendarItem: CalendarItemEvent? = null
    private var cachedMapItemView: MapItemView? = null  // Calendar MapView if there is one
    private var cachedTab: TabLayout.Tab? = null
    private val tabs: ArrayList<String> = ArrayList()

    private var isTravelTracking: Boolean = false // true when start-trip is selected, otherwise false

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Either a full location grant or a foreground-only grant is enough to go on.
        if (requestCode == 1001) {
            if (!isLocationPermissionGranted() && !isLocationPermissionGrantedForForegroundOnly()) {
                Toast.makeText(
                    this@CalendarDetailActivity,
                    this.getString(R.string.str_no_location_permission),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // Tracking only starts here if start-trip was chosen before the permission prompt.
                if (isTravelTracking) {
                    // then start tracking now
                    startLocationUpdates()
                }
                gpsTrackerService.getLocation()
            }
        } else if (requestCode == 1002) {
            // save that location permission has been granted
            AppLocal.saveIsAlreadyAllowLocationPermission(this, true)
            if (!isLocationPermissionGranted() && !isLocationPermissionGrantedForForegroundOnly()) {
                showErrorMessage("Unable to Start Trip.\nCheck your device settings and Allow Location Permissions.")
            } else {
                // yes, everything is ready, open the start-pick-spinner
                val calendarId = cachedCalendarItem?.event?.id ?: 0L
                // cachedMapItemView must be set before request 1002 is made, or this throws.
                openPickStartLocationSpinnerDialog(calendarId, cachedMapItemView!!)
            }
        } else if (requestCode == 201) {
            // Retries the download that was waiting on the permission, at its saved position.
            currentDownloadFile?.let { downloadFile(currentDownloadPos, it) }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun setupLocationService() {
        val foregroundLocationGranted = isLocationPermissionGranted()
        val backgroundLocationGranted = isLocationPermissionGrantedForForegroundOnly()

        if (foregroundLocationGranted || backgroundLocationGranted) {
            // call directly the spinner dialog,
            AppLocal.saveIsAlreadyAllowLocationPermission(this, true)
            // Falls back to id 0 when no event is cached.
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
                // Background location is a separate permission from Android Q on, so it has to be
                // requested explicitly.
                permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

            requestPermissions(
                permissions.toTypedArray(),
                1002
            )

        }

    }

    private fun updateReloadableViews() {
        // update each item view with the cached event
        for (i in 0 until binding.contContent.childCount) {
            // Children of contContent follow the order of tabs, and each must be a BaseItemView or
            // the cast throws.
            val view = binding.contContent.getChildAt(i)
            // With no cached event the views keep their old content, but loading is still hidden
            // below.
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
        // cachedTab's text must be in tabs; otherwise indexOf gives -1, getChildAt returns null
        // and this throws.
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

    private fun setupSleepPeriod() {

        val slotEvent = cachedCalendarItem?.event

        var isSleepingEvent = false
        // Any one of the three booking levels marking a sleepover is enough.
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

        // slotEvent is non-null here because isSleepingEvent can only be true when it is. The
        // category match ignores case.
        if (isSleepingEvent && (slotEvent!!.category.equals("carer visit", true) || slotEvent.calendaritem_category_id == 10L) && slotEvent.careorganization_joboffer == null && isCheckedIn
        ) {

            if (isSleepingEvent) {
                binding.contSleepOverButtons.show()
            } else {
                binding.contSleepOverButtons.gone()
            }

            // The persisted started flag picks the button set: stop and record while a sleepover
            // runs, start otherwise.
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
        // This runs after the checks above, so having both notes hides the panel even when they
        // would show it.
        if (extNote != null && internalNote != null) {
            binding.contSleepOverButtons.gone()
        }
    }

    private fun setupSleepButtonUI() {
        // color the sleep buttons with the calendar color
        val gdDefault = GradientDrawable()
        // Color.parseColor throws on null or malformed input, so cachedColor must hold a value
        // such as "#RRGGBB" first.
        gdDefault.setColor(Color.parseColor(cachedColor))
        // The three buttons share one drawable, so a change to it shows on all of them.
        binding.txtRecordSleep.background = gdDefault
        binding.txtStartSleep.background = gdDefault
        binding.txtStopSleep.background = gdDefault
    }
}
