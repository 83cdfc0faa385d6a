/*
 * Mirrors the session's last-message flow from the repository's data store into the repository's
 * lastMessage LiveData.
 */
package com.zoho.chat.usecases

import com.zoho.im.chat.database.ZDGCSessionEntity
import kotlinx.coroutines.flow.collectLatest

class ObserveLastMessage(
    private val repository: ChatConversationLoader,
    private val session: ZDGCSessionEntity
) {
    suspend operator fun invoke() {

        val lastMessageFlow = repository.newChatDataStore.getLastMessage(session.sessionId,repository.appId)

        // Suspends for as long as the flow runs; postValue lets values emitted on any thread reach
        // the LiveData.
        lastMessageFlow.collectLatest {
            repository.lastMessage.postValue(it)
        }
    }
}
