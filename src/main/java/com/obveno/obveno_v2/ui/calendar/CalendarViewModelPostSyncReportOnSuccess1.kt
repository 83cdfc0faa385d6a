/*
 * Reads the report response's error body into reportSyncError; string() consumes the body, so it
 * can be read only once.
 */
package com.obveno.obveno_v2.ui.calendar

import okhttp3.ResponseBody
import retrofit2.Response

internal fun CalendarViewModel.postSyncReportOnSuccess1(response: Response<ResponseBody>) {
    reportSyncError.value = getErrorMessage(getErrorMessage(response.errorBody()?.string()))
}
