/*
 * Requests a calendar URL for a user token through the repository and reports failures as a
 * message in errorMsg; a successful response updates nothing. The Rx request subscribes on the IO
 * scheduler, and its subscription is held in a CompositeDisposable that onCleared clears.
 */
package com.obveno.obveno_v2.ui.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.repository.CalendarNotificationRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class CalendarNotificationViewModel @Inject constructor(
    private val repo: CalendarNotificationRepository
) : ViewModel() {

    /**
     * Starts as an empty string, and a failure whose body cannot be parsed also yields an empty
     * string.
     */
    var errorMsg = MutableLiveData("")

    private val disposables = CompositeDisposable()

    fun getCurrentUser(): LiveData<User> {
        return repo.getCurrentUser()
    }

    fun getCalendarRelativeUrl(token: String, relativeUrl: String) {
        disposables.add(repo.getCalendarRelativeUrl(token, relativeUrl)
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(t: Response<ResponseBody>) {
                    // A Retrofit Response with an error body is a non-2xx HTTP reply, so it is
                    // handled as a failure rather than passed on.
                    if (t.errorBody() != null) {
                        checkLookUpFail(t.code(), getErrorMessage(t.errorBody()?.string()))
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: "")
                }
            }))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private fun checkLookUpFail(errorCode: Int, errorMessage: String) {
        // The callbacks run on IO threads, and viewModelScope runs on the main dispatcher, where
        // MutableLiveData.value may be set.
        viewModelScope.launch {
            errorMsg.value = errorMessage
        }
    }

    /**
     * For example, {"return_message":{"message":"Not found"}} gives "Not found", while invalid
     * JSON or a missing key gives "".
     */
    private fun getErrorMessage(errorBody: String?): String {
        var errorMessage = ""
        if (errorBody != null) {
            try {
                errorMessage =
                    JSONObject(errorBody).getJSONObject("return_message").getString("message")
            } catch (ignored: Exception) {
                errorMessage = ""
            }
        }
        return errorMessage
    }
}
