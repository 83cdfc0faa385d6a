/*
 * Carries leave balances, a code that defaults to 0, and an optional message.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.LeaveBalance

data class LeaveBalanceRemoteResponse (
    val data:List<LeaveBalance>,
    val code:Long = 0,
    val message: String?
)
