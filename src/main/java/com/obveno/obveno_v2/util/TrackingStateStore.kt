/*
 * Persists a tracking session in private shared preferences so it outlives the process: the
 * tracking flag, token and tracking id, plus a separate idle-stop flag. Starting writes all three
 * session values, and stopping clears the flag and removes the token and id. Start and stop never
 * touch the idle flag, which has its own set, read and clear calls.
 */
package com.obveno.obveno_v2.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

object TrackingStateStore {
    private const val PREFS_NAME = "travel_tracking_prefs"
    private const val KEY_IS_TRACKING = "is_tracking"
    private const val KEY_TOKEN = "token"
    private const val KEY_TRACKING_ID = "tracking_id"
    private const val KEY_STOPPED_BY_IDLE = "stopped_by_idle"


    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun setTrackingStarted(context: Context, token: String, trackingId: String) {
        // All three values go in one edit, so they are applied together.
        prefs(context).edit {
            putBoolean(KEY_IS_TRACKING, true)
            putString(KEY_TOKEN, token)
            putString(KEY_TRACKING_ID, trackingId)
        }
    }

    fun setTrackingStopped(context: Context) {
        prefs(context).edit {
            putBoolean(KEY_IS_TRACKING, false)
            remove(KEY_TOKEN)
            remove(KEY_TRACKING_ID)
        }
    }

    fun isTracking(context: Context): Boolean =
        prefs(context).getBoolean(KEY_IS_TRACKING, false)

    /**
     * Null before any session starts and after setTrackingStopped.
     */
    fun getToken(context: Context): String? =
        prefs(context).getString(KEY_TOKEN, null)

    fun getTrackingId(context: Context): String? =
        prefs(context).getString(KEY_TRACKING_ID, null)
    fun markStoppedByIdle(context: Context) {
        prefs(context).edit {
            putBoolean(KEY_STOPPED_BY_IDLE, true)
        }
    }
    fun wasStoppedByIdle(context: Context): Boolean =
        prefs(context).getBoolean(KEY_STOPPED_BY_IDLE, false)
    /**
     * Stores false rather than removing the key, which reads the same as never having been set.
     */
    fun clearStoppedByIdle(context: Context) {
        prefs(context).edit {
            putBoolean(KEY_STOPPED_BY_IDLE, false)
        }
    }



}
