/*
 * Sets the check-in conflict message from a failed QR check-in response's error body.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.remote.responses.CheckInReturnResponse

import retrofit2.Response

internal fun CalendarDetailViewModel.showCheckInQRError(
  response: Response<CheckInReturnResponse>
) {
  conflictCheckinErrorMsg.value = getErrorMessage(response.errorBody()?.string())
}
