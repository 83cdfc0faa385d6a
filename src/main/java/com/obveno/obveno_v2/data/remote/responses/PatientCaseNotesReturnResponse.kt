/*
 * Wraps a PatientCaseNotesReturnDataResponse under this response's single return_message field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class PatientCaseNotesReturnResponse(
    val return_message: PatientCaseNotesReturnDataResponse
)
