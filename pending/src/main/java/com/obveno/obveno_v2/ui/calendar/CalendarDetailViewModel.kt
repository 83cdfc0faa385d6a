package com.obveno.obveno_v2.ui.calendar

import androidx.lifecycle.MutableLiveData
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.Attendee
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.CarerVisitLog
import com.obveno.obveno_v2.data.model.CaseNote
import com.obveno.obveno_v2.data.model.ClientgroupsItem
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
import com.obveno.obveno_v2.data.remote.responses.BookingAttachment
import com.obveno.obveno_v2.data.remote.responses.CarePlan
import com.obveno.obveno_v2.data.repository.CalendarRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * The repository comes from the injection graph. No field below reads it at construction.
 */
class CalendarDetailViewModel @Inject constructor(
    private val repo: CalendarRepository
) : BaseViewModel() {

    companion object {
        /**
         * SimpleDateFormat is not thread-safe, and these companion formatters are shared by every
         * instance, so use each from one thread at a time. The Z pattern reads and writes the zone
         * as an offset such as +0000.
         */
        private val DATE_FORMAT_RAW_T = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK) // for timestamps
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        private val TIME_FORMAT = SimpleDateFormat("HH:mm:ssZ", Locale.UK)
    }

    // region ***OBVENO_STATES
    // bottom sheet variables visibility getter/setter
    var updateCount = MutableLiveData<Int>(-1)
    // client information variables start
    var patientDetail = MutableLiveData<PatientDetail>()
    /**
     * No initial value: observers first fire when notes are posted, not with an empty list.
     */
    var patientCaseNotes = MutableLiveData<List<CaseNote>>()
    var attendees = MutableLiveData<List<Attendee>>()
    var calendarEventItem = MutableLiveData<CalendarItemEvent>()
    // client information end
    // appointment details variabled visibility start
    var completedReports = MutableLiveData<List<Report>>(arrayListOf())
    /**
     * Starts as an empty list, so observers run once on attach with no items.
     */
    var cancellationReasons = MutableLiveData<List<ResponseName>>(arrayListOf())
    var failedGeoPoints = MutableLiveData<List<GeoPointsPayload>>(arrayListOf())
    /**
     * Starts holding null, so observers are called with null on attach.
     */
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
     * Created without a value, so observers are not called until the first set, and reads return
     * null until then. This differs from travelTracked, which starts holding null and emits it at
     * once.
     */
    var cachedSelectedReportFormat = MutableLiveData<ReportFormat?>()
    var cachedCarerVisitLog = MutableLiveData<CarerVisitLog?>()
    // logout variables visibility end

    // carer visit variables visibility start
    var cachedCarePlan = MutableLiveData<CarePlan>()
    var cachedMediaList = MutableLiveData<List<Media>>(arrayListOf())
    /**
     * No initial value, unlike cachedMediaList, so reads return null until attachments are set.
     */
    var cachedBookingAttachments = MutableLiveData<List<BookingAttachment>>()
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

    /**
     * Starts unset, so observers stay silent until an offer result is posted.
     */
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

    /**
     * The list is mutable, but changing it in place does not notify observers. Post the list again
     * after changing it.
     */
    var cachedLocalApiFilterViaReports = MutableLiveData<MutableList<LocalApiCall>>(arrayListOf())
    var cachedLocalApiFilterViaObjectId = MutableLiveData<MutableList<LocalApiCall>>(arrayListOf())
    // category 2 service additional variables ends

    // example services start
    var doneOfflineCheckIn: MutableLiveData<Boolean> = MutableLiveData(false)

    var doneOfflineCheckOut: MutableLiveData<Boolean> = MutableLiveData(false)
    // example services end

    var rsvpAttendance = MutableLiveData<List<RSVPAttendance>?>()
    // services end

    // endregion
}
