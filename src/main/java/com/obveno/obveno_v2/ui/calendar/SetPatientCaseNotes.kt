/*
 * Stores case notes from a Retrofit response; a missing body, return_message or data stores null.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.remote.responses.PatientCaseNotesReturnResponse
import retrofit2.Response

fun CalendarDetailViewModel.setPatientCaseNotes(response: Response<PatientCaseNotesReturnResponse>) {
    this.patientCaseNotes.value = response.body()?.return_message?.data
}
