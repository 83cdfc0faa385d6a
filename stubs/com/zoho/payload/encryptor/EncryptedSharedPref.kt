// Stand-in for the Zoho payload encryptor's key preferences (not served by any registry); plain SharedPreferences here.
package com.zoho.payload.encryptor

import android.content.Context

class EncryptedSharedPref {
    fun loadSecureData(context: Context, key: String): String? = prefs(context).getString(key, null)
    fun clearData(context: Context) = prefs(context).edit().clear().apply()

    companion object {
        fun prefs(context: Context) = context.getSharedPreferences("ziam_crypt", Context.MODE_PRIVATE)
    }
}
