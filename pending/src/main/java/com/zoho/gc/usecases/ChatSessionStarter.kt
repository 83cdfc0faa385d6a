/*
 * Starts one chat session per app and caches it. startSession first waits for the app's optional
 * token hook to supply extra data. createSession then sends the app's session variables and that
 * data through initiateChat. It turns the response into a session entity plus parsed messages,
 * stores the entity in session and posts it to sessionLiveData. startSession then persists both on
 * scope. remoteDataHandler must be assigned before startSession runs, and a non-null session makes
 * later calls return early.
 */
package com.zoho.gc.usecases

import androidx.lifecycle.MutableLiveData
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.gc.ZohoGC
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.gc.network.ZDGCNewRemoteDataHandler
import com.zoho.im.chat.database.LocalChatDataSource
import com.zoho.im.chat.database.ZDGCSessionEntity
import com.zoho.im.chat.exceptions.ChatException
import com.zoho.im.chat.util.ChatApi
import com.zoho.im.chat.util.ChatHookCallback
import com.zoho.im.chat.util.ChatUtils
import com.zoho.im.chat.SessionLoaded
import com.zoho.im.chat.ChatSessionState
import com.zoho.gc.util.SessionVariableStore
import java.util.ArrayList
import java.util.HashMap
import java.util.Hashtable
import kotlin.Result
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * ChatSessionStarter: Starts a chat session.
 * Resolves token hook data, calls initiateChat and stores the resulting session entity.
 */
class ChatSessionStarter(val appId: String, val localDataSource: LocalChatDataSource, var sessionId: String, val newChatDataStore: NewChatDataStoreInterface, integOrgId: String, val queryParamMap: HashMap<String, Any?>, private val ioDispatcher: CoroutineContext) {

    /**
     * Set only after a successful createSession; while it is non-null, startSession does nothing.
     */
    var session: ZDGCSessionEntity? = null
    lateinit var remoteDataHandler: ZDGCNewRemoteDataHandler

    //Coroutine Scope
    val scope = CoroutineScope(ioDispatcher)

    val sessionLiveData = MutableLiveData(ChatSessionState())

    /**
     * Starts a session unless one is already loaded.
     */
    suspend fun startSession() {
        if (session != null) return
        
        // Suspends until the hook registered for appId resumes the continuation through
        // ChatHookCallback; if no hook is registered, it resumes at once with an empty map.
        val optionalData = suspendCoroutine<HashMap<String, Any>> { cont ->
            if (ZInternalUtil.tokenHookMap
                    .containsKey(appId)
            ) ZInternalUtil.tokenHookMap[appId]!!.invoke(
                ChatHookCallback(cont)
            ) else cont.resume(HashMap())
        }
        // A failed Result ends the call quietly: nothing is persisted and session stays null, so a
        // later call tries again.
        val chatSession = createSession(appId, optionalData).getOrNull() ?: return
        //Persist Session entity and messages
        scope.launch(ioDispatcher) {
            localDataSource.saveSessionEntity(chatSession.first)
        }
        scope.launch(ioDispatcher) {
            localDataSource.saveSessionData(chatSession.second, chatSession.first.sessionId)
        }
    }

    suspend fun createSession(appId: String, optionalTokenMap: HashMap<String, Any>): Result<Pair<ZDGCSessionEntity, ArrayList<Hashtable<*, *>>>> {
        val additionalData = HashMap<String, Any>()
        val sessionVariables = SessionVariableStore.sessionVariables
        // Apps with no stored session variables send an empty list under sessionVariableValues.
        val sessionVariableList = if (sessionVariables.containsKey(appId)) {
            sessionVariables[appId] ?: ArrayList<Any>()
        } else {
            ArrayList<Any>()
        }
        additionalData["sessionVariableValues"] = sessionVariableList as Any

        ZohoGC.enableLog(true)
        return try {
            val responseHandler = ChatApi.responseHandler
            // Reads the lateinit remoteDataHandler, which throws if it was never assigned; that
            // exception is caught below and returned as a failure.
            val response = remoteDataHandler.networkInterface.initiateChat(queryParamMap, additionalData, optionalTokenMap)
            val session = responseHandler.handleResponse(response)
            // A response that carries no entity becomes a ChatException failure with code 0.
            val sessionEntity = session.getOrNull()?.let {
                it
            } ?: return Result.failure(
                ChatException(
                    "SOMETHING_WENT_WRONG",
                    "ERROR",
                    0
                )
            )
            val zdgcSessionEntity = ZDGCSessionEntity().apply {
                // Uses id when it is non-empty, otherwise falls back to sessionId; for example, id
                // "" with sessionId "s1" gives "s1".
                this.sessionId = sessionEntity.id.ifEmpty {
                    sessionEntity.sessionId
                }
                this.appId = appId
                sessionActive = true
                scopeId = sessionEntity.scopeId
                type = sessionEntity.user?.get("type")?.asString ?: ""
                wmsId = sessionEntity.user?.get("wmsId")?.asString ?: ""
            }
            // Also updates this class's sessionId, which the message parsing below uses.
            sessionId = sessionEntity.id.ifEmpty {
                sessionEntity.sessionId
            }

            val messages = ArrayList<Hashtable<*, *>>()
            sessionEntity.data?.forEach {
                messages.add(ChatUtils.parseMessage(it, sessionId, appId))
            }
            this.session = zdgcSessionEntity
            sessionLiveData.postValue(SessionLoaded(zdgcSessionEntity))
            Result.success(Pair(zdgcSessionEntity, messages))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
