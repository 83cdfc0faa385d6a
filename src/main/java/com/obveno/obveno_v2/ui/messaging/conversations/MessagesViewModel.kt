/*
 * Loads conversations and chat messages through MessagesRepository and turns them into
 * display-ready LiveData for the messaging screens. Each network call is an RxJava Single
 * subscribed on the io scheduler, and its callback passes the result to a private update method
 * that sets a LiveData inside viewModelScope.launch. triZip joins the raw conversation and message
 * lists with the repository's connections and current user. parseConversations and
 * retrofitMessages then rerun whenever any source changes, filling in names, avatars, titles,
 * previews and per-message display flags.
 */
package com.obveno.obveno_v2.ui.messaging.conversations

import com.obveno.obveno_v2.data.enums.ChatAlignment
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.responses.ConversationMessage
import com.obveno.obveno_v2.ui.messaging.chat.ChatMessage
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.formatTo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.enums.ConversationTypes
import com.obveno.obveno_v2.data.model.Author
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.body.ConversationMessagePostBody
import com.obveno.obveno_v2.data.remote.body.ConversationPostBody
import com.obveno.obveno_v2.data.remote.responses.Avatar
import com.obveno.obveno_v2.data.remote.responses.Conversation
import com.obveno.obveno_v2.data.remote.responses.ConversationMessagesReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ConversationReturnResponse
import com.obveno.obveno_v2.data.remote.responses.CustomMessage
import com.obveno.obveno_v2.data.remote.responses.CustomMessagesReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PostConversationReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PostCustomMessageReturnResponse
import com.obveno.obveno_v2.data.remote.responses.SendConversationMessageReturnResponse
import com.obveno.obveno_v2.data.repository.MessagesRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel
import com.obveno.obveno_v2.ui.base.isLoading
import com.obveno.obveno_v2.ui.messaging.chat.PostCustomMessageResult
import com.obveno.obveno_v2.util.getCurrentTime
import com.obveno.obveno_v2.util.getRelativeTimeSpan
import com.obveno.obveno_v2.util.parseToDate
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * Sets the display fields of one message from the message treated as just before it. Sender
 * details show when there is no earlier message or when the author changed. The time shows
 * whenever sender details do, and otherwise only when the two TIME_FORMAT_H_MM_AA strings differ.
 * Example: consecutive messages by one author whose formatted times match hide the second time,
 * while differing strings show both.
 */
fun ConversationMessage.retrofitLogic(previousMessage: ConversationMessage?, currentUser: User) {
    timeSent = created.formatTo(DateUtil.TIME_FORMAT_H_MM_AA, true)

    val authorId = createdby_user_id
    val prevMsgAuthorId = previousMessage?.createdby_user_id
    showSenderDetails = prevMsgAuthorId == null || authorId != prevMsgAuthorId

    val timeSent = this.timeSent
    val previousTimeSent = previousMessage?.created?.formatTo(
        DateUtil.TIME_FORMAT_H_MM_AA, true
    )

    showTime = if (showSenderDetails) {
        true
    } else {
        timeSent != previousTimeSent
    }

    // Messages authored by the current user align right and all others align left.
    chatAlignment = if (currentUser.user_id == createdby_user_id) ChatAlignment.RIGHT else ChatAlignment.LEFT
}

/**
 * Builds the chat list with date headers, treating the element at index + 1 as the previous
 * message. Each message is added, and a DateHeader follows it when it is the last element or when
 * the next element has a different formatted date. Example: [Tue 10:00, Tue 09:00, Mon 18:00]
 * gives message, message, Tue header, message, Mon header.
 */
