/*
 * Sends report create and update requests through the repository, fetches a saved report, and
 * queues reports offline for later sending. Each network call runs on the RxJava io scheduler. Its
 * callback then hops onto viewModelScope, because LiveData's value setter must run on the main
 * thread. Results reach the UI through three LiveData fields: didFinishLoading for saves,
 * cachedReportValue for fetches and doneOfflineReportSave for offline saves. Failures go to the
 * inherited errorMsg. Every Rx subscription is tracked in reportDisposables, and onCleared
 * disposes all of them.
 */
package com.obveno.obveno_v2.ui.form

import android.content.ContentResolver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.LocalApiCall
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportPropertyType
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.responses.ReportValueReturnResponse
import com.obveno.obveno_v2.data.repository.ReportFormatRepository
import com.obveno.obveno_v2.ui.base.AttachFileBaseViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

class ReportFormatViewModel @Inject constructor(
    private val repo: ReportFormatRepository ,
    contentResolver: ContentResolver)

    : AttachFileBaseViewModel(contentResolver) {

    /**
     * Set only by getReport, and only when the response body contains report data.
     */
    var cachedReportValue = MutableLiveData<Report>()
    /**
     * Starts false, is reset to false at the start of postReport and updateReport, and becomes
     * true only after a save succeeds with no error body.
     */
    var didFinishLoading = MutableLiveData<Boolean>(false)
    /**
     * Starts false and becomes true after an offline insert completes; nothing in this class sets
     * it back to false.
     */
    var doneOfflineReportSave = MutableLiveData<Boolean>(false)
    /**
     * Holds the upstream disposable of each request, added in doOnSubscribe, so that onCleared can
     * cancel requests that are still in flight.
     */
    private val reportDisposables = CompositeDisposable()

    /**
     * Reads the repository's LiveData on every access rather than holding its own copy.
     */
    val currentUserProfile : LiveData<UserProfile>
    get() = repo.currentUserProfile

    val currentUser : LiveData<User>
    get() = repo.currentUser

    val allLocalApi : LiveData<List<LocalApiCall>>
    get() = repo.allLocalApi

    /**
     * Must be called on the main thread, because the first step sets a LiveData value directly.
     * The property list is copied with toMutableList before it is passed to the repository.
     */
    fun postReport(token : String,
                   status : String,
                   patientUserId : Long,
                   connectedUserId : Long,
                   orgUserId : Long,
                   calendarDate : String?,
                   calendarScheduleId : Long,
                   reportFormatId : Long,
                   reportPropertyTypes : List<ReportPropertyType>,
                   objectId : Long?,
                   objectType: String?,
                   goalId : Long? = null,
                   isFromShift : Boolean? = false
                   )

    {
        didFinishLoading.value = false
        repo.postReport(
            token = token,
            status = status,
            patientUserId = patientUserId,
            connectedUserId = connectedUserId,
            orgUserId = orgUserId,
            calendarDate = calendarDate,
            calendarScheduleId = calendarScheduleId,
            reportFormatId = reportFormatId,
            reportPropertyTypes = reportPropertyTypes.toMutableList(),
            objectId = objectId,
            objectType = objectType,
            goalId = goalId,
            isFromShift = isFromShift
        ).subscribeOn(Schedulers.io())
            .doOnSubscribe { reportDisposables.add(it) }
            .subscribe(
            object : DisposableSingleObserver<Response<ResponseBody>>(){
                // A response that arrives without an exception can still be an HTTP error. For
                // example, a 400 reply with an error body sets errorMsg, and didFinishLoading
                // stays false.
                override fun onSuccess(response: Response<ResponseBody>) {
                    if(response.errorBody() != null){
                        val errorCode = response.code()
                        val errorMessage = getErrorMessage(response.errorBody()?.string())
                        checkLookUpFail(errorCode,errorMessage)
                    } else{
                        updateDidFinishLoad(true)
                    }
                }
                // The exception's hashCode stands in for an HTTP code, and toString is used when
                // the exception has no message.
                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(),e.message ?: e.toString())
                }
            }
        )
    }

    /**
     * Follows the same flow as postReport but sends a reportId and omits the object and goal
     * fields. It must also be called on the main thread.
     */
    fun updateReport(token : String,
                   status : String,
                   patientUserId : Long,
                   connectedUserId : Long,
                   orgUserId : Long,
                   calendarDate : String?,
                   calendarScheduleId : Long,
                   reportFormatId : Long,
                   reportId : Long,
                   reportPropertyTypes : List<ReportPropertyType>,
                   )

    {
        this.didFinishLoading.value = false
        repo.updateReport(
            token = token,
            status = status,
            patientUserId = patientUserId,
            connectedUserId = connectedUserId,
            orgUserId = orgUserId,
            calendarDate = calendarDate,
            calendarScheduleId = calendarScheduleId,
            reportFormatId = reportFormatId,
            reportId = reportId,
            reportPropertyTypes = reportPropertyTypes.toMutableList()
        ).subscribeOn(Schedulers.io())
            .doOnSubscribe { reportDisposables.add(it) }
            .subscribe(
                object : DisposableSingleObserver<Response<ResponseBody>>(){
                    override fun onSuccess(response: Response<ResponseBody>) {
                        if(response.errorBody() != null){
                            val errorCode = response.code()
                            val errorMessage = getErrorMessage(response.errorBody()?.string())
                            checkLookUpFail(errorCode,errorMessage)
                        } else{
                            updateDidFinishLoad(true)
                        }
                    }
                    override fun onError(e: Throwable) {
                        checkLookUpFail(e.hashCode(),e.message ?: e.toString())
                    }
                }
            )
    }

    /**
     * Unlike the saves, this method does not touch didFinishLoading, so callers learn of success
     * only through cachedReportValue.
     */
    fun getReport(token : String, url: String){

        repo.getReport(token,url)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { reportDisposables.add(it) }
            .subscribe(
                object : DisposableSingleObserver<Response<ReportValueReturnResponse>>(){
                    override fun onSuccess(response : Response<ReportValueReturnResponse>) {
                        if(response.errorBody() != null){
                            val errorCode = response.code()
                            val errorMessage = getErrorMessage(response.errorBody()?.string())
                            checkLookUpFail(errorCode,errorMessage)
                        } else{
                            // If the body, return_message or data is null, nothing is published
                            // and no error is raised.
                            response.body()?.return_message?.data?.let { updateReportValues(list = it) }
                        }
                    }
                    override fun onError(e: Throwable) {
                        checkLookUpFail(e.hashCode(),e.message ?: e.toString())
                    }
                }
            )
    }

    private fun updateReportValues(list: Report) {
        // The Rx callback runs on an io thread, so the launch moves the assignment onto the main
        // dispatcher.
        viewModelScope.launch {
            cachedReportValue.value = list
        }
    }

    private fun updateDidFinishLoad(didLoad: Boolean) {
        viewModelScope.launch {
            didFinishLoading.value = didLoad
        }
    }

    private fun updateError(errorMessage: String) {
        viewModelScope.launch {
            errorMsg.value = errorMessage
        }
    }

    /**
     * Only the message is published to errorMsg; the code argument does not affect the result.
     */
    private fun checkLookUpFail(errorCode : Int, errorMessage : String) {
        viewModelScope.launch {
            errorMsg.value = errorMessage
        }
    }

    fun insertReportLocalApi(
        id : Long,
        status : String,
        patientUserId : Long,
        connectedUserId : Long,
        orgUserId : Long,
        calendarDate : String?,
        calendarScheduleId : Long,
        reportFormatId : Long,
        reportPropertyTypes : List<ReportPropertyType>,
        objectId : Long?,
        objectType: String?,
        goalId : Long? = null,
        endpoint : String,
        callType: String,
        type: String,
        objectLocalType : String,
        objectLocalId : Long,
        timestamp : String,
        relatedId : Long?
    ) {
        // Runs in its own IO scope rather than viewModelScope, so clearing the ViewModel does not
        // cancel the database insert.
        CoroutineScope(Dispatchers.IO).launch {

            repo.insertReportLocalApi(
                id = id,
                status = status,
                patientUserId = patientUserId,
                connectedUserId = connectedUserId,
                orgUserId = orgUserId,
                calendarDate = calendarDate,
                calendarScheduleId = calendarScheduleId,
                reportFormatId = reportFormatId,
                reportPropertyTypes = reportPropertyTypes.toMutableList(),
                objectId = objectId,
                objectType = objectType,
                goalId = goalId,
                endpoint = endpoint,
                callType = callType,
                type = type,
                objectLocalType = objectLocalType,
                objectLocalId = objectLocalId,
                timestamp = timestamp,
                relatedId = relatedId
            )
            // Runs only after insertReportLocalApi returns. If the insert throws, the flag is
            // never set.
            viewModelScope.launch { doneOfflineReportSave.value = true }
        }
    }

    override fun onCleared() {
        // Cleared before the superclass cleanup so that no callback from this class fires on a
        // cleared ViewModel.
        reportDisposables.clear()
        super.onCleared()
    }



}
