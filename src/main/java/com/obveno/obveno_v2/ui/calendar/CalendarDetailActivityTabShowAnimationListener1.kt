/*
 * Animation listener that sets the newly selected view to VISIBLE once its animation ends; the
 * start and repeat callbacks do nothing, so nothing changes while it plays.
 */
package com.obveno.obveno_v2.ui.calendar

import android.view.View
import android.view.animation.Animation

private class CalendarDetailActivityTabShowAnimationListener1(
    private val newSelectedView: View
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        newSelectedView.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
