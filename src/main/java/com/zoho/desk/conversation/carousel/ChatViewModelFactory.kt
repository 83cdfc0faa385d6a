/*
 * Supplies a ChatViewModel backed by a chat data store that NewChatDataStoreFactory creates from
 * the carousel activity; each invocation builds a new instance.
 */
package com.zoho.desk.conversation.carousel

import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.chat.view.ChatViewModel

class ChatViewModelFactory(private val activity: ZDCarouselActivity) : () -> ChatViewModel {
    override fun invoke(): ChatViewModel {
        return ChatViewModel(
            NewChatDataStoreFactory.create(
                activity
            )
        )
    }
}
