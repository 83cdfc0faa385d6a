// Stand-in for the Zoho desk conversation SDK's background helpers (not served by any registry).
package com.zoho.desk.conversation.util

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

object ZDColorUtil {
    private val pressed = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf())

    @JvmStatic fun createBG(color: Int, view: View, radius: Float = 0f) {
        view.background = GradientDrawable().apply { setColor(color); cornerRadius = radius }
    }

    @JvmStatic fun createSkipBgSelector(normal: Int, pressedColor: Int, view: View) {
        view.backgroundTintList = ColorStateList(pressed, intArrayOf(pressedColor, normal))
    }

    @JvmStatic fun createSkipTextSelector(normal: Int, pressedColor: Int, view: TextView) {
        view.setTextColor(ColorStateList(pressed, intArrayOf(pressedColor, normal)))
    }
}
