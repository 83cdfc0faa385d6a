// Stand-in for the Zoho desk conversation SDK's model id helpers (not served by any registry).
package com.zoho.desk.conversation.chat.adapter

import com.zoho.desk.conversation.chat.NewChatModel

fun NewChatModel.isClickable(): Boolean = isClickable
fun NewChatModel.getConversationId(): String = message.chat.sessionId ?: ""
fun NewChatModel.getMessageId(): String = message.chat.messageId ?: ""

object ConversationIdExtractor { @JvmStatic fun extract(model: NewChatModel?) = model?.getConversationId() ?: "" }
object MessageIdExtractor { @JvmStatic fun extract(model: NewChatModel?) = model?.getMessageId() ?: "" }
object ConversationIdUtil { @JvmStatic fun getConversationId(model: NewChatModel?) = ConversationIdExtractor.extract(model) }
object MessageIdUtil { @JvmStatic fun getMessageId(model: NewChatModel?) = MessageIdExtractor.extract(model) }
