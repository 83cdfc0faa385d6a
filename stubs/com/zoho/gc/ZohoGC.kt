// Stand-in for the Zoho Guided Conversations SDK's entry object (not served by any registry).
package com.zoho.gc

import android.content.Context
import com.zoho.gc.gc_base.ZDChatCallback

object ZohoGC {
    var logEnabled = false

    /** The stand-in keeps no chat data of its own, so clearing always succeeds. */
    @JvmStatic fun clearData(context: Context, widgetId: String, callback: ZDChatCallback.ZDClearDataCallback) = callback.onSuccess()
    @JvmStatic fun enableLog(enable: Boolean) { logEnabled = enable }
}
