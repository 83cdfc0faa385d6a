/*
 * Stores patient detail from a Retrofit response; an error response or null data stores null.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.remote.responses.PatientDetailReturnResponse
import retrofit2.Response

fun CalendarDetailViewModel.setPatientDetail(response: Response<PatientDetailReturnResponse>) {
    this.patientDetail.value = response.body()?.return_message?.data
}
