// Stand-in for the Zoho Desk ASAP SDK's portal configuration (not served by any registry).
package com.zoho.desk.asap.common;

import android.content.Context;
import com.zoho.desk.asap.common.utils.DeskCommonUtil;
import com.zoho.desk.asap.common.utils.ZDPTheme;
import java.util.Map;

public class ZDPortalConfiguration {
    /** The stand-in portal sends no pushes, so no message is its own. */
    public static void handleNotification(Context context, Map<String, String> data, int smallIcon) {
    }

    public static void setThemeBuilder(ZDPTheme theme) {
        DeskCommonUtil.getInstance().setTheme(theme);
    }
}
