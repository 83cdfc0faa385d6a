/*
 * Forwards each received InputType into the coordinator's inputTypeSource with postValue, which
 * LiveData also accepts from background threads.
 */
package com.zoho.chat.usecases

import com.zoho.im.chat.InputType

class SecondaryInputTypeObserver(
    private val viewModel: ChatSessionCoordinator
) : (InputType) -> Unit {
    override fun invoke(p1: InputType) {
        viewModel.inputTypeSource.postValue(p1)
    }
}
