/*
 * Envelope that nests the contact-list result under return_message.
 */
package com.obveno.obveno_v2.data.remote.responses

data class PatientContactListResponse(
    val return_message: PatientContactListRemoteResponse
)
