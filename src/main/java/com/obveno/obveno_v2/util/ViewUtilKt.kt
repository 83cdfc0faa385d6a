/*
 * Extension helpers for view visibility, fade animations and the soft keyboard. The fade helpers
 * run on the view's animator and set a new listener on each call. alphaOut fades to transparent
 * and then sets GONE. alphaIn resets alpha to 0, shows the view and fades it to opaque. The
 * keyboard helpers go through the InputMethodManager system service.
 */
@file:JvmName("ViewUtilKt")

package com.obveno.obveno_v2.util

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment

fun View.invisible() {
    visibility = View.INVISIBLE
}
fun View.gone() {
    visibility = View.GONE
}
fun View.show() {
    visibility = View.VISIBLE
}
fun View.alphaOut() {
    // The view is made visible first so the fade can be seen. Alpha is not reset, so the fade
    // starts from the current value.
    this.visibility = View.VISIBLE
    this.animate().alpha(0f)
        .setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }
            override fun onAnimationEnd(animator: Animator) {
                // Alpha stays 0 afterwards, so show() alone leaves the view transparent; alphaIn
                // resets alpha before fading in.
                visibility = View.GONE
            }
            override fun onAnimationCancel(animator: Animator) {

            }
            override fun onAnimationRepeat(animator: Animator) {

            }
        })
}
fun View.alphaIn() {
    // Starting at 0 gives a full fade even on a view already showing.
    this.alpha = 0f
    this.visibility = View.VISIBLE
    // This listener replaces one set by an earlier alphaOut. A fade-out still running therefore
    // will not set GONE at its end.
    this.animate().alpha(1f)
        .setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
}

/**
 * Hides the soft keyboard from the focused field of the given dialog, or else of this activity.
 */
fun Activity.hideKeyboard(dialog: DialogFragment? = null) {
    // The dialog's focus is tried first because the dialog has its own window. With no focused
    // view, a new View supplies the token.
    val view = dialog?.dialog?.currentFocus ?: currentFocus ?: View(this)
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * toggleSoftInput toggles, so calling it while the keyboard is showing hides it.
 */
fun Activity.showKeyboard() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}
