// Stand-in for the Zoho Desk ASAP SDK's common settings holder (not served by any registry).
package com.zoho.desk.asap.common.utils;

public class DeskCommonUtil {
    private static final DeskCommonUtil INSTANCE = new DeskCommonUtil();
    ZDPTheme darkTheme = new ZDPTheme.Builder(true).build();
    ZDPTheme lightTheme = new ZDPTheme.Builder(false).build();
    ZDPThemeType themeType = ZDPThemeType.SYSTEM;
    boolean poweredByFooter;

    public static DeskCommonUtil getInstance() { return INSTANCE; }

    public void setTheme(ZDPTheme theme) {
        if (theme.isDarkMode()) darkTheme = theme; else lightTheme = theme;
    }

    public boolean isPoweredByFooterEnabled() { return poweredByFooter; }
    public int getTextColorSecondary() { return lightTheme.getTextColorSecondary(); }
    public ZDPThemeType getAsapThemeType() { return themeType; }
    public ZDPTheme getDarkThemeBuilder() { return darkTheme; }
    public ZDPTheme getLightThemeBuilder() { return lightTheme; }
}
