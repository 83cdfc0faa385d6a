/*
 * Backs an appointment detail screen by turning CalendarRepository reads and requests into
 * MutableLiveData values. Read methods return repository data directly. Each network method
 * subscribes to a repository Single on an RxJava IO thread, with no observeOn, so its callback
 * runs on that IO thread. Database writes therefore happen there, while every LiveData change is
 * posted through viewModelScope.launch onto the main thread. Errors reach checkLookUpFail,
 * showErrorMsg or an UploadResult, and the content loaders bump updateCount so a screen can tell
 * when a batch of requests has finished. A final group of methods queues offline check-ins,
 * check-outs and manual travel, and rebuilds visit state from that queue.
 */
package com.obveno.obveno_v2.ui.calendar

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.ActiveTravelTracking
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.data.model.Attendee
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CarerVisitLog
import com.obveno.obveno_v2.data.model.CaseNote
import com.obveno.obveno_v2.data.model.CaseNoteType
import com.obveno.obveno_v2.data.model.ClientgroupsItem
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.model.GeoPointsPayload
import com.obveno.obveno_v2.data.model.Goal
import com.obveno.obveno_v2.data.model.LocalApiCall
import com.obveno.obveno_v2.data.model.Media
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.RSVPAttendance
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.ResponseName
import com.obveno.obveno_v2.data.model.ServiceTask
import com.obveno.obveno_v2.data.model.TimeSheet
import com.obveno.obveno_v2.data.model.TravelTracked
import com.obveno.obveno_v2.data.remote.responses.ActiveCarerVisitResponse
import com.obveno.obveno_v2.data.remote.responses.ActiveSleepOverResponse
import com.obveno.obveno_v2.data.remote.responses.ActiveTravelTrackingResponse
import com.obveno.obveno_v2.data.remote.responses.BookingAttachment
import com.obveno.obveno_v2.data.remote.responses.BookingAttachmentsResponse
import com.obveno.obveno_v2.data.remote.responses.BookingUploadAttachmentsResponse
import com.obveno.obveno_v2.data.remote.responses.CancellationReasonResponse
import com.obveno.obveno_v2.data.remote.responses.CarePlan
import com.obveno.obveno_v2.data.remote.responses.CarePlanReturnResponse
import com.obveno.obveno_v2.data.remote.responses.CarerVisitLogResponse
import com.obveno.obveno_v2.data.remote.responses.CaseNoteTypeListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.CheckInReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ClientgroupReturnResponse
import com.obveno.obveno_v2.data.remote.responses.GoalReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PatientCaseNoteReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PatientCaseNotesReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PatientDetailReturnResponse
import com.obveno.obveno_v2.data.remote.responses.RSVPListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ReportFormatAssociationResponse
import com.obveno.obveno_v2.data.remote.responses.ReportFormatListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ServiceMediaListResponse
import com.obveno.obveno_v2.data.remote.responses.TimeSheetResponse
import com.obveno.obveno_v2.data.remote.responses.TravelTrackedResponse
import com.obveno.obveno_v2.data.repository.CalendarRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response
import valmerel.obveno.com.valmerel.CalendarInstance
import valmerel.obveno.com.valmerel.CalendarItem


/**
 * The repository comes in through constructor injection. isLoading, errorMsg, getErrorMessage,
 * showErrorMsg, getNetworkErrorMessage and updateLoading are used below but not declared in this
 * class.
 */
