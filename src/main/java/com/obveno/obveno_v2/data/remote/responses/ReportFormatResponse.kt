/*
 * Wraps a ReportFormatRemoteResponse, so the formats sit at return_message.data.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ReportFormatResponse(
        val return_message : ReportFormatRemoteResponse
)
