package com.zoho.chat.usecases

import androidx.lifecycle.MediatorLiveData
import com.zoho.im.chat.InputType

/**
 * Merges the two input type sources into the given LiveData.
 */
internal class InputTypeObserver(
    private val viewModel: ChatSessionCoordinator,
    private val liveData: MediatorLiveData<InputType>
) : (InputType?) -> Unit {
    
    /**
     * Only the state and source values decide the output. The argument only blocks updates when it
     * is NOTHING.
     */
    override fun invoke(inputTypeValue: InputType?) {
        // Only update when neither the new value nor the current state is NOTHING
        if (inputTypeValue != InputType.NOTHING && viewModel.inputTypeState.value != InputType.NOTHING) {
            // ENTER_INPUT only when both sources ask for it
            val hasMessages = viewModel.inputTypeSource.value != InputType.ENTER_INPUT || viewModel.inputTypeState.value != InputType.ENTER_INPUT
            // Any mixed pair, such as ENTER_INPUT with TAP_TO_CHAT, yields TAP_TO_CHAT.
            liveData.value = if (hasMessages) {
                InputType.TAP_TO_CHAT
            } else {
                InputType.ENTER_INPUT
            }
        }
    }
}
