/*
 * Wraps a TimeSheetRemoteResponse under the single field return_message.
 */
package com.obveno.obveno_v2.data.remote.responses

data class TimeSheetResponse(
    val return_message: TimeSheetRemoteResponse
)
