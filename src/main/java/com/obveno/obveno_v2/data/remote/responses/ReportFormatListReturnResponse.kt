/*
 * Wraps a ReportFormatListRemoteResponse, so the reports sit at return_message.data.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ReportFormatListReturnResponse(
        val return_message : ReportFormatListRemoteResponse
)
