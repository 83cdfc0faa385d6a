// Stand-in for the Zoho Guided Conversations SDK's theme colours (not served by any registry).
package com.zoho.gc.gc_base

import androidx.core.graphics.ColorUtils

object ZDThemeUtil {
    enum class ZDColorEnum {
        COLOR_ACCENT, COLOR_PRIMARY, COLOR_ON_PRIMARY, WINDOW_BACKGROUND, TERTIARY_BACKGROUND, CONTAINER_COLOR,
        TEXT_COLOR_PRIMARY, TEXT_COLOR_SECONDARY, HINT, FORM_FIELD_BORDER, ICON_TINT, ERROR_COLOR
    }

    @JvmStatic fun getColor(color: ZDColorEnum): Int {
        val t = ZInternalUtil.getCurrentThemeBuilder()
        return when (color) {
            ZDColorEnum.COLOR_ACCENT -> t.colorAccent
            ZDColorEnum.COLOR_PRIMARY -> t.colorPrimary
            ZDColorEnum.COLOR_ON_PRIMARY -> t.colorOnPrimary
            ZDColorEnum.WINDOW_BACKGROUND -> t.windowBackground
            ZDColorEnum.TERTIARY_BACKGROUND, ZDColorEnum.CONTAINER_COLOR -> t.leftBubbleColor
            ZDColorEnum.TEXT_COLOR_PRIMARY -> t.textColorPrimary
            ZDColorEnum.TEXT_COLOR_SECONDARY -> t.textColorSecondary
            ZDColorEnum.HINT -> t.hintColor
            ZDColorEnum.FORM_FIELD_BORDER -> t.formFieldBorder
            ZDColorEnum.ICON_TINT -> t.iconTint
            ZDColorEnum.ERROR_COLOR -> t.errorColor
        }
    }

    @JvmStatic fun getColorWithAlpha(color: ZDColorEnum, alpha: Float): Int =
        ColorUtils.setAlphaComponent(getColor(color), (alpha * 255).toInt())
}
