/*
 * Reads the error body of a check-in sync response and stores the resulting message in
 * checkInSyncError.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.remote.responses.CheckInReturnResponse
import retrofit2.Response

internal fun CalendarViewModel.postSyncCheckInOnSuccess1(response: Response<CheckInReturnResponse>) {
    checkInSyncError.value = getErrorMessage(getErrorMessage(response.errorBody()?.string()))
}
