/*
 * Stores the case-note data from a case-note response; a missing body or return_message leaves it
 * null.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.remote.responses.PatientCaseNoteReturnResponse

import retrofit2.Response

internal fun CalendarDetailViewModel.updateAddedCaseNote(
  response: Response<PatientCaseNoteReturnResponse>
) {
  addedCaseNote.value = response.body()?.return_message?.data
}
