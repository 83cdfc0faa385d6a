// Stand-in for the Zoho Business Messaging SDK's entry object (not served by any registry).
package com.zoho.chat.view

import android.content.Context
import com.zoho.gc.gc_base.ZDChatCallback

object BusinessMessaging {
    @JvmStatic var userId: String? = null

    @JvmStatic fun clearData(context: Context, botId: String, callback: ZDChatCallback.ZDClearDataCallback) {
        userId = null
        callback.onSuccess()
    }
}
