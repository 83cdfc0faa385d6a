// Stand-in for the Zoho IM chat library's request queue (not served by any registry): requests with the same id run one after another.
package com.zoho.im.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RequestQueue(val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)) {
    private val locks = HashMap<String, Mutex>()

    fun enqueue(uniqueId: String, onRequestSuccess: suspend () -> Unit, onRequestSuspended: () -> Unit) {
        val lock = synchronized(locks) { locks.getOrPut(uniqueId) { Mutex() } }
        scope.launch {
            try {
                lock.withLock { onRequestSuccess() }
            } catch (e: Exception) {
                onRequestSuspended()
            }
        }
    }
}
