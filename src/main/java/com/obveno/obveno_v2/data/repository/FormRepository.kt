/*
 * Gives report screens locally stored user, profile, report format and report data, and fetches
 * report formats and report lists from FormService. Local reads and writes go straight to FormDao.
 * Remote calls pair a path from the helper functions with JSON bearer-token headers that are built
 * in this class rather than by tokenToHeaderMap.
 */
package com.obveno.obveno_v2.data.repository

import android.util.Log
import androidx.lifecycle.LiveData
import com.obveno.obveno_v2.data.local.FormDao
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.responses.ReportFormatAssociationResponse
import com.obveno.obveno_v2.data.remote.responses.ReportListResponse
import com.obveno.obveno_v2.data.remote.service.FormService
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

class FormRepository @Inject constructor(
    private val remote: FormService,
    private val local: FormDao
) {
    fun getCurrentUser(): LiveData<User> {
        return local.getCurrentUser()
    }

    fun getCurrentUserProfile(): LiveData<UserProfile> {
        return local.getCurrentUserProfile()
    }

    fun getReportFormats(): LiveData<List<ReportFormat>> {
        return local.getReportFormats()
    }

    fun getReport(): LiveData<List<Report>> {
        return local.getReport()
    }

    /**
     * Calls the DAO directly and adds no threading of its own, so the caller decides which thread
     * this runs on.
     */
    fun clearReport() {
        local.clearReport()
    }

    fun insertReport(report: Report) {
        local.insertReport(report)
    }

    fun getReportFormat(
        token: String,
        reportFormatId: Long
    ): Single<Response<ReportFormatAssociationResponse>> {
        // For example, report format id 3 gives the path "/reportformats/view/3".
        return remote.getReportFormat(getReportFormatUrl(reportFormatId), getHeaderMap(token))
    }

    fun getReports(
        isPatient: Boolean,
        token: String,
        userId: Long
    ): Single<Response<ReportListResponse>> {
        // The isPatient flag decides whether userId is placed under the patients path or the users
        // path.
        return remote.getReports(getReportUrl(isPatient, userId), getHeaderMap(token))
    }

    // HELPER FUNCTIONS

    private fun getReportUrl(isPatient: Boolean, userId: Long): String{
        // Logs the flag at info level on every call.
        Log.i("getReportUrl", isPatient.toString())
        // For example, isPatient true with userId 5 gives "/patients/5/reports", and false gives
        // "/users/5/reports".
        return if(isPatient){
            "/patients/$userId/reports"
        } else {
            "/users/$userId/reports"
        }
    }

    private fun getReportFormatUrl(reportFormatId: Long): String{
        return "/reportformats/view/$reportFormatId"
    }

    private fun getHeaderMap(token: String): Map<String, String> {
        val headerMap = mutableMapOf<String, String>()
        headerMap["Content-Type"] = "application/json"
        // Uses the same header shape as FirebaseRepository, so a token "abc" becomes "Bearer abc"
        // alongside a JSON content type.
        headerMap["Authorization"] = String.format("Bearer %s", token)
        return headerMap
    }
}
