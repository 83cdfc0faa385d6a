/*
 * Wraps a list of LeaveType items with a code that defaults to 0 when not passed, and a nullable
 * message.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.LeaveType

data class LeaveTypeRemoteResponse(
    val data: List<LeaveType>,
    val code: Long = 0,
    val message: String?
)
