package com.zoho.chat.usecases

import com.zoho.bm.network.RemoteDataHandler
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.im.chat.database.ZDGCSessionEntity
import com.zoho.im.chat.util.ChatHookCallback
import com.zoho.im.chat.util.ResponseHandler
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SkipChatUseCase(
    private val appId: String,
    private val chatDataStore: NewChatDataStoreInterface,
    private val remoteDataHandler: RemoteDataHandler,
) {

    /**
     * Marks the chat as skipped locally before the request. Any failure, whether an error response
     * or an exception from the store, hook or request, rewrites the message as an error.
     */
    suspend fun skipMessage(message: Message, entity: ZDGCSessionEntity): Result<Unit> {
        return try {
            val chat = message.chat
            // Replaces the whole meta string, so any earlier meta entries are lost.
            chat.meta = "[{\"name\":\"GC_SKIPPED\",\"value\":\"true\"}]"
            chat.status = ""
            chatDataStore.updateChat(chat)

            val response = sendSkipRequest(message.chat.messageId, entity)
            val result = ResponseHandler.handleResponse(response)

            if (result.isFailure) {
                markAsFailed(message)
                // handleResponse reported failure, so exceptionOrNull is non-null here.
                Result.failure(result.exceptionOrNull()!!)
            } else {
                Result.success(Unit)
            }
        } catch (e: Exception) {
            markAsFailed(message)
            Result.failure(e)
        }
    }

    suspend fun sendSkipRequest(
        messageId: String,
        entity: ZDGCSessionEntity
    ): Response<*> {
        val hookMap = requestHookMap()
        return remoteDataHandler.api.skipChat(
            hashMapOf("sessionId" to entity.sessionId, "appId" to remoteDataHandler.appId, "integOrgId" to remoteDataHandler.integOrgId, "integOrgType" to remoteDataHandler.integOrgType, "messageId" to messageId, "action" to "skip"),
            hookMap
        )
    }

    // Uses the token hook registered for this app, or an empty map when none is registered.
    private suspend fun requestHookMap(): HashMap<String, Any> = suspendCoroutine { continuation ->
        val map = ZInternalUtil.tokenHookMap
        if (map.containsKey(appId)) {
            map[appId]!!.invoke(ChatHookCallback(continuation))
        } else {
            continuation.resume(HashMap())
        }
    }

    private fun markAsFailed(message: Message) {
        message.chat.apply {
            status = "ERROR"
            this.message = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SOMETHING_WENT_WRONG)
        }
        // Stores the whole message with the ERROR status and the rendered label, not just the
        // chat.
        chatDataStore.insertMessage(message)
    }
}
