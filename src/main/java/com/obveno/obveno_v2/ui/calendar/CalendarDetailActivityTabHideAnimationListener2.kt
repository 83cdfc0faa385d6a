/*
 * Animation listener that sets the old selected view to GONE when its animation ends, removing it
 * from layout; the start and repeat callbacks are left empty.
 */
package com.obveno.obveno_v2.ui.calendar

import android.view.View
import android.view.animation.Animation

private class CalendarDetailActivityTabHideAnimationListener2(
    private val oldSelectedView: View
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        oldSelectedView.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
