/*
 * Acts as the data gateway for the calendar, visit, travel and timesheet screens, pairing a
 * CalendarDao for the on-device cache with a CalendarService for the backend. Local reads come
 * back as LiveData to observe, as direct nullable or list results, or as suspend functions that
 * move the DAO call onto Dispatchers.IO. Local writes are plain clear and insert calls that
 * callers put in order themselves. Network methods turn the token into headers with
 * tokenToHeaderMap, and most build a relative path with a private URL helper and serialise any
 * body with org.json into a String. They return the service's RxJava Single, or a Response from a
 * suspend call for trip tracking. Check-in, check-out and manual travel bodies can also be queued
 * as LocalApiCall rows using the same builders, and the postSync methods send a ready payload to a
 * given endpoint.
 */
package com.obveno.obveno_v2.data.repository

import androidx.lifecycle.LiveData

import com.obveno.obveno_v2.data.enums.CalendarViewerTypes
import com.obveno.obveno_v2.data.enums.FileTypes
import com.obveno.obveno_v2.data.local.CalendarDao
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.ActiveSleepOver
import com.obveno.obveno_v2.data.model.ActiveTravelTracking
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.data.model.Attendee
import com.obveno.obveno_v2.data.model.BookingDetailItem
import com.obveno.obveno_v2.data.model.BookingDetailItemData
import com.obveno.obveno_v2.data.model.BookingDetailServiceBillingCategories
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CaseNoteType
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.model.GeoPointsPayload
import com.obveno.obveno_v2.data.model.LocalApiCall
import com.obveno.obveno_v2.data.model.LocationIdHolder
import com.obveno.obveno_v2.data.model.Media
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.Task
import com.obveno.obveno_v2.data.model.TimeSheetItem
import com.obveno.obveno_v2.data.model.TravelTracked
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.model.WorkSchedule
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
import com.obveno.obveno_v2.data.remote.service.CalendarService
import com.obveno.obveno_v2.util.tokenToHeaderMap

import io.reactivex.Single

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Response

/**
 * Receives its two collaborators through constructor injection and has no other fields, so it
 * keeps no mutable state of its own. Every result depends only on the arguments, the DAO contents
 * and the server, which also means tests can substitute fakes for both collaborators with no extra
 * setup.
 */
