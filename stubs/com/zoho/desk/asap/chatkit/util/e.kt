// Stand-in for an internal holder of the Zoho Desk ASAP chat kit, named as its callers use it (not served by any registry).
package com.zoho.desk.asap.chatkit.util

import android.app.Activity
import android.util.Log
import app.hooks.ClearDataResultHandler
import com.zoho.gc.gc_base.ZDChatCallback

object e {
    @JvmField var b = false
    @JvmField var c: ZDChatCallback.ZDClearDataCallback = ClearDataResultHandler()
    @JvmField val d = Actions()

    class Actions {
        var openKbAction: (Activity, String) -> Unit = { _, link -> Log.i("ZDPortal", "kb $link") }
        var showSaleIqChat: (Activity) -> Unit = { Log.i("ZDPortal", "salesiq") }
        var showSubmitTicket: (Activity, String, String, ZDChatCallback.ZDAsapHook.ZDTicketSuccess) -> Unit =
            { _, dep, cat, _ -> Log.i("ZDPortal", "ticket $dep $cat") }
    }
}
