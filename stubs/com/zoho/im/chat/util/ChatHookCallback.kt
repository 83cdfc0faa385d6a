// Stand-in for the Zoho IM chat library's token-hook answer (not served by any registry): it resumes the waiting request with its headers.
package com.zoho.im.chat.util

import com.zoho.gc.gc_base.ZDChatCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** A token becomes a bearer Authorization header; a guest goes without headers. */
class ChatHookCallback<T>(private val continuation: Continuation<T>) : ZDChatCallback.ZDTokenHook {
    @Suppress("UNCHECKED_CAST")
    override fun onTokenReceived(token: String) = continuation.resume(hashMapOf("Authorization" to "Bearer $token") as T)

    @Suppress("UNCHECKED_CAST")
    override fun goAsGuest() = continuation.resume(HashMap<String, String>() as T)
}
