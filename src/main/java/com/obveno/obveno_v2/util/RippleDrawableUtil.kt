/*
 * Builds a ripple background for views. The ripple uses the pressed color while the view is
 * pressed, focused or activated, and it is drawn over a solid fill of the normal color. The public
 * factory combines the two private helpers, and no mask layer is passed.
 */
package com.obveno.obveno_v2.util

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable

class RippleDrawableUtil {
    companion object {

        fun getPressedColorRippleDrawable(
            normalColor: Int,
            pressedColor: Int
        ): RippleDrawable {
            return RippleDrawable(
                getPressedColorSelector(normalColor, pressedColor),
                getColorDrawableFromColor(normalColor),
                null
            )
        }

        private fun getPressedColorSelector(
            normalColor: Int,
            pressedColor: Int
        ): ColorStateList {
            // ColorStateList uses the first row whose states match, so the empty row last is the
            // default. Pressed, focused and activated map to pressedColor, and every other state
            // maps to normalColor.
            return ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf(android.R.attr.state_activated),
                    intArrayOf()
                ), intArrayOf(pressedColor, pressedColor, pressedColor, normalColor)
            )
        }

        private fun getColorDrawableFromColor(color: Int): ColorDrawable {
            return ColorDrawable(color)
        }
    }
}
