/*
 * Wraps a TaskListReturnDataResponse, so the tasks are reached through return_message.data.
 */
package com.obveno.obveno_v2.data.remote.responses

data class TaskListReturnResponse(
    val return_message:TaskListReturnDataResponse
)
