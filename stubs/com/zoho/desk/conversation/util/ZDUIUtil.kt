// Stand-in for the Zoho desk conversation SDK's view helpers (not served by any registry).
package com.zoho.desk.conversation.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

object ZDUIUtil {
    @JvmStatic fun closeKeyBoard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic fun getTintColorList(color: Int) = ColorStateList.valueOf(color)

    @JvmStatic fun setTextViewDrawableColor(textView: TextView, color: Int) {
        textView.compoundDrawablesRelative.filterNotNull().forEach { it.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) }
    }
}
