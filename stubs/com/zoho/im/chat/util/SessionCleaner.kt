// Stand-in for the Zoho IM chat library's session cleaner and clear-data wrapper (not served by any registry).
package com.zoho.im.chat.util

import android.content.Context
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZDChatCallback

/** Drops every stored chat message. */
class SessionCleaner(private val context: Context) {
    fun clear() {
        (NewChatDataStoreFactory.create(context) as NewChatDataStoreFactory.MemoryChatDataStore).messages.clear()
    }
}

/** Logs the outcome for the bot, then passes it on. */
class ClearDataCallbackWrapper(
    private val context: Context,
    private val botId: String,
    private val callback: ZDChatCallback.ZDClearDataCallback
) : ZDChatCallback.ZDClearDataCallback {
    override fun onSuccess() {
        Logger.checkAndLogMessage("Chat data cleared for $botId")
        callback.onSuccess()
    }

    override fun onFailed(e: Exception) {
        Logger.checkAndLogMessage("Chat data not cleared for $botId: ${e.message}")
        callback.onFailed(e)
    }
}
