/*
 * Declares requests for pay periods, staff pay details, timesheets and payroll, reports, a case
 * note, patient details, conversations, push token registration, an SSO post and sign-out.
 * Fixed-path calls resolve from the host root, and the rest take a caller-built URL. All of them
 * take the caller's header map and return a Single of Response, so callers check isSuccessful to
 * detect HTTP errors.
 */
package com.obveno.obveno_v2.data.remote.service

import com.obveno.obveno_v2.data.remote.responses.ConversationResponse
import com.obveno.obveno_v2.data.remote.responses.FirebaseResponse
import com.obveno.obveno_v2.data.remote.responses.PatientDetailReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PayPeriodResponse
import com.obveno.obveno_v2.data.remote.responses.ReportListResponse
import com.obveno.obveno_v2.data.remote.responses.SignOutResponse
import com.obveno.obveno_v2.data.remote.responses.SpecificNoteResponse
import com.obveno.obveno_v2.data.remote.responses.StaffPayDetailResponse
import com.obveno.obveno_v2.data.remote.responses.TimesheetDataResponse
import com.obveno.obveno_v2.data.remote.responses.TimesheetPayrollDataResponse
import com.obveno.obveno_v2.data.remote.responses.ZohoSSOResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface MenuService {
    @GET
    fun getPayPeriods(@Url leaveTypesUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<PayPeriodResponse>>

    @POST("/signin/logout")
    fun signOut(@HeaderMap headerMap: Map<String, String>): Single<Response<SignOutResponse>>

    /**
     * This reads conversations from a fixed path, unlike MessagesService.getConversations, which
     * takes a caller-built URL.
     */
    @GET("/conversations")
    fun getRemoteConversations(@HeaderMap headerMap: Map<String, String>): Single<Response<ConversationResponse>>

    /**
     * This is the same request as ProfileService.getPatientDetails.
     */
    @GET
    fun getPatientDetails(@Url patientDetailsUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<PatientDetailReturnResponse>>

    @GET
    fun getReports(@Url reportUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<ReportListResponse>>

    /**
     * How the String body is encoded on the wire depends on the converter factories of the
     * Retrofit instance that creates this interface.
     */
    @POST
    fun postZohoSSO(@Url zohoSSOUrl: String, @HeaderMap headerMap: Map<String, String>, @Body zohoSSOJson: String):
            Single<Response<ZohoSSOResponse>>

    @GET
    fun getSpecificCaseNote(@Url caseNoteUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<SpecificNoteResponse>>

    /**
     * The token is posted to a fixed path as a String body, and the reply is parsed into
     * FirebaseResponse.
     */
    @POST("/pushnotification")
    fun postPNSToken(@HeaderMap headerMap: Map<String, String>, @Body registrationTokenJson: String):
            Single<Response<FirebaseResponse>>

    @GET
    fun getMyTimesheet(@Url getTimesheetUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<TimesheetDataResponse>>

    @GET
    fun getTimesheetPayroll(@Url payrollUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<TimesheetPayrollDataResponse>>

    @GET
    fun getStaffPayDetails(@Url leaveTypesUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<StaffPayDetailResponse>>
}
