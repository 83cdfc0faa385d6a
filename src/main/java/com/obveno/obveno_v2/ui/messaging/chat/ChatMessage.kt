/*
 * Wraps the three kinds of chat list items: a remote message, a locally created message, or a date
 * header text.
 */
package com.obveno.obveno_v2.ui.messaging.chat

import com.obveno.obveno_v2.data.model.ConversationMessageLocal
import com.obveno.obveno_v2.data.remote.responses.ConversationMessage

sealed class ChatMessage {
    data class RemoteChatMessage(val message: ConversationMessage): ChatMessage()
    data class LocalChatMessage(val message: ConversationMessageLocal): ChatMessage()
    data class DateHeader(val date: String): ChatMessage()
}
