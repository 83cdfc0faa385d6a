/*
 * Coroutine block that tells callback whether a layout's JSON value holds an attachmentId key. It
 * passes the chat's session and message ids along with that flag.
 */
package com.zoho.chat.usecases

import com.google.gson.Gson
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Type

internal class AttachmentValidationLambda(
    private val chatLayout: ChatLayout,
    private val callback: (ZDChatData.ZDChatValidData) -> Unit,
    private val chat: Chat
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // A null or empty value reports false without any parsing.
        if (chatLayout.value.isNullOrEmpty()) {
            callback.invoke(ZDChatData.ZDChatValidData(chat.sessionId, chat.messageId, false))
        } else {
            // Only the presence of the key counts, not its value. Malformed JSON makes Gson throw
            // here, and the callback is then not invoked.
            val hashMap = Gson().fromJson<HashMap<String, Any>>(
                chatLayout.value,
                HashMap::class.java as Type
            )
            callback.invoke(
                ZDChatData.ZDChatValidData(chat.sessionId, chat.messageId, hashMap.containsKey("attachmentId"))
            )
        }
    }
}
