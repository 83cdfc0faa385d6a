/*
 * Drops clicks that arrive too soon after the previous one and passes the rest to `onSingleClick`.
 */
package com.obveno.obveno_v2.widget

import android.os.SystemClock
import android.view.View

/**
 * Minimum time in milliseconds between two handled clicks.
 */
const val MIN_CLICK_INTERVAL: Long = 1000

abstract class OnSingleClickListener : View.OnClickListener {

    private var mLastClickTime: Long = 0

    override fun onClick(v: View) {

        val currentClickTime = SystemClock.uptimeMillis()

        val elapsedTime = currentClickTime - mLastClickTime

        // The time is stored even for dropped clicks, so rapid tapping keeps extending the block:
        // taps at 5000, 5600, 6500 and 7600 ms handle only the first and the last.
        mLastClickTime = currentClickTime

        if (elapsedTime <= MIN_CLICK_INTERVAL)
            return

        onSingleClick(v)
    }

    abstract fun onSingleClick(v: View)
}
