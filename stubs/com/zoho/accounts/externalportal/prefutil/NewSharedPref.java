// Stand-in for the Zoho accounts SDK's stored preferences (not served by any registry); plain SharedPreferences here.
package com.zoho.accounts.externalportal.prefutil;

import android.content.Context;
import android.content.SharedPreferences;

public class NewSharedPref {
    private final SharedPreferences prefs;

    public NewSharedPref(Context context) { prefs = context.getSharedPreferences("iam_portal", Context.MODE_PRIVATE); }

    public String getFromStoredPref(String key) { return getFromStoredPref(key, null); }
    public String getFromStoredPref(String key, String defaultValue) { return prefs.getString(key, defaultValue); }
    public void setIntoStoredPref(String key, String value) { prefs.edit().putString(key, value).apply(); }
    public Boolean getBooleanFromStoredPref(String key) { return prefs.contains(key) ? prefs.getBoolean(key, false) : null; }
    public Boolean getBooleanFromStoredPref(String key, Boolean defaultValue) { return prefs.getBoolean(key, defaultValue); }
    public void setBooleanIntoStoredPref(String key, Boolean value) { prefs.edit().putBoolean(key, value).apply(); }

    /** The stand-in keeps one store for all portals, so there is nothing to migrate. */
    public void migrateToMultiPortalIfNeeded() { }
}
