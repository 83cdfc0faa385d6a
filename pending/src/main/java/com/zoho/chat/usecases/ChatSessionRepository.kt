/*
 * Creates, stores and caches the chat session for one app. initializeSession calls
 * requestInitiateChat, which first waits for the app's token hook and then sends an "initiate"
 * action with the locale, contact info and session variables. The response is parsed by
 * ChatApi.responseHandler and split by toSessionEntity into a session entity and its opening
 * messages. On success it sets BusinessMessaging.userId, saves the session to localDataSource and
 * the messages to newChatDataStore, and replaces cachedSession, so getSession returns it without
 * reading the database. Both a failed parse and a thrown exception come back as Result.failure.
 */
package com.zoho.chat.usecases

import com.zoho.chat.view.BusinessMessaging
import com.zoho.bm.network.RemoteDataHandler
import com.zoho.bm.util.SessionVariableUtil
import com.zoho.bm.util.ZDContactInfoUtil
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.im.chat.database.LocalChatDataSource
import com.zoho.im.chat.database.ZDGCSessionEntity
import com.zoho.im.chat.exceptions.ChatException
import com.zoho.im.chat.pojo.ZDGCSession
import com.zoho.im.chat.util.ChatApi
import com.zoho.im.chat.util.ChatHookCallback
import com.zoho.im.chat.util.ChatUtils
import retrofit2.Response
import kotlin.Result
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ChatSessionRepository(
    private val appId: String,
    private val locale: String,
    private val localDataSource: LocalChatDataSource,
    private val newChatDataStore: NewChatDataStoreInterface,
    private val remoteDataHandler: RemoteDataHandler
) {

    /**
     * Filled lazily by getSession and overwritten by initializeSession once a new session has been
     * stored.
     */
    private var cachedSession: ZDGCSessionEntity? = null

    fun getSession(): ZDGCSessionEntity? {
        // A null result from the local source leaves the cache null, so the next call queries the
        // database again.
        return cachedSession ?: localDataSource.getSessionEntity(appId).also { cachedSession = it }
    }

    suspend fun requestInitiateChat(): Response<*> {
        // Headers come from the token hook registered for this app, if any
        val tokenHookMap = suspendCoroutine { callback ->
            if (ZInternalUtil.tokenHookMap.containsKey(appId)) {
                val hook = ZInternalUtil.tokenHookMap[appId]
                // Only the wrapped continuation can resume this coroutine, so the call stays
                // suspended until the hook reports back through ChatHookCallback.
                hook!!.invoke(ChatHookCallback(callback))
            } else {
                // With no hook registered, the coroutine resumes at once with an empty map.
                callback.resume(hashMapOf<Any, Any>())
            }
        }

        val preferences = hashMapOf<String, Any>(
            "language" to locale
        )

        val contactInfo = ZDContactInfoUtil.getContactInfo(appId)
        val sessionVariableValues = SessionVariableUtil.getSessionVariableValues(appId)

        val body = hashMapOf<String, Any?>(
            "preferences" to preferences,
            "contactInfo" to contactInfo,
            "sessionVariableValues" to sessionVariableValues
        )

        // These identifiers come from remoteDataHandler, not from this repository's own appId.
        val hashMap = HashMap<String, Any>().apply {
            this["appId"] = remoteDataHandler.appId
            this["integOrgId"] = remoteDataHandler.integOrgId
            this["integOrgType"] = remoteDataHandler.integOrgType
            this["action"] = "initiate"
        }
        return remoteDataHandler.api.initiateChat(hashMap, body, tokenHookMap)
    }

    suspend fun initializeSession(): Result<ZDGCSessionEntity> {
        return try {
            val responseHandler = ChatApi.responseHandler
            val responseReceived = requestInitiateChat()
            val parsedResponse = responseHandler.parse(responseReceived)
            // A null here means parsing failed; the failure carries the parse exception, or a
            // generic ChatException when there is none.
            parsedResponse.getOrNull()?.let {
                val (session, messages) = toSessionEntity(it)
                // This is set before the inserts, so it stays set even if an insert then throws
                // and the call returns a failure.
                BusinessMessaging.userId = session.wmsId
                localDataSource.insertSession(session)
                newChatDataStore.insertMessages(messages)
                cachedSession = session
                Result.success(session)
            } ?: Result.failure(parsedResponse.exceptionOrNull() ?: ChatException("SOMETHING_WENT_WRONG", "ERROR", 0))

        } catch (exp: Exception) {
            Result.failure(exp)
        }
    }

    /**
     * Each entry in data becomes a Message tagged with the new session id and this repository's
     * appId, not sessionData.appId.
     */
    fun toSessionEntity(sessionData: ZDGCSession): Pair<ZDGCSessionEntity, ArrayList<Message>> {
        val session = ZDGCSessionEntity()
        session.sessionId = sessionData.id
        session.appId = sessionData.appId
        session.isActive = true
        session.scopeId = sessionData.scopeId
        val user = sessionData.user

        // A missing user or field gives an empty string, so type and wmsId are never null.
        session.type = (user?.get("type")?.asString) ?: ""
        session.wmsId = (user?.get("wmsId")?.asString) ?: ""

        val messages = arrayListOf<Message>()
        sessionData.data?.forEach {
            messages.add(ChatUtils.parseMessage(it, session.sessionId, appId))
        }
        return Pair(session, messages)
    }
}
