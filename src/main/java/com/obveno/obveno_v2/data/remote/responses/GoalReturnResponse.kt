/*
 * Wraps one GoalReturnRemoteResponse, held in the return_message field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class GoalReturnResponse(
    val return_message: GoalReturnRemoteResponse
)
