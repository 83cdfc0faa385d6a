/*
 * Coroutine block that reports a chat as valid when at least one of its layouts is selected,
 * giving callback the chat's session and message ids.
 */
package com.zoho.chat.usecases

import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import kotlinx.coroutines.CoroutineScope

internal class ChatValidationLambda(
    private val callback: (ZDChatData.ZDChatValidData) -> Unit,
    private val chat: Chat,
    private val chatLayouts: List<ChatLayout>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // An empty layout list reports false.
        callback.invoke(
            ZDChatData.ZDChatValidData(
                chat.sessionId,
                chat.messageId,
                chatLayouts.any { it.isSelected })
        )
    }
}
