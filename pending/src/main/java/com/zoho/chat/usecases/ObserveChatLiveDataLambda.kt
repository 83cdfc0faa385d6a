/*
 * Builds a LiveData that runs emitLiveData on the IO dispatcher, using the coordinator's
 * localChatCleaner and the session entity. Every InputType it emits is then pushed into the
 * coordinator's inputTypeState.
 */
package com.zoho.chat.usecases

import androidx.lifecycle.liveData
import com.zoho.im.chat.database.ZDGCSessionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ObserveChatLiveDataLambda(
    private val viewModel: ChatSessionCoordinator,
    private val sessionEntity: ZDGCSessionEntity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val chatStateHolder = viewModel.localChatCleaner
        val data = liveData(Dispatchers.IO) { emitLiveData(chatStateHolder, sessionEntity) }
        // The liveData builder block only starts once the LiveData has an active observer, and
        // observeForever attaches one without any lifecycle owner.
        data.observeForever(FunctionObserver(InputTypeObserver2(viewModel)))
    }
}
