/*
 * Gives the menu screens one access point that reads and clears cached modules, users, tokens,
 * visits, organisations and conversations through MenuDao, and sends authorised requests through
 * MenuService. Local reads mostly return LiveData that callers observe. Remote calls return an
 * RxJava Single of a Retrofit Response, built from a relative path, a header map and sometimes a
 * JSON string body. Nothing fetched remotely is stored here, so a caller that wants to refresh the
 * cache must itself call, for example, clearConversations and then insertConversation for each
 * item. Every remote method takes the raw token string, which callers can read from
 * getCurrentToken or getLiveCurrentToken.
 */
package com.obveno.obveno_v2.data.repository

import androidx.lifecycle.LiveData

import com.obveno.obveno_v2.data.local.MenuDao
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.Conversation
import com.obveno.obveno_v2.data.model.Module
import com.obveno.obveno_v2.data.model.PNToken
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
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
import com.obveno.obveno_v2.data.remote.service.MenuService
import com.obveno.obveno_v2.util.tokenToHeaderMap

import io.reactivex.Single

import org.json.JSONObject

import retrofit2.Response

import javax.inject.Inject

/**
 * Keeps no state beyond the two injected collaborators, and each public method passes its work to
 * exactly one of them.
 */
class MenuRepository @Inject constructor(
    private val remote: MenuService,
    private val local: MenuDao
) {

    fun getModules(): LiveData<List<Module>> = local.getModules()

    fun clearModules() = local.clearModules()

    fun insertModule(module: Module) = local.insertModule(module)

    fun getCurrentUser(): LiveData<User> = local.getCurrentUser()

    fun clearCurrentUser() = local.clearCurrentUser()

    fun getCurrentUserProfile(): LiveData<UserProfile> = local.getCurrentUserProfile()

    /**
     * Builds its headers with the private getHeaderMap, as postPNSToken and getRemoteConversations
     * do, while the other remote calls use the shared tokenToHeaderMap extension.
     */
    fun signOut(token: String): Single<Response<SignOutResponse>> = remote.signOut(getHeaderMap(token))

    /**
     * Unlike the LiveData getters, this returns the row directly (null while none is stored), so the
     * read runs on the caller's thread.
     */
    fun getCurrentToken(): PNToken? = local.getCurrentToken()

    /**
     * Observable form of getCurrentToken, for callers that must react when the stored token row
     * changes.
     */
    fun getLiveCurrentToken(): LiveData<PNToken> = local.getLiveCurrentToken()

    fun getActiveCarerVisit(): LiveData<List<ActiveCarerVisit>> = local.getActiveCarerVisit()

    fun getCareOrganisation(id: Long): LiveData<CareOrganization> = local.getCareOrganization(id)

    fun getCareOrganisations(): LiveData<List<CareOrganization>> = local.getCareOrganizations()

    /**
     * Sends getHeaderMap headers with a JSON string body from getPNSTokenMap that pairs the push
     * token with this device's id.
     */
    fun postPNSToken(token: String, pnsToken: String, deviceId: String): Single<Response<FirebaseResponse>> =
        remote.postPNSToken(
            getHeaderMap(token),
            getPNSTokenMap(pnsToken, deviceId)
        )

    /**
     * Only a relative path is passed, and the service resolves it against its own base URL.
     */
    fun getReports(token: String, userId: Long): Single<Response<ReportListResponse>> =
        remote.getReports(getReportUrl(userId), token.tokenToHeaderMap())

    /**
     * The SAML value and relay state travel as a JSON string body built by getZohoSSORequest, with
     * tokenToHeaderMap headers.
     */
    fun postZohoSSO(token: String, SAMLResponse: String, RelayState: String): Single<Response<ZohoSSOResponse>> =
        remote.postZohoSSO(
            getZohoSSOUrl(),
            token.tokenToHeaderMap(),
            getZohoSSORequest(SAMLResponse, RelayState)
        )

    fun getPatientDetails(token: String, id: Long): Single<Response<PatientDetailReturnResponse>> =
        remote.getPatientDetails(getPatientDetailsUrl(id), token.tokenToHeaderMap())

    /**
     * The path needs both the patient user id and the note id.
     */
    fun getSpecificCaseNote(token: String, patientUserId: Long, id: Long): Single<Response<SpecificNoteResponse>> =
        remote.getSpecificCaseNote(getSpecificCaseNoteUrl(patientUserId, id), token.tokenToHeaderMap())

    fun clearConversations() = local.clearConversations()

    fun insertConversation(conversation: Conversation) = local.insertConversation(conversation)

    fun getLiveConversations(): LiveData<List<Conversation>> = local.getLiveConversations()

    /**
     * No path is passed here, so the endpoint is fixed inside the service method.
     */
    fun getRemoteConversations(token: String): Single<Response<ConversationResponse>> =
        remote.getRemoteConversations(getHeaderMap(token))

    fun getStaffPayDetails(token: String, orgId: Long, staffId: Long): Single<Response<StaffPayDetailResponse>> =
        remote.getStaffPayDetails(getStaffPayDetailUrl(orgId, staffId), token.tokenToHeaderMap())

    fun getPayPeriods(token: String, orgId: Long): Single<Response<PayPeriodResponse>> =
        remote.getPayPeriods(getPayPeriodUrl(orgId), token.tokenToHeaderMap())

    /**
     * The from, to and timeZone strings go into the query unchanged, so callers must supply them
     * in the form the server expects.
     */
    fun getMyTimesheet(
        token: String,
        orgId: Long,
        staffId: Long,
        from: String,
        to: String,
        timeZone: String
    ): Single<Response<TimesheetDataResponse>> = remote.getMyTimesheet(
        getMyTimesheetUrl(orgId, staffId, from, to, timeZone),
        token.tokenToHeaderMap()
    )

    /**
     * All six string and id values are placed into the query string by getTimesheetPayrollUrl, in
     * the order shown there.
     */
    fun getTimesheetPayroll(
        token: String,
        staffId: Long, from: String,
        to: String,
        timeZone: String,
        adjustmentFrom: String,
        adjustmentTo: String
    ): Single<Response<TimesheetPayrollDataResponse>> = remote.getTimesheetPayroll(
        getTimesheetPayrollUrl(staffId, from, to, timeZone, adjustmentFrom, adjustmentTo),
        token.tokenToHeaderMap()
    )

    /**
     * For token "abc" this yields Content-Type "application/json" and Authorization "Bearer abc",
     * and a new map is built on every call.
     */
    private fun getHeaderMap(token: String): Map<String, String> {
        val headerMap = mutableMapOf<String, String>()
        headerMap["Content-Type"] = "application/json"
        headerMap["Authorization"] = String.format("Bearer %s", token)
        return headerMap
    }

    /**
     * Serialises the registration as a JSON string with device_type fixed to "Android", so each
     * call describes this device only.
     */
    private fun getPNSTokenMap(pnsToken: String, deviceId: String): String {
        val jsonParams = JSONObject()
        jsonParams.put("device", deviceId)
        jsonParams.put("token", pnsToken)
        jsonParams.put("settings", "[{allowed : true}]")
        jsonParams.put("device_type", "Android")
        return jsonParams.toString()
    }

    /**
     * For userId 42 this gives "/users/42/reports".
     */
    private fun getReportUrl(userId: Long): String {
        return "/users/$userId/reports"
    }

    private fun getZohoSSOUrl(): String {
        return "/provider/zoho/sso"
    }

    /**
     * Wraps the two SSO values in one JSON object string so they can be sent as the request body.
     */
    private fun getZohoSSORequest(SAMLResponse: String, RelayState: String): String {
        val jsonParams = JSONObject()
        jsonParams.put("SAMLRequest", SAMLResponse)
        jsonParams.put("RelayState", RelayState)
        return jsonParams.toString()
    }

    private fun getPatientDetailsUrl(id: Long): String {
        return "/patients/$id/details"
    }

    private fun getSpecificCaseNoteUrl(patientUserId: Long, id: Long): String {
        return "patients/$patientUserId/notes/$id"
    }

    /**
     * For orgId 7 and staffId 42 this gives "/careorganizations/7/users/42/paydetails".
     */
    private fun getStaffPayDetailUrl(orgId: Long, staffId: Long): String {
        return "/careorganizations/$orgId/users/$staffId/paydetails"
    }

    private fun getPayPeriodUrl(orgId: Long): String {
        return "/careorganizations/$orgId/payperiods"
    }

    private fun getMyTimesheetUrl(
        orgId: Long,
        userId: Long,
        fromDate: String,
        toDate: String,
        timezone: String
    ): String {
        // For orgId 7, userId 42, from "a", to "b" and timezone "z", the query carries to=b,
        // team_members=42, from=a and timezone=z, plus four fixed flags set to 1.
        return "/careorganizations/$orgId/service-review?include_cancelled_uncancelled_bookings=1&notapproved=1&to=$toDate" +
                "&for_time_tracking=1&team_members=$userId&from=$fromDate" +
                "&is_timelog_included=1&timezone=$timezone"
    }

    private fun getTimesheetPayrollUrl(
        staffId: Long,
        fromDate: String,
        toDate: String,
        timezone: String,
        adjustmentFrom: String,
        adjustmentTo: String
    ): String {
        // For staffId 42 the query starts "?staff_user_id=42&startDate=" followed by fromDate, and
        // the adjustment range is appended after the timezone.
        return "/staffTimesheet?staff_user_id=$staffId&startDate=$fromDate" +
                "&endDate=$toDate" +
                "&timezone=$timezone" +
                "&adjustmentFrom=$adjustmentFrom&adjustmentTo=$adjustmentTo"
    }
}
