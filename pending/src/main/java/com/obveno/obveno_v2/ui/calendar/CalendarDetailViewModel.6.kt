package com.obveno.obveno_v2.ui.calendar

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.model.ServiceTask
import com.obveno.obveno_v2.data.remote.responses.ActiveTravelTrackingResponse
import com.obveno.obveno_v2.data.remote.responses.CarerVisitLogResponse
import com.obveno.obveno_v2.data.remote.responses.ClientgroupReturnResponse
import com.obveno.obveno_v2.data.remote.responses.GoalReturnResponse
import com.obveno.obveno_v2.data.repository.CalendarRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response
import java.util.Date

/**
 * ViewModel for the calendar detail screen. Each request subscribes on Schedulers.io() with no
 * observeOn, so every observer callback runs on an IO thread. Work that reaches the UI is
 * therefore wrapped in viewModelScope.launch, which runs on the main dispatcher.
 */
class CalendarDetailViewModel(
    private val repo: CalendarRepository
) : BaseViewModel() {

    /**
     * Unlike the other calls, this one never touches isLoading, so it can run in the background
     * without showing a spinner.
     */
    fun getActiveTrip(token: String, calendarId: Long) {
        repo.getActiveTrip(token, calendarId).subscribeOn(Schedulers.io()).subscribe(
            object : DisposableSingleObserver<Response<ActiveTravelTrackingResponse>>() {
                override fun onSuccess(response: Response<ActiveTravelTrackingResponse>) {
                    if (response.errorBody() != null) {
                        // string() consumes the error body stream, so it is read exactly once,
                        // here.
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                    } else {
                        // The stored trip is cleared before the insert so that only the latest one
                        // is kept. A successful reply with a null body or null data leaves no trip
                        // stored at all.
                        repo.clearActiveTravelTracking()
                        response.body()?.return_message?.data?.let {
                            repo.insertActiveTravelTracking(it)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message!!)
                }
            })
    }

    /**
     * Sends the new invitees and no date. postChangeTimeBulkCalendar is the mirror case: it sends
     * a date and null invitees.
     */
    fun postChangeStaffBulkCalendar(token: String, event: Event, newInvitees: ArrayList<Long>?) {
        isLoading.value = true
        repo.postLineItem(
            token,
            event,
            null,
            newInvitees
        ).subscribeOn(Schedulers.io()).subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
            override fun onSuccess(response: Response<ResponseBody>) {
                if (response.errorBody() != null) {
                    checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                } else {
                    if (response.isSuccessful) {
                        viewModelScope.launch {
                            // The success handler gets the same invitee list that was sent, so it
                            // can update local state without parsing the ResponseBody.
                            postChangeStaffBulkCalendarSuccess(newInvitees)
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                checkLookUpFail(e.hashCode(), e.message!!)
            }
        })
    }

    fun postChangeTimeBulkCalendar(token: String, event: Event, newDateTime: Date?) {
        isLoading.value = true
        repo.postLineItem(
            token,
            event,
            null,
            null,
            newDateTime
        ).subscribeOn(Schedulers.io()).subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
            override fun onSuccess(response: Response<ResponseBody>) {
                if (response.errorBody() != null) {
                    checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                } else {
                    if (response.isSuccessful) {
                        viewModelScope.launch {
                            postChangeTimeBulkCalendarSuccess()
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                checkLookUpFail(e.hashCode(), e.message!!)
            }
        })
    }

    /**
     * The status update is applied by a separate observer. That observer receives the task, the
     * requested is_completed value and the context.
     */
    fun putServiceTaskChangeStatus(context: Context, token: String, calendarItemId: Long, serviceTask: ServiceTask, is_completed: Int) {
        isLoading.value = true
        repo.putServiceTaskChangeStatus(
            token,
            calendarItemId,
            serviceTask.id,
            is_completed
        ).subscribeOn(Schedulers.io()).subscribe(putServiceTaskChangeStatusObserver(serviceTask, this, is_completed, context)
        )
    }

    fun checkOutConflict(token: String, patientUserId: Long) {
        isLoading.value = true
        repo.checkOut(token, patientUserId).subscribeOn(Schedulers.io()).subscribe(object : DisposableSingleObserver<Response<CarerVisitLogResponse>>() {
            override fun onSuccess(response: Response<CarerVisitLogResponse>) {
                if (response.errorBody() != null) {
                    checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                }
                // The refresh and the success callback run even when an error body came back. A
                // failed check-out is still reported through checkLookUpFail and then followed by
                // a status refresh.
                getCarerVisitActiveStatus(token)
                viewModelScope.launch {
                    checkOutConflictSuccess()
                }
            }

            override fun onError(e: Throwable) {
                checkLookUpFail(e.hashCode(), e.message!!)
            }
        })
    }

    /**
     * calendarScheduleId may be null and is forwarded to the repository unchanged.
     */
    fun checkOutConflictShift(token: String, calendarScheduleId: Long?) {
        isLoading.value = true
        repo.checkOutWithoutPatientId(token, calendarScheduleId).subscribeOn(Schedulers.io()).subscribe(object : DisposableSingleObserver<Response<CarerVisitLogResponse>>() {
            override fun onSuccess(response: Response<CarerVisitLogResponse>) {
                if (response.errorBody() != null) {
                    checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                }
                getCarerVisitActiveStatus(token)
                viewModelScope.launch {
                    checkOutConflictShiftSuccess()
                }
            }

            override fun onError(e: Throwable) {
                checkLookUpFail(e.hashCode(), e.message!!)
            }
        })
    }

    /**
     * The event must carry a shift. If it does not, the !! throws before any request is made.
     */
    fun putChangeStaffShift(token: String, event: Event, newInvitees: ArrayList<Long>?) {
        isLoading.value = true
        repo.putShift(
            token,
            event.shift!!.id,
            event,
            newInvitees
        ).subscribeOn(Schedulers.io()).subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
            override fun onSuccess(response: Response<ResponseBody>) {
                if (response.errorBody() != null) {
                    checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                } else {
                    if (response.isSuccessful) {
                        viewModelScope.launch {
                            putChangeStaffShiftSuccess(newInvitees)
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                checkLookUpFail(e.hashCode(), e.message!!)
            }
        })
    }

    /**
     * Sends the new date with null invitees, the time-change counterpart of putChangeStaffShift.
     */
    fun putChangeTimeShift(token: String, event: Event, newDateTime: Date?) {
        isLoading.value = true
        repo.putShift(
            token,
            event.shift!!.id,
            event,
            null,
            newDateTime
        ).subscribeOn(Schedulers.io()).subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
            override fun onSuccess(response: Response<ResponseBody>) {
                if (response.errorBody() != null) {
                    checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                } else {
                    if (response.isSuccessful) {
                        viewModelScope.launch {
                            putChangeTimeShiftSuccess()
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                checkLookUpFail(e.hashCode(), e.message!!)
            }
        })
    }

    fun getPatientGoals(token: String, patientUserId: Long) {
        isLoading.value = true
        repo.getPatientGoals(token, patientUserId).subscribeOn(Schedulers.io()).subscribe(object : DisposableSingleObserver<Response<GoalReturnResponse>>() {
            override fun onSuccess(response: Response<GoalReturnResponse>) {
                // Loading is cleared before branching, so both the error and the data path reset
                // it. These patient lookups report failures through showErrorMsg, not
                // checkLookUpFail.
                updateLoading(false)
                if (response.errorBody() != null) {
                    showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                } else {
                    // A missing body or null data ends the call silently, and
                    // getPatientGoalsSuccess is not invoked.
                    response.body()?.return_message?.data?.let {
                        viewModelScope.launch {
                            getPatientGoalsSuccess(it)
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                showErrorMsg(getNetworkErrorMessage(e))
            }
        })
    }

    fun getPatientClientgroups(token: String, patientUserId: Long) {
        isLoading.value = true
        repo.getPatientClientgroups(token, patientUserId).subscribeOn(Schedulers.io()).subscribe(object : DisposableSingleObserver<Response<ClientgroupReturnResponse>>() {
            override fun onSuccess(response: Response<ClientgroupReturnResponse>) {
                updateLoading(false)
                if (response.errorBody() != null) {
                    showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                } else {
                    // As with goals, a null body or null data skips getPatientClientgroupsSuccess.
                    response.body()?.return_message?.data?.let {
                        viewModelScope.launch {
                            getPatientClientgroupsSuccess(it)
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                showErrorMsg(getNetworkErrorMessage(e))
            }
        })
    }

}
