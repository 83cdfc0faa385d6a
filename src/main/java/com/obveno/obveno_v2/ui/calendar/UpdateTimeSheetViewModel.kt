/*
 * Runs a visit's timesheet, trip, sleep-interruption and check-out network calls and turns each
 * outcome into observable state for the screen. Every method follows the same path: the repository
 * returns an RxJava Single, the Single is subscribed on the io scheduler, and its observer sorts
 * the Retrofit response into an error message (when an error body exists) or a success. LiveData
 * writes from the observer are wrapped in viewModelScope.launch so they run on the main
 * dispatcher, because the callbacks arrive on an io thread. The loading flag inherited from
 * BaseViewModel is shared by the sleep-interruption and timesheet calls.
 */
package com.obveno.obveno_v2.ui.calendar

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.TimeSheet
import com.obveno.obveno_v2.data.model.TimeSheetItem
import com.obveno.obveno_v2.data.model.TravelTracked
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.responses.ActiveCarerVisitResponse
import com.obveno.obveno_v2.data.remote.responses.CarerVisitLogResponse
import com.obveno.obveno_v2.data.remote.responses.SuccessReturnResponse
import com.obveno.obveno_v2.data.remote.responses.TimeSheetResponse
import com.obveno.obveno_v2.data.remote.responses.TravelTrackedResponse
import com.obveno.obveno_v2.data.repository.CalendarRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel

import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Response

