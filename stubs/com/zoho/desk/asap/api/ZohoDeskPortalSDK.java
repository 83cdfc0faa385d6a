// Stand-in for the Zoho Desk ASAP SDK's entry class (not served by any registry).
package com.zoho.desk.asap.api;

import android.content.Context;
import android.util.Log;

public class ZohoDeskPortalSDK {
    public enum DataCenter { US, EU, IN, AU, CN, JP }

    public static class Logger {
        static boolean enabled;
        public static void enableLogs() { enabled = true; }
    }

    private static ZohoDeskPortalSDK instance;
    long orgId;
    String appId, pushToken;
    DataCenter dataCenter;

    public static synchronized ZohoDeskPortalSDK getInstance(Context context) {
        if (instance == null) instance = new ZohoDeskPortalSDK();
        return instance;
    }

    public void initDesk(long orgId, String appId, DataCenter dataCenter) {
        this.orgId = orgId;
        this.appId = appId;
        this.dataCenter = dataCenter;
        if (Logger.enabled) Log.d("ZohoDeskPortalSDK", "initDesk " + appId + " " + dataCenter);
    }

    public String getAppId() { return appId; }

    public void enablePush(String token) { pushToken = token; }

    /** No portal user signs in to the stand-in. */
    public boolean isUserSignedIn() { return false; }
}
