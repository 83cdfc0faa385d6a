/*
 * Two helpers set a start value on the view, then run the view's property animator to the end
 * value. Four factories return slide animations, not yet started, that differ only in their start
 * and end offsets.
 */
package com.obveno.obveno_v2.util

import android.animation.Animator
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

/**
 * The fades and slides the screens use. The slides move a view by its parent's width, for pages
 * that swap left and right.
 */
object AnimationUtil {

    fun animateAlpha(view: View, from: Float, to: Float, duration: Long) {
        // Setting the start value first makes the fade begin at from, even if an earlier animation
        // left the view elsewhere.
        view.alpha = from
        view.animate().alpha(to).setDuration(duration).start()
    }

    fun animateViewTransY(view: View, from: Float, to: Int, duration: Long, listener: Animator.AnimatorListener?) {
        view.translationY = from
        view.animate().translationY(to.toFloat()).setDuration(duration).setListener(listener).start()
    }

    fun inFromRightAnimation(duration: Long = 300): Animation = slide(1f, 0f, duration)

    fun outToLeftAnimation(duration: Long = 300): Animation = slide(0f, -1f, duration)

    fun inFromLeftAnimation(duration: Long = 300): Animation = slide(-1f, 0f, duration)

    fun outToRightAnimation(duration: Long = 300): Animation = slide(0f, 1f, duration)

    /**
     * Offsets are fractions of the parent's width: fromX 1f starts one full parent width to the
     * right, 0f is the laid-out place, and Y stays 0.
     */
    private fun slide(fromX: Float, toX: Float, duration: Long): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, fromX, Animation.RELATIVE_TO_PARENT, toX,
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f
        ).apply { this.duration = duration }
    }
}
