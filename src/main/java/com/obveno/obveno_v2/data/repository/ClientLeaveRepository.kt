/*
 * Handles client leave periods, booking cancellations and lookup lists for the remote service, and
 * reads users from the local store as LiveData. Each public remote method pairs a path or query
 * string built by a private helper with headers made from the token. Create and update also send a
 * JSON body string. Create and update share one body builder, which drops empty optional fields.
 */
package com.obveno.obveno_v2.data.repository

import androidx.lifecycle.LiveData
import com.obveno.obveno_v2.data.local.ClientLeaveDao
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.responses.CancellationReasonResponse
import com.obveno.obveno_v2.data.remote.responses.CarePlanReasonsReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ClientLeavesReturnResponse
import com.obveno.obveno_v2.data.remote.service.ClientLeaveService
import com.obveno.obveno_v2.util.tokenToHeaderMap
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class ClientLeaveRepository @Inject constructor(
    private val remote: ClientLeaveService,
    private val local: ClientLeaveDao
) {

    fun getCurrentUser(): LiveData<User> = local.getCurrentUser()

    fun getAllActiveCareOrganizationUsers(): LiveData<List<ActiveCareOrganizationUser>>
            = local.getAllActiveCareOrganizationUsers()

    /**
     * Both ids go into the query string, so circle 5 and organisation 2 give
     * leaves?circle_id=5&organisation_id=2.
     */
    fun getClientLeaves(
        token: String,
        circleId: Long,
        orgId: Long
    ): Single<Response<ClientLeavesReturnResponse>>{
        return remote.getClientLeaves(getClientLeavesUrl(circleId, orgId), token.tokenToHeaderMap())
    }
    /**
     * New leaves always go to the fixed path leaves. The patient and organisation are identified
     * only through the body.
     */
    fun postClientLeave(
    token:String,
    patientUserId:Long,
    orgId:Long,
    status:String,
    reason:String,
    start:String,
    end:String,
    comment:String
    )   : Single<Response<ResponseBody>> {
        return remote.postClientLeave(
            getPostClientLeaveUrl(),
            token.tokenToHeaderMap(),
            getPostOrPutClientLeaveRequest(patientUserId, orgId, status, reason, start, end, comment))
    }

    /**
     * Only the leave id goes into the path, for example leaves/12. The patient and organisation
     * travel in the same body that create uses.
     */
    fun putClientLeave (
    token:String,
    leaveId: Long,
    patientUserId:Long,
    orgId:Long,
    status:String,
    reason:String,
    start:String,
    end:String,
    comment:String
    ) : Single<Response<ResponseBody>> {
        return  remote.putClientLeave(
            getPutClientLeaveUrl(leaveId),
            token.tokenToHeaderMap(),
            getPostOrPutClientLeaveRequest(patientUserId, orgId, status, reason, start, end, comment))
    }

    /**
     * The path is built from clientLeaveId alone, for example leaves/12. patientUserId takes no
     * part in the request.
     */
    fun deleteClientLeave (
        token:String,
        clientLeaveId:Long,
        patientUserId: Long) : Single<Response<ResponseBody>>{
        return  remote.deleteClientLeave(getDeleteClientLeaveUrl(clientLeaveId), token.tokenToHeaderMap())
    }

    fun getCarePlanReasons(token:String): Single<Response<CarePlanReasonsReturnResponse>>{
        return remote.getCarePlanReasons(getCarePlanReasonsUrl(), token.tokenToHeaderMap())
    }

    private fun getClientLeavesUrl(circleId: Long, orgId:Long) :String {
        return "leaves?circle_id=$circleId&organisation_id=$orgId"
    }

    private fun getPostClientLeaveUrl() : String {
        return "leaves"
    }

    private fun getPutClientLeaveUrl (clientLeaveId: Long) : String {
        return "leaves/$clientLeaveId"
    }

    private fun getDeleteClientLeaveUrl(clientLeaveId: Long):String {
        return "leaves/$clientLeaveId"
    }

    private fun getCarePlanReasonsUrl() :String {
        return "lookups/careplanreasons"
    }


    /**
     * The id, status, reason and start fields are always sent. end and comment are left out when
     * empty, so an open-ended leave with no note sends only the first six keys.
     */
    private fun getPostOrPutClientLeaveRequest(
        patientUserId: Long,
        orgId: Long,
        status: String,
        reason: String,
        start: String,
        end: String,
        comment: String
    ) : String {
        val jsonRequest = JSONObject()
        jsonRequest.put("patient_user_id", patientUserId)
        jsonRequest.put("organisation_id", orgId)
        jsonRequest.put("status", status)
        jsonRequest.put("reason", reason)
        jsonRequest.put("start", start)
        if(end.isNotEmpty())jsonRequest.put("end", end)
        if(comment.isNotEmpty())jsonRequest.put("comment", comment)
        return jsonRequest.toString()
    }

    /**
     * The date strings are inserted without URL encoding, so they must already be URL-safe. The
     * query asks only for once-off items and includes items delivered externally.
     */
    fun getPublishedCalendarItem(
        token: String,
        startDate: String,
        endDate: String,
        circleId: Long
    ) : Single<Response<ResponseBody>> {
        return remote.getPublishedCalendarItem(getCalendarEventUrl(startDate, endDate, circleId), token.tokenToHeaderMap())
    }

    fun getCancellationReasons(token: String, orgId: Long):Single<Response<CancellationReasonResponse>> {
        return remote.getCancellationReasons(getCancellationReasonsUrl(orgId), token.tokenToHeaderMap())
    }

    /**
     * The cancellation goes to the patient's calendarcancellations path. The body identifies the
     * item, the schedule and the single occurrence date being cancelled.
     */
    fun cancelBooking(token: String, patientUserId: Long, calendarItemId: Long, calendarScheduleId: Long, calendarOccurrenceDate: String, cancellationReasonId: Long) : Single<Response<ResponseBody>> {
        return remote.cancelBooking(
            getCancelBookingUrl(patientUserId),
            token.tokenToHeaderMap(),
            getCancelBookingRequest(calendarItemId, calendarScheduleId, calendarOccurrenceDate, cancellationReasonId))
    }

    /**
     * Removes the whole calendar item through its id under the patient, for example
     * /patients/7/calendaritems/40. No body is sent.
     */
    fun deleteBooking(token: String, patientUserId: Long, calendarItemId: Long): Single<Response<ResponseBody>> {
        return remote.deleteBooking(getDeleteBookingUrl(patientUserId, calendarItemId), token.tokenToHeaderMap())
    }

    private fun getCancellationReasonsUrl(orgId: Long):String {
        return "/lookups/cancellation-reasons?careorganization_id=$orgId"
    }

    private fun getCalendarEventUrl(startDate: String, endDate: String, circleId: Long) :String {
        return "/calendarv2?from=$startDate&to=$endDate&circles=$circleId&frequencies=once-off&include_externally_delivered=1"
    }

    private fun getCancelBookingUrl(patient_id: Long) :String {
        return "/patients/$patient_id/calendarcancellations"
    }

    private fun getDeleteBookingUrl(patient_id: Long, calendarItemId: Long): String {
        return "/patients/$patient_id/calendaritems/$calendarItemId"
    }

    /**
     * The cancellation_reason key carries the numeric reason id, not reason text.
     */
    private fun getCancelBookingRequest(
        calendarItemId: Long,
        calendarScheduleId: Long,
        calendarOccurrenceDate: String,
        cancellationReasonId: Long
    ): String {
        val json = JSONObject()
        json.put("calendar_item_id", calendarItemId)
        json.put("calendar_schedule_id", calendarScheduleId)
        json.put("calendar_occurrence_date", calendarOccurrenceDate)
        json.put("cancellation_reason", cancellationReasonId)
        return json.toString()
    }
}
