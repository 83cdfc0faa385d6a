/*
 * Outer wrapper whose return_message holds the travel tracking payload.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ActiveTravelTrackingResponse(
    val return_message: ActiveTravelTrackingRemoteResponse
)
