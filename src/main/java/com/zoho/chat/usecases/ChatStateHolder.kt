/*
 * Holds the app id, the chat data store and the shared inputEnabled flag that the use cases read
 * and post to.
 */
package com.zoho.chat.usecases

import androidx.lifecycle.MutableLiveData
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.im.chat.database.LocalChatDataSource

class ChatStateHolder(
    val appId: String,
    localDataSource: LocalChatDataSource,
    val newChatDataStore: NewChatDataStoreInterface
) {

    val inputEnabled = MutableLiveData(true)
}
