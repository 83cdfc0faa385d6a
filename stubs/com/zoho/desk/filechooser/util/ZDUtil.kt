// Stand-in for the Zoho desk file chooser's window helpers (not served by any registry).
package com.zoho.desk.filechooser.util

import android.view.View
import android.view.Window
import com.zoho.gc.gc_base.ZDThemeUtil

object ZDUtil {
    @JvmStatic fun applyStatusBarTheme(window: Window, decorView: View) {
        window.statusBarColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_PRIMARY)
    }
}
