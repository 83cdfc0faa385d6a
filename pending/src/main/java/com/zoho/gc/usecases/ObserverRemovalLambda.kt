package com.zoho.gc.usecases

/**
 * ObserverRemovalLambda: Removes an observer from the message use case's live data.
 */
class ObserverRemovalLambda(private val controller: ChatController) {
    /**
     * A new wrapper is built here, so removal depends on it equaling the registered one.
     */
    suspend operator fun invoke() { controller.messageUseCase.conversationEndedEvents.removeObserver(ObserverWrapper(ObserverRef)) }
}
