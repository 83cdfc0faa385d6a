/*
 * Wraps a TimesheetDataRemoteResponse under the single field return_message.
 */
package com.obveno.obveno_v2.data.remote.responses

data class TimesheetDataResponse(
    val return_message: TimesheetDataRemoteResponse
)
