/*
 * Gathers the Retrofit calls behind a carer's calendar: visits, schedules, patient records and
 * case notes, timesheets, check-in and check-out, travel tracking, clock-in, sleep-overs,
 * emergency availability, reports, attachments and tasks. Four methods use fixed paths, and the
 * rest use a URL the caller builds. Every method takes an optional header map. Most calls return a
 * Single of Response, which runs on subscription and reports HTTP error codes through the Response
 * rather than through onError. Two suspend functions serve coroutine callers.
 */
package com.obveno.obveno_v2.data.remote.service

import com.obveno.obveno_v2.data.remote.responses.ActiveCarerVisitResponse
import com.obveno.obveno_v2.data.remote.responses.ActiveSleepOverResponse
import com.obveno.obveno_v2.data.remote.responses.ActiveTravelTrackingResponse
import com.obveno.obveno_v2.data.remote.responses.BookingAttachmentsResponse
import com.obveno.obveno_v2.data.remote.responses.BookingUploadAttachmentsResponse
import com.obveno.obveno_v2.data.remote.responses.CancellationReasonResponse
import com.obveno.obveno_v2.data.remote.responses.CarePlanReturnResponse
import com.obveno.obveno_v2.data.remote.responses.CarerVisitLogResponse
import com.obveno.obveno_v2.data.remote.responses.CaseNoteTypeListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.CheckInReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ClientgroupReturnResponse
import com.obveno.obveno_v2.data.remote.responses.DeleteEmergencyWorkReturnResponse
import com.obveno.obveno_v2.data.remote.responses.EmergencyWorksResponse
import com.obveno.obveno_v2.data.remote.responses.EstimateLocationResponse
import com.obveno.obveno_v2.data.remote.responses.GoalReturnResponse
import com.obveno.obveno_v2.data.remote.responses.LineItemTemplateReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PatientCaseNoteReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PatientCaseNotesReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PatientDetailReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PostEmergencyWorkReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PunchTimeResponse
import com.obveno.obveno_v2.data.remote.responses.RSVPListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ReportFormatAssociationResponse
import com.obveno.obveno_v2.data.remote.responses.ReportFormatListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ReportListResponse
import com.obveno.obveno_v2.data.remote.responses.ServiceMediaListResponse
import com.obveno.obveno_v2.data.remote.responses.SuccessReturnResponse
import com.obveno.obveno_v2.data.remote.responses.TaskListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.TimeSheetResponse
import com.obveno.obveno_v2.data.remote.responses.TravelTrackedResponse
import com.obveno.obveno_v2.data.remote.responses.WorkScheduleListResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface CalendarService {

    /**
     * The filter and include_without_client values are fixed in this path, and the leading slash
     * resolves it from the host root.
     */
    @GET("/carervisit?filter[status]=active&include_without_client=1")
    fun getCarerVisitActiveStatus( @HeaderMap headers : Map<String,String>?=null): Single<Response<ActiveCarerVisitResponse>>

    /**
     * Returns the same type as the fixed-filter call above, but the caller supplies the whole URL
     * and its query.
     */
    @GET
    fun getCarerVisitActiveList( @Url url: String,
                                 @HeaderMap headers : Map<String,String>?=null): Single<Response<ActiveCarerVisitResponse>>

    @GET
    fun getWorkSchedule(@Url url: String,
                        @HeaderMap headers : Map<String,String>?=null ): Single<Response<WorkScheduleListResponse>>

    @GET
    fun getCaseNotesType(@Url url: String,
                     @HeaderMap headers : Map<String,String>?=null ): Single<Response<CaseNoteTypeListReturnResponse>>

    /**
     * The body is a String the caller has already built; the converter configured on the Retrofit
     * instance decides how it is encoded.
     */
    @POST
    fun addCaseNote(@Url url: String,
                            @HeaderMap headers : Map<String,String>?=null,
                            @Body request : String? = null ): Single<Response<PatientCaseNoteReturnResponse>>

    @GET
    fun getPatientCaseNotes(@Url url: String,
                            @HeaderMap headers : Map<String,String>?=null ): Single<Response<PatientCaseNotesReturnResponse>>

    /**
     * Patient details, client groups, goals and care plan are separate GETs, each parsed into its
     * own type; getPatientGoals has the same signature as in AdHocService.
     */
    @GET
    fun getPatientDetails(@Url url: String,
                          @HeaderMap headers : Map<String,String>?=null ): Single<Response<PatientDetailReturnResponse>>

    @GET
    fun getPatientClientgroups(@Url url: String,
                               @HeaderMap headers : Map<String,String>?=null ): Single<Response<ClientgroupReturnResponse>>

    @GET
    fun getPatientGoals(@Url url: String,
                         @HeaderMap headers : Map<String,String>?=null ): Single<Response<GoalReturnResponse>>

    @GET
    fun getPatientCarePlan(@Url url: String,
                           @HeaderMap headers : Map<String,String>?=null ): Single<Response<CarePlanReturnResponse>>

    @GET
    fun getTimeSheetDetails(@Url url: String,
                            @HeaderMap headers: Map<String, String>? = null): Single<Response<TimeSheetResponse>>

    /**
     * Has the same signature as AdHocService.getLineItemTemplate, so either interface can load
     * templates.
     */
    @GET
    fun getLineItemTemplate(@Url url: String,
                            @HeaderMap headers: Map<String, String>? = null): Single<Response<LineItemTemplateReturnResponse>>

    /**
     * updateTimeSheet and checkOutTimeSheet have the same shape and reply type but use different
     * fixed root paths, so calling the wrong one sends the timesheet to the other endpoint.
     */
    @POST("/updatecheckouttimesheet")
    fun updateTimeSheet(@HeaderMap headers: Map<String, String>? = null,
                                 @Body request: String? = null): Single<Response<SuccessReturnResponse>>

    @POST("/checkouttimesheet")
    fun checkOutTimeSheet(@HeaderMap headers: Map<String, String>? = null,
                          @Body request: String? = null): Single<Response<SuccessReturnResponse>>

    /**
     * Has the same signature as ClientLeaveService.cancelBooking; the raw reply must be read and
     * closed by the caller.
     */
    @POST
    fun cancelBooking(@Url url: String,
                      @HeaderMap headers : Map<String,String>?=null,
                      @Body request: String? = null): Single<Response<ResponseBody>>

    /**
     * Settings come back unparsed, so the caller pulls the fields it needs from the raw body.
     */
    @GET
    fun getCareOrganizationSettings(@Url url: String,
                                    @HeaderMap headers: Map<String, String>? = null): Single<Response<ResponseBody>>

    @GET
    fun getEmergencyAvailableDates(@Url url: String,
                                   @HeaderMap headers: Map<String, String>? = null): Single<Response<EmergencyWorksResponse>>

    /**
     * getActiveTrip and startTrip both yield ActiveTravelTrackingResponse, so the same handling
     * can follow either call.
     */
    @GET
    fun getActiveTrip(@Url url: String,
                      @HeaderMap headers: Map<String, String>? = null): Single<Response<ActiveTravelTrackingResponse>>

    @POST
    fun startTrip(@Url url: String,
                  @HeaderMap headers : Map<String,String>?=null,
                  @Body request: String? = null): Single<Response<ActiveTravelTrackingResponse>>

    @PUT
    fun stopTracking(@Url url: String,
                     @HeaderMap headers : Map<String,String>?=null): Single<Response<TravelTrackedResponse>>

    /**
     * As a suspend function it returns the Response directly. An HTTP error still comes back as an
     * unsuccessful Response, and a network failure is thrown as an exception.
     */
    @PUT
    suspend fun stopTrackingBackground(@Url url: String,
                     @HeaderMap headers : Map<String,String>?=null): Response<TravelTrackedResponse>

    /**
     * This suspend call wraps a raw ResponseBody in the Response, and the caller should close that
     * body.
     */
    @POST
    suspend fun postTracking(@Url url: String,
                             @HeaderMap headers: Map<String, String>? = null,
                             @Body request: String? = null): Response<ResponseBody>

    /**
     * postManualTrip and postManualTripReturnTripObject send the same request shape and differ
     * only in whether the reply stays raw or is parsed into TravelTrackedResponse.
     */
    @POST
    fun postManualTrip(@Url url: String,
                       @HeaderMap headers: Map<String, String>? = null,
                       @Body request: String? = null): Single<Response<ResponseBody>>

    @POST
    fun postManualTripReturnTripObject(@Url url: String,
                       @HeaderMap headers: Map<String, String>? = null,
                       @Body request: String? = null): Single<Response<TravelTrackedResponse>>

    /**
     * The estimate reply is parsed into EstimateLocationResponse rather than left raw.
     */
    @POST
    fun postEstimateLocation(@Url url: String,
                             @HeaderMap headers: Map<String, String>? = null,
                             @Body request: String? = null): Single<Response<EstimateLocationResponse>>

    /**
     * acceptJob and rejectJob have identical signatures, so only the URL and body the caller
     * passes tell the server which action to take.
     */
    @POST
    fun acceptJob(@Url url: String,
                  @HeaderMap headers: Map<String, String>? = null,
                  @Body request: String? = null): Single<Response<ResponseBody>>

    @POST
    fun rejectJob(@Url url: String,
                  @HeaderMap headers: Map<String, String>? = null,
                  @Body request: String? = null): Single<Response<ResponseBody>>

    /**
     * The latest punch time comes back raw, while postClockIn and putClockOut below parse theirs
     * into PunchTimeResponse.
     */
    @GET
    fun getLatestPunchTime(@Url url: String,
                           @HeaderMap headers : Map<String,String>?=null): Single<Response<ResponseBody>>

    /**
     * Clock-in is a POST and clock-out a PUT, and both carry a String body.
     */
    @POST
    fun postClockIn(@Url url: String,
                    @HeaderMap headers : Map<String,String>?=null,
                    @Body body : String?= null ):Single<Response<PunchTimeResponse>>

    @PUT
    fun putClockOut(@Url url: String,
                    @HeaderMap headers : Map<String,String>?=null,
                    @Body body : String?= null ):Single<Response<PunchTimeResponse>>

    /**
     * Has the same signature as ClientLeaveService.getCancellationReasons.
     */
    @GET
    fun getCancellationReasons(
        @Url url: String,
        @HeaderMap headers: Map<String, String>? = null
    ): Single<Response<CancellationReasonResponse>>

    /**
     * checkOut is overloaded: this version carries a body, and the one below sends none. A call
     * with only url and headers picks the version without a body, because Kotlin prefers the
     * candidate that needs no default arguments.
     */
    @POST
    fun checkOut(
        @Url url: String,
        @HeaderMap headers: Map<String, String>? = null,
        @Body request : String? = null
    ): Single<Response<CarerVisitLogResponse>>

    /**
     * QR check-in goes to a fixed root path and replies with the same CheckInReturnResponse as
     * checkIn below.
     */
    @POST("/checkin/qrlog")
    fun checkInQR(
        @HeaderMap headers: Map<String, String>? = null,
        @Body request : String? = null
    ): Single<Response<CheckInReturnResponse>>

    @POST
    fun checkOut(
        @Url url: String,
        @HeaderMap headers: Map<String, String>? = null
    ): Single<Response<CarerVisitLogResponse>>

    @POST
    fun checkIn(
        @Url url: String,
        @HeaderMap headers: Map<String, String>? = null,
        @Body request : String? = null
    ): Single<Response<CheckInReturnResponse>>

    /**
     * The attachment list and the upload use different response types, and the upload sends its
     * payload as a String body.
     */
    @GET
    fun getBookingAttachments(@Url url: String,
                              @HeaderMap headers: Map<String, String>? = null): Single<Response<BookingAttachmentsResponse>>

    @POST
    fun addAttachment(@Url url: String,
                      @HeaderMap headers: Map<String, String>? = null,
                      @Body request: String? = null): Single<Response<BookingUploadAttachmentsResponse>>

    /**
     * Has the same signature as getReportFormat in ContentCategoryService and FormService;
     * getReports below also matches FormService.
     */
    @GET
    fun getReportFormat(@Url url: String,
                        @HeaderMap headers: Map<String, String>? = null): Single<Response<ReportFormatAssociationResponse>>

    @GET
    fun getReports(@Url url: String,
                   @HeaderMap headers: Map<String, String>? = null): Single<Response<ReportListResponse>>

    @POST
    fun postReport(@Url url: String,
                   @HeaderMap headers: Map<String, String>? = null,
                   @Body request: String? = null): Single<Response<ResponseBody>>

    /**
     * Starting a sleep-over is a POST and ending it a PUT, and both return
     * ActiveSleepOverResponse. The interruption calls below use POST to add and PUT to change, and
     * both return raw replies.
     */
    @POST
    fun startSleep(@Url url: String,
                   @HeaderMap headers : Map<String,String>?=null,
                   @Body request: String? = null): Single<Response<ActiveSleepOverResponse>>

    @PUT
    fun updateEndSleep(@Url url: String,
                   @HeaderMap headers : Map<String,String>?=null,
                   @Body request: String? = null): Single<Response<ActiveSleepOverResponse>>

    @POST
    fun postSleepInterruption(@Url url: String,
                           @HeaderMap headers : Map<String,String>?=null,
                           @Body request: String? = null): Single<Response<ResponseBody>>

    @PUT
    fun putSleepInterruption(@Url url: String,
                              @HeaderMap headers : Map<String,String>?=null,
                              @Body request: String? = null): Single<Response<ResponseBody>>

    @POST
    fun respondToServiceBooking(@Url url: String,
                                @HeaderMap headers: Map<String, String>? = null,
                                @Body request: String? = null): Single<Response<ResponseBody>>

    /**
     * The live schedule is returned raw for the caller to parse.
     */
    @GET
    fun getLiveCalendarSchedule(@Url url: String,
                                @HeaderMap headers: Map<String, String>? = null): Single<Response<ResponseBody>>

    @POST
    fun postLineItem(@Url url: String,
                     @HeaderMap headers: Map<String, String>? = null,
                     @Body request: String? = null): Single<Response<ResponseBody>>

    @PUT
    fun submitAdjustedTravelTracked(@Url url: String,
                                    @HeaderMap headers: Map<String, String>? = null,
                                    @Body request: String? = null): Single<Response<ResponseBody>>

    /**
     * Posting and deleting emergency availability parse into separate response types, and the
     * available dates are read through getEmergencyAvailableDates.
     */
    @POST
    fun postEmergencyAvailability(@Url url: String,
                                  @HeaderMap headers: Map<String, String>? = null,
                                  @Body request: String? = null): Single<Response<PostEmergencyWorkReturnResponse>>

    @DELETE
    fun deleteEmergencyAvailability(@Url url: String,
                                    @HeaderMap headers: Map<String, String>? = null): Single<Response<DeleteEmergencyWorkReturnResponse>>

    /**
     * RSVP attendance, live tasks and report status are each parsed into their own list response.
     */
    @GET
    fun getRSVPAttendance(@Url url: String,
                          @HeaderMap headers: Map<String, String>? = null): Single<Response<RSVPListReturnResponse>>

    @GET
    fun getLiveTasks(@Url url: String,
                     @HeaderMap headers: Map<String, String>? = null): Single<Response<TaskListReturnResponse>>

    @GET
    fun getReportStatus(@Url url: String,
                        @HeaderMap headers: Map<String, String>? = null): Single<Response<ReportFormatListReturnResponse>>

    /**
     * putShift and putServiceTaskChangeStatus both return a raw ResponseBody that the caller must
     * read and close.
     */
    @PUT
    fun putShift(@Url url: String,
                 @HeaderMap headers: Map<String, String>? = null,
                 @Body request: String? = null): Single<Response<ResponseBody>>

    @GET
    fun getContentForService(@Url url: String,
                             @HeaderMap headers: Map<String, String>? = null): Single<Response<ServiceMediaListResponse>>

    @PUT
    fun putServiceTaskChangeStatus(@Url url: String,
                                   @HeaderMap headers: Map<String, String>? = null,
                                   @Body request: String? = null): Single<Response<ResponseBody>>
}
