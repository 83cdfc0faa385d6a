/*
 * Every request subscribes to a repository Single on the IO scheduler and registers its observer
 * in leaveDisposables from onStart, so onCleared disposes whatever is still pending. Results
 * arrive on IO threads and reach LiveData through update, which sets the value on the main thread.
 * Error bodies become text through getErrorMessage, and thrown errors through
 * getNetworkErrorMessage. Adding and editing a leave report Loading, Success or Error as a
 * ClientLeaveResult. Lookups and booking changes report failures through showErrorMsg, and the
 * booking calls also toggle isLoading.
 */
package com.obveno.obveno_v2.ui.user_profile.client_leave

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.model.ResponseName
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.responses.CancellationReasonResponse
import com.obveno.obveno_v2.data.remote.responses.CarePlanReason
import com.obveno.obveno_v2.data.remote.responses.CarePlanReasonsReturnResponse
import com.obveno.obveno_v2.data.repository.ClientLeaveRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Adds and edits a client's leave, and lists the client's once-off bookings inside the leave so
 * they can be cancelled or deleted. Each request reports on its own LiveData.
 */
class ClientLeaveViewModel @Inject constructor(
    val repo: ClientLeaveRepository
) : BaseViewModel() {

    /**
     * Read from the repository on every access; nothing is cached here.
     */
    val currentUser: LiveData<User>
        get() = repo.getCurrentUser()

    val allActiveCareOrganizationUsers: LiveData<List<ActiveCareOrganizationUser>>
        get() = repo.getAllActiveCareOrganizationUsers()

    /**
     * Loading is posted before each request; Success and Error carry the text to show.
     */
    val postClientLeaveResultLiveData = MutableLiveData<ClientLeaveResult>()
    val updateClientLeaveResultLiveData = MutableLiveData<ClientLeaveResult>()
    val carePlanReasonsResultLiveData = MutableLiveData<List<CarePlanReason>>()
    /**
     * Replaced by each fetch's full list, never merged.
     */
    val calendarItemResultLiveData = MutableLiveData<List<Event>>()
    val cancellationReasons = MutableLiveData<List<ResponseName>>()
    /**
     * Only ever set to true, after a cancel or delete call that returned no error body.
     */
    val cancelEvent = MutableLiveData<Boolean>()
    val deleteEvent = MutableLiveData<Boolean>()

    /**
     * clear disposes every pending request yet leaves the container usable.
     */
    private val leaveDisposables = CompositeDisposable()

    override fun onCleared() {
        leaveDisposables.clear()
        super.onCleared()
    }

    /**
     * Request callbacks run on IO threads, where LiveData.setValue would throw. Launching in
     * viewModelScope sets the value on the main thread, in launch order.
     */
    private fun <T> update(liveData: MutableLiveData<T>, value: T) {
        viewModelScope.launch { liveData.value = value }
    }

    fun postClientLeave(
        token: String, patientId: Long, orgId: Long, actionType: String, reasonId: String,
        startDate: String, endDate: String, comment: String
    ) {
        update(postClientLeaveResultLiveData, ClientLeaveResult.Loading(true))
        repo.postClientLeave(token, patientId, orgId, actionType, reasonId, startDate, endDate, comment)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                // Adding the observer at subscription lets onCleared dispose a request still in
                // flight, so a later result is dropped.
                override fun onStart() { leaveDisposables.add(this) }
                override fun onSuccess(response: Response<ResponseBody>) {
                    // Retrofit gives an error body only for non-2xx responses, so this branch
                    // reads the server's message and the next posts success. Reading the error
                    // body consumes it.
                    if (response.errorBody() != null) {
                        val msg = "Failed to add client leave. " + getErrorMessage(response.errorBody()?.string())
                        update(postClientLeaveResultLiveData, ClientLeaveResult.Error(msg))
                    } else if (response.isSuccessful) {
                        update(postClientLeaveResultLiveData, ClientLeaveResult.Success("Successfully added client leave."))
                    }
                }

                override fun onError(e: Throwable) {
                    // Thrown errors, such as a failed connection, get the same prefix: "Failed to
                    // add client leave. " followed by the network message.
                    val msg = "Failed to add client leave. " + getNetworkErrorMessage(e)
                    update(postClientLeaveResultLiveData, ClientLeaveResult.Error(msg))
                }
            })
    }

    fun updateClientLeave(
        token: String, leaveId: Long, patientId: Long, orgId: Long, actionType: String, reasonId: String,
        startDate: String, endDate: String, comment: String
    ) {
        // Follows postClientLeave but sends through putClientLeave for this leave id and reports
        // on the update LiveData.
        update(updateClientLeaveResultLiveData, ClientLeaveResult.Loading(true))
        repo.putClientLeave(token, leaveId, patientId, orgId, actionType, reasonId, startDate, endDate, comment)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onStart() { leaveDisposables.add(this) }
                override fun onSuccess(response: Response<ResponseBody>) {
                    // Same branches as for adding, with the edit wording in both messages.
                    if (response.errorBody() != null) {
                        val msg = "Failed to edit client leave. " + getErrorMessage(response.errorBody()?.string())
                        update(updateClientLeaveResultLiveData, ClientLeaveResult.Error(msg))
                    } else if (response.isSuccessful) {
                        update(updateClientLeaveResultLiveData, ClientLeaveResult.Success("Successfully edited client leave."))
                    }
                }

                override fun onError(e: Throwable) {
                    val msg = "Failed to edit client leave. " + getNetworkErrorMessage(e)
                    update(updateClientLeaveResultLiveData, ClientLeaveResult.Error(msg))
                }
            })
    }

    fun getCarePlanReasons(token: String) {
        // Reasons are fetched without touching isLoading, so the screen gets no loading signal for
        // this request.
        repo.getCarePlanReasons(token)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CarePlanReasonsReturnResponse>>() {
                override fun onStart() { leaveDisposables.add(this) }
                override fun onSuccess(response: Response<CarePlanReasonsReturnResponse>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    // A missing body, return_message or data posts an empty list, so observers
                    // always get a value after a response without an error body.
                    update(carePlanReasonsResultLiveData, response.body()?.return_message?.data ?: listOf())
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    fun getCancellationReasons(token: String, orgId: Long) {
        repo.getCancellationReasons(token, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CancellationReasonResponse>>() {
                override fun onStart() { leaveDisposables.add(this) }
                override fun onSuccess(response: Response<CancellationReasonResponse>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    // Unlike care plan reasons, a missing body or data posts nothing, and the
                    // previous list stays.
                    response.body()?.return_message?.data?.let { update(cancellationReasons, it) }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * The client's once-off bookings between the two dates, read from the body's
     * {"return_message":{"data":[...]}}.
     */
    fun getPublishedCalendarItem(token: String, startDate: String, endDate: String, patientUserId: Long) {
        // isLoading is set directly, so this must be called on the main thread. Both callbacks
        // call updateLoading(false) before anything else, so the flag drops on every outcome.
        isLoading.value = true
        repo.getPublishedCalendarItem(token, startDate, endDate, patientUserId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onStart() { leaveDisposables.add(this) }
                override fun onSuccess(response: Response<ResponseBody>) {
                    updateLoading(false)
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    try {
                        // A null body, a missing key or a non-object at either level throws and
                        // lands in the catch. The catch shows the generic message instead of a
                        // partial list.
                        val data = JsonParser.parseString(response.body()?.string()).asJsonObject
                            .getAsJsonObject("return_message").getAsJsonArray("data")
                        val gson = Gson()
                        // Each array element is mapped to an Event by default Gson rules, keeping
                        // the server's order. For example, a data array of two objects posts two
                        // Events, and an empty array posts an empty list.
                        update(calendarItemResultLiveData, data.map { gson.fromJson(it, Event::class.java) })
                    } catch (ex: Exception) {
                        showErrorMsg(NETWORK_ERROR_MSG_OTHER_ERROR)
                    }
                }

                // On a network failure calendarItemResultLiveData keeps its last list.
                override fun onError(e: Throwable) {
                    updateLoading(false)
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    fun cancelBooking(token: String, patientUserId: Long, calendarItemId: Long, calendarScheduleId: Long, calendarOccurrenceDate: String, cancellationReasonId: Long) {
        isLoading.value = true
        repo.cancelBooking(token, patientUserId, calendarItemId, calendarScheduleId, calendarOccurrenceDate, cancellationReasonId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onStart() { leaveDisposables.add(this) }
                override fun onSuccess(response: Response<ResponseBody>) {
                    updateLoading(false)
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    // No payload is read from a successful response; observers learn of it only
                    // through cancelEvent.
                    update(cancelEvent, true)
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    fun deleteBooking(token: String, patientUserId: Long, calendarItemId: Long) {
        isLoading.value = true
        repo.deleteBooking(token, patientUserId, calendarItemId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onStart() { leaveDisposables.add(this) }
                override fun onSuccess(response: Response<ResponseBody>) {
                    updateLoading(false)
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    // Same flow as cancelBooking, reporting through deleteEvent instead.
                    update(deleteEvent, true)
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }
}
