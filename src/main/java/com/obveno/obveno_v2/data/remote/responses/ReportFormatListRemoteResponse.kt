/*
 * Holds a list of Report models under the data field.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.Report

data class ReportFormatListRemoteResponse(
        val data : List<Report>
)
