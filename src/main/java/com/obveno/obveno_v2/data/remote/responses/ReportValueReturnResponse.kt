/*
 * Outer single-report wrapper that nests ReportValueRemoteResponse under the return_message field.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ReportValueReturnResponse(
    val return_message: ReportValueRemoteResponse
)
