/*
 * Stores the check-out response's error-body message in checkOutSyncError; errorBody() is null
 * when the call succeeded.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.remote.responses.CarerVisitLogResponse
import retrofit2.Response

internal fun CalendarViewModel.postSyncCheckOutOnSuccess1(response: Response<CarerVisitLogResponse>) {
    checkOutSyncError.value = getErrorMessage(getErrorMessage(response.errorBody()?.string()))
}
