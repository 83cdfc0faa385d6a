/*
 * Outer response holding a CaseNoteTypeListReturnDataResponse in its return_message field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class CaseNoteTypeListReturnResponse(
    val return_message: CaseNoteTypeListReturnDataResponse
)
