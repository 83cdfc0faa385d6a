/*
 * Forwards one chat action to the view model's chat controller from inside a coroutine.
 */
package com.zoho.gc

import com.zoho.desk.conversation.chat.ZDChatAction

class ChatActionCoroutine(
    private val viewModel: GCChatViewModel,
    private val chatAction: ZDChatAction
) {

    suspend fun run() {
        val chatController = viewModel.chatController
        chatController.handleAction(chatAction)
    }
}
