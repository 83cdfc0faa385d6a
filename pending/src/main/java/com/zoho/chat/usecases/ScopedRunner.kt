/*
 * Calls invoke with owner.configFetcher as receiver inside coroutineScope, which waits for its
 * child coroutines.
 */
package com.zoho.chat.usecases

import kotlinx.coroutines.coroutineScope

internal class ScopedRunner(val owner: ChatSessionCoordinator) {
    suspend operator fun invoke()  = coroutineScope {
        owner.configFetcher.run {
            invoke()
        }
    }
}
