/*
 * The outer layer keeps the scheduled-break list inside return_message, in
 * ScheduledBreaksReturnResponse.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ScheduledBreaksResponse(
    val return_message: ScheduledBreaksReturnResponse
)
