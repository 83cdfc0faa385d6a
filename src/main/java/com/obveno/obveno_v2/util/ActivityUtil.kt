package com.obveno.obveno_v2.util

import android.view.View
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class ActivityUtil {
    companion object {

        /**
         * Fullscreen flags go first; the inset listener then restores only the bottom inset.
         */
        fun renderAsFullscreenAdjustResize(activity: AppCompatActivity, rootView: View) {
            renderFullScreen(activity)
            fixAdjustResize(rootView)
        }

        /*
        Renders the window as in full screen mode, laying the content out behind the status bar.
         */
        fun renderFullScreen(activity: AppCompatActivity) {
            // Assignment replaces all existing flags, including the light status bar bit, so call
            // this before setStatusBarTextColor.
            activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }

        /*
        Fixes window resize when keyboard opens by keeping only the bottom system window inset.
         */
        @Suppress("DEPRECATION")
        private fun fixAdjustResize(rootView: View) {
            rootView.fitsSystemWindows = true
            // Top, left and right insets are zeroed so content stays behind the status bar. With
            // top 24 and bottom 300, only 300 reaches the view.
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { view: View, insets: WindowInsetsCompat ->
                ViewCompat.onApplyWindowInsets(
                    view,
                    insets.replaceSystemWindowInsets(0, 0, 0, insets.systemWindowInsetBottom)
                )
            }
        }

        /*
        Changes status bar text color to dark or bright.
         */
        fun setStatusBarTextColor(activity: AppCompatActivity, isDark: Boolean) {
            if(isDark){
                // Clearing the light flag gives light status bar text; other flags are kept.
                activity.window.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }else{
                activity.window.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        fun hideSystemUI(activity: AppCompatActivity, rootView: View) {
            // Hides the status bar; it shows transiently again on swipe.
            WindowCompat.setDecorFitsSystemWindows(activity.window, false)
            WindowInsetsControllerCompat(activity.window, rootView).let { controller ->
                controller.hide(WindowInsetsCompat.Type.statusBars())
                controller.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }

        fun showSystemUI(activity: AppCompatActivity, rootView: View) {
            // Shows the status bar again.
            WindowCompat.setDecorFitsSystemWindows(activity.window, true)
            WindowInsetsControllerCompat(activity.window, rootView).show(WindowInsetsCompat.Type.statusBars())
        }
    }
}
