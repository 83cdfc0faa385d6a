/*
 * Passes each last-message list for this session and app to MessageInputTypeCollector, which posts
 * the input state and emits an InputType.
 */
package com.zoho.chat.usecases

import androidx.lifecycle.LiveDataScope
import com.zoho.im.chat.InputType
import com.zoho.im.chat.database.ZDGCSessionEntity
import kotlinx.coroutines.flow.collectLatest

class LastMessageCollector(
    private val chatStore: ChatStateHolder,
    private val session: ZDGCSessionEntity
) {

    suspend fun collect(emitter: LiveDataScope<InputType>) {
        // collectLatest cancels an unfinished evaluation when a newer list arrives.
        chatStore.newChatDataStore.getLastMessage(session.sessionId, chatStore.appId)
            .collectLatest { MessageInputTypeCollector(chatStore, emitter).invoke(it) }
    }
}
