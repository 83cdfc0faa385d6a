// Stand-in for the Zoho Guided Conversations SDK's internal registry (not served by any registry).
package com.zoho.gc.gc_base

import android.content.res.Configuration

object ZInternalUtil {
    enum class ZDServiceType { GC, ZIA, BM }

    @JvmField val tokenHookMap = HashMap<String, ZDChatCallback.ZDHook<ZDChatCallback.ZDTokenHook>>()
    @JvmField val serviceMap = HashMap<String, ZDServiceType>()
    private var nightModeFlags = Configuration.UI_MODE_NIGHT_NO

    @JvmStatic fun getASAPHook(id: String): ZDChatCallback.ZDAsapHook = ZConfigUtil.asapHooks[id] ?: ZConfigUtil.asapHooks.values.first()
    @JvmStatic fun setNightModeFlags(flags: Int) { nightModeFlags = flags }

    /** The chat theme for the current mode: the theme type wins, else the system night mode. */
    @JvmStatic fun getCurrentThemeBuilder(): ZDTheme {
        val dark = when (ZConfigUtil.themeType) {
            ZDThemeType.DARK -> true
            ZDThemeType.LIGHT -> false
            else -> nightModeFlags == Configuration.UI_MODE_NIGHT_YES
        }
        return (if (dark) ZConfigUtil.darkTheme else ZConfigUtil.lightTheme) ?: ZDTheme.Builder(dark).build()
    }
}
