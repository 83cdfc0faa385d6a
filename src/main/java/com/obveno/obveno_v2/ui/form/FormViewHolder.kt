/*
 * Holds report screen state as a ViewModel. getReports and getReportFormat start RxJava Single
 * requests from the repository on the io scheduler, and their observers push results, loading
 * state and error text into LiveData fields. Those callbacks run off the main thread, so each
 * write goes through a private helper that launches on viewModelScope and sets the value on the
 * main dispatcher. A request turns isLoading on synchronously, and the matching callback turns it
 * off before anything else. LiveData backed by the repository (user, profile, stored reports,
 * formats) is exposed beside the cached fields.
 */
package com.obveno.obveno_v2.ui.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.responses.ReportFormatAssociationResponse
import com.obveno.obveno_v2.data.remote.responses.ReportListResponse
import com.obveno.obveno_v2.data.repository.FormRepository
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Response

class FormViewHolder @Inject constructor(private val repo: FormRepository) : ViewModel()  {

    /* public variable */
    var isLoading = MutableLiveData(false)
    /**
     * Starts empty and is replaced with the message of the latest failed request, or with an empty
     * string when no message could be read.
     */
    var errorMsg = MutableLiveData("")
    var cachedUserReports = MutableLiveData<List<Report>>()
    var cachedSelectedReportFormat = MutableLiveData<ReportFormat>()
    private val completedReports = MutableLiveData<List<Report>>(arrayListOf())

    fun getReports(isPatient: Boolean, token: String, userId: Long) {
        // Written directly rather than through updateLoading, so these request methods must be
        // called on the main thread.
        isLoading.value = true
        repo.getReports(isPatient, token, userId).subscribeOn(Schedulers.io()).subscribe(object : DisposableSingleObserver<Response<ReportListResponse>>() {
            override fun onSuccess(response: Response<ReportListResponse>) {
                updateLoading(false)

                /* request error handling */
                response.errorBody()?.apply {
                    // An error body means the HTTP call failed. The message is published, and the
                    // return skips clearing the stored reports, so the previous copy stays.
                    checkLookUpFail(response.code(), getErrorMessage(this.string()))
                    return
                }

                /* update cached data */
                repo.clearReport()
                // The store was just cleared, so it holds only this response. A missing body or
                // data leaves it empty.
                response.body()?.return_message?.data?.let { data ->
                    data.forEach { report -> repo.insertReport(report) }
                }

                // asReversed gives a reversed view, so a response of [A, B, C] is cached as C, B,
                // A without copying.
                response.body()?.return_message?.data?.let { data ->
                    updateCachedUserReports(data.asReversed())
                }
            }

            override fun onError(e: Throwable) {
                updateLoading(false)
                // A throwable has no HTTP code, so its hash code fills the code argument, and a
                // null message becomes an empty string.
                checkLookUpFail(e.hashCode(), e.message ?: "")
            }
        })
    }

    fun getReportFormat(token: String, reportFormatId: Long, report_id: Long?) {
        isLoading.value = true
        repo.getReportFormat(token, reportFormatId).subscribeOn(Schedulers.io()).subscribe(object : DisposableSingleObserver<Response<ReportFormatAssociationResponse>>() {
            override fun onSuccess(response: Response<ReportFormatAssociationResponse>) {
                updateLoading(false)
                /* request error handling */
                response.errorBody()?.apply {
                    checkLookUpFail(response.code(), getErrorMessage(this.string()))
                    return
                }

                /* update the selected report format */
                response.body()?.return_message?.data?.let { data ->
                    data.report_id = report_id
                    // The format is tagged with the caller's report_id, which may be null, before
                    // it is published.
                    updateCachedSelectedReportFormat(data)
                }
            }

            override fun onError(e: Throwable) {
                updateLoading(false)
                checkLookUpFail(e.hashCode(), e.message ?: "")
            }

        })
    }

    /**
     * Each read of these properties calls the repository again instead of returning a stored
     * LiveData.
     */
    val currentUser : LiveData<User>
        get() = repo.getCurrentUser()

    val currentUserProfile : LiveData<UserProfile>
        get() = repo.getCurrentUserProfile()

    val report : LiveData<List<Report>>
        get() = repo.getReport()

    val reportFormats : LiveData<List<ReportFormat>>
        get() = repo.getReportFormats()

    private fun updateCachedUserReports(reports: List<Report>) {
        viewModelScope.launch {
            cachedUserReports.value = reports
        }
    }

    private fun updateCompletedReport(data: List<Report>) {
        viewModelScope.launch {
            completedReports.value = data
        }
    }

    private fun updateCachedSelectedReportFormat(format: ReportFormat) {
        viewModelScope.launch {
            cachedSelectedReportFormat.value = format
        }
    }

    private fun updateLoading(loading: Boolean) {
        viewModelScope.launch {
            isLoading.value = loading
        }
    }

    private fun checkLookUpFail(errorCode: Int,errorMessage: String) {
        // Only the message is published. The caller has already switched isLoading off.
        viewModelScope.launch {
            errorMsg.value = errorMessage
        }
    }

    private fun getErrorMessage(errorBody: String?):String {
        var msg = ""
        try {
            // Expects a JSON body with return_message.message. A null body hits the !! operator
            // and, like malformed JSON or a missing key, lands in the catch and yields an empty
            // string.
            msg = errorBody?.let { JSONObject(it).getJSONObject("return_message").getString("message") }!!
        } catch (e: Exception) {
            msg = ""
        }
        return msg
    }
}
