/*
 * Applies a successful QR check-in response by marking the visit checked in and requesting a
 * timesheet refresh.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.remote.responses.CheckInReturnResponse

import retrofit2.Response

internal fun CalendarDetailViewModel.applyCheckInQRSuccess(
  response: Response<CheckInReturnResponse>
) {
  isCheckedIn.value = true
  // A null body skips only the cached visit-log update; both flags are still set.
  response.body()?.let { updateCachedCarerVisitLog(it.return_message.data) }
  refreshTimeSheet.value = true
}
