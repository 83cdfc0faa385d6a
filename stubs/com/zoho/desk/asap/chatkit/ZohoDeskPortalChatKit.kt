// Stand-in for the Zoho Desk ASAP chat kit's entry points (not served by any registry).
package com.zoho.desk.asap.chatkit

import android.app.Activity
import android.app.AlertDialog
import app.hooks.ChatSdkSetup
import app.hooks.TokenHookInvoker
import com.zoho.desk.asap.api.ZohoDeskPortalSDK
import com.zoho.gc.gc_base.ZDChatCallback

object ZohoDeskPortalChatKit {
    /** The chat opened last and how its user goes in ("guest" or the portal token). */
    var lastChat: String? = null
    var lastAuth: String? = null

    @JvmStatic fun showGC(activity: Activity) = show(activity, "Guided conversation")
    @JvmStatic fun showAnswerBot(activity: Activity) = show(activity, "Answer bot")
    @JvmStatic fun showBM(activity: Activity) = show(activity, "Business messaging")

    private fun show(activity: Activity, chat: String) {
        ChatSdkSetup.registerClearData(activity)
        ChatSdkSetup.configureAsap(false, ZohoDeskPortalSDK.getInstance(activity).appId ?: "", activity)
        ChatSdkSetup.applyThemeType()
        TokenHookInvoker(activity).invoke(object : ZDChatCallback.ZDTokenHook {
            override fun onTokenReceived(token: String) = open(token)
            override fun goAsGuest() = open("guest")
            fun open(auth: String) {
                lastChat = chat
                lastAuth = auth
                AlertDialog.Builder(activity).setTitle(chat).setMessage("Signed in as $auth")
                    .setPositiveButton(android.R.string.ok, null).show()
            }
        })
    }
}
