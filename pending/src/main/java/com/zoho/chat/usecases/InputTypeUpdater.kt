/*
 * Merges an incoming input type into inputTypeLiveData, using the coordinator's inputTypeSource
 * and inputTypeState to decide what is shown.
 */
package com.zoho.chat.usecases

import androidx.lifecycle.MediatorLiveData
import com.zoho.im.chat.InputType

internal class InputTypeUpdater(
    private val chatViewModel: ChatSessionCoordinator,
    private val inputTypeLiveData: MediatorLiveData<InputType>
) : (InputType) -> Unit {
    override operator fun invoke(inputType: InputType) {
        // If either value is NOTHING, nothing is posted and the LiveData keeps its previous value.
        if (chatViewModel.inputTypeSource.value != InputType.NOTHING && inputType != InputType.NOTHING) {
            // The incoming value only acts as a gate. For example, source ENTER_INPUT with state
            // TAP_TO_CHAT yields TAP_TO_CHAT.
            inputTypeLiveData.value = if (chatViewModel.inputTypeSource.value == InputType.ENTER_INPUT && chatViewModel.inputTypeState.value == InputType.ENTER_INPUT) {
                InputType.ENTER_INPUT
            } else {
                InputType.TAP_TO_CHAT
            }
        }
    }
}
