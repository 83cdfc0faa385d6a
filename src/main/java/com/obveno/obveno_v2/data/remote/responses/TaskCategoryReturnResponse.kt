/*
 * Wraps a TaskCategoryResponse, so the categories sit at return_message.data.
 */
package com.obveno.obveno_v2.data.remote.responses

data class TaskCategoryReturnResponse(
    val return_message:TaskCategoryResponse
    )
