/*
 * Outer wrapper whose return_message field holds the RSVP attendance list payload.
 */
package com.obveno.obveno_v2.data.remote.responses

data class RSVPListReturnResponse(
    val return_message: RSVPListReturnDataResponse,
)
