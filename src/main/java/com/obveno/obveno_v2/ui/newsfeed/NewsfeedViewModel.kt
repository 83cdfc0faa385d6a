/*
 * Connects the newsfeed screen to a repository. The exposed LiveData reads come from local data,
 * while the action methods call the server through RxJava Singles subscribed on the IO scheduler.
 * They then write the results back through the repository. Fetching replaces the stored feed,
 * acknowledging stores the item the server returns, and liking or disliking updates a stored like
 * flag for one id. Error responses and transport failures become messages for the screen, either
 * through the inherited showErrorMsg or through checkLookUpFail.
 */
package com.obveno.obveno_v2.ui.newsfeed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Media
import com.obveno.obveno_v2.data.model.Newsfeed
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.responses.NewsfeedListResponse
import com.obveno.obveno_v2.data.remote.responses.NewsfeedResponse
import com.obveno.obveno_v2.data.remote.responses.SuccessReturnResponse
import com.obveno.obveno_v2.data.repository.NewsfeedRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

class NewsfeedViewModel @Inject constructor(private val repo: NewsfeedRepository) : BaseViewModel() {

    /**
     * Each of these getters calls the repository on every read instead of holding a value, so a
     * caller gets whatever LiveData the repository returns at that moment.
     */
    val currentUser: LiveData<User> get() = repo.getCurrentUser()
    val currentUserProfile: LiveData<UserProfile> get() = repo.getCurrentUserProfile()
    val connections: LiveData<List<Connection>> get() = repo.getConnections()
    val newsfeed: LiveData<List<Newsfeed>> get() = repo.getNewsfeed()
    val media: LiveData<List<Media>> get() = repo.getMedia()
    val allActiveCareOrganizationUsers: LiveData<List<ActiveCareOrganizationUser>> get() = repo.getAllActiveCareOrganizationUsers()
    val careOrganization: LiveData<CareOrganization> get() = repo.getCareOrganization()

    var acknowledgeNewsfeed = MutableLiveData<Newsfeed>()

    /**
     * A non-2xx reply has a null body, so onSuccess returns early and leaves the stored feed as it
     * was; no message is shown for that case.
     */
    fun getNewsfeed(token: String) {

        repo.getNewsfeed(token)
            .subscribeOn(Schedulers.io())
            .subscribe(object: DisposableSingleObserver<Response<NewsfeedListResponse>>() {

                override fun onSuccess(t: Response<NewsfeedListResponse>) {
                    // The local feed is emptied only when the response carries a list, before the
                    // server list is inserted.
                    val items = t.body()?.return_message?.data ?: return
                    repo.clearNewsfeed()
                    items.forEach { repo.insertNewsfeed(it) }
                }

                override fun onError(e: Throwable) {
                    // When the throwable has no message, its toString text is shown instead, so
                    // the message passed on is never null.
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                }
            })
    }

    /**
     * The server's reply, not the acknowledged argument, decides what is written locally.
     */
    fun acknowledge(token: String, newsfeedId: Long, acknowledged: Int) {
        repo.acknowledge(token, newsfeedId, acknowledged)
            .subscribeOn(Schedulers.io())
            .subscribe(object: DisposableSingleObserver<Response<NewsfeedResponse>>() {

                override fun onSuccess(t: Response<NewsfeedResponse>) {
                    // For an error reply Retrofit leaves body() null, so after this report the
                    // next line writes nothing. Reading errorBody().string() consumes the stream,
                    // so it can be read only once.
                    if(t.errorBody() != null) {
                        checkLookUpFail(t.code(), getErrorMessage(t.errorBody()?.string()))
                    }

                    t.body()?.return_message?.data?.let { updateIsAcknowledged(it) }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * The same id names the item on the server and the local row updated afterwards. For example,
     * isLike = false with a 200 reply calls dislike and then stores false for that id.
     */
    fun likeDislikeNews(token: String, carersChoiceId: Long, isLike: Boolean) {
        if (isLike) {
            repo.like(token, carersChoiceId)
                .subscribeOn(Schedulers.io())
                .subscribe(object : DisposableSingleObserver<Response<SuccessReturnResponse>>() {

                    override fun onSuccess(t: Response<SuccessReturnResponse>) {
                        if (t.errorBody() != null) {
                            checkLookUpFail(t.code(), getErrorMessage(t.errorBody()?.string()))
                        }

                        // Runs only when the response succeeds, so the local like state follows
                        // the server's result.
                        if (t.isSuccessful) updateIsLike(carersChoiceId, isLike)
                    }

                    override fun onError(e: Throwable) {
                        showErrorMsg(getNetworkErrorMessage(e))
                    }
                })
        } else
            repo.dislike(token, carersChoiceId)
                .subscribeOn(Schedulers.io())
                .subscribe(object : DisposableSingleObserver<Response<SuccessReturnResponse>>() {

                    override fun onSuccess(t: Response<SuccessReturnResponse>) {
                        if (t.errorBody() != null) {
                            checkLookUpFail(t.code(), getErrorMessage(t.errorBody()?.string()))
                        }

                        // Same as the like branch: the local state is set to false only when
                        // the response succeeds.
                        if (t.isSuccessful) updateIsLike(carersChoiceId, isLike)
                    }

                    override fun onError(e: Throwable) {
                        showErrorMsg(getNetworkErrorMessage(e))
                    }
                })
    }

    /**
     * Stores the server's returned copy, so its acknowledged state replaces the local one.
     */
    private fun updateIsAcknowledged(newsfeed: Newsfeed) {
        repo.updateNewsfeed(newsfeed)
    }

    private fun updateIsLike(carersChoiceId: Long, isLike: Boolean) {
        repo.updateCarerChoiceLike(carersChoiceId, isLike)
    }

    // Posts the message on the main thread; the error code is not used.
    private fun checkLookUpFail(errorCode: Int, errorMessage: String) {
        // The Rx callbacks above set no observeOn and may run on an IO thread, where setting
        // LiveData.value directly would throw; launching in viewModelScope moves the write to the
        // main dispatcher.
        viewModelScope.launch {
            errorMsg.value = errorMessage
        }
    }
}
