// Stand-in for the Zoho desk conversation SDK's message store (not served by any registry); kept in memory here.
package com.zoho.desk.conversation.chat.database

import android.content.Context
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Message

object NewChatDataStoreFactory {
    val store = MemoryChatDataStore()

    @JvmStatic fun create(context: Context): NewChatDataStoreInterface = store

    class MemoryChatDataStore : NewChatDataStoreInterface {
        val messages = LinkedHashMap<String, Message>()

        @Synchronized override fun insertMessage(message: Message) { messages[message.chat.messageId] = message }
        override fun insertMessages(messages: List<Message>) = messages.forEach { insertMessage(it) }
        @Synchronized override fun updateChat(chat: Chat) { messages[chat.messageId]?.chat = chat }
        @Synchronized override fun updateChat(message: Message, localId: String) {
            messages.remove(localId)
            insertMessage(message)
        }
        @Synchronized override fun updateChatLayout(chatLayouts: List<ChatLayout>) {
            chatLayouts.forEach { layout ->
                messages[layout.messageId]?.chatLayouts?.replaceAll { if (it.id == layout.id) layout else it }
            }
        }
        @Synchronized override fun findMessage(messageId: String) = messages[messageId]
        @Synchronized override fun deleteApp(appId: String) { messages.values.removeAll { it.chat.appId == appId } }
        @Synchronized override fun deleteMessage(chatId: String, keys: Map<String, String?>) { messages.remove(keys["messageId"] ?: chatId) }
    }
}
