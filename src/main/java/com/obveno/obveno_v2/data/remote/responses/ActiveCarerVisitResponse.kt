/*
 * Outer wrapper whose return_message holds the carer visit list payload.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ActiveCarerVisitResponse(
    val return_message: ActiveCarerVisitRemoteResponse
)
