/*
 * Runs session-driven input type emission on the IO dispatcher and forwards each value into the
 * coordinator's inputTypeSource.
 */
package com.zoho.chat.usecases

import androidx.lifecycle.liveData
import com.zoho.im.chat.InputType
import kotlinx.coroutines.Dispatchers

class InputTypeLiveDataLoader(
    private val viewModel: ChatSessionCoordinator
) {
    operator fun invoke() {

        val sessionProvider =
            viewModel.sessionProvider

        // Registering with observeForever makes this LiveData active, and that is what starts its
        // block.
        liveData<InputType>(Dispatchers.IO) {
            SessionFlowEmitter(sessionProvider).invoke(this)
        }
            .observeForever(
                PostInputTypeAction(viewModel)
            )
    }
}
