/*
 * Sends a file message in the background on the chat controller's IO dispatcher, under a fresh Job
 * stored in jobMap by message id so it can be found while running.
 */
package com.zoho.gc

import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.usecases.SendMessageAction

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UploadFileCoroutine(
    private val viewModel: GCChatViewModel,
    private val message: Message,
    private val file: File
) {
    suspend fun run() {
        val chatController = viewModel.chatController
        val fileUrl = file.absolutePath
        val uploadJob = Job()
        CoroutineScope(chatController.ioDispatcher + uploadJob).apply {
            // Track the upload job under the message id
            chatController.jobMap[message.chat.messageId] = uploadJob
            // run returns once this coroutine is launched; it does not wait for SendMessageAction
            // to finish.
            launch {
                SendMessageAction(chatController, message, fileUrl, "").also {
                    it.run()
                }
            }
        }
    }
}
