/*
 * Wraps the list payload, a WorkScheduleListDataResponse, under the return_message field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class WorkScheduleListResponse(
    val return_message: WorkScheduleListDataResponse
)
