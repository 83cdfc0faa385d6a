/*
 * Backs the people screen: it searches local connections, starts video conversations and records
 * video-message results through the repository, and publishes outcomes as LiveData. Every Rx chain
 * subscribes on the IO scheduler with no observeOn, so its callbacks run off the main thread. Each
 * LiveData write is therefore wrapped in viewModelScope.launch, which runs on the main dispatcher,
 * where setting a value is allowed. A successful post clears the stored conversation or video
 * message before inserting the new one, and observers of getOngoingConversation and
 * getOngoingVideoMessage receive the result.
 */
package com.obveno.obveno_v2.ui.people

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.Author
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Conversation
import com.obveno.obveno_v2.data.model.OngoingVideoMessage
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.responses.PostConversationDataRemote
import com.obveno.obveno_v2.data.remote.responses.PostConversationParticipantResponse
import com.obveno.obveno_v2.data.remote.responses.PostConversationResponse
import com.obveno.obveno_v2.data.remote.responses.PostVideoMessageDataResponse
import com.obveno.obveno_v2.data.remote.responses.PostVideoMessageResponse
import com.obveno.obveno_v2.data.repository.PeopleRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel
import com.obveno.obveno_v2.util.ConvertUtil
import io.reactivex.schedulers.Schedulers
import io.reactivex.observers.DisposableSingleObserver
import kotlinx.coroutines.launch
import retrofit2.Response
import javax.inject.Inject

class PeopleViewModel @Inject constructor(
    private val repo: PeopleRepository
) : BaseViewModel() {

    /**
     * These are custom getters, so each read asks the repository again rather than returning a
     * cached LiveData.
     */
    val currentUserProfile: LiveData<UserProfile> get() = repo.getCurrentUserProfile()
    val currentUser: LiveData<User> get() = repo.getCurrentUser()
    /**
     * Becomes true when a conversation post returns a body and false when the request fails
     * outright.
     */
    var isNewCallStarted = MutableLiveData(false)
    var searchList = MutableLiveData<List<Connection>>(arrayListOf())

    fun getLocalConnections(term: String) {
        repo.getLocalConnections(term)
            .subscribeOn(Schedulers.io())
            .subscribe {
               // The subscriber runs on an IO thread, so the value is set inside a coroutine on
               // the main dispatcher.
               viewModelScope.launch {
                   searchList.value = it
               }
            }
    }

    fun clearOngoingConversation(){
        repo.clearCurrentConversation()
    }

    fun clearCurrentVideoMessage(){
        repo.clearCurrentVideoMessage()
    }

    fun getOngoingConversation(): LiveData<Conversation> {
        return repo.getOngoingConversation()
    }

    fun postVideoConversation(token: String, users: List<Long>){
        repo.postVideoConversation(token, users)
            .subscribeOn(Schedulers.io())
            .subscribe(object: DisposableSingleObserver<Response<PostConversationResponse>>(){
                override fun onSuccess(response: Response<PostConversationResponse>) {
                    // A non-null error body means a non-2xx reply; its text is parsed and sent to
                    // errorMsg instead of touching stored data.
                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                    } else {
                        // The stored conversation is cleared before the new one is inserted, and
                        // the call flag is raised between the two steps.
                        repo.clearCurrentConversation()
                        val data: PostConversationDataRemote = response.body()?.return_message!!.data
                        val authors = getAuthors(data.participants)
                        toggleNewCallState(true)
                        repo.insertOngoingConversation(Conversation(
                            data.id, data.title, data.createdby_user_id,
                            data.created, data.modified, data.pubnub_channel, data.channel_name,
                            data.unread_messages, data.messages, data.messages, authors))
                    }
                }
                // A transport failure only lowers the call flag and sets no error message, unlike
                // postVideoMessageResult.
                override fun onError(e: Throwable) {
                    toggleNewCallState(false)
                }
            })
    }

    private fun toggleNewCallState(toggle: Boolean){
        viewModelScope.launch {
            isNewCallStarted.value = toggle
        }
    }

    /**
     * Runs on the IO thread inside onSuccess, so the per-participant local lookup happens off the
     * main thread. Null participants yield an empty list. If no local connection matches user_id
     * 42, the author is named "User 42" with an empty avatar URL.
     */
    private fun getAuthors(participants: List<PostConversationParticipantResponse>?): List<Author> {
        val list = ArrayList<Author>()
        participants?.forEach { Participant ->
            val user: Connection? = repo.getLocalConnection(Participant.user_id)
            list.add(
                Author(
                    id = Participant.user_id,
                    name = user?.first_name ?: "User ${Participant.user_id}",
                    avatar_url = user?.profile_picture_url ?: "",
                    user = ConvertUtil.connectionToUser(user)
                )
            )
        }
        return list
    }
    fun getOngoingVideoMessage(): LiveData<OngoingVideoMessage> {
        return repo.getOngoingVideoMessage()
    }

    /**
     * Only 2xx responses replace the stored video message, which is created with id 0. Other
     * status codes are dropped without any message.
     */
    fun postVideoMessageResult(token: String, conversationId: Long, messageId: Long) {
        repo.postVideoConversationResult(token, conversationId, messageId)
            .subscribeOn(Schedulers.io())
            .subscribe(object: DisposableSingleObserver<Response<PostVideoMessageResponse>>(){
                override fun onSuccess(response: Response<PostVideoMessageResponse>) {
                    if (response.isSuccessful){
                        repo.clearCurrentVideoMessage()
                        val data: PostVideoMessageDataResponse? = response.body()?.return_message
                        repo.insertOngoingVideoMessage(OngoingVideoMessage(
                            0,
                            data!!.data.token,
                            data.data.domain,
                            data.data.room,
                            data.data.videocall_room,
                            data.data.url)
                        )
                    }
                }

                // Failures that produce no response at all are turned into a network error text
                // and shown.
                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Only the message is published, and it is written on the main dispatcher because callers run
     * on IO threads.
     */
    private fun checkLookUpFail(errorCode: Int, errorMessage: String) {
        viewModelScope.launch {
            errorMsg.value = errorMessage
        }
    }

}