class CalendarRepository @Inject constructor(
    private val remote: CalendarService,
    private val local: CalendarDao
)
{
    /**
     * Returns the DAO's LiveData for observation, whereas getLocalCurrentUser below does a one-off
     * read on the calling thread with a nullable result.
     */
    fun getCurrentUser(): LiveData<User> {
        return local.getCurrentUser()
    }

    /**
     * The result type is User?, so callers must handle null as well as a present user.
     */
    fun getLocalCurrentUser(): User? {
        return local.getLocalCurrentUser()
    }

    /**
     * Observable profile taken straight from the DAO; no network refresh happens here, so the
     * value is whatever was last stored locally.
     */
    fun getCurrentUserProfile(): LiveData<UserProfile> {
        return local.getCurrentUserProfile()
    }

    /**
     * Synchronous lookup of a connection's photo string by user id. The return type is a non-null
     * String, so any missing-photo case has to be expressed by the DAO's value rather than by
     * null.
     */
    fun getConnectionProfilePhoto(userId: Long): String {
        return local.getConnectionProfilePhoto(userId)
    }

    /**
     * Observable list of cached connections. Compare getConnections further down, which calls a
     * separate DAO query with the same element type; which rows each includes is decided by the
     * DAO.
     */
    fun getAllConnections(): LiveData<List<Connection>> {
        return local.getAllConnections()
    }

    /**
     * One-shot nullable read for a single connection, for code that needs a value at once instead
     * of observing getConnection.
     */
    fun getLocalConnection(userId: Long): Connection? {
        return local.getLocalConnection(userId)
    }

    /**
     * Observable cached work schedules. getWorkSchedules below returns the same kind of data as a
     * single list from a suspend call.
     */
    fun getLocalWorkSchedules(): LiveData<List<WorkSchedule>> {
        return local.getLocalWorkSchedules()
    }

    /**
     * Switches to Dispatchers.IO before the DAO read, so a caller on the main dispatcher suspends
     * rather than blocks. getALlCalendarEvents and getAllTasks use the same pattern.
     */
    suspend fun getWorkSchedules():List<WorkSchedule> = withContext(Dispatchers.IO)
    {
        return@withContext local.getWorkSchedules()
    }

    /**
     * LiveData counterpart to getLocalConnection for one user id.
     */
    fun getConnection(userId: Long): LiveData<Connection> {
        return  local.getConnection(userId)
    }

    /**
     * Observable list of active care organisation users, delegated unchanged to the DAO.
     */
    fun getAllActiveCareOrganizationUsers(): LiveData<List<ActiveCareOrganizationUser>> {
        return local.getAllActiveCareOrganizationUsers()
    }

    /**
     * Replacing the schedule cache means calling this and then insertWorkSchedule for each item.
     * Nothing here groups those calls, so their order and any atomicity are up to the caller.
     */
    fun clearWorkSchedules(){
        return  local.clearWorkSchedules()
    }

    /**
     * Stores one schedule row. There is no batch variant, so a refreshed list is written item by
     * item.
     */
    fun insertWorkSchedule(workSchedule: WorkSchedule){
        local.insertWorkSchedule(workSchedule)
    }

    /**
     * Part of the same clear-then-insert pattern as work schedules, paired with
     * insertCalendarEvent.
     */
    fun clearCalendarEvent(){
        return  local.clearCalendarEvents()
    }

    /**
     * Inserts a single event. Conflict handling on a duplicate id is decided by the DAO, not here.
     */
    fun insertCalendarEvent(event: Event){
        local.insertCalendarEvent(event)
    }

    /**
     * Suspend read of all cached events, run on Dispatchers.IO like the other list reads.
     */
    suspend fun getALlCalendarEvents():List<Event> = withContext(Dispatchers.IO)
    {
        return@withContext local.getAllCalendarEvents()
    }

    /**
     * The Task cache follows the same clear, insert-each and read pattern as events and schedules.
     */
    fun clearTask(){
        return  local.clearTasks()
    }

    fun insertTask(task: Task){
        local.insertTask(task)
    }

    suspend fun getAllTasks():List<Task> = withContext(Dispatchers.IO)
    {
        return@withContext local.getAllTasks()
    }

    /**
     * Takes no calendar item id, so it cannot target one item. Whatever it removes affects the
     * lists that getAllAttendeesForId returns for every item.
     */
    fun clearAttendees(){
        return  local.clearAttendees()
    }

    fun insertAttendee(attendee: Attendee){
        local.insertAttendee(attendee)
    }

    /**
     * Clear and insert for the active trip cache, which getActiveTravelTracking exposes as one
     * object rather than a list.
     */
    fun clearActiveTravelTracking() {
        return  local.clearActiveTravelTracking()
    }

    fun insertActiveTravelTracking(activeTravelTracking: ActiveTravelTracking) {
        local.insertActiveTravelTracking(activeTravelTracking)
    }

    fun getActiveTravelTracking(): LiveData<ActiveTravelTracking>
    {
        return local.getActiveTravelTracking()
    }

    fun getConnections(): LiveData<List<Connection>>
    {
        return  local.getConnections()
    }

    /**
     * Observable attendees for one calendar item id. Rows added through insertAttendee show up
     * here only when their item id matches.
     */
    fun getAllAttendeesForId(calendarItemId: Long): LiveData<List<Attendee>>
    {
        return  local.getAllAttendeesForId(calendarItemId)
    }

    /**
     * The explicit public modifier is Kotlin's default and does not change visibility. The list is
     * the cached report formats.
     */
    public fun getAllReportFormats(): LiveData<List<ReportFormat>>
    {
        return local.getAllReportFormats()
    }

    /**
     * Active carer visits are cached as a list, unlike the single active sleep over and travel
     * tracking objects, so several visits can be held at once.
     */
    fun clearActiveCarerVisits()
    {
        return  local.clearActiveCarerVisits()
    }

    fun insertActiveCarerVisit(activeCarerVisit: ActiveCarerVisit)
    {
        local.insertActiveCarerVisit(activeCarerVisit)
    }

    fun getActiveCarerVisit(): LiveData<List<ActiveCarerVisit>>
    {
        return  local.getActiveCarerVisit()
    }

    /**
     * Single active sleep over, with the same clear-then-insert usage as the other active-state
     * caches.
     */
    fun clearActiveSleepOver()
    {
        return  local.clearActiveSleepOver()
    }

    fun insertActiveSleepOver(activeSleepOver: ActiveSleepOver)
    {
        local.insertActiveSleepOver(activeSleepOver)
    }

    fun getActiveSleepOver(): LiveData<ActiveSleepOver>
    {
        return  local.getActiveSleepOver()
    }

    /**
     * Cached organisation by id. getCareOrganizationSettings is the network call for organisation
     * data and does not write here.
     */
    fun getCareOrganization(id: Long): LiveData<CareOrganization>
    {
        return  local.getCareOrganization(id)
    }

    /**
     * Filters cached media by the given id inside the DAO query.
     */
    fun getMediaWithCategory(id: Long): LiveData<List<Media>>
    {
        return  local.getMediaWithCategory(id)
    }

    /**
     * Queues a check-in to send later instead of calling the network now. The LocalApiCall is
     * built positionally: id, type, timestamp, null in the slot where insertManualTravelLocalApi
     * passes relatedId, the body from getCheckInRequest, objectType, objectId, the literal 0,
     * endpoint and callType. The body matches what checkIn sends, except that startdatetime is
     * added when startDateTime is non-empty. Returns the Long that insertLocalApi returns.
     */
    fun insertCheckInLocalApi(
        id: Long,
        latitude: Double,
        longitude: Double,
        calendarScheduleId: Long,
        date: String,
        endpoint: String,
        callType: String,
        type: String,
        objectType: String,
        objectId: Long,
        timestamp: String,
        startDateTime: String?
    ): Long {
        val localApiCall = LocalApiCall(
            id,
            type,
            timestamp,
            null,
            getCheckInRequest(latitude, longitude, calendarScheduleId, date, startDateTime),
            objectType,
            objectId,
            0,
            endpoint,
            callType
        )
        return local.insertLocalApi(localApiCall)
    }

    /**
     * Queues a check-out. The defaults mirror checkOut: a calendarScheduleId of -1, null
     * coordinates and null or empty times all make getCheckOutRequest leave those keys out. A call
     * with only the required arguments therefore stores the body {}.
     */
    fun insertCheckOutLocalApi(
        id: Long,
        calendarScheduleId: Long? = -1L,
        latitude: Double? = null,
        longitude: Double? = null,
        startDateTime: String? = null,
        endDateTime: String? = null,
        endpoint: String,
        callType: String,
        type: String,
        objectType: String,
        objectId: Long,
        timestamp: String
    ): Long {
        val localApiCall = LocalApiCall(
            id,
            type,
            timestamp,
            null,
            getCheckOutRequest(calendarScheduleId, latitude, longitude, startDateTime, endDateTime),
            objectType,
            objectId,
            0,
            endpoint,
            callType
        )
        return local.insertLocalApi(localApiCall)
    }

    /**
     * Queues a manual trip whose body comes from getManualTravelRequest. Unlike the check-in and
     * check-out variants, it fills the fourth LocalApiCall slot with relatedId.
     */
    fun insertManualTravelLocalApi(
        id: Long,
        travelTracked: TravelTracked,
        endpoint: String,
        callType: String,
        type: String,
        objectType: String,
        objectId: Long,
        timestamp: String,
        relatedId: Long
    ): Long {
        val localApiCall = LocalApiCall(
            id,
            type,
            timestamp,
            relatedId,
            getManualTravelRequest(travelTracked),
            objectType,
            objectId,
            0,
            endpoint,
            callType
        )
        return local.insertLocalApi(localApiCall)
    }

    /**
     * Observable view of every queued call, with no filter applied in the repository.
     */
    fun getAllLocalApi(): LiveData<List<LocalApiCall>>
    {
        return local.getAllLocalApi()
    }

   /**
    * Observable subset of queued calls that the DAO query treats as not synced. Together with
    * updateLocalApiItemDoneSyncing, this tracks the progress of the queue.
    */
   fun getAllLocalApiNotSync(): LiveData<List<LocalApiCall>>
    {
        return local.getAllLocalApiNotSync()
    }

    /**
     * Synchronous lookup of queued calls matching all three of objectId, objectType and type. It
     * can be used to see whether an equivalent call is already queued before adding another.
     */
    fun getAllLocalApiVia(objectId: Long, objectType: String, type: String): List<LocalApiCall>
    {
        return local.getAllLocalApiVia(objectId, objectType, type)
    }

    /**
     * Synchronous lookup by objectType alone, returning every queued call of that kind.
     */
    fun getAllLocalApiViaObjectType(objectType: String): List<LocalApiCall>
    {
        return local.getAllLocalApiViaObjectType(objectType)
    }

    /**
     * Writes the given integer flag to the queued call with this id. The value is stored as
     * passed, with no check here.
     */
    fun updateLocalApiItemDoneSyncing(id: Long, isDoneSync: Int)
    {
        local.updateLocalApiItemDoneSyncing(id, isDoneSync)
    }

    /**
     * Empties the local call queue through the DAO. Nothing here checks for entries that are still
     * waiting first.
     */
    fun clearLocalApiCached()
    {
        return local.clearLocalApiCached()
    }

    /**
     * Passes no URL, so the path is fixed inside CalendarService. getCarerVisitActiveList below
     * narrows the same response type to one schedule through a filter query.
     */
    fun getCarerVisitActiveStatus(token: String): Single<Response<ActiveCarerVisitResponse>>
    {
        return remote.getCarerVisitActiveStatus(
            token.tokenToHeaderMap()
        )
    }
    
    fun getCarerVisitActiveList(token: String, calendarScheduleId: Long): Single<Response<ActiveCarerVisitResponse>>
    {
        return remote.getCarerVisitActiveList(
            getCarerVisitActiveListUrl(calendarScheduleId),
            token.tokenToHeaderMap()
        )
    }

    /**
     * Starts a sleep period by sending start_sleep_period to
     * /carervisit/{carerVisitId}/sleepperiod. The time string is passed through without
     * formatting, so the caller must supply it in the form the server expects.
     */
    fun startSleep(token: String, carerVisitId: Long, startDateTime: String): Single<Response<ActiveSleepOverResponse>> {
        return remote.startSleep(
            getStartSleepUrl(carerVisitId),
            token.tokenToHeaderMap(),
            getStartSleepRequest(startDateTime)
        )
    }

    /**
     * Closes an existing sleep period addressed by both ids. Only end_sleep_period is sent, and
     * the response type is the same as startSleep's.
     */
    fun updateEndSleep(
        token: String,
        carerVisitId: Long,
        sleepPeriodId: Long,
        endDateTime: String
    ): Single<Response<ActiveSleepOverResponse>> {
        return remote.updateEndSleep(
            getUpdateSleepUrl(carerVisitId, sleepPeriodId),
            token.tokenToHeaderMap(),
            getUpdateEndSleepRequest(endDateTime)
        )
    }

    /**
     * Creates a sleep interruption. putSleepInterruption sends the identical body from
     * getPostSleepInterruptionRequest to a path that also carries the interruption id, so creating
     * and editing differ only in the service call and the URL.
     */
    fun postSleepInterruption(
        token: String,
        carerVisitId: Long,
        startDateTime: String,
        endDateTime: String,
        reason: String
    ): Single<Response<ResponseBody>> {
        return remote.postSleepInterruption(
            getPostSleepInterruptionUrl(carerVisitId),
            token.tokenToHeaderMap(),
            getPostSleepInterruptionRequest(
                startDateTime,
                endDateTime,
                reason
            )
        )
    }

    fun putSleepInterruption(
        token: String,
        carerVisitId: Long,
        sleepInterruptionId: Long,
        startDateTime: String,
        endDateTime: String,
        reason: String
    ): Single<Response<ResponseBody>> {
        return remote.putSleepInterruption(
            getPutSleepInterruptionUrl(carerVisitId, sleepInterruptionId),
            token.tokenToHeaderMap(),
            getPostSleepInterruptionRequest(
                startDateTime,
                endDateTime,
                reason
            )
        )
    }

    /**
     * The organisation id goes in a query parameter rather than in the path, unlike most other
     * organisation calls here.
     */
    fun getCancellationReasons(
        token: String,
        orgId: Long
    ): Single<Response<CancellationReasonResponse>> {
        return remote.getCancellationReasons(
            getCancellationReasonsUrl(orgId),
            token.tokenToHeaderMap()
        )
    }

    /**
     * Cancels one occurrence. The patient id selects the URL, while the item id, schedule id,
     * occurrence date and reason id go into the JSON body; the reason id is sent under the key
     * cancellation_reason.
     */
    fun cancelBooking(
        token: String,
        patientUserId: Long,
        calendarItemId: Long,
        calendarScheduleId: Long,
        calendarOccurrenceDate: String,
        cancellationReasonId: Long
    ): Single<Response<ResponseBody>> {
        return remote.cancelBooking(
            getCancelBookingUrl(patientUserId),
            token.tokenToHeaderMap(),
            getCancelBookingRequest(
                calendarItemId,
                calendarScheduleId,
                calendarOccurrenceDate,
                cancellationReasonId
            )
        )
    }
    
    /**
     * Live check-in for a patient's visit. The body never contains startdatetime, because
     * getCheckInRequest is called without it, unlike the queued path in insertCheckInLocalApi.
     */
    fun checkIn(
        token: String,
        latitude: Double,
        longitude: Double,
        calendarScheduleId: Long,
        date: String,
        patientUserId: Long
    ): Single<Response<CheckInReturnResponse>> {
        return remote.checkIn(
            getCheckInUrl(patientUserId),
            token.tokenToHeaderMap(),
            getCheckInRequest(latitude, longitude, calendarScheduleId, date)
        )
    }

    /**
     * Same body as checkIn, posted through the same service method to /checkin, which has no
     * patient segment.
     */
    fun checkInWithoutPatientUserId(
        token: String,
        latitude: Double,
        longitude: Double,
        calendarScheduleId: Long,
        date: String
    ): Single<Response<CheckInReturnResponse>> {
        return remote.checkIn(
            getCheckInUrlWithoutPatientId(),
            token.tokenToHeaderMap(),
            getCheckInRequest(latitude, longitude, calendarScheduleId, date)
        )
    }
    
    /**
     * Passes no URL, so the path is fixed in the service. The body adds the scanned qrcode to the
     * usual coordinates, schedule id and occurrence date.
     */
    fun checkInQR(
        token: String,
        latitude: Double,
        longitude: Double,
        calendarScheduleId: Long,
        date: String,
        qrCode: String
    ): Single<Response<CheckInReturnResponse>> {
        return remote.checkInQR(
            token.tokenToHeaderMap(),
            getCheckInQRRequest(qrCode, latitude, longitude, calendarScheduleId, date)
        )
    }

    /**
     * Live check-out for a patient, with absent optional arguments dropped from the body. For
     * example, checkOut(token, 7) sends {} to /patients/7/checkout. Passing calendarScheduleId 0
     * still sends calendarschedule_id 0, because every value above -1 is kept.
     */
    fun checkOut(
        token: String,
        patientUserId: Long,
        calendarScheduleId: Long? = -1L,
        latitude: Double? = null,
        longitude: Double? = null,
        startDateTime: String? = null,
        endDateTime: String? = null
    ): Single<Response<CarerVisitLogResponse>> {
        return remote.checkOut(
            getCheckOutUrl(patientUserId),
            token.tokenToHeaderMap(),
            getCheckOutRequest(calendarScheduleId, latitude, longitude, startDateTime, endDateTime)
        )
    }

    /**
     * Patient-less variant that posts the same optional body to /checkout.
     */
    fun checkOutWithoutPatientId(
        token: String,
        calendarScheduleId: Long? = -1L,
        latitude: Double? = null,
        longitude: Double? = null,
        startDateTime: String? = null,
        endDateTime: String? = null
    ): Single<Response<CarerVisitLogResponse>> {
        return remote.checkOut(
            getCheckOutUrlWithoutPatientId(),
            token.tokenToHeaderMap(),
            getCheckOutRequest(calendarScheduleId, latitude, longitude, startDateTime, endDateTime)
        )
    }

    /**
     * Submits timesheet entries for a calendar item. updateTimeSheet sends the identical body from
     * getCheckOutTimeSheetRequest through a different service method. Neither passes a URL, so
     * both paths live in CalendarService.
     */
    fun checkOutTimeSheet(token: String, calendarItemId: Long, timeSheetItems: ArrayList<TimeSheetItem>): Single<Response<SuccessReturnResponse>>{
        return remote.checkOutTimeSheet(
            token.tokenToHeaderMap(),
            getCheckOutTimeSheetRequest(calendarItemId, timeSheetItems)
        )
    }

    fun updateTimeSheet(token: String, calendarItemId: Long, timeSheetItems: ArrayList<TimeSheetItem>): Single<Response<SuccessReturnResponse>>{
        return remote.updateTimeSheet(
            token.tokenToHeaderMap(),
            getCheckOutTimeSheetRequest(calendarItemId, timeSheetItems)
        )
    }

    /**
     * A typical read: the path comes from getPatientCarePlanUrl, the headers from the token, and
     * no body is sent.
     */
    fun getPatientCarePlan(token: String, patientUserId: Long): Single<Response<CarePlanReturnResponse>> {
        return remote.getPatientCarePlan(
            getPatientCarePlanUrl(patientUserId),
            token.tokenToHeaderMap()
        )
    }

    /**
     * Answers a service booking invitation. Which key the body carries depends on accepted, as
     * built by getRespondToServiceBookingRequest.
     */
    fun respondToServiceBooking(
        token: String,
        calendarItemId:Long,
        accepted: Boolean
    ): Single<Response<ResponseBody>>{
        return remote.respondToServiceBooking(
            getRespondToServiceBookingUrl(calendarItemId),
            token.tokenToHeaderMap(),
            getRespondToServiceBookingRequest(accepted)
        )
    }

    /**
     * acceptJob and rejectJob share the /joboffer/{id}/response path and differ only in service
     * method and body. Acceptance sends status accepted plus start_time; rejection sends status
     * rejected alone.
     */
    fun acceptJob(
        token: String,
        jobOfferId: Long,
        startTime: String
    ): Single<Response<ResponseBody>> {
        return remote.acceptJob(
            getAcceptRejectJobUrl(jobOfferId),
            token.tokenToHeaderMap(),
            getAcceptJobRequest(startTime)
        )
    }

    fun rejectJob(
        token: String,
        jobOfferId: Long
    ): Single<Response<ResponseBody>> {
        return remote.rejectJob(
            getAcceptRejectJobUrl(jobOfferId),
            token.tokenToHeaderMap(),
            getRejectJobRequest()
        )
    }

    /**
     * Adds a case note to a patient. Attachments are embedded in the JSON as base64 strings, so
     * the request grows with every attached file.
     */
    fun addCaseNote(
        token: String,
        patientUserId: Long,
        caseNoteType: CaseNoteType,
        title: String,
        description: String,
        attachedFiles: List<AttachedFile>
    ): Single<Response<PatientCaseNoteReturnResponse>> {
        return remote.addCaseNote(
            getAddCaseNoteUrl(patientUserId),
            token.tokenToHeaderMap(),
            getAddCaseNoteRequest(caseNoteType, title, description, attachedFiles)
        )
    }

    /**
     * Returns the raw ResponseBody, leaving parsing of the organisation settings JSON to the
     * caller.
     */
    fun getCareOrganizationSettings(
        token: String,
        careOrganizationId: Long
    ): Single<Response<ResponseBody>> {
        return remote.getCareOrganizationSettings(
            getCareOrganizationSettingsUrl(careOrganizationId),
            token.tokenToHeaderMap()
        )
    }

    /**
     * Fetches schedules from the v2 users path. Nothing here writes them to the DAO; caching goes
     * through clearWorkSchedules and insertWorkSchedule separately.
     */
    fun getWorkSchedule(token: String, userId: Long): Single<Response<WorkScheduleListResponse>> {
        return remote.getWorkSchedule(
            getWorkScheduleUrl(userId),
            token.tokenToHeaderMap()
        )
    }

    /**
     * Fetches calendar items for a date range as a raw body, with the URL shaped by
     * calendarViewerType. isTimeLog defaults to false and becomes is_timelog_included=0; null is
     * treated the same as false.
     */
    fun getLiveCalendarSchedule(
        token: String,
        startDate: String,
        endDate: String,
        userId: Long,
        calendarViewerType: CalendarViewerTypes,
        isTimeLog: Boolean? = false
    ): Single<Response<ResponseBody>> {
        return remote.getLiveCalendarSchedule(
            getCalendarEventUrl(startDate, endDate, userId, calendarViewerType, isTimeLog),
            token.tokenToHeaderMap()
        )
    }

    /**
     * Reuses the service's getLiveCalendarSchedule call with a different query string. The
     * response is the same raw calendar body, filtered by organisation and staff.
     */
    fun getLiveJobOfferSchedule(
        token: String,
        startDate: String,
        endDate: String,
        orgId: Long,
        userId: Long
    ): Single<Response<ResponseBody>> {
        return remote.getLiveCalendarSchedule(
            getCalendarJobOfferUrl(startDate, endDate, orgId, userId),
            token.tokenToHeaderMap()
        )
    }

    /**
     * Tasks assigned to the given staff id, filtered through the filter[assignedto] query
     * parameter.
     */
    fun getLiveTasks(token: String, staffId: Long): Single<Response<TaskListReturnResponse>> {
        return remote.getLiveTasks(
            getTasksUrl(staffId),
            token.tokenToHeaderMap()
        )
    }

    fun getPatientDetails(token: String, id: Long): Single<Response<PatientDetailReturnResponse>> {
        return remote.getPatientDetails(
            getPatientDetailsUrl(id),
            token.tokenToHeaderMap()
        )
    }

    /**
     * Both ids end up in the URL: the organisation in the path and the service as the serviceId
     * query parameter.
     */
    fun getContentForService(
        token: String,
        serviceId: Long,
        careOrganizationId: Long
    ): Single<Response<ServiceMediaListResponse>> {
        return remote.getContentForService(
            getContentForServiceUrl(
                serviceId,
                careOrganizationId
            ),
            token.tokenToHeaderMap()
        )
    }

    /**
     * Case note types follow the clear-then-insert cache pattern. getVisibleCaseNoteTypes reads
     * back only the rows its DAO query selects.
     */
    fun clearCaseNoteTypes()
    {
        local.clearCaseNoteTypes()
    }

    fun insertCaseNoteType(caseNoteType: CaseNoteType){
        return local.insertCaseNoteType(caseNoteType)
    }

    fun getVisibleCaseNoteTypes(): LiveData<List<CaseNoteType>> {
        return local.getVisibleCaseNoteTypes()
    }

    /**
     * Network fetch of case note types, sending the organisation id as the organisationId query
     * parameter. Nothing here writes the result to the DAO.
     */
    fun getCaseNotesType(
        token: String,
        careOrganizationId: Long
    ): Single<Response<CaseNoteTypeListReturnResponse>> {
        return remote.getCaseNotesType(
            getCaseNotesTypeUrl(careOrganizationId),
            token.tokenToHeaderMap()
        )
    }

    /**
     * Reads a patient's case notes from /patients/{id}/notes, the same path addCaseNote posts new
     * notes to.
     */
    fun getPatientCaseNotes(
        token: String,
        id: Long
    ): Single<Response<PatientCaseNotesReturnResponse>> {
        return remote.getPatientCaseNotes(
            getPatientCaseNotesUrl(id),
            token.tokenToHeaderMap()
        )
    }

    /**
     * RSVP attendance list for a calendar item, requested with view=true in the query.
     */
    fun getRSVPAttendance(
        token: String,
        id: Long
    ): Single<Response<RSVPListReturnResponse>> {
        return remote.getRSVPAttendance(
            getRSVPUrl(id),
            token.tokenToHeaderMap()
        )
    }

    /**
     * Report status for one schedule occurrence. The schedule id and the date go into filter query
     * parameters together with filter[return_all]=true, and the date string is inserted as given.
     */
    fun getReportStatus(
        token: String,
        calendarScheduleId: Long,
        date: String
    ): Single<Response<ReportFormatListReturnResponse>> {
        return remote.getReportStatus(
            getReportStatusUrl(calendarScheduleId, date),
            token.tokenToHeaderMap()
        )
    }

    /**
     * Starts travel tracking for a calendar item, sending status in_progress and the given start
     * location string.
     */
    fun startTrip(
        token: String,
        calendarId: Long,
        location: String
    ): Single<Response<ActiveTravelTrackingResponse>> {
        return remote.startTrip(
            getStartTripUrl(calendarId),
            token.tokenToHeaderMap(),
            getStartTripRequest(location)
        )
    }

    /**
     * Suspend upload of a batch of geo points for a trip. Unlike most methods here, it returns the
     * Response directly rather than a Single, so it must be called from a coroutine.
     */
    suspend fun postTracking(
        token: String,
        tripId: Long,
        list: ArrayList<GeoPointsPayload>
    ): Response<ResponseBody> {
        return remote.postTracking(
            getPostTrackingUrl(tripId),
            token.tokenToHeaderMap(),
            getPostTrackingRequest(list)
        )
    }

    /**
     * stopTrackingBackground and stopTracking call the same endtracking path. The suspend form
     * suits coroutine callers and the Single form suits Rx callers.
     */
    suspend fun stopTrackingBackground(
        token: String,
        tripId: Long
    ): Response<TravelTrackedResponse> {
        return remote.stopTrackingBackground(
            getStopTrackingUrl(tripId),
            token.tokenToHeaderMap()
        )
    }

    fun stopTracking(
        token: String,
        tripId: Long
    ): Single<Response<TravelTrackedResponse>> {
        return remote.stopTracking(
            getStopTrackingUrl(tripId),
            token.tokenToHeaderMap()
        )
    }

    /**
     * Sends manually adjusted distance, duration and notes for a trip. When notes is null,
     * JSONObject.put removes the key, so the body then holds only manual_km and
     * durationTripReported.
     */
    fun submitAdjustedTravelTracked(
        token: String,
        tripId: Long,
        estimatedKM: String,
        estimatedDuration: String,
        notes: String?
    ): Single<Response<ResponseBody>> {
        return remote.submitAdjustedTravelTracked(
            getSubmitAdjustedTravelTrackedUrl(tripId),
            token.tokenToHeaderMap(),
            getSubmitAdjustedTravelTrackedResponse(estimatedKM, estimatedDuration, notes)
        )
    }

    /**
     * Pay and billing timesheet for a calendar item, read from
     * /timesheet/paybilling/{calendarItemId}.
     */
    fun getTimeSheetDetails(
        token: String,
        calendarItemId: Long
    ): Single<Response<TimeSheetResponse>> {
        return remote.getTimeSheetDetails(
            getTimeSheetDetailsUrl(calendarItemId),
            token.tokenToHeaderMap()
        )
    }

    /**
     * Fetches a report format by id. getReportFormatWithShiftId calls the same service method with
     * shift_id added as a query parameter.
     */
    fun getReportFormat(token: String, reportFormatId: Long): Single<Response<ReportFormatAssociationResponse>> {
        return remote.getReportFormat(getReportFormatUrl(reportFormatId), token.tokenToHeaderMap())
    }

    fun getReportFormatWithShiftId(token: String, reportFormatId: Long, shiftId: Long): Single<Response<ReportFormatAssociationResponse>> {
        return remote.getReportFormat(getReportFormatWithShiftIdUrl(reportFormatId, shiftId), token.tokenToHeaderMap())
    }

    /**
     * Emergency availability has three calls. The post adds a date for an organisation, the delete
     * removes one entry by emergencyWorkId, and getEmergencyAvailableDates lists them. All three
     * take the organisation id in the path.
     */
    fun postEmergencyAvailability(token: String, careOrgId: Long, date: String): Single<Response<PostEmergencyWorkReturnResponse>> {
        return remote.postEmergencyAvailability(getPostEmergencyAvailabilityUrl(careOrgId), token.tokenToHeaderMap(), getPostEmergencyAvailabilityRequest(date))
    }

    fun deleteEmergencyAvailability(token: String, careOrgId: Long, emergencyWorkId: Long): Single<Response<DeleteEmergencyWorkReturnResponse>> {
        return remote.deleteEmergencyAvailability(getDeleteEmergencyAvailabilityUrl(careOrgId, emergencyWorkId), token.tokenToHeaderMap())
    }

    fun getEmergencyAvailableDates(token: String, careOrgId: Long): Single<Response<EmergencyWorksResponse>> {
        return remote.getEmergencyAvailableDates(getEmergencyAvailableDatesUrl(careOrgId), token.tokenToHeaderMap())
    }

    fun getBookingAttachments(token: String, booking_id: Long): Single<Response<BookingAttachmentsResponse>>{
        return remote.getBookingAttachments(getBookingAttachmentsUrl(booking_id), token.tokenToHeaderMap())
    }

    /**
     * Uploads attachments to a booking. The body is a bare JSON array rather than an object, built
     * by getAddAttachmentRequest.
     */
    fun addAttachment(token: String, bookingId: Long, attachedFiles: List<AttachedFile>): Single<Response<BookingUploadAttachmentsResponse>> {
        return remote.addAttachment(
            getAddAttachmentUrl(bookingId),
            token.tokenToHeaderMap(),
            getAddAttachmentRequest(attachedFiles)
        )
    }

    /**
     * Adds a manual line item by posting the whole calendar item to /calendar.
     * getBulkCalendarRequest serialises the event, its booking details and schedules, and appends
     * itemData as manual_line_items when it is non-null. When newInvitees and newDateTime are
     * given, they replace the event's attendees and schedule times in the payload only.
     */
    fun postLineItem(token: String, event: Event, itemData: BookingDetailItem?, newInvitees: ArrayList<Long>? = null, newDateTime: Date? = null): Single<Response<ResponseBody>>{
        return remote.postLineItem(
            postBulkCalendar(),
            token.tokenToHeaderMap(),
            getBulkCalendarRequest(event, itemData, newInvitees, newDateTime)
        )
    }

    /**
     * This public getActiveTrip(token, calendarId) calls the private one-argument getActiveTrip
     * overload to get its URL. Kotlin picks the overload by parameter count, so renaming or
     * changing the signature of either needs care.
     */
    fun getActiveTrip(token: String, calendarId: Long): Single<Response<ActiveTravelTrackingResponse>>{
        return remote.getActiveTrip(
            getActiveTrip(calendarId),
            token.tokenToHeaderMap()
        )
    }

    /**
     * Pay attention to argument order. putServiceTaskUrl takes serviceTaskId first but puts
     * calendarItemId first in the path, so calendarItemId 5 and serviceTaskId 9 give
     * /calendaritems/5/servicetasks/9. is_completed is sent as the integer given.
     */
    fun putServiceTaskChangeStatus(
        token: String,
        calendarItemId: Long,
        serviceTaskId: Long,
        is_completed: Int
    ): Single<Response<ResponseBody>>{
        return remote.putServiceTaskChangeStatus(
            putServiceTaskUrl(serviceTaskId, calendarItemId),
            token.tokenToHeaderMap(),
            getServiceTaskUpdatePayload(is_completed)
        )
    }

    /**
     * Latest punch time as a raw body, selected with filter[latest]=true.
     */
    fun getLatestPunchTime(token: String, careOrganizationId: Long): Single<Response<ResponseBody>>{
        return remote.getLatestPunchTime(
            getLatestPunchTimeUrl(careOrganizationId),
            token.tokenToHeaderMap()
        )
    }

    /**
     * Longitude comes before latitude both in this signature and in getPostClockInRequest, so
     * callers passing arguments by position must follow that order.
     */
    fun postClockIn(token: String, careOrganizationId: Long, longitude: Double, latitude: Double): Single<Response<PunchTimeResponse>>{
        return remote.postClockIn(
            getPostClockInUrl(careOrganizationId),
            token.tokenToHeaderMap(),
            getPostClockInRequest(longitude, latitude)
        )
    }

    /**
     * Addresses the punch record created at clock in by punchTimeId and sends the timeout
     * coordinates, again longitude first.
     */
    fun putClockOut(token: String, careOrganizationId: Long, longitude: Double, latitude: Double, punchTimeId: Long): Single<Response<PunchTimeResponse>>{
        return remote.putClockOut(
            getPutClockOutUrl(careOrganizationId, punchTimeId),
            token.tokenToHeaderMap(),
            getPutClockOutRequest(longitude, latitude)
        )
    }

    fun getReports(token: String, userId: Long): Single<Response<ReportListResponse>>{
        return remote.getReports(
            getReportUrl(userId),
            token.tokenToHeaderMap()
        )
    }

    /**
     * Sends a shift update to /shifts/{shiftId} with the body from getShiftUpdateRequest. As on
     * the line-item path, newInvitees and newDateTime can override the event's attendees and
     * times.
     */
    fun putShift(token: String, shiftId: Long, event: Event,newInvitees: ArrayList<Long>? = null, newDateTime: Date? = null): Single<Response<ResponseBody>>{
        return remote.putShift(
            putShiftUrl(shiftId),
            token.tokenToHeaderMap(),
            getShiftUpdateRequest(event, newInvitees, newDateTime)
        )
    }

    /**
     * Line item templates for an organisation. The URL helper fixes billingcategory_types=0 in the
     * query, so callers cannot choose another value.
     */
    fun getLineItemTemplates(token: String, orgId: Long): Single<Response<LineItemTemplateReturnResponse>> {
        return remote.getLineItemTemplate(
            getLineItemTemplateUrl(orgId),
            token.tokenToHeaderMap()
        )
    }

    /**
     * Read-only fetch of a patient's client groups.
     */
    fun getPatientClientgroups(token: String, patientUserId: Long): Single<Response<ClientgroupReturnResponse>> {
        return remote.getPatientClientgroups(
            getPatientClientgroupUrl(patientUserId),
            token.tokenToHeaderMap()
        )
    }

    private fun getLineItemTemplateUrl(orgId: Long): String
    {
        return "/careorganizations/$orgId/lineitem_templates?billingcategory_types=0"
    }

    /**
     * Goals are read from the v2 conditiontreatmentplans path for the patient.
     */
    fun getPatientGoals(token: String, patientUserId: Long): Single<Response<GoalReturnResponse>> {
        return remote.getPatientGoals(
            getPatientGoalsUrl(patientUserId),
            token.tokenToHeaderMap()
        )
    }

    private fun getPatientGoalsUrl(patientUserId: Long): String
    {
        return "/v2/patients/$patientUserId/conditiontreatmentplans"
    }

    /**
     * The sleep and interruption URLs use String.format with %s, which renders each Long through
     * toString as plain digits, for example /carervisit/12/sleepperiod.
     */
    private fun getStartSleepUrl(carerVisitId: Long): String
    {
        return String.format("/carervisit/%s/sleepperiod", carerVisitId)
    }

    private fun getUpdateSleepUrl(carerVisitId: Long, sleepPeriodId: Long): String{
        return String.format("/carervisit/%s/sleepperiod/%s", carerVisitId, sleepPeriodId)
    }

    private fun getPostSleepInterruptionUrl(carerVisitId: Long): String
    {
        return String.format("/carervisit/%s/sleepinterruptions", carerVisitId)
    }

    private fun getPutSleepInterruptionUrl(carerVisitId: Long, sleepInterruptionId: Long): String
    {
        return String.format("/carervisit/%s/sleepinterruptions/%s", carerVisitId, sleepInterruptionId)
    }

    private fun getCancelBookingUrl(patient_id: Long): String
    {
        return "/patients/${patient_id}/calendarcancellations"
    }

    private fun getCancellationReasonsUrl(orgId: Long): String
    {
        return "/lookups/cancellation-reasons?careorganization_id=$orgId"
    }

    /**
     * Check-in and check-out each have a patient-scoped path and an unscoped one. The
     * WithoutPatientId methods use the unscoped forms.
     */
    private fun getCheckInUrl(id: Long): String
    {
        return "/patients/$id/checkin"
    }

    private fun getCheckInUrlWithoutPatientId(): String
    {
        return "/checkin"
    }

    private fun getCheckOutUrl(id: Long): String
    {
        return "/patients/$id/checkout"
    }

    private fun getCheckOutUrlWithoutPatientId(): String
    {
        return "/checkout"
    }

    private fun getCareOrganizationSettingsUrl(careOrganizationId: Long): String
    {
        return String.format("/careorganizations/%s", careOrganizationId)
    }

    private fun getWorkScheduleUrl(userId: Long): String
    {
        return String.format("/v2/users/%s/carerschedules", userId)
    }

    /**
     * Builds the calendarv2 query. ORGANIZATION_USER viewers filter by invitees, request
     * categories 1 through 10 and add include_without_client=1; every other viewer type filters by
     * circles with categories 1 through 8. For example, ORGANIZATION_USER with userId 42 and
     * isTimeLog true gives invitees=42, include_without_client=1 and is_timelog_included=1.
     * startDate and endDate are inserted verbatim.
     */
    private fun getCalendarEventUrl(startDate: String, endDate: String, userId: Long, calendarViewerType: CalendarViewerTypes,  isTimeLog: Boolean?): String
    {
        val viewType = when(calendarViewerType)
        {
            CalendarViewerTypes.ORGANIZATION_USER -> "invitees"
            else -> "circles"
        }

        val filterCategories = when(calendarViewerType)
        {
            CalendarViewerTypes.ORGANIZATION_USER -> "1,2,3,4,5,6,7,8,9,10"
            else -> "1,2,3,4,5,6,7,8"
        }

        // Only an explicit true maps to 1; false and null both map to 0.
        val isTimeLogIncluded: Int = if(isTimeLog == true) 1 else 0

        // Both returned strings share the remaining flags. They differ in the viewType key, the
        // category list and the extra include_without_client parameter.
        if(calendarViewerType == CalendarViewerTypes.ORGANIZATION_USER)
        {
            return "/calendarv2?from=${startDate}&to=${endDate}&${viewType}=${userId}&include_without_client=1&categories=${filterCategories}&include_socialgroup_events=1&include_cancelled_uncancelled_bookings=1&is_timelog_included=$isTimeLogIncluded&include_externally_delivered=1"
        }

        return "/calendarv2?from=${startDate}&to=${endDate}&${viewType}=${userId}&categories=${filterCategories}&include_socialgroup_events=1&include_cancelled_uncancelled_bookings=1&is_timelog_included=$isTimeLogIncluded&include_externally_delivered=1"
    }

    /**
     * The job offer query carries no categories or viewer key, only the date range plus the
     * organisation and staff filters.
     */
    private fun getCalendarJobOfferUrl(startDate: String, endDate: String, orgId: Long, userId: Long): String
    {
        return "/calendarv2?from=${startDate}&to=${endDate}&joboffer_organisations=${orgId}&joboffer_staff=${userId}"
    }

    /**
     * The filter brackets are written raw into the string; how they are encoded on the wire is
     * left to the HTTP layer.
     */
    private fun getTasksUrl(staffId: Long): String
    {
        return "/tasks?filter[assignedto]=$staffId"
    }

    private fun getPatientDetailsUrl(id: Long): String
    {
        return "/patients/$id/details"
    }

    private fun getPatientCaseNotesUrl(id: Long): String
    {
        return "/patients/$id/notes"
    }

    private fun getRSVPUrl(id: Long): String
    {
        return "/calendaritems/$id/rsvpattendances?view=true"
    }

    private fun getRespondToServiceBookingUrl(calendarItemId: Long): String
    {
        return String.format("/bookings/%s/respond", calendarItemId)
    }

    private fun getAcceptRejectJobUrl(jobOfferId: Long): String
    {
        return String.format("/joboffer/%s/response", jobOfferId)
    }

    private fun getCaseNotesTypeUrl(careOrganizationId: Long): String
    {
        return String.format("/lookups/patientnotetypes?organisationId=%s", careOrganizationId)
    }

    private fun getAddCaseNoteUrl(patientUserId: Long): String
    {
        return String.format("/patients/%s/notes", patientUserId)
    }

    private fun getReportStatusUrl(calendarScheduleId: Long, date: String): String
    {
        return "/reports?filter[calendar_schedule_id]=$calendarScheduleId&filter[date]=$date&filter[return_all]=true"
    }

    /**
     * Travel tracking paths follow a trip's lifecycle. A trip is created under its calendar item,
     * then addressed by its own tripId for geo points, ending and manual adjustment.
     */
    private fun getStartTripUrl(calendarId: Long): String {
        return "/calendar/$calendarId/traveltracking"
    }

    private fun getPostTrackingUrl(tripId: Long): String{
        return "/traveltracking/$tripId/geopoint"
    }

    private fun getStopTrackingUrl(tripId: Long): String{
        return "/traveltracking/$tripId/endtracking"
    }

    private fun getSubmitAdjustedTravelTrackedUrl(tripId: Long): String{
        return "/traveltracking/$tripId"
    }

    private fun getTimeSheetDetailsUrl(calendarItemId: Long): String{
        return "/timesheet/paybilling/$calendarItemId"
    }

    private fun getCarerVisitActiveListUrl(calendarScheduleId: Long): String{
        return "/carervisit?filter[calendarschedule_id]=$calendarScheduleId"
    }

    private fun getContentForServiceUrl(
        serviceId: Long,
        careOrganizationId: Long
    ): String{
        return "/careorganizations/${careOrganizationId}/service-articles?serviceId=${serviceId}"
    }

    private fun getPostEmergencyAvailabilityUrl(careOrgId: Long): String{
        return "careorganizations/$careOrgId/emergencyworks"
    }

    private fun getDeleteEmergencyAvailabilityUrl(careOrgId: Long, emergencyWorkId: Long): String{
        return "careorganizations/$careOrgId/emergencyworks/$emergencyWorkId"
    }

    private fun getEmergencyAvailableDatesUrl(careOrgId: Long): String{
        return "/careorganizations/$careOrgId/emergencyworks/"
    }

    private fun getReportFormatUrl(reportFormatId: Long): String{
        return "/reportformats/$reportFormatId"
    }

    private fun getReportFormatWithShiftIdUrl(reportFormatId: Long, shiftId: Long): String{
        return "/reportformats/$reportFormatId?shift_id=$shiftId"
    }
    
    private fun getPatientCarePlanUrl(patientUserId: Long): String
    {
        return "/patients/$patientUserId/careplan"
    }

    private fun getBookingAttachmentsUrl(booking_id: Long): String
    {
        return "/bookingdetails/$booking_id/attachments"
    }

    private fun getAddAttachmentUrl(bookingId: Long): String
    {
        //To Do, test if the first letter is lowercase (b) it might become a bug
        return "bookingdetails/$bookingId/attachments"
    }

    /**
     * Path for the bulk calendar body used by postLineItem. It takes no id because the item id
     * travels inside the JSON.
     */
    private fun postBulkCalendar(): String
    {
        return "/calendar"
    }

    private fun getActiveTrip(calendarId: Long): String{
        return "/traveltracking/getlatesttripbycalendaritem/$calendarId"
    }

    private fun putServiceTaskUrl(serviceTaskId: Long, calendarItemId: Long): String{
        return "/calendaritems/$calendarItemId/servicetasks/$serviceTaskId"
    }

    private fun getLatestPunchTimeUrl(careOrganizationId: Long): String{
        return "/careorganizations/$careOrganizationId/punchtime?filter[latest]=true"
    }

    private fun getPostClockInUrl(careorganizationId: Long): String{
        return "/careorganizations/$careorganizationId/punchtime"
    }

    private fun getPutClockOutUrl(careorganizationId: Long, punchTimeId: Long): String{
        return "/careorganizations/$careorganizationId/punchtime/$punchTimeId"
    }

    private fun getReportUrl(userId: Long): String {
        return "/users/$userId/reports"
    }

    private fun putShiftUrl(shiftId: Long): String {
        return "/shifts/$shiftId"
    }

    private fun getPatientClientgroupUrl(patientUserId: Long): String {
        return "/patients/$patientUserId/clientgroups"
    }

    /**
     * All four parameters are non-null, so every key is present in the resulting object.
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

    /**
     * Check-in body. The null default for startDateTime keeps live check-ins from sending
     * startdatetime; insertCheckInLocalApi passes its own value, which is written only when
     * non-empty. The coordinates are stored as JSON numbers, not strings.
     */
    private fun getCheckInRequest(latitude: Double, longitude: Double, calendarScheduleId: Long, date: String, startDateTime: String? = null): String
    {
        val json = JSONObject()
        json.put("checkin_latitude", latitude)
        json.put("checkin_longitude", longitude)
        json.put("calendarschedule_id", calendarScheduleId)
        json.put("occurance_date", date)
        if (!startDateTime.isNullOrEmpty()) {
            json.put("startdatetime", startDateTime)
        }
        return json.toString()
    }

    private fun getCheckInQRRequest(qrCode: String, latitude: Double, longitude: Double, calendarScheduleId: Long, date: String): String
    {
        val json = JSONObject()
        json.put("qrcode", qrCode)
        json.put("checkin_latitude", latitude)
        json.put("checkin_longitude", longitude)
        json.put("calendarschedule_id", calendarScheduleId)
        json.put("occurance_date", date)
        return json.toString()
    }

    /**
     * Check-out body in which every field is optional. Null coordinates are skipped, a schedule id
     * is kept only when it is above -1, and empty or null reported times are skipped. For example,
     * calendarScheduleId -1, latitude 1.5 and everything else null or empty produce
     * {"checkout_latitude":1.5}.
     */
    private fun getCheckOutRequest(calendarScheduleId: Long?,
                                    latitude: Double?,
                                    longitude: Double?,
                                    startDateTime: String?,
                                    endDateTime: String?): String
    {
        val json = JSONObject()
        if(latitude != null) {
            json.put("checkout_latitude", latitude)
        }
        if(longitude != null) {
            json.put("checkout_longitude", longitude)
        }
        // The -1 default from the public methods means no schedule; 0 and positive ids are sent.
        if(calendarScheduleId != null && calendarScheduleId > -1L) {
            json.put("calendarschedule_id", calendarScheduleId)
        }
        if (!startDateTime.isNullOrEmpty()) {
            json.put("staffreported_start_time", startDateTime)
        }
        if (!endDateTime.isNullOrEmpty()) {
            json.put("staffreported_end_time", endDateTime)
        }
        return json.toString()
    }

    /**
     * Exactly one key is written: true gives {"accepted":true} and false gives {"rejected":false}.
     */
    private fun getRespondToServiceBookingRequest(accepted: Boolean): String
    {
        val json = JSONObject()
        if(accepted){
            json.put("accepted", accepted)
        }else {
            json.put("rejected", accepted)
        }
        return json.toString()
    }

    private fun getAcceptJobRequest(startTime: String): String {
        val json = JSONObject()
        json.put("status", "accepted")
        json.put("start_time", startTime)
        return json.toString()
    }

    private fun getRejectJobRequest(): String {
        val json = JSONObject()
        json.put("status", "rejected")
        return json.toString()
    }

    private fun getStartSleepRequest(startDateTime: String): String
    {
        val json = JSONObject()
        json.put("start_sleep_period", startDateTime)
        return json.toString()
    }

    private fun getUpdateEndSleepRequest(endDateTime: String):String
    {
        val json = JSONObject()
        json.put("end_sleep_period", endDateTime)
        return json.toString()
    }

    /**
     * Shared by the post and put interruption calls. These keys match the ones the timesheet body
     * uses for sleep interruption entries.
     */
    private fun getPostSleepInterruptionRequest(
        manualStartDateTime: String,
        manualEndDateTime: String,
        reason: String
    ): String
    {
        val json = JSONObject()
        json.put("manual_starttime", manualStartDateTime)
        json.put("manual_endtime", manualEndDateTime)
        json.put("reason", reason)
        return json.toString()
    }

    /**
     * Case note body with description, title and the note type id. An attachments array is always
     * included, and it is empty when no files are attached.
     */
    private fun getAddCaseNoteRequest(
        caseNoteType: CaseNoteType,
        title: String,
        description: String,
        attachedFiles: List<AttachedFile>
    ): String
    {
        val json = JSONObject()
        json.put("description", description)
        json.put("title", title)
        json.put("patientnotetype_id", caseNoteType.id)

        val array = JSONArray()
        for(attachedFile in attachedFiles)
        {
            // Images use the photo and photo_type keys, and any other FileTypes value uses file
            // and file_type. Both carry the base64 content, the extension, and the file name as
            // title.
            if(attachedFile.fileType == FileTypes.IMAGE)
            {
                val photoJSONObject = JSONObject()
                photoJSONObject.put("photo", attachedFile.base64String)
                photoJSONObject.put("photo_type", attachedFile.fileExtension)
                photoJSONObject.put("title", attachedFile.fileName)
                array.put(photoJSONObject)

            }
            else
            {
                val photoJSONObject = JSONObject()
                photoJSONObject.put("file", attachedFile.base64String)
                photoJSONObject.put("file_type", attachedFile.fileExtension)
                photoJSONObject.put("title", attachedFile.fileName)
                array.put(photoJSONObject)
            }
        }
        json.put("attachments", array)

        return json.toString()
    }

    private fun getStartTripRequest(location: String): String{
        var json = JSONObject()
        json.put("status", "in_progress")
        json.put("tripstartlocation", location)
        return json.toString()
    }

    /**
     * Wraps the points array under geopoints; an empty list still sends {"geopoints":[]}.
     */
    private fun getPostTrackingRequest(list: ArrayList<GeoPointsPayload>): String
    {
        var json = JSONObject()
        json.put("geopoints", getGeoPointsArrayRequest(list))
        return json.toString()
    }

    /**
     * Produces one object per point, in list order, with timestamp, latitude, longitude and radius
     * copied as given.
     */
    private fun getGeoPointsArrayRequest(list: ArrayList<GeoPointsPayload>): JSONArray
    {
        var jsonArray = JSONArray()

        for (geoPoint in list)
        {
            var json = JSONObject()
            json.put("timestamp", geoPoint.timestamp)
            json.put("latitude", geoPoint.latitude)
            json.put("longitude", geoPoint.longitude)
            json.put("radius", geoPoint.radius)
            jsonArray.put(json)
        }

        return jsonArray
    }

    /**
     * The default value of notes is never used from submitAdjustedTravelTracked, which always
     * passes its own notes argument, null included.
     */
    private fun getSubmitAdjustedTravelTrackedResponse(estimatedKM: String, estimatedDuration: String, notes: String? = ""): String{
        var json = JSONObject()
        json.put("manual_km", estimatedKM)
        json.put("durationTripReported", estimatedDuration)
        json.put("notes", notes)
        return json.toString()
    }

    private fun getPostEmergencyAvailabilityRequest(date: String): String
    {
        var json = JSONObject()
        json.put("available_date", date)
        return json.toString()
    }

    /**
     * Uses the same per-file mapping as the case note attachments but returns a top-level array;
     * an empty list gives [].
     */
    private fun getAddAttachmentRequest(attachedFiles: List<AttachedFile>): String {
        val array = JSONArray()
        for(attachedFile in attachedFiles)
        {
            if(attachedFile.fileType == FileTypes.IMAGE)
            {
                val photoJSONObject = JSONObject()
                photoJSONObject.put("photo", attachedFile.base64String)
                photoJSONObject.put("photo_type", attachedFile.fileExtension)
                photoJSONObject.put("title", attachedFile.fileName)
                array.put(photoJSONObject)

            }
            else
            {
                val photoJSONObject = JSONObject()
                photoJSONObject.put("file", attachedFile.base64String)
                photoJSONObject.put("file_type", attachedFile.fileExtension)
                photoJSONObject.put("title", attachedFile.fileName)
                array.put(photoJSONObject)
            }
        }

        return array.toString()
    }


    /**
     * Builds the body for checkOutTimeSheet and updateTimeSheet. Items flagged is_copy contribute
     * nothing. The visit log comes from non-copy items, while sleep periods, interruptions and
     * travel entries also require is_edited. A body with no edited entries holds just
     * carervisitlogs, or {} if no item has one.
     */
    private fun getCheckOutTimeSheetRequest(calendarItemId: Long, timeSheetItems: ArrayList<TimeSheetItem>): String{

        var json = JSONObject()

        var sleepPeriodArray = JSONArray()
        var sleepInterruptionArray = JSONArray()
        var travelTrackedArray = JSONArray()

        for (timeSheetItem in timeSheetItems)
        {
            val carerVisitLogs = timeSheetItem.carervisitlogs
            // carervisitlogs is a single object, not an array, so each qualifying item overwrites
            // the previous one. With two non-copy items that both have logs, only the second
            // item's log is sent.
            if(carerVisitLogs != null && !timeSheetItem.is_copy)
            {
                var jsonObject = JSONObject()
                jsonObject.put("id", carerVisitLogs.id)

                // A patient_user_id of 0 is left out of the body, while calendarschedule_id and
                // calendaritem_id are always written.
                if(carerVisitLogs.patient_user_id != 0L){
                    jsonObject.put("patient_user_id", carerVisitLogs.patient_user_id)
                }
                jsonObject.put("calendarschedule_id", carerVisitLogs.calendarschedule_id)
                jsonObject.put("calendaritem_id", calendarItemId)

                if (!carerVisitLogs.staffreported_start_time.isNullOrEmpty())
                {
                    jsonObject.put("staffreported_start_time", carerVisitLogs.staffreported_start_time)
                }

                if (!carerVisitLogs.staffreported_end_time.isNullOrEmpty())
                {
                    jsonObject.put("staffreported_end_time", carerVisitLogs.staffreported_end_time)
                }

                json.put("carervisitlogs", jsonObject)
            }



            val sleepPeriods = timeSheetItem.carervisitlog_sleepperiods
            // Unedited sleep periods are not resent, even when present on a non-copy item.
            if(sleepPeriods != null && !timeSheetItem.is_copy && timeSheetItem.is_edited)
            {
                var jsonObject = JSONObject()

                // Entries without a positive id carry no id key, so new entries and existing ones
                // in the same array differ only by whether id is present.
                if (sleepPeriods.id > 0L)
                {
                    jsonObject.put("id", sleepPeriods.id)
                }

                // Keeps the first 19 characters of each time, the length of a yyyy-MM-dd HH:mm:ss
                // stamp, so any trailing fraction or offset is dropped. A null time stays null
                // through ?. and put then removes the key.
                jsonObject.put("start_sleep_period", sleepPeriods.start_sleep_period?.substring(0,19))
                jsonObject.put("end_sleep_period", sleepPeriods.end_sleep_period?.substring(0,19))

                sleepPeriodArray.put(jsonObject)
            }

            val sleepInterruption = timeSheetItem.sleep_interruptions
            if(sleepInterruption != null && !timeSheetItem.is_copy && timeSheetItem.is_edited)
            {
                var jsonObject = JSONObject()
                if (sleepInterruption.id > 0L)
                {
                    jsonObject.put("id", sleepInterruption.id)
                }
                // Interruption times are sent as stored, without the 19-character trim applied to
                // sleep periods.
                jsonObject.put("manual_starttime", sleepInterruption.manual_starttime)
                jsonObject.put("manual_endtime", sleepInterruption.manual_endtime)
                jsonObject.put("reason", sleepInterruption.reason)

                sleepInterruptionArray.put(jsonObject)
            }

            val travelTracked = timeSheetItem.travel_tracked
            if(travelTracked != null && !timeSheetItem.is_copy && timeSheetItem.is_edited)
            {
                var jsonObject = JSONObject()
                // An existing trip is referenced by its id. A new one gets tripstartlocation
                // current_location and status completed, the same choice getManualTravelRequest
                // makes.
                if (travelTracked.id > 0L)
                {
                    jsonObject.put("id", travelTracked.id)
                }
                else{
                    jsonObject.put("tripstartlocation", "current_location")
                    jsonObject.put("status", "completed")
                }
                jsonObject.put("manual_km", travelTracked.manual_km)
                jsonObject.put("durationTripReported", travelTracked.durationTripReported)
                jsonObject.put("notes", travelTracked.notes)
                jsonObject.put("tripStartTime", travelTracked.tripStartTime)
                jsonObject.put("tripEndTime", travelTracked.tripEndTime)

                travelTrackedArray.put(jsonObject)
            }

        }

        // Each array is attached only when it holds entries, so categories with nothing edited are
        // absent from the body rather than sent empty.
        if(sleepPeriodArray.length() > 0){
            json.put("sleepperiods", sleepPeriodArray)
        }

        if (sleepInterruptionArray.length() > 0){
            json.put("sleepinterruptions", sleepInterruptionArray)
        }

        if (travelTrackedArray.length() > 0){
            json.put("travel", travelTrackedArray)
        }

        return json.toString()
    }

    /**
     * Builds the single-element JSON array that postLineItem posts to /calendar. It holds one
     * calendar item with attendees, start and end locations, booking details, schedules and
     * service tasks. Booking details are read from adhoc_bookings, shift or the event itself,
     * depending on object_type. newInvitees and newDateTime change the payload without modifying
     * the Event object.
     */
    private fun getBulkCalendarRequest(event: Event, lineItem: BookingDetailItem?, newInvitees: ArrayList<Long>? = null, newDateTime: Date? = null): String {
        var json = JSONArray()

        //Events Array
        var cicalendarItemObject = JSONObject()
        cicalendarItemObject.put("id", event.id)
        cicalendarItemObject.put("patient_user_id", event.patient_user_id)
        cicalendarItemObject.put("calendaritem_category_id", event.calendaritem_category_id)
        cicalendarItemObject.put("type", event.type)
        cicalendarItemObject.put("name", event.name)
        cicalendarItemObject.put("details", event.details)

        // Attendees
        val attendees = JSONArray()

        // If newInvitees is null or empty, we reuse the invites from the existing event
        if (newInvitees != null && newInvitees.isNotEmpty()) {
            // Replacement ids are written in list order as plain numbers.
            newInvitees.forEach { inviteeId ->
                attendees.put(inviteeId)
            }
        } else {
            // When event.invites is null as well, the attendees array is sent empty.
            event.invites?.forEach { invite ->
                attendees.put(invite)
            }
        }

        cicalendarItemObject.put("attendees", attendees)


        //START LOCATION
        var startLocation = JSONObject()
        // A missing start location is sent as an empty object rather than left out. The same field
        // list is copied for the end location and in getShiftUpdateRequest.
        if (event.start_location != null) {
            startLocation.put("id", event.start_location!!.id)
            startLocation.put("name", event.start_location!!.name)
            startLocation.put("display_address", event.start_location!!.display_address)
            startLocation.put("country_id", event.start_location!!.country_id)
            startLocation.put("unit_number", event.start_location!!.unit_number)
            startLocation.put("street_number", event.start_location!!.street_number)
            startLocation.put("street_name", event.start_location!!.street_name)
            startLocation.put("suburb", event.start_location!!.suburb)
            startLocation.put("state", event.start_location!!.state)
            startLocation.put("postal_code", event.start_location!!.postal_code)
            startLocation.put("longitude", event.start_location!!.longitude)
            startLocation.put("latitude", event.start_location!!.latitude)
            startLocation.put("landline", event.start_location!!.landline)
            startLocation.put("mobile", event.start_location!!.mobile)
            startLocation.put("email", event.start_location!!.email)
            startLocation.put("created", event.start_location!!.created)
        }
        cicalendarItemObject.put("start_location", startLocation)


        //END LOCATION
        var endLocation = JSONObject()
        if (event.end_location != null) {
            endLocation.put("id", event.end_location!!.id)
            endLocation.put("name", event.end_location!!.name)
            endLocation.put("display_address", event.end_location!!.display_address)
            endLocation.put("country_id", event.end_location!!.country_id)
            endLocation.put("unit_number", event.end_location!!.unit_number)
            endLocation.put("street_number", event.end_location!!.street_number)
            endLocation.put("street_name", event.end_location!!.street_name)
            endLocation.put("suburb", event.end_location!!.suburb)
            endLocation.put("state", event.end_location!!.state)
            endLocation.put("postal_code", event.end_location!!.postal_code)
            endLocation.put("longitude", event.end_location!!.longitude)
            endLocation.put("latitude", event.end_location!!.latitude)
            endLocation.put("landline", event.end_location!!.landline)
            endLocation.put("mobile", event.end_location!!.mobile)
            endLocation.put("email", event.end_location!!.email)
            endLocation.put("created", event.end_location!!.created)
        }
        cicalendarItemObject.put("end_location", endLocation)

        cicalendarItemObject.put("tz_name", event.tz_name)
        cicalendarItemObject.put("frequency", event.frequency)


        //BOOKING DETAILS
        var bookingDetailObject = JSONObject()
        // Booking details come from one of three sources: adhoc_bookings.booking_details when
        // object_type is adhoc_bookings, shift.booking_details when it is shifts, and
        // event.booking_details otherwise. If the chosen source is null, booking_details is sent
        // as an empty object.
        if (event.object_type == "adhoc_bookings") {
            if (event.adhoc_bookings != null) {
                if (event.adhoc_bookings!!.booking_details != null) {

                    bookingDetailObject.put(
                        "id",
                        event.adhoc_bookings!!.booking_details!!.id

                    )
                    bookingDetailObject.put(
                        "current_approved_version_id",
                        event.adhoc_bookings!!.booking_details!!.current_approved_version_id
                    )
                    bookingDetailObject.put(
                        "booking_id",
                        event.adhoc_bookings!!.booking_details!!.booking_id
                    )
                    bookingDetailObject.put(
                        "planned_careplan_item_id",
                        event.adhoc_bookings!!.booking_details!!.planned_careplan_item_id
                    )
                    bookingDetailObject.put(
                        "version_id",
                        event.adhoc_bookings!!.booking_details!!.version_id
                    )
                    bookingDetailObject.put(
                        "service_id",
                        event.adhoc_bookings!!.booking_details!!.service_id
                    )
                    bookingDetailObject.put(
                        "funding_source_id",
                        event.adhoc_bookings!!.booking_details!!.funding_source_id
                    )
                    bookingDetailObject.put(
                        "is_sleepover",
                        event.adhoc_bookings!!.booking_details!!.is_sleepover
                    )
                    bookingDetailObject.put(
                        "sleepperiod_starttime",
                        event.adhoc_bookings!!.booking_details!!.sleepperiod_starttime
                    )
                    bookingDetailObject.put(
                        "sleepperiod_duration",
                        event.adhoc_bookings!!.booking_details!!.sleepperiod_duration
                    )
                    bookingDetailObject.put(
                        "is_external",
                        event.adhoc_bookings!!.booking_details!!.is_external
                    )
                    bookingDetailObject.put(
                        "bill_if_cancelled",
                        event.adhoc_bookings!!.booking_details!!.bill_if_cancelled
                    )
                    bookingDetailObject.put(
                        "pay_if_cancelled",
                        event.adhoc_bookings!!.booking_details!!.pay_if_cancelled
                    )
                    bookingDetailObject.put(
                        "external_business_name",
                        event.adhoc_bookings!!.booking_details!!.external_business_name
                    )
                    bookingDetailObject.put(
                        "external_contact_name",
                        event.adhoc_bookings!!.booking_details!!.external_contact_name
                    )
                    bookingDetailObject.put(
                        "external_contact_phone",
                        event.adhoc_bookings!!.booking_details!!.external_contact_phone
                    )
                    bookingDetailObject.put(
                        "external_contact_email",
                        event.adhoc_bookings!!.booking_details!!.external_contact_email
                    )
                    bookingDetailObject.put(
                        "external_invoice_number",
                        event.adhoc_bookings!!.booking_details!!.external_invoice_number
                    )
                    bookingDetailObject.put(
                        "external_invoice_date",
                        event.adhoc_bookings!!.booking_details!!.external_invoice_date
                    )
                    bookingDetailObject.put(
                        "external_invoice_received",
                        event.adhoc_bookings!!.booking_details!!.external_invoice_received
                    )
                    bookingDetailObject.put(
                        "archived_by",
                        event.adhoc_bookings!!.booking_details!!.archived_by
                    )
                    bookingDetailObject.put(
                        "archived",
                        event.adhoc_bookings!!.booking_details!!.archived
                    )

                    // When items is null, put removes the key, so items is absent from the JSON
                    // rather than null. The billing categories just below behave the same way.
                    val items = event.adhoc_bookings!!.booking_details!!.items
                    bookingDetailObject.put(
                        "items", if (items != null) generateBookingDetailsItemsArray(items) else null
                    )

                    val version = event.adhoc_bookings!!.booking_details!!.booking_details_version_service_billing_categories
                    bookingDetailObject.put(
                        "booking_details_version_service_billing_categories", if (version != null) generateBookingDetailsVersionServiceBillingCategories(version) else  null
                    )
                    bookingDetailObject.put(
                        "created",
                        event.adhoc_bookings!!.booking_details!!.created
                    )
                    bookingDetailObject.put(
                        "createdby_user_id",
                        event.adhoc_bookings!!.booking_details!!.createdby_user_id
                    )
                    // version_notes is the same fixed text on every booking details object built
                    // here, separate from the booking's own notes field.
                    bookingDetailObject.put("version_notes", "Add Manual Line Item In Mobile")

                    bookingDetailObject.put(
                        "notes",
                        event.adhoc_bookings!!.booking_details!!.notes
                    )
                    bookingDetailObject.put(
                        "approved",
                        event.adhoc_bookings!!.booking_details!!.approved
                    )
                    bookingDetailObject.put(
                        "is_priority",
                        event.adhoc_bookings!!.booking_details!!.is_priority
                    )
                    bookingDetailObject.put(
                        "accepted",
                        event.adhoc_bookings!!.booking_details!!.accepted
                    )
                    bookingDetailObject.put(
                        "use_default_funding_source",
                        event.adhoc_bookings!!.booking_details!!.use_default_funding_source
                    )
                    bookingDetailObject.put(
                        "required_break_duration",
                        event.adhoc_bookings!!.booking_details!!.required_break_duration
                    )
                    bookingDetailObject.put(
                        "required_break_type",
                        event.adhoc_bookings!!.booking_details!!.required_break_type
                    )

                    // circle_id is taken from the event's patient_user_id, not from a field of the
                    // booking details.
                    bookingDetailObject.put(
                        "circle_id",
                        event.patient_user_id
                    )

                    // generateBookingDetailsManualItemsToBeAddedArray wraps the new line item in a
                    // one-element array. Without a lineItem, the key is absent.
                    if (lineItem != null) {
                        bookingDetailObject.put(
                            "manual_line_items",
                            generateBookingDetailsManualItemsToBeAddedArray(lineItem)
                        )
                    }
                }
            }
        } else if (event.object_type == "shifts") {
            // careorganization_id is held as a string on Event and converted with toLong, so it
            // must contain a plain integer. In this body the key is set only on the shifts branch.
            if (!event.careorganization_id.isNullOrEmpty()) {
                cicalendarItemObject.put("careorganization_id", event.careorganization_id!!.toLong())
            }

            // Repeats the adhoc field list against shift.booking_details. Adding a booking field
            // means editing all three branches here and the shift update body as well.
            if (event.shift != null) {
                if (event.shift!!.booking_details != null) {
                    bookingDetailObject.put(
                        "id",
                        event.shift!!.booking_details!!.id
                    )
                    bookingDetailObject.put(
                        "current_approved_version_id",
                        event.shift!!.booking_details!!.current_approved_version_id
                    )
                    bookingDetailObject.put(
                        "booking_id",
                        event.shift!!.booking_details!!.booking_id
                    )
                    bookingDetailObject.put(
                        "planned_careplan_item_id",
                        event.shift!!.booking_details!!.planned_careplan_item_id
                    )
                    bookingDetailObject.put(
                        "version_id",
                        event.shift!!.booking_details!!.version_id
                    )
                    bookingDetailObject.put(
                        "service_id",
                        event.shift!!.booking_details!!.service_id
                    )
                    bookingDetailObject.put(
                        "funding_source_id",
                        event.shift!!.booking_details!!.funding_source_id
                    )
                    bookingDetailObject.put(
                        "is_sleepover",
                        event.shift!!.booking_details!!.is_sleepover
                    )
                    bookingDetailObject.put(
                        "sleepperiod_starttime",
                        event.shift!!.booking_details!!.sleepperiod_starttime
                    )
                    bookingDetailObject.put(
                        "sleepperiod_duration",
                        event.shift!!.booking_details!!.sleepperiod_duration
                    )
                    bookingDetailObject.put(
                        "is_external",
                        event.shift!!.booking_details!!.is_external
                    )
                    bookingDetailObject.put(
                        "bill_if_cancelled",
                        event.shift!!.booking_details!!.bill_if_cancelled
                    )
                    bookingDetailObject.put(
                        "pay_if_cancelled",
                        event.shift!!.booking_details!!.pay_if_cancelled
                    )
                    bookingDetailObject.put(
                        "external_business_name",
                        event.shift!!.booking_details!!.external_business_name
                    )
                    bookingDetailObject.put(
                        "external_contact_name",
                        event.shift!!.booking_details!!.external_contact_name
                    )
                    bookingDetailObject.put(
                        "external_contact_phone",
                        event.shift!!.booking_details!!.external_contact_phone
                    )
                    bookingDetailObject.put(
                        "external_contact_email",
                        event.shift!!.booking_details!!.external_contact_email
                    )
                    bookingDetailObject.put(
                        "external_invoice_number",
                        event.shift!!.booking_details!!.external_invoice_number
                    )
                    bookingDetailObject.put(
                        "external_invoice_date",
                        event.shift!!.booking_details!!.external_invoice_date
                    )
                    bookingDetailObject.put(
                        "external_invoice_received",
                        event.shift!!.booking_details!!.external_invoice_received
                    )
                    bookingDetailObject.put(
                        "archived_by",
                        event.shift!!.booking_details!!.archived_by
                    )
                    bookingDetailObject.put(
                        "archived",
                        event.shift!!.booking_details!!.archived
                    )

                    val items = event.shift!!.booking_details!!.items
                    bookingDetailObject.put(
                        "items", if (items != null) generateBookingDetailsItemsArray(items) else null
                    )

                    val version = event.shift!!.booking_details!!.booking_details_version_service_billing_categories
                    bookingDetailObject.put(
                        "booking_details_version_service_billing_categories", if (version != null) generateBookingDetailsVersionServiceBillingCategories(version) else  null
                    )
                    bookingDetailObject.put(
                        "created",
                        event.shift!!.booking_details!!.created
                    )
                    bookingDetailObject.put(
                        "createdby_user_id",
                        event.shift!!.booking_details!!.createdby_user_id
                    )
                    bookingDetailObject.put("version_notes", "Add Manual Line Item In Mobile")

                    bookingDetailObject.put(
                        "notes",
                        event.shift!!.booking_details!!.notes
                    )
                    bookingDetailObject.put(
                        "approved",
                        event.shift!!.booking_details!!.approved
                    )
                    bookingDetailObject.put(
                        "is_priority",
                        event.shift!!.booking_details!!.is_priority
                    )
                    bookingDetailObject.put(
                        "accepted",
                        event.shift!!.booking_details!!.accepted
                    )
                    bookingDetailObject.put(
                        "use_default_funding_source",
                        event.shift!!.booking_details!!.use_default_funding_source
                    )
                    bookingDetailObject.put(
                        "required_break_duration",
                        event.shift!!.booking_details!!.required_break_duration
                    )
                    bookingDetailObject.put(
                        "required_break_type",
                        event.shift!!.booking_details!!.required_break_type
                    )

                    bookingDetailObject.put(
                        "circle_id",
                        event.patient_user_id
                    )

                    if (lineItem != null) {
                        bookingDetailObject.put(
                            "manual_line_items",
                            generateBookingDetailsManualItemsToBeAddedArray(lineItem)
                        )
                    }
                }
            }

        } else {
            // For every other object type, the same field list is read from event.booking_details
            // directly.
            if (event.booking_details != null) {
                bookingDetailObject.put(
                    "id",
                    event?.booking_details!!.id
                )
                bookingDetailObject.put(
                    "current_approved_version_id",
                    event?.booking_details!!.current_approved_version_id
                )
                bookingDetailObject.put(
                    "booking_id",
                    event?.booking_details!!.booking_id
                )
                bookingDetailObject.put(
                    "planned_careplan_item_id",
                    event?.booking_details!!.planned_careplan_item_id
                )
                bookingDetailObject.put(
                    "version_id",
                    event?.booking_details!!.version_id
                )
                bookingDetailObject.put(
                    "service_id",
                    event?.booking_details!!.service_id
                )
                bookingDetailObject.put(
                    "funding_source_id",
                    event?.booking_details!!.funding_source_id
                )
                bookingDetailObject.put(
                    "is_sleepover",
                    event?.booking_details!!.is_sleepover
                )
                bookingDetailObject.put(
                    "sleepperiod_starttime",
                    event?.booking_details!!.sleepperiod_starttime
                )
                bookingDetailObject.put(
                    "sleepperiod_duration",
                    event?.booking_details!!.sleepperiod_duration
                )
                bookingDetailObject.put(
                    "is_external",
                    event?.booking_details?.is_external
                )
                bookingDetailObject.put(
                    "bill_if_cancelled",
                    event?.booking_details?.bill_if_cancelled
                )
                bookingDetailObject.put(
                    "pay_if_cancelled",
                    event?.booking_details!!.pay_if_cancelled
                )
                bookingDetailObject.put(
                    "external_business_name",
                    event?.booking_details!!.external_business_name
                )
                bookingDetailObject.put(
                    "external_contact_name",
                    event?.booking_details!!.external_contact_name
                )
                bookingDetailObject.put(
                    "external_contact_phone",
                    event?.booking_details!!.external_contact_phone
                )
                bookingDetailObject.put(
                    "external_contact_email",
                    event?.booking_details!!.external_contact_email
                )
                bookingDetailObject.put(
                    "external_invoice_number",
                    event?.booking_details!!.external_invoice_number
                )
                bookingDetailObject.put(
                    "external_invoice_date",
                    event?.booking_details!!.external_invoice_date
                )
                bookingDetailObject.put(
                    "external_invoice_received",
                    event?.booking_details!!.external_invoice_received
                )
                bookingDetailObject.put(
                    "archived_by",
                    event?.booking_details!!.archived_by
                )
                bookingDetailObject.put(
                    "archived",
                    event?.booking_details!!.archived
                )

                val items = event?.booking_details!!.items
                bookingDetailObject.put(
                    "items", if (items != null) generateBookingDetailsItemsArray(items) else null
                )

                val version = event?.booking_details!!.booking_details_version_service_billing_categories
                bookingDetailObject.put(
                    "booking_details_version_service_billing_categories", if (version != null) generateBookingDetailsVersionServiceBillingCategories(version) else  null
                )
                bookingDetailObject.put(
                    "created",
                    event?.booking_details!!.created
                )
                bookingDetailObject.put(
                    "createdby_user_id",
                    event?.booking_details!!.createdby_user_id
                )
                bookingDetailObject.put("version_notes", "Add Manual Line Item In Mobile")

                bookingDetailObject.put(
                    "notes",
                    event?.booking_details!!.notes
                )
                bookingDetailObject.put(
                    "approved",
                    event?.booking_details!!.approved
                )
                bookingDetailObject.put(
                    "is_priority",
                    event?.booking_details!!.is_priority
                )
                bookingDetailObject.put(
                    "accepted",
                    event?.booking_details!!.accepted
                )
                bookingDetailObject.put(
                    "use_default_funding_source",
                    event?.booking_details!!.use_default_funding_source
                )
                bookingDetailObject.put(
                    "required_break_duration",
                    event?.booking_details!!.required_break_duration
                )
                bookingDetailObject.put(
                    "required_break_type",
                    event?.booking_details!!.required_break_type
                )

                bookingDetailObject.put(
                    "circle_id",
                    event.patient_user_id
                )

                if (lineItem != null) {
                    bookingDetailObject.put(
                        "manual_line_items",
                        generateBookingDetailsManualItemsToBeAddedArray(lineItem)
                    )
                }
            }
        }
        // Written after the branches, so object_type and object_id are present for every type.
        cicalendarItemObject.put("object_type", event.object_type)
        cicalendarItemObject.put("object_id", event.object_id)

        cicalendarItemObject.put("booking_details", bookingDetailObject)

        //CALENDAR SCHEDULE
        val calendarScheduleArray = JSONArray()
        // Each schedule becomes one object; a null schedules list sends an empty array.
        if (event.schedules != null) {
            for (schedule in event.schedules.orEmpty()) {

                var calendarScheduleObject = JSONObject()

                calendarScheduleObject.put("id", schedule.id)

                // All three formatters use the event's zone, defaulting to UTC when tz_name is
                // null. An unrecognised zone id makes TimeZone.getTimeZone fall back to GMT.
                val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault())
                dateFormatter.timeZone = TimeZone.getTimeZone(event.tz_name ?: "UTC")


                val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                timeFormat.timeZone = TimeZone.getTimeZone(event.tz_name ?: "UTC")

                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                dateFormat.timeZone = TimeZone.getTimeZone(event.tz_name ?: "UTC")

                // With newDateTime, the schedule is moved: start becomes newDateTime and end adds
                // duration_minutes, which must be set on every schedule. For example, a new start
                // shown as 09:00 in the event zone with duration_minutes 90 gives start_time
                // 09:00:00, end_time 10:30:00 and that start's date.
                if (newDateTime != null) {

                    val newEndCalendar = Calendar.getInstance()
                    newEndCalendar.time = newDateTime
                    newEndCalendar.add(Calendar.MINUTE, schedule.duration_minutes!!.toInt())
                    val newEndDateTime = newEndCalendar.time

                    calendarScheduleObject.put("start_time", timeFormat.format(newDateTime))
                    calendarScheduleObject.put("end_time", timeFormat.format(newEndDateTime))
                    calendarScheduleObject.put("date", dateFormat.format(newDateTime))

                } else {


                    // Without newDateTime, the stored date and time are joined and parsed with an
                    // offset pattern, so start_time and end_time must end in an offset such as
                    // +0000. The instant is then shown in the event zone. For example, date D with
                    // start 20:00:00+0000 in a zone ten hours ahead yields start_time 06:00:00 and
                    // the day after D as the date.
                    val strStart = String.format("%s %s", schedule.date, schedule.start_time)
                    val strEnd = String.format("%s %s", schedule.date, schedule.end_time)
                    calendarScheduleObject.put(
                        "start_time",
                        timeFormat.format(dateFormatter.parse(strStart))
                    )
                    calendarScheduleObject.put(
                        "end_time",
                        timeFormat.format(dateFormatter.parse(strEnd))
                    )

                    calendarScheduleObject.put(
                        "date",
                        dateFormat.format(dateFormatter.parse(strStart))
                    )
                }

                // patient_response and is_deleted are copied unchanged for each schedule.
                calendarScheduleObject.put("patient_response", schedule.patient_response)
                calendarScheduleObject.put("is_deleted", schedule.is_deleted)

                calendarScheduleArray.put(calendarScheduleObject)
            }
        }
        cicalendarItemObject.put("calendar_schedules", calendarScheduleArray)


        //SERVICE TASKS
        val serviceTaskArray = JSONArray()
        // Service tasks keep their ids and completion state; a null list sends an empty array.
        if (event.servicetasks != null) {
            for (servicetask in event.servicetasks.orEmpty()) {

                var serviceTaskObject = JSONObject()
                serviceTaskObject.put(
                    "careorganization_servicetask_id",
                    servicetask.careorganization_servicetask_id
                )
                serviceTaskObject.put("id", servicetask.id)
                serviceTaskObject.put("is_completed", servicetask.is_completed)

                serviceTaskArray.put(serviceTaskObject)
            }
        }
        cicalendarItemObject.put("servicetasks", serviceTaskArray)



        // The body is an array with exactly one calendar item in it.
        json.put(cicalendarItemObject)


        return json.toString()
    }

    /**
     * Serialises existing booking items in input order. id and billingcategory_type_id are written
     * only when present, and newLine is always false. data is nested through
     * generateBookingDetailDataObject, or dropped when null.
     */
    fun generateBookingDetailsItemsArray(item: List<BookingDetailItem>): JSONArray{

        var itemsArray = JSONArray()
        for (detailItem in item)
        {
            var itemObject = JSONObject()

            if (detailItem.id != null) {
                itemObject.put("id", detailItem.id)
            }

            if (detailItem.billingcategory_type_id != null) {
                itemObject.put("billingcategory_type_id", detailItem.billingcategory_type_id!!)
            }

            itemObject.put("description", detailItem.description)
            itemObject.put("rate_override", detailItem.rate_override)
            itemObject.put("object_type", detailItem.object_type)
            itemObject.put("object_id", detailItem.object_id)
            itemObject.put("newLine", false)
            itemObject.put(
                "data",
                if (detailItem.data != null) generateBookingDetailDataObject(detailItem.data!!) else null
            )

            itemsArray.put(itemObject)

        }

        return itemsArray
    }

    /**
     * Wraps one new line item in an array. Unlike generateBookingDetailsItemsArray, it writes no
     * id or billingcategory_type_id and adds lineConfirmation true.
     */
    fun generateBookingDetailsManualItemsToBeAddedArray(itemToBeAdded: BookingDetailItem): JSONArray {

        var itemsArray = JSONArray()
        var toBeAddedItemObject = JSONObject()

        toBeAddedItemObject.put("description", itemToBeAdded.description)
        toBeAddedItemObject.put("rate_override", itemToBeAdded.rate_override)
        toBeAddedItemObject.put("object_type", itemToBeAdded.object_type)
        toBeAddedItemObject.put("object_id", itemToBeAdded.object_id)
        toBeAddedItemObject.put("newLine", false)
        toBeAddedItemObject.put("lineConfirmation", true)
        toBeAddedItemObject.put(
            "data",
            if (itemToBeAdded.data != null) generateBookingDetailDataObject(itemToBeAdded.data!!) else null
        )
        itemsArray.put(toBeAddedItemObject)
        return itemsArray
    }

    /**
     * Copies the line item's data fields one to one. The three actual values are guarded
     * explicitly, and the rest go straight through put, where a null value removes the key.
     * Missing values are therefore absent from the output in both cases.
     */
    fun generateBookingDetailDataObject(item: BookingDetailItemData): JSONObject
    {
        var itemObject = JSONObject()

        itemObject.put("expectedTax", item.expectedTax)
        itemObject.put("actualTax", item.actualTax)
        itemObject.put("expectedQuantity", item.expectedQuantity)
        itemObject.put("expectedRate", item.expectedRate)
        itemObject.put("expectedUnit", item.expectedUnit)
        if (item.actualQuantity != null) {
            itemObject.put("actualQuantity", item.actualQuantity)
        }
        if (item.actualUnit != null) {
            itemObject.put("actualUnit", item.actualUnit)
        }
        if (item.actualRate != null) {
            itemObject.put("actualRate", item.actualRate)
        }
        itemObject.put("billUsing", item.billUsing)
        itemObject.put("payUsing", item.payUsing)
        itemObject.put("billManualStart", item.billManualStart)
        itemObject.put("billManualEnd", item.billManualEnd)
        itemObject.put("payManualStart", item.payManualStart)
        itemObject.put("payManualEnd", item.payManualEnd)
        itemObject.put("billManualKMs", item.billManualKMs)
        itemObject.put("payManualKMs", item.payManualKMs)
        itemObject.put("payCustomDuration", item.payCustomDuration)
        itemObject.put("payFrom", item.payFrom)
        itemObject.put("payTo", item.payTo)
        itemObject.put("payFromAndPayTo", item.payFromAndPayTo)
        itemObject.put("billManualTime", item.billManualTime)
        itemObject.put("billManualDuration", item.billManualDuration)

        return itemObject
    }

    /**
     * Sends only service_billing_category_id for each category, giving a flat array of ids, for
     * example [3,8] for two categories.
     */
    fun generateBookingDetailsVersionServiceBillingCategories(item:  List<BookingDetailServiceBillingCategories>): JSONArray
    {

        var items = JSONArray()

        for (category in item)
        {
            items.put( category.service_billing_category_id)
        }

        return  items
    }


    /**
     * The service task body carries only is_completed, as the integer passed in.
     */
    private fun getServiceTaskUpdatePayload(is_completed: Int): String
    {
        val json = JSONObject()
        json.put("is_completed", is_completed)
        return json.toString()
    }

    private fun getPostClockInRequest(longitude: Double, latitude: Double): String{
        val jsonParams = JSONObject()
        jsonParams.put("timein_longitude", longitude)
        jsonParams.put("timein_latitude", latitude)
        return jsonParams.toString()
    }

    private fun getPutClockOutRequest(longitude: Double, latitude: Double): String{
        val jsonParams = JSONObject()
        jsonParams.put("timeout_longitude", longitude)
        jsonParams.put("timeout_latitude", latitude)
        return jsonParams.toString()
    }

    /**
     * Builds the body for putShift: an object with careorganization_id, calendar_item and
     * booking_details. It reuses the attendee, schedule and location rules of
     * getBulkCalendarRequest, but it also sends object_occurrence and reportformats. Booking
     * details come only from event.shift, and manual line items are never added.
     */
    private fun getShiftUpdateRequest(event: Event, newInvitees: ArrayList<Long>? = null, newDateTime: Date? = null): String {

        val shiftObject = JSONObject()

        // When present, careorganization_id is written both at the top level here and inside
        // calendar_item further down.
        if (!event.careorganization_id.isNullOrEmpty()) {
            shiftObject.put("careorganization_id", event.careorganization_id!!.toLong())
        }

        val calendarItemObject = JSONObject()
        calendarItemObject.put("id", event.id)

        // Attendees
        val attendees = JSONArray()
        // If newInvitees is null or empty, we reuse the invites from the existing event
        if (newInvitees != null && newInvitees.isNotEmpty()) {
            newInvitees.forEach { inviteeId ->
                attendees.put(inviteeId)
            }
        } else {
            event.invites?.forEach { invite ->
                attendees.put(invite)
            }
        }

        calendarItemObject.put("attendees", attendees)


        //CALENDAR SCHEDULE
        val calendarScheduleArray = JSONArray()
        if (event.schedules != null) {
            for (schedule in event.schedules.orEmpty()) {

                val calendarScheduleObject = JSONObject()

                calendarScheduleObject.put("id", schedule.id)

                val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault())
                dateFormatter.timeZone = TimeZone.getTimeZone(event.tz_name ?: "UTC")


                val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                timeFormat.timeZone = TimeZone.getTimeZone(event.tz_name ?: "UTC")

                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                dateFormat.timeZone = TimeZone.getTimeZone(event.tz_name ?: "UTC")

                if (newDateTime != null) {

                    val newEndCalendar = Calendar.getInstance()
                    newEndCalendar.time = newDateTime
                    newEndCalendar.add(Calendar.MINUTE, schedule.duration_minutes!!.toInt())
                    val newEndDateTime = newEndCalendar.time

                    calendarScheduleObject.put("start_time", timeFormat.format(newDateTime))
                    calendarScheduleObject.put("end_time", timeFormat.format(newEndDateTime))
                    calendarScheduleObject.put("date", dateFormat.format(newDateTime))

                } else {


                    val strStart = String.format("%s %s", schedule.date, schedule.start_time)
                    val strEnd = String.format("%s %s", schedule.date, schedule.end_time)
                    calendarScheduleObject.put(
                        "start_time",
                        timeFormat.format(dateFormatter.parse(strStart))
                    )
                    calendarScheduleObject.put(
                        "end_time",
                        timeFormat.format(dateFormatter.parse(strEnd))
                    )

                    calendarScheduleObject.put(
                        "date",
                        dateFormat.format(dateFormatter.parse(strStart))
                    )
                }

                calendarScheduleObject.put("patient_response", schedule.patient_response)
                calendarScheduleObject.put("is_deleted", schedule.is_deleted)

                calendarScheduleArray.put(calendarScheduleObject)
            }
        }
        calendarItemObject.put("calendar_schedules", calendarScheduleArray)
        calendarItemObject.put("calendaritem_category_id", event.calendaritem_category_id)
        calendarItemObject.put("details", event.details)


        //START LOCATION
        val startLocation = JSONObject()
        if (event.start_location != null) {
            startLocation.put("id", event.start_location!!.id)
            startLocation.put("name", event.start_location!!.name)
            startLocation.put("display_address", event.start_location!!.display_address)
            startLocation.put("country_id", event.start_location!!.country_id)
            startLocation.put("unit_number", event.start_location!!.unit_number)
            startLocation.put("street_number", event.start_location!!.street_number)
            startLocation.put("street_name", event.start_location!!.street_name)
            startLocation.put("suburb", event.start_location!!.suburb)
            startLocation.put("state", event.start_location!!.state)
            startLocation.put("postal_code", event.start_location!!.postal_code)
            startLocation.put("longitude", event.start_location!!.longitude)
            startLocation.put("latitude", event.start_location!!.latitude)
            startLocation.put("landline", event.start_location!!.landline)
            startLocation.put("mobile", event.start_location!!.mobile)
            startLocation.put("email", event.start_location!!.email)
            startLocation.put("created", event.start_location!!.created)
        }
        calendarItemObject.put("start_location", startLocation)


        //END LOCATION
        val endLocation = JSONObject()
        if (event.end_location != null) {
            endLocation.put("id", event.end_location!!.id)
            endLocation.put("name", event.end_location!!.name)
            endLocation.put("display_address", event.end_location!!.display_address)
            endLocation.put("country_id", event.end_location!!.country_id)
            endLocation.put("unit_number", event.end_location!!.unit_number)
            endLocation.put("street_number", event.end_location!!.street_number)
            endLocation.put("street_name", event.end_location!!.street_name)
            endLocation.put("suburb", event.end_location!!.suburb)
            endLocation.put("state", event.end_location!!.state)
            endLocation.put("postal_code", event.end_location!!.postal_code)
            endLocation.put("longitude", event.end_location!!.longitude)
            endLocation.put("latitude", event.end_location!!.latitude)
            endLocation.put("landline", event.end_location!!.landline)
            endLocation.put("mobile", event.end_location!!.mobile)
            endLocation.put("email", event.end_location!!.email)
            endLocation.put("created", event.end_location!!.created)
        }
        calendarItemObject.put("end_location", endLocation)
        calendarItemObject.put("frequency", event.frequency)
        calendarItemObject.put("name", event.name)
        calendarItemObject.put("object_type", event.object_type)
        calendarItemObject.put("object_occurrence", event.object_occurrence)

        if (!event.careorganization_id.isNullOrEmpty()) {
            calendarItemObject.put("careorganization_id", event.careorganization_id!!.toLong())
        }
        calendarItemObject.put("type", event.type)
        calendarItemObject.put("tz_name", event.tz_name)

        //REPORT FORMATS
        val reportFormatArray = JSONArray()
        // Report format entries are put as they are; a null list sends an empty array.
        if (event.reportformats != null) {
            for (reportformat in event.reportformats.orEmpty()) {

                reportFormatArray.put(reportformat)
            }
        }
        calendarItemObject.put("reportformats", reportFormatArray)

        shiftObject.put("calendar_item", calendarItemObject)

        //BOOKING DETAILS
        val bookingDetailObject = JSONObject()
                // Only shift booking details are considered, so for an event without a shift,
                // booking_details is an empty object.
                if (event.shift != null) {
                    if (event.shift!!.booking_details != null) {
                        bookingDetailObject.put(
                            "id",
                            event.shift!!.booking_details?.id
                        )
                        bookingDetailObject.put(
                            "current_approved_version_id",
                            event.shift!!.booking_details?.current_approved_version_id
                        )
                        bookingDetailObject.put(
                            "booking_id",
                            event.shift!!.booking_details?.booking_id
                        )
                        bookingDetailObject.put(
                            "planned_careplan_item_id",
                            event.shift!!.booking_details?.planned_careplan_item_id
                        )
                        bookingDetailObject.put(
                            "version_id",
                            event.shift!!.booking_details?.version_id
                        )
                        bookingDetailObject.put(
                            "service_id",
                            event.shift!!.booking_details?.service_id
                        )
                        bookingDetailObject.put(
                            "funding_source_id",
                            event.shift!!.booking_details?.funding_source_id
                        )
                        bookingDetailObject.put(
                            "is_sleepover",
                            event.shift!!.booking_details?.is_sleepover
                        )
                        bookingDetailObject.put(
                            "sleepperiod_starttime",
                            event.shift!!.booking_details?.sleepperiod_starttime
                        )
                        bookingDetailObject.put(
                            "sleepperiod_duration",
                            event.shift!!.booking_details?.sleepperiod_duration
                        )
                        bookingDetailObject.put(
                            "is_external",
                            event.shift!!.booking_details?.is_external
                        )
                        bookingDetailObject.put(
                            "bill_if_cancelled",
                            event.shift!!.booking_details?.bill_if_cancelled
                        )
                        bookingDetailObject.put(
                            "pay_if_cancelled",
                            event.shift!!.booking_details?.pay_if_cancelled
                        )
                        bookingDetailObject.put(
                            "external_business_name",
                            event.shift!!.booking_details?.external_business_name
                        )
                        bookingDetailObject.put(
                            "external_contact_name",
                            event.shift!!.booking_details?.external_contact_name
                        )
                        bookingDetailObject.put(
                            "external_contact_phone",
                            event.shift!!.booking_details?.external_contact_phone
                        )
                        bookingDetailObject.put(
                            "external_contact_email",
                            event.shift!!.booking_details?.external_contact_email
                        )
                        bookingDetailObject.put(
                            "external_invoice_number",
                            event.shift!!.booking_details?.external_invoice_number
                        )
                        bookingDetailObject.put(
                            "external_invoice_date",
                            event.shift!!.booking_details?.external_invoice_date
                        )
                        bookingDetailObject.put(
                            "external_invoice_received",
                            event.shift!!.booking_details?.external_invoice_received
                        )
                        bookingDetailObject.put(
                            "archived_by",
                            event.shift!!.booking_details?.archived_by
                        )
                        bookingDetailObject.put(
                            "archived",
                            event.shift!!.booking_details?.archived
                        )

                        val items = event.shift!!.booking_details?.items ?: null
                        bookingDetailObject.put(
                            "items", if (items != null) generateBookingDetailsItemsArray(items) else null
                        )

                        val version = event.shift!!.booking_details?.booking_details_version_service_billing_categories ?: null
                        bookingDetailObject.put(
                            "booking_details_version_service_billing_categories", if (version != null) generateBookingDetailsVersionServiceBillingCategories(version) else  null
                        )
                        bookingDetailObject.put(
                            "created",
                            event.shift!!.booking_details?.created
                        )
                        bookingDetailObject.put(
                            "createdby_user_id",
                            event.shift!!.booking_details?.createdby_user_id
                        )
                        bookingDetailObject.put("version_notes", "Add Manual Line Item In Mobile")

                        bookingDetailObject.put(
                            "notes",
                            event.shift!!.booking_details?.notes
                        )
                        bookingDetailObject.put(
                            "approved",
                            event.shift!!.booking_details?.approved
                        )
                        bookingDetailObject.put(
                            "is_priority",
                            event.shift!!.booking_details?.is_priority
                        )
                        bookingDetailObject.put(
                            "accepted",
                            event.shift!!.booking_details?.accepted
                        )
                        bookingDetailObject.put(
                            "use_default_funding_source",
                            event.shift!!.booking_details?.use_default_funding_source
                        )
                        bookingDetailObject.put(
                            "required_break_duration",
                            event.shift!!.booking_details?.required_break_duration
                        )
                        bookingDetailObject.put(
                            "required_break_type",
                            event.shift!!.booking_details?.required_break_type
                        )

                        bookingDetailObject.put(
                            "circle_id",
                            event.patient_user_id
                        )
                    }
                }

        shiftObject.put("booking_details", bookingDetailObject)

        return shiftObject.toString()
    }

    /**
     * Body for a manual trip, used by insertManualTravelLocalApi, applying the same id-or-new rule
     * as the travel entries in the timesheet body. For example, a TravelTracked with id 0 yields
     * tripstartlocation current_location and status completed, plus the manual distance, duration,
     * notes and trip times.
     */
    fun getManualTravelRequest(travelTracked: TravelTracked): String
    {
        val jsonObject = JSONObject()
        if (travelTracked.id > 0)
        {
            jsonObject.put("id", travelTracked.id)
        }
        else
        {
            jsonObject.put("tripstartlocation", "current_location")
            jsonObject.put("status", "completed")
        }
        jsonObject.put("manual_km", travelTracked.manual_km)
        jsonObject.put("durationTripReported", travelTracked.durationTripReported)
        jsonObject.put("notes", travelTracked.notes)
        jsonObject.put("tripStartTime", travelTracked.tripStartTime)
        jsonObject.put("tripEndTime", travelTracked.tripEndTime)
        return jsonObject.toString()
    }

    /**
     * postSyncCheckIn, postSyncCheckOut, postSyncReport and postSyncTrip send an already
     * serialised payload to a caller-supplied endpoint, the two values a LocalApiCall carries. No
     * body is rebuilt, so the payload goes out exactly as given.
     */
    fun postSyncCheckIn(token: String, payload: String, endpoint: String): Single<Response<CheckInReturnResponse>>
    {
        return remote.checkIn(
            endpoint,
            token.tokenToHeaderMap(),
            payload
        )
    }

    fun postSyncCheckOut(token: String, payload: String, endpoint: String): Single<Response<CarerVisitLogResponse>>
    {
        return remote.checkOut(
            endpoint,
            token.tokenToHeaderMap(),
            payload
        )
    }

    /**
     * Goes through the service's postReport; no method in this repository builds report bodies.
     */
    fun postSyncReport(token: String, payload: String, endpoint: String): Single<Response<ResponseBody>>
    {
        return remote.postReport(
            endpoint,
            token.tokenToHeaderMap(),
            payload
        )
    }

    /**
     * Uses the service's postManualTrip and returns a raw body, while postManualTrip below calls a
     * different service method that returns a TravelTrackedResponse.
     */
    fun postSyncTrip(token: String, payload: String, endpoint: String): Single<Response<ResponseBody>>
    {
        return remote.postManualTrip(
            endpoint,
            token.tokenToHeaderMap(),
            payload
        )
    }

    /**
     * Posts a manual trip at once to /calendar/{calendarItemId}/traveltracking/addtrip. The
     * payload is a caller-built string, such as one from getManualTravelRequest.
     */
    fun postManualTrip(token: String, payload: String, calendarItemId: Long): Single<Response<TravelTrackedResponse>>
    {
        return remote.postManualTripReturnTripObject(
            getPostManualTripUrl(calendarItemId),
            token.tokenToHeaderMap(),
            payload
        )
    }

    private fun getPostManualTripUrl(calendarItemId: Long): String
    {
        return "/calendar/$calendarItemId/traveltracking/addtrip"
    }

    /**
     * Requests travel time estimates from the fixed /traveltime path, with a body from
     * getEstimateLocationPayload.
     */
    fun postEstimateLocation(token: String, locationIds: ArrayList<LocationIdHolder>): Single<Response<EstimateLocationResponse>>
    {
        return remote.postEstimateLocation(
            "/traveltime",
            token.tokenToHeaderMap(),
            getEstimateLocationPayload(locationIds)
        )
    }

    /**
     * Flattens the holders into one comma-separated id list under the key filter[locationId], with
     * is_mobile true. Null ids are skipped, so holders (5, 7) and (null, 9) give "5,7,9", and an
     * empty list gives an empty string.
     */
    fun getEstimateLocationPayload(locationIds: ArrayList<LocationIdHolder>): String
    {
        val jsonObject = JSONObject()
        jsonObject.put("is_mobile", true)
        val locationMappingList = arrayListOf<Long>()
        locationIds.forEach { locationId ->
            locationId.locationId1?.let { locationMappingList.add(it) }
            locationId.locationId2?.let { locationMappingList.add(it) }
        }
        var stringBuilder = ""
        // A comma follows every item except the last, which gives the same result as joinToString
        // with a comma separator.
        locationMappingList.forEachIndexed { index, item ->
            stringBuilder += "${item}${if (index == locationMappingList.size - 1) "" else ","}"
        }
        jsonObject.put("filter[locationId]", stringBuilder)
        return jsonObject.toString()
    }
}
