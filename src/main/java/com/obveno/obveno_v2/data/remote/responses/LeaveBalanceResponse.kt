/*
 * Top-level response holding the leave-balance payload under return_message.
 */
package com.obveno.obveno_v2.data.remote.responses

data class LeaveBalanceResponse (
    val return_message: LeaveBalanceRemoteResponse
)
