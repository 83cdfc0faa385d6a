/*
 * Holds the state of the qualification detail screen. It exposes the current user, the profile and
 * the qualification lookup list from the repository, and it sends requests to create or update a
 * qualification. Each save runs on the IO scheduler and ends by writing true or false to didSave;
 * a failure also passes error text to showErrorMsg. The subscriptions are collected so that
 * onCleared can drop them.
 */
package com.obveno.obveno_v2.ui.qualification

import android.content.ContentResolver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.QualificationData
import com.obveno.obveno_v2.data.model.QualificationType
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.repository.QualificationRepository
import com.obveno.obveno_v2.ui.base.AttachFileBaseViewModel
import com.obveno.obveno_v2.util.ResponseUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

class QualificationDetailViewModel @Inject constructor(
    private val repo: QualificationRepository,
    contentResolver: ContentResolver
) : AttachFileBaseViewModel(contentResolver) {

    /**
     * Starts as false. It becomes true after a save the server accepted, and false after an error
     * body or a network failure.
     */
    var didSave: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Holds every save subscription so that requests still pending are disposed in onCleared.
     */
    private val saveDisposables = CompositeDisposable()

    /**
     * These getters ask the repository again on each access; they do not cache the LiveData.
     */
    val currentUser: LiveData<User> get() = repo.getCurrentUser()
    val currentUserProfile: LiveData<UserProfile> get() = repo.getCurrentUserProfile()
    val lookupQualification: LiveData<List<QualificationType>> get() = repo.getLookupQualification()

    /**
     * Creates a qualification. A response with an error body counts as a failure, and its text
     * goes through getErrorMessage before it is shown.
     */
    fun postQualification(token: String, userId: Long, qualificationData: QualificationData) {
        saveDisposables.add(repo.postQualification(token, userId, qualificationData)
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        updateDidSave(false)
                    } else {
                        updateDidSave(true)
                    }
                }

                override fun onError(e: Throwable) {
                    updateDidSave(false)
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            }))
    }

    /**
     * Handles the response the same way as postQualification, but updates the qualification with
     * the given id.
     */
    fun putQualification(token: String, userId: Long, qualificationId: Long, qualificationData: QualificationData) {
        saveDisposables.add(repo.putQualification(token, userId, qualificationId, qualificationData)
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        updateDidSave(false)
                    } else {
                        updateDidSave(true)
                    }
                }

                override fun onError(e: Throwable) {
                    updateDidSave(false)
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            }))
    }

    override fun onCleared() {
        // Disposes pending saves so their callbacks stop updating didSave once the view model is
        // released.
        saveDisposables.clear()
        super.onCleared()
    }

    /**
     * Results arrive on an IO thread. Launching in viewModelScope moves the write to the main
     * thread, where setting the value is allowed.
     */
    private fun updateDidSave(saved: Boolean) {
        viewModelScope.launch {
            didSave.value = saved
        }
    }

    /**
     * Only ERROR_UNAUTHORIZED publishes the message to errorMsg; every other code is ignored.
     */
    private fun checkLookUpFail(
        code: Int,
        errorMessage: String
    ) {
        when (code) {
            ResponseUtil.ERROR_UNAUTHORIZED -> {
                viewModelScope.launch {
                    errorMsg.value = errorMessage
                }
            }
        }
    }
}
