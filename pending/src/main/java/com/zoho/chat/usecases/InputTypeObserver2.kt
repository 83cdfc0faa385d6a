/*
 * Forwards each received InputType into the coordinator's inputTypeState with postValue.
 */
package com.zoho.chat.usecases

import com.zoho.im.chat.InputType

class InputTypeObserver2(
    private val viewModel: ChatSessionCoordinator
) : (InputType) -> Unit {
    override fun invoke(p1: InputType) {
        viewModel.inputTypeState.postValue(p1)
    }
}
