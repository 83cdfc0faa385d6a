package com.zoho.gc.usecases

import androidx.lifecycle.MutableLiveData

import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatInterface
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.gc_base.ZohoNetworkProvider
import com.zoho.gc.network.ChatApiClient
import com.zoho.gc.network.InfoRemoteDataHandler
import com.zoho.gc.network.ZDGCNewNetworkInterface
import com.zoho.im.chat.ChatSessionState
import com.zoho.im.chat.ChatWorker
import com.zoho.im.chat.SessionLoaded
import com.zoho.im.chat.database.LocalChatDataSource
import com.zoho.im.chat.exceptions.ChatException
import com.zoho.im.chat.exceptions.ChatFailureException
import com.zoho.im.chat.network.BaseUrlInterceptor
import com.zoho.im.chat.network.ChatNetworkSetup
import com.zoho.im.chat.usecase.ChatActionUseCase
import com.zoho.im.chat.util.ChatUtils

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ChatController(
    val appId: String,
    locale: String,
    domain: String,
    val isBot: Boolean,
    integOrgId: String,
    infoRemoteDataHandler: InfoRemoteDataHandler,
    private val chatLocalDataSource: ZDChatInterface,
    private val newChatDataStore: NewChatDataStoreInterface,
    private val localDataSource: LocalChatDataSource,
    sessionId: String,
    private val directoryPathForFileStorage: String,
    val ioDispatcher: CoroutineContext,
    private val mainDispatcher: CoroutineContext,
     workerImpl: ChatWorker
) {

    private val orgId = integOrgId
    val jobMap = HashMap<String, Job>()

    init {
        ChatNetworkSetup()
    }



    /**
     * Uses domain as the Retrofit base URL and also passes it to BaseUrlInterceptor.
     */
    private val network = Retrofit.Builder()
        .baseUrl(domain)
        .addConverterFactory(GsonConverterFactory.create())
        .client(
            ZohoNetworkProvider.getClientBuilder()
                .addInterceptor(BaseUrlInterceptor(domain))
                .build()
        )
        .build().create(ZDGCNewNetworkInterface::class.java)

    private val networkRepository = ChatApiClient(network)

    val coroutineScope = CoroutineScope(mainDispatcher)

    private val chatLiveData = MutableLiveData<Any>()

    val sessionLiveData = MutableLiveData<Any>()

    private val infoUseCase = ChatInfoUseCase(appId, locale, domain, isBot,
        integOrgId, infoRemoteDataHandler, chatLocalDataSource, ioDispatcher)

    private val sessionUseCase = ChatSessionStarter(appId, localDataSource, sessionId, newChatDataStore,
        integOrgId, buildRequestParams(), ioDispatcher)

    private val messageUseCase = GcChatUseCase(appId, sessionId, networkRepository,
        newChatDataStore, buildRequestParams(), directoryPathForFileStorage, ioDispatcher)

    private val fetchMessagesUseCase = SkipChatUseCase(appId, sessionId, ioDispatcher,
        networkRepository, newChatDataStore, buildRequestParams())

    private val messageStatusUseCase  = MessageStatusUseCase(appId, sessionId, orgId, networkRepository,
        newChatDataStore)

    private val messageHandler = MessageHandler(domain, directoryPathForFileStorage, ioDispatcher, workerImpl)

    private val actionUseCase = ChatActionUseCase(newChatDataStore)

    val resultLiveData = MutableLiveData<Any>()



    private fun buildRequestParams() : HashMap<String, Any?> {
        // Property initializers run in declaration order and call this function, so orgId must
        // stay declared above them. Each call returns a new map: "botId" for bots, "flowId"
        // otherwise, with "orgId" in both.
        return if (isBot) hashMapOf("botId" to  appId, "orgId" to orgId) else hashMapOf("flowId" to  appId, "orgId" to orgId)
    }


    /**
     * Removes every stored trace of this app, resets the in-memory session and current message,
     * then calls initSession. Sessions are deleted before the session is nulled, so initSession
     * cannot reload the old one.
     */
    private suspend fun clearAppData() {
        CoroutineScope(mainDispatcher).launch {
            chatLiveData.value = null
        }
        newChatDataStore.deleteApp(appId)
        chatLocalDataSource.delete(appId)
        ChatUtils.clearBotDataAt(appId, directoryPathForFileStorage)
        localDataSource.deleteAppData(appId)
        localDataSource.deleteSessions(appId)
        sessionUseCase.session = null
        sessionUseCase.sessionLiveData.postValue(ChatSessionState())
        messageUseCase.currentMessage = null
        initSession()
    }


    suspend fun submitMessage(message: Message) {
        // On success, each returned message is passed to messageHandler in order. Failures go to
        // handleError.
        messageUseCase.submitMessage(message).onFailure {
            handleError(it)
        }.onSuccess {
            it.forEach { message ->
                messageHandler.handleMessage(message)
            }
        }
    }

    private fun handleError(it: Throwable) {
        if (it is ChatException) {
            // Authorization rejected: wipe the stored data and start over
            if (it.code == 403 || it.code == 401) {
                // handleError is not suspending, so the wipe is launched on the IO dispatcher and
                // is not awaited.
                CoroutineScope(ioDispatcher).launch {
                    clearAppData()
                }
            }
        } else if (it is ChatFailureException) {

        }
    }

    suspend fun initSession() {
        // The in-memory session wins; the local store is read only when none is held yet.
        sessionUseCase.session = sessionUseCase.session ?: sessionUseCase.localDataSource.getSession(sessionUseCase.appId)
        // Posts null when no session exists, so observers see a cleared state.
        sessionUseCase.sessionLiveData.postValue(sessionUseCase.session?.let { SessionLoaded(it) })
        CoroutineScope(ioDispatcher).launch {
            infoUseCase.loadServerInfo()
        }
        CoroutineScope(mainDispatcher).launch {
            messageUseCase.loadChat()
        }
    }

    suspend fun handleAction(action : ZDChatAction) {
        //check message is there or not otherwise complete
        val message = newChatDataStore.findMessage(action.messageId) ?: return
        when(action) {
            is ZDChatAction.ButtonSelection -> {
                actionUseCase.handleButtonSelection(message, action)
            }
            is ZDChatAction.SubmitAction -> {
                submitMessage(message)
            }
            is ZDChatAction.SkipMessage -> {
                fetchMessages(message)
            }
            is ZDChatAction.UserInput -> {
                actionUseCase.handleUserInput(message, action)
            }
            is ZDChatAction.StopUpload -> {
                val messageId = message.chat.messageId
                // Acts only when a job is tracked for this message id; its status is then reset to
                // an empty string.
                if(jobMap.containsKey(messageId)) {
                    jobMap[messageId]?.cancel()
                    jobMap.remove(messageId)
                    messageStatusUseCase.updateStatus(message, "")
                }
            }
            is ZDChatAction.ReSubmitAction -> {
                // A skipped message is fetched again rather than resent.
                if (ZDSkipUtil.isSkipped(message)) {
                    fetchMessages(message)
                    return
                }
                messageUseCase.prepareAndSend(message)
                    .onFailure {
                        handleError(it)
                    }
            }
            is ZDChatAction.DeleteFailedMessage -> {
                val chat = message.chat
                CoroutineScope(ioDispatcher).launch {
                    // Falls back to previewId when messageId is null or empty.
                    newChatDataStore.deleteMessage(chat.chatId, mapOf("messageId" to if (chat.messageId.isNullOrEmpty()) chat.previewId else chat.messageId))
                }
            }

        }
    }

    suspend fun fetchMessages(message: Message) {

        fetchMessagesUseCase.skipChat(message).onFailure {
            handleError(it)
        }.onSuccess {
            it.forEach { message ->
                messageHandler.handleMessage(message)
            }
        }
    }
}
