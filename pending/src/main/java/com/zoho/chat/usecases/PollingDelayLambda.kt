/*
 * invoke ignores its scope argument and calls the owner's syncMessages with 0L and 50L.
 */
package com.zoho.chat.usecases

import kotlinx.coroutines.CoroutineScope

class PollingDelayLambda(
    private val owner: ChatSessionCoordinator
) {
    suspend fun invoke(scope: CoroutineScope) {
        owner.syncMessages(
            0L,
            50L
        )
    }
}
