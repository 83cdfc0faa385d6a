/*
 * Converts the trip response's error body into tripSyncError; the body is null if the call
 * succeeded.
 */
package com.obveno.obveno_v2.ui.calendar

import okhttp3.ResponseBody
import retrofit2.Response

internal fun CalendarViewModel.postSyncTripOnSuccess1(response: Response<ResponseBody>) {
    tripSyncError.value = getErrorMessage(getErrorMessage(response.errorBody()?.string()))
}
