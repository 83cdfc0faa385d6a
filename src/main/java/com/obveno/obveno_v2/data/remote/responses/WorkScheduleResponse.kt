/*
 * Wraps the single-schedule payload, a WorkScheduleDataResponse, under the return_message field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class WorkScheduleResponse(
    val return_message: WorkScheduleDataResponse
)
