/*
 * Outer envelope whose return_message field holds the tracked-travel payload.
 */
package com.obveno.obveno_v2.data.remote.responses

data class TravelTrackedResponse(
    val return_message: TravelTrackedRemoteResponse
)
