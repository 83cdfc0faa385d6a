/*
 * Outer envelope whose return_message field holds the timesheet payroll payload.
 */
package com.obveno.obveno_v2.data.remote.responses

data class TimesheetPayrollDataResponse(
    val return_message: TimesheetPayrollDataRemoteResponse
)
