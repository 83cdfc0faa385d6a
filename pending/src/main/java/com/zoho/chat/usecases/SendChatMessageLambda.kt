/*
 * Handles a failed message by first discarding it locally, then asking syncUseCase to skip it for
 * the session. A successful result refreshes recent messages, and a failed one goes to
 * handleError.
 */
package com.zoho.chat.usecases

import com.zoho.desk.conversation.pojo.Message
import com.zoho.im.chat.database.ZDGCSessionEntity
import kotlinx.coroutines.CoroutineScope

class SendChatMessageLambda(
    private val viewModel: ChatSessionCoordinator,
    private val failedMessage: Message,
    private val sessionEntity: ZDGCSessionEntity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.discardMessage(failedMessage)
        val result = viewModel.syncUseCase.skipMessage(failedMessage, sessionEntity)
        if (result.isSuccess) {
            // A success that carries a null value triggers no sync.
            result.getOrNull()?.let { viewModel.syncRecentMessages() }
        } else {
            result.exceptionOrNull()?.let { viewModel.handleError(it) }
        }
    }
}
