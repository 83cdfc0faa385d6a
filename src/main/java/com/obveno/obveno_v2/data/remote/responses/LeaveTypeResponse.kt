/*
 * Outer envelope whose return_message holds the LeaveTypeRemoteResponse carrying the leave types.
 */
package com.obveno.obveno_v2.data.remote.responses

data class LeaveTypeResponse(
    val return_message: LeaveTypeRemoteResponse
)
