/*
 * Applies a successful check-in: sets checked-in, caches any returned visit log, then requests a
 * timesheet refresh.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.remote.responses.CheckInReturnResponse

import retrofit2.Response

internal fun CalendarDetailViewModel.applyCheckInSuccess(
  response: Response<CheckInReturnResponse>
) {
  isCheckedIn.value = true
  response.body()?.let { updateCachedCarerVisitLog(it.return_message.data) }
  refreshTimeSheet.value = true
}
