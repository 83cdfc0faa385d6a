/*
 * Sets patientDetail from the response data; any null link in the chain stores null.
 */
package com.obveno.obveno_v2.ui.profile

import com.obveno.obveno_v2.data.remote.responses.PatientDetailReturnResponse
import retrofit2.Response

fun ProfileViewModel.patientDetailOnSuccess(httpResponse: Response<PatientDetailReturnResponse>){
    patientDetail.value = httpResponse.body()?.return_message?.data
}
