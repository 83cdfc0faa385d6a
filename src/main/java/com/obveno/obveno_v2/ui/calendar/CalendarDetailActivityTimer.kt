package com.obveno.obveno_v2.ui.calendar

import android.os.CountDownTimer

// After five seconds the activity falls back to its offline items.
internal class CalendarDetailActivityTimer(
    private val activity: CalendarDetailActivity
) : CountDownTimer(5_000L, 1_000L) {

    override fun onTick(millisUntilFinished: Long) {
    }

    /**
     * Runs only on finish. Cancelling the timer first skips the offline fallback.
     */
    override fun onFinish() {
        activity.setupOfflineItems()
    }
}
