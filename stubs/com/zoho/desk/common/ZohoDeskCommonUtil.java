// Stand-in for the Zoho Desk common utilities (not served by any registry).
package com.zoho.desk.common;

import android.content.Context;

public class ZohoDeskCommonUtil {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
