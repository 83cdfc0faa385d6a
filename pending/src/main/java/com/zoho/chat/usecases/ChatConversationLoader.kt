/*
 * Loads one page of a chat session's conversation from the remote API, adding token headers that
 * come from the app's registered hook. The parsed result is returned unchanged, but on success the
 * session status is saved and the entries are turned into messages. If the first message repeats
 * the current bot layout message, it is dropped. The rest are inserted through the request queue,
 * and background downloads are queued for media not yet on disk. Downloads use unique work keyed
 * by layout id or message id, so a repeat request replaces the pending one.
 */
package com.zoho.chat.usecases

import androidx.lifecycle.MutableLiveData
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.zoho.bm.network.RemoteDataHandler
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.im.chat.database.ZDGCSessionEntity
import com.zoho.im.chat.network.ZDDownloadWorker
import com.zoho.im.chat.pojo.ZDGCConversation
import com.zoho.im.chat.util.ChatApi
import com.zoho.im.chat.util.ChatHookCallback
import com.zoho.im.chat.util.ChatUtils
import com.zoho.im.chat.ChatWorker
import com.zoho.im.chat.database.LocalChatDataSource
import com.zoho.im.chat.ChatRequestQueue
import java.io.File
import java.util.HashMap
import java.util.Hashtable
import kotlin.Result
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Handles fetching and processing of chat conversations.
 */
