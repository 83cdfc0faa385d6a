// Stand-in for the Zoho desk conversation SDK's chat resource store (not served by any registry).
package com.zoho.desk.conversation.chat.database

import android.content.Context
import com.zoho.desk.conversation.database.ZDLabelEntity
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDResourceUtil

interface ZDChatInterface {
    fun deleteChat(message: Message, chat: Chat, keepLocal: Boolean)
    fun updateResource(labels: List<ZDLabelEntity>)
    fun delete(appId: String)
}

/** The labels go to the label lookup; messages live in the message store. */
class ZDChatLocalDataStore(private val dao: Any?) : ZDChatInterface {
    override fun deleteChat(message: Message, chat: Chat, keepLocal: Boolean) {
        NewChatDataStoreFactory.store.messages.remove(chat.messageId)
    }

    override fun updateResource(labels: List<ZDLabelEntity>) =
        labels.forEach { l -> l.key?.let { ZDResourceUtil.labels[it] = l.value ?: "" } }

    override fun delete(appId: String) = NewChatDataStoreFactory.store.deleteApp(appId)
}

class ZDChatDb private constructor() {
    companion object {
        private val instance = ZDChatDb()
        @JvmStatic fun getInstance(context: Context) = instance
    }
}
