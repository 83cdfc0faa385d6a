/*
 * Carries one UpdateTask as data, with a code that defaults to zero and a nullable message.
 */
package com.obveno.obveno_v2.data.remote.responses

data class TaskResponse(
    val data: UpdateTask,
    val code: Long=0,
    val message: String?
)