class CalendarDetailViewModel @Inject constructor(
    private val repo: CalendarRepository
) : BaseViewModel() {
    /**
     * The formatters live in the companion, so every instance and every IO-thread callback shares
     * one object of each. SimpleDateFormat keeps internal parse and format state, which is why
     * every use below first locks the formatter itself with synchronized.
     */
    companion object {
        /**
         * Matches a full timestamp with a numeric zone offset, ending for example in
         * 14:30:00+0000. acceptJob parses its startTime with it, and a string of any other shape
         * throws ParseException, which that method's outer catch then reports.
         */
        private val DATE_FORMAT_RAW_T = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK) // for timestamps
        /**
         * Used only to write the day of an instance's start into a schedule's date field.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        /**
         * Writes schedule start and end times with their offset, such as 09:00:00+0100. The
         * formatter has no time zone set, so the device's default zone decides the printed offset.
         */
        private val TIME_FORMAT = SimpleDateFormat("HH:mm:ssZ", Locale.UK)
    }
    // region ***OBVENO_STATES
    // bottom sheet variables visibility getter/setter
    var updateCount = MutableLiveData<Int>(-1)
    // client information variables start
    var patientDetail = MutableLiveData<PatientDetail>()
    /**
     * Has no initial value, so observers get nothing until getPatientCaseNotes publishes a result,
     * and a response without a body publishes null.
     */
    var patientCaseNotes = MutableLiveData<List<CaseNote>>()
    var attendees = MutableLiveData<List<Attendee>>()
    var calendarEventItem = MutableLiveData<CalendarItemEvent>()
    // client information end
    // appointment details variabled visibility start
    var completedReports = MutableLiveData<List<Report>>(arrayListOf())
    /**
     * This list and the other list fields that start empty can be read by observers before any
     * request has answered.
     */
    var cancellationReasons = MutableLiveData<List<ResponseName>>(arrayListOf())
    /**
     * Only updateFailedGeoPoints writes this field in this class, and it does so on the main
     * thread.
     */
    var failedGeoPoints = MutableLiveData<List<GeoPointsPayload>>(arrayListOf())
    var travelTracked = MutableLiveData<TravelTracked?>(null)
    // local service bottom sheet variables start
    var isPostTrackTravelFinished = MutableLiveData<Boolean>(false)
    var isSubmitAdjustedFinished = MutableLiveData<Boolean>(false)
    var isCheckedIn = MutableLiveData<Boolean>(false)
    var isCancelled = MutableLiveData<Boolean>(false)
    // local service bottom sheet variables end
    // appointment details variabled visibility end
    // case notes variables visibility start
    var reloadCaseNotes = MutableLiveData<Boolean>(false)
    // case notes variables visibility end

    // logout variables visibility start
    var cachedCarerVisitList = MutableLiveData<List<ActiveCarerVisit>>(arrayListOf())
    /**
     * Replaced only when getReportFormat or getReportFormatWithShiftId receives a response with
     * data. An empty response leaves the previous format in place.
     */
    var cachedSelectedReportFormat = MutableLiveData<ReportFormat>()
    /**
     * Nullable, and written through updateCachedCarerVisitLog, which is internal so that code
     * outside this class can set it.
     */
    var cachedCarerVisitLog = MutableLiveData<CarerVisitLog?>()
    // logout variables visibility end

    // carer visit variables visibility start
    var cachedCarePlan = MutableLiveData<CarePlan>()
    var cachedMediaList = MutableLiveData<List<Media>>(arrayListOf())
    /**
     * Has no initial value. getBookingAttachments can publish null here when return_message is
     * present but carries no data.
     */
    var cachedBookingAttachments = MutableLiveData<List<BookingAttachment>>()
    /**
     * Holds the outcome of the last addAttachment call, either UploadResult.Success with the
     * returned attachments or UploadResult.Error with a message.
     */
    var cachedUploadResult = MutableLiveData<UploadResult>()
    // carer visit variables visibility end

    // time sheet variables visibility start
    var timeSheet = MutableLiveData<TimeSheet?>(null)
    // time sheet variables visibility end

    // navigate back from dialog variable start
    var refreshTimeSheet = MutableLiveData(false)
    // navigate back from dialog variable end

    // respite service additional variables starts

    var addedCaseNote = MutableLiveData<CaseNote?>(null)

    // respite checkout service additional variables ends

    // service task variables start
    val changeStaffDone = MutableLiveData<List<Long>>(arrayListOf())

    var changeTimeDone = MutableLiveData(false)

    var acceptJobOffer = MutableLiveData<CalendarItemEvent?>()

    var rejectJobOffer: MutableLiveData<Boolean> = MutableLiveData(false)

    var updateServiceTask = MutableLiveData<ServiceTask?>(null)
    // service task variables end

    // category 1 services start
    var conflictCheckinErrorMsg: MutableLiveData<String> = MutableLiveData("")

    var checkoutConflict: MutableLiveData<Boolean> = MutableLiveData(false)
    // category 1 services end

    // category 2 services start
    var checkOutActiveServiceBooking: MutableLiveData<Boolean> = MutableLiveData(false)

    // category 2 service additional variables starts
    var goals = MutableLiveData<List<Goal>>(arrayListOf())

    var clientgroups = MutableLiveData<List<ClientgroupsItem>>(arrayListOf())

    var cachedLocalApiFilterViaReports = MutableLiveData<MutableList<LocalApiCall>>(arrayListOf())
    var cachedLocalApiFilterViaObjectId = MutableLiveData<MutableList<LocalApiCall>>(arrayListOf())
    // category 2 service additional variables ends

    // example services start
    var doneOfflineCheckIn: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Set true by insertCheckOutLocalApi, and by checkOfflineCarerVisit when queued rows of both
     * kinds exist for the visit.
     */
    var doneOfflineCheckOut: MutableLiveData<Boolean> = MutableLiveData(false)
    // example services end

    var rsvpAttendance : MutableLiveData<List<RSVPAttendance>> = MutableLiveData()
    // services end

    // endregion

    fun getCurrentUser() = repo.getCurrentUser()

    fun getLocalCurrentUser() = repo.getLocalCurrentUser()

    fun getAllConnections() = repo.getAllConnections()

    fun getAllActiveCareOrganizationUsers() = repo.getAllActiveCareOrganizationUsers()

    fun getConnectionProfilePhoto(userId: Long) = repo.getConnectionProfilePhoto(userId)

    /**
     * Returns a plain nullable value rather than LiveData, so the repository lookup runs on
     * whatever thread calls this method.
     */
    fun getLocalConnection(userId: Long): Connection? = repo.getLocalConnection(userId)

    fun getConnection(userId: Long): LiveData<Connection> = repo.getConnection(userId)

    fun getAllAttendeesForId(calendarItemId: Long): LiveData<List<Attendee>> {
        return repo.getAllAttendeesForId(calendarItemId)
    }

    fun getAllReportFormats() = repo.getAllReportFormats()

    fun getActiveCarerVisit() = repo.getActiveCarerVisit()

    fun getActiveSleepOver() = repo.getActiveSleepOver()

    fun getCareOrganization(id: Long): LiveData<CareOrganization> = repo.getCareOrganization(id)

    fun getMediaWithCategory(id: Long): LiveData<List<Media>> = repo.getMediaWithCategory(id)

    /**
     * Loads one organisation's cancellation reasons without raising isLoading. On an error
     * response the server message is read and posted first.
     */
    fun getCancellationReasons(token: String, orgId: Long) {
        repo.getCancellationReasons(token, orgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CancellationReasonResponse>>() {
                override fun onSuccess(response: Response<CancellationReasonResponse>) {
                    if(response.errorBody()!= null) {
                        // errorBody().string() consumes the error stream, so the message is
                        // extracted once here and passed on as text.
                        checkLookUpFail(response.code(),getErrorMessage(response.errorBody()?.string()))
                    }
                    // The callback runs on an IO thread, so the helper is started inside
                    // viewModelScope.launch to run on the main thread. It gets the raw response
                    // and this view model.
                    viewModelScope.launch {
                        GetCancellationReasonsOnSuccess(response, this@CalendarDetailViewModel).execute()
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                }
            })
    }

    /**
     * Sets isLoading directly, which LiveData only allows on the main thread, so callers must
     * invoke this from there. The reply then takes one of three paths: a 409 status, any other
     * error status, or a clean success.
     */
    fun checkIn(
        token: String,
        lat: Double,
        lng: Double,
        calendarScheduleId: Long,
        date: String,
        patientUserId: Long
    ) {
        isLoading.value = true
        repo.checkIn(token,lat,lng,calendarScheduleId,date,patientUserId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CheckInReturnResponse>>() {
                override fun onSuccess(response: Response<CheckInReturnResponse>) {
                    if(response.errorBody()!= null) {
                        // 409 Conflict gets its own handling
                        if(response.code() == 409){
                            // For a 409, showCheckInError gets the whole response rather than a
                            // parsed message, and it runs on the main thread.
                            viewModelScope.launch {
                                showCheckInError(response)
                            }
                        } else {
                            // Every other error status posts only the parsed text, because
                            // checkLookUpFail does not read the status code.
                            checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        }
                        // Returning here keeps applyCheckInSuccess from running for any error response,
                        // 409 included.
                        return
                    }
                    viewModelScope.launch {
                        applyCheckInSuccess(response)
                    }
                }
                // Reached when no HTTP response arrives at all. The exception's hash code fills
                // the code slot and its message, or its text when the message is null, becomes the
                // error.
                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                }
            })
    }

    /**
     * Same request as checkIn without the patient id. Here every error status, 409 included, goes
     * through checkLookUpFail and returns before applyCheckInWithoutPatientUserIdSuccess.
     */
    fun checkInWithoutPatientUserId(
        token: String,
        lat: Double,
        lng: Double,
        calendarScheduleId: Long,
        date: String
    ) {
        isLoading.value = true
        repo.checkInWithoutPatientUserId(token,lat,lng,calendarScheduleId,date)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CheckInReturnResponse>>() {
                override fun onSuccess(response: Response<CheckInReturnResponse>) {
                    if(response.errorBody()!= null) {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    viewModelScope.launch {
                        applyCheckInWithoutPatientUserIdSuccess(response)
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                }
            })
    }

    /**
     * qrCode is the second parameter here but the last argument passed to repo.checkInQR. A 409
     * goes to showCheckInQRError and other codes to checkLookUpFail, and both return before
     * applyCheckInQRSuccess.
     */
    fun checkInQR(
        token: String,
        qrCode: String,
        lat: Double,
        lng: Double,
        calendarScheduleId: Long,
        date: String
    ){
        isLoading.value = true
        repo.checkInQR(token, lat, lng, calendarScheduleId, date,qrCode)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CheckInReturnResponse>>() {
                override fun onSuccess(response: Response<CheckInReturnResponse>) {
                    if (response.errorBody() != null) {
                        // 409 Conflict gets its own handling
                        if(response.code() == 409){
                            viewModelScope.launch {
                                showCheckInQRError(response)
                            }
                        } else {
                            checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        }
                        return
                    }
                    viewModelScope.launch {
                        applyCheckInQRSuccess(response)
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                }
            })
    }

    /**
     * calendarScheduleId defaults to -1 and the location and time arguments default to null. All
     * of them are passed to repo.checkOut unchanged. The response, together with this view model,
     * is handed to CheckOutOnSuccess on the main thread.
     */
    fun checkOut(
        token: String,
        patientUserId: Long,
        calendarScheduleId: Long? = -1,
        lat: Double? = null,
        lng: Double? = null,
        startDateTime : String? = null,
        endDateTime : String? = null
    ){
        isLoading.value = true
        repo.checkOut(token, patientUserId, calendarScheduleId , lat, lng, startDateTime, endDateTime)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CarerVisitLogResponse>>() {
                override fun onSuccess(response: Response<CarerVisitLogResponse>) {
                    if(response.errorBody()!= null) {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                    }
                    viewModelScope.launch {
                        CheckOutOnSuccess(this@CalendarDetailViewModel, response).execute()
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                }
            })
    }

    /**
     * Calls the same repo.checkOut with only the schedule and location, so any later parameters of
     * that repository method take their own defaults. CheckOutActiveBookingOnSuccess receives only
     * this view model, not the response.
     */
    fun checkOutActiveBooking(
        token: String,
        patientUserId: Long,
        calendarScheduleId: Long? = -1L,
        lat: Double,
        lng: Double
    ){
        isLoading.value = true
        repo.checkOut(token, patientUserId, calendarScheduleId , lat, lng)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CarerVisitLogResponse>>() {
                override fun onSuccess(response: Response<CarerVisitLogResponse>) {
                    if(response.errorBody()!= null) {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        // Returning here keeps CheckOutActiveBookingOnSuccess from running for an
                        // error response.
                        return
                    }
                    viewModelScope.launch {
                        CheckOutActiveBookingOnSuccess(this@CalendarDetailViewModel).execute()
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                }
            })
    }

    /**
     * Check-out without a patient id, with the same defaults as checkOut.
     * CheckOutWithoutPatientIdOnSuccess receives both this view model and the response.
     */
    fun checkOutWithoutPatientId(
        token: String,
        calendarScheduleId: Long? = -1,
        lat: Double? = null,
        lng: Double? = null,
        startDateTime : String? = null,
        endDateTime : String? = null
    ){
        isLoading.value = true
        repo.checkOutWithoutPatientId(token, calendarScheduleId , lat, lng, startDateTime, endDateTime)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CarerVisitLogResponse>>() {
                override fun onSuccess(response: Response<CarerVisitLogResponse>) {
                    if(response.errorBody()!= null) {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                    }
                    viewModelScope.launch {
                        CheckOutWithoutPatientIdOnSuccess(this@CalendarDetailViewModel, response).execute()
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                }

            })
    }


    /**
     * All six identifiers go to the repository in the order given. A clean response runs
     * markBookingCancelled on the main thread; an error response only posts its message.
     */
    fun cancelBooking(
            token: String,
            patientUserId: Long,
            calendarItemId: Long,
            calendarScheduleId: Long,
            calendarOccurrenceDate: String,
            cancellationReasonId: Long
    ) {
        isLoading.value = true

        repo.cancelBooking(
            token,
            patientUserId,
            calendarItemId,
            calendarScheduleId,
            calendarOccurrenceDate,
            cancellationReasonId
        )
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    } else {
                        viewModelScope.launch { markBookingCancelled() }
                    }
                }

                override fun onError(e: Throwable) {
                    // The hash code stands in for a status code on transport failures. A null
                    // message falls back to the exception's text.
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                }
            })
    }

    /**
     * Does not raise isLoading, unlike the check-in and check-out calls.
     */
    fun startSleep(
            token: String,
            carerVisitId: Long,
            startDateTime: String
    ) {
        repo.startSleep(
            token,
            carerVisitId,
            startDateTime
        )
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ActiveSleepOverResponse>>() {
                override fun onSuccess(response: Response<ActiveSleepOverResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    } else {

                        // The stored active sleep-over is cleared before the new one is inserted,
                        // so after this success the store holds only the record from this
                        // response. When the body carries no data, the store is left empty. Both
                        // writes run on the IO callback thread.
                        repo.clearActiveSleepOver()

                        response.body()?.return_message?.data?.let { activeSleepOver ->
                            repo.insertActiveSleepOver(activeSleepOver)
                        }

                        // Runs only after the store has been rewritten, because the clear and
                        // insert above complete synchronously on this thread before the launch.
                        viewModelScope.launch { startSleepRefresh() }
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                }
            })
    }

    fun updateEndSleep(
            token: String,
            carerVisitId: Long,
            sleepPeriodId: Long,
            endDateTime: String
    ) {
        repo.updateEndSleep(
            token,
            carerVisitId,
            sleepPeriodId,
            endDateTime
        )
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ActiveSleepOverResponse>>() {
                override fun onSuccess(response: Response<ActiveSleepOverResponse>) {

                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    } else {

                        // After the clear, CalendarDetailViewModelUpdateEndSleepOnSuccess is built
                        // with this view model and called through its invoke operator on the main
                        // thread.
                        repo.clearActiveSleepOver()

                        viewModelScope.launch { CalendarDetailViewModelUpdateEndSleepOnSuccess(this@CalendarDetailViewModel)() }
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                }
            })
    }

    /**
     * The Context is held by the callback until the reply arrives, and it reaches
     * recordSleepInterruption only after a clean response.
     */
    fun postSleepInterruption(
            context: Context,
            token: String,
            carerVisitId: Long,
            startDateTime: String,
            endDateTime: String,
            reason: String
    ) {
        isLoading.value = true

        repo.postSleepInterruption(
            token,
            carerVisitId,
            startDateTime,
            endDateTime,
            reason
        )
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    } else {
                        viewModelScope.launch { recordSleepInterruption(context) }
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                }
            })
    }

    /**
     * Replaces the stored active carer visits with the server's list. The store is cleared, then
     * each visit is inserted one by one on the IO thread. An empty or missing list leaves the
     * store empty, while an error response leaves it untouched.
     */
    fun getCarerVisitActiveStatus(
            token: String
    ) {
        repo.getCarerVisitActiveStatus(token)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ActiveCarerVisitResponse>>() {
                override fun onSuccess(response: Response<ActiveCarerVisitResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    } else {
                        repo.clearActiveCarerVisits()

                        response.body()?.return_message?.data?.let { activeCarerVisits ->
                                activeCarerVisits.forEach { activeCarerVisit ->
                                    repo.insertActiveCarerVisit(activeCarerVisit)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                }
            })
    }

    /**
     * Scoped to one calendarScheduleId. Unlike getCarerVisitActiveStatus, this method writes
     * nothing to the store itself; the whole response goes to GetCarerVisitActiveListOnSuccess on
     * the main thread.
     */
    fun getCarerVisitActiveList(
            token: String,
            calendarScheduleId: Long
    ) {
        repo.getCarerVisitActiveList(
            token,
            calendarScheduleId
        )
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ActiveCarerVisitResponse>>() {
                override fun onSuccess(response: Response<ActiveCarerVisitResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    } else {
                        viewModelScope.launch { GetCarerVisitActiveListOnSuccess(response, this@CalendarDetailViewModel).execute() }
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                }
            })
    }

    fun getVisibleCaseNoteTypes(): LiveData<List<CaseNoteType>> {
        return repo.getVisibleCaseNoteTypes()
    }

    fun getCaseNotesType(
            token: String,
            careOrganizationId: Long
    ) {

        repo.getCaseNotesType(
            token,
            careOrganizationId
        )
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CaseNoteTypeListReturnResponse>>() {
                override fun onSuccess(response: Response<CaseNoteTypeListReturnResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    } else {
                        // Stored case note types are replaced wholesale. An empty or missing list
                        // leaves none stored, and an error response keeps the old ones.
                        repo.clearCaseNoteTypes()

                        response.body()?.return_message?.data?.let { caseNoteTypes ->
                                caseNoteTypes.forEach { caseNoteType ->
                                    repo.insertCaseNoteType(caseNoteType)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                }
            })
    }

    fun addCaseNote(
            token: String,
            patientUserId: Long,
            caseNoteType: CaseNoteType,
            title: String,
            description: String,
            attachedFiles: List<AttachedFile>
    ) {
        isLoading.value = true

        repo.addCaseNote(
            token,
            patientUserId,
            caseNoteType,
            title,
            description,
            attachedFiles
        )
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<PatientCaseNoteReturnResponse>>() {
                override fun onSuccess(response: Response<PatientCaseNoteReturnResponse>) {
                    // isLoading is lowered before the status check, so it drops on both outcomes.
                    // onError lowers it as well.
                    updateLoadingStatus(false)

                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    }

                    // updateAddedCaseNote receives the raw response on the main thread.
                    viewModelScope.launch { updateAddedCaseNote(response) }
                }

                override fun onError(e: Throwable) {
                    updateLoadingStatus(false)

                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                }
            })
    }

    /**
     * Sends the answer by event id and, on a clean response, copies it into the event object the
     * caller passed in, so that caller's event is changed in place.
     */
    fun respondToServiceBooking(token: String, event: Event, isAccepted: Boolean) {
        isLoading.value = true
        repo.respondToServiceBooking(token, event.id, isAccepted).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    // Up to three flags are written: the event's own booking_details, plus the
                    // ones under adhoc_bookings and shift when those sections exist. Absent
                    // sections are skipped by the null checks.
                    event.booking_details?.accepted = isAccepted
                    if (event.adhoc_bookings?.booking_details != null) event.adhoc_bookings?.booking_details?.accepted =
                        isAccepted
                    if (event.shift?.booking_details != null) event.shift?.booking_details?.accepted =
                        isAccepted

                    // delete is the inverse of isAccepted. An accepted booking is inserted again
                    // with its new flag; a declined one is not inserted, and
                    // updateCalendarItemEventAction gets delete set to true.
                    updateCalendarItemEvent(event, !isAccepted)
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                }
            })
    }

    /**
     * Accepts a job offer, then rebuilds the calendar event locally from the reply instead of
     * fetching it again. The reply's data object is expanded into instances for the local day of
     * startTime, and each instance is stored and published. The time sheet is refreshed
     * afterwards.
     */
    fun acceptJob(token: String, jobOfferId: Long, startTime: String) {
        isLoading.value = true
        repo.acceptJob(token, jobOfferId, startTime).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    // The body is read as raw text and parsed by hand. When the body is absent,
                    // responseString!! throws, and the outer catch turns that into an error
                    // message.
                    val responseString = response.body()?.string()
                    try {
                        // Only return_message.data is kept. It is wrapped in a one-element
                        // JSONArray because getItemsFromArray is given a JSONArray.
                        val data = JsonParser.parseString(responseString!!).asJsonObject.getAsJsonObject("return_message").getAsJsonObject("data")
                        val jsonArray = JSONArray().apply {
                            put(JSONObject(data.toString()))
                        }

                        // The window covers the whole local day of the accepted start. For
                        // example, a start of 14:30:00 becomes a window from 00:00:00 to 23:59:59
                        // of the same day, in the device time zone.
                        val startDateObj = synchronized(DATE_FORMAT_RAW_T) { DATE_FORMAT_RAW_T.parse(startTime) }
                        val startCalendar = Calendar.getInstance().clone() as Calendar
                        val endCalendar = Calendar.getInstance().clone() as Calendar
                        if (startDateObj != null) {
                            startCalendar.time = startDateObj
                            startCalendar[Calendar.HOUR_OF_DAY] = 0
                            startCalendar[Calendar.MINUTE] = 0
                            startCalendar[Calendar.SECOND] = 0

                            endCalendar.time = startDateObj
                            endCalendar[Calendar.HOUR_OF_DAY] = 23
                            endCalendar[Calendar.MINUTE] = 59
                            endCalendar[Calendar.SECOND] = 59
                        }

                        val newStartDate = startCalendar.time
                        val newEndDate = endCalendar.time

                        // Starts empty, and any failure while expanding keeps it empty. In that
                        // case no event is stored and no offer is published, but the time sheet
                        // refresh below still runs.
                        var valmeRelList: ArrayList<CalendarInstance> = ArrayList()
                        try {
                            valmeRelList = CalendarItem.getInstancesFromItems(
                                CalendarItem.getItemsFromArray(jsonArray),
                                newStartDate, null, newEndDate,
                                0, null, null
                            )
                        } catch (e: Exception) {
                            Log.d("Marlow", e.localizedMessage)
                        }

                        val gson = Gson()

                        for (instance in valmeRelList) {
                            // Each instance's item properties are serialised to text and read back
                            // into an Event with Gson.
                            val event = gson.fromJson(
                                instance.item.properties.toString(),
                                Event::class.java
                            )

                            // Only the first schedule is rewritten, taking this instance's own
                            // start and end times and the day of its start. Events without
                            // schedules are stored as parsed.
                            if (!event.schedules.isNullOrEmpty()) {
                                event.schedules!![0].start_time = synchronized(TIME_FORMAT) { TIME_FORMAT.format(instance.from) }
                                event.schedules!![0].end_time = synchronized(TIME_FORMAT) { TIME_FORMAT.format(instance.to) }
                                event.schedules!![0].date = synchronized(DATE_FORMAT) { DATE_FORMAT.format(instance.from) }
                            }
                            viewModelScope.launch { isLoading.value = false }
                            // The insert runs on the IO callback thread. One updateAcceptJobOffer
                            // is posted per instance, so several instances publish several offers
                            // in loop order.
                            repo.insertCalendarEvent(event)
                            viewModelScope.launch { updateAcceptJobOffer(event) }
                        }

                        viewModelScope.launch { isLoading.value = false }
                        // Runs once after the loop, whether or not any instance was produced.
                        viewModelScope.launch { refreshTimeSheetAfterAcceptJob() }
                    } catch (exception: Exception) {
                        // A missing body, bad JSON or an unparsable startTime ends here. The
                        // loading flag is lowered and the exception message, which may be null, is
                        // posted.
                        updateLoadingStatus(false)
                        checkLookUpFail(exception.hashCode(), exception.message)
                        Log.d("Marlow", exception.localizedMessage)
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                }
            })
    }

    /**
     * On a clean response, the loading flag and rejectJobDone are posted as two separate
     * main-thread tasks, in that order.
     */
    fun rejectJob(token: String, jobOfferId: Long) {
        isLoading.value = true
        repo.rejectJob(token, jobOfferId).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    viewModelScope.launch { isLoading.value = false }
                    viewModelScope.launch { rejectJobDone() }
                }
                override fun onError(e: Throwable) { checkLookUpFail(e.hashCode(), e.message ?: e.toString()) }
            })
    }

    fun getContentForService(
        token: String,
        serviceId: Long,
        careOrganizationId: Long
    ) {
        // Only a clean response calls incrementCount here. Error responses and transport failures
        // post a message but do not count, whereas the loaders below count on every outcome.
        repo.getContentForService(token, serviceId, careOrganizationId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ServiceMediaListResponse>>() {
                override fun onSuccess(response: Response<ServiceMediaListResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    viewModelScope.launch { isLoading.value = false }
                    viewModelScope.launch { GetContentForServiceOnSuccess(response, this@CalendarDetailViewModel).execute() }
                    incrementCount()
                }

                override fun onError(e: Throwable) { checkLookUpFail(e.hashCode(), e.message ?: e.toString()) }
            })
    }

    /**
     * Runs wholly on the main thread, in this order: insert unless deleting, then
     * updateCalendarItemEventAction, then clear isLoading. The flag therefore drops only after the
     * action has run.
     */
    private fun updateCalendarItemEvent(data: Event, delete: Boolean = false) {
        viewModelScope.launch {
            if (!delete) repo.insertCalendarEvent(data)
            updateCalendarItemEventAction(delete, data)
            isLoading.value = false
        }
    }

    /**
     * Every outcome, whether success, error status or transport failure, calls incrementCount
     * exactly once, so a batch counter always advances for this request.
     */
    fun getPatientDetails(token: String, id: Long) {
        repo.getPatientDetails(token, id).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<PatientDetailReturnResponse>>() {
                override fun onSuccess(response: Response<PatientDetailReturnResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        incrementCount()
                        return
                    }
                    viewModelScope.launch { isLoading.value = false }
                    viewModelScope.launch { setPatientDetail(response) }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                    incrementCount()
                }
            })
    }

    fun getPatientCaseNotes(token: String, id: Long) {
        repo.getPatientCaseNotes(token, id).subscribeOn(Schedulers.io())
            .subscribe(object :
                DisposableSingleObserver<Response<PatientCaseNotesReturnResponse>>() {
                override fun onSuccess(response: Response<PatientCaseNotesReturnResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        incrementCount()
                        return
                    }
                    // The list is published as received, so a body without data sets the field to
                    // null.
                    viewModelScope.launch { patientCaseNotes.value = response.body()?.return_message?.data }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                    incrementCount()
                }
            })
    }

    /**
     * isLoading is lowered and the list is published only when data is present. An empty body
     * still counts once toward updateCount.
     */
    fun getRSVPAttendance(token: String, id: Long) {
        repo.getRSVPAttendance(token, id).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<RSVPListReturnResponse>>() {
                override fun onSuccess(response: Response<RSVPListReturnResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        incrementCount()
                        return
                    }
                    response.body()?.return_message?.data?.let {
                        viewModelScope.launch { isLoading.value = false }
                        viewModelScope.launch { setRsvpAttendance(it) }
                    }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                    incrementCount()
                }
            })
    }

    // Network calls that load and change reports, travel tracking, care plans, attachments and
    // time sheets, and their callbacks.
    fun getReportStatus(token: String,calendarScheduleId: Long,date: String){
        // Counts once on every outcome. A missing data field publishes null into completedReports,
        // replacing its empty-list start value.
        repo.getReportStatus(token, calendarScheduleId, date)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ReportFormatListReturnResponse>>() {
                override fun onSuccess(response: Response<ReportFormatListReturnResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(),getErrorMessage(response.errorBody()?.string()))
                        incrementCount()

                        return
                    }
                    updateCompletedReport(response.body()?.return_message?.data)
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())

                    incrementCount()
                }
            })
    }

    fun getActiveTravelTracking(): LiveData<ActiveTravelTracking> = repo.getActiveTravelTracking()

    /**
     * Replaces the stored active travel tracking with the trip in the reply. The clear happens
     * before the insert on the IO thread, then startTripRefresh runs on the main thread.
     */
    fun startTrip(token: String, calendarId: Long, location:String){
        repo.startTrip(token, calendarId, location)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ActiveTravelTrackingResponse>>(){
                override fun onSuccess(response: Response<ActiveTravelTrackingResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(),getErrorMessage(response.errorBody()?.string()))

                        return
                    }
                    repo.clearActiveTravelTracking()

                    response.body()?.return_message?.data?.let {
                        repo.insertActiveTravelTracking(it)
                    }

                    viewModelScope.launch {
                        startTripRefresh()
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                }
            })
    }

    fun clearActiveTravelTracking() {
        // Creates a new single-thread executor on each call so the database clear stays off the
        // caller's thread.
        Executors.newSingleThreadExecutor().execute {
            repo.clearActiveTravelTracking()
        }
    }

    fun stopTracking(token: String,tripId:Long){
        repo.stopTracking(token, tripId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<TravelTrackedResponse>>(){
                override fun onSuccess(response: Response<TravelTrackedResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(),getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    // stopTrackingDone is only queued to the main thread, while the clear below
                    // runs at once on this IO thread. The clear can therefore finish before
                    // stopTrackingDone runs.
                    viewModelScope.launch {
                        stopTrackingDone(response)
                    }
                    repo.clearActiveTravelTracking()
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                }
            })
    }

    fun submitAdjustedTravelTracked(token: String, tripId: Long, estimatedKM: String, estimatedDuration: String, notes: String?){
        repo.submitAdjustedTravelTracked(token, tripId, estimatedKM, estimatedDuration, notes)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>(){
                override fun onSuccess(response: Response<ResponseBody>) {
                    // The stored tracking is cleared before the status check, so it is gone
                    // whether or not the server accepted the adjustment. A success clears it once
                    // more after queuing submitAdjustedDone.
                    repo.clearActiveTravelTracking()

                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(),getErrorMessage(response.errorBody()?.string()))

                        return
                    }
                    viewModelScope.launch {
                        submitAdjustedDone()
                    }
                    repo.clearActiveTravelTracking()
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(),e.message ?: e.toString())
                }
            })
    }

    /**
     * Raises isLoading, then lowers it first thing in onSuccess. Only a response with data
     * replaces cachedSelectedReportFormat.
     */
    fun getReportFormat(token: String, reportFormatId: Long){
        isLoading.value = true
        repo.getReportFormat(token, reportFormatId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ReportFormatAssociationResponse>>() {
                override fun onSuccess(response: Response<ReportFormatAssociationResponse>) {
                    updateLoadingStatus(false)

                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(),getErrorMessage(response.errorBody()?.string()))

                        return
                    }

                    response.body()?.return_message?.data?.let {
                        updateCachedSelectedReportFormat(it)
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                }
            })
    }

    /**
     * Differs from getReportFormat only by also sending shiftId. Both write the same
     * cachedSelectedReportFormat, so the response that arrives last wins.
     */
    fun getReportFormatWithShiftId(token: String, reportFormatId: Long, shiftId: Long) {
        isLoading.value = true
        repo.getReportFormatWithShiftId(token, reportFormatId, shiftId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ReportFormatAssociationResponse>>() {
                override fun onSuccess(response: Response<ReportFormatAssociationResponse>) {
                    updateLoadingStatus(false)

                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(),getErrorMessage(response.errorBody()?.string()))

                        return
                    }

                    response.body()?.return_message?.data?.let {
                        updateCachedSelectedReportFormat(it)
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                }
            })
    }

    /**
     * Reports errors through showErrorMsg instead of checkLookUpFail and counts once on every
     * outcome. A response without data leaves cachedCarePlan unchanged.
     */
    fun getPatientCarePlan(token: String, patientUserId: Long){
        repo.getPatientCarePlan(token, patientUserId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CarePlanReturnResponse>>(){
                override fun onSuccess(response: Response<CarePlanReturnResponse>) {
                    if (response.errorBody() != null) {
                        showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                        incrementCount()
                        return
                    }
                    response.body()?.return_message?.data?.let {
                        updateCachedCarePlan(it)
                    }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    incrementCount()
                    showErrorMsg(getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Each outcome becomes one UploadResult. A clean response without data posts nothing, so an
     * observer of cachedUploadResult gets no new value in that case.
     */
    fun addAttachment(token: String, bookingId:Long, attachedFiles: List<AttachedFile>){
        repo.addAttachment(token, bookingId, attachedFiles)
            .subscribeOn(Schedulers.io())
            .subscribe(object: DisposableSingleObserver<Response<BookingUploadAttachmentsResponse>>() {
                override fun onSuccess(response: Response<BookingUploadAttachmentsResponse>) {
                    if (response.errorBody() != null) {
                        // The error body is read once here, and its parsed message is wrapped in
                        // UploadResult.Error.
                        updateUploadedBookingAttachments(UploadResult.Error(getErrorMessage(response.errorBody()?.string())))
                        return
                    }
                    response.body()?.return_message?.data?.let {
                        updateUploadedBookingAttachments(
                            UploadResult.Success(it)
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    updateUploadedBookingAttachments(UploadResult.Error(getNetworkErrorMessage(e)))
                }
            })
    }

    /**
     * Failures here only advance updateCount; no message is shown.
     */
    fun getBookingAttachments(token: String, booking_id: Long){
        repo.getBookingAttachments(token, booking_id)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<BookingAttachmentsResponse>>() {
                override fun onSuccess(response: Response<BookingAttachmentsResponse>) {
                    if (response.errorBody() != null) {
                        incrementCount()
                        return
                    }
                    response.body()?.return_message?.let {
                        updateBookingAttachments(it.data)
                    }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    incrementCount()
                }
            })
    }

    /**
     * Both failure paths return without a message or a count. Only a clean response reaches
     * setTimeSheetDetail, which runs on the main thread.
     */
    fun getTimeSheetDetails(token: String, calendarItemId:Long){
        repo.getTimeSheetDetails(token, calendarItemId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<TimeSheetResponse>>() {
                override fun onSuccess(response: Response<TimeSheetResponse>) {
                    if (response.errorBody() != null)
                        return

                    viewModelScope.launch {
                        setTimeSheetDetail(response)
                    }
                }

                override fun onError(e: Throwable) {
                }
            })
    }


    /**
     * Follows the same replace-on-success rule as startTrip, clearing then inserting on the IO
     * thread, but with no refresh call afterwards.
     */
    fun getActiveTrip(token: String, calendarId: Long) {
        repo.getActiveTrip(token, calendarId).subscribeOn(Schedulers.io()).subscribe(
            object : DisposableSingleObserver<Response<ActiveTravelTrackingResponse>>() {
                override fun onSuccess(response: Response<ActiveTravelTrackingResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                    } else {
                        repo.clearActiveTravelTracking()
                        response.body()?.return_message?.data?.let {
                            repo.insertActiveTravelTracking(it)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                }
            })
    }

    /**
     * Sends the event through repo.postLineItem with null in the third argument and the new
     * invitee ids in the fourth. On success, setChangeStaffDoneBulk receives that same list, which
     * may be null.
     */
    fun postChangeStaffBulkCalendar(token: String, event: Event, newInvitees: ArrayList<Long>?) {
        isLoading.value = true
        repo.postLineItem(
            token,
            event,
            null,
            newInvitees
        ).subscribeOn(Schedulers.io()).subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
            override fun onSuccess(response: Response<ResponseBody>) {
                if (response.errorBody() != null) {
                    checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                } else {
                    if (response.isSuccessful) {
                        viewModelScope.launch {
                            setChangeStaffDoneBulk(newInvitees)
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                checkLookUpFail(e.hashCode(), e.message ?: e.toString())
            }
        })
    }

    /**
     * Same postLineItem call, but with null invitees and the new date-time, which may be null, in
     * the fifth argument.
     */
    fun postChangeTimeBulkCalendar(token: String, event: Event, newDateTime: Date?) {
        isLoading.value = true
        repo.postLineItem(
            token,
            event,
            null,
            null,
            newDateTime
        ).subscribeOn(Schedulers.io()).subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
            override fun onSuccess(response: Response<ResponseBody>) {
                if (response.errorBody() != null) {
                    checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                } else {
                    if (response.isSuccessful) {
                        viewModelScope.launch {
                            setChangeTimeDone()
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                checkLookUpFail(e.hashCode(), e.message ?: e.toString())
            }
        })
    }

    /**
     * The reply is handled by PutServiceTaskChangeStatusObserver, built with the task, this view
     * model, the requested is_completed value and the Context.
     */
    fun putServiceTaskChangeStatus(context: Context, token: String, calendarItemId: Long, serviceTask: ServiceTask, is_completed: Int) {
        isLoading.value = true
        repo.putServiceTaskChangeStatus(
            token,
            calendarItemId,
            serviceTask.id,
            is_completed
        ).subscribeOn(Schedulers.io()).subscribe(PutServiceTaskChangeStatusObserver(serviceTask, this, is_completed, context)
        )
    }

    /**
     * After any response, getCarerVisitActiveStatus reloads the stored active visits through its
     * own request, and CheckOutConflictOnSuccess runs on the main thread. The two run
     * independently, so neither waits for the other to finish.
     */
    fun checkOutConflict(token: String, patientUserId: Long) {
        isLoading.value = true
        repo.checkOut(token, patientUserId).subscribeOn(Schedulers.io()).subscribe(object : DisposableSingleObserver<Response<CarerVisitLogResponse>>() {
            override fun onSuccess(response: Response<CarerVisitLogResponse>) {
                if (response.errorBody() != null) {
                    checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                }
                getCarerVisitActiveStatus(token)
                viewModelScope.launch {
                    CheckOutConflictOnSuccess(this@CalendarDetailViewModel).execute()
                }
            }

            override fun onError(e: Throwable) {
                checkLookUpFail(e.hashCode(), e.message ?: e.toString())
            }
        })
    }

    /**
     * Patient-less variant of checkOutConflict. calendarScheduleId may be null and is passed to
     * the repository as is.
     */
    fun checkOutConflictShift(token: String, calendarScheduleId: Long?) {
        isLoading.value = true
        repo.checkOutWithoutPatientId(token, calendarScheduleId).subscribeOn(Schedulers.io()).subscribe(object : DisposableSingleObserver<Response<CarerVisitLogResponse>>() {
            override fun onSuccess(response: Response<CarerVisitLogResponse>) {
                if (response.errorBody() != null) {
                    checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                }
                getCarerVisitActiveStatus(token)
                viewModelScope.launch {
                    CheckOutConflictShiftOnSuccess(this@CalendarDetailViewModel).execute()
                }
            }

            override fun onError(e: Throwable) {
                checkLookUpFail(e.hashCode(), e.message ?: e.toString())
            }
        })
    }

    /**
     * event.shift must be non-null. Otherwise the !! throws on the calling thread before any
     * request is sent, with isLoading already true.
     */
    fun putChangeStaffShift(token: String, event: Event, newInvitees: ArrayList<Long>?) {
        isLoading.value = true
        repo.putShift(
            token,
            event.shift!!.id,
            event,
            newInvitees
        ).subscribeOn(Schedulers.io()).subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
            override fun onSuccess(response: Response<ResponseBody>) {
                if (response.errorBody() != null) {
                    checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                } else {
                    if (response.isSuccessful) {
                        viewModelScope.launch {
                            setChangeStaffDoneShift(newInvitees)
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                checkLookUpFail(e.hashCode(), e.message ?: e.toString())
            }
        })
    }

    /**
     * Has the same non-null shift precondition as putChangeStaffShift. It passes null invitees and
     * the new date-time to repo.putShift.
     */
    fun putChangeTimeShift(token: String, event: Event, newDateTime: Date?) {
        isLoading.value = true
        repo.putShift(
            token,
            event.shift!!.id,
            event,
            null,
            newDateTime
        ).subscribeOn(Schedulers.io()).subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
            override fun onSuccess(response: Response<ResponseBody>) {
                if (response.errorBody() != null) {
                    checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                } else {
                    if (response.isSuccessful) {
                        viewModelScope.launch {
                            putChangeTimeShiftDone()
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                checkLookUpFail(e.hashCode(), e.message ?: e.toString())
            }
        })
    }

    /**
     * Calls updateLoading(false) from the IO callback thread and reports errors through
     * showErrorMsg rather than checkLookUpFail.
     */
    fun getPatientGoals(token: String, patientUserId: Long) {
        isLoading.value = true
        repo.getPatientGoals(token, patientUserId).subscribeOn(Schedulers.io()).subscribe(object : DisposableSingleObserver<Response<GoalReturnResponse>>() {
            override fun onSuccess(response: Response<GoalReturnResponse>) {
                updateLoading(false)
                if (response.errorBody() != null) {
                    showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                } else {
                    // A missing body or null data ends the call silently, and
                    // setPatientGoals is not invoked.
                    response.body()?.return_message?.data?.let {
                        viewModelScope.launch {
                            setPatientGoals(it)
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                showErrorMsg(getNetworkErrorMessage(e))
            }
        })
    }

    /**
     * Follows the same flow as getPatientGoals, publishing client groups through
     * setPatientClientgroups.
     */
    fun getPatientClientgroups(token: String, patientUserId: Long) {
        isLoading.value = true
        repo.getPatientClientgroups(token, patientUserId).subscribeOn(Schedulers.io()).subscribe(object : DisposableSingleObserver<Response<ClientgroupReturnResponse>>() {
            override fun onSuccess(response: Response<ClientgroupReturnResponse>) {
                updateLoading(false)
                if (response.errorBody() != null) {
                    showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                } else {
                    // As with goals, a null body or null data skips setPatientClientgroups.
                    response.body()?.return_message?.data?.let {
                        viewModelScope.launch {
                            setPatientClientgroups(it)
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                showErrorMsg(getNetworkErrorMessage(e))
            }
        })
    }

    /**
     * updateCount starts at -1, so the first increment gives 0. The read and the write happen
     * inside one main-thread coroutine, so increments from several IO callbacks are applied one at
     * a time and none is lost. For example, after setUpdateCount(0), three loaders finishing leave
     * the count at 3.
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

    private fun updateFailedGeoPoints(value: ArrayList<GeoPointsPayload>) {
        viewModelScope.launch {
            failedGeoPoints.value = value
        }
    }

    private fun updateCompletedReport(value: List<Report>?) {
        viewModelScope.launch {
            completedReports.value = value
        }
    }

    /**
     * Only the message is published to errorMsg; errorCode is not read. Any split by status code,
     * such as the 409 handling, must happen before this call. The method is internal so that
     * helper classes taking this view model can report errors.
     */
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

    /**
     * Posts through viewModelScope so it can be called from IO callbacks. The direct
     * isLoading.value writes elsewhere happen only on the main thread.
     */
    private fun updateLoadingStatus(value: Boolean) {
        viewModelScope.launch {
            isLoading.value = value
        }
    }

    // Offline queueing and sync helpers for calendar check-ins, check-outs, manual travel and carer visits.
    fun insertCheckInLocalApi(
        id: Long,
        lat: Double,
        long: Double,
        calendarScheduleId: Long,
        date: String,
        endpoint: String,
        callType: String,
        type: String,
        objectType: String,
        objectId: Long,
        timestamp: String,
        startDateTime: String?
    ) {
        // The insert runs in a standalone IO scope that is not tied to the view model, so clearing
        // the view model does not cancel it. doneOfflineCheckIn is raised on the main thread at
        // once, without waiting for the insert to finish.
        CoroutineScope(Dispatchers.IO).launch {
            repo.insertCheckInLocalApi(
                id = id,
                latitude = lat,
                longitude = long,
                calendarScheduleId = calendarScheduleId,
                date = date,
                endpoint = endpoint,
                callType = callType,
                type = type,
                objectType = objectType,
                objectId = objectId,
                timestamp = timestamp,
                startDateTime = startDateTime
            )
        }
        viewModelScope.launch {
            doneOfflineCheckIn.value = true
        }
    }

    fun insertCheckOutLocalApi(
        id: Long,
        calendarScheduleId: Long? = -1L,
        lat: Double? = null,
        long: Double? = null,
        startDateTime: String? = null,
        endDateTime: String? = null,
        endpoint: String,
        callType: String,
        type: String,
        objectType: String,
        objectId: Long,
        timestamp: String
    ) {
        // Follows the insertCheckInLocalApi pattern. calendarScheduleId defaults to -1, location
        // and times default to null, and doneOfflineCheckOut goes true before the row is known to
        // be written.
        CoroutineScope(Dispatchers.IO).launch {
            repo.insertCheckOutLocalApi(
                id = id,
                calendarScheduleId = calendarScheduleId,
                latitude = lat,
                longitude = long,
                startDateTime = startDateTime,
                endDateTime = endDateTime,
                endpoint = endpoint,
                callType = callType,
                type = type,
                objectType = objectType,
                objectId = objectId,
                timestamp = timestamp
            )
        }
        viewModelScope.launch {
            doneOfflineCheckOut.value = true
        }
    }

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
    ) {
        // Queues a manual trip in a standalone IO scope. No flag is raised afterwards, unlike the
        // check-in and check-out queue methods.
        CoroutineScope(Dispatchers.IO).launch {
            repo.insertManualTravelLocalApi(
                id = id,
                travelTracked = travelTracked,
                endpoint = endpoint,
                callType = callType,
                type = type,
                objectType = objectType,
                objectId = objectId,
                timestamp = timestamp,
                relatedId = relatedId
            )
        }
    }
    fun getAllLocalApi(): LiveData<List<LocalApiCall>> {
        return repo.getAllLocalApi()
    }
    fun getAllLocalApiNotSync(): LiveData<List<LocalApiCall>> {
        return repo.getAllLocalApiNotSync()
    }
    fun getAllLocalApiVia(objectId: Long, objectType: String, type: String) {
        // The query runs in an IO scope. Only a non-empty result is handed to
        // GetAllLocalApiViaList on the main thread, so an empty result changes nothing.
        CoroutineScope(Dispatchers.IO).launch{
           val list =  repo.getAllLocalApiVia(objectId, objectType, type)
            if(!list.isNullOrEmpty()) {
                viewModelScope.launch {
                    GetAllLocalApiViaList(this@CalendarDetailViewModel, list).execute()
                }
            }
        }
    }

    /**
     * Runs on the caller's thread, with no dispatcher switch.
     */
    fun updateLocalApiItemDoneSyncing(id: Long, isDoneSync: Int) {
        repo.updateLocalApiItemDoneSyncing(id, isDoneSync)
    }

    fun clearLocalApiCached() {
        // The clear runs in a standalone IO scope, and nothing is published when it completes.
        CoroutineScope(Dispatchers.IO).launch {
            repo.clearLocalApiCached()
        }
    }

    // Looks up queued offline check-ins/check-outs for a visit to restore its state.
    fun checkOfflineCarerVisit(objectId: Long) {
        // Both queries run in an IO scope, and the two result lists decide which flag, if any,
        // goes true on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            // Each list keeps only rows of its own type (the query matches the type as well).
            val checkIns = repo.getAllLocalApiVia(objectId, "Calendar", "CheckIn").filter { it.type == "CheckIn" }
            val checkOuts = repo.getAllLocalApiVia(objectId, "Calendar", "CheckOut").filter { it.type == "CheckOut" }
            // Queued check-ins with no check-outs raise doneOfflineCheckIn; both present raise
            // doneOfflineCheckOut. With no check-ins, neither flag is raised, even when check-outs
            // exist.
            if (!checkIns.isNullOrEmpty() && checkOuts.isNullOrEmpty()) {
                viewModelScope.launch {
                    doneOfflineCheckIn.value = true
                }
                // return@launch leaves only this IO coroutine, skipping the check-out branch
                // below.
                return@launch
            }
            if (!checkIns.isNullOrEmpty() && !checkOuts.isNullOrEmpty()) {
                viewModelScope.launch {
                    doneOfflineCheckOut.value = true
                }
            }
        }
    }
}
