/*
 * Holds the calendar screen's state: it loads events, tasks, work schedules, leave, emergency
 * availability, punch times, reports and offline-sync results from CalendarRepository and
 * publishes them through LiveData fields. Network calls are RxJava Singles subscribed on the IO
 * scheduler with no observeOn, so their callbacks run off the main thread; every LiveData write
 * from those callbacks goes through viewModelScope.launch, which runs on the main dispatcher, or
 * through postValue. Server calendar data is turned into dated CalendarInstance objects by
 * CalendarItem, decoded into Event with Gson, stored in the repository and wrapped in
 * CalendarItemEvent. getLiveCalendarSchedule empties cachedEventList, while the job-offer and task
 * loads only append to it through updatePrepCalendarItemEvents, so the calendar load has to start
 * first. Most loads report completion by raising updateCount from -1.
 */
package com.obveno.obveno_v2.ui.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.enums.CalendarViewerTypes
import com.obveno.obveno_v2.data.enums.LeaveStatus
import com.obveno.obveno_v2.data.enums.WorkScheduleTypes
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.EstimateLocationList
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.model.LeaveItem
import com.obveno.obveno_v2.data.model.LocalApiCall
import com.obveno.obveno_v2.data.model.LocationIdHolder
import com.obveno.obveno_v2.data.model.OrdinaryWork
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.model.WorkHour
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.data.remote.responses.ActiveCarerVisitResponse
import com.obveno.obveno_v2.data.remote.responses.CarerVisitLogResponse
import com.obveno.obveno_v2.data.remote.responses.CheckInReturnResponse
import com.obveno.obveno_v2.data.remote.responses.DeleteEmergencyWorkReturnResponse
import com.obveno.obveno_v2.data.remote.responses.EmergencyWork
import com.obveno.obveno_v2.data.remote.responses.EmergencyWorksResponse
import com.obveno.obveno_v2.data.remote.responses.EstimateLocationResponse
import com.obveno.obveno_v2.data.remote.responses.PostEmergencyWorkReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PunchTimeResponse
import com.obveno.obveno_v2.data.remote.responses.ReportFormatAssociationResponse
import com.obveno.obveno_v2.data.remote.responses.ReportListResponse
import com.obveno.obveno_v2.data.remote.responses.TaskListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.WorkScheduleListResponse
import com.obveno.obveno_v2.data.repository.CalendarRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel
import com.obveno.obveno_v2.ui.menu.LatestPunchTime
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.formatTo
import com.google.gson.Gson
import com.google.gson.JsonParser
import valmerel.obveno.com.valmerel.CalendarInstance
import valmerel.obveno.com.valmerel.CalendarItem
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val POST_EMERGENCY_WORK_SUCCESS: String =
    " successfully added to your emergency work schedule"

private const val DELETE_EMERGENCY_WORK_SUCCESS: String =
    " successfully removed from your emergency work schedule"

/**
 * Results of repository calls are published through the LiveData fields below rather than returned
 * to the caller.
 */
class CalendarViewModel @Inject constructor(private val repo: CalendarRepository): BaseViewModel() {

    // Local
    val currentUser: LiveData<User>
        get() = repo.getCurrentUser()
    /**
     * These getters call the repository on every read instead of keeping a field, so each access
     * returns whatever the repository hands back at that moment.
     */
    val currentUserProfile: LiveData<UserProfile>
        get() = repo.getCurrentUserProfile()
    val connections: LiveData<List<Connection>>
        get() = repo.getConnections()
    val activeCarerVisit: LiveData<List<ActiveCarerVisit>>
        get() = repo.getActiveCarerVisit()
    val allActiveCareOrganizationUsers: LiveData<List<ActiveCareOrganizationUser>>
        get() = repo.getAllActiveCareOrganizationUsers()

    companion object {
        // Every format here uses Locale.UK, so digits and
        // separators do not follow the device locale. This one has a space, not 'T', before the
        // time.
        private val DATE_FORMAT_RAW_T = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ssZ",
            Locale.UK
        )

