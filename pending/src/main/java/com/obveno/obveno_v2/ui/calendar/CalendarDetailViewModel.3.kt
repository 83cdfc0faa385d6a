package com.obveno.obveno_v2.ui.calendar

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.data.model.CaseNoteType
import com.obveno.obveno_v2.data.remote.responses.ActiveCarerVisitResponse
import com.obveno.obveno_v2.data.remote.responses.ActiveSleepOverResponse
import com.obveno.obveno_v2.data.remote.responses.CaseNoteTypeListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PatientCaseNoteReturnResponse
import com.obveno.obveno_v2.data.repository.CalendarRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Every request here subscribes on Schedulers.io() with no observeOn, so onSuccess and onError run
 * on an IO thread. Cache writes therefore run off the main thread, and UI callbacks are moved back
 * onto the main dispatcher through viewModelScope.launch.
 */
class CalendarDetailViewModel(
        private val repo: CalendarRepository
) : BaseViewModel() {

    fun cancelBooking(
            token: String,
            patientUserId: Long,
            calendarItemId: Long,
            calendarScheduleId: Long,
            calendarOccurrenceDate: String,
            cancellationReasonId: Long
    ) {
        // Set before subscribing, while still on the calling thread. LiveData.value must be set
        // from the main thread.
        isLoading().value = true

        repo.cancelBooking(
            token,
            patientUserId,
            calendarItemId,
            calendarScheduleId,
            calendarOccurrenceDate,
            cancellationReasonId
        )
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    // Retrofit fills errorBody only for non-2xx replies. Any other reply counts as
                    // success even if its body is null.
                    if (response.errorBody() != null) {
                        // The error body can be read only once. It is consumed here and passed on
                        // as a message, together with the HTTP status code.
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    } else {
                        // Runs on viewModelScope, so the callback is dropped if the ViewModel is
                        // cleared before the request finishes.
                        viewModelScope.launch { CalendarDetailViewModel_Callback.cancelBookingSuccess(this@CalendarDetailViewModel) }
                    }
                }

                override fun onError(e: Throwable) {
                    // The hash code stands in for a status code on transport failures. The message
                    // is asserted non-null.
                    checkLookUpFail(e.hashCode(), e.message!!)
                }
            })
    }

    fun startSleep(
            token: String,
            carerVisitId: Long,
            startDateTime: String
    ) {
        repo.startSleep(
            token,
            carerVisitId,
            startDateTime
        )
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ActiveSleepOverResponse>>() {
                override fun onSuccess(response: Response<ActiveSleepOverResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    } else {

                        // The cached sleep-over is cleared first, so the cache holds at most the
                        // one returned by this call. If the body or its data is null, the cache is
                        // left empty.
                        repo.clearActiveSleepOver()

                        response.body()?.return_message?.data?.let { activeSleepOver ->
                            repo.insertActiveSleepOver(activeSleepOver)
                        }

                        viewModelScope.launch { CalendarDetailViewModel_Callback.startSleepSuccess(this@CalendarDetailViewModel) }
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message!!)
                }
            })
    }

    fun updateEndSleep(
            token: String,
            carerVisitId: Long,
            sleepPeriodId: Long,
            endDateTime: String
    ) {
        repo.updateEndSleep(
            token,
            carerVisitId,
            sleepPeriodId,
            endDateTime
        )
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ActiveSleepOverResponse>>() {
                override fun onSuccess(response: Response<ActiveSleepOverResponse>) {

                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    } else {

                        // Ending a sleep removes the cached sleep-over, and nothing is inserted in
                        // its place.
                        repo.clearActiveSleepOver()

                        viewModelScope.launch { CalendarDetailViewModel_Callback.updateEndSleepSuccess(this@CalendarDetailViewModel) }
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message!!)
                }
            })
    }

    fun postSleepInterruption(
            context: Context,
            token: String,
            carerVisitId: Long,
            startDateTime: String,
            endDateTime: String,
            reason: String
    ) {
        isLoading().value = true

        repo.postSleepInterruption(
            token,
            carerVisitId,
            startDateTime,
            endDateTime,
            reason
        )
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    } else {
                        // The context is handed to the callback unchanged. It is held by this
                        // observer until the request completes.
                        viewModelScope.launch { CalendarDetailViewModel_Callback.postSleepInterruptionSuccess(this@CalendarDetailViewModel, context) }
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message!!)
                }
            })
    }

    fun getCarerVisitActiveStatus(
            token: String
    ) {
        repo.getCarerVisitActiveStatus(token)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ActiveCarerVisitResponse>>() {
                override fun onSuccess(response: Response<ActiveCarerVisitResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    } else {
                        // The active-visit cache is replaced as a whole. Visits missing from this
                        // reply are removed, and an empty or null list leaves the cache empty. No
                        // callback follows, so any observer has to read the cache.
                        repo.clearActiveCarerVisits()

                        response.body()?.return_message?.data?.let { activeCarerVisits ->
                                activeCarerVisits.forEach { activeCarerVisit ->
                                    repo.insertActiveCarerVisit(activeCarerVisit)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message!!)
                }
            })
    }

    fun getCarerVisitActiveList(
            token: String,
            calendarScheduleId: Long
    ) {
        repo.getCarerVisitActiveList(
            token,
            calendarScheduleId
        )
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ActiveCarerVisitResponse>>() {
                override fun onSuccess(response: Response<ActiveCarerVisitResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    } else {
                        // The full response is passed on, so the callback reads the list itself.
                        // This path writes nothing to the cache.
                        viewModelScope.launch { CalendarDetailViewModel_Callback.getCarerVisitActiveListSuccess(response, this@CalendarDetailViewModel) }
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message!!)
                }
            })
    }

    fun getVisibleCaseNoteTypes(): LiveData<List<CaseNoteType>> {
        return repo.getVisibleCaseNoteTypes()
    }

    fun getCaseNotesType(
            token: String,
            careOrganizationId: Long
    ) {

        repo.getCaseNotesType(
            token,
            careOrganizationId
        )
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CaseNoteTypeListReturnResponse>>() {
                override fun onSuccess(response: Response<CaseNoteTypeListReturnResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    } else {
                        // Cached note types are replaced as a whole with the returned list. A null
                        // list leaves the cache empty.
                        repo.clearCaseNoteTypes()

                        response.body()?.return_message?.data?.let { caseNoteTypes ->
                                caseNoteTypes.forEach { caseNoteType ->
                                    repo.insertCaseNoteType(caseNoteType)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message!!)
                }
            })
    }

    fun addCaseNote(
            token: String,
            patientUserId: Long,
            caseNoteType: CaseNoteType,
            title: String,
            description: String,
            attachedFiles: List<AttachedFile>
    ) {
        isLoading().value = true

        repo.addCaseNote(
            token,
            patientUserId,
            caseNoteType,
            title,
            description,
            attachedFiles
        )
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<PatientCaseNoteReturnResponse>>() {
                override fun onSuccess(response: Response<PatientCaseNoteReturnResponse>) {
                    // Loading is reset before the response is inspected, so it is cleared on both
                    // the success and error paths.
                    updateLoadingStatus(false)

                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    }

                    // Runs whether or not an error body was present. The response is passed along
                    // so the callback can tell the two apart.
                    viewModelScope.launch { CalendarDetailViewModel_Callback.addCaseNoteSuccess(this@CalendarDetailViewModel, response) }
                }

                override fun onError(e: Throwable) {
                    updateLoadingStatus(false)

                    checkLookUpFail(e.hashCode(), e.message!!)
                }
            })
    }

}
