/*
 * Animation listener that sets the given view to VISIBLE once the animation ends; the start and
 * repeat callbacks do nothing.
 */
package com.obveno.obveno_v2.ui.calendar

import android.view.View
import android.view.animation.Animation

private class CalendarDetailActivityReloadableViewAnimationListener(
    private val view: View
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
