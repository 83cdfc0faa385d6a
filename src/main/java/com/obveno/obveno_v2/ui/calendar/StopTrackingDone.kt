/*
 * Stores the response's nested data in travelTracked, or null when any step is missing, then sets
 * refreshTimeSheet to true.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.remote.responses.TravelTrackedResponse

import retrofit2.Response

internal suspend fun CalendarDetailViewModel.stopTrackingDone(t: Response<TravelTrackedResponse>) {
    travelTracked.value = t.body()?.return_message?.data

    refreshTimeSheet.value = true

}
