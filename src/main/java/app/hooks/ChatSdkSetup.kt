/*
 * Wires the chat SDKs into the desk portal SDK and copies portal settings into the chat
 * configuration. registerClearData and registerAuthHook give the portal callbacks that wipe stored
 * data for each chat SDK whose ID is saved in preferences. configureAsap installs the ASAP hook
 * and, when allowed, a styled footer. applyThemeType maps the portal's theme type and theme
 * builders onto ZConfigUtil.
 */
package app.hooks

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan

import androidx.appcompat.content.res.AppCompatResources

import com.zoho.answerbot.ZohoDeskAnswerBot
import com.zoho.chat.view.BusinessMessaging
import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl
import com.zoho.desk.asap.api.util.ZohoDeskPrefUtil
import com.zoho.desk.asap.chatkit.util.e
import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.common.utils.DeskCommonUtil
import com.zoho.desk.asap.common.utils.ZDPTheme
import com.zoho.desk.asap.common.utils.ZDPThemeType
import com.zoho.desk.common.ZohoDeskCommonUtil
import com.zoho.gc.ZohoGC
import com.zoho.gc.gc_base.ZConfigUtil
import com.zoho.gc.gc_base.ZDTheme
import com.zoho.gc.gc_base.ZDThemeType

/**
 * Configures the chat SDKs from the desk portal settings: clearing chat data,
 * the authentication contract, the ASAP hook, the footer and the themes.
 */
object ChatSdkSetup {

    @JvmStatic
    fun registerClearData(context: Context) {
        // Registers the clear-data contract only when the API instance exists and e.b is false,
        // then sets e.b, so later calls skip re-registration while e.b stays true.
        if (ZohoDeskAPIImpl.getInstance() != null && !e.b) {
            ZohoDeskAPIImpl.getInstance()
                .registerClearDataContract { clearChatDataOnLogout(context) }
            e.b = true
        }
        // Runs whether or not the clear-data contract was registered above, so each call registers
        // the authentication contract again.
        registerAuthHook(context)
    }

    @JvmStatic
    fun registerAuthHook(context: Context) {
        ZohoDeskAPIImpl.getInstance().registerAuthenticationContract { clearDataForAuth(context) }
    }

    /**
     * Called through the authentication contract. For each of the three chat SDKs, data is cleared
     * only when a widget or bot ID is stored; TextUtils.isEmpty treats null and empty IDs alike
     * and skips them.
     */
    fun clearDataForAuth(context: Context) {
        if (!TextUtils.isEmpty(ZohoDeskPrefUtil.getInstance(context).getGCWidgetId())) {
            ZohoGC.clearData(
                context,
                ZohoDeskPrefUtil.getInstance(context).getGCWidgetId(),
                e.c
            )
        }
        if (!TextUtils.isEmpty(ZohoDeskPrefUtil.getInstance(context).getzBMBotId())) {
            BusinessMessaging.clearData(
                context,
                ZohoDeskPrefUtil.getInstance(context).getzBMBotId(),
                e.c
            )
        }
        if (!TextUtils.isEmpty(ZohoDeskPrefUtil.getInstance(context).getAnswerBotBotId())) {
            ZohoDeskAnswerBot.clearData(
                context,
                ZohoDeskPrefUtil.getInstance(context).getAnswerBotBotId(),
                e.c
            )
        }
    }

    /**
     * Performs the same three guarded clears as clearDataForAuth, invoked through the clear-data
     * contract registered in registerClearData.
     */
    private fun clearChatDataOnLogout(context: Context) {
        if (!TextUtils.isEmpty(ZohoDeskPrefUtil.getInstance(context).getGCWidgetId())) {
            ZohoGC.clearData(
                context,
                ZohoDeskPrefUtil.getInstance(context).getGCWidgetId(),
                e.c
            )
        }
        if (!TextUtils.isEmpty(ZohoDeskPrefUtil.getInstance(context).getzBMBotId())) {
            BusinessMessaging.clearData(
                context,
                ZohoDeskPrefUtil.getInstance(context).getzBMBotId(),
                e.c
            )
        }
        if (!TextUtils.isEmpty(ZohoDeskPrefUtil.getInstance(context).getAnswerBotBotId())) {
            ZohoDeskAnswerBot.clearData(
                context,
                ZohoDeskPrefUtil.getInstance(context).getAnswerBotBotId(),
                e.c
            )
        }
    }

