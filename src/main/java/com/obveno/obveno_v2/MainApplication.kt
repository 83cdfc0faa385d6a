/*
 * Keeps app-wide state for an active booking visit and an active shift, and asks the carer to
 * check out once the estimated checkout time has passed. Calling calculateEstimateOutSeconds, or
 * its Shift twin, cancels old timers and then either starts a countdown to the estimated time or
 * prompts at once. In each prompt, Yes sends a checkout broadcast holding the cached visit, and No
 * prompts again after ten minutes. The visit path and the shift path share no timers or visit
 * fields. Prompts and the checkout-success alert are shown over the activity that the lifecycle
 * callbacks recorded.
 */
package com.obveno.obveno_v2

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.CursorWindow
import android.os.CountDownTimer
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.service.firebase.TravelTrackService
import com.obveno.obveno_v2.ui.calendar.CalendarDetailActivity
import com.obveno.obveno_v2.util.TrackingStateStore
import com.obveno.obveno_v2.util.parseToDate
import com.zoho.desk.asap.api.ZohoDeskPortalSDK
import dagger.hilt.android.HiltAndroidApp
import java.util.Calendar
import java.util.Date

/**
 * [MainApplication]
 */
@HiltAndroidApp
class MainApplication : Hilt_MainApplication() {

    /**
     * Registered in onCreate; it records the latest activity so that dialogs can be built on an
     * Activity context instead of the Application.
     */
    val mObveNoActivityLifecycleCallbacks = ObvenoActivityLifecycleCallbacks()

    /**
     * Read by calculateEstimateOutSeconds and sent as the checkout extra; it must be set before
     * calculating, because a null value makes the calculation do nothing.
     */
    var cachedActiveCarerVisit: ActiveCarerVisit? = null
    // setup estimated check out
    var estimateCheckoutTimer: CountDownTimer? = null
    /**
     * Ten-minute re-prompt timer, started when the visit prompt is answered No; invalidateTimers
     * clears it together with estimateCheckoutTimer.
     */
    var estimateCheckoutAgain: CountDownTimer? = null
    /**
     * Shift counterpart of cachedActiveCarerVisit, used only by the Shift methods and sent under
     * the same extra key.
     */
    var cachedActiveCarerVisitShift: ActiveCarerVisit? = null
    // setup estimated check out
    var estimateCheckoutTimerShift: CountDownTimer? = null
    /**
     * Ten-minute re-prompt timer for shifts, cleared by invalidateTimersShift.
     */
    var estimateCheckoutAgainShift: CountDownTimer? = null