class UpdateTimeSheetViewModel @Inject constructor(
    private val repo: CalendarRepository
) : BaseViewModel() {

    /**
     * Set to true once an adjusted trip is accepted. Setting the same value again still notifies
     * active observers.
     */
    var isSubmitAdjustedFinished = MutableLiveData(false)
    /**
     * Raised after a sleep interruption is created or edited, so observers can reload. This class
     * never resets it to false.
     */
    var refresh = MutableLiveData(false)
    /**
     * Set to true by checkOutTimeSheet and updateTimeSheet when the server accepts the items, and
     * to false when it answers with an error body. A network failure leaves it unchanged.
     */
    var isCheckedIn = MutableLiveData(false)
    /**
     * Starts as null and stays null until getTimeSheetDetails succeeds. It also becomes null if a
     * successful response has no body or no data.
     */
    var timeSheet = MutableLiveData<TimeSheet>(null)
    var checkOutActiveServiceBooking = MutableLiveData(false)
    /**
     * Holds the trip returned by postManualTrip. A null value can mean either that no trip has
     * been posted yet or that the response carried no data.
     */
    var postManualTripFinished = MutableLiveData<TravelTracked>(null)

    /**
     * Because these are custom getters, each read calls the repository again instead of keeping
     * the first result in a field.
     */
    val currentUser: LiveData<User> get() = repo.getCurrentUser()
    val currentUserProfile: LiveData<UserProfile> get() = repo.getCurrentUserProfile()
    val activeCarerVisit: LiveData<List<ActiveCarerVisit>> get() = repo.getActiveCarerVisit()

    /**
     * Fetches a single timesheet and publishes it through timeSheet. An error response is read
     * once with string() and passed to showErrorMsg.
     */
    fun getTimeSheetDetails(token: String, calendarItemId: Long) {
        repo.getTimeSheetDetails(token, calendarItemId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<TimeSheetResponse>>() {

                override fun onSuccess(response: Response<TimeSheetResponse>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                    } else {
                        // The observer runs on the io thread, so the LiveData write is moved to
                        // the main dispatcher.
                        viewModelScope.launch {
                            timeSheet.value = response.body()?.return_message?.data
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Sends the carer's corrected distance, duration and optional notes for a tracked trip. The
     * two measurements are passed through as strings without any parsing here.
     */
    fun submitAdjustedTravelTracked(
        token: String,
        tripId: Long,
        estimatedKM: String,
        estimatedDuration: String,
        notes: String?
    ) {
        repo.submitAdjustedTravelTracked(
            token,
            tripId,
            estimatedKM,
            estimatedDuration,
            notes
        ).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    // This runs before the response is checked, so local active travel tracking is
                    // cleared even when the server rejects the adjustment.
                    repo.clearActiveTravelTracking()
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                    } else {
                        viewModelScope.launch {
                            isSubmitAdjustedFinished.value = true
                        }
                        repo.clearActiveTravelTracking()
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Records a new sleep interruption for a visit. The context is used only to resolve the
     * success text after the request completes.
     */
    fun postSleepInterruption(
        context: Context,
        token: String,
        carerVisitId: Long,
        startDateTime: String,
        endDateTime: String,
        reason: String
    ) {
        // The flag is raised before subscribing, so it is already set when any callback later
        // clears it.
        isLoading.value =true
        repo.postSleepInterruption(
            token,
            carerVisitId,
            startDateTime,
            endDateTime,
            reason
        ).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        // On failure the loading flag is cleared through updateLoading. On success
                        // it is cleared directly inside the main-dispatcher block.
                        updateLoading(false)
                    } else {
                        viewModelScope.launch {
                            isLoading.value = false
                            // The message, the loading state and the refresh flag are set together
                            // in one main-thread block, so observers see all three after the same
                            // callback.
                            successMsg.value = context.getString(R.string.str_recording_successful)
                            refresh.value = true
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                    updateLoading(false)
                }
            })
    }

    /**
     * Edits an existing sleep interruption identified by sleepInterruptionId. Its loading, message
     * and refresh handling is the same as postSleepInterruption.
     */
    fun putSleepInterruption(
        context: Context,
        token: String,
        carerVisitId: Long,
        sleepInterruptionId: Long,
        startDateTime: String,
        endDateTime: String,
        reason: String
    ) {
        isLoading.value =true
        repo.putSleepInterruption(
            token,
            carerVisitId,
            sleepInterruptionId,
            startDateTime,
            endDateTime,
            reason
        ).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {

                override fun onSuccess(response: Response<ResponseBody>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        updateLoading(false)
                    } else {
                        viewModelScope.launch {
                            isLoading.value = false
                            successMsg.value = context.getString(R.string.str_recording_successful)
                            refresh.value = true
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                    updateLoading(false)
                }
            })
    }

    /**
     * Creates a trip from a pre-built payload string for the given calendar item. Unlike the other
     * calls, it also dispatches showErrorMsg to the main dispatcher.
     */
    fun postManualTrip(
        token: String, payload: String, calendarItemId: Long
    ) {
        repo.postManualTrip(token, payload, calendarItemId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<TravelTrackedResponse>>() {
                override fun onSuccess(response: Response<TravelTrackedResponse>) {
                    if (response.errorBody() != null) {
                        viewModelScope.launch {
                            showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        }
                    } else {
                        viewModelScope.launch {
                            postManualTripFinished.value = response.body()?.return_message?.data
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    viewModelScope.launch {
                        showErrorMsg(getNetworkErrorMessage(e))
                    }
                }
            })
    }

    /**
     * Checks the carer out of an active booking at the given coordinates. If the caller omits
     * calendarScheduleId, -1 is passed to the repository.
     */
    fun checkOutActiveBooking(
        token: String,
        patientUserId: Long,
        calendarScheduleId: Long? = -1,
        lat: Double,
        lng: Double
    ) {
        repo.checkOut(token, patientUserId, calendarScheduleId, lat, lng).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CarerVisitLogResponse>>() {

                override fun onSuccess(value: Response<CarerVisitLogResponse>) {
                    if (value.errorBody() != null) {
                        showErrorMsg(getErrorMessage(value.errorBody()?.string()))
                    } else {
                        viewModelScope.launch {
                            // Only success changes this flag. Error responses and failures leave
                            // it as it was.
                            checkOutActiveServiceBooking.value = true
                        }
                    }
                }

                override fun onError(error: Throwable) {
                    // The throwable's message is passed through getErrorMessage, not
                    // getNetworkErrorMessage as the other methods do.
                    showErrorMsg(getErrorMessage(error.message))
                }
            })
    }

    /**
     * Submits the edited timesheet items as the check-out for a calendar item. Its result handling
     * is identical to updateTimeSheet; only the repository call differs.
     */
    fun checkOutTimeSheet(
        token: String, calendarItemId: Long, timeSheetItems: ArrayList<TimeSheetItem>
    ) {
        isLoading.value = true
        repo.checkOutTimeSheet(token, calendarItemId, timeSheetItems)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<SuccessReturnResponse>>() {

                override fun onSuccess(value: Response<SuccessReturnResponse>) {
                    if (value.errorBody() != null) {
                        showErrorMsg(getErrorMessage(value.errorBody()?.string()))
                        // The loading flag and the check-in state are written together on the main
                        // thread, so an observer never sees loading finished without the outcome
                        // also being set.
                        viewModelScope.launch {
                            isLoading.value = false
                            isCheckedIn.value = false
                        }
                    } else {
                        viewModelScope.launch {
                            isLoading.value = false
                            isCheckedIn.value = true
                        }
                    }
                }

                // A transport failure only clears loading. isCheckedIn keeps its previous value,
                // so observers cannot tell this case apart from no response.
                override fun onError(error: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(error))
                    viewModelScope.launch {
                        isLoading.value = false
                    }
                }
            })
    }

    /**
     * Saves changed timesheet items without checking out, then reports success through isCheckedIn
     * in the same way as checkOutTimeSheet.
     */
    fun updateTimeSheet(
        token: String, calendarItemId: Long, timeSheetItems: ArrayList<TimeSheetItem>
    ) {
        isLoading.value = true
        repo.updateTimeSheet(token, calendarItemId, timeSheetItems)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<SuccessReturnResponse>>() {

                override fun onSuccess(value: Response<SuccessReturnResponse>) {
                    if (value.errorBody() != null) {
                        showErrorMsg(getErrorMessage(value.errorBody()?.string()))
                        viewModelScope.launch {
                            isLoading.value = false
                            isCheckedIn.value = false
                        }
                    } else {
                        viewModelScope.launch {
                            isLoading.value = false
                            isCheckedIn.value = true
                        }
                    }
                }

                override fun onError(error: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(error))
                    viewModelScope.launch {
                        isLoading.value = false
                    }
                }
            })
    }

    /**
     * Refreshes the local store of active carer visits, which activeCarerVisit reads, from the
     * server's current list.
     */
    fun getCarerVisitActiveStatus(token: String) {
        repo.getCarerVisitActiveStatus(token).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ActiveCarerVisitResponse>>() {

                override fun onSuccess(value: Response<ActiveCarerVisitResponse>) {
                    if (value.errorBody() != null) {
                        showErrorMsg(getErrorMessage(value.errorBody()?.string()))
                    } else {
                        // The stored visits are cleared first and the new ones inserted one by
                        // one, so visits the server no longer reports are removed. A null body or
                        // null data leaves the store empty, and an error response leaves it
                        // untouched.
                        repo.clearActiveCarerVisits()
                        value.body()?.return_message?.data?.forEach {
                            repo.insertActiveCarerVisit(it)
                        }
                    }
                }

                override fun onError(error: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(error))
                }
            })
    }

}
