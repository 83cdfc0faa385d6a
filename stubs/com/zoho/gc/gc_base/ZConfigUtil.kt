// Stand-in for the Zoho Guided Conversations SDK's configuration holder (not served by any registry).
package com.zoho.gc.gc_base

import java.util.Locale

object ZConfigUtil {
    val asapHooks = HashMap<String, ZDChatCallback.ZDAsapHook>()
    var themeType = ZDThemeType.SYSTEM
        private set
    var darkTheme: ZDTheme? = null
    var lightTheme: ZDTheme? = null
    var locale: Locale? = null
    private var footerContent: CharSequence? = null

    @JvmStatic fun setASAPHook(appId: String, hook: ZDChatCallback.ZDAsapHook) { asapHooks[appId] = hook }
    @JvmStatic fun setFooterContent(text: CharSequence) { footerContent = text }
    @JvmStatic fun getFooterContent(): CharSequence? = footerContent
    @JvmStatic fun setThemeType(type: ZDThemeType) { themeType = type }
    @JvmStatic fun setThemeBuilder(theme: ZDTheme) { if (theme.isDark) darkTheme = theme else lightTheme = theme }
}
