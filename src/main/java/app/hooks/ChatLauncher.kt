/*
 * Routes the desk portal's three chat entry points to the chat kit: general chat, the answer bot
 * and business messaging each open their own ChatKit screen.
 */
package app.hooks

import android.app.Activity

import com.zoho.desk.asap.chatkit.ZohoDeskPortalChatKit
import com.zoho.desk.asap.common.utils.ZDPDeskChatInterface

class ChatLauncher : ZDPDeskChatInterface {
    override fun startChat(activity: Activity) {
        ZohoDeskPortalChatKit.showGC(activity)
    }

    override fun startZIABot(activity: Activity) {
        ZohoDeskPortalChatKit.showAnswerBot(activity)
    }

    override fun startBusinessMessenger(activity: Activity) {
        ZohoDeskPortalChatKit.showBM(activity)
    }
}
