/*
 * Runs the repository's session starter once each time this object is invoked.
 */
package com.zoho.answerbot.usecases

class AwaitSessionLambda(private val outer: ChatSessionRepository) {
    suspend operator fun invoke() {
        outer.sessionStarter.start()
    }
}
