/*
 * Like TimeSheetRemoteResponse, but its TimesheetData payload may be null, so callers must check
 * it.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.TimesheetData

data class TimesheetDataRemoteResponse(
    val data: TimesheetData?,
    val code: Long = 0,
    val message: String?
)
