/*
 * Computes the config's input types on the IO dispatcher in a liveData builder, run with
 * localChatCleaner as receiver, and passes each emitted value to owner.collectSession via
 * observeForever.
 */
package com.zoho.chat.usecases

import androidx.lifecycle.liveData
import com.zoho.im.chat.pojo.ZDConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class LoadConfigCoroutine(val owner: ChatSessionCoordinator, val config: ZDConfig) {
    operator fun invoke(scope: CoroutineScope) {
        owner.localChatCleaner.run {
            liveData(Dispatchers.IO) {
                emit(ChatMultiProvider.getInputTypes(config))
            }
        }.observeForever {
            owner.collectSession(it)
        }
    }
}
