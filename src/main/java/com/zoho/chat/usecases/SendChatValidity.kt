/*
 * Reports a chat's session and message ids to the callback, along with a flag that is true only
 * when the layout value is non-empty and the text is empty. A non-empty layout value with text ""
 * gives true, and any typed text gives false.
 */
package com.zoho.chat.usecases

import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout

class SendChatValidity(
    private val callback: (ZDChatData.ZDChatValidData) -> Unit,
    private val chat: Chat,
    private val chatLayout: ChatLayout,
    private val text: String
) {
    fun invoke() {
        callback.invoke(
            ZDChatData.ZDChatValidData(
                chat.sessionId,
                chat.messageId,
                chatLayout.value != null && chatLayout.value?.isEmpty() == false && text.isEmpty()
            )
        )
    }
}
