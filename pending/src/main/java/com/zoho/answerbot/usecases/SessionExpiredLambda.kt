/*
 * Handles an expired session by publishing SESSION_EXPIRED to observers and deleting the app's
 * stored chat data, session entry and preferences. It then clears the current session, starts a
 * new one on the IO dispatcher and resets the session manager.
 */
package com.zoho.answerbot.usecases

import com.zoho.im.chat.util.ZDGCSessionInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SessionExpiredLambda(private val outer: ChatSessionRepository) {
    suspend operator fun invoke() {
        outer.sessionInfo.postValue(ZDGCSessionInfo.SESSION_EXPIRED)
        outer.chatDataStore.deleteApp(outer.appId)
        outer.appSessionStore.delete(outer.appId)
        outer.sessionPreferences.clearSession(outer.appId)
        outer.sessionPreferences.clearUserData(outer.appId)
        outer.sessionManager.currentSession = null
        // This launch returns at once, so resetSession below may run before the new session has
        // started.
        CoroutineScope(outer.ioDispatcher).launch { LaunchAwaitLambda(outer)(this) }
        outer.sessionManager.resetSession()
    }
}
