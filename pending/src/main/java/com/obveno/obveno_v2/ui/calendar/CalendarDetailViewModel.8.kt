package com.obveno.obveno_v2.ui.calendar

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.obveno.obveno_v2.data.model.LocalApiCall
import com.obveno.obveno_v2.data.model.TravelTracked
import com.obveno.obveno_v2.data.repository.CalendarRepository
import com.obveno.obveno_v2.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Offline queueing and sync helpers for calendar check-ins, check-outs, manual travel and carer visits.
class CalendarDetailViewModel(app: Application) : BaseViewModel(app) {
    companion object

    private val repo = CalendarRepository(app)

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
        // This scope is not tied to viewModelScope, so the insert keeps running after the
        // ViewModel is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            repo.insertCheckInLocalApi(
                id = id,
                lat = lat,
                long = long,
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
        // The flag is set without waiting for the IO insert above, so observers may see it before
        // the row is stored. viewModelScope runs on the main dispatcher, which is why the
        // assignment is made there.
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
        CoroutineScope(Dispatchers.IO).launch {
            repo.insertCheckOutLocalApi(
                id = id,
                calendarScheduleId = calendarScheduleId,
                lat = lat,
                long = long,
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
        // Unlike check-in and check-out, queueing manual travel sets no done flag.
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
        CoroutineScope(Dispatchers.IO).launch{
           val list =  repo.getAllLocalApiVia(objectId, objectType, type)
            if(!list.isNullOrEmpty()) {
                // Uploading is switched back to the main-dispatcher scope. Nothing is uploaded
                // when the query returns null or an empty list.
                viewModelScope.launch {
                    uploadLocalApiCalls(list)
                }
            }
        }
    }

    fun updateLocalApiItemDoneSyncing(id: Long, isDoneSync: Int) {
        // Unlike the other writes, this runs on the caller's thread with no dispatcher switch.
        repo.updateLocalApiItemDoneSyncing(id, isDoneSync)
    }

    fun clearLocalApiCached() {
        CoroutineScope(Dispatchers.IO).launch {
            repo.clearLocalApiCached()
        }
    }

    // Looks up queued offline check-ins/check-outs for a visit to restore its state.
    fun checkOfflineCarerVisit(objectId: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            val checkIns = repo.getAllLocalApiVia(objectId, "Calendar", "CheckIn")
            val checkOuts = repo.getAllLocalApiVia(objectId, "Calendar", "CheckOut")
            // Queued check-in with no queued check-out means the visit is restored as checked in.
            // Returning here keeps only one flag set.
            if (!checkIns.isNullOrEmpty() && checkOuts.isNullOrEmpty()) {
                viewModelScope.launch {
                    doneOfflineCheckIn.value = true
                }
                return@launch
            }
            // Both queued means the visit is restored as checked out. Check-outs without check-ins
            // set neither flag, and so does an empty queue.
            if (!checkIns.isNullOrEmpty() && !checkOuts.isNullOrEmpty()) {
                viewModelScope.launch {
                    doneOfflineCheckOut.value = true
                }
            }
        }
    }

}
