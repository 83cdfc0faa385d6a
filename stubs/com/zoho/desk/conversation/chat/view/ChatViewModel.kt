// Stand-in for the Zoho desk conversation SDK's view-model factory over a message store (not served by any registry).
package com.zoho.desk.conversation.chat.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zoho.desk.conversation.carousel.CarouselViewModel
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface

abstract class ChatViewModelStore : ViewModelProvider.Factory

class ChatViewModel(private val dataStore: NewChatDataStoreInterface) : ChatViewModelStore() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CarouselViewModel(dataStore) as T
}
