/*
 * Fetches a user's work schedule through the repository on an RxJava IO thread and replaces the
 * repository's stored schedules with the result, while exposing the repository's LiveData to the
 * UI. isLoading is set true before the request and reset on the main thread once it succeeds or
 * fails. Only unauthorized failures reach errorMsg, and pending subscriptions are cleared with the
 * ViewModel.
 */
package com.obveno.obveno_v2.ui.work_availability

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.data.remote.responses.WorkScheduleListResponse
import com.obveno.obveno_v2.data.repository.WorkScheduleRepository
import com.obveno.obveno_v2.util.ResponseUtil

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.json.JSONObject

import retrofit2.Response

class WorkScheduleViewModel @Inject constructor(
    private val repo: WorkScheduleRepository
) : ViewModel() {

    var isLoading = MutableLiveData(false)
    var errorMsg = MutableLiveData("")

    private val disposables = CompositeDisposable()

    val currentUser: LiveData<User>
        get() = repo.currentUser

    val currentUserProfile: LiveData<UserProfile>
        get() = repo.currentUserProfile

    val workSchedule: LiveData<List<WorkSchedule>>
        get() = repo.workSchedule

    fun getWorkSchedule(token: String, userId: Long) {
        // Set directly rather than posted, so this method must be called on the main thread.
        isLoading.value = true
        disposables.add(repo.getWorkSchedule(token, userId).subscribeOn(Schedulers.io()).subscribeWith(object : DisposableSingleObserver<Response<WorkScheduleListResponse>>() {
            override fun onSuccess(response: Response<WorkScheduleListResponse>) {
                updateLoading(false)
                // The code goes on after an error body, so body() is null, the stored schedules
                // are cleared and nothing is inserted.
                if (response.errorBody() != null) {
                    checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                }
                val listSchedule = response.body()?.return_message?.data
                repo.clearWorkSchedules()
                listSchedule?.forEach { state -> repo.insertWorkSchedule(state) }
            }

            override fun onError(e: Throwable) {
                updateLoading(false)
                checkLookUpFail(e.hashCode(), e.message.orEmpty())
            }
        }))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Launching on viewModelScope moves the setValue call to the main dispatcher, because the Rx
     * callbacks run on an IO thread.
     */
    private fun updateLoading(state: Boolean) {
        viewModelScope.launch {
            isLoading.value = state
        }
    }

    /**
     * Any code other than ResponseUtil.ERROR_UNAUTHORIZED is ignored, leaving errorMsg unchanged.
     */
    private fun checkLookUpFail(errorCode: Int, errorMessage: String) {
        when(errorCode) {
            ResponseUtil.ERROR_UNAUTHORIZED -> viewModelScope.launch {
                errorMsg.value = errorMessage
            }
        }
    }

    /**
     * Reads return_message.message, so {"return_message":{"message":"x"}} gives "x", while a null
     * body, invalid JSON or a missing key gives an empty string.
     */
    private fun getErrorMessage(errorBody: String?): String {
        var errorMessage = ""
        if (errorBody != null) {
            errorMessage = try {
                JSONObject(errorBody).getJSONObject("return_message").getString("message")
            } catch (e: java.lang.Exception) {
                ""
            }
        }
        return errorMessage
    }
}
