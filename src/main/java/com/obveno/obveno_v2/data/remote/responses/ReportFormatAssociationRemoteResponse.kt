/*
 * Pairs a single ReportFormat with a status code, zero by default, and a nullable message.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.ReportFormat

data class ReportFormatAssociationRemoteResponse(
        val data : ReportFormat,
        val code : Long = 0,
        val message : String?
)
