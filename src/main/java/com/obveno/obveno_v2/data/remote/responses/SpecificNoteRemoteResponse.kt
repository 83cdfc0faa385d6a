/*
 * Holds one CaseNote, a code that defaults to 0, and a nullable message.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.CaseNote

data class SpecificNoteRemoteResponse(
    val data: CaseNote,
    val code: Long = 0L,
    val message: String?
)
