package com.obveno.obveno_v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * The leave balances of a staff member, one LeaveRule per kind of leave, named like LeaveRule's
 * own fields.
 */
data class LeaveBalance(
    @SerializedName("LeaveRules")
    val leaveRules: List<LeaveRule> = listOf()
)
