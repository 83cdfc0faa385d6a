/*
 * Holds a list of Task models, a code that defaults to zero, and a nullable message.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.Task

data class TaskListReturnDataResponse(
    val data: List<Task>,
    val code: Long=0,
    val message: String?
)
