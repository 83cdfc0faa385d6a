/*
 * Creates and edits a patient's emergency plan and reports each outcome to the UI as an
 * EmergencyPlanResult in LiveData. Each operation first publishes Loading, then subscribes to the
 * repository's Single on the IO scheduler, then publishes Error or Success when the request ends.
 * Create and edit have separate LiveData, so an observer of one never sees the other's outcome.
 * All subscriptions share one CompositeDisposable, which is cleared when the ViewModel is cleared.
 */
package com.obveno.obveno_v2.ui.user_profile.emergency_plan

import android.content.ContentResolver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.repository.EmergencyPlanRepository
import com.obveno.obveno_v2.ui.base.AttachFileBaseViewModel
import com.obveno.obveno_v2.ui.qualification.File
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

class EmergencyPlanViewModel @Inject constructor(
    val repo: EmergencyPlanRepository,
    contentResolver: ContentResolver
): AttachFileBaseViewModel(contentResolver) {

    /**
     * Holds the subscriptions from both postEmergencyPlan and updateEmergencyPlan, so onCleared
     * can cancel any request still in flight.
     */
    private val emergencyPlanDisposables = CompositeDisposable()

    /**
     * Asks the repository on every read instead of caching the LiveData it returns.
     */
    val currentUser: LiveData<User>
        get() = repo.getCurrentUser()


    /** Post Emergency Plan */

    val postEmergencyPlanResultLiveData = MutableLiveData<EmergencyPlanResult>()

    fun postEmergencyPlan(
        token: String, patientUserId: Long, title: String, description: String,
        effectiveFrom: String, effectiveTo: String, attachmentsBody: List<File>?)
    {
        // Loading is published before subscribing, so the UI can show progress even when the
        // request fails at once.
        updatePostEmergencyPlanResult(EmergencyPlanResult.Loading(true))
        emergencyPlanDisposables.add(repo.postEmergencyPlan(
            token, patientUserId, title, description,
            effectiveFrom, effectiveTo, attachmentsBody)
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    // HTTP error codes arrive here as a Response rather than in onError. If there
                    // is neither an error body nor a successful code, nothing is published and the
                    // UI stays on Loading.
                    if (response.errorBody() != null) {
                        // The server's error text is passed through getErrorMessage and appended
                        // to a fixed prefix.
                        val msg = "Failed to add emergency plan. " + getErrorMessage(response.errorBody()?.string())
                        updatePostEmergencyPlanResult(EmergencyPlanResult.Error(msg))
                    } else if (response.isSuccessful) {
                        updatePostEmergencyPlanResult(EmergencyPlanResult.Success("Successfully added emergency plan."))
                    }
                }

                // Receives failures that produced no HTTP response at all, such as a lost
                // connection or a timeout.
                override fun onError(e: Throwable) {
                    val msg = "Failed to add emergency plan. " + getNetworkErrorMessage(e)
                    updatePostEmergencyPlanResult(EmergencyPlanResult.Error(msg))
                }

            }))
    }

    private fun updatePostEmergencyPlanResult(result: EmergencyPlanResult) {
        // The Rx callbacks run on an IO thread, and setting LiveData.value there throws.
        // viewModelScope runs on the main thread, so the value is set there.
        viewModelScope.launch { postEmergencyPlanResultLiveData.value = result }
    }


    /** Put Emergency Plan */

    val updateEmergencyPlanResultLiveData = MutableLiveData<EmergencyPlanResult>()

    /**
     * Same flow as postEmergencyPlan, but it also sends emergencyPlanId so the server can tell
     * which plan to change.
     */
    fun updateEmergencyPlan(
        token: String, patientUserId: Long, emergencyPlanId: Long, title: String, description: String,
        effectiveFrom: String, effectiveTo: String, attachmentsBody: List<File>?)
    {
        updatePutEmergencyPlanResult(EmergencyPlanResult.Loading(true))
        emergencyPlanDisposables.add(repo.putEmergencyPlan(
            token, patientUserId, emergencyPlanId, title, description,
            effectiveFrom, effectiveTo, attachmentsBody)
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    if (response.errorBody() != null) {
                        val msg = "Failed to edit emergency plan. " + getErrorMessage(response.errorBody()?.string())
                        updatePutEmergencyPlanResult(EmergencyPlanResult.Error(msg))
                    } else if (response.isSuccessful) {
                        updatePutEmergencyPlanResult(EmergencyPlanResult.Success("Successfully edited emergency plan."))
                    }
                }

                override fun onError(e: Throwable) {
                    val msg = "Failed to edit emergency plan. " + getNetworkErrorMessage(e)
                    updatePutEmergencyPlanResult(EmergencyPlanResult.Error(msg))
                }

            }))
    }

    private fun updatePutEmergencyPlanResult(result: EmergencyPlanResult) {
        viewModelScope.launch { updateEmergencyPlanResultLiveData.value = result }
    }

    /**
     * Cancels pending requests so their callbacks can't publish results for a screen that is gone.
     */
    override fun onCleared() {
        emergencyPlanDisposables.clear()
        super.onCleared()
    }
}
