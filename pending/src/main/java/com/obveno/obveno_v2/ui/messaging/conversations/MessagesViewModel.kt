package com.obveno.obveno_v2.ui.messaging.conversations

import com.obveno.obveno_v2.data.enums.ChatAlignment
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.responses.ConversationMessage
import com.obveno.obveno_v2.ui.messaging.chat.ChatMessage
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.formatTo

/**
 * Sets display flags relative to previousMessage. A null previousMessage means there is none.
 */
fun ConversationMessage.retrofitLogic(previousMessage: ConversationMessage?, currentUser: User) {
    timeSent = created.formatTo(DateUtil.TIME_FORMAT_H_MM_AA, true)

    val authorId = createdby_user_id
    val prevMsgAuthorId = previousMessage?.createdby_user_id
    // Sender details appear when there is no previous message or the author changed.
    showSenderDetails = prevMsgAuthorId == null || authorId != prevMsgAuthorId

    val timeSent = this.timeSent
    val previousTimeSent = previousMessage?.created?.formatTo(
        DateUtil.TIME_FORMAT_H_MM_AA, true
    )

    showTime = if (showSenderDetails) {
        true
    } else {
        // For the same author, the time is shown only when the formatted minute changes. For
        // example, 10:05 AM following 10:05 AM is hidden.
        timeSent != previousTimeSent
    }

    chatAlignment = if (currentUser.user_id == createdby_user_id) ChatAlignment.RIGHT else ChatAlignment.LEFT
}

/**
 * The message at index+1 counts as the previous one, so the list runs newest first. Each day's
 * header is placed after that day's oldest message. For example, [B on 2 Mar, A on 1 Mar] gives B,
 * header 2 Mar, A, header 1 Mar.
 */
fun List<ConversationMessage>.retrofitDateHeader(): List<ChatMessage> {
    val retrofittedList = ArrayList<ChatMessage>()
    forEachIndexed { index, conversationMessage ->
        val prevMessage = if (index == size - 1) null else this[index+1]
        val currentMessageDate = conversationMessage.created.formatTo(DateUtil.DATE_FORMAT_DD_MMMM_YYYY, true)
        if (prevMessage == null) {
            retrofittedList.add(
                ChatMessage.RemoteChatMessage(conversationMessage)
            )
            retrofittedList.add(
                ChatMessage.DateHeader(currentMessageDate)
            )
            return@forEachIndexed
        }

        val previousMessageDate = prevMessage.created.formatTo(DateUtil.DATE_FORMAT_DD_MMMM_YYYY, true)
        if (currentMessageDate != previousMessageDate) {
            retrofittedList.add(
                ChatMessage.RemoteChatMessage(conversationMessage)
            )
            retrofittedList.add(
                ChatMessage.DateHeader(currentMessageDate)
            )
        } else {
            retrofittedList.add(
                ChatMessage.RemoteChatMessage(conversationMessage)
            )
        }
    }
    return retrofittedList
}
