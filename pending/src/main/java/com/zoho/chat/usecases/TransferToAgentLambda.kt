/*
 * Asks for the current session to be transferred to an agent, and returns early when there is no
 * session. Both outcomes clear the busy state. Success refreshes recent messages, and failure also
 * clears the loading state and reports the error.
 */
package com.zoho.chat.usecases

class TransferToAgentLambda(
    private val viewModel: ChatSessionCoordinator
) {

    suspend operator fun invoke() {
        val session = viewModel.sessionProvider.getSession() ?: return

        val transferResult = viewModel.conversationUseCase.transferToAgent(session)

        transferResult.onSuccess {
            viewModel.busyState.postValue(false)
            viewModel.syncRecentMessages()
        }.onFailure { error ->
            viewModel.localChatCleaner.loadingState.postValue(false)
            viewModel.busyState.postValue(false)
            viewModel.handleError(error)
        }
    }
}
