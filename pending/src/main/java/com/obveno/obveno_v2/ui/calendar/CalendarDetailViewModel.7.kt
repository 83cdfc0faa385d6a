package com.obveno.obveno_v2.ui.calendar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.CarerVisitLog
import com.obveno.obveno_v2.data.model.GeoPointsPayload
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.remote.responses.BookingAttachment
import com.obveno.obveno_v2.data.remote.responses.CarePlan
import com.obveno.obveno_v2.ui.base.BaseViewModel
import java.util.ArrayList
import kotlinx.coroutines.launch

// This file shows part of the CalendarDetailViewModel class. This part holds the helpers
// that push new values into the view model's live data on the view model scope.
// Members used here, declared in other parts of the class:
//   val completedReports: MutableLiveData<List<Report>>
//   val failedGeoPoints: MutableLiveData<List<GeoPointsPayload>>
//   val cachedSelectedReportFormat: MutableLiveData<ReportFormat>
//   val cachedCarerVisitLog: MutableLiveData<CarerVisitLog>
//   val cachedCarePlan: MutableLiveData<CarePlan>
//   val cachedBookingAttachments: MutableLiveData<List<BookingAttachment>>
//   val cachedUploadResult: MutableLiveData<UploadResult>
class CalendarDetailViewModel : BaseViewModel() {

    /**
     * Must be assigned before incrementCount or setUpdateCount runs, or reading it throws
     * UninitializedPropertyAccessException. Only this class can replace it.
     */
    lateinit var updateCount: MutableLiveData<Int>
        private set

    /**
     * Needs a non-null current value, or the !! throws. Example: 3 becomes 4.
     */
    fun incrementCount() {
        viewModelScope.launch {
            updateCount.value = updateCount.value!! + 1
        }
    }

    fun setUpdateCount(count: Int) {
        viewModelScope.launch {
            updateCount.value = count
        }
    }

    /**
     * viewModelScope runs on the main dispatcher, so setting value is on the main thread, as
     * LiveData.setValue requires. Once the view model is cleared, the scope is cancelled and an
     * update not yet applied is dropped.
     */
    private fun updateFailedGeoPoints(value: ArrayList<GeoPointsPayload>) {
        viewModelScope.launch {
            failedGeoPoints.value = value
        }
    }

    private fun updateCompletedReport(value: List<Report>) {
        viewModelScope.launch {
            completedReports.value = value
        }
    }

    internal fun checkLookUpFail(errorCode: Int, errorMessage: String?) {
        viewModelScope.launch {
            errorMsg.value = errorMessage
        }
    }

    private fun updateCachedSelectedReportFormat(value: ReportFormat) {
        viewModelScope.launch {
            cachedSelectedReportFormat.value = value
        }
    }

    /**
     * A null clears the cached visit log for observers.
     */
    internal fun updateCachedCarerVisitLog(carerVisitLog: CarerVisitLog?) {
        viewModelScope.launch {
            cachedCarerVisitLog.value = carerVisitLog
        }
    }

    private fun updateCachedCarePlan(value: CarePlan?) {
        viewModelScope.launch {
            cachedCarePlan.value = value
        }
    }

    private fun updateBookingAttachments(value: List<BookingAttachment>?) {
        viewModelScope.launch {
            cachedBookingAttachments.value = value
        }
    }

    private fun updateUploadedBookingAttachments(value: UploadResult) {
        viewModelScope.launch {
            cachedUploadResult.value = value
        }
    }

    private fun updateLoadingStatus(value: Boolean) {
        viewModelScope.launch {
            isLoading.value = value
        }
    }

}
