/*
 * Adapts the view model into a (Message) -> Unit callback: each call builds a new scope on its
 * ioDispatcher and launches messageLaunchBody without waiting for it.
 */
package com.zoho.chat.usecases

import com.zoho.desk.conversation.pojo.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MessageLauncherLambda(private val viewModel: ChatSessionCoordinator) : (Message) -> Unit {
    override fun invoke(message: Message) {
        val scope: CoroutineScope = CoroutineScope(viewModel.ioDispatcher)
        val entity: Message = message
        scope.launch { messageLaunchBody(viewModel, entity) }
    }
}
