/*
 * Holds a list of ReportFormat models, where the association response holds only one.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.ReportFormat

data class ReportFormatRemoteResponse(
        val data : List<ReportFormat>
)