fun List<ConversationMessage>.retrofitDateHeader(): List<ChatMessage> {
    val retrofittedList = ArrayList<ChatMessage>()
    forEachIndexed { index, conversationMessage ->
        val prevMessage = if (index == size - 1) null else this[index+1]
        val currentMessageDate = conversationMessage.created.formatTo(DateUtil.DATE_FORMAT_DD_MMMM_YYYY, true)
        if (prevMessage == null) {
            retrofittedList.add(
                ChatMessage.RemoteChatMessage(conversationMessage)
            )
            retrofittedList.add(
                ChatMessage.DateHeader(currentMessageDate)
            )
            return@forEachIndexed
        }

        val previousMessageDate = prevMessage.created.formatTo(DateUtil.DATE_FORMAT_DD_MMMM_YYYY, true)
        if (currentMessageDate != previousMessageDate) {
            retrofittedList.add(
                ChatMessage.RemoteChatMessage(conversationMessage)
            )
            retrofittedList.add(
                ChatMessage.DateHeader(currentMessageDate)
            )
        } else {
            retrofittedList.add(
                ChatMessage.RemoteChatMessage(conversationMessage)
            )
        }
    }
    return retrofittedList
}

class MessagesViewModel @Inject constructor(
    private val repo: MessagesRepository

) : BaseViewModel() {

    /**
     * Raw server lists; observers get the zipped conversationsLiveData and messagesLiveData built
     * from them in init.
     */
    private val rawConversationsLiveData = MutableLiveData<List<Conversation>>()
    private val rawMessagesLiveData = MutableLiveData<List<ConversationMessage>>()

    val conversationsLiveData: LiveData<List<Conversation>>
    /**
     * Results of single calls, each written by its matching update method below.
     */
    var postConversationResponseLiveData = MutableLiveData<Conversation?>()
    var readConversationStatLiveData = MutableLiveData<Boolean?>()
    var customMessagesLiveData = MutableLiveData<List<CustomMessage>?>()
    var postCustomMessageResultLiveData = MutableLiveData<PostCustomMessageResult?>()
    val messagesLiveData: LiveData<List<ConversationMessage>>
    val postMessageResponseLiveData = MutableLiveData<ConversationMessage?>()
    var conversationsCachedLiveData = MutableLiveData<List<Conversation>>()

    /**
     * Each access calls the repository again, so init wires triZip to whatever LiveData the
     * repository returns at that moment.
     */
    val currentUser: LiveData<User>
        get() = repo.getCurrentUser()

    val currentUserProfile: LiveData<UserProfile>
        get() = repo.getCurrentUserProfile()

    val connections: LiveData<List<Connection>>
        get() = repo.getConnections()

    val allConversation: LiveData<List<Conversation>>
        get() = repo.getAllConversation()


    /**
     * Neither zipped stream emits until connections, the raw list and the current user have all
     * delivered non-null values.
     */
    init {
        conversationsLiveData = triZip(
            connections,
            rawConversationsLiveData,
            currentUser
        ) { connections, conversations, user ->
            parseConversations(connections, conversations.toMutableList(), user)
        }

        messagesLiveData = triZip(
            connections,
            rawMessagesLiveData,
            currentUser,
        ) { connections, messages, currentUser ->
            retrofitMessages(connections, messages.toMutableList(), currentUser)
        }

    }

    /**
     * Runs the same parsing synchronously on data supplied by the caller and writes it to
     * conversationsCachedLiveData; setting value this way requires the main thread.
     */
    fun getAllCachedConversation(connections: List<Connection>, conversations: List<Conversation>, user: User) {
        conversationsCachedLiveData.value = parseConversations(connections, conversations.toMutableList(), user)
    }

    fun getConversations(token: String) {
        repo.getConversations(token)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ConversationReturnResponse>>() {
                override fun onSuccess(response: Response<ConversationReturnResponse>) {
                    // Retrofit fills errorBody only for non-2xx responses, so this branch handles
                    // server-side failures, while onError handles network and parsing failures.
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))

                        return
                    }
                    // The local conversation cache is cleared and refilled from the response
                    // before the fresh list is published.
                    repo.clearConversation()
                    response.body()?.return_message?.data?.forEach { conversation ->
                        repo.insertConversation(conversation)
                    }
                    val conversations = response.body()?.return_message?.data
                    updateConversationsLiveData(conversations)
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Rx callbacks run on an io thread, and launching in viewModelScope moves the setValue onto
     * the main dispatcher, where LiveData requires it. Each update method below follows the same
     * pattern.
     */
    private fun updateConversationsLiveData(conversations: List<Conversation>?) {
        viewModelScope.launch {
            rawConversationsLiveData.value = conversations
        }
    }


    /**
     * Mutates the given Conversation objects in place and returns the same list. Connections are
     * indexed by user_id so each participant is resolved with one lookup. A known contact supplies
     * the display name and profile picture; otherwise the name comes from the participant's own
     * user_information. participants must be non-null for every conversation, since the !! throws
     * otherwise.
     */
    private fun parseConversations(
        connections: List<Connection>,
        conversations: MutableList<Conversation>,
        currentUser: User
    ): MutableList<Conversation> {
        val connectionsMap: MutableMap<Any?, Connection> = mutableMapOf()

        for (connection in connections) {
            connectionsMap[connection.user_id] = connection
        }

        conversations.forEach {
            it.participants!!.forEach { participant ->
                val connection = connectionsMap[participant.user_id]

                if (connection != null) {
                    participant.name = "${connection.first_name} ${connection.last_name}"
                    participant.avatar_url = connection.profile_picture_url
                } else {
                    val s = "${participant.user_information?.first_name} ${participant.user_information?.last_name}"
                    participant.name = s
                }
            }

            // A direct chat takes its title and avatar from the first participant who is not the
            // current user.
            if (it.type == ConversationTypes.DIRECT.key) {
                val participant =
                    it.participants?.firstOrNull { participant -> participant.user_id != currentUser.user_id }
                it.conversationTitle = "${participant?.name}"
                it.avatar = Avatar.Direct("${participant?.avatar_url}")
                it.typeEnum = ConversationTypes.DIRECT
            } else if (it.type == ConversationTypes.GROUP.key) {
                it.conversationTitle = it.title
                var avatarOne: String? = null
                var avatarTwo: String? = null
                val participants = it.participants!!
                // Group avatars use the first participants: three participants give two URLs, one
                // participant fills only avatarOne, and none leaves both null.
                if (participants.size >= 2) {
                    avatarOne = "${participants[0].avatar_url}"
                    avatarTwo = "${participants[1].avatar_url}"
                } else if (participants.size == 1) {
                    avatarOne = "${participants[0].avatar_url}"
                }
                it.avatar = Avatar.Group(avatarOne, avatarTwo)
                it.typeEnum = ConversationTypes.GROUP
            }

            // Preview fields come from the last element of messages and are left unchanged when
            // there are no messages.
            if (it.messages.isNotEmpty()) {
                it.lastUpdateDate = "${it.messages.last().created}".parseToDate()
                it.lastUpdate = it.lastUpdateDate.getRelativeTimeSpan(getCurrentTime())

                // A message with a resource is previewed as "<first name> sent an attachment". The
                // first name comes from connections first and otherwise from the matching
                // participant's user_information; plain messages preview their body.
                val containsAttachment = it.messages.last().resource != null

                if (containsAttachment) {
                    val msg = it.messages.last()
                    val connection = connectionsMap[msg.createdby_user_id]
                    val senderFirstName = connection?.first_name
                        ?: it.participants?.firstOrNull { p -> p.user_id == msg.createdby_user_id }?.user_information?.first_name
                    it.lastMessage = "$senderFirstName sent an attachment"
                } else {
                    it.lastMessage = "${it.messages.last().body}"
                }
            }
        }

        return conversations
    }

    /**
     * Fetches one page, and the result replaces rawMessagesLiveData, so earlier pages are not
     * accumulated here.
     */
    fun getConversationMessages(token: String, conversationId: Long, pageNo: Long) {
        repo.getConversationMessages(token, conversationId, pageNo)
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<ConversationMessagesReturnResponse>>() {
                override fun onSuccess(response: Response<ConversationMessagesReturnResponse>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    val messages = response.body()?.return_message?.data
                    updateMessagesLiveData(messages)
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    private fun updateMessagesLiveData(messages: List<ConversationMessage>?) {
        viewModelScope.launch {
            rawMessagesLiveData.value = messages
        }
    }


    /**
     * Attaches an Author to each message, preferring the contact's full name and profile picture
     * and otherwise using the sender name fields on the message with no avatar. It then sets
     * display flags, passing the element at index + 1 as the previous message, the same order
     * retrofitDateHeader assumes.
     */
    private fun retrofitMessages(
        connections: List<Connection>,
        messages: List<ConversationMessage>,
        currentUser: User
    ): List<ConversationMessage> {
        val newList = messages.toMutableList()
        // map connections by id
        val connectionsMap: MutableMap<Any?, Connection> = mutableMapOf()
        connections.forEach {
            connectionsMap[it.user_id] = it
        }

        newList.forEachIndexed { index, message ->
            // set avatar and name
            val connection = connectionsMap[message.createdby_user_id]
            if (connection != null) {
                val fullName = "${connection.first_name} ${connection.last_name}"
                message.author = Author(message.createdby_user_id, fullName, connection.profile_picture_url, null)
            } else {
                val fullName = "${message.sender_first_name} ${message.sender_last_name}"
                message.author = Author(message.createdby_user_id, fullName, null, null)
            }

            val nextMessage = if (index == newList.size - 1) null else newList[index + 1]

            message.retrofitLogic(nextMessage, currentUser)
        }

        return newList
    }

    fun postConversationMessage(
        token: String,
        conversationId: Long,
        postBody: ConversationMessagePostBody
    ) {
        // The loading flag is raised on the calling thread, and both callbacks lower it through
        // updateLoading before handling the outcome.
        isLoading().value = true

        repo.postConversationMessage(token, conversationId, postBody)
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<SendConversationMessageReturnResponse>>() {
                override fun onSuccess(response: Response<SendConversationMessageReturnResponse>) {
                    updateLoading(false)

                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    val messages = response.body()?.return_message?.data
                    updatePostMessageResponseLiveData(messages)
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)

                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    private fun updatePostMessageResponseLiveData(message: ConversationMessage?) {
        viewModelScope.launch {
            postMessageResponseLiveData.value = message
        }
    }

    /**
     * A 403 gets a fixed refusal message on both paths, whether Retrofit returns it as an error
     * response in onSuccess or it arrives as an HttpException in onError.
     */
    fun postConversation(token: String, body: ConversationPostBody) {
        repo.postConversation(token, body)
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<PostConversationReturnResponse>>() {
                override fun onSuccess(response: Response<PostConversationReturnResponse>) {
                    if (response.errorBody() != null) {

                        if (response.code() == 403) {
                            showErrorMsg("You can't send a message to this user at this moment. Please contact your system administrator.")
                        } else {
                            showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        }
                        return
                    }

                    val conversation = response.body()?.return_message?.data
                    updatePostConversationResponseLiveData(conversation)
                }

                override fun onError(e: Throwable) {
                    if ((e as? HttpException)?.code() == 403) {
                        showErrorMsg("You can't send a message to this user at this moment. Please contact your system administrator.")
                    } else {
                        showErrorMsg(getNetworkErrorMessage(e))
                    }
                }
            })
    }

    private fun updatePostConversationResponseLiveData(conversation: Conversation?) {
        viewModelScope.launch {
            postConversationResponseLiveData.value = conversation
        }
    }

    //得到原始回应
    fun readConversationMessage(token: String, conversationId: Long) {
        // Publishes only whether the server accepted the read; the body is not parsed, and a
        // network failure leaves readConversationStatLiveData unchanged.
        repo.readConversationMessage(token, conversationId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    updateReadConvoStat(response.isSuccessful)
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    private fun updateReadConvoStat(readSuccessful: Boolean) {
        viewModelScope.launch {
            readConversationStatLiveData.value = readSuccessful
        }
    }

    /**
     * A successful response with null data publishes nothing, because updateCustomMessagesLiveData
     * skips nulls.
     */
    fun getCustomMessages(token: String, userId: Long) {
        repo.getCustomMessages(token, userId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CustomMessagesReturnResponse>>() {
                override fun onSuccess(response: Response<CustomMessagesReturnResponse>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    if (response.isSuccessful) {
                        val customMessages = response.body()?.return_message?.data
                        updateCustomMessagesLiveData(customMessages)
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg("Failed to retrieve custom messages. ${getNetworkErrorMessage(e)}")
                }
            })
    }

    private fun updateCustomMessagesLiveData(customMessages: List<CustomMessage>?) {
        viewModelScope.launch {
            if (customMessages != null) {
                customMessagesLiveData.value = customMessages
            }
        }
    }

    /**
     * Wraps the outcome as a PostCustomMessageResult so one LiveData carries both success and
     * failure; failures here go into that result rather than to showErrorMsg.
     */
    fun postCustomMessage(token: String, userId: Long, customMessage: String) {
        repo.postCustomMessage(token, userId, customMessage)
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<PostCustomMessageReturnResponse>>() {
                override fun onSuccess(response: Response<PostCustomMessageReturnResponse>) {
                    if (response.errorBody() != null) {
                        val result = PostCustomMessageResult.Error(
                            "Failed to create new custom message.  ${getErrorMessage(response.errorBody()?.string())}"
                        )
                        updatePostCustomMessageLiveData(result)
                        return
                    }

                    if (response.isSuccessful) {
                        val newCustomMessage = response.body()?.return_message?.data
                        updatePostCustomMessageLiveData(result = PostCustomMessageResult.Success(newCustomMessage))
                    }
                }

                override fun onError(e: Throwable) {
                    val result =
                        PostCustomMessageResult.Error("Failed to create new custom message. ${getNetworkErrorMessage(e)}")

                    updatePostCustomMessageLiveData(result)
                }
            })
    }

    private fun updatePostCustomMessageLiveData(result: PostCustomMessageResult?) {
        viewModelScope.launch {
            if (result != null) {
                postCustomMessageResultLiveData.value = result
            }
        }
    }

    // Emits the transformed value once both sources have delivered a non-null value
    private fun <I1, I2, O> biZip(
        inputLiveData1: LiveData<I1>,
        inputLiveData2: LiveData<I2>,
        transform: (I1, I2) -> O
    ): LiveData<O> {
        // These captured variables hold the latest value from each source for both observers. A
        // source that later emits null stops emission until it delivers a value again.
        var input1: I1? = null
        var input2: I2? = null

        return MediatorLiveData<O>().apply {
            addSource(inputLiveData1) {
                input1 = it

                if (input1 != null && input2 != null) {
                    value = transform.invoke(input1!!, input2!!)
                }
            }

            addSource(inputLiveData2) {
                input2 = it

                if (input1 != null && input2 != null) {
                    value = transform.invoke(input1!!, input2!!)
                }
            }
        }
    }

    /**
     * Works like biZip for three sources: an emission from any source recomputes transform with
     * the latest three values once all are non-null. Example: connections arrive, then the user,
     * then conversations, and only the third arrival triggers the first computation. A later
     * connections update then recomputes with the stored conversations and user.
     */
    private fun <I1, I2, I3, O> triZip(
        inputLiveData1: LiveData<I1>,
        inputLiveData2: LiveData<I2>,
        inputLiveData3: LiveData<I3>,
        transform: (I1, I2, I3) -> O
    ): LiveData<O> {
        var input1: I1? = null
        var input2: I2? = null
        var input3: I3? = null

        return MediatorLiveData<O>().apply {
            addSource(inputLiveData1) {
                input1 = it

                if (input1 != null && input2 != null && input3 != null) {
                    value = transform.invoke(input1!!, input2!!, input3!!)
                }
            }

            addSource(inputLiveData2) {
                input2 = it

                if (input1 != null && input2 != null && input3 != null) {
                    value = transform.invoke(input1!!, input2!!, input3!!)
                }
            }

            addSource(inputLiveData3) {
                input3 = it

                if (input1 != null && input2 != null && input3 != null) {
                    value = transform.invoke(input1!!, input2!!, input3!!)
                }
            }
        }
    }


}
