/*
 * Resets an expired chat session and starts a new one through the coordinator's shared state. It
 * posts the expired status, drops the messenger connection, then deletes stored app data, bot
 * files, messages and sessions for owner.appId. It clears the session and sender caches and posts
 * an empty ChatSessionState before initializeChat, so the new chat does not start from old state.
 */
package com.zoho.chat.usecases

import com.zoho.gc.gc_base.Logger
import com.zoho.im.chat.ChatSessionState
import com.zoho.im.chat.database.ZDGCSessionEntity
import com.zoho.im.chat.util.ChatUtils
import com.zoho.im.chat.util.ZDGCSessionInfo
import com.zoho.messenger.api.PEXLibrary

class ClearSessionAction(
    private val owner: ChatSessionCoordinator,
    private val session: ZDGCSessionEntity
) {

    suspend operator fun invoke() {
        with(owner) {
            statusState.postValue(ZDGCSessionInfo.SESSION_EXPIRED)

            val sessionId = session.pexSessionId

            // The registry is marked disconnected even when PEX is not connected; disconnect is
            // called only for a session that is still connected.
            owner.messengerRegistry.connected = false
            if (PEXLibrary.isConnected(sessionId)) PEXLibrary.disconnect(sessionId).also {
                Logger.checkAndLogMessage("PEX Disconnected")
            }

            newChatDataStore.deleteApp(owner.appId)
            chatLocalDataSource.delete(owner.appId)

            ChatUtils.clearBotDataAt(owner.appId, owner.storageDirectory)

            localDataSource.deleteMessages(owner.appId)
            localDataSource.deleteSessions(owner.appId)

            owner.sessionProvider.cache = null
            owner.messageSender.cache = null

            owner.sessionState.postValue(ChatSessionState())
            owner.initializeChat()
        }

    }
}
