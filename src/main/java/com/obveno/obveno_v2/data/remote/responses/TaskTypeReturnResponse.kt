/*
 * Wraps a TaskTypeResponse under return_message, the same shape as TaskReturnResponse.
 */
package com.obveno.obveno_v2.data.remote.responses

data class TaskTypeReturnResponse(
    val return_message: TaskTypeResponse
)
