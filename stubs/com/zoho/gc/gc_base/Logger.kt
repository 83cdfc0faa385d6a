// Stand-in for the Zoho Guided Conversations SDK's logger (not served by any registry).
package com.zoho.gc.gc_base

import android.util.Log

object Logger {
    @JvmStatic fun checkAndLogMessage(message: String, tag: String = "ZohoGC") {
        if (com.zoho.gc.ZohoGC.logEnabled) Log.d(tag, message)
    }
}
