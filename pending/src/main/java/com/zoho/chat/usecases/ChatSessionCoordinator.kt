/*
 * Coordinates one chat session for an app: it restores a stored session or fetches the config and
 * opens a new one, wires the messenger callbacks, starts message syncing and routes user actions
 * to the matching use case. The results go out through shared LiveData fields. sessionState
 * carries the session events, loadingState and busyState track progress, and the input-type
 * mediator merges two input sources. Call initializeChat first, since it decides whether a session
 * already exists. openSession is then reached from the default-bot config path or from
 * fetchChatDetails. Every failed Result is funnelled through handleError, which either closes the
 * session on a 403 or posts a SessionError.
 */
package com.zoho.chat.usecases

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zoho.bm.network.RemoteDataHandler
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatDb
import com.zoho.desk.conversation.chat.database.ZDChatInterface
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDSubmitTicketUtil
import com.zoho.im.chat.ChatCoroutineScope
import com.zoho.im.chat.ChatWorker
import com.zoho.im.chat.ConfigLoaded
import com.zoho.im.chat.InputType
import com.zoho.im.chat.SessionError
import com.zoho.im.chat.SessionLaunchConversation
import com.zoho.im.chat.SessionLaunchError
import com.zoho.im.chat.SessionLaunchSuccess
import com.zoho.im.chat.SessionLoaded
import com.zoho.im.chat.database.LocalChatDataSource
import com.zoho.im.chat.database.ZDGCSessionEntity
import com.zoho.im.chat.exceptions.ChatException
import com.zoho.im.chat.exceptions.ChatException2
import com.zoho.im.chat.usecase.ChatActionUseCase
import com.zoho.messenger.api.ZohoMessenger
import java.net.UnknownHostException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * ioDispatcher and mainDispatcher are used to start many background jobs in a new CoroutineScope
 * each time, so those jobs are not cancelled by anything this class owns.
 */
