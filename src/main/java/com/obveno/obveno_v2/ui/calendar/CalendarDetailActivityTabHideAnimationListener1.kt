/*
 * Animation listener that sets the previously selected view to GONE once its animation ends, so it
 * stops taking layout space; the start and repeat callbacks do nothing.
 */
package com.obveno.obveno_v2.ui.calendar

import android.view.View
import android.view.animation.Animation

private class CalendarDetailActivityTabHideAnimationListener1(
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