        // The Z pattern parses a numeric offset such as +1000, so the parsed Date is a fixed
        // instant whatever the device zone.
        private val DATE_FORMAT_RAW_TZ get() = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssZ",
            Locale.UK
        )

        // Parses and formats only the calendar day: a parsed Date is local midnight of that day,
        // and a formatted one is the ten-character key stored in LeaveItem and cachedRegularList.
        private val DATE_FORMAT get() = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.UK
        )

        // Formats a time with its numeric offset, for example 14:05:00+1000; it fills the
        // start_time and end_time written into event schedules.
        private val TIME_FORMAT get() = SimpleDateFormat(
            "HH:mm:ssZ",
            Locale.UK
        )

        // Has no zone suffix, so it formats local wall-clock time such as the part T14:05:00; it
        // fills the raw start and end of a schedule.
        private val DATE_TIME_FORMAT_RAW_T get() = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.UK
        )
    }

    /**
     * Combined list of events and tasks for the calendar; getLiveCalendarSchedule and
     * initialLocalLoad replace it, and the other loads append to it.
     */
    var cachedEventList: MutableLiveData<List<CalendarItemEvent>> = MutableLiveData(ArrayList())
    /**
     * One LeaveItem per approved leave day; getWorkSchedule empties it before each request and
     * addToCachedLeaveList fills it.
     */
    var cachedLeaveList: MutableLiveData<List<LeaveItem>> = MutableLiveData(ArrayList())
    /**
     * Day strings in yyyy-MM-dd form, replaced as a whole by addToCachedRegularList.
     */
    var cachedRegularList: MutableLiveData<List<String>> = MutableLiveData(ArrayList())
    /**
     * Non-leave schedules with their fortnight_day to WorkHour maps; replaced on each schedule
     * load and set to an empty list on a transport failure.
     */
    var cachedOrdinaryWork: MutableLiveData<List<OrdinaryWork>> = MutableLiveData(ArrayList())
    /**
     * Emergency work entries; getEmergencyAvailableDates replaces the list, while the post and
     * delete calls change one entry at a time.
     */
    var cachedEmergencyWorkList: MutableLiveData<List<EmergencyWork>> = MutableLiveData(ArrayList())
    /**
     * The entry most recently added or removed by updateEmergencyWorkList; it is set after the
     * list, so its observers already see the updated list.
     */
    var modifiedEmergencyWork: MutableLiveData<EmergencyWork> = MutableLiveData()
    /**
     * Starts at -1 and rises by one on the main thread each time incrementCount runs, so the first
     * finished load makes it 0 and the third makes it 2.
     */
    var updateCount: MutableLiveData<Int> = MutableLiveData(-1)
    /**
     * Set to true by updateCalendarItemEvent; nothing in this class sets it back to false.
     */
    var forceReload: MutableLiveData<Boolean> = MutableLiveData(false)
    var shouldResetCalendar: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * This flag and the next are set to true by respondToServiceBooking and acceptJob on success;
     * neither is reset in this class.
     */
    var doneAcceptRejectBooking: MutableLiveData<Boolean> = MutableLiveData(false)
    var doneAcceptJobOfferBooking: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * These backing fields stay private; the get...LiveData functions near the end expose them as
     * read-only LiveData.
     */
    private var latestPunchTimeLiveData: MutableLiveData<LatestPunchTime> = MutableLiveData()
    private var userReportsLiveData: MutableLiveData<List<Report>> = MutableLiveData()
    private var reportFormatLiveData: MutableLiveData<ReportFormat> = MutableLiveData()
    /**
     * Receives the ClockIn and ClockOut results, kept apart from the punch time fetched by
     * fetchLatestPunchTime.
     */
    private var latestPunchTimeInOutLiveData: MutableLiveData<LatestPunchTime> = MutableLiveData()
    var doneLoadingLocal: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Filled by getAllLocalApiVia and getAllLocalApiViaObjectType respectively.
     */
    var cachedLocalApiFilterVia: MutableLiveData<List<LocalApiCall>> = MutableLiveData(ArrayList())
    var cachedLocalApiFilterViaObjectId: MutableLiveData<List<LocalApiCall>> = MutableLiveData(ArrayList())

    /**
     * Posted true once a check-out request returns without an error body.
     */
    var checkOutActiveServiceBooking: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Each sync pair works the same way: the Done flag turns true on every outcome of its post
     * call, and the Error string is written only on failure.
     */
    var checkInSyncDone: MutableLiveData<Boolean> = MutableLiveData(false)
    var checkOutSyncDone:  MutableLiveData<Boolean> = MutableLiveData(false)
    var reportSyncDone:  MutableLiveData<Boolean> = MutableLiveData(false)
    var tripSyncDone:  MutableLiveData<Boolean> = MutableLiveData(false)

    var checkInSyncError:  MutableLiveData<String> = MutableLiveData("")
    var checkOutSyncError:  MutableLiveData<String> = MutableLiveData("")
    var reportSyncError:  MutableLiveData<String> = MutableLiveData("")
    var tripSyncError:  MutableLiveData<String> = MutableLiveData("")

    /**
     * Stays null until postEstimateLocation gets a response without an error body.
     */
    var estimateLocations: MutableLiveData<EstimateLocationList?> = MutableLiveData(null)

    /**
     * Builds cachedEventList from repo.getALlCalendarEvents and repo.getAllTasks, and the leave
     * and ordinary-work caches from repo.getWorkSchedules, following the same rules as the network
     * loads. It runs in viewModelScope, so the direct LiveData writes here happen on the main
     * thread.
     */
    fun initialLocalLoad() {
        viewModelScope.launch {
            val calendarItemEventList = java.util.ArrayList<CalendarItemEvent>()

            val calendarItems = repo.getALlCalendarEvents()
            // A null result is skipped by the safe call, so the list then holds only tasks.
            calendarItems?.forEach { event ->
                if (event.calendaritem_category_id == 10L) {
                    event.schedules?.get(0)?.let {
                        calendarItemEventList.add(
                            CalendarItemEvent(
                                event,
                                null,
                                false,
                                true,
                                true,
                                it.raw_start_date_time,
                                null
                            )
                        )
                        calendarItemEventList.add(
                            CalendarItemEvent(
                                event,
                                null,
                                false,
                                true,
                                false,
                                null,
                                it.raw_end_date_time
                            )
                        )
                    }
                } else {
                    calendarItemEventList.add(
                        CalendarItemEvent(
                            event,
                            null
                        )
                    )
                }
            }

            // Tasks are appended after all events, each as an entry with a null event.
            val list = repo.getAllTasks()
            list?.forEach { task ->
                calendarItemEventList.add(CalendarItemEvent(null, task))
            }

            viewModelScope.launch {
                // cachedEventList is replaced outright here, unlike the network loads, which
                // append to it.
                cachedEventList.value = calendarItemEventList
            }

            val ordinaryWorkList = java.util.ArrayList<OrdinaryWork>()

            val workSchedules = repo.getWorkSchedules()
            // Leave is expanded as in getWorkSchedule with leaveDateRange 1, but cachedLeaveList
            // is not emptied first, and addToCachedLeaveList appends, so days already in it are
            // added again.
            workSchedules?.forEachIndexed { _, obj ->
                var leaveDetailStatus: LeaveStatus? = null

                val leaveDetails = if (obj.carer_leave_details != null) obj.carer_leave_details else null
                leaveDetails?.let {
                    it.status?.let { status ->
                        leaveDetailStatus = LeaveStatus.fromString(status)
                    }
                }
                // Approved leave needs a LEAVE type in any case, non-empty startdate and enddate,
                // and a status that LeaveStatus.fromString maps to APPROVED; startdatetime and
                // enddatetime must then be non-null for the !! parses.
                if (obj.type.equals(WorkScheduleTypes.LEAVE.raw, ignoreCase = true) && !obj.startdate.isNullOrEmpty() && !obj.enddate.isNullOrEmpty() && leaveDetailStatus == LeaveStatus.APPROVED) {
                    if (obj.leave_request_dates.isNullOrEmpty()) {
                        val startDate = DATE_FORMAT_RAW_TZ.parse(obj.startdatetime!!)
                        val endDate = DATE_FORMAT_RAW_TZ.parse(obj.enddatetime!!)
                        val calendar = Calendar.getInstance().clone() as Calendar
                        if (startDate != null) {
                            calendar.time = startDate
                            // Every day is walked in steps of one day from the start time: a leave
                            // from day D 09:00 to day D+2 17:00 adds D, D+1 and D+2, and the loop
                            // stops once the next step passes the end.
                            while (!calendar.time.after(endDate)) {
                                val currentDate = calendar.time
                                addToCachedLeaveList(currentDate, obj.id, startDate, endDate)
                                calendar.add(Calendar.DAY_OF_YEAR, 1)
                            }
                        }
                    } else {
                        // With request dates, each one adds a single LeaveItem for its start day
                        // whatever its length, with that request's own start and end.
                        obj.leave_request_dates?.forEach {
                            val startDate = DATE_FORMAT_RAW_TZ.parse(it.startdatetime!!)
                            val endDate = DATE_FORMAT_RAW_TZ.parse(it.enddatetime!!)
                            val calendar = Calendar.getInstance().clone() as Calendar
                            if (startDate != null) {
                                calendar.time = startDate
                                val currentDate = calendar.time
                                addToCachedLeaveList(currentDate, obj.id, startDate, endDate)
                            }
                        }
                    }
                } else if (!obj.startdate.isNullOrEmpty()) {
                    // Schedules that are not taken as approved leave land here when they have a
                    // start date; both dates parse to local midnight.
                    val startDate = DATE_FORMAT.parse(obj.startdate!!)
                    var endDate: Date? = null
                    // A null enddate passes a null end to OrdinaryWork.
                    if (obj.enddate != null) endDate = DATE_FORMAT.parse(obj.enddate!!)

                    if (startDate != null) {
                        // Keyed by fortnight_day; if two work hours share a day, the later one in
                        // the list wins.
                        val workHourMap = HashMap<Long, WorkHour>()
                        obj.carer_workhour_schedules?.forEach { workHour ->
                            workHourMap[workHour.fortnight_day] = workHour
                        }
                        ordinaryWorkList.add(
                            OrdinaryWork(
                                startDate,
                                endDate,
                                workHourMap
                            )
                        )
                    }
                }
            }

            // Set directly because this coroutine already runs on the main dispatcher.
            cachedOrdinaryWork.value = ordinaryWorkList

            viewModelScope.launch {
            }
        }
    }

    /**
     * Replaces the stored active carer visits with the server list, clearing first and then
     * inserting each one on the IO thread. An error body or a transport failure returns before the
     * clear, so the stored visits stay as they were.
     */
    fun getCarerVisitActiveStatus(token: String) {
        repo.getCarerVisitActiveStatus(token)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ActiveCarerVisitResponse>>() {
                override fun onSuccess(response: Response<ActiveCarerVisitResponse>) {
                    if (response.errorBody() != null) {
                        return checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                    }

                    // The clear runs even when the body or its data is null; nothing is then
                    // inserted.
                    repo.clearActiveCarerVisits()
                    response.body()?.return_message?.data?.forEach { activeCarerVisit ->
                        repo.insertActiveCarerVisit(activeCarerVisit)
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                }
            })
    }

    fun getCareOrganization(id: Long): LiveData<CareOrganization> = repo.getCareOrganization(id)

    /**
     * Requests the organisation settings and acts only on the outcome. updateCount advances on
     * success and on transport failure; an error body returns before incrementCount.
     */
    fun getCareOrganizationSettings(token: String, careOrganizationId: Long) {
        isLoading.value = true

        repo.getCareOrganizationSettings(token, careOrganizationId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    updateLoading(false)
                    if (response.errorBody() != null) {
                        return checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    }

                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                    incrementCount()
                }
            })
    }

    fun getLocalWorkSchedules(): LiveData<List<WorkSchedule>> = repo.getLocalWorkSchedules()

    /**
     * Downloads the user's work schedules, stores each one in the repository, and derives
     * cachedLeaveList and cachedOrdinaryWork from them; leaveDateRange picks how approved leave is
     * expanded. updateCount advances once on every outcome.
     */
    fun getWorkSchedule(
        token: String,
        userId: Long,
        leaveDateRange: Int? = 1
    ) {
        isLoading.value = true
        // Emptied before the request so that leave days appended from the response start from
        // nothing; after any failure it stays empty.
        cachedLeaveList.value = java.util.ArrayList()
        repo.getWorkSchedule(token, userId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<WorkScheduleListResponse>>() {
                override fun onSuccess(response: Response<WorkScheduleListResponse>) {
                    updateLoading(false)

                    if (response.isSuccessful) {
                        val workScheduleList = response.body()?.return_message?.data
                        val ordinaryWorkList = java.util.ArrayList<OrdinaryWork>()

                        // Runs on the IO thread; insertWorkSchedule is called for every schedule
                        // before its type is checked.
                        workScheduleList?.forEachIndexed { _, obj ->
                            repo.insertWorkSchedule(obj)
                            var leaveDetailStatus: LeaveStatus? = null
                            val leaveDetails = if (obj.carer_leave_details != null) obj.carer_leave_details else null

                            leaveDetails?.let {
                                it.status?.let { status ->
                                    leaveDetailStatus = LeaveStatus.fromString(status)
                                }
                            }

                            if (obj.type.equals(WorkScheduleTypes.LEAVE.raw, ignoreCase = true) && !obj.startdate.isNullOrEmpty() && !obj.enddate.isNullOrEmpty() && leaveDetailStatus == LeaveStatus.APPROVED) {
                                // 1 (or none): whole leave period unless single dates were requested; 2: every day from start to end
                                when (leaveDateRange) {
                                    // Values other than null, 1 and 2 match no branch, so approved
                                    // leave then adds no days at all.
                                    null, 1 -> {
                                        if (obj.leave_request_dates.isNullOrEmpty()) {
                                            val startDate = DATE_FORMAT_RAW_TZ.parse(obj.startdatetime!!)
                                            val endDate = DATE_FORMAT_RAW_TZ.parse(obj.enddatetime!!)
                                            val calendar = Calendar.getInstance().clone() as Calendar
                                            if (startDate != null) {
                                                calendar.time = startDate
                                                // Same day walk as in initialLocalLoad: a leave from
                                                // day D 09:00 to day D+2 17:00 adds three items, D,
                                                // D+1 and D+2.
                                                while (!calendar.time.after(endDate)) {
                                                    val currentDate = calendar.time
                                                    addToCachedLeaveList(currentDate, obj.id, startDate, endDate)
                                                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                                                }
                                            }
                                        } else {
                                            // Each request date adds only its start day, even if
                                            // that request spans several days.
                                            obj.leave_request_dates?.forEach {
                                                val startDate = DATE_FORMAT_RAW_TZ.parse(it.startdatetime!!)
                                                val endDate = DATE_FORMAT_RAW_TZ.parse(it.enddatetime!!)
                                                val calendar = Calendar.getInstance().clone() as Calendar
                                                if (startDate != null) {
                                                    calendar.time = startDate
                                                    val currentDate = calendar.time
                                                    addToCachedLeaveList(currentDate, obj.id, startDate, endDate)
                                                }
                                            }
                                        }
                                    }
                                    2 -> {
                                        val startDate = DATE_FORMAT_RAW_TZ.parse(obj.startdatetime!!)
                                        val endDate = DATE_FORMAT_RAW_TZ.parse(obj.enddatetime!!)
                                        val calendar = Calendar.getInstance().clone() as Calendar
                                        if (startDate != null) {
                                            calendar.time = startDate
                                            // Because each step keeps the start's clock time, that
                                            // time decides the last day: a start at D 18:00 and an
                                            // end at D+1 17:00 give day D only.
                                            while (!calendar.time.after(endDate)) {
                                                val currentDate = calendar.time
                                                addToCachedLeaveList(currentDate, obj.id, startDate, endDate)
                                                calendar.add(Calendar.DAY_OF_YEAR, 1)
                                            }
                                        }
                                    }
                                }
                            } else if (!obj.startdate.isNullOrEmpty()) {
                                // Non-leave schedules become OrdinaryWork with local-midnight
                                // dates and a fortnight_day map in which a later duplicate day
                                // wins.
                                val startDate = DATE_FORMAT.parse(obj.startdate!!)
                                var endDate: Date? = null
                                if (obj.enddate != null) endDate = DATE_FORMAT.parse(obj.enddate!!)

                                if (startDate != null) {
                                    val workHourMap = HashMap<Long, WorkHour>()
                                    obj.carer_workhour_schedules?.forEach { workHour ->
                                        workHourMap[workHour.fortnight_day] = workHour
                                    }
                                    ordinaryWorkList.add(
                                        OrdinaryWork(
                                            startDate,
                                            endDate,
                                            workHourMap
                                        )
                                    )
                                }
                            }
                        }

                        // Goes through a coroutine because this callback runs on the IO thread.
                        updateOrdinaryWork(ordinaryWorkList)
                        incrementCount()
                    } else {
                        // A non-2xx response keeps the previous ordinary work list, while a
                        // transport failure below empties it.
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        incrementCount()
                    }
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    updateOrdinaryWork(ArrayList())
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                    incrementCount()
                }
            })
    }

    /**
     * Loads calendar items for the startDate to endDate window, stores each dated instance as an
     * Event and appends them to cachedEventList. calendarViewerType and isTimeLog are passed to
     * the repository unchanged.
     */
    fun getLiveCalendarSchedule(token: String, startDate: String, endDate: String, userId: Long,
                                calendarViewerType: CalendarViewerTypes, isInitial: Boolean? = false, isTimeLog: Boolean? = false) {
        isLoading.value = true
        // Empties cachedEventList before the request; the job-offer and task loads only append, so
        // entries they added before this call are lost.
        resetCalendarItemEvents()

        repo.getLiveCalendarSchedule(token, startDate, endDate, userId, calendarViewerType, isTimeLog)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {

                    updateLoading(false)

                    if (response.isSuccessful) {
                        // Only an initial load wipes the stored events, and only after a
                        // successful response has arrived.
                        if (isInitial == true)
                            repo.clearCalendarEvent()

                        val result = response.body()
                        // A null body gives a null string, which makes the parse below throw; the
                        // outer catch reports it.
                        val data = result?.string()
                        try {
                            // Gson reads the body, then each element of return_message.data is
                            // re-parsed as an org.json JSONObject to build the JSONArray that
                            // CalendarItem.getItemsFromArray takes.
                            val jsonData = JsonParser.parseString(data).asJsonObject
                            val rawData = jsonData.getAsJsonObject("return_message").getAsJsonArray("data")

                            val jsonArray = JSONArray()
                            rawData.forEach {
                                jsonArray.put(JSONObject(it.toString()))
                            }

                            // One Calendar is reused for both bounds. The window is local midnight
                            // of startDate to 23:59:59 of endDate, so equal dates give one full
                            // day. An unparseable string throws ParseException, which the outer
                            // catch reports before incrementCount, with nothing appended.
                            val startDateObj = DATE_FORMAT.parse(startDate)
                            val calendar = Calendar.getInstance().clone() as Calendar

                            if (startDateObj != null) {
                                calendar.time = startDateObj
                                calendar[Calendar.HOUR_OF_DAY] = 0
                                calendar[Calendar.MINUTE] = 0
                                calendar[Calendar.SECOND] = 0
                            }
                            val newStartDate = calendar.time

                            val endDateObj = DATE_FORMAT.parse(endDate)
                            if (endDateObj != null) {
                                calendar.time = endDateObj
                                calendar[Calendar.HOUR_OF_DAY] = 23
                                calendar[Calendar.MINUTE] = 59
                                calendar[Calendar.SECOND] = 59
                            }
                            val newEndDate = calendar.time

                            var valmeRelList: ArrayList<CalendarInstance> = ArrayList()
                            // A failure here is shown but not rethrown; the list stays empty and
                            // updatePrepCalendarItemEvents still runs, so the count still
                            // advances.
                            try {
                                valmeRelList = CalendarItem.getInstancesFromItems(
                                    CalendarItem.getItemsFromArray(jsonArray),
                                    newStartDate,
                                    null,
                                    newEndDate,
                                    0,
                                    null,
                                    null
                                )
                            } catch (e: Exception) {
                                checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                            }

                            val calendarItemEventList = java.util.ArrayList<CalendarItemEvent>()
                            val gson = Gson()

                            // Each instance's item properties are decoded into a new Event, so two
                            // instances of one item give two separate Event objects.
                            valmeRelList.forEachIndexed { _, calendarInstance ->
                                val event = gson.fromJson(calendarInstance.item.properties.toString(),
                                    Event::class.java)

                                // Each access to these companion formats builds a new instance in
                                // the default zone, so this zone change affects only that
                                // instance.
                                TIME_FORMAT.timeZone = TimeZone.getDefault()
                                DATE_FORMAT.timeZone = TimeZone.getDefault()

                                // Only the first schedule is rewritten, with the instance's own
                                // start and end, and the date taken from its start.
                                event.schedules?.run {
                                    if (this != null && this.isNotEmpty()) {
                                        event.schedules!![0].start_time = TIME_FORMAT.format(calendarInstance.from)
                                        event.schedules!![0].end_time = TIME_FORMAT.format(calendarInstance.to)
                                        event.schedules!![0].date = DATE_FORMAT.format(calendarInstance.from)

                                        event.schedules!![0].raw_start_date_time = DATE_TIME_FORMAT_RAW_T.format(
                                            calendarInstance.from
                                        )
                                        event.schedules!![0].raw_end_date_time = DATE_TIME_FORMAT_RAW_T.format(
                                            calendarInstance.to
                                        )
                                    }
                                }

                                // Events from this load are stored and listed without job-offer
                                // data.
                                event.careorganization_joboffer = null

                                // One insert per instance, on the IO thread.
                                repo.insertCalendarEvent(event)

                                // Category 10 instances get a start entry and an end entry, as in
                                // initialLocalLoad, with the raw times taken from this instance.
                                if (event.calendaritem_category_id == 10L) {
                                    val startDateT = DATE_TIME_FORMAT_RAW_T.format(calendarInstance.from)
                                    val endDateT = DATE_TIME_FORMAT_RAW_T.format(calendarInstance.to)
                                    calendarItemEventList.add(
                                        CalendarItemEvent(
                                            event,
                                            null,
                                            false,
                                            true,
                                            true,
                                            startDateT,
                                            null
                                        )
                                    )
                                    calendarItemEventList.add(
                                        CalendarItemEvent(
                                            event,
                                            null,
                                            false,
                                            true,
                                            false,
                                            null,
                                            endDateT
                                        )
                                    )
                                } else {
                                    calendarItemEventList.add(
                                        CalendarItemEvent(
                                            event,
                                            null
                                        )
                                    )
                                }
                            }

                            // Appends on the main thread and advances updateCount once for the
                            // whole response.
                            updatePrepCalendarItemEvents(calendarItemEventList)
                        } catch (e: java.lang.Exception) {
                            // Any parse failure lands here: the error is shown, nothing is
                            // appended and the count still advances.
                            checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                            incrementCount()
                        }
                    } else {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        incrementCount()
                    }
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    // A transport failure leaves stored events in place.
                    showErrorMsg(getNetworkErrorMessage(e))
                    incrementCount()
                }
            })
    }

    /**
     * Loads job offers for orgId in the same kind of window and appends them to cachedEventList.
     * Unlike getLiveCalendarSchedule, it clears neither the list nor the stored events, and each
     * instance becomes a single entry.
     */
    fun getLiveJobOfferSchedule(token: String, startDate: String, endDate: String, orgId: Long, userId: Long) {
        isLoading.value = true

        repo.getLiveJobOfferSchedule(token, startDate, endDate, orgId, userId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    updateLoading(false)

                    if (response.isSuccessful) {
                        try {
                            val result = response.body()
                            val data = result?.string()

                            val jsonData = JsonParser.parseString(data).asJsonObject
                            val rawData = jsonData.getAsJsonObject("return_message").getAsJsonArray("data")

                            val jsonArray = JSONArray()
                            rawData.forEach {
                                jsonArray.put(JSONObject(it.toString()))
                            }

                            // Same window as getLiveCalendarSchedule: local midnight of startDate
                            // to 23:59:59 of endDate.
                            val startDateObj = DATE_FORMAT.parse(startDate)
                            val calendar = Calendar.getInstance().clone() as Calendar

                            if (startDateObj != null) {
                                calendar.time = startDateObj
                                calendar[Calendar.HOUR_OF_DAY] = 0
                                calendar[Calendar.MINUTE] = 0
                                calendar[Calendar.SECOND] = 0
                            }
                            val newStartDate = calendar.time

                            val endDateObj = DATE_FORMAT.parse(endDate)
                            if (endDateObj != null) {
                                calendar.time = endDateObj
                                calendar[Calendar.HOUR_OF_DAY] = 23
                                calendar[Calendar.MINUTE] = 59
                                calendar[Calendar.SECOND] = 59
                            }
                            val newEndDate = calendar.time

                            var valmeRelList: ArrayList<CalendarInstance> = ArrayList()
                            try {
                                valmeRelList = CalendarItem.getInstancesFromItems(
                                    CalendarItem.getItemsFromArray(jsonArray),
                                    newStartDate,
                                    null,
                                    newEndDate,
                                    0,
                                    null,
                                    null
                                )
                            } catch (e: Exception) {
                                checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                            }

                            val calendarItemEventList = java.util.ArrayList<CalendarItemEvent>()
                            val gson = Gson()
                            TIME_FORMAT.timeZone = TimeZone.getDefault()
                            DATE_FORMAT.timeZone = TimeZone.getDefault()

                            valmeRelList.forEachIndexed { _, calendarInstance ->
                                val event = gson.fromJson(calendarInstance.item.properties.toString(), Event::class.java)
                                // Only start_time, end_time and date are rewritten; the raw times
                                // and the job-offer field stay as decoded.
                                event.schedules?.run {
                                    if (this != null && this.isNotEmpty()) {
                                        event.schedules!![0].start_time = TIME_FORMAT.format(calendarInstance.from)
                                        event.schedules!![0].end_time = TIME_FORMAT.format(calendarInstance.to)
                                        event.schedules!![0].date = DATE_FORMAT.format(calendarInstance.from)
                                    }
                                }

                                repo.insertCalendarEvent(event)
                                calendarItemEventList.add(
                                    CalendarItemEvent(
                                        event,
                                        null
                                    )
                                )
                            }

                            updatePrepCalendarItemEvents(calendarItemEventList)
                        } catch (e: java.lang.Exception) {
                            checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                            incrementCount()
                        }
                    } else {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        incrementCount()
                    }
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    showErrorMsg(getNetworkErrorMessage(e))
                    incrementCount()
                }
            })
    }
    /**
     * Stores each task and appends it as a task-only entry. A successful response with no data
     * still calls updatePrepCalendarItemEvents with an empty list, so the count advances.
     */
    fun getLiveTasks(token: String, staffId: Long) {
        isLoading.value = true

        repo.getLiveTasks(token, staffId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<TaskListReturnResponse>>() {
                override fun onSuccess(response: Response<TaskListReturnResponse>) {
                    updateLoading(false)

                    if (response.isSuccessful) {
                        val list = response.body()?.return_message?.data
                        val calendarItemEventList = java.util.ArrayList<CalendarItemEvent>()
                        list?.forEach { task ->
                            repo.insertTask(task)
                            calendarItemEventList.add(
                                CalendarItemEvent(
                                    null,
                                    task
                                )
                            )
                        }

                        updatePrepCalendarItemEvents(calendarItemEventList)
                    } else {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        incrementCount()
                    }
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    showErrorMsg(getNetworkErrorMessage(e))
                    incrementCount()
                }
            })
    }

    /**
     * Sends accept or reject for event.id. On success it writes isAccepted into whichever
     * booking_details exist on the event, its adhoc booking and its shift. The caller's Event
     * object is changed in place; nothing is stored in the repository here.
     */
    fun respondToServiceBooking(token: String, event: Event, isAccepted: Boolean) {
        isLoading.value = true

        repo.respondToServiceBooking(token, event.id, isAccepted)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    updateLoading(false)

                    if (response.errorBody() != null) {
                        return checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    }

                    if (event.booking_details != null)
                        event.booking_details?.accepted = isAccepted

                    event.adhoc_bookings?.let { adHocBooking ->
                        if (adHocBooking.booking_details != null) {
                            event.adhoc_bookings?.booking_details?.accepted = isAccepted
                        }
                    }

                    event.shift?.let { shift ->
                        if (shift.booking_details != null) {
                            event.shift?.booking_details?.accepted = isAccepted
                        }
                    }

                    // postValue from inside the coroutine, so observers get the flag on a later
                    // main-thread pass.
                    viewModelScope.launch {
                        doneAcceptRejectBooking.postValue(true)
                    }

                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                }

            })
    }

    /**
     * Accepts the job offer at startTime. Success only raises doneAcceptJobOfferBooking, and both
     * kinds of failure go to errorMsg.
     */
    fun acceptJob(
        token: String,
        jobOfferId: Long,
        startTime: String
    ) {
        isLoading.value = true

        repo.acceptJob(token, jobOfferId, startTime)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    if (response.errorBody() != null) {
                        updateLoading(false)

                        return checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    }

                    updateLoading(false)

                    viewModelScope.launch {
                        doneAcceptJobOfferBooking.postValue(true)
                    }
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)

                    checkLookUpFail(e.hashCode(), e.message ?: e.toString())
                }
            })
    }

    /**
     * On success, shows the removed date as a message and drops the entry from
     * cachedEmergencyWorkList by id; an error body changes nothing. isLoading is cleared on every
     * outcome.
     */
    fun deleteEmergencyAvailability(token: String, careOrgId: Long, emergencyWorkId: Long) {
        isLoading.value = true

        repo.deleteEmergencyAvailability(token, careOrgId, emergencyWorkId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<DeleteEmergencyWorkReturnResponse>>() {
                override fun onSuccess(response: Response<DeleteEmergencyWorkReturnResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    } else {
                        response.body()?.return_message?.let {
                            // The success text is shown through showErrorMsg, the same call used
                            // for errors.
                            showErrorMsg("${
                                it.data.available_date.formatTo(
                                    DateUtil.DATE_FORMAT_MMM_D_YYYY
                                )
                            } successfully removed from your emergency work schedule")
                            updateEmergencyWorkList(
                                isAdd = false,
                                emergencyWork = it.data
                            )
                        }
                    }

                    updateLoading(false)
                }

                override fun onError(e: Throwable) {

                    viewModelScope.launch {
                    }
                    showErrorMsg(getNetworkErrorMessage(e))
                    updateLoading(false)
                }
            })
    }

    /**
     * Mirror of deleteEmergencyAvailability: on success it shows the added date and appends the
     * returned entry to cachedEmergencyWorkList.
     */
    fun postEmergencyAvailability(token: String, careOrgId: Long, date: String) {
        isLoading.value = true

        repo.postEmergencyAvailability(token, careOrgId, date)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<PostEmergencyWorkReturnResponse>>() {
                override fun onSuccess(response: Response<PostEmergencyWorkReturnResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                    } else {
                        response.body()?.return_message?.let {
                            showErrorMsg("${
                                it.data.available_date.formatTo(
                                    DateUtil.DATE_FORMAT_MMM_D_YYYY
                                )
                            } successfully added to your emergency work schedule")
                            updateEmergencyWorkList(
                                isAdd = true,
                                emergencyWork = it.data
                            )
                        }
                    }

                    updateLoading(false)
                }

                override fun onError(e: Throwable) {
                    viewModelScope.launch {
                    }
                    showErrorMsg(getNetworkErrorMessage(e))
                    updateLoading(false)
                }
            })
    }

    /**
     * Works on a copy of the cached list: adding appends the entry, and removing drops the entry
     * whose id matches. Both LiveData writes run on the main thread in one pass.
     */
    private fun updateEmergencyWorkList(isAdd: Boolean, emergencyWork: EmergencyWork) {
        viewModelScope.launch {
            // A null cache starts from an empty list.
            var emergencyWorkList: MutableList<EmergencyWork> = java.util.ArrayList()
            if (cachedEmergencyWorkList.value != null) {
                emergencyWorkList = cachedEmergencyWorkList.value!!.toMutableList()
            }
            if (isAdd) {
                emergencyWorkList.add(emergencyWork)
            } else {
                this@CalendarViewModel.cachedEmergencyWorkList.value?.forEachIndexed { index: Int, ew: EmergencyWork ->
                    if (ew.id == emergencyWork.id) {
                        emergencyWorkList.removeAt(index)
                    }
                }
            }
            cachedEmergencyWorkList.value = emergencyWorkList
            modifiedEmergencyWork.value = emergencyWork
        }
    }

    /**
     * On success the server data replaces cachedEmergencyWorkList without touching updateCount;
     * only a non-2xx response or a transport failure advances it.
     */
    fun getEmergencyAvailableDates(token: String, careOrgId: Long) {
        isLoading.value = true

        repo.getEmergencyAvailableDates(token, careOrgId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<EmergencyWorksResponse>>() {
                override fun onSuccess(response: Response<EmergencyWorksResponse>) {
                    if (response.isSuccessful) {
                        response.body()?.return_message?.let {
                            updateCachedEmergencyWorkList(it.data)
                        }
                    } else {
                        checkLookUpFail(
                            response.code(),
                            getErrorMessage(response.errorBody()?.string())
                        )
                        incrementCount()
                    }

                    updateLoading(false)
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    showErrorMsg(getNetworkErrorMessage(e))
                    incrementCount()
                }
            })
    }

    /**
     * Publishes LatestPunchTime.Get holding the latest punch time, or holding null when there is
     * none or the request fails. updateCount advances for any response, successful or not, but not
     * for a transport failure.
     */
    fun fetchLatestPunchTime(token: String, careOrganizationId: Long) {
        repo.getLatestPunchTime(token, careOrganizationId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        val result = response.body()
                        val rawJson = result?.string()
                        // An empty "data" array means there is no punch time
                        var isEmptyData = false
                        try {
                            val dataRM = JSONObject.NULL
                            val jsonObject = JSONObject(rawJson!!)
                                .getJSONObject("return_message")
                            // If data is not an array, getJSONArray throws and the catch leaves
                            // isEmptyData false, so the body is parsed as PunchTimeResponse below.
                            isEmptyData = jsonObject.getJSONArray("data").toString() == "[]"
                        } catch (e: Exception) {
                        }

                        if (isEmptyData) {
                            this@CalendarViewModel.updatePunchTimeLiveData(LatestPunchTime.Get(null))
                        } else {
                            val punchTimeResponse = Gson().fromJson(
                                rawJson,
                                PunchTimeResponse::class.java
                            )
                            this@CalendarViewModel.updatePunchTimeLiveData(LatestPunchTime.Get(punchTimeResponse.return_message.data))
                        }
                    }

                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    this@CalendarViewModel.updatePunchTimeLiveData(LatestPunchTime.Get(null))
                }
            })
    }

    /**
     * Posts a clock-in at the given coordinates and publishes ClockIn with the returned data. Any
     * response publishes ClockIn; an unsuccessful one has a null body, which gives ClockIn(null).
     */
    fun clockIn(token: String, careOrganizationId: Long, longitude: Double, latitude: Double) {
        isLoading.value = true

        repo.postClockIn(token, careOrganizationId, longitude, latitude)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<PunchTimeResponse>>() {
                override fun onSuccess(response: Response<PunchTimeResponse>) {
                    updateLoading(false)

                    this@CalendarViewModel.updatePunchTimeInOutLiveData(
                        LatestPunchTime.ClockIn(
                            response.body()?.return_message?.data
                        )
                    )
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    showErrorMsg(getNetworkErrorMessage(e))
                }

            })
    }

    /**
     * Closes the punch time punchTimeId at the given coordinates; the result is published as
     * ClockOut, following the same rules as clockIn.
     */
    fun clockOut(token: String, careOrganizationId: Long, longitude: Double, latitude: Double, punchTimeId: Long) {
        isLoading.value = true

        repo.putClockOut(token, careOrganizationId, longitude, latitude, punchTimeId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<PunchTimeResponse>>() {
                override fun onSuccess(response: Response<PunchTimeResponse>) {
                    updateLoading(false)

                    this@CalendarViewModel.updatePunchTimeInOutLiveData(
                        LatestPunchTime.ClockOut(
                            response.body()?.return_message?.data
                        )
                    )
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getNetworkErrorMessage(e))
                    updateLoading(false)
                }
            })
    }

    /**
     * Only a successful response updates the reports; errors of either kind leave the last list in
     * place.
     */
    fun getReports(token: String, userId: Long) {
        repo.getReports(token, userId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ReportListResponse>>() {
                override fun onSuccess(response: Response<ReportListResponse>) {
                    if (response.isSuccessful) {
                        val list = response.body()?.return_message?.data
                        this@CalendarViewModel.updateUserReportsLiveData(list)
                    }
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Publishes the report format, or shows an error starting with the questionnaire text. A
     * successful response with a null body publishes null.
     */
    fun getReportFormat(token: String, reportFormatId: Long) {
        isLoading.value = true

        repo.getReportFormat(token, reportFormatId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ReportFormatAssociationResponse>>() {
                override fun onSuccess(response: Response<ReportFormatAssociationResponse>) {
                    updateLoading(false)

                    if (response.errorBody() != null) {
                        return showErrorMsg("Failed to retrieve the clock-on questionnaire." + getErrorMessage(response.errorBody()?.string()))
                    }
                    this@CalendarViewModel.updateReportFormatLiveData(response.body()?.return_message?.data)
                }

                override fun onError(e: Throwable) {
                    updateLoading(false)
                    showErrorMsg("Failed to retrieve the clock-on questionnaire." + getNetworkErrorMessage(e))
                }
            })
    }

    /**
     * Checks out of the visit for patientUserId at lat and lon; calendarScheduleId defaults to -1
     * and is passed on as given, including null. Success posts checkOutActiveServiceBooking as
     * true.
     */
    fun checkOutActiveBooking(token: String, patientUserId: Long, calendarScheduleId: Long? = -1, lat: Double, lon: Double) {
        repo.checkOut(token, patientUserId, calendarScheduleId, lat, lon)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CarerVisitLogResponse>>() {
                override fun onSuccess(response: Response<CarerVisitLogResponse>) {
                    if (response.errorBody() != null) {
                        return showErrorMsg(getErrorMessage(response.errorBody()?.string()))
                    }

                    viewModelScope.launch {
                        checkOutActiveServiceBooking.postValue(true)
                    }
                }

                override fun onError(e: Throwable) {
                    showErrorMsg(getErrorMessage(e.message))
                }

            })
    }

    /**
     * Sends a stored check-in, with payload and endpoint passed to the repository as given. Both
     * flags are posted from the main thread, so observers receive them asynchronously.
     */
    fun postSyncCheckIn(token: String, payload: String, endpoint: String) {
        repo.postSyncCheckIn(token, payload, endpoint)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CheckInReturnResponse>>() {
                override fun onSuccess(response: Response<CheckInReturnResponse>) {
                    if (response.errorBody() != null) {
                        // Done and Error are both posted, Done first.
                        viewModelScope.launch {
                            checkInSyncDone.postValue(true)
                            checkInSyncError.postValue(getErrorMessage(response.errorBody()?.string()))
                        }
                        return
                    }

                    viewModelScope.launch {
                        checkInSyncDone.postValue(true)
                    }

                }

                override fun onError(e: Throwable) {
                    viewModelScope.launch {
                        checkInSyncDone.postValue(true)
                        checkInSyncError.postValue(getErrorMessage(e.message))
                    }
                }

            })
    }

    /**
     * Same flag handling as postSyncCheckIn, for a stored check-out.
     */
    fun postSyncCheckOut(token: String, payload: String, endpoint: String) {
        repo.postSyncCheckOut(token, payload, endpoint)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<CarerVisitLogResponse>>() {
                override fun onSuccess(response: Response<CarerVisitLogResponse>) {

                    if (response.errorBody() != null) {
                        viewModelScope.launch {
                            checkOutSyncDone.postValue(true)
                            checkOutSyncError.postValue(getErrorMessage(response.errorBody()?.string()))
                        }
                        return
                    }

                    viewModelScope.launch {
                        checkOutSyncDone.postValue(true)
                    }

                }

                override fun onError(e: Throwable) {
                    viewModelScope.launch {
                        checkOutSyncDone.postValue(true)
                        checkOutSyncError.postValue(getErrorMessage(e.message))
                    }
                }

            })
    }

    /**
     * Same flag handling as postSyncCheckIn, for a stored report.
     */
    fun postSyncReport(token: String, payload: String, endpoint: String) {
        repo.postSyncReport(token, payload, endpoint)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    if (response.errorBody() != null) {
                        viewModelScope.launch {
                            reportSyncDone.postValue(true)
                            reportSyncError.postValue(getErrorMessage(response.errorBody()?.string()))
                        }
                        return
                    }

                    viewModelScope.launch {
                        reportSyncDone.postValue(true)
                    }
                }

                override fun onError(e: Throwable) {
                    viewModelScope.launch {
                        reportSyncDone.postValue(true)
                        reportSyncError.postValue(getErrorMessage(e.message))
                    }
                }

            })
    }

    /**
     * Same flag handling as postSyncCheckIn, for a stored trip.
     */
    fun postSyncTrip(token: String, payload: String, endpoint: String) {
        repo.postSyncTrip(token, payload, endpoint)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    if (response.errorBody() != null) {
                        viewModelScope.launch {
                            tripSyncDone.postValue(true)
                            tripSyncError.postValue(getErrorMessage(response.errorBody()?.string()))
                        }
                        return
                    }

                    viewModelScope.launch {
                        tripSyncDone.postValue(true)
                    }

                }

                override fun onError(e: Throwable) {
                    viewModelScope.launch {
                        tripSyncDone.postValue(true)
                        tripSyncError.postValue(getErrorMessage(e.message))
                    }
                }

            })
    }

    /**
     * Requests location estimates for locationIds. Only a response without an error body sets
     * estimateLocations, to the returned data or to null.
     */
    fun postEstimateLocation(token: String, locationIds: ArrayList<LocationIdHolder>) {
        repo.postEstimateLocation(token, locationIds)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<EstimateLocationResponse>>() {
                override fun onSuccess(response: Response<EstimateLocationResponse>) {
                    if (response.errorBody() != null) {
                        viewModelScope.launch {

                        }
                        return
                    }

                    viewModelScope.launch {
                        // setValue inside the main-dispatcher coroutine, since this callback runs
                        // on the IO thread.
                        estimateLocations.value = response.body()?.return_message?.data
                    }
                }

                override fun onError(e: Throwable) {
                    viewModelScope.launch {
                    }
                }

            })
    }

    /**
     * These updaters wrap setValue in viewModelScope.launch, which runs on the main dispatcher,
     * because they are called from Rx callbacks on the IO thread, where setValue is not allowed.
     */
    private fun updatePunchTimeLiveData(punchTime: LatestPunchTime) {
        viewModelScope.launch {
            this@CalendarViewModel.latestPunchTimeLiveData.value = punchTime
        }
    }

    private fun updateUserReportsLiveData(it: List<Report>?) {
        viewModelScope.launch {
            this@CalendarViewModel.userReportsLiveData.value = it
        }
    }

    private fun updateReportFormatLiveData(it: ReportFormat?) {
        viewModelScope.launch {
            this@CalendarViewModel.reportFormatLiveData.value = it
        }
    }

    private fun updatePunchTimeInOutLiveData(punchTime: LatestPunchTime) {
        viewModelScope.launch {
            this@CalendarViewModel.latestPunchTimeInOutLiveData.value = punchTime
        }
    }

    /**
     * Read-only views of the private fields above.
     */
    fun getLatestPunchTimeLiveData(): LiveData<LatestPunchTime> {
        return this@CalendarViewModel.latestPunchTimeLiveData
    }

    fun getUserReportsLiveData(): LiveData<List<Report>> {
        return this@CalendarViewModel.userReportsLiveData
    }

    fun getReportFormatLiveData(): LiveData<ReportFormat> {
        return this@CalendarViewModel.reportFormatLiveData
    }

    fun getLatestPunchTimeInOutLiveData(): LiveData<LatestPunchTime> {
        return this@CalendarViewModel.latestPunchTimeInOutLiveData
    }

    /**
     * Replaces the list outright; it can be called from any thread because the write goes through
     * the main dispatcher.
     */
    fun updateCachedEmergencyWorkList(emergencyWorks: List<EmergencyWork>) {
        viewModelScope.launch {
            cachedEmergencyWorkList.value = emergencyWorks
        }
    }

    /**
     * Rebuilds cachedEventList, replacing every entry whose event id equals event.id with a new
     * entry for the given event that keeps the entry's task and passes cancel, or dropping it when
     * delete is true. For example, with entries for ids 4, 7 and 4 and delete true, only the entry
     * for 7 remains. A null event does nothing; otherwise forceReload is set afterwards.
     */
    fun updateCalendarItemEvent(event: Event?, delete: Boolean = false, cancel: Boolean = false) {
        event?.let {
            viewModelScope.launch {
                val eventList = cachedEventList.value as ArrayList<CalendarItemEvent>
                val newList = java.util.ArrayList<CalendarItemEvent>()

                eventList.forEach { calendarItemEvent ->
                    if (calendarItemEvent.event?.id == it.id) {
                        if (!delete) {
                            newList.add(
                                CalendarItemEvent(
                                    it,
                                    calendarItemEvent.task,
                                    cancel
                                )
                            )
                        }
                    } else {
                        newList.add(calendarItemEvent)
                    }
                }

                cachedEventList.value = newList
                forceReload.value = true
            }
        }
    }

    /**
     * Stores a new empty list rather than clearing the old object.
     */
    private fun resetCalendarItemEvents() {
        viewModelScope.launch {
            cachedEventList.value = ArrayList()
        }
    }

    /**
     * Appends to the current list object itself when it is not empty, then sets it again; LiveData
     * notifies observers even when the same object is set. Each call advances updateCount once.
     */
    private fun updatePrepCalendarItemEvents(list: List<CalendarItemEvent>) {
        viewModelScope.launch {
            val existingList = cachedEventList.value
            val newList = if (existingList.isNullOrEmpty()) {
                java.util.ArrayList()
            } else {
                existingList as ArrayList<CalendarItemEvent>
            }

            newList.addAll(list)
            cachedEventList.value = newList

            incrementCount()
        }
    }

    /**
     * This appends one item per call and does not check for duplicates, so a day reached twice
     * yields two LeaveItems. The key is DATE_FORMAT in the default zone.
     */
    private fun addToCachedLeaveList(date: Date, id: Long, startDate: Date?, endDate: Date?) {
        viewModelScope.launch {
            val existingList = cachedLeaveList.value
            val newList = if (existingList.isNullOrEmpty()) {
                java.util.ArrayList()
            } else {
                existingList as java.util.ArrayList<LeaveItem>
            }

            // Only the day is kept in the key; the time of date is dropped.
            val strDate = DATE_FORMAT.format(date)
            newList.add(
                LeaveItem(
                    id,
                    strDate,
                    startDate,
                    endDate
                )
            )
            cachedLeaveList.value = newList
        }
    }

    /**
     * Replaces the whole list with one yyyy-MM-dd string per date, in input order and keeping
     * duplicates. It uses setValue directly, so it must be called on the main thread.
     */
    fun addToCachedRegularList(dates: List<Date>) {
        val newList = java.util.ArrayList<String>()

        dates.forEach { date ->
            val strDate = DATE_FORMAT.format(date)
            newList.add(strDate)
        }

        cachedRegularList.value = newList
    }

    /**
     * Replaces the list on the main thread, so it can be called from the IO callbacks.
     */
    private fun updateOrdinaryWork(ordinaryWorkList: List<OrdinaryWork>) {
        viewModelScope.launch {
            cachedOrdinaryWork.value = ordinaryWorkList
        }
    }

    /**
     * Each read and write runs in one main-thread pass, so increments from several IO callbacks do
     * not interleave.
     */
    fun incrementCount() {
        viewModelScope.launch {
            updateCount.value = updateCount.value!! + 1
        }
    }

    /**
     * Sets errorMsg on the main thread, whatever thread reports the failure.
     */
    private fun checkLookUpFail(errorCode: Int, errorMessage: String) {
        viewModelScope.launch {
            errorMsg.value = errorMessage
        }
    }

    fun getAllLocalApi(): LiveData<List<LocalApiCall>> {
        return repo.getAllLocalApi()
    }

    fun getAllLocalApiNotSync(): LiveData<List<LocalApiCall>> {
        return repo.getAllLocalApiNotSync()
    }

    /**
     * Queries the repository on the calling thread, then publishes the result to
     * cachedLocalApiFilterVia on the main thread.
     */
    fun getAllLocalApiVia(objectId: Long, objectType: String, type: String) {
        val result = repo.getAllLocalApiVia(objectId, objectType, type)
        viewModelScope.launch {
            cachedLocalApiFilterVia.value = result
        }
    }

    fun getAllLocalApiViaObjectType(objectType: String) {
        // The query runs on a standalone IO scope that is not tied to the ViewModel, then the
        // result is posted through viewModelScope.
        CoroutineScope(Dispatchers.IO).launch {
            val result = repo.getAllLocalApiViaObjectType(objectType)
            viewModelScope.launch {
                cachedLocalApiFilterViaObjectId.postValue(result)
            }
        }
    }

    fun updateLocalApiItemDoneSyncing(id: Long, isDoneSync: Int) {
        // Standalone IO scope, so the update is not cancelled when the ViewModel is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            repo.updateLocalApiItemDoneSyncing(id, isDoneSync)
        }
    }

    fun clearLocalApiCached() {
        // Delegates to the repository on the calling thread.
        return repo.clearLocalApiCached()

    }
}
