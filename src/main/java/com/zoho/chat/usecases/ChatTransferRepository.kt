/*
 * Requests a chat transfer for a session and turns the reply into a parsed message.
 * transferToTarget calls requestTransfer, which first gets headers from the token hook registered
 * for the app id, or an empty map when there is none. It then sends the transfer with session and
 * integration query parameters. The shared handler parses the response, and a null payload or any
 * thrown exception becomes a failed Result instead of propagating.
 */
package com.zoho.chat.usecases

import com.zoho.bm.network.RemoteDataHandler
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.im.chat.database.ZDGCSessionEntity
import com.zoho.im.chat.exceptions.ChatException
import com.zoho.im.chat.util.ChatHookCallback
import com.zoho.im.chat.util.ChatUtils
import com.zoho.im.chat.util.chatResponseHandler
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ChatTransferRepository(
    private val appId: String,
    domain: String,
    newChatDataStore: NewChatDataStoreInterface,
    private val remoteDataHandler: RemoteDataHandler,
) {

    suspend fun transferToTarget(
        target: String,
        session: ZDGCSessionEntity
    ): Result<Any?> {
        return try {
            val transferResponse = requestTransfer(target = target, session = session)
            // A parse failure returns straight out of transferToTarget as a failure, without going
            // through the catch.
            val response = chatResponseHandler.parseResponse(transferResponse).getOrElse {
                return Result.failure(it)
            }

            // A successful parse that carries no payload still counts as a failure, with a generic
            // error code.
            val messageHashtable = response ?: return Result.failure(
                ChatException(
                    errorCode = "SOMETHING_WENT_WRONG",
                    errorMessage = "ERROR",
                    0
                )
            )

            val message = ChatUtils.parseMessage(messageHashtable, session.sessionId, appId)

            Result.success(message)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun transferToAgent(session: ZDGCSessionEntity): Result<Any?> {
        return transferToTarget(target = "agent", session = session)
    }

    private suspend fun requestTransfer(
        target: String,
        session: ZDGCSessionEntity
    ): Response<*> {
        // Headers come from the token hook registered for this app id, if any.
        val headers = suspendCoroutine<HashMap<String, String>> { continuation ->
            if (ZInternalUtil.tokenHookMap.containsKey(appId)) {
                // The coroutine stays suspended until the continuation wrapped in ChatHookCallback
                // is resumed.
                ZInternalUtil.tokenHookMap[appId]!!
                    .invoke(ChatHookCallback(continuation))
            } else {
                continuation.resume(HashMap())
            }
        }

        val queryParams = HashMap<String, Any?>()
        queryParams["sessionId"] = session.sessionId
        // This appId comes from remoteDataHandler, not from the constructor's appId, which is used
        // for the hook lookup and for parsing.
        queryParams["appId"] = remoteDataHandler.appId
        queryParams["integOrgId"] = remoteDataHandler.integOrgId
        queryParams["integOrgType"] = remoteDataHandler.integOrgType
        queryParams["action"] = "transfer"

        val body = HashMap<String, Any?>()
        body["to"] = target

        return remoteDataHandler.apiService.transferChat(queryParams, body, headers)
    }
}
