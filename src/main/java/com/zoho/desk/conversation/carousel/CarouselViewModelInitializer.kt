/*
 * Builds the CarouselViewModel for a VideoCarouselFragment, scoped to that fragment, using its
 * dataStoreLazy value cast to ChatViewModelStore.
 */
package com.zoho.desk.conversation.carousel

import androidx.lifecycle.ViewModelProvider

import com.zoho.desk.conversation.chat.view.ChatViewModelStore

class CarouselViewModelInitializer(private val owner: VideoCarouselFragment): ()-> CarouselViewModel{
    override fun invoke(): CarouselViewModel =
        ViewModelProvider(
            owner,
            owner.dataStoreLazy.value as ChatViewModelStore
        )[CarouselViewModel::class.java]
}
