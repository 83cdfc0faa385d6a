// Stand-in for the Zoho desk conversation SDK's carousel view model (not served by any registry).
package com.zoho.desk.conversation.carousel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.Message

class CarouselViewModel(val dataStore: NewChatDataStoreInterface) : ViewModel() {
    val messageLiveData = MutableLiveData<Message?>()
    val listLiveData = MutableLiveData<Any?>()

    fun loadMessage(messageId: String) = messageLiveData.postValue(dataStore.findMessage(messageId))
}
