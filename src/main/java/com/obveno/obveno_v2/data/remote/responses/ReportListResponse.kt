/*
 * Outer report-list wrapper that nests ReportListRemoteResponse under the return_message field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ReportListResponse(
    val return_message: ReportListRemoteResponse
)
