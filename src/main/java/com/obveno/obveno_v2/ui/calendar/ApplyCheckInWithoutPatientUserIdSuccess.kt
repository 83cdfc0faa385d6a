/*
 * Applies a check-in response sent without a patient user id.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.remote.responses.CheckInReturnResponse

import retrofit2.Response

internal fun CalendarDetailViewModel.applyCheckInWithoutPatientUserIdSuccess(
  response: Response<CheckInReturnResponse>
) {
  // Checked in only when no error body came back; the timesheet refresh is requested either way.
  isCheckedIn.value = response.errorBody() == null
  response.body()?.let { updateCachedCarerVisitLog(it.return_message.data) }
  refreshTimeSheet.value = true
}
