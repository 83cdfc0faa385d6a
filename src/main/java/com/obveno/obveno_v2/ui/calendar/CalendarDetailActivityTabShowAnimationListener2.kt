/*
 * Animation listener that makes the new selected view VISIBLE at the end of its animation; it
 * ignores the start and repeat events, so visibility does not change mid-animation.
 */
package com.obveno.obveno_v2.ui.calendar

import android.view.View
import android.view.animation.Animation

private class CalendarDetailActivityTabShowAnimationListener2(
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
