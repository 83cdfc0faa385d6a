package com.obveno.obveno_v2.ui.calendar

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.remote.responses.PatientCaseNotesReturnResponse
import com.obveno.obveno_v2.data.remote.responses.PatientDetailReturnResponse
import com.obveno.obveno_v2.data.remote.responses.RSVPListReturnResponse
import com.obveno.obveno_v2.data.remote.responses.ServiceMediaListResponse
import com.obveno.obveno_v2.data.repository.CalendarRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import valmerel.obveno.com.valmerel.CalendarInstance
import valmerel.obveno.com.valmerel.CalendarItem
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

class CalendarDetailViewModel(
    private val repo: CalendarRepository
) : BaseViewModel() {

    companion object {
        /**
         * Locale.UK keeps the parsed and printed digits fixed whatever the device locale is. The
         * trailing Z expects a numeric offset such as +0000.
         */
        private val DATE_FORMAT_RAW_T = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        private val TIME_FORMAT = SimpleDateFormat("HH:mm:ssZ", Locale.UK)
    }

    fun respondToServiceBooking(token: String, event: Event, isAccepted: Boolean) {
        isLoading().value = true
        repo.respondToServiceBooking(token, event.id, isAccepted).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    // A non-null error body marks a non-2xx reply. string() reads that body, so it
                    // is read only once here.
                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    // The flag is mirrored into every booking-details copy the event holds, so the
                    // copy passed on below agrees with the reply.
                    event.booking_details?.accepted = isAccepted
                    if (event.adhoc_bookings?.booking_details != null) event.adhoc_bookings?.booking_details?.accepted =
                        isAccepted
                    if (event.shift?.booking_details != null) event.shift?.booking_details?.accepted =
                        isAccepted

                    // A declined booking is not written back. Only the loading flag is cleared.
                    updateCalendarItemEvent(event, !isAccepted)
                }

                override fun onError(e: Throwable) {
                    // The throwable's hash code is passed where an HTTP status goes elsewhere, so
                    // it is not a status code.
                    checkLookUpFail(e.hashCode(), e.message!!)
                }
            })
    }

    fun acceptJob(token: String, jobOfferId: Long, startTime: String) {
        isLoading().value = true
        repo.acceptJob(token, jobOfferId, startTime).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    val responseString = response.body()?.string()
                    try {
                        // Expects a body of the form {"return_message":{"data":{...}}}. The single
                        // data object is wrapped in an array because the item parser only takes a
                        // JSONArray.
                        val data = JsonParser.parseString(responseString!!).asJsonObject.getAsJsonObject("return_message").getAsJsonObject("data")
                        val jsonArray = JSONArray().apply {
                            put(JSONObject(data.toString()))
                        }

                        // startTime must match DATE_FORMAT_RAW_T. A mismatch throws
                        // ParseException, which is caught below, so no event is stored.
                        val startDateObj = DATE_FORMAT_RAW_T.parse(startTime)
                        // Builds a window from 00:00:00 to 23:59:59 of the start's day in the
                        // device time zone. If the parse yields null, both ends stay at the
                        // current time.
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

                        var valmeRelList: ArrayList<CalendarInstance> = ArrayList()
                        try {
                            // Expands the item into its occurrences inside that one-day window. If
                            // this fails, the list stays empty, nothing is inserted, and loading
                            // is still cleared below.
                            valmeRelList = CalendarItem.getInstancesFromItems(
                                CalendarItem.getItemsFromArray(jsonArray),
                                newStartDate, null, newEndDate,
                                0, null, null
                            )
                        } catch (e: Exception) {
                            Log.d("Marlow", e.localizedMessage)
                        }

                        val gson = Gson()

                        // No observeOn is applied, so this runs on an io thread. That is why UI
                        // state changes are posted through viewModelScope, which runs on the main
                        // dispatcher.
                        for (instance in valmeRelList) {
                            val event = gson.fromJson(
                                instance.item.properties.toString(),
                                Event::class.java
                            )

                            // Only the first schedule is rewritten, so the stored event carries
                            // this occurrence's own date and times.
                            if (!event.schedules.isNullOrEmpty()) {
                                event.schedules!![0].start_time = TIME_FORMAT.format(instance.from)
                                event.schedules!![0].end_time = TIME_FORMAT.format(instance.to)
                                event.schedules!![0].date = DATE_FORMAT.format(instance.from)
                            }
                            viewModelScope.launch { isLoading().value = false }
                            repo.insertCalendarEvent(event)
                        }

                        viewModelScope.launch { isLoading().value = false }
                    } catch (exception: Exception) {
                        Log.d("Marlow", exception.localizedMessage)
                    }
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message!!)
                }
            })
    }

    fun rejectJob(token: String, jobOfferId: Long) {
        isLoading().value = true
        repo.rejectJob(token, jobOfferId).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(response: Response<ResponseBody>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        return
                    }
                    viewModelScope.launch { isLoading().value = false }
                }
                override fun onError(e: Throwable) { checkLookUpFail(e.hashCode(), e.message!!) }
            })
    }

    fun getContentForService(
        token: String,
        serviceId: Long,
        careOrganizationId: Long
    ) {
        repo.getContentForService(token, serviceId, careOrganizationId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<ServiceMediaListResponse>>() {
                override fun onSuccess(response: Response<ServiceMediaListResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        return
                    }

                    viewModelScope.launch { isLoading().value = false }
                    incrementCount()
                }

                override fun onError(e: Throwable) { checkLookUpFail(e.hashCode(), e.message!!) }
            })
    }

    /**
     * When delete is true, nothing is written, but loading is still cleared on the main
     * dispatcher.
     */
    private fun updateCalendarItemEvent(data: Event, delete: Boolean = false) {
        viewModelScope.launch {
            if (!delete) repo.insertCalendarEvent(data)
            isLoading().value = false
        }
    }

    fun getPatientDetails(token: String, id: Long) {
        repo.getPatientDetails(token, id).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<PatientDetailReturnResponse>>() {
                // Every exit path calls incrementCount exactly once, so the counter moves once per
                // request whether it succeeds or fails.
                override fun onSuccess(response: Response<PatientDetailReturnResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        incrementCount()
                        return
                    }
                    viewModelScope.launch { isLoading().value = false }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message!!)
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
                    // The case notes are set on the main dispatcher because this callback runs on
                    // an io thread.
                    viewModelScope.launch { patientCaseNotes.value = response.body()?.return_message?.data }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message!!)
                    incrementCount()
                }
            })
    }

    fun getRSVPAttendance(token: String, id: Long) {
        repo.getRSVPAttendance(token, id).subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<Response<RSVPListReturnResponse>>() {
                override fun onSuccess(response: Response<RSVPListReturnResponse>) {
                    if (response.errorBody() != null) {
                        checkLookUpFail(response.code(), getErrorMessage(response.errorBody()?.string()))
                        incrementCount()
                        return
                    }
                    // Loading is cleared only when the reply carries data. An empty data field
                    // leaves the flag as it was.
                    response.body()?.return_message?.data?.let {
                        viewModelScope.launch { isLoading().value = false }
                    }
                    incrementCount()
                }

                override fun onError(e: Throwable) {
                    checkLookUpFail(e.hashCode(), e.message!!)
                    incrementCount()
                }
            })
    }

}
