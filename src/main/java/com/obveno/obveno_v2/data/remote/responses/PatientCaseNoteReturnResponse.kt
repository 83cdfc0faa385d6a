package com.obveno.obveno_v2.data.remote.responses

/**
 * The case note just added, under return_message.data, as in SpecificNoteResponse.
 */
data class PatientCaseNoteReturnResponse(
    val return_message: SpecificNoteRemoteResponse?
)
