/*
 * Wraps a TaskResponse under the single field return_message, nothing more.
 */
package com.obveno.obveno_v2.data.remote.responses

data class TaskReturnResponse(
    val return_message: TaskResponse
)
