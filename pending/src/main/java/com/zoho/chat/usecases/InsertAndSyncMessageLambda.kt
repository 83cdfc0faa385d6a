/*
 * Updates one message through the coordinator's syncer, then queues a request that syncs that same
 * message through the sender once the request succeeds.
 */
package com.zoho.chat.usecases

import com.zoho.desk.conversation.pojo.Message

class InsertAndSyncMessageLambda(
    private val viewModel: ChatSessionCoordinator,
    private val message: Message
) {

    operator fun invoke() {
        viewModel.messageSyncer.updateMessage(message)

        val messageSender = viewModel.messageSender
        val messages = arrayListOf(message)
        messageSender.requestQueue.enqueueRequest(
            uniqueId = "1",
            onRequestSuccess = { messageSender.syncMessages(messages) },
            onRequestSuspended = { }
        )
    }
}
