/*
 * Sends one chat message and resumes the supplied continuation with the outcome. Unless skipInsert
 * is set, the message is stored locally first; the API response is then parsed. On success it
 * becomes a message whose attachment file, if any, is copied under its server message id, and the
 * row saved under localId is updated. Failure results and thrown exceptions mark the message
 * failed and resume with the error.
 */
package com.zoho.chat.usecases

import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.Message
import com.zoho.im.chat.database.ZDGCSessionEntity
import com.zoho.im.chat.util.ChatApi
import com.zoho.im.chat.util.ChatUtils
import kotlin.coroutines.Continuation

internal class SendMessageTransaction(
    private val repo: ChatMessageUseCase,
    private val chat: Chat,
    private val message: Message,
    private val session: ZDGCSessionEntity,
    private val localId: String,
    private val params: HashMap<String, Any?>,
    private val continuation: Continuation<Any?>,
    private val skipInsert: Boolean
) {
    suspend fun run() {
        try {

            // With skipInsert true no row is inserted here, but the later updateChat still targets
            // localId.
            if (!skipInsert) {
                // Insert locally before sending
                repo.chatDataStore.insertMessages(arrayListOf(message))
            }

            val responseParser = ChatApi.responseParser

            // Call API
            val response = repo.postChatMessage(params, session)
            val result = responseParser.parseResponse(response)

            if (result.isSuccess) {

                val hashtable = result.getOrNull()!!
                val parsedMessage =
                    ChatUtils.parseMessage(hashtable, session.getSessionId(), repo.appId)

                if (parsedMessage.chat.type == "ATTACHMENT") {

                    val oldAttachment = ZDAttachmentUtil.getAttachment(message)
                    val newAttachment = ZDAttachmentUtil.getAttachment(parsedMessage)

                    // For example, storage path /files, appId 7, messageId 42 and name a.png give
                    // /files/7/42_a.png.
                    val newPath =
                        "${repo.fileStoragePath}/${chat.appId}/${parsedMessage.chat.messageId}_${newAttachment.name}"

                    repo.copyFile(oldAttachment.url, newPath)
                }

                // Update local DB
                repo.chatDataStore.updateChat(parsedMessage, localId)

                continuation.resumeWith(Result.success(parsedMessage))

            } else if (result.isFailure) {

                repo.markMessageAsFailed(message)

                result.exceptionOrNull()?.let {
                    continuation.resumeWith(Result.failure(it))
                }
            }

        } catch (e: Exception) {

            repo.markMessageAsFailed(message)
            continuation.resumeWith(Result.failure(e))
        }
    }
}
