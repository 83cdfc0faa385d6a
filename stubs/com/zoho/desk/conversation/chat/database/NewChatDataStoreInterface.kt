// Stand-in for the Zoho desk conversation SDK's message store interface (not served by any registry).
package com.zoho.desk.conversation.chat.database

import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Message

interface NewChatDataStoreInterface {
    fun insertMessage(message: Message)
    fun insertMessages(messages: List<Message>)
    fun updateChat(chat: Chat)
    fun updateChat(message: Message, localId: String)
    fun updateChatLayout(chatLayouts: List<ChatLayout>)
    fun findMessage(messageId: String): Message?
    fun deleteApp(appId: String)
    fun deleteMessage(chatId: String, keys: Map<String, String?>)
}
