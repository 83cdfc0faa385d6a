/*
 * Reads the current session on the IO dispatcher through a LiveData and passes each emitted value,
 * which may be null, to the coordinator's onSessionUpdated.
 */
package com.zoho.chat.usecases

import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers

class SessionLoadLambda(
    private val viewModel: ChatSessionCoordinator
) {

    operator fun invoke() {
        val sessionProvider = viewModel.sessionProvider
        liveData(Dispatchers.IO) {
            emit(sessionProvider.getSession())
        }.observeForever { session ->
            viewModel.onSessionUpdated(session)
        }
    }
}
