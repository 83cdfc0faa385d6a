/*
 * Keeps owner.lastMessage set to the first entry of each list the session's last-message flow
 * emits, or null for an empty list.
 */
package com.zoho.chat.usecases

import com.zoho.im.chat.database.ZDGCSessionEntity
import kotlinx.coroutines.flow.collectLatest

internal class LastMessageObserver(val owner: ChatMessageUseCase, val session: ZDGCSessionEntity) {
    suspend operator fun invoke() {
        owner.chatDataStore.getLastMessage(session.sessionId, owner.appId).collectLatest {
            owner.lastMessage = it.firstOrNull()
        }
    }
}