class ChatConversationLoader(
    val appId: String,
    val domain: String,
    val remoteDataHandler: RemoteDataHandler,
    val newChatDataStore: NewChatDataStoreInterface,
    val directoryPathForFileStorage: String,
    val workerImpl: ChatWorker,
    val requestQueue: ChatRequestQueue,
    val localDataSource: LocalChatDataSource
) {
    val ioScope = CoroutineScope(Dispatchers.IO)
    
    var pendingMessage:Message?=null
    
    /**
     * loadConversation compares this message's chat index with the first fetched message to find a
     * repeated bot layout message.
     */
    var currentMessage:Message?=null
    
    val hasMoreLiveData = MutableLiveData(true)
    val isRefreshingLiveData = MutableLiveData(false)

    /**
     * Downloads media files for the given message.
     */
    fun downloadMedia(
        message:Message
    ) {
        // Chat types other than LAYOUT and ATTACHMENT queue no download.
        when (message.chat.type) {
            "LAYOUT" -> {
                // Only IMAGE, AUDIO and VIDEO layouts download. Other layout types are skipped.
                message.layouts.forEach { layout: Layout ->
                    when (layout.type) {
                        "IMAGE", "AUDIO", "VIDEO" -> {
                            // Layout media goes in a per-app folder, named by the normalized
                            // layout id.
                            val localFile = File(directoryPathForFileStorage, message.chat.appId)
                            val fileName = ChatUtils.normalizeFileName(layout.id)
                            val file = File(localFile.absolutePath, fileName)
                            // A file already on disk queues no work, so calling this again for the
                            // same message does nothing.
                            if (!file.exists()) {
                                // The layout content is parsed as a JSON object. Its "source"
                                // entry is the URL, or null when the key is absent.
                                val layoutElement: Hashtable<*, *> = Gson().fromJson(layout.content, Hashtable::class.java)
                                val url = layoutElement.get("source") as String?

                                val saveFileWorkRequestBuilder = OneTimeWorkRequest.Builder(ZDDownloadWorker::class.java)
                                saveFileWorkRequestBuilder.setInputData(
                                    Data.Builder().run {
                                        putString("url", url)
                                        putString("fileName", fileName)
                                        putString("messageId", message.chat.messageId)
                                        putString("layoutId", layout.id)
                                        putString("downloadFor",message.chat.type)
                                        putString("appId", message.chat.appId)
                                        putString("domain",domain)
                                        build()
                                    }
                                )
                                val saveRequest = saveFileWorkRequestBuilder.build()
                                // The unique work name is the layout id with REPLACE, so a new
                                // request for the same layout cancels and replaces any pending
                                // one.
                                workerImpl.workManager
                                    .beginUniqueWork(layout.id, ExistingWorkPolicy.REPLACE, saveRequest)
                                    .enqueue()
                            }
                        }
                    }
                }
            }
            "ATTACHMENT" -> {
                val attachment = ZDAttachmentUtil.getAttachment(message)
                // Example: a storage directory "/files", appId "a1", messageId "m7" and attachment
                // name "doc.pdf" give "/files/a1/m7_doc.pdf".
                val filePath = "$directoryPathForFileStorage/${message.chat.appId}/${message.chat.messageId}_${attachment.name}"
                val file = File(filePath)
                // The attachment name comes from the message and may contain path segments. Only a
                // path whose canonical form lies under the app folder is downloaded.
                if (isInsideFolder(file, File(directoryPathForFileStorage, message.chat.appId)) && !file.exists()) {
                    val url = attachment.url
                    val saveFileWorkRequestBuilder = OneTimeWorkRequest.Builder(ZDDownloadWorker::class.java)
                    saveFileWorkRequestBuilder.setInputData(
                        Data.Builder().run {
                            putString("url", url)
                            // This uses the same file name as the path checked above.
                            putString("fileName", "${message.chat.messageId}_${attachment.name}")
                            putString("messageId", message.chat.messageId)
                            putString("downloadFor",message.chat.type)
                            putString("appId", message.chat.appId)
                            putString("domain",domain)
                            build()
                        }
                    )
                    val saveRequest = saveFileWorkRequestBuilder.build()
                    // Attachment work is keyed by message id, and no layoutId is passed to the
                    // worker.
                    workerImpl.workManager
                        .beginUniqueWork(message.chat.messageId, ExistingWorkPolicy.REPLACE, saveRequest)
                        .enqueue()
                }
            }
        }
    }

    /**
     * True only for paths strictly under the folder. The folder itself is rejected, and appending
     * the separator stops a sibling such as "a10" from passing as inside "a1".
     */
    private fun isInsideFolder(file: File, folder: File): Boolean {
        val folderPath = folder.canonicalPath
        return file.canonicalPath.startsWith(folderPath + File.separator)
    }

    /**
     * Fetches conversation from API with pagination.
     */
    suspend fun fetchConversation(
        from: Long,
        limit: Long,
        session: ZDGCSessionEntity
    ): Any? {
        // Token map from the app's registered hook, or an empty one
        val tokenMap = suspendCoroutine<HashMap<String, String>> { continuation ->
            if (ZInternalUtil.tokenHookMap.containsKey(appId)) {
                // The coroutine stays suspended until the hook's callback resumes the
                // continuation. The !! relies on the containsKey check just above.
                val hook = ZInternalUtil.tokenHookMap.get(appId)
                hook!!.invoke(ChatHookCallback(continuation))
            } else {
                // With no hook registered, the request goes out with no token entries.
                continuation.resume(HashMap())
            }
        }
        val chatParam = HashMap<String, Any>()
        chatParam.put("limit", limit)
        chatParam.put("from", from)

        val paramMap = HashMap<String, Any>()
        paramMap.put("sessionId", session.sessionId)
        // The appId here comes from remoteDataHandler, not from this class's constructor.
        paramMap.put("appId", remoteDataHandler.appId)
        paramMap.put("integOrgId", remoteDataHandler.integOrgId)
        paramMap.put("integOrgType", remoteDataHandler.integOrgType)
        paramMap.put("action", "conversation")
        // The pagination keys are merged last and do not collide with the keys above.
        paramMap.putAll(chatParam)

        // The raw API result is returned. loadConversation expects it to be a retrofit Response.
        return remoteDataHandler.api.getConversation(paramMap,tokenMap)
    }

    /**
     * Loads conversation messages with pagination.
     */
    suspend fun loadConversation(
        from: Long,
        limit: Long,
        session: ZDGCSessionEntity
    ): Result<Any?> {
        return try {
            val response = fetchConversation(from, limit, session)
            // If the result is not a Response, the cast throws, and the catch below returns it as
            // a failure.
            val result = ChatApi.responseHandler.parseResponse(response as Response<*>)
            
            if (result.isSuccess) {
                // A null payload skips saving the session and parsing, which leaves the list
                // empty.
                val data = result.getOrNull() as ZDGCConversation?
                val filteredMessages = mutableListOf<Message>()
                
                if (data != null) {
                    // The session is read from the first entry only. An empty list gives no session
                    // object.
                    val sessionObj = data.data.firstOrNull()?.get("session") as? LinkedTreeMap<*, *>
                    // A missing session or status becomes the string "null", because toString is
                    // called on a nullable value.
                    val sessionStatus = sessionObj?.get("status").toString()
                    session.status = sessionStatus
                    
                    // Save session to local database
                    localDataSource.saveSession(session)
                    
                    // Parse messages and convert to local entities
                    data!!.data.forEach { msg ->
                        val message = ChatUtils.parseMessage(msg,session.sessionId,appId)
                       // Every entry is parsed in the order received.
                       filteredMessages.add(message)
                    }
                }
                
                // Drop the first fetched message when it repeats the current bot layout message
                val firstMessageIndex = filteredMessages.firstOrNull()?.chat?.index
                // Example: a current message at index 12 and a first fetched message at index 12
                // make the first message a candidate for removal.
                val currentMsgIndex = currentMessage?.chat?.index
                
                // When both indexes are null, the comparison passes, but a null currentMessage
                // then fails the BOT check below.
                if(currentMsgIndex==firstMessageIndex){
                if (currentMessage?.actor?.type == "BOT" &&
                    currentMessage?.actor?.service == "DESK_GC_BOT" &&
                    currentMessage?.chat?.type == "LAYOUT"
                ) {

                        // True only if some layout is marked selected. A null or empty layout list
                        // gives false.
                        val messageHasSelectedMenu = if(!currentMessage?.chatLayouts.isNullOrEmpty())currentMessage?.chatLayouts?.any { layout->
                            (layout.isSelected == true)
                        } == true else false

                    // True if any layout has a null or empty value.
                    val hasEmptyLayoutItem = if(!currentMessage?.chatLayouts.isNullOrEmpty())currentMessage?.chatLayouts?.any { layout->
                        layout.value.isNullOrEmpty()
                    } == true else false


                    // A current message with ERROR status keeps its fetched copy.
                    if ((messageHasSelectedMenu || hasEmptyLayoutItem) &&
                        currentMessage?.chat?.status != "ERROR"
                    ) {
                        // Only the first message is removed, and only here.
                        filteredMessages.removeAt(0)
                    }
                }}

                // Insert messages into database
                requestQueue.scope.launch {
                    // The insert is launched on the queue's scope under key "1" and is not
                    // awaited. Downloads below may start before it finishes.
                    requestQueue.runRequest("1", { newChatDataStore.insertMessages(filteredMessages) }, {})
                }
                
         
                filteredMessages.forEach {
                    // Each kept message is checked for media to download.
                    downloadMedia(it)
                }

            }
            
            // The parse result is returned as is, success or failure. The messages themselves
            // reach the caller only through the data store.
            result
        } catch (e: Exception) {
            // Any exception, including the cast failure, becomes a failed Result instead of
            // propagating.
            Result.failure(e)
        }
    }
}
