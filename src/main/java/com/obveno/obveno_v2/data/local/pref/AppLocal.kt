/*
 * Keeps small per-device values in one private SharedPreferences file: the user token, the device
 * id, the PNS token and two boolean flags. Each save and get method opens the file by name on
 * every call, writes with apply(), and reads back with a default. Because apply() updates the
 * in-memory copy at once and writes to disk later, a get made right after a save already sees the
 * new value.
 */
package com.obveno.obveno_v2.data.local.pref

import android.content.Context
import android.content.SharedPreferences

import com.obveno.obveno_v2.util.ConstantUtil.Companion.SHARED_PREFERENCES

class AppLocal {

    companion object {

        /**
         * These key names are the stored identifiers; renaming one makes earlier saved values
         * unreadable through the getters.
         */
        private const val USER_TOKEN = "UserToken"
        private const val DEVICE_ID = "DeviceID"
        private const val PNS_TOKEN = "PNSToken"
        private const val IS_SLEEPOVER_STARTED = "IsSleepoverStarted"
        private const val IS_ALREADY_ALLOW_LOCATION = "isAlreadyAllowLocation"

        /**
         * apply() does not report failure, so a disk write error is not visible to the caller.
         */
        fun saveUserToken(context: Context, token: String) {
            val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putString(USER_TOKEN, token)
            editor.apply()
        }

        /**
         * Returns null until saveUserToken has run on this install, and again after app data is
         * cleared.
         */
        fun getLocalUserToken(context: Context) : String?{
            val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
            return sharedPreferences.getString(USER_TOKEN, null)
        }

        fun saveDeviceID(context: Context, deviceId: String) {
            val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putString(DEVICE_ID, deviceId)
            editor.apply()
        }
        fun getDeviceID(context: Context) : String?{
            val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
            return sharedPreferences.getString(DEVICE_ID, null)
        }

        fun savePNSToken(context: Context, token: String) {
                  val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
                  val editor: SharedPreferences.Editor = sharedPreferences.edit()
                  editor.putString(PNS_TOKEN, token)
                  editor.apply()
              }

        fun getLocalPNSToken(context: Context) : String?{
            val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
            return sharedPreferences.getString(PNS_TOKEN, null)
        }

        fun saveIsSleepOverStarted(context: Context, isSleepOver: Boolean) {
            val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putBoolean(IS_SLEEPOVER_STARTED, isSleepOver)
            editor.apply()
        }

        /**
         * Defaults to false when never saved, so a fresh install reads as no sleepover started.
         */
        fun getIsSleepOverStarted(context: Context) : Boolean{
            val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
            return sharedPreferences.getBoolean(IS_SLEEPOVER_STARTED, false)
        }

        fun saveIsAlreadyAllowLocationPermission(context: Context, isAllowed: Boolean) {
            val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putBoolean(IS_ALREADY_ALLOW_LOCATION, isAllowed)
            editor.apply()
        }

        /**
         * Also false until saved; the flag reflects only what was stored with
         * saveIsAlreadyAllowLocationPermission, not the platform's current permission state.
         */
        fun getIsAlreadyAllowLocationPermission(context: Context) : Boolean{
            val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
            return sharedPreferences.getBoolean(IS_ALREADY_ALLOW_LOCATION, false)
        }
    }
}
