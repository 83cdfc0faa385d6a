/*
 * Sets the check-in conflict message from a failed check-in response's error body.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.remote.responses.CheckInReturnResponse

import retrofit2.Response

internal fun CalendarDetailViewModel.showCheckInError(
  response: Response<CheckInReturnResponse>
) {
  // string() consumes the error body, so it can be read only once.
  conflictCheckinErrorMsg.value = getErrorMessage(response.errorBody()?.string())
}
