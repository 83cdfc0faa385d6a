package com.zoho.gc.usecases

/**
 * ChatStartLambda: Runs the controller's session initialisation.
 */
class ChatStartLambda(private val controller: ChatController) {
    /**
     * Suspends until the controller's initSession completes.
     */
    suspend operator fun invoke() { controller.initSession() }
}
