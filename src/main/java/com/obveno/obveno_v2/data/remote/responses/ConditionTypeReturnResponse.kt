/*
 * Outer response that carries the condition types under a non-null return_message.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ConditionTypeReturnResponse(
    val return_message: ConditionTypeResponse
)
