/*
 * Holds a list of Report values as the inner data layer of ReportListResponse.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.Report

data class ReportListRemoteResponse(
    val data: List<Report>
)
