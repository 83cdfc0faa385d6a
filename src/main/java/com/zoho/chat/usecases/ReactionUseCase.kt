/*
 * Records a reaction on a chat message. sendReaction writes a REACTION meta entry onto the
 * message's Chat, saves it through the data store, then posts the rating to the server via
 * rateChat. rateChat first suspends until a token hook map is obtained, and sends that map along
 * with the session, app, integration and message identifiers. Any exception becomes a failed
 * Result, and the locally stored meta is not reverted in that case.
 */
package com.zoho.chat.usecases

import com.zoho.bm.network.RemoteDataHandler
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.im.chat.database.ZDGCSessionEntity
import com.zoho.im.chat.util.ChatHookCallback
import com.zoho.im.chat.util.ResponseHandler
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ReactionUseCase(
    private val appId: String,
    private val chatDataStore: NewChatDataStoreInterface,
    private val remoteDataHandler: RemoteDataHandler
) {

    suspend fun sendReaction(message: Message, rating: String, entity: ZDGCSessionEntity): Result<Any?> {
        val chat = message.chat
        setReactionMeta(rating, chat)
        chatDataStore.updateChat(chat)

        return try {
            // handleResponse turns the Response into the returned Result, and only exceptions
            // thrown by rateChat or handleResponse reach the catch.
            ResponseHandler.handleResponse(rateChat(chat.messageId, rating, entity))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun rateChat(
        messageId: String,
        rating: String,
        entity: ZDGCSessionEntity
    ): Response<*> {
        val hookMap = requestHookMap()
        return remoteDataHandler.api.giveRating(
            hashMapOf("sessionId" to entity.sessionId, "appId" to remoteDataHandler.appId, "integOrgId" to remoteDataHandler.integOrgId, "integOrgType" to remoteDataHandler.integOrgType, "messageId" to messageId, "action" to "rate"),
            hashMapOf("rating" to rating),
            hookMap
        )
    }

    // Uses the token hook registered for this app, or an empty map when none is registered.
    private suspend fun requestHookMap(): HashMap<String, Any> = suspendCoroutine { continuation ->
        val map = ZInternalUtil.tokenHookMap
        if (map.containsKey(appId)) {
            // The continuation is handed to the hook through ChatHookCallback, and the coroutine
            // stays suspended until that callback resumes it.
            map[appId]!!.invoke(ChatHookCallback(continuation))
        } else {
            continuation.resume(HashMap())
        }
    }

    companion object {
        @JvmStatic
        fun setReactionMeta(rating: String, chat: Chat) {
            // Only the exact string "down" maps to "0", while "up", "5" or any other value maps to
            // "1".
            val rate = if (rating == "down") "0" else "1"
            // Replaces any existing meta with a single-entry JSON array. For example, rating
            // "down" gives [{"name":"REACTION","value":"0"}].
            chat.meta = "[{\"name\":\"REACTION\",\"value\":\"$rate\"}]"
        }
    }
}
