package com.obveno.obveno_v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * The leave balances of a staff member, one LeaveRule per kind of leave.
 */
data class LeaveBalance(
    @SerializedName("leaveRules")
    val leaveRules: List<LeaveRule> = listOf()
)