    /**
     * Converts a desk portal theme into the chat SDK's theme.
     */
    @JvmStatic
    fun toZdTheme(theme: ZDPTheme): ZDTheme {
        // Copies portal colors into the chat theme builder, one setter each, while dark mode is
        // passed to the builder's constructor.
        return ZDTheme.Builder(theme.isDarkMode)
            .setColorPrimary(theme.getColorPrimary())
            .setColorPrimaryDark(theme.getColorPrimaryDark())
            .setColorAccent(theme.getColorAccent())
            .setWindowBackground(theme.getItemBackground())
            .setLeftBubbleColor(theme.getWindowBackground())
            .setTextColorPrimary(theme.getTextColorPrimary())
            .setTextColorSecondary(theme.getTextColorSecondary())
            .setColorOnPrimary(theme.getColorOnPrimary())
            .setIconTint(theme.getIconTint())
            .setDividerColor(theme.getDivider())
            .setListSelectorColor(theme.getListSelector())
            .setHintColor(theme.getHint())
            .setFormFieldBorder(theme.getFormFieldBorder())
            .setErrorColor(theme.getErrorColor())
            .build()
    }

    @JvmStatic
    fun configureAsap(enableSaleIq: Boolean, appId: String, context: Context) {
        ZConfigUtil.setASAPHook(appId, AsapHookImpl(enableSaleIq))
        // The footer is built only when both the portal's powered-by flag and the stored
        // preference allow it; otherwise no footer content is set here.
        if (DeskCommonUtil.getInstance().isPoweredByFooterEnabled() && ZohoDeskPrefUtil
                .getInstance(context)
                .showZohoTag()
        ) {
            // "Powered by" label with the desk logo placed in the gap before the product label.
            var image = AppCompatResources.getDrawable(context, R.drawable.zdp_ic_powered_by_desk)
            // The logo size is given as 11 by 14 dp and converted to pixels, so it scales with
            // screen density.
            val imageWidth = ZohoDeskCommonUtil.dpToPx(context, 11)
            val imageHeight = ZohoDeskCommonUtil.dpToPx(context, 14)
            // This is the offset into the five-space gap, which puts the image over the third
            // space. If the powered-by text is 10 characters, the span covers index 12 to 13,
            // leaving two spaces on each side of the logo.
            val imageInBetween = 2
            val imageAlignment = DynamicDrawableSpan.ALIGN_BASELINE
            val poweredByString = context.getString(R.string.DeskPortal_Label_powered_by)
            val text = SpannableStringBuilder()
            text.append(poweredByString)
            text.append("     ")
            text.append(context.getString(R.string.DeskPortal_Label_asap))
            if (image != null) {
                // An ImageSpan draws its drawable within the drawable's bounds, so the bounds are
                // set before the span is built.
                image.setBounds(0, 0, imageWidth, imageHeight)
            }
            val span = image?.let { ImageSpan(it, imageAlignment) }
            text.setSpan(
                span, poweredByString.length + imageInBetween,
                poweredByString.length + imageInBetween + 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            // Applies to the whole text, including the logo slot, and enlarges it by 15 percent
            // relative to the default size.
            text.setSpan(
                RelativeSizeSpan(1.15f),
                0,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Colors the full footer with the portal's secondary text color.
            text.setSpan(
                ForegroundColorSpan(DeskCommonUtil.getInstance().getTextColorSecondary()),
                0,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ZConfigUtil.setFooterContent(text)
        }
    }

    @JvmStatic
    fun applyThemeType() {
        val asapThemeType = DeskCommonUtil.getInstance().getAsapThemeType()
        // Any value other than DARK or LIGHT, including null, falls back to SYSTEM.
        val themeType =
            if (asapThemeType == ZDPThemeType.DARK) ZDThemeType.DARK else if (asapThemeType == ZDPThemeType.LIGHT) ZDThemeType.LIGHT else ZDThemeType.SYSTEM
        ZConfigUtil.setThemeType(themeType)
        val darkThemeBuilder = DeskCommonUtil.getInstance().getDarkThemeBuilder()
        val lightThemeBuilder = DeskCommonUtil.getInstance().getLightThemeBuilder()
        // Both builders must be non-null or !! throws; the dark one is converted and passed first,
        // then the light one.
        ZConfigUtil.setThemeBuilder(toZdTheme(darkThemeBuilder!!))
        ZConfigUtil.setThemeBuilder(toZdTheme(lightThemeBuilder!!))
    }

}
