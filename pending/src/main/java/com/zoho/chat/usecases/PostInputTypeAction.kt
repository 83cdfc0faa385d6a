/*
 * Observer function that posts each received input type into the coordinator's inputTypeSource
 * LiveData.
 */
package com.zoho.chat.usecases

import com.zoho.im.chat.InputType

class PostInputTypeAction(
    private val viewModel: ChatSessionCoordinator
) : (InputType) -> Unit {

    override fun invoke(type: InputType) {
        viewModel.inputTypeSource.postValue(type)
    }
}
