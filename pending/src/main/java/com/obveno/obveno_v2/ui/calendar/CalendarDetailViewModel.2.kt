package com.obveno.obveno_v2.ui.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.Attendee
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Media
import com.obveno.obveno_v2.data.model.RSVPAttendance
import com.obveno.obveno_v2.data.remote.responses.CancellationReasonResponse
import com.obveno.obveno_v2.data.remote.responses.CarerVisitLogResponse
import com.obveno.obveno_v2.data.remote.responses.CheckInReturnResponse
import com.obveno.obveno_v2.data.repository.CalendarRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Each network call subscribes on Schedulers.io(), so onSuccess and onError run on an IO thread.
 * The ...Success and ...Conflict handlers are launched in viewModelScope, which runs on the main
 * dispatcher, so they may set LiveData values directly.
 */
class CalendarDetailViewModel(private val repo: CalendarRepository) : BaseViewModel() {

    var rsvpAttendance : MutableLiveData<List<RSVPAttendance>> = MutableLiveData()
    /**
     * This is lateinit, so it must be assigned before it is read. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var doneOfflineCheckOut: MutableLiveData<Boolean>

    fun getCurrentUser() = repo.getCurrentUser()

    fun getLocalCurrentUser() = repo.getLocalCurrentUser()

    fun getAllConnections() = repo.getAllConnections()

    fun getAllActiveCareOrganizationUsers() = repo.getAllActiveCareOrganizationUsers()

    fun getConnectionProfilePhoto(userId: Long) = repo.getConnectionProfilePhoto(userId)

    fun getLocalConnection(userId: Long): Connection? = repo.getLocalConnection(userId)

    fun getConnection(userId: Long): LiveData<Connection> = repo.getConnection(userId)

    fun getAllAttendeesForId(calendarItemId: Long): LiveData<List<Attendee>> {
        return repo.getAllAttendeesForId(calendarItemId)
    }

    fun getAllReportFormats() = repo.getAllReportFormats()

    fun getActiveCarerVisit() = repo.getActiveCarerVisit()

    fun getActiveSleepOver() = repo.getActiveSleepOver()

    fun getCareOrganization(id: Long): LiveData<CareOrganization> = repo.getCareOrganization(id)

    fun getMediaWithCategory(id: Long): LiveData<List<Media>> = repo.getMediaWithCategory(id)

    /**
     * Unlike the check-in and check-out calls, this does not set isLoading, so it may be called
     * from any thread.
     */
    fun getCancellationReasons(token: String, orgId: Long) {
        repo.getCancellationReasons(token, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CancellationReasonResponse>>() {
                override fun onSuccess(response: Response<CancellationReasonResponse>) {
                    if(response.errorBody()!= null) {
                        // The error body is read here on the IO thread, before anything is handed
                        // to the main dispatcher. An OkHttp response body can be read only once.
                        checkLookUpFail(response.code(),getErrorMessage(response.errorBody()?.string()))
                    }
                    viewModelScope.launch {
                        cancellationReasonsSuccess(response)
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message!!)
                }
            })
    }

