/*
 * Starts the session's last-message observation in the given scope and returns without waiting for
 * it.
 */
package com.zoho.chat.usecases

import com.zoho.im.chat.database.ZDGCSessionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ObserverLauncher(
    private val scope: CoroutineScope,
    private val repository: ChatConversationLoader,
    private val session: ZDGCSessionEntity
) {
    operator fun invoke() {
        // The observation runs until the scope is cancelled or the flow ends.
        scope.async {
            ObserveLastMessage(repository, session).invoke()
        }
    }
}