    companion object {
        /**
         * Set in the init block, so it is non-null once the application object is constructed;
         * currentActivity() throws through !! if it is called before that.
         */
        private var instance: MainApplication? = null
        /**
         * Returns whatever the callbacks last recorded: null before any activity is created, or
         * possibly an activity that is already finishing.
         */
        fun currentActivity(): Activity? {
            return instance!!.mObveNoActivityLifecycleCallbacks.currentActivity
        }
    }

    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        ZohoDeskPortalSDK.Logger.enableLogs()
        val deskApi: ZohoDeskPortalSDK = ZohoDeskPortalSDK.getInstance(this.applicationContext)
        deskApi.initDesk(
            0L, "YOUR_ZOHO_DESK_APP_ID",
            ZohoDeskPortalSDK.DataCenter.AU
        )
        registerActivityLifecycleCallbacks(mObveNoActivityLifecycleCallbacks)
        // showSuccess is initialized during construction, before onCreate runs, so it is non-null
        // here; only LocalBroadcastManager sends with this action inside this process reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            this.showSuccess,
            IntentFilter("SuccessfullyCheckOutUser")
        )
        try {
            val field = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
            field.isAccessible = true

            // Sets the static cursor window size through reflection to 100 * 1024 * 1024 =
            // 104,857,600 bytes; if the field lookup or the write fails, the exception is printed
            // and startup continues.
            field[null] = 100 * 1024 * 1024
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // init travel intent service
        if (TrackingStateStore.isTracking(this)) {
            // When the stored state says tracking is on, the travel service is started as a
            // foreground service each time the process is created, so tracking resumes after a
            // process restart.
            val intent = Intent(this, TravelTrackService::class.java)
            intent.action = "ACTION_START_TRACKING"
            ContextCompat.startForegroundService(this, intent)
        }

    }

    private val showSuccess: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // success checkout
            currentActivity()?.let {
                val alertDialogBuilder = AlertDialog.Builder(it)
                alertDialogBuilder.setTitle("")
                alertDialogBuilder.setMessage("Successful checkout from the booking.")
                alertDialogBuilder.setPositiveButton(
                    "Ok"
                ) { dialog, _ -> dialog.dismiss() }
                // show() throws BadTokenException when the recorded activity's window is gone;
                // catching it drops the alert instead of crashing the receiver.
                try {
                    alertDialogBuilder.show()
                } catch (_: WindowManager.BadTokenException) {
                }
            }
        }
    }


    // visit
    fun calculateEstimateOutSeconds() {
        // Cancelling first means a repeated call replaces the pending countdown instead of
        // stacking several prompts.
        invalidateTimers()
        cachedActiveCarerVisit?.let { visit ->
            // already checkout
            if (!visit.checkout.isNullOrEmpty()) {
                return
            }
            // no estimated checkout time
            if (visit.estimated_checkout_time.isNullOrEmpty()) {
                return
            }
            // If parseToDate returns null, no timer starts and no prompt appears.
            visit.estimated_checkout_time!!.parseToDate(true)?.let { eTime ->
                val now: Date = Calendar.getInstance().time
                // diff is the number of milliseconds until the estimated time: an estimate of
                // 10:30 checked at 10:00 gives 1,800,000, a 30-minute countdown, while an estimate
                // of 09:50 gives a negative value and prompts at once, as does exactly zero.
                val diff = eTime.time - now.time
                if (diff > 0) { // after now
                    initEstimateCountdownTimer(diff)
                } else { // before now -> show alert
                    showPopupEstimateCheckOutWarning()
                }
            }
        }
    }

    /**
     * Every answer clears both visit timers, and the prompt comes back every ten minutes for as
     * long as the carer answers No.
     */
    fun showPopupEstimateCheckOutWarning() {
        val currentActivity = currentActivity()
        // skip when there is no usable activity
        if (currentActivity == null || currentActivity.isFinishing || currentActivity.isDestroyed) {
            return
        }
        currentActivity()?.let {
            val alertDialogBuilder = AlertDialog.Builder(it)
            alertDialogBuilder.setTitle("")
            alertDialogBuilder.setMessage("You’ve been checked into a booking longer than expected. Do you want to check out of the booking?")
            // The action depends on the screen in front: a CalendarDetailActivity gets its own
            // action name and any other screen gets CheckOutUser; both carry
            // cachedActiveCarerVisit as it is at the moment Yes is tapped.
            alertDialogBuilder.setPositiveButton(
                "Yes"
            ) { _, _ ->
                invalidateTimers()
                // send checkout
                if (it is CalendarDetailActivity) {
                    val intent = Intent("CheckOutUserInCalendarDetailView")
                    intent.putExtra(
                        "EXTRA_ACTIVE_CARER_VISIT",
                        cachedActiveCarerVisit
                    )
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                } else {
                    val intent = Intent("CheckOutUser")
                    intent.putExtra(
                        "EXTRA_ACTIVE_CARER_VISIT",
                        cachedActiveCarerVisit
                    )
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                }
            }
            alertDialogBuilder.setNegativeButton(
                "No"
            ) { _, _ ->
                invalidateTimers()
                // Starts a new 600,000 ms (ten-minute) timer whose onFinish calls this method
                // again, which forms the No loop.
                initEstimateCountdownAgainTimer()
            }
            try {
                alertDialogBuilder.show()
            } catch (_: WindowManager.BadTokenException) {
            }
        }
    }

    fun initEstimateCountdownTimer(diff: Long) {
        // Ticks every second, but onTick does nothing; only onFinish matters, after diff
        // milliseconds.
        estimateCheckoutTimer = object : CountDownTimer(diff, 1000L) {
            override fun onTick(p0: Long) {}
            override fun onFinish() {
                // The field stays set after the timer finishes; invalidateTimers cancels and
                // clears it on the next calculation or prompt answer.
                estimateCheckoutTimer?.cancel()
                //show alert view
                showPopupEstimateCheckOutWarning()
            }
        }
        estimateCheckoutTimer?.let {
            it.start()
        }
    }

    fun initEstimateCountdownAgainTimer() {
        estimateCheckoutAgain = object : CountDownTimer(600000L, 1000L) {
            override fun onTick(p0: Long) {}
            override fun onFinish() {
                estimateCheckoutAgain?.cancel()
                //show alert view
                showPopupEstimateCheckOutWarning()
            }
        }
        estimateCheckoutAgain?.let {
            it.start()
        }
    }

    /**
     * Does nothing for fields that are already null, so it can be called repeatedly.
     */
    fun invalidateTimers() {
        if (estimateCheckoutTimer != null) {
            estimateCheckoutTimer?.cancel()
            estimateCheckoutTimer = null
        }
        if (estimateCheckoutAgain != null) {
            estimateCheckoutAgain?.cancel()
            estimateCheckoutAgain = null
        }
    }

    // shift
    fun calculateEstimateOutSecondsShift() {
        // Same flow as calculateEstimateOutSeconds, but it reads cachedActiveCarerVisitShift and
        // uses only the Shift timers, so a visit prompt and a shift prompt can both be pending.
        invalidateTimersShift()
        cachedActiveCarerVisitShift?.let { visit ->
            // already checkout
            if (!visit.checkout.isNullOrEmpty()) {
                return
            }
            // no estimated checkout time
            if (visit.estimated_checkout_time.isNullOrEmpty()) {
                return
            }
            visit.estimated_checkout_time!!.parseToDate(true)?.let { eTime ->
                val now: Date = Calendar.getInstance().time
                val diff = eTime.time - now.time
                if (diff > 0) { // after now
                    initEstimateCountdownTimerShift(diff)
                } else { // before now -> show alert
                    showPopupEstimateCheckOutWarningShift()
                }
            }
        }
    }

    fun showPopupEstimateCheckOutWarningShift() {
        val currentActivity = currentActivity()
        // skip when there is no usable activity
        if (currentActivity == null || currentActivity.isFinishing || currentActivity.isDestroyed) {
            return
        }
        currentActivity()?.let {
            val alertDialogBuilder = AlertDialog.Builder(it)
            alertDialogBuilder.setTitle("")
            alertDialogBuilder.setMessage("You’ve been checked into a shift longer than expected. Do you want to check out of the shift?")
            // Sends the Shift-suffixed actions, so receivers can tell a shift checkout from a
            // booking checkout; the extra key is the same one visits use.
            alertDialogBuilder.setPositiveButton(
                "Yes"
            ) { _, _ ->
                this.invalidateTimersShift()
                // send checkout
                if (it is CalendarDetailActivity) {
                    val intent = Intent("CheckOutUserInCalendarDetailViewShift")
                    intent.putExtra(
                        "EXTRA_ACTIVE_CARER_VISIT",
                        cachedActiveCarerVisitShift
                    )
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                } else {
                    val intent = Intent("CheckOutUserShift")
                    intent.putExtra(
                        "EXTRA_ACTIVE_CARER_VISIT",
                        cachedActiveCarerVisitShift
                    )
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                }
            }
            alertDialogBuilder.setNegativeButton(
                "No"
            ) { _, _ ->
                this.invalidateTimersShift()
                // A No answer restarts the ten-minute shift loop, separate from the visit loop.
                this.initEstimateCountdownAgainTimerShift()
            }
            alertDialogBuilder.show()
        }
    }

    /**
     * Mirrors initEstimateCountdownTimer; this@MainApplication names the application's members
     * explicitly inside the anonymous timer.
     */
    fun initEstimateCountdownTimerShift(diff: Long) {
        this.estimateCheckoutTimerShift = object : CountDownTimer(diff, 1000L) {
            override fun onTick(p0: Long) {}
            override fun onFinish() {
                this@MainApplication.estimateCheckoutTimerShift?.cancel()
                //show alert view
                this@MainApplication.showPopupEstimateCheckOutWarningShift()
            }
        }
        this.estimateCheckoutTimerShift?.let {
            it.start()
        }
    }

    fun initEstimateCountdownAgainTimerShift() {
        this.estimateCheckoutAgainShift = object : CountDownTimer(600000L, 1000L) {
            override fun onTick(p0: Long) {}
            override fun onFinish() {
                this@MainApplication.estimateCheckoutAgainShift?.cancel()
                //show alert view
                this@MainApplication.showPopupEstimateCheckOutWarningShift()
            }
        }
        this.estimateCheckoutAgainShift?.let {
            it.start()
        }
    }

    /**
     * Clears only the shift timers and leaves the visit timers running.
     */
    fun invalidateTimersShift() {
        if (this.estimateCheckoutTimerShift != null) {
            this.estimateCheckoutTimerShift?.cancel()
            this.estimateCheckoutTimerShift = null
        }
        if (this.estimateCheckoutAgainShift != null) {
            this.estimateCheckoutAgainShift?.cancel()
            this.estimateCheckoutAgainShift = null
        }
    }


}
