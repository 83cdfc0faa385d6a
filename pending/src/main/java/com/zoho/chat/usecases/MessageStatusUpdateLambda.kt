/*
 * Coroutine block that writes the captured message's status through the use case's chat data
 * store; the scope argument is unused.
 */
package com.zoho.chat.usecases

import com.zoho.desk.conversation.pojo.Message
import kotlinx.coroutines.CoroutineScope

internal class MessageStatusUpdateLambda(
    private val useCase: ChatMessageUseCase,
    private val message: Message
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        useCase.chatDataStore.updateStatus(message)
    }
}
