/*
 * Writes the estimate data from a response into estimateLocations; a missing body, return_message
 * or data stores null.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.remote.responses.EstimateLocationResponse

import retrofit2.Response

internal fun CalendarViewModel.applyEstimateLocationResponse(
    response: Response<EstimateLocationResponse>
) {
    response.body()?.return_message?.data.let { estimateLocations.value = it}
}
