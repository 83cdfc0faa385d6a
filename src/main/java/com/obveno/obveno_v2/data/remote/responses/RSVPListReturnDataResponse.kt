/*
 * Holds RSVPAttendance items plus a code, defaulting to 0, and a nullable message.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.RSVPAttendance

data class RSVPListReturnDataResponse(
    val data: List<RSVPAttendance>,
    val code: Long = 0,
    val message: String?,
)
