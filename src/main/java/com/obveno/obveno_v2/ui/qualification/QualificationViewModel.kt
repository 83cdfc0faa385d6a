/*
 * Loads the carer's skill set from the server, mirrors it into the repository's local
 * qualification store, and exposes it as LiveData alongside loading state and error text for the
 * UI. getCarerSkillSet subscribes on the IO scheduler, so its callbacks pass every LiveData change
 * back through viewModelScope. The user, profile and stored qualifications are read straight from
 * the repository.
 */
package com.obveno.obveno_v2.ui.qualification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.QualificationData
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.responses.QualificationListResponse
import com.obveno.obveno_v2.data.repository.QualificationRepository
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Response

class QualificationViewModel @Inject constructor(private val repo: QualificationRepository)  : ViewModel() {
    /**
     * True from the start of a request until either the success or the error callback runs.
     */
    var isLoading = MutableLiveData(false)
    /**
     * Holds the latest failure text, which is an empty string when the server's error body can't
     * be parsed.
     */
    var errorMsg = MutableLiveData("")

    /**
     * Set only after a successful response whose data list is non-null, and not read from the
     * local store.
     */
    var cachedCarerSkillSet: MutableLiveData<List<QualificationData>> =
        MutableLiveData<List<QualificationData>>()

    fun getCurrentUser(): LiveData<User> {
        return repo.getCurrentUser()
    }

    val currentUserProfile: LiveData<UserProfile>
        get() = repo.getCurrentUserProfile()

    fun getAllQualificationData(): LiveData<List<QualificationData>> {
        return repo.getAllQualificationData()
    }

    fun getCarerSkillSet(token: String, userId: Long) {
        isLoading.value = true
        repo.getCarerSkillSet(token, userId).subscribeOn(Schedulers.io()).subscribe(object : DisposableSingleObserver<Response<QualificationListResponse>>() {
            override fun onSuccess(response: Response<QualificationListResponse>) {
                updateLoading(false)
                // A non-null error body marks an unsuccessful response, and the JSON message
                // inside it becomes errorMsg.
                if (response.errorBody() != null) {
                    checkLookUpFail(
                        response.code(),
                        getErrorMessage(response.errorBody()?.string())
                    )
                } else {
                    // Clearing first leaves the store holding only the latest list. A missing body
                    // or data still clears it, while cachedCarerSkillSet keeps its old value.
                    repo.clearQualificationData()
                    for (data in response.body()?.return_message?.data.orEmpty()) {
                        repo.insertQualificationData(data)
                    }
                    response.body()?.return_message?.data?.let { updateCarerSkillSet(it) }
                }
            }

            override fun onError(e: Throwable) {
                updateLoading(false)
                checkLookUpFail(e.hashCode(), e.message ?: "")
            }
        })
    }

    private fun updateCarerSkillSet(carerSkillSet: List<QualificationData>) {
        // The observer runs on an IO thread, and LiveData.value may only be set on the main
        // thread, so the write runs in viewModelScope on the main dispatcher.
        viewModelScope.launch {
            cachedCarerSkillSet.value = carerSkillSet
        }
    }

    private fun updateLoading(isLoading: Boolean) {
        viewModelScope.launch {
            this@QualificationViewModel.isLoading.value = isLoading
        }
    }

    private fun checkLookUpFail(errorCode: Int, errorMessage: String) {
        viewModelScope.launch {
            errorMsg.value = errorMessage
        }
    }

    /**
     * For {"return_message":{"message":"Token expired"}} this returns "Token expired". A null
     * body, invalid JSON or a missing key all yield "".
     */
    private fun getErrorMessage(errorBody: String?): String {
        var msg = ""
        if (errorBody != null) {
            try {
                val jObj = JSONObject(errorBody)
                val jObjError = jObj.getJSONObject("return_message")
                msg = jObjError.getString("message")
            } catch (e: Exception) {
                msg = ""
            }
        }
        return  msg
    }

}
