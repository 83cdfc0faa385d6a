/*
 * Outer wrapper whose return_message holds the single sleep-over payload.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ActiveSleepOverResponse(
    val return_message: ActiveSleepOverRemoteResponse
)
