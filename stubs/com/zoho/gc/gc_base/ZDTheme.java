// Stand-in for the Zoho Guided Conversations SDK's chat theme (not served by any registry).
package com.zoho.gc.gc_base;

public class ZDTheme {
    public final boolean isDark;
    public final int colorPrimary, colorPrimaryDark, colorAccent, windowBackground, leftBubbleColor, textColorPrimary,
            textColorSecondary, colorOnPrimary, iconTint, dividerColor, listSelectorColor, hintColor, formFieldBorder, errorColor;

    private ZDTheme(Builder b) {
        isDark = b.isDark;
        colorPrimary = b.colorPrimary; colorPrimaryDark = b.colorPrimaryDark; colorAccent = b.colorAccent;
        windowBackground = b.windowBackground; leftBubbleColor = b.leftBubbleColor;
        textColorPrimary = b.textColorPrimary; textColorSecondary = b.textColorSecondary; colorOnPrimary = b.colorOnPrimary;
        iconTint = b.iconTint; dividerColor = b.dividerColor; listSelectorColor = b.listSelectorColor; hintColor = b.hintColor;
        formFieldBorder = b.formFieldBorder; errorColor = b.errorColor;
    }

    public static class Builder {
        final boolean isDark;
        int colorPrimary, colorPrimaryDark, colorAccent, windowBackground, leftBubbleColor, textColorPrimary,
                textColorSecondary, colorOnPrimary, iconTint, dividerColor, listSelectorColor, hintColor, formFieldBorder, errorColor;

        public Builder(boolean isDark) { this.isDark = isDark; }
        public Builder setColorPrimary(int c) { colorPrimary = c; return this; }
        public Builder setColorPrimaryDark(int c) { colorPrimaryDark = c; return this; }
        public Builder setColorAccent(int c) { colorAccent = c; return this; }
        public Builder setWindowBackground(int c) { windowBackground = c; return this; }
        public Builder setLeftBubbleColor(int c) { leftBubbleColor = c; return this; }
        public Builder setTextColorPrimary(int c) { textColorPrimary = c; return this; }
        public Builder setTextColorSecondary(int c) { textColorSecondary = c; return this; }
        public Builder setColorOnPrimary(int c) { colorOnPrimary = c; return this; }
        public Builder setIconTint(int c) { iconTint = c; return this; }
        public Builder setDividerColor(int c) { dividerColor = c; return this; }
        public Builder setListSelectorColor(int c) { listSelectorColor = c; return this; }
        public Builder setHintColor(int c) { hintColor = c; return this; }
        public Builder setFormFieldBorder(int c) { formFieldBorder = c; return this; }
        public Builder setErrorColor(int c) { errorColor = c; return this; }
        public ZDTheme build() { return new ZDTheme(this); }
    }
}
