/*
 * Wraps IncomingCallRepository for the incoming-call screen and runs two network requests on the
 * RxJava IO scheduler: one creates a video conversation, the other posts a video message result.
 * Their success results are written back to the repository as an ongoing Conversation or
 * OngoingVideoMessage, which the UI reads through the LiveData getters. Outcomes are reported
 * through isNewCallStarted, didFail and errorMsg. Those LiveData values are set by launching on
 * viewModelScope rather than directly, because the Rx callbacks run off the main thread.
 */
package com.obveno.obveno_v2.ui.incoming_call

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.Author
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Conversation
import com.obveno.obveno_v2.data.model.OngoingVideoMessage
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.responses.PostConversationParticipantResponse
import com.obveno.obveno_v2.data.remote.responses.PostConversationResponse
import com.obveno.obveno_v2.data.remote.responses.PostVideoMessageResponse
import com.obveno.obveno_v2.data.repository.IncomingCallRepository
import com.obveno.obveno_v2.util.ConvertUtil
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import retrofit2.Response
import java.util.ArrayList
import javax.inject.Inject

class IncomingCallViewModel @Inject constructor(
    private val repo: IncomingCallRepository
) : ViewModel() {
    /**
     * Set from the HTTP status message only when the video message result request returns an
     * unsuccessful response.
     */
    var errorMsg: String? = null
    /**
     * Starts false; becomes true only after a successful video message result and false when
     * either request fails.
     */
    var isNewCallStarted: MutableLiveData<Boolean> = MutableLiveData(false)
    var didFail: MutableLiveData<Boolean> = MutableLiveData(false)

    fun getCurrentUser(): LiveData<User> {
        return repo.getCurrentUser()
    }

    fun getLocalConnection(id: Long): Connection? {
        return repo.getLocalConnection(id)
    }

    fun getLiveConnection(id: Long): LiveData<Connection> {
        return repo.getLiveConnection(id)
    }

    fun getOngoingConversation(): LiveData<Conversation> {
        return repo.getOngoingConversation()
    }

    /**
     * A successful conversation request does not set isNewCallStarted to true; that happens only
     * in postVideoMessageResult.
     */
    fun postVideoConversation(token: String, users: List<Long>) {
        repo.postVideoConversation(token, users)
            .subscribeOn(Schedulers.io())
            .subscribe(
                object : DisposableSingleObserver<Response<PostConversationResponse>>() {
                    override fun onSuccess(response: Response<PostConversationResponse>) {
                        val data = response.body()?.return_message?.data
                        // An HTTP error and a successful response without data are handled the
                        // same way, as a failed call start.
                        if (!response.isSuccessful || data == null) {
                            toggleNewCallState(false)
                            return
                        }
                        repo.clearCurrentConversation()
                        repo.insertOngoingConversation(
                            Conversation(data.id,
                                data.title,
                                data.createdby_user_id,
                                data.created,
                                data.modified,
                                data.pubnub_channel,
                                data.channel_name,
                                data.unread_messages,
                                data.messages,
                                data.messages,
                                getAuthors(data.participants)
                            )
                        )
                    }

                    override fun onError(e: Throwable) {
                        toggleNewCallState(false)
                    }
                })
    }

    /**
     * A null participant list gives an empty list. A participant with user_id 42 and no local
     * connection becomes an Author named "User 42" with an empty picture URL.
     */
    private fun getAuthors(participants: List<PostConversationParticipantResponse>?): List<Author> {
        val authors = ArrayList<Author>()
        participants?.forEach {
            val connection = repo.getLocalConnection(it.user_id)
            val name = if (connection == null) {
                "User ${it.user_id}"
            } else {
                connection.first_name!!
            }
            val profilePictureUrl = if (connection == null) {
                ""
            } else {
                connection.profile_picture_url!!
            }
            val author = Author(
                it.user_id,
                name,
                profilePictureUrl,
                ConvertUtil.connectionToUser(connection)
            )
            authors.add(author)
        }
        return authors
    }

    fun getOngoingVideoMessage(): LiveData<OngoingVideoMessage> {
        return repo.getOngoingVideoMessage()
    }

    /**
     * The stored video message is replaced only when the HTTP response is successful; an
     * unsuccessful status fills errorMsg and raises didFail.
     */
    fun postVideoMessageResult(token: String, conversationId: Long, messageId: Long) {
        repo.postVideoConversationResult(token, conversationId, messageId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                object : DisposableSingleObserver<Response<PostVideoMessageResponse>>() {
                    override fun onSuccess(response: Response<PostVideoMessageResponse>) {
                        if (response.isSuccessful) {
                            repo.clearCurrentVideoMessage()
                            val data = response.body()?.return_message!!.data
                            toggleNewCallState(true)
                            repo.insertOngoingVideoMessage(
                                OngoingVideoMessage(
                                    0,
                                    data.token,
                                    data.domain,
                                    data.room,
                                    data.videocall_room,
                                    data.url
                                )
                            )
                        } else {
                            // errorMsg is written before the didFail update is scheduled, so an
                            // observer reacting to didFail can already read it.
                            errorMsg = response.message()
                            toggleDidFailState(true)
                            toggleNewCallState(false)
                        }
                    }

                    override fun onError(e: Throwable) {
                    }
                })
    }

    /**
     * The subscribers have no observeOn, so this runs on an IO thread. Launching on
     * viewModelScope, which dispatches to the main thread, lets setValue be used there.
     */
    private fun toggleNewCallState(toggle: Boolean) {
        viewModelScope.launch {
            isNewCallStarted.value = toggle
        }
    }

    /**
     * Unlike toggleNewCallState this is public, so code outside the view model can reset the flag.
     */
    fun toggleDidFailState(toggle: Boolean) {
        viewModelScope.launch {
            didFail.value = toggle
        }
    }
}
