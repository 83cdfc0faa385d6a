// Stand-in for the Zoho Desk ASAP SDK's preferences (not served by any registry).
package com.zoho.desk.asap.api.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ZohoDeskPrefUtil {
    private final SharedPreferences prefs;

    private ZohoDeskPrefUtil(Context context) {
        prefs = context.getSharedPreferences("zd_portal", Context.MODE_PRIVATE);
    }

    public static ZohoDeskPrefUtil getInstance(Context context) { return new ZohoDeskPrefUtil(context); }

    public String getGCWidgetId() { return prefs.getString("gc_widget_id", null); }
    public String getzBMBotId() { return prefs.getString("bm_bot_id", null); }
    public String getAnswerBotBotId() { return prefs.getString("answer_bot_id", null); }
    public boolean showZohoTag() { return prefs.getBoolean("show_tag", false); }
}
