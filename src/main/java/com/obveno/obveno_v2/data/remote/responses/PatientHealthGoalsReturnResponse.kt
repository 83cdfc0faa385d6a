/*
 * Outer wrapper; return_message holds the nullable PatientHealthGoalsReturnDataResponse.
 */
package com.obveno.obveno_v2.data.remote.responses

data class PatientHealthGoalsReturnResponse(
    val return_message: PatientHealthGoalsReturnDataResponse?
)
