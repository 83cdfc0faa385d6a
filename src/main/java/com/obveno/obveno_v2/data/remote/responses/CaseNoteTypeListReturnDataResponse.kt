/*
 * Holds a list of case note types, a numeric code that defaults to zero, and an optional message.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.CaseNoteType

data class CaseNoteTypeListReturnDataResponse(
    val data: List<CaseNoteType>,
    val code: Long = 0,
    val message: String?,
)
