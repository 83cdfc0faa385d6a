/*
 * Pairs one PatientDetail with a code that defaults to 0 and an optional message.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.PatientDetail

data class PatientDetailReturnDataResponse(
    val data: PatientDetail,
    val code: Long = 0,
    val message: String?
)
