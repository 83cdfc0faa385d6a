/*
 * Exposes the repository's user, profile and work schedule streams and fetches schedules from the
 * server with RxJava. A successful fetch replaces the stored schedules, which then reach the
 * screen through the getWorkSchedule() LiveData rather than as a return value. Failures become a
 * user message only for the unauthorized code, and the one held subscription is disposed when the
 * view model is cleared.
 */
package com.obveno.obveno_v2.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.data.repository.UserProfileRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel
import com.obveno.obveno_v2.util.ResponseUtil
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response
import com.obveno.obveno_v2.data.remote.responses.WorkScheduleListResponse

open class UpdatedProfilePreviewViewModel @Inject constructor(private val repo: UserProfileRepository) :
    BaseViewModel() {

    /**
     * Holds only the latest fetch; a second call overwrites the reference, so only that one is
     * disposed in onCleared.
     */
    private var workScheduleDisposable: Disposable? = null

    fun getCurrentUser(): LiveData<User> = repo.getCurrentUser()

    fun getCurrentUserProfile(): LiveData<UserProfile> = repo.getCurrentUserProfile()

    fun getWorkSchedule(): LiveData<List<WorkSchedule>> = repo.getWorkSchedule()

    fun getWorkSchedule(token: String,userId: Long) {
        isLoading.value = true
        workScheduleDisposable = repo.getWorkSchedule(token,userId)
            .subscribeOn(Schedulers.io())
            .subscribeWith(object :
                DisposableSingleObserver<Response<WorkScheduleListResponse>>() {
                override fun onSuccess(response: Response<WorkScheduleListResponse>) {
                    updateLoading(false)
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                        return
                    }
                    // An error response returns above, so cached schedules are left untouched.
                    val workSchedules = response.body()?.return_message?.data
                    // Clear then insert; a missing body or data list leaves the store empty.
                    repo.clearWorkSchedules()
                    workSchedules?.forEach {param ->
                        repo.insertWorkSchedule(param)
                    }
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    checkLookUpFail(e.hashCode(), e.message.orEmpty())
                }
            })
    }

    override fun onCleared() {
        workScheduleDisposable?.dispose()
        super.onCleared()
    }

    private fun checkLookUpFail(errorCode: Int, errorMessage: String) {
        // Any other code, including every other HTTP error, is dropped without a message.
        when (errorCode) {
            ResponseUtil.ERROR_UNAUTHORIZED -> {
                viewModelScope.launch {
                    errorMsg.value = errorMessage
                }
            }
        }

    }
}
