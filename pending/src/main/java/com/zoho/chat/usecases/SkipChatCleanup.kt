package com.zoho.chat.usecases

import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.Message

/**
 * Clears meta and status of a skipped chat, or deletes the chat otherwise.
 */

internal class SkipChatCleanup(
    private val message: Message,
    private val viewModel: ChatSessionCoordinator,
    private val chat:Chat
) {


    suspend fun run() {
        // Skipped chats stay stored with cleared meta and status. All other chats are removed.
        if (ZDSkipUtil.isSkipped(message)) {
            chat.meta = ""

            chat.status = ""

            // Updates go through syncUseCase's store, while deletes use the coordinator's own
            // store.
            viewModel.syncUseCase.chatDataStore.updateChat(chat)
        }else  viewModel.chatDataStore.deleteChat(chat)


    }
}
