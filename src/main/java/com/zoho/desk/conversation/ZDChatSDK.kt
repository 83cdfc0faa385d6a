/*
 * Clears Glide's image caches and then reports success. The disk cache is wiped on an IO coroutine
 * whose Job is kept in a shared field, while the memory cache is cleared on the caller's thread.
 * The callback runs on the main dispatcher after that disk job completes.
 */
package com.zoho.desk.conversation

import android.content.Context

import com.bumptech.glide.Glide
import com.zoho.gc.gc_base.ZDChatCallback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ZDChatSDK {

    @JvmField
    var autoDownload : Boolean = true

    private var diskCacheJob : Job? = null

    @JvmStatic
    fun clearData(botId: String, context : Context,clearDataInterface : ZDChatCallback.ZDClearDataCallback) {
        clearLocalData(context)
        // The field is read into a local so the callback waits on the job started just above.
        val diskCacheClear = diskCacheJob
        CoroutineScope(Dispatchers.Main).launch {
            diskCacheClear?.join()
            clearDataInterface.onSuccess()
        }
    }

    private fun clearLocalData(context: Context) {
        // Disk cache has to be cleared off the main thread
        diskCacheJob = CoroutineScope(Dispatchers.IO).launch {
            Glide.get(context).clearDiskCache()
        }
        try { Glide.get(context).clearMemory() }catch (e:Exception){}
    }

}
