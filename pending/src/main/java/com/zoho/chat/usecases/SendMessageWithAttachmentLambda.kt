/*
 * Sends a message with an attachment. It makes sure a session exists, then builds and stores the
 * message and registers the caller's job under its id. It then uploads the file, sends the
 * attachment message and refreshes recent messages. Failures from the upload or the send go to the
 * coordinator's error handler.
 */
package com.zoho.chat.usecases

import kotlinx.coroutines.CompletableJob

class SendMessageWithAttachmentLambda(
    private val viewModel: ChatSessionCoordinator,
    private val sessionId: String,
    private val messageId: String,
    private val completionJob: CompletableJob
) {

    suspend operator fun invoke() {
        if (viewModel.sessionProvider.getSession() == null) {
            viewModel.openSession()
        }

        // The non-null assertion relies on openSession having produced a session, and throws if
        // there is still none.
        val session = viewModel.sessionProvider.getSession()!!
        val chatMessage = viewModel.messageUpdater.buildAttachmentMessage(
            sessionId = sessionId,
            messageId = messageId,
            session = session
        )

        viewModel.messageUpdater.chatDataStore.insertMessages(arrayListOf(chatMessage))
        viewModel.messageJobs[chatMessage.chat.messageId] = completionJob

        val uploadResult = viewModel.messageUpdater.attachUploadedFile(
            chatMessage = chatMessage,
            session = session,
            sessionId = sessionId,
            messageId = messageId
        )

        uploadResult.onFailure {
            viewModel.handleError(it)
        }
        // Stops quietly when the upload failed or returned no attachment, since an upload failure
        // was already reported above.
        val (currentMessageId, messageAttachment) = uploadResult.getOrNull() ?: return
        val attachmentId = (messageAttachment ?: return).id

        viewModel.messageSender.sendAttachmentMessage(
            chatMessage = currentMessageId,
            session = session,
            messageId = messageId,
            attachmentId = attachmentId
        ).onSuccess { message ->
            if (message != null) {
                viewModel.messageSyncer.updateMessage(message)
            }
            viewModel.syncRecentMessages()
        }.onFailure { error ->
            viewModel.handleError(error)
        }
    }
}