class ChatSessionCoordinator(
    remoteDataHandler: RemoteDataHandler,
    imRemoteDataHandler: RemoteDataHandler,
    newChatDataStore: NewChatDataStoreInterface,
    db: ZDChatDb,
    chatLocalDataSource: ZDChatInterface,
    workerImpl: ChatWorker,
    localDataSource: LocalChatDataSource,
    val appId: String,
    locale: String,
    domain: String,
    directoryPathForFileStorage: String,
    val ioDispatcher: CoroutineContext,
    val mainDispatcher: CoroutineContext,
) {

    val storageDirectory: String = directoryPathForFileStorage
    val chatDataStore: NewChatDataStoreInterface = newChatDataStore
    val localDataSource: LocalChatDataSource = localDataSource
    val chatLocalDataSource: ZDChatInterface = chatLocalDataSource

    /**
     * Keyed by the chat messageId of a message; discardMessage cancels a running job and removes
     * its entry.
     */
    val messageJobs: HashMap<String, Job> = hashMapOf()
    /**
     * CoroutineScope creates its own Job here; launches on this scope swap the dispatcher but keep
     * that Job.
     */
    val ioScope = CoroutineScope(ioDispatcher)

    /**
     * Typed as Any because it carries SessionLoaded, ConfigLoaded, SessionError,
     * SessionLaunchConversation, SessionLaunchSuccess or SessionLaunchError, so observers must
     * check the type.
     */
    val sessionState: MutableLiveData<Any> = MutableLiveData()
    val inputTypeState: MutableLiveData<InputType> = MutableLiveData(InputType.NOTHING)

    /**
     * Both this and inputTypeState start at NOTHING and feed inputTypeMediator through the
     * observers added in init.
     */
    val inputTypeSource: MutableLiveData<InputType> = MutableLiveData(InputType.NOTHING)
    val inputTypeMediator = MediatorLiveData<InputType>()

    // Shared by the message sender and the conversation loader
    private val chatScope = ChatCoroutineScope(SupervisorJob())

    /**
     * Posted true only before openSession on the default-bot path, and posted false once a session
     * or config is loaded or an error is posted.
     */
    val loadingState = MutableLiveData<Boolean>()
    val statusState = MutableLiveData<Any?>()
    val busyState = MutableLiveData(false)

    val configFetcher = LabelRepository(appId, locale, domain, localDataSource, remoteDataHandler, imRemoteDataHandler, chatLocalDataSource)

    val localChatCleaner = ChatStateHolder(appId, localDataSource, newChatDataStore)
    val sessionProvider = ChatSessionRepository(appId, locale, localDataSource, newChatDataStore, remoteDataHandler)
    /**
     * Each callback below posts its outcome to sessionState and, except when initSuccess falls
     * through to syncing, clears busyState.
     */
    val messengerRegistry = SessionState(
        appId, domain, localDataSource,
        callback = object : SessionState.MessengerCallback {
            override fun initError(error: Throwable) {
                sessionState.postValue(SessionError(error))
                // An init error also clears statusState, so a status shown before it is dropped.
                statusState.postValue(null)
                busyState.postValue(false)
            }

            override fun launchConversation(entity: ZDGCSessionEntity) {
                sessionState.postValue(SessionLaunchConversation(entity))
                busyState.postValue(false)
            }

            override fun initSuccess(entity: ZDGCSessionEntity) {
                // When the registry is already resolved, only success is reported; otherwise
                // messages and the conversation are synced and busyState is left unchanged.
                CoroutineScope(mainDispatcher).launch {
                    if (messengerRegistry.isResolved) {
                        sessionState.postValue(SessionLaunchSuccess(entity))
                        busyState.postValue(false)
                        return@launch
                    }
                    messageSender.syncMessages(entity)
                    messageSyncer.syncConversation(entity)
                }
            }

            override fun initFailure() {
                sessionState.postValue(SessionLaunchError)
                busyState.postValue(false)
            }
        }
    )
    /**
     * The initSuccess callback above reads messageSender and messageSyncer, which Kotlin assigns
     * in declaration order after messengerRegistry, so that callback must only run once
     * construction has finished.
     */
    val messageSender = ChatMessageUseCase(appId, domain, newChatDataStore, remoteDataHandler, chatScope, directoryPathForFileStorage, db)
    val syncUseCase = SkipChatUseCase(appId, newChatDataStore, remoteDataHandler)
    val messageSyncer = ChatConversationLoader(appId, domain, remoteDataHandler, newChatDataStore, directoryPathForFileStorage, workerImpl, chatScope, localDataSource)
    val conversationUseCase = ChatTransferRepository(appId, domain, newChatDataStore, remoteDataHandler)
    val messageUpdater = AttachmentUseCase(appId, newChatDataStore, remoteDataHandler)
    val messageUploadHandler = ReactionUseCase(appId, newChatDataStore, remoteDataHandler)
    val conversationCloser = ConversationCloser(appId, locale, newChatDataStore, remoteDataHandler)
    val actionHandler = ChatActionUseCase(newChatDataStore)
    init {
        // Each observer gets this coordinator and the mediator, so it can read the coordinator's
        // state and set the merged value.
        inputTypeMediator.addSource(inputTypeSource, InputTypeObserver(this, inputTypeMediator)::observe)
        inputTypeMediator.addSource(inputTypeState, InputTypeUpdater(this, inputTypeMediator)::onChanged)
    }

    /**
     * Does nothing for a message without a tracked job; otherwise it cancels the job and resets
     * the message's input layout value to an empty string.
     */
    suspend fun discardMessage(message: Message) {
        val key = message.chat.messageId
        if (key in messageJobs) {
            messageJobs[key]?.cancel()
            messageJobs.remove(key)
            messageUpdater.updateInputLayoutValue(message, "")
        }
    }

    /**
     * Returns an empty list both when there is no session and when the store has no list for it.
     */
    suspend fun getConversationList(): List<Message> {
        val session = sessionProvider.getSession() ?: return emptyList()
        val result = messageSyncer.chatDataStore.getMessageList(session.sessionId, messageSyncer.appId)
        return result ?: emptyList()
    }

    suspend fun getConversationDescription(): String {
        val description = ZDSubmitTicketUtil.getDescription(getConversationList())
        return description
    }

    /**
     * On success it posts SessionLoaded and ends loading first, then starts the cleaner and
     * loadSession on the main dispatcher, transfers to an agent, registers a MessageHandler for
     * the session's userId and starts both syncs.
     */
    suspend fun openSession() {
        val sessionResult = sessionProvider.createSession()
        sessionResult.onSuccess { session ->
            sessionState.postValue(SessionLoaded(session))
            loadingState.postValue(false)
            CoroutineScope(mainDispatcher).launch {
                localChatCleaner.openSession(session)
            }
            CoroutineScope(mainDispatcher).launch {
                sessionProvider.loadSession()
            }
            messengerRegistry.transferToAgent(session)
            MessageHandler(messengerRegistry, session, onMessageReceived = object : MessageHandler.MessageLauncher {
                override fun launchConversation(session: ZDGCSessionEntity) {
                    sessionState.postValue(SessionLaunchConversation(session))
                    busyState.postValue(false)
                }
            }).also {
                ZohoMessenger.setMessageHandler(session.userId, it)
            }
            messageSender.syncMessages(session)
            messageSyncer.syncConversation(session)
        }.onFailure { e ->
            handleError(e)
        }
    }

    /**
     * Two paths: a stored session is restored at once, while no session leads to a config fetch
     * that may open a new one.
     */
    suspend fun initializeChat() {
        val session = sessionProvider.getSession()
        if (session != null) {
            sessionState.postValue(SessionLoaded(session))
            // Restoring runs the cleaner's initializeChat on the IO dispatcher, whereas
            // openSession runs the cleaner on the main dispatcher.
            CoroutineScope(ioDispatcher).launch {
                localChatCleaner.initializeChat()
            }
            CoroutineScope(mainDispatcher).launch {
                sessionProvider.loadSession()
            }
            messengerRegistry.transferToAgent(session)
            MessageHandler(messengerRegistry, session, onMessageReceived = object : MessageHandler.MessageLauncher {
                override fun launchConversation(session: ZDGCSessionEntity) {
                    sessionState.postValue(SessionLaunchConversation(session))
                    busyState.postValue(false)
                }
            }).also {
                ZohoMessenger.setMessageHandler(session.userId, it)
            }
            messageSender.syncMessages(session)
            messageSyncer.syncConversation(session)
            // Only the restore path refreshes the chat config and session through
            // conversationUseCase.
            CoroutineScope(ioDispatcher).launch {
                conversationUseCase.getChatConfig()
            }
            CoroutineScope(mainDispatcher).launch {
                conversationUseCase.fetchSession()
            }
            return
        }
        // Reached only when no session is stored.
        val configResult = configFetcher.fetchConfig()
        val config = configResult.getOrNull()
        if (configResult.isFailure) {
            handleError(configResult.exceptionOrNull()!!)
            return
        }
        // A successful fetch with a null config returns without posting anything and without
        // updating labels.
        if (config == null) return
        // With a default bot the session opens at once behind loadingState true; without one the
        // config is handed to observers so they can show it before a session exists.
        if (config.isDefaultBotPresent()) {
            loadingState.postValue(true)
            openSession()
        } else {
            sessionState.postValue(ConfigLoaded(config))
            loadingState.postValue(false)
        }
        // Labels are updated after either branch, using the config that was just fetched.
        ioScope.launch(mainDispatcher) { configFetcher.updateLabels(config) }
    }

    fun handleError(e: Throwable) {
        // A ChatException with code 403 closes the stored session, if any, on the IO dispatcher.
        // Any other error except ChatException2 is posted as a session error and ends loading.
        if (e is ChatException && e.code == 403) {
            // On a 403 nothing is posted to sessionState and loadingState is not changed; only the
            // stored session is closed in the background.
            val session = sessionProvider.getSession()
            if (session != null) {
                CoroutineScope(ioDispatcher).launch {
                    localChatCleaner.closeSession(session)
                }
            }
        } else if (e !is ChatException2) {
            e is UnknownHostException
            sessionState.postValue(SessionError(e))
            loadingState.postValue(false)
        }
    }

    /**
     * Does nothing without a session; on success the fetched messages are left to the loader, and
     * only a failure is reported.
     */
    suspend fun syncMessages(fromIndex: Long, toIndex: Long) {
        val session = sessionProvider.getSession() ?: return
        val result = messageSyncer.fetchConversation(fromIndex, toIndex, session)
        if (result.isFailure) {
            handleError(result.exceptionOrNull()!!)
        }
    }

    suspend fun syncRecentMessages() {
        // Fetches the range 0 to 5 only while the registry reports the conversation as not yet
        // synced.
        if (!messengerRegistry.isConversationSync) {
            syncMessages(0, 5)
        }
    }

    /**
     * value is sent as a reaction on message through messageUploadHandler; RateArticle uses this
     * to send its rating.
     */
    suspend fun sendMessage(message: Message, value: String) {
        val session = sessionProvider.getSession() ?: return
        val result = messageUploadHandler.sendReaction(message, value, session)
        if (result.isFailure) {
            handleError(result.exceptionOrNull()!!)
        }
    }

    suspend fun handleAction(action: ZDChatAction) {
        // An action whose messageId matches no stored message is ignored.
        val message = chatDataStore.findMessage(action.messageId) ?: return
        when (action) {
            is ZDChatAction.ButtonSelection -> {
                actionHandler.onButtonSelected(message, action)
            }
            is ZDChatAction.UserInput -> {
                actionHandler.onUserInput(message, action)
            }
            is ZDChatAction.SkipMessage -> {
                val session = sessionProvider.getSession()
                if (session != null) {
                    // The skip runs in the background, so its outcome never reaches handleError.
                    ioScope.launch(ioDispatcher) {
                        syncUseCase.skipChat(message, session)
                    }
                }
            }
            is ZDChatAction.SyncMessage -> {
                // The start index is 50 before action.from, clamped to at least 1: a from of 120
                // gives 70, and a from of 30 gives -20, which becomes 1; the second argument stays
                // 50 in both cases.
                val fromIndex = (action.from - 50L).let {
                    if (it <= 0L) 1L else it
                }
                syncMessages(fromIndex, 50)
            }
            is ZDChatAction.RateArticle -> sendMessage(message, action.rating)
            is ZDChatAction.DeleteFailedMessage -> {
                val chat = message.chat
                // The delete runs on the IO dispatcher with false as its third argument, and the
                // caller does not wait for it.
                CoroutineScope(ioDispatcher).launch {
                    chatLocalDataSource.deleteChat(message, chat, false)
                }
            }
            is ZDChatAction.SubmitAction -> {
                val session = sessionProvider.getSession()
                if (session != null) {
                    val result = messageSender.sendMessage(message, session)
                    // A recent sync follows only when the send returns a non-null message.
                    result.onSuccess { sentMessage ->
                        if (sentMessage != null) {
                            syncRecentMessages()
                        }
                    }.onFailure { e ->
                        handleError(e)
                    }
                }
            }
            is ZDChatAction.ReSubmitAction -> {
                // A message already marked as skipped is skipped again; any other message is
                // prepared and sent anew.
                if (ZDSkipUtil.isSkipped(message)) {
                    val session = sessionProvider.getSession()
                    if (session != null) {
                        ioScope.launch(ioDispatcher) {
                            syncUseCase.skipChat(message, session)
                        }
                    }
                } else {
                    val session = sessionProvider.getSession()
                    if (session != null) {
                        val result = messageSender.prepareAndSend(message, session)
                        result.onSuccess { sentMessage ->
                            if (sentMessage != null) {
                                syncRecentMessages()
                            }
                        }.onFailure { e ->
                            handleError(e)
                        }
                    }
                }
            }
            is ZDChatAction.StopUpload -> discardMessage(message)
            else -> {}
        }
    }

    /**
     * A missing session is opened first; if openSession fails, the second lookup is still null and
     * the method returns after handleError has run.
     */
    suspend fun fetchChatDetails(simpleUniqueId: String) {
        if (sessionProvider.getSession() == null) {
            openSession()
        }
        val session = sessionProvider.getSession() ?: return
        val result = messageSender.fetchChatDetails(simpleUniqueId, session)
        result.onSuccess { sentMessage ->
            if (sentMessage != null) {
                syncRecentMessages()
            }
        }.onFailure { e ->
            handleError(e)
        }
    }

    /**
     * Calls requestTransfer on conversationCloser for the current session; on success it runs the
     * recent-message sync, which fetches only while the conversation is unsynced.
     */
    suspend fun syncConversation() {
        val session = sessionProvider.getSession() ?: return
        val result = conversationCloser.requestTransfer(session)
        result.onSuccess {
            syncRecentMessages()
        }.onFailure { e ->
            handleError(e)
        }
    }
}
