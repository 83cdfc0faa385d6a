// Stand-in for the Zoho desk file chooser's tint helper (not served by any registry).
package com.zoho.desk.filechooser.util

import android.content.res.ColorStateList

object ZDUIUtil {
    @JvmStatic fun getTintColorList(color: Int) = ColorStateList.valueOf(color)
}
