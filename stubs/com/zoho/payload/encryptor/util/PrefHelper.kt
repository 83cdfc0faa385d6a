// Stand-in for the Zoho payload encryptor's key store helper (not served by any registry).
package com.zoho.payload.encryptor.util

import android.content.Context
import com.zoho.payload.encryptor.EncryptedSharedPref

object PrefHelper {
    fun storeKey(context: Context, key: String, value: String) =
        EncryptedSharedPref.prefs(context).edit().putString(key, value).apply()
}
