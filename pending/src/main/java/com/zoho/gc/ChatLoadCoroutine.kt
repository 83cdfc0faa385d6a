/*
 * Starts the chat session through the view model's chat controller.
 */
package com.zoho.gc

class ChatLoadCoroutine(private val viewModel: GCChatViewModel) {

    suspend fun run() {
        val chatController = viewModel.chatController
        chatController.initSession()
    }
}
