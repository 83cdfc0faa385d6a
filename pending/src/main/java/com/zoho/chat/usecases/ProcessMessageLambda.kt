package com.zoho.chat.usecases

import com.zoho.desk.conversation.pojo.Message
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Marks the message as failed, then resumes the waiting caller.
 */
internal class ProcessMessageLambda(
    private val useCase: ChatMessageUseCase,
    private val message: Message,
    private val continuation1: Continuation<Any?>
) {

    suspend fun run() {
        useCase.markMessageAsFailed(message)

        // The caller resumes, with null, only after the message has been marked failed.
        continuation1.resume(null)
    }
}
