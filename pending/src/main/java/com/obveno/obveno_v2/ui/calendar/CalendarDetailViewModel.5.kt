package com.obveno.obveno_v2.ui.calendar

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.ActiveTravelTracking
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.data.remote.responses.ActiveTravelTrackingResponse
import com.obveno.obveno_v2.data.remote.responses.BookingAttachmentsResponse
import com.obveno.obveno_v2.data.remote.responses.BookingUploadAttachmentsResponse
import com.obveno.obveno_v2.data.remote.responses.CarePlanReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ReportFormatAssociationResponse
import com.obveno.obveno_v2.data.remote.responses.ReportFormatListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.TimeSheetResponse
import com.obveno.obveno_v2.data.remote.responses.TravelTrackedResponse
import com.obveno.obveno_v2.data.repository.CalendarRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

// Network calls that load and change reports, travel tracking, care plans, attachments and
// time sheets, and their callbacks.
class CalendarDetailViewModel(private val application: Application) : BaseViewModel(application){
    private val repo = CalendarRepository(application)

    fun getReportStatus(token: String,calendarScheduleId: Long,date: String){
        repo.getReportStatus(token, calendarScheduleId, date)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ReportFormatListReturnResponse>>() {
                override fun onSuccess(response: Response<ReportFormatListReturnResponse>) {
                    // Retrofit sets errorBody only for a non-2xx status. Its string() consumes the
                    // body, so it is read once, here.
                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(),getErrorMessage(response.errorBody()?.string()))
                        // Every exit path, success, HTTP error or thrown error, increments exactly
                        // once, so the count always advances once per call.
                        incrementCount()

                        return
                    }
                    updateCompletedReport(response.body()?.return_message?.data)
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    // The hash code stands in for a status code when there is no HTTP response.
                    checkLookUpFail(e.hashCode(), e.message!!)

                    incrementCount()
                }
            })
    }

    fun getActiveTravelTracking(): LiveData<ActiveTravelTracking> = repo.getActiveTravelTracking()

    fun startTrip(token: String, calendarId: Long, location:String){
        repo.startTrip(token, calendarId, location)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ActiveTravelTrackingResponse>>(){
                override fun onSuccess(response: Response<ActiveTravelTrackingResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(),getErrorMessage(response.errorBody()?.string()))

                        return
                    }
                    // Cleared before inserting, so only the trip just started stays stored. If the
                    // body has no data, the store is left empty.
                    repo.clearActiveTravelTracking()

                    response.body()?.return_message?.data?.let {
                        repo.insertActiveTravelTracking(it)
                    }

                    // Observers here have no observeOn, so callbacks run on an io thread;
                    // viewModelScope moves the success handler onto the main dispatcher.
                    viewModelScope.launch {
                        onStartTripSuccess(this@CalendarDetailViewModel)
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message!!)
                }
            })
    }

    fun clearActiveTravelTracking() {
        // Runs the clear on a fresh single-thread executor, keeping it off the caller's thread.
        Executors.newSingleThreadExecutor().execute {
            repo.clearActiveTravelTracking()
        }
    }

    fun stopTracking(token: String,tripId:Long){
        repo.stopTracking(token, tripId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<TravelTrackedResponse>>(){
                override fun onSuccess(response: Response<TravelTrackedResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(),getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    // The launched handler runs later on the main dispatcher, so the clear below
                    // usually runs first on this io thread.
                    viewModelScope.launch {
                        onStopTrackingSuccess(this@CalendarDetailViewModel, response)
                    }
                    repo.clearActiveTravelTracking()
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message!!)
                }
            })
    }

    fun submitAdjustedTravelTracked(token: String, tripId: Long, estimatedKM: String, estimatedDuration: String, notes: String?){
        repo.submitAdjustedTravelTracked(token, tripId, estimatedKM, estimatedDuration, notes)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>(){
                override fun onSuccess(response: Response<ResponseBody>) {
                    // Runs before the error check, so the stored trip is cleared even when the
                    // server rejects the adjustment.
                    repo.clearActiveTravelTracking()

                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(),getErrorMessage(response.errorBody()?.string()))

                        return
                    }
                    viewModelScope.launch {
                        onSubmitAdjustedTravelTrackedSuccess(this@CalendarDetailViewModel)
                    }
                    repo.clearActiveTravelTracking()
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(),e.message!!)
                }
            })
    }

    fun getReportFormat(token: String, reportFormatId: Long){
        // Set on the caller's thread, while the reset below runs in the io callback. onError
        // leaves it unchanged.
        isLoading().value = true
        repo.getReportFormat(token, reportFormatId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ReportFormatAssociationResponse>>() {
                override fun onSuccess(response: Response<ReportFormatAssociationResponse>) {
                    // Reset before the error check, so an HTTP error response also ends loading.
                    updateLoadingStatus(false)

                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(),getErrorMessage(response.errorBody()?.string()))

                        return
                    }

                    // A body with no data leaves the cached report format unchanged.
                    response.body()?.return_message?.data?.let {
                        updateCachedSelectedReportFormat(it)
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message!!)
                }
            })
    }

    /**
     * Same flow as getReportFormat, with the shift id also sent to the repository.
     */
    fun getReportFormatWithShiftId(token: String, reportFormatId: Long, shiftId: Long) {
        isLoading().value = true
        repo.getReportFormatWithShiftId(token, reportFormatId, shiftId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ReportFormatAssociationResponse>>() {
                override fun onSuccess(response: Response<ReportFormatAssociationResponse>) {
                    updateLoadingStatus(false)

                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(),getErrorMessage(response.errorBody()?.string()))

                        return
                    }

                    response.body()?.return_message?.data?.let {
                        updateCachedSelectedReportFormat(it)
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message!!)
                }
            })
    }

    fun getPatientCarePlan(token: String, patientUserId: Long){
        repo.getPatientCarePlan(token, patientUserId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CarePlanReturnResponse>>(){
                override fun onSuccess(response: Response<CarePlanReturnResponse>) {
                    if (response.errorBody() != null) {
                        // Errors here go to showErrorMsg rather than checkLookUpFail, yet still
                        // increment the count on every path.
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        incrementCount()
                        return
                    }
                    response.body()?.return_message?.data?.let {
                        updateCachedCarePlan(it)
                    }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    incrementCount()
                    // Network failures use getNetworkErrorMessage, not the raw exception message.
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    fun addAttachment(token: String, bookingId:Long, attachedFiles: List<AttachedFile>){
        repo.addAttachment(token, bookingId, attachedFiles)
            .subscribeOn(Schedulers.io())
            .subscribe(object: DisposableSingleObserver<Response<BookingUploadAttachmentsResponse>>() {
                // Both outcomes are reported through UploadResult. A success body without data
                // reports nothing.
                override fun onSuccess(response: Response<BookingUploadAttachmentsResponse>) {
                    if (response.errorBody() != null) {
                        updateUploadedBookingAttachments(UploadResult.Error(getErrorMessage(response.errorBody()?.string())))
                        return
                    }
                    response.body()?.return_message?.data?.let {
                        updateUploadedBookingAttachments(
                            UploadResult.Success(it)
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    updateUploadedBookingAttachments(UploadResult.Error(getNetworkErrorMessage(e)))
                }
            })
    }

    fun getBookingAttachments(token: String, booking_id: Long){
        repo.getBookingAttachments(token, booking_id)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<BookingAttachmentsResponse>>() {
                override fun onSuccess(response: Response<BookingAttachmentsResponse>) {
                    // HTTP errors are not shown to the user; only the count advances.
                    if (response.errorBody() != null) {
                        incrementCount()
                        return
                    }
                    response.body()?.return_message?.let {
                        // Passed on even when data is null, unlike the other callbacks, which skip
                        // null data.
                        updateBookingAttachments(it.data)
                    }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    incrementCount()
                }
            })
    }

    fun getTimeSheetDetails(token: String, calendarItemId:Long){
        repo.getTimeSheetDetails(token, calendarItemId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<TimeSheetResponse>>() {
                override fun onSuccess(response: Response<TimeSheetResponse>) {
                    // Error responses and thrown errors are both dropped with no message and no
                    // count change.
                    if (response.errorBody() != null)
                        return

                    viewModelScope.launch {
                        onGetTimeSheetDetailsSuccess(this@CalendarDetailViewModel, response)
                    }
                }

                override fun onError(e: Throwable) {
                }
            })
    }
}
