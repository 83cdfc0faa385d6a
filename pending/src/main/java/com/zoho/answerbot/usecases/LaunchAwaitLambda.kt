/*
 * Starts the session-start call as an async task in the given scope and returns without awaiting
 * it.
 */
package com.zoho.answerbot.usecases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LaunchAwaitLambda(private val outer: ChatSessionRepository) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.async { AwaitSessionLambda(outer)() }
    }
}
