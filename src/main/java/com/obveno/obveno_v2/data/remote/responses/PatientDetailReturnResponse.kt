/*
 * Envelope that nests the patient-detail result under return_message.
 */
package com.obveno.obveno_v2.data.remote.responses

data class PatientDetailReturnResponse(
    val return_message: PatientDetailReturnDataResponse
)
