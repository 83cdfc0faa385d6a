/*
 * Holds a single Report as the inner data layer of ReportValueReturnResponse.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.Report

data class ReportValueRemoteResponse(
    val data: Report
)
