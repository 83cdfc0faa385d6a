/*
 * Outer layer whose return_message holds the data-wrapped Long list.
 */
package com.obveno.obveno_v2.data.remote.responses

data class UserPatientListResponse(
    val return_message : UserPatientListRemoteResponse
)
