/*
 * Declares the profile-side requests: client forms and case notes, patient details, groups,
 * funding sources, leaves and required skills, leave balances, credentials, emergency plans,
 * payslips, work schedules, pay distributions and tax information. Most calls take a caller-built
 * URL, and the payroll metrics calls use fixed paths resolved from the host root. Typed replies
 * are parsed into response models, while deletions, required-skill updates and payslips return the
 * raw ResponseBody. All calls take the caller's header map and return a Single whose Response
 * carries HTTP errors.
 */
package com.obveno.obveno_v2.data.remote.service

import com.obveno.obveno_v2.data.remote.responses.CancellationReasonResponse
import com.obveno.obveno_v2.data.remote.responses.CaseNoteTypeListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ClientFundingSourceReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ClientLeavesReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ClientRequiredSkillsReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ClientgroupReturnResponse
import com.obveno.obveno_v2.data.remote.responses.FundingsourceDefualtListResponse
import com.obveno.obveno_v2.data.remote.responses.LeaveBalanceResponse
import com.obveno.obveno_v2.data.remote.responses.PatientCaseNotesReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PatientDetailReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PayDistributionResponse
import com.obveno.obveno_v2.data.remote.responses.ReportFormatAssociationResponse
import com.obveno.obveno_v2.data.remote.responses.ReportListResponse
import com.obveno.obveno_v2.data.remote.responses.SuccessReturnResponse
import com.obveno.obveno_v2.data.remote.responses.TaxFileNumberResponse
import com.obveno.obveno_v2.data.remote.responses.UserProfileResponse
import com.obveno.obveno_v2.data.remote.responses.WorkScheduleListResponse

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface ProfileService {
    @GET
    fun getClientForms(@Url getClientFormsUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<ReportListResponse>>

    @HTTP(method = "DELETE", hasBody = true)
    fun deleteCaseNote(@Url caseNoteUrl: String, @HeaderMap headerMap: Map<String, String>, @Body caseNoteJson: String):
            Single<Response<SuccessReturnResponse>>

    /**
     * Editing uses PUT and adding uses POST, each with its own caller-built URL and a String body,
     * and both parse a SuccessReturnResponse.
     */
    @PUT
    fun putCaseNote(@Url editCaseNoteUrl: String, @HeaderMap headerMap: Map<String, String>, @Body editCaseNoteJson: String):
            Single<Response<SuccessReturnResponse>>

    @POST
    fun addCaseNote(@Url addCaseNoteUrl: String, @HeaderMap headerMap: Map<String, String>, @Body addCaseNoteJson: String):
            Single<Response<SuccessReturnResponse>>

    @GET
    fun getCaseNotesType(@Url caseNotesTypeListUrl: String,
                         @HeaderMap headerMap: Map<String, String>):
            Single<Response<CaseNoteTypeListReturnResponse>>

    @GET
    fun getReportFormat(@Url reportFormatUrl: String,
                         @HeaderMap headerMap: Map<String, String>):
            Single<Response<ReportFormatAssociationResponse>>

    @GET
    fun getPatientCaseNotes(@Url patientCaseNotesUrl: String,
                            @HeaderMap headerMap: Map<String, String>):
            Single<Response<PatientCaseNotesReturnResponse>>

    @GET
    fun getPatientClientgroups(@Url patientClientgroupsUrl: String, @HeaderMap headerMap: Map<String, String>) :
            Single<Response<ClientgroupReturnResponse>>

    /**
     * This is the same request as MenuService.getPatientDetails.
     */
    @GET
    fun getPatientDetails(@Url patientDetailsUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<PatientDetailReturnResponse>>

    @GET
    fun getPatientFundingSources(@Url fundingSourcesUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<ClientFundingSourceReturnResponse>>

    @GET
    fun getCancellationReasons(@Url cancellationsUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<CancellationReasonResponse>>

    @GET
    fun getClientLeaves(@Url leavesUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<ClientLeavesReturnResponse>>

    @DELETE
    fun deleteClientLeave(@Url leaveUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<ResponseBody>>

    /**
     * The date is appended as a date query parameter to the caller's URL. If that URL already has
     * a query string, Retrofit adds it with an ampersand.
     */
    @GET
    fun getLeaveBalances(@Url leaveBalanceUrl: String, @HeaderMap headerMap: Map<String, String>, @Query("date") date: String):
            Single<Response<LeaveBalanceResponse>>

    @GET
    fun getClientRequiredSkills(@Url requiredSkillsUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<ClientRequiredSkillsReturnResponse>>

    @PUT
    fun putRequiredSkill(@Url requiredSkillUrl: String, @HeaderMap headerMap: Map<String, String>, @Body requiredSkillJson: String):
            Single<Response<ResponseBody>>

    @GET
    fun getFundingsourceDefaults(@Url defaultsUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<FundingsourceDefualtListResponse>>

    /**
     * The credential change is sent as a PUT with a String body, and the reply is parsed as
     * SuccessReturnResponse.
     */
    @PUT
    fun putChangeCredential(@Url changeCredentialUrl: String, @HeaderMap headerMap: Map<String, String>, @Body changeCredentialJson: String):
            Single<Response<SuccessReturnResponse>>

    /**
     * This is the same request as LoginService.getUserProfile.
     */
    @GET
    fun getUserProfile(@Url profileUrl: String, @HeaderMap headerMap: Map<String, String>): Single<Response<UserProfileResponse>>

    @DELETE
    fun deleteEmergencyPlan(@Url emergencyPlansUrl: String, @HeaderMap headerMap: Map<String, String>):
            Single<Response<ResponseBody>>

    @GET
    fun getPayslip(@HeaderMap headerMap: Map<String, String> ,@Url request: String):
        Single<Response<ResponseBody>>

    @GET
    fun getWorkSchedule(@Url getWorkSchedule: String, @HeaderMap headerMap: Map<String, String>): Single<Response<WorkScheduleListResponse>>

    /**
     * GET and POST share this fixed path, including its trailing slash, and both parse
     * PayDistributionResponse. A path change must therefore be made in both methods.
     */
    @GET("/provider/payrollmetrics/paydistributions/")
    fun getPayDistributions(@HeaderMap headerMap: Map<String, String>): Single<Response<PayDistributionResponse>>

    @POST("/provider/payrollmetrics/paydistributions/")
    fun postPayDistribution(@HeaderMap headerMap: Map<String, String>, @Body distributionJson: String):
            Single<Response<PayDistributionResponse>>

    /**
     * Tax information is read and posted at the same fixed path, and both calls parse
     * TaxFileNumberResponse.
     */
    @GET("/provider/payrollmetrics/taxinformation")
    fun getTaxFileNumber(@HeaderMap headerMap: Map<String, String>):
            Single<Response<TaxFileNumberResponse>>

    @POST("/provider/payrollmetrics/taxinformation")
    fun postTaxInformation(@HeaderMap headerMap: Map<String, String>, @Body taxInformationJson: String):
            Single<Response<TaxFileNumberResponse>>




}