    fun checkIn(
        token: String,
        lat: Double,
        lng: Double,
        calendarScheduleId: Long,
        date: String,
        patientUserId: Long
    ) {
        // LiveData.setValue must run on the main thread, so checkIn must be called from the main
        // thread.
        isLoading().value = true
        repo.checkIn(token,lat,lng,calendarScheduleId,date,patientUserId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CheckInReturnResponse>>() {
                override fun onSuccess(response: Response<CheckInReturnResponse>) {
                    if(response.errorBody()!= null) {
                        // 409 Conflict gets its own handling
                        if(response.code() == 409){
                            viewModelScope.launch {
                                checkInConflict(response)
                            }
                        } else {
                            checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        }
                        // Returning here keeps checkInSuccess from running for any error response,
                        // 409 included.
                        return
                    }
                    viewModelScope.launch {
                        checkInSuccess(response)
                    }
                }
                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message!!)
                }
            })
    }

    /**
     * Unlike checkIn, this has no 409 branch, so a conflict is reported through checkLookUpFail
     * like any other error.
     */
    fun checkInWithoutPatientUserId(
        token: String,
        lat: Double,
        lng: Double,
        calendarScheduleId: Long,
        date: String
    ) {
        isLoading().value = true
        repo.checkInWithoutPatientUserId(token,lat,lng,calendarScheduleId,date)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CheckInReturnResponse>>() {
                override fun onSuccess(response: Response<CheckInReturnResponse>) {
                    if(response.errorBody()!= null) {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    viewModelScope.launch {
                        checkInWithoutPatientUserIdSuccess(response)
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message!!)
                }
            })
    }

    fun checkInQR(
        token: String,
        qrCode: String,
        lat: Double,
        lng: Double,
        calendarScheduleId: Long,
        date: String
    ){
        isLoading().value = true
        // The repository takes the QR code last, although this method takes it second; keep that
        // order if either signature changes.
        repo.checkInQR(token, lat, lng, calendarScheduleId, date,qrCode)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CheckInReturnResponse>>() {
                override fun onSuccess(response: Response<CheckInReturnResponse>) {
                    if (response.errorBody() != null) {
                        // 409 Conflict gets its own handling
                        if(response.code() == 409){
                            viewModelScope.launch {
                                checkInQRConflict(response)
                            }
                        } else {
                            checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        }
                        return
                    }
                    viewModelScope.launch {
                        checkInQRSuccess(response)
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message!!)
                }
            })
    }

    /**
     * When the caller omits calendarScheduleId, -1 is sent. Null coordinates and times are passed
     * to the repository as they are.
     */
    fun checkOut(
        token: String,
        patientUserId: Long,
        calendarScheduleId: Long? = -1,
        lat: Double? = null,
        lng: Double? = null,
        startDateTime : String? = null,
        endDateTime : String? = null
    ){
        isLoading().value = true
        repo.checkOut(token, patientUserId, calendarScheduleId , lat, lng, startDateTime, endDateTime)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CarerVisitLogResponse>>() {
                override fun onSuccess(response: Response<CarerVisitLogResponse>) {
                    if(response.errorBody()!= null) {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                    }
                    viewModelScope.launch {
                        checkOutSuccess(response)
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message!!)
                }
            })
    }

    /**
     * Latitude and longitude are required here. Start and end times are not passed, so
     * repo.checkOut falls back to its own defaults for them.
     */
    fun checkOutActiveBooking(
        token: String,
        patientUserId: Long,
        calendarScheduleId: Long? = -1L,
        lat: Double,
        lng: Double
    ){
        isLoading().value = true
        repo.checkOut(token, patientUserId, calendarScheduleId , lat, lng)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CarerVisitLogResponse>>() {
                override fun onSuccess(response: Response<CarerVisitLogResponse>) {
                    if(response.errorBody()!= null) {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        // Returning here keeps checkOutActiveBookingSuccess from running for an
                        // error response.
                        return
                    }
                    viewModelScope.launch {
                        // Only completion is signalled. The response body is not passed on.
                        checkOutActiveBookingSuccess()
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message!!)
                }
            })
    }

    fun checkOutWithoutPatientId(
        token: String,
        calendarScheduleId: Long? = -1,
        lat: Double? = null,
        lng: Double? = null,
        startDateTime : String? = null,
        endDateTime : String? = null
    ){
        isLoading().value = true
        repo.checkOutWithoutPatientId(token, calendarScheduleId , lat, lng, startDateTime, endDateTime)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CarerVisitLogResponse>>() {
                override fun onSuccess(response: Response<CarerVisitLogResponse>) {
                    if(response.errorBody()!= null) {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                    }
                    viewModelScope.launch {
                        checkOutWithoutPatientIdSuccess(response)
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message!!)
                }

            })
    }
}
