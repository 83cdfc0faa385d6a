// Stand-in for the Zoho Desk Answer Bot SDK's entry object (not served by any registry).
package com.zoho.answerbot

import android.content.Context
import com.zoho.gc.gc_base.ZDChatCallback

object ZohoDeskAnswerBot {
    @JvmStatic fun clearData(context: Context, botId: String, callback: ZDChatCallback.ZDClearDataCallback) = callback.onSuccess()
}
