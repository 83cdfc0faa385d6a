// Stand-in for the Zoho Desk ASAP SDK's portal theme (not served by any registry).
package com.zoho.desk.asap.common.utils;

public class ZDPTheme {
    private final boolean darkMode;
    private final int colorPrimary, colorPrimaryDark, colorAccent;

    private ZDPTheme(Builder b) {
        darkMode = b.dark;
        colorPrimary = b.colorPrimary;
        colorPrimaryDark = b.colorPrimaryDark;
        colorAccent = b.colorAccent;
    }

    public boolean isDarkMode() { return darkMode; }
    public int getColorPrimary() { return colorPrimary; }
    public int getColorPrimaryDark() { return colorPrimaryDark; }
    public int getColorAccent() { return colorAccent; }
    public int getItemBackground() { return darkMode ? 0xFF1E1E1E : 0xFFFFFFFF; }
    public int getWindowBackground() { return darkMode ? 0xFF121212 : 0xFFF5F5F5; }
    public int getTextColorPrimary() { return darkMode ? 0xFFFFFFFF : 0xDE000000; }
    public int getTextColorSecondary() { return darkMode ? 0xB3FFFFFF : 0x8A000000; }
    public int getColorOnPrimary() { return 0xFFFFFFFF; }
    public int getIconTint() { return getTextColorSecondary(); }
    public int getDivider() { return darkMode ? 0x1FFFFFFF : 0x1F000000; }
    public int getListSelector() { return getDivider(); }
    public int getHint() { return getTextColorSecondary(); }
    public int getFormFieldBorder() { return getDivider(); }
    public int getErrorColor() { return 0xFFB00020; }

    public static class Builder {
        final boolean dark;
        int colorPrimary, colorPrimaryDark, colorAccent;

        public Builder(boolean isDarkTheme) { dark = isDarkTheme; }
        public Builder setColorPrimary(int c) { colorPrimary = c; return this; }
        public Builder setColorPrimaryDark(int c) { colorPrimaryDark = c; return this; }
        public Builder setColorAccent(int c) { colorAccent = c; return this; }
        public ZDPTheme build() { return new ZDPTheme(this); }
    }
}
